/*
 * Chainable setters for a banner page model: the id overloads, a layout override, a span size
 * callback, lifecycle listeners for bind, unbind and visibility, the banner itself and a click
 * listener. Each method returns the builder, and the listener types take HomeSliderItemModel_, so
 * callbacks receive that concrete model.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import bd.com.evaly.ebazar.models.banner.BannerItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for HomeSliderItemModel_; each returns the builder so calls can be chained.
 */
public interface HomeSliderItemModelBuilder {
    HomeSliderItemModelBuilder id(long id);

    /**
     * Two longs are combined into a single model id.
     */
    HomeSliderItemModelBuilder id(long id1, long id2);

    HomeSliderItemModelBuilder id(CharSequence key);

    HomeSliderItemModelBuilder id(CharSequence key, long id);

    /**
     * One or more string keys are combined into a single id.
     */
    HomeSliderItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HomeSliderItemModelBuilder id(Number... ids);

    /**
     * Replaces the default layout resource for this model.
     */
    HomeSliderItemModelBuilder layout(int layoutRes);

    /**
     * The callback decides how many grid spans the model takes.
     */
    HomeSliderItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HomeSliderItemModelBuilder onBind(
            OnModelBoundListener<HomeSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    HomeSliderItemModelBuilder onUnbind(
            OnModelUnboundListener<HomeSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Reports visibility events as state values, while onVisibilityChanged below reports visible
     * percentages and pixel sizes.
     */
    HomeSliderItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    HomeSliderItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The banner whose picture the page shows.
     */
    HomeSliderItemModelBuilder model(BannerItem model);

    /**
     * The model-aware form also hands the listener the model, its holder and the position.
     */
    HomeSliderItemModelBuilder clickListener(
            OnModelClickListener<HomeSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    /**
     * Plain form that stores the listener directly; it receives only the clicked view.
     */
    HomeSliderItemModelBuilder clickListener(View.OnClickListener clickListener);
}
