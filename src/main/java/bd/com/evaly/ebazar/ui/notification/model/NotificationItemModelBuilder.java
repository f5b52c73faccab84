package bd.com.evaly.ebazar.ui.notification.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.models.notification.NotificationItem;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set values on a NotificationItemModel instance
 */
public interface NotificationItemModelBuilder {
    /**
     * Add a model to be diffed by its id. A model with the same id and the same view type will have
     * its views recycled.
     */
    NotificationItemModelBuilder id(long id);

    /**
     * Add a model to be diffed by its id and an optional secondary key. A model with the same id, second
     * key and view type will have its views recycled.
     */
    NotificationItemModelBuilder id(long id1, long id2);

    /**
     * Add a model to be diffed by its id. A model with the same id and the same view type will have
     * its views recycled.
     */
    NotificationItemModelBuilder id(Number... ids);

    /**
     * Add a model to be diffed by its id. A model with the same id and the same view type will have
     * its views recycled.
     */
    NotificationItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Add a model to be diffed by its id and an optional secondary key. A model with the same id, second
     * key and view type will have its views recycled.
     */
    NotificationItemModelBuilder id(@Nullable CharSequence key, long id2);

    /**
     * Add a model to be diffed by its id and an optional secondary key. A model with the same id, second
     * key and view type will have its views recycled.
     */
    NotificationItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Set the notification item that this model will represent.
     */
    NotificationItemModelBuilder model(NotificationItem model);

    /**
     * Set the click listener for the item view.
     *
     * @param clickListener A {@link View.OnClickListener} that will replace the default click listener provided.
     */
    NotificationItemModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Set the click listener for the item view.
     *
     * @param clickListener A lambda listener function that will be wrapped in {@link View.OnClickListener}
     * and used as the default click listener.
     */
    NotificationItemModelBuilder clickListener(
            @Nullable OnModelClickListener<NotificationItemModel_, DataBindingHolder> clickListener);

    /**
     * Set the layout that will be used for this model, but not the view.
     */
    NotificationItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Add a callback that will be called whenever this model is bound to a view
     */
    NotificationItemModelBuilder onBind(OnModelBoundListener<NotificationItemModel_, DataBindingHolder> listener);

    /**
     * Add a callback that will be called when this model is unbound from the view
     */
    NotificationItemModelBuilder onUnbind(OnModelUnboundListener<NotificationItemModel_, DataBindingHolder> listener);

    /**
     * Add a callback that will be called when the visibility state of this model changes
     */
    NotificationItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NotificationItemModel_, DataBindingHolder> listener);

    /**
     * Add a callback that will be called when the visibility of this model changes
     */
    NotificationItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NotificationItemModel_, DataBindingHolder> listener);

    /**
     * Override how many spans this item takes when laid out in a grid.
     */
    NotificationItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
