/*
 * Declares typed fields for the seven child views of the bottom_sheet_post_otp layout as an
 * abstract ViewDataBinding, so instances come from a subclass. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding.inflateInternal or the base bind with this layout's id.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class BottomSheetPostOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView fn;

  @NonNull
  public final TextView otpExpireText;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView verify;

  /**
   * Only subclasses build this; views are resolved before it runs, and _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected BottomSheetPostOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText code, TextView countDown, TextView fn, TextView otpExpireText,
      TextView resendOtp, TextView verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.code = code;
    this.countDown = countDown;
    this.fn = fn;
    this.otpExpireText = otpExpireText;
    this.resendOtp = resendOtp;
    this.verify = verify;
  }

  @NonNull
  public static BottomSheetPostOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep LayoutInflater's meaning, so
    // with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetPostOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPostOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_otp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetPostOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout params.
    return ViewDataBinding.<BottomSheetPostOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_otp, null, false, component);
  }

  public static BottomSheetPostOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetPostOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class bind result for this layout id to this type.
    return (BottomSheetPostOtpBinding)bind(component, view, R.layout.bottom_sheet_post_otp);
  }
}
