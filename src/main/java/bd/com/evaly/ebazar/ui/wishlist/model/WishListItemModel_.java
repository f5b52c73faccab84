/*
 * Adds to WishListItemModel the fluent setters, listener hooks and checks Epoxy uses to build,
 * diff and bind a wish list row. A controller adds the model through addTo. When the row is bound,
 * handlePreBind runs before the bind and handlePostBind after it, and each passes a message naming
 * the stage at which a change was found. equals and hashCode cover the wish list entity but only
 * whether each listener is set, and that is what Epoxy's diffing compares to decide whether a row
 * must be rebound.
 */
package bd.com.evaly.ebazar.ui.wishlist.model;

import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.wishlist.WishListEntity;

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

/**
 * Epoxy model built on WishListItemModel with fluent setters and optional bind, unbind and
 * visibility listeners; every setter calls onMutation first, so changing a model after it has been
 * added to a controller is caught.
 */
public class WishListItemModel_ extends WishListItemModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callback run after each bind with this model, the holder and the adapter position.
   * Null means none; onBind sets it and reset clears it.
   */
  private OnModelBoundListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run in unbind after the base unbind has returned. Null means none.
   */
  private OnModelUnboundListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visibility state before the base handler runs.
   */
  private OnModelVisibilityStateChangedListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visible fractions and pixel sizes before the base handler runs.
   */
  private OnModelVisibilityChangedListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls the base addTo first and then addWithDebugValidation. The two later
   * validateStateHasNotChangedSinceAdded calls report changes made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the row is bound. The holder is unused and the position only goes into the check,
   * so a setter called between addTo and bind is reported here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so changes made by the bind or by that listener are
   * reported with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every setter here, it calls onMutation before writing. Passing null removes the listener,
   * and equals sees that because it compares set against unset.
   */
  public WishListItemModel_ onBind(
      OnModelBoundListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, and then the listener is called with the same holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public WishListItemModel_ onUnbind(
      OnModelUnboundListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs before the base handler, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public WishListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public WishListItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * An entity equal to the current one by WishListEntity.equals leaves equals and hashCode
   * unchanged, so a new instance with the same content does not make the row differ.
   */
  public WishListItemModel_ model(WishListEntity model) {
    onMutation();
    this.model = model;
    return this;
  }

  public WishListEntity model() {
    return model;
  }

  /**
   * Wraps the Epoxy listener in WrappedEpoxyModelClickListener so it fits the View.OnClickListener
   * field, which bind sets on the row's root view. Null clears the field.
   */
  public WishListItemModel_ clickListener(
      OnModelClickListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener_) {
    onMutation();
    if (clickListener_ == null) this.clickListener = null;
    else this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener_);
    return this;
  }

  /**
   * This and the wrapping overload write the same field, so whichever is called last wins.
   */
  public WishListItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Same as clickListener, but for the remove button, which bind wires to binding.remove.
   */
  public WishListItemModel_ removeClickListener(
      OnModelClickListener<WishListItemModel_, DataBindingEpoxyModel.DataBindingHolder> removeClickListener_) {
    onMutation();
    if (removeClickListener_ == null) this.removeClickListener = null;
    else this.removeClickListener = new WrappedEpoxyModelClickListener<>(removeClickListener_);
    return this;
  }

  public WishListItemModel_ removeClickListener(View.OnClickListener removeClickListener) {
    onMutation();
    this.removeClickListener = removeClickListener;
    return this;
  }

  public View.OnClickListener removeClickListener() {
    return removeClickListener;
  }

  /**
   * Each id overload only narrows the return type to WishListItemModel_, so chained calls keep
   * access to this class's setters. The id logic itself stays in the base class.
   */
  @Override
  public WishListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WishListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WishListItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WishListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WishListItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WishListItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Same return-type narrowing as the id overloads. getDefaultLayout supplies item_wishlist when
   * this is not called.
   */
  @Override
  public WishListItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WishListItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WishListItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WishListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WishListItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all four listeners and all three attributes declared here before the base reset runs,
   * so a reused model carries nothing from its last row.
   */
  @Override
  public WishListItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    this.removeClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Checks run from cheapest to most specific: identity, type, the base fields, the four optional
   * listeners, the entity by value, then the two click listeners.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WishListItemModel_)) return false;
    if (!super.equals(o)) return false;
    WishListItemModel_ that = (WishListItemModel_) o;
    // Listeners are compared only on whether they are set, so a new lambda on each build does not
    // count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Two null entities count as equal, while a null and a non-null entity do not.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((removeClickListener == null) != (that.removeClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 or 0 and the entity
    // adds its own hash. For example, with base hash h, only clickListener set and model null, the
    // result is h·31⁷ + 31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    result = 31 * result + (removeClickListener == null ? 0 : 1);
    return result;
  }

  /**
   * The listeners print through their own toString, and the base model's text is appended after
   * the closing brace.
   */
  @Override
  public String toString() {
    return "WishListItemModel_{"
        + "model=" + model
        + ", clickListener=" + clickListener
        + ", removeClickListener=" + removeClickListener
        + "}"
        + super.toString();
  }

  /**
   * The layout used when layout(int) has not been called, the same item_wishlist named in
   * WishListItemModel's annotation.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_wishlist;
  }
}
