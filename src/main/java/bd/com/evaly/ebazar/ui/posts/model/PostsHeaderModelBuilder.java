/*
 * Chainable setter interface for the posts header model. PostsHeaderModel_ implements every method
 * and returns itself, so calls such as id, title, onBind and addTo can be chained in one
 * expression.
 */
package bd.com.evaly.ebazar.ui.posts.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PostsHeaderModelBuilder {
    /**
     * The id overloads give several ways to derive a row id, from one or two longs, from string
     * keys, or from a mix of both.
     */
    PostsHeaderModelBuilder id(long id);

    PostsHeaderModelBuilder id(long id, long id2);

    PostsHeaderModelBuilder id(CharSequence key);

    PostsHeaderModelBuilder id(CharSequence key, long id);

    PostsHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PostsHeaderModelBuilder id(Number... ids);

    PostsHeaderModelBuilder layout(int layoutRes);

    /**
     * Listener types are tied to PostsHeaderModel_, so callbacks receive the concrete model
     * together with its data-binding holder.
     */
    PostsHeaderModelBuilder onBind(OnModelBoundListener<PostsHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostsHeaderModelBuilder onUnbind(OnModelUnboundListener<PostsHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostsHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostsHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostsHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostsHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets a caller override how many grid spans this row takes.
     */
    PostsHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the heading text that the model stores and uses for equality.
     */
    PostsHeaderModelBuilder title(String title);
}
