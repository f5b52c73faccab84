/*
 * Keeps direct references to the views of the report-post bottom sheet under a NestedScrollView
 * root: two text fields, a reason spinner, a submit control and a title. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from bind on a view that
 * already exists. bind looks up each required child by ID in a fixed order and throws on the first
 * one absent, so no instance is ever built with a missing view.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.ebazar.R;

public final class BottomSheetReportPostBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Spinner spReason;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private BottomSheetReportPostBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDescription, @NonNull EditText etEmail, @NonNull Spinner spReason,
      @NonNull TextView submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.spReason = spReason;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root takes layout params from parent without
    // being added to it; adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_report_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportPostBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so after a break id still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.etDescription;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.spReason;
      Spinner spReason = rootView.findViewById(id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new BottomSheetReportPostBinding((NestedScrollView) rootView, etDescription, etEmail,
          spReason, submitBtn, title);
    }
    // For example, if only the spinner is absent, id is R.id.spReason and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
