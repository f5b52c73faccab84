/*
 * Declares the chainable setters for an order-row model; each returns the builder, so calls like
 * id(...).model(...).clickListener(...) can run in one chain before addTo. OrderItemModel_
 * implements it.
 */
package bd.com.evaly.ebazar.ui.myOrders.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Typed EpoxyModelBuilder for OrderItemModel
 */
public interface OrderItemModelBuilder {
    /**
     * Each id overload reduces its arguments to the single long id Epoxy uses to match rows across
     * builds.
     */
    OrderItemModelBuilder id(long id);

    OrderItemModelBuilder id(long id1, long id2);

    OrderItemModelBuilder id(@Nullable CharSequence key);

    OrderItemModelBuilder id(@Nullable CharSequence key, long id1);

    OrderItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OrderItemModelBuilder id(@Nullable Number... ids);

    OrderItemModelBuilder layout(@LayoutRes int layoutRes);

    OrderItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The bound, unbound and visibility listeners receive the concrete OrderItemModel_, so they
     * can read its attributes.
     */
    OrderItemModelBuilder onBind(
            OnModelBoundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderItemModelBuilder onUnbind(
            OnModelUnboundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The order item that OrderItemModel.bind renders and that equals compares.
     */
    OrderItemModelBuilder model(OrderListItem model);

    /**
     * Two click forms: a plain View listener, or one that also receives the model, the parent
     * view, the clicked view and the adapter position, which is the form the order list controller
     * uses.
     */
    OrderItemModelBuilder clickListener(View.OnClickListener clickListener);

    OrderItemModelBuilder clickListener(
            @Nullable
                    OnModelClickListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
