/*
 * Fluent setter contract for OrderTimelineModel_, the chainable form OrderTimelineController uses
 * to give each timeline row its id, history entry and bind callback before addTo. Besides the
 * shared id, layout and listener setters, it adds setters for the entry and a click listener.
 */
package bd.com.evaly.ebazar.ui.orderDetails.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.HistoriesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings("unchecked")
public interface OrderTimelineModelBuilder {
    OrderTimelineModelBuilder layout(@LayoutRes int layoutRes);

    OrderTimelineModelBuilder id(long id);

    OrderTimelineModelBuilder id(long id1, long id2);

    OrderTimelineModelBuilder id(@Nullable CharSequence key);

    OrderTimelineModelBuilder id(@Nullable CharSequence key, long id2);

    OrderTimelineModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OrderTimelineModelBuilder id(@Nullable Number... ids);

    OrderTimelineModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the HistoriesItem that OrderTimelineModel.bind reads, so it has to be called before the
     * row is bound.
     */
    OrderTimelineModelBuilder model(HistoriesItem model);

    /**
     * Two forms: a plain View.OnClickListener, or an OnModelClickListener typed to
     * OrderTimelineModel_ that is told which model was clicked.
     */
    OrderTimelineModelBuilder clickListener(View.OnClickListener clickListener);

    OrderTimelineModelBuilder clickListener(
            OnModelClickListener<OrderTimelineModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * OrderTimelineController sets this to recolour the connector lines after each bind, using the
     * holder's binding and the row position.
     */
    OrderTimelineModelBuilder onBind(
            OnModelBoundListener<OrderTimelineModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderTimelineModelBuilder onUnbind(
            OnModelUnboundListener<OrderTimelineModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderTimelineModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderTimelineModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    OrderTimelineModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderTimelineModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
