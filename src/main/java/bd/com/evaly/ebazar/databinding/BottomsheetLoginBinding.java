/*
 * Declares the typed view references of the login bottom sheet as a data-binding class and leaves
 * the binding behaviour to a subclass, such as BottomsheetLoginBindingImpl in this package. The
 * static inflate and bind methods fill in DataBindingUtil's default component when none is given
 * and pass the bottomsheet_login layout to ViewDataBinding, typing or casting the result as this
 * class. The fields are final and set once in the constructor.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class BottomsheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgot;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView showPass;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0, and
   * its onFieldChange observes nothing.
   */
  protected BottomsheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgot, ConstraintLayout linearLayout3, EditText password, EditText phoneNumber,
      RelativeLayout relativeLayout3, ImageView showPass, TextView signIn, TextView signUp,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgot = forgot;
    this.linearLayout3 = linearLayout3;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.relativeLayout3 = relativeLayout3;
    this.showPass = showPass;
    this.signIn = signIn;
    this.signUp = signUp;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component forward to the deprecated ones with the default component, so
    // every inflate overload ends in inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to parent is left to
    // ViewDataBinding rather than done here.
    return ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, null, false, component);
  }

  @NonNull
  public static BottomsheetLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type, using the login layout ID to identify the
    // binding.
    return (BottomsheetLoginBinding)bind(component, view, R.layout.bottomsheet_login);
  }
}
