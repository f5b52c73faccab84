/*
 * Exposes the views of the sign-up layout as public final fields. Static factories either inflate
 * R.layout.activity_sign_up or bind an existing view tree through ViewDataBinding's
 * inflateInternal and bind helpers. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are only set through the protected
 * constructor, which a concrete subclass calls after finding each view, so callers hold this
 * abstract type while the subclass does the lookup.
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

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captchaHolder;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText fName;

  @NonNull
  public final EditText lName;

  /**
   * Declared as a ConstraintLayout; the subclass fills it from slot 0, which is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView reloadCaptcha;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final LinearLayout signinHolder;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  /**
   * Parameters follow alphabetical field order, and each one is stored unchanged. _localFieldCount
   * is handed to the base class.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout captchaHolder, ImageView captchaImage, EditText captchaInput, CheckBox checkBox,
      ImageView close, EditText fName, EditText lName, ConstraintLayout linearLayout2,
      ImageView logo, EditText number, TextView privacyText, ImageView reloadCaptcha,
      TextView signUp, LinearLayout signinHolder, TextView textView13, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaHolder = captchaHolder;
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.checkBox = checkBox;
    this.close = close;
    this.fName = fName;
    this.lName = lName;
    this.linearLayout2 = linearLayout2;
    this.logo = logo;
    this.number = number;
    this.privacyText = privacyText;
    this.reloadCaptcha = reloadCaptcha;
    this.signUp = signUp;
    this.signinHolder = signinHolder;
    this.textView13 = textView13;
    this.textView15 = textView15;
  }

  /**
   * Uses the default component, while root and attachToRoot behave as they do for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root unattached for the caller to place.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding looked up for the layout id to this type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
