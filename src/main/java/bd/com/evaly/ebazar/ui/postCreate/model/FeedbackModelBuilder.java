package bd.com.evaly.ebazar.ui.postCreate.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for FeedbackModel_; every setter returns the builder so calls can chain.
 */
@SuppressWarnings("unchecked")
public interface FeedbackModelBuilder {

    /**
     * @param id The stable id for this model
     */
    FeedbackModelBuilder id(long id);

    /**
     * @param id1 The first part of the stable id for this model
     * @param id2 The second part of the stable id for this model
     */
    FeedbackModelBuilder id(long id1, long id2);

    /**
     * @param id A CharSequence that will be hashed to generate the stable id for this model
     */
    FeedbackModelBuilder id(CharSequence id);

    /**
     * @param key A string key for an object related to this model.
     * @param id  A long Id so this string key can be hashed into a long stable id.
     */
    FeedbackModelBuilder id(CharSequence key, long id);

    /**
     * @param key       A string key for an object related to this model.
     * @param otherKeys Further string keys combined into the stable id.
     */
    FeedbackModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param ids Numbers combined into the stable id for this model
     */
    FeedbackModelBuilder id(Number... ids);

    /**
     * Overrides the default item_feeback layout for this model.
     */
    FeedbackModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener invoked after the model binds, with the bound holder and position.
     */
    FeedbackModelBuilder onBind(
            OnModelBoundListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * Listener invoked after the model unbinds.
     */
    FeedbackModelBuilder onUnbind(
            OnModelUnboundListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    FeedbackModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    FeedbackModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * Span size used in a grid layout; null keeps the default.
     */
    FeedbackModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Feedback entry rendered by this row; it counts toward equals and hashCode.
     */
    FeedbackModelBuilder model(FeedbackResponse model);

}
