/*
 * Plain view binding for the maintenance layout. inflate creates the view tree, and bind looks up
 * four required child views by id and wraps them, together with the root, in an immutable holder.
 * An absent view is reported by its resource name in a NullPointerException instead of leaving a
 * null field. As a result, every public field is non-null once construction succeeds.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.ebazar.R;

public final class ActivityUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView16;

  private ActivityUnderMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull ImageView imageView10, @NonNull TextView text, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.button = button;
    this.imageView10 = imageView10;
    this.text = text;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent and the block is left, id
    // still names that view. For example, if button is found but imageView10 is not, the exception
    // message carries the resource name of R.id.imageView10.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityUnderMaintenanceBinding((LinearLayout) rootView, button, imageView10, text,
          textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
