/*
 * Fluent setter contract for OrderItemModel_, which implements it and returns itself from each
 * call so a row can be configured in one chain before being added to a controller.
 */
package bd.com.evaly.ebazar.ui.orderDetails.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings("unchecked")
public interface OrderItemModelBuilder {
    OrderItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The id overloads all set the model's stable id, which Epoxy uses to match rows across
     * builds; OrderItemModel_ hands each straight to EpoxyModel.
     */
    OrderItemModelBuilder id(long id);

    OrderItemModelBuilder id(long id1, long id2);

    OrderItemModelBuilder id(@Nullable CharSequence key);

    OrderItemModelBuilder id(@Nullable CharSequence key, long id2);

    OrderItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OrderItemModelBuilder id(@Nullable Number... ids);

    OrderItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listener types name OrderItemModel_ so callbacks receive the concrete model along with its
     * data-binding holder.
     */
    OrderItemModelBuilder onBind(
            OnModelBoundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderItemModelBuilder onUnbind(
            OnModelUnboundListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
