package bd.com.evaly.ebazar.ui.author.model;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.models.ebazar.post.User;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for model {@link AuthorInfoModel_}.
 */
public interface AuthorInfoModelBuilder {

    /**
     * Epoxy ids have to be stable and unique within one build for diffing; these overloads build
     * them from numbers or keys.
     */
    AuthorInfoModelBuilder id(long id);


    AuthorInfoModelBuilder id(long id1, long id2);


    AuthorInfoModelBuilder id(CharSequence key);


    /**
     * Combines several keys into one id, for a model with more than one identifying part.
     */
    AuthorInfoModelBuilder id(CharSequence key, CharSequence... otherKeys);


    AuthorInfoModelBuilder id(CharSequence key, long id);


    AuthorInfoModelBuilder id(Number... ids);

    /**
     * The layout for this model, returning this builder interface for Java chaining.
     *
     * @param layoutRes
     */
    AuthorInfoModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);


    /**
     * This form gets the model, holder and position; it is wrapped as a plain
     * View.OnClickListener.
     */
    AuthorInfoModelBuilder clickListener(OnModelClickListener<AuthorInfoModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);


    AuthorInfoModelBuilder clickListener(View.OnClickListener clickListener);


    /**
     * Must be non-null before binding; the controller adds the model only when a user exists.
     */
    AuthorInfoModelBuilder user(User user);


    /**
     * Used to start the dial and email intents from the header buttons.
     */
    AuthorInfoModelBuilder activity(AppCompatActivity activity);

    /**
     * Adds a listener that will be called when the model is bound to a view.
     *
     * @param listener
     */

    AuthorInfoModelBuilder onBind(OnModelBoundListener<AuthorInfoModel_, DataBindingEpoxyModel.DataBindingHolder> listener);


    /**
     * Called after the view is unbound, so the listener can release resources tied to that view.
     */
    AuthorInfoModelBuilder onUnbind(OnModelUnboundListener<AuthorInfoModel_, DataBindingEpoxyModel.DataBindingHolder> listener);


    AuthorInfoModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AuthorInfoModel_, DataBindingEpoxyModel.DataBindingHolder> listener);


    AuthorInfoModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AuthorInfoModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Sets a custom span size callback to be used when binding this model in a grid.
     *
     * @param callback A callback to compute the span size based on the total span count trying to be
     * bound.
     */

    AuthorInfoModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
