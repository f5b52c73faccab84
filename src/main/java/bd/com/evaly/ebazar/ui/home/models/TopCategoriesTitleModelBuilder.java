/*
 * Declares the chainable setters that a controller uses to set up the see-all title row before
 * adding it. They cover the row's identity through the id overloads, its layout and span size, the
 * lifecycle and visibility callbacks, and the tap handler for the see-all link. Every method
 * returns the builder, so one expression can set them all.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for TopCategoriesTitleModel_; each returns the builder so calls can be chained.
 */
public interface TopCategoriesTitleModelBuilder {
    /**
     * Any id overload sets the row's identity, which Epoxy uses to match it with the same row of
     * the previous build when diffing.
     */
    TopCategoriesTitleModelBuilder id(long id);

    TopCategoriesTitleModelBuilder id(long id1, long id2);

    TopCategoriesTitleModelBuilder id(CharSequence key);

    TopCategoriesTitleModelBuilder id(CharSequence key, long id);

    TopCategoriesTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TopCategoriesTitleModelBuilder id(Number... ids);

    TopCategoriesTitleModelBuilder layout(int layoutRes);

    /**
     * Lets the row pick its own span count when the list uses a grid layout manager.
     */
    TopCategoriesTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopCategoriesTitleModelBuilder onBind(
            OnModelBoundListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TopCategoriesTitleModelBuilder onUnbind(
            OnModelUnboundListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TopCategoriesTitleModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    TopCategoriesTitleModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Runs when the see-all link is tapped; the model-aware form also receives the model and its
     * holder.
     */
    TopCategoriesTitleModelBuilder clickListener(
            OnModelClickListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Plain form: the listener receives only the tapped view.
     */
    TopCategoriesTitleModelBuilder clickListener(View.OnClickListener clickListener);
}
