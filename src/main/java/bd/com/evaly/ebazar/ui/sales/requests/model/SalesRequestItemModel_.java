/*
 * The concrete header-row model. It holds the request and click listener and adds optional bound,
 * unbound and visibility callbacks. Each setter calls onMutation first, so Epoxy can reject
 * changes after the model has been added. Equality and hash codes compare the request by equals
 * but compare listeners only by whether they are set. Replacing one listener with another
 * therefore does not count as a change and does not rebind the row. Checks around bind throw if
 * state changes after addTo or during the bound callback.
 */
package bd.com.evaly.ebazar.ui.sales.requests.model;

import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;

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

public class SalesRequestItemModel_ extends SalesRequestItemModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SalesRequestItemModelBuilder {
  /**
   * Each of these optional callbacks is skipped when null.
   */
  private OnModelBoundListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SalesRequestItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After adding, the model's current state is recorded so later checks can detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // This runs before bind and throws if the model changed after it was added, such as a setter
    // called outside the build.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // The bound callback runs after bind has filled the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    // Validation runs after the callback, so the callback must not change the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SalesRequestItemModel_ onBind(
      OnModelBoundListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation rejects this change if the model was already added and the controller is no
    // longer building.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs before the listener, so the listener sees a view that is already
    // unbound.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public SalesRequestItemModel_ onUnbind(
      OnModelUnboundListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The visibility-state listener runs before the base class handles the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public SalesRequestItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public SalesRequestItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SalesRequestItemModel_ model(OrderRequestModel model) {
    onMutation();
    // The request is stored by reference. Its equals and hashCode decide whether the row counts as
    // changed.
    this.model = model;
    return this;
  }

  public OrderRequestModel model() {
    return model;
  }

  @Override
  public SalesRequestItemModel_ clickListener(
      OnModelClickListener<SalesRequestItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the listener is wrapped so each click is given
    // the model and position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SalesRequestItemModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as is and receives only the clicked view.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SalesRequestItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SalesRequestItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SalesRequestItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SalesRequestItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SalesRequestItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SalesRequestItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SalesRequestItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SalesRequestItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SalesRequestItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SalesRequestItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SalesRequestItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SalesRequestItemModel_ reset() {
    // Clears every callback, the request and the click listener, then lets the base class reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SalesRequestItemModel_)) return false;
    if (!super.equals(o)) return false;
    SalesRequestItemModel_ that = (SalesRequestItemModel_) o;
    // Listeners are compared only by presence. For example, two models with different click
    // lambdas but the same request are equal.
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
    // This comparison handles null: two null requests are equal, and a null request never equals a
    // non-null one.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, following the presence test in equals. Equal models therefore
    // always get equal hashes. For example, the same request with a click listener set gives
    // 31*r+1, where r is the hash built up so far, and without one gives 31*r+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the request and listener, then appends the base class's string.
    return "SalesRequestItemModel_{"
        + "model=" + model
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() overrides it.
    return R.layout.item_sales_request_list;
  }
}
