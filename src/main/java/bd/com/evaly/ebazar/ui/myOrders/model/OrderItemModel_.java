/*
 * The concrete order-row model that OrderListController builds; it adds chainable setters,
 * listener hooks and value equality on top of OrderItemModel. Each setter calls onMutation first,
 * so the library can refuse changes once the model is in a controller. addTo, handlePreBind and
 * handlePostBind then check that the state has not changed since the model was added. equals and
 * hashCode decide whether Epoxy rebinds a row after a new build, and reset clears every attribute
 * before the base reset.
 */
package bd.com.evaly.ebazar.ui.myOrders.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem;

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

public class OrderItemModel_ extends OrderItemModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        OrderItemModelBuilder {
    /**
     * Optional callbacks that stay null unless set; the bind, unbind and visibility overrides
     * below call them only when they are non-null.
     */
    private OnModelBoundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, so later validation calls can
        // detect changes made after this point.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
                              final int position) {
        // Runs before OrderItemModel.bind and throws if any attribute changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override


    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // The listener runs after bind and the state is checked again afterwards, so a bind or
        // listener that changes the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OrderItemModel_ onBind(
            OnModelBoundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // As in every setter here, onMutation runs before the assignment, so a model already added
        // to a controller is refused before it changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override

    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The base unbind runs first and the listener after it, mirroring bind, where the listener
        // also runs after binding.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public OrderItemModel_ onUnbind(
            OnModelUnboundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The listener is told before the base class handles the state change; onVisibilityChanged
        // below follows the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public OrderItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public OrderItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OrderItemModel_ model(OrderListItem model) {
        onMutation();
        this.model = model;
        return this;
    }

    /**
     * Getter sharing the setter's name; it returns null until model is set and again after reset.
     */
    public OrderListItem model() {
        return this.model;
    }

    @Override
    public OrderItemModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public OrderItemModel_ clickListener(
            @Nullable
                    OnModelClickListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        onMutation();
        // Null clears the listener. Otherwise the model-aware listener is wrapped as a
        // View.OnClickListener, which bind installs on the row's root view, and on each click the
        // wrapper supplies the model, views and position.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public OrderItemModel_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overrides only forward to the base class
        // and return this typed, so a chain keeps access to the OrderItemModel_ setters.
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
    public OrderItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrderItemModel_ id(@Nullable CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public OrderItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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

    @Override
    public OrderItemModel_ reset() {
        // Clears all listeners and attributes before super.reset, so a reused instance keeps
        // nothing from its last use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderItemModel_)) return false;
        // The shared base fields must match before this class's own fields are compared.
        if (!super.equals(o)) return false;
        OrderItemModel_ that = (OrderItemModel_) o;
        // Listeners are compared only by whether they are set, so replacing one non-null listener
        // with another leaves two models equal and causes no rebind.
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
        // The order item is compared with its own equals, so that equals decides whether a row
        // with the same id rebinds on a new build.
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
        // Mirrors equals: each listener adds 1 if set and 0 if not, and only the order item
        // contributes a real hash. With only clickListener set, the listener terms are 0, 0, 0, 0
        // and then 1 in the final step, so equal models always hash the same.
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
        // Lists the order item and the click listener, then appends the base class's text.
        return "OrderItemModel_{" +
                "model=" + model +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // The layout whose binding class OrderItemModel.bind casts to; layout(...) can override it
        // for a single model.
        return R.layout.item_order_list;
    }
}
