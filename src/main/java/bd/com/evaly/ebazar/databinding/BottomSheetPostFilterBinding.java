/*
 * Declares the typed view fields of the bottom_sheet_post_filter layout as an abstract
 * ViewDataBinding, so instances come from a subclass through the data binding library's lookup.
 * The inflate and bind overloads differ only in whether a component is passed. Those without one
 * take DataBindingUtil.getDefaultComponent() and delegate to the variant that takes it, which
 * calls ViewDataBinding.inflateInternal or the base bind with this layout's id. The fields cover a
 * sort group with four radio buttons, a condition group with three, and two TextViews, clearAll
 * and submit.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class BottomSheetPostFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RadioButton conditionAll;

  @NonNull
  public final RadioButton conditionNew;

  @NonNull
  public final RadioButton conditionUsed;

  @NonNull
  public final RadioGroup groupCondition;

  @NonNull
  public final RadioGroup groupSort;

  @NonNull
  public final RadioButton sortHightolow;

  @NonNull
  public final RadioButton sortLowtohigh;

  @NonNull
  public final RadioButton sortNewest;

  @NonNull
  public final RadioButton sortOldest;

  @NonNull
  public final TextView submit;

  /**
   * Protected, so only subclasses build it; the views arrive already resolved, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected BottomSheetPostFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearAll, RadioButton conditionAll, RadioButton conditionNew,
      RadioButton conditionUsed, RadioGroup groupCondition, RadioGroup groupSort,
      RadioButton sortHightolow, RadioButton sortLowtohigh, RadioButton sortNewest,
      RadioButton sortOldest, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.conditionAll = conditionAll;
    this.conditionNew = conditionNew;
    this.conditionUsed = conditionUsed;
    this.groupCondition = groupCondition;
    this.groupSort = groupSort;
    this.sortHightolow = sortHightolow;
    this.sortLowtohigh = sortLowtohigh;
    this.sortNewest = sortNewest;
    this.sortOldest = sortOldest;
    this.submit = submit;
  }

  @NonNull
  public static BottomSheetPostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetPostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this class
    // without a cast; root and attachToRoot keep LayoutInflater's meaning.
    return ViewDataBinding.<BottomSheetPostFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetPostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false builds the view without a parent, so it has no parent layout params.
    return ViewDataBinding.<BottomSheetPostFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_filter, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static BottomSheetPostFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetPostFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base-class bind and narrows its ViewDataBinding result to
    // this type.
    return (BottomSheetPostFilterBinding)bind(component, view, R.layout.bottom_sheet_post_filter);
  }
}
