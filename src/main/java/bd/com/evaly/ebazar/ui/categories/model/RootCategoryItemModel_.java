/*
 * Configures and binds a root category row for Epoxy. Its chainable setters fill the fields that
 * RootCategoryItemModel.bind reads, and each setter first calls onMutation so Epoxy can reject
 * changes to a model that is already added to a controller. Optional bound, unbound and visibility
 * listeners are stored here and called around the base class hooks. equals and hashCode cover the
 * selection flag, the category item and whether each listener is set, and Epoxy's diffing uses
 * them to decide whether a row must be rebound; reset returns every field to its default.
 */
package bd.com.evaly.ebazar.ui.categories.model;

import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.CategoriesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class RootCategoryItemModel_ extends RootCategoryItemModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RootCategoryItemModelBuilder {
  /**
   * Optional lifecycle listeners; null means no callback, and each hook below checks for null
   * before calling.
   */
  private OnModelBoundListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RootCategoryItemModel_() {
    super();
  }

  /**
   * After the normal add, runs Epoxy's debug validation of this model against the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, fails with the given message if the model changed after it was added to the
   * controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  /**
   * Calls the bound listener first and then repeats the state check, so a listener or bind that
   * changes the model is caught here.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
          onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RootCategoryItemModel_ onBind(
      OnModelBoundListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener sees the holder.
   */
  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
          onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
  }

  public RootCategoryItemModel_ onUnbind(
      OnModelUnboundListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
          onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  public RootCategoryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
          onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  public RootCategoryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This flag takes part in equals and hashCode, so changing it makes the row differ for Epoxy's
   * diffing.
   */
  public RootCategoryItemModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public RootCategoryItemModel_ model(CategoriesItem model) {
    onMutation();
    this.model = model;
    return this;
  }

  public CategoriesItem model() {
    return model;
  }

  /**
   * A non-null Epoxy listener is wrapped into a View.OnClickListener so bind can attach it like a
   * plain listener; null clears the field.
   */
  public RootCategoryItemModel_ clickListener(
      OnModelClickListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public RootCategoryItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public RootCategoryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RootCategoryItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RootCategoryItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RootCategoryItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RootCategoryItemModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RootCategoryItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RootCategoryItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RootCategoryItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RootCategoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RootCategoryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RootCategoryItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners, the flag, the item and the click listener before the base reset, leaving
   * the model in its newly built state.
   */
  @Override
  public RootCategoryItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isSelected = false;
    this.model = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only as present or absent, not by identity, so two models with different click
   * lambdas still compare equal; the category item is compared with its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RootCategoryItemModel_)) return false;
    if (!super.equals(o)) return false;
    RootCategoryItemModel_ that = (RootCategoryItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (isSelected != that.isSelected) return false;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * Mirrors equals term by term so equal models hash alike; each listener adds 1 or 0 and the item
   * adds its own hash. For example, two models that differ only in isSelected differ by 1 at that
   * term, multiplied by 31 twice for the two later terms, giving 961 before overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three row fields, then the base class string.
    return "RootCategoryItemModel_{" +
        "isSelected=" + isSelected +
        ", model=" + model +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  /**
   * Row layout used unless layout() sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_root_category;
  }
}
