/*
 * Holds typed references to four views of the saved-account layout, set once by the constructor.
 * It has no inflate or bind factories of its own, so instances are made as
 * ActivityLoginWithEvalyBindingImpl.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the saved-account screen: the account's picture and name and the two ways to continue.
 */
public abstract class ActivityLoginWithEvalyBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginWithEvaly;

  @NonNull
  public final TextView loginWithNumber;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView tvUsername;

  /**
   * The subclass passes the views already cast, in this parameter order, which differs from their
   * slot order in the layout.
   */
  protected ActivityLoginWithEvalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginWithEvaly,
      TextView loginWithNumber,
      CircleImageView picture,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWithEvaly = loginWithEvaly;
    this.loginWithNumber = loginWithNumber;
    this.picture = picture;
    this.tvUsername = tvUsername;
  }
}
