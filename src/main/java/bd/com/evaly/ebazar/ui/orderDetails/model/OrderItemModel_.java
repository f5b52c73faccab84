/*
 * Concrete Epoxy model for an order product row: it fixes the default layout to
 * item_order_product, stores optional bind, unbind and visibility listeners, and calls each
 * listener from the matching lifecycle hook. Every listener setter goes through onMutation and
 * returns this, so rows are configured by chaining before addTo. After addTo, the bind hooks check
 * the model's state against what was recorded when it was added. equals and hashCode look only at
 * whether each listener is set, never at which listener it is.
 */
package bd.com.evaly.ebazar.ui.orderDetails.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.VisibilityState;

public class OrderItemModel_ extends OrderItemModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrderItemModelBuilder {
  /**
   * Each of these four listeners is null until its setter is called, and reset clears all of them.
   */
  private OnModelBoundListener<OrderItemModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderItemModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderItemModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderItemModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first, then recording the model's state, lets the bind-time checks compare against
    // what the controller was given.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before binding and checks that the model's state still matches what was recorded at
    // addTo, such as no listener set after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    // The bound listener runs after the view is bound, and the second check then catches a
    // listener that altered the model during that call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderItemModel_ onBind(
      OnModelBoundListener<OrderItemModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment so Epoxy can refuse the change while the model is
    // already held by a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs before the listener, the reverse of the visibility hooks, where the
    // listener is called before the base method.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public OrderItemModel_ onUnbind(
      OnModelUnboundListener<OrderItemModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(@VisibilityState.Visibility int visibilityState,
      DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public OrderItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderItemModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public OrderItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderItemModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only forwards to EpoxyModel and narrows the return type so chaining keeps the
   * OrderItemModel_ methods.
   */
  @Override
  public OrderItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderItemModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public OrderItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Sets no binding variables, so the layout receives no data through data binding from this
   * model.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier OrderItemModel_ to compare against, all variables are set; otherwise nothing
    // differs, as the model holds no binding fields.
    if (!(previousModel instanceof OrderItemModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OrderItemModel_ that = (OrderItemModel_) previousModel;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() is never called; layout(int) overrides it per row.
    return R.layout.item_order_product;
  }

  @Override
  public OrderItemModel_ reset() {
    // Listeners are cleared before the base reset so the model returns to its freshly built state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderItemModel_)) return false;
    if (!super.equals(o)) return false;
    OrderItemModel_ that = (OrderItemModel_) o;
    // Only null-ness is compared: two rows whose bound listeners are different non-null lambdas
    // are equal, so swapping one lambda for another does not mark the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 per set listener, matching equals: a model with only a bound listener hashes 29791
    // (31 cubed) higher than the same model with none, before int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class name with empty braces shows that no fields of its own are printed; the base
    // string follows.
    return "OrderItemModel_{}" + super.toString();
  }
}
