/*
 * Abstract data binding for the category picker layout: it stores the four views code works with
 * and offers one inflate that returns the binding inflateInternal builds for fragment_category.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.ebazar.R;

/**
 * Binding for the category picker: a toolbar with "select all", the root category column and the subcategory list.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the views from its mapped slots; the parameters follow field order, not
   * slot order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories,
      RecyclerView rvSubcategories,
      TextView selectAll,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
    this.rvSubcategories = rvSubcategories;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always uses DataBindingUtil's default component; no overload here takes another component or
    // binds an existing view.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
