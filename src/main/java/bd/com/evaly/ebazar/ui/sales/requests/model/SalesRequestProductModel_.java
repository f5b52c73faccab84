/*
 * Concrete row model that an Epoxy controller builds and adds. Each attribute setter calls
 * onMutation before storing its value and returns this, so calls can be chained. The stored
 * attributes feed equals and hashCode, which Epoxy's diffing uses to decide whether a row changed
 * and must be rebound. addTo registers the model with debug validation, and the pre-bind and
 * post-bind hooks then check that no attribute changed after adding or during bind. Four optional
 * lifecycle listeners receive bind, unbind and visibility callbacks together with this model, and
 * reset clears all of them along with the click attributes and the order item.
 */
package bd.com.evaly.ebazar.ui.sales.requests.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrdersItem;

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

public class SalesRequestProductModel_ extends SalesRequestProductModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SalesRequestProductModelBuilder {
  /**
   * Each slot holds at most one listener; setting a new one replaces the old, and passing null
   * clears it.
   */
  private OnModelBoundListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SalesRequestProductModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first and validating after lets the debug checks flag any attribute change made once
    // the model belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Throws if a setter ran between addTo and this bind. The controller's diff was computed from
    // the earlier state and would no longer match what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after bind has filled the views, so the listener sees a fully populated holder and the
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again here so that changes made inside bind or by the bound listener are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SalesRequestProductModel_ onBind(
      OnModelBoundListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before every assignment, so a change to a model that is already added can be
    // detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbind listener fires after the superclass has finished unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SalesRequestProductModel_ onUnbind(
      OnModelUnboundListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told before the superclass handler runs, which is the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SalesRequestProductModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Same order as the visibility-state callback: the listener first, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SalesRequestProductModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SalesRequestProductModel_ model(OrdersItem model) {
    // Only this attribute is compared by value in equals, so swapping in a different, unequal
    // order marks the row as changed.
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Returns the same field as getModel; it is the getter paired with the model(OrdersItem) setter.
   */
  public OrdersItem model() {
    return model;
  }

  @Override
  public SalesRequestProductModel_ clickListener(
      OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise WrappedEpoxyModelClickListener adapts the
    // model-aware listener into a View.OnClickListener, so bind can attach it like a plain
    // listener.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SalesRequestProductModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the plain listener as given, replacing any wrapped listener set earlier through the
    // other overload.
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SalesRequestProductModel_ clickCancel(
      OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same null-or-wrap rule as clickListener; the button only receives this listener when bind
    // sees a confirmed status.
    if (listener == null) {
      this.clickCancel = null;
    } else {
      this.clickCancel = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SalesRequestProductModel_ clickCancel(View.OnClickListener clickCancel) {
    onMutation();
    this.clickCancel = clickCancel;
    return this;
  }

  @Nullable
  public View.OnClickListener clickCancel() {
    return clickCancel;
  }

  @Override
  public SalesRequestProductModel_ clickConfirm(
      OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same null-or-wrap rule; the button only receives this listener when bind sees a placed
    // status.
    if (listener == null) {
      this.clickConfirm = null;
    } else {
      this.clickConfirm = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SalesRequestProductModel_ clickConfirm(View.OnClickListener clickConfirm) {
    onMutation();
    this.clickConfirm = clickConfirm;
    return this;
  }

  @Nullable
  public View.OnClickListener clickConfirm() {
    return clickConfirm;
  }

  @Override
  public SalesRequestProductModel_ clickShip(
      OnModelClickListener<SalesRequestProductModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same null-or-wrap rule; the button only receives this listener when bind sees a
    // payment_received status.
    if (listener == null) {
      this.clickShip = null;
    } else {
      this.clickShip = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SalesRequestProductModel_ clickShip(View.OnClickListener clickShip) {
    onMutation();
    this.clickShip = clickShip;
    return this;
  }

  @Nullable
  public View.OnClickListener clickShip() {
    return clickShip;
  }

  @Override
  public SalesRequestProductModel_ id(long id) {
    // The id overloads delegate to the superclass and only narrow the return type, so chaining
    // keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public SalesRequestProductModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SalesRequestProductModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SalesRequestProductModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SalesRequestProductModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SalesRequestProductModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SalesRequestProductModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the default layout. bind still casts to the row binding, so any layout given here
    // must produce that binding class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SalesRequestProductModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SalesRequestProductModel_ show() {
    // The show and hide overrides also just delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public SalesRequestProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SalesRequestProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SalesRequestProductModel_ reset() {
    // Listeners and attributes are cleared before super.reset, so the model returns to its freshly
    // constructed state and can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    this.clickCancel = null;
    this.clickConfirm = null;
    this.clickShip = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SalesRequestProductModel_)) {
      return false;
    }
    // The base-class state is compared first, and a mismatch there ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    SalesRequestProductModel_ that = (SalesRequestProductModel_) o;
    // Listeners count as equal when both are set or both are null, never by identity. Rebuilding
    // the list with new lambda instances therefore does not mark rows as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two null orders count as equal; otherwise the comparison relies on OrdersItem.equals.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((clickCancel == null) != (that.clickCancel == null)) {
      return false;
    }
    if ((clickConfirm == null) != (that.clickConfirm == null)) {
      return false;
    }
    if ((clickShip == null) != (that.clickShip == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener slot adds 1 if set and 0 if not. For example, with every
    // listener set and model null, each step multiplies by 31 and adds 1, except the model step,
    // which adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (clickCancel != null ? 1 : 0);
    result = 31 * result + (clickConfirm != null ? 1 : 0);
    result = 31 * result + (clickShip != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print in their default object form, and the superclass string is appended after
    // the closing brace.
    return "SalesRequestProductModel_{" +
        "model=" + model +
        ", clickListener=" + clickListener +
        ", clickCancel=" + clickCancel +
        ", clickConfirm=" + clickConfirm +
        ", clickShip=" + clickShip +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called; bind's binding cast depends on this value.
    return R.layout.item_sales_request_product_list;
  }
}
