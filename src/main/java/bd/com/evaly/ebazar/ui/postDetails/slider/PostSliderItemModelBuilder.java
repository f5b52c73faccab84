/*
 * Builder interface for the PostSliderItemModel_ class that Epoxy generates from
 * PostSliderItemModel. Each setter returns the builder, so the calls can be chained.
 */
package bd.com.evaly.ebazar.ui.postDetails.slider;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PostSliderItemModelBuilder {
    /**
     * The id overloads build the model's stable id from numbers, a single key, or a key plus more
     * parts. Epoxy uses the id to match items across list updates.
     */
    PostSliderItemModelBuilder id(Number... ids);

    PostSliderItemModelBuilder id(long id);

    PostSliderItemModelBuilder id(long id1,
            long id2);

    PostSliderItemModelBuilder id(CharSequence key);

    PostSliderItemModelBuilder id(CharSequence key1,
            long id);

    PostSliderItemModelBuilder id(CharSequence key1,
            CharSequence... otherKeys);

    PostSliderItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * onBind and onUnbind register callbacks that run when the holder is bound to a view and when
     * it is released.
     */
    PostSliderItemModelBuilder onBind(
            OnModelBoundListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostSliderItemModelBuilder onUnbind(
            OnModelUnboundListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostSliderItemModelBuilder layout(
            @LayoutRes int layoutRes);

    /**
     * Sets the image address, which bind loads after stripping single quotes.
     */
    PostSliderItemModelBuilder url(
            String url);

    /**
     * Takes a plain view listener. The other clickListener overload takes an OnModelClickListener,
     * which also receives the model and its position.
     */
    PostSliderItemModelBuilder clickListener(
            @Nullable View.OnClickListener clickListener);

    /**
     * Visibility callbacks fire only while the list is tracked for visibility, for example by an
     * EpoxyVisibilityTracker.
     */
    PostSliderItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostSliderItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PostSliderItemModelBuilder clickListener(
            OnModelClickListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
