/*
 * Declares typed references to the sign-up bottom sheet's views as a data-binding class. These are
 * first and last name fields, a number field, a captcha holder with image, input and reload
 * control, a checkbox, a privacy text and a sign-up control. A subclass such as
 * BottomsheetSignupBindingImpl supplies the binding behaviour and fills these fields through the
 * protected constructor. The static methods use DataBindingUtil's default component when none is
 * passed and hand the bottomsheet_signup layout to ViewDataBinding.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class BottomsheetSignupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captchaHolder;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText fName;

  @NonNull
  public final EditText lName;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView reloadCaptcha;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * Arguments arrive in this parameter order, not layout order; the subclass picks each one from
   * its own slot in the mapped array.
   */
  protected BottomsheetSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout captchaHolder, ImageView captchaImage, EditText captchaInput, CheckBox checkBox,
      EditText fName, EditText lName, ConstraintLayout linearLayout3, EditText number,
      TextView privacyText, ImageView reloadCaptcha, TextView signUp, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaHolder = captchaHolder;
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.checkBox = checkBox;
    this.fName = fName;
    this.lName = lName;
    this.linearLayout3 = linearLayout3;
    this.number = number;
    this.privacyText = privacyText;
    this.reloadCaptcha = reloadCaptcha;
    this.signUp = signUp;
    this.textView = textView;
    this.view = view;
  }

  @NonNull
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The component-free overload forwards to the deprecated one with the default component, so
    // both share inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSignupBinding>inflateInternal(inflater, R.layout.bottomsheet_signup, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the sheet's root is inflated alone.
    return ViewDataBinding.<BottomsheetSignupBinding>inflateInternal(inflater, R.layout.bottomsheet_signup, null, false, component);
  }

  @NonNull
  public static BottomsheetSignupBinding bind(@NonNull View view) {
    // Same default-component forwarding as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type for callers.
    return (BottomsheetSignupBinding)bind(component, view, R.layout.bottomsheet_signup);
  }
}
