/*
 * Gives typed, final references to every view in the fragment_create_ad layout through the data
 * binding base class. A caller gets an instance either by inflating the layout with an inflate
 * overload or by wrapping an already inflated view with bind. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated variants,
 * which do the real work. The class is abstract: a concrete subclass finds each view and passes it
 * to the protected constructor, so every field is assigned once, before any caller receives the
 * binding.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.ebazar.R;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentCreateAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelectCategory;

  @NonNull
  public final TextView btnSelectLocation;

  @NonNull
  public final CheckBox checkBoxNegotiable;

  @NonNull
  public final LinearLayout conditionHolder;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of its mapped array, the
   * slot kept for the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView createAnother;

  @NonNull
  public final ImageView editCategory;

  @NonNull
  public final ImageView editLocation;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView message;

  @NonNull
  public final CheckBox payWithEvaly;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout selectedCategoryHolder;

  @NonNull
  public final LinearLayout selectedLocationHolder;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvSelectedCategory;

  @NonNull
  public final TextView tvSelectedLocation;

  /**
   * Takes the views already located by the subclass, in the fixed order the subclass supplies
   * them; swapping two arguments of the same type, such as two of the five TextInputEditText
   * fields, would still compile but bind the wrong widgets.
   */
  protected FragmentCreateAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelectCategory, TextView btnSelectLocation, CheckBox checkBoxNegotiable,
      LinearLayout conditionHolder, FrameLayout container, TextView createAnother,
      ImageView editCategory, ImageView editLocation, TextInputEditText etAddress,
      TextInputEditText etDescription, TextInputEditText etPhone, TextInputEditText etPrice,
      TextInputEditText etTitle, TextView feedbackTitle, TextView goHome, TextView message,
      CheckBox payWithEvaly, RecyclerView rvFeedback, RecyclerView rvImageList,
      ScrollView scrollView, LinearLayout selectedCategoryHolder,
      LinearLayout selectedLocationHolder, TextView submit, LinearLayout success, Toolbar toolbar,
      TextView tvCondition, TextView tvSelectedCategory, TextView tvSelectedLocation) {
    // The base constructor runs first and uses _localFieldCount to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCategory = btnSelectCategory;
    this.btnSelectLocation = btnSelectLocation;
    this.checkBoxNegotiable = checkBoxNegotiable;
    this.conditionHolder = conditionHolder;
    this.container = container;
    this.createAnother = createAnother;
    this.editCategory = editCategory;
    this.editLocation = editLocation;
    this.etAddress = etAddress;
    this.etDescription = etDescription;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.feedbackTitle = feedbackTitle;
    this.goHome = goHome;
    this.message = message;
    this.payWithEvaly = payWithEvaly;
    this.rvFeedback = rvFeedback;
    this.rvImageList = rvImageList;
    this.scrollView = scrollView;
    this.selectedCategoryHolder = selectedCategoryHolder;
    this.selectedLocationHolder = selectedLocationHolder;
    this.submit = submit;
    this.success = success;
    this.toolbar = toolbar;
    this.tvCondition = tvCondition;
    this.tvSelectedCategory = tvSelectedCategory;
    this.tvSelectedLocation = tvSelectedLocation;
  }

  @NonNull
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_create_ad and returns a binding for it; the cast
    // succeeds only if that binding is of this type.
    return (FragmentCreateAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_ad, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater size the new root from the parent's layout parameters;
    // attachToRoot decides whether it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Same work as the parentless overload, but with an explicit parent, attach choice and
    // component.
    return (FragmentCreateAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreateAdBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_create_ad instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAdBinding bind(@NonNull View view, Object bindingComponent) {
    // The inherited static bind is given the layout id; the cast relies on that id yielding this
    // binding type.
    return (FragmentCreateAdBinding)bind(bindingComponent, view, R.layout.fragment_create_ad);
  }
}
