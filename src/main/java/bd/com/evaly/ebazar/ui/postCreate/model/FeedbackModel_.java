/*
 * Extends FeedbackModel with the chainable builder methods and optional listener hooks that Epoxy
 * controllers use. Each setter calls onMutation before writing, so Epoxy can catch changes made
 * after the model was added to a controller. addTo records the model's state when it is added, and
 * handlePreBind and handlePostBind compare the current hashCode against that record. That
 * comparison is why equals and hashCode must cover every attribute. The four listeners are called
 * from the bind, unbind and visibility callbacks, and reset clears them together with model.
 */
package bd.com.evaly.ebazar.ui.postCreate.model;

import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FeedbackModel_ extends FeedbackModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FeedbackModelBuilder {
    /**
     * Each hook stays null until its setter runs; a null hook makes the matching callback skip it.
     */
    private OnModelBoundListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public FeedbackModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's hashCode at add time, the value the bind checks later compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel, final int position) {
        // Fails when the hashCode no longer matches the add-time value, meaning a setter ran after
        // addTo; position only feeds the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel,
            final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder_epoxyGeneratedModel, position);
        }
        // Runs after the bound listener, so a listener that changes this model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FeedbackModel_ onBind(
            OnModelBoundListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // onMutation comes before the write, so a model already added is flagged before it
        // changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel) {
        // The base unbind runs first, then the optional unbound listener.
        super.unbind(dataBindingHolder_epoxyGeneratedModel);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder_epoxyGeneratedModel);
        }
    }

    @Override
    public FeedbackModel_ onUnbind(
            OnModelUnboundListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel) {
        // The listener runs before the base class handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder_epoxyGeneratedModel, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder_epoxyGeneratedModel);
    }

    @Override
    public FeedbackModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            DataBindingEpoxyModel.DataBindingHolder dataBindingHolder_epoxyGeneratedModel) {
        // The listener runs first, with the same four measurements the base class then receives.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder_epoxyGeneratedModel);
    }

    @Override
    public FeedbackModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FeedbackModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Sets the entry that bind reads. bind calls methods on it without a null check, so every row
     * needs one.
     */
    @Override
    public FeedbackModel_ model(FeedbackResponse model) {
        onMutation();
        this.model = model;
        return this;
    }

    public FeedbackResponse model() {
        return this.model;
    }

    /**
     * The id overloads only narrow the return type to FeedbackModel_, so chains like
     * id(...).model(...) keep their type; the base class builds the actual id.
     */
    @Override
    public FeedbackModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedbackModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FeedbackModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FeedbackModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedbackModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FeedbackModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Overrides the layout; when it is not set, getDefaultLayout supplies item_feeback.
     */
    @Override
    public FeedbackModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FeedbackModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide likewise pass through and return this for chaining.
     */
    @Override
    public FeedbackModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FeedbackModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FeedbackModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FeedbackModel_ reset() {
        // Clears every attribute this class adds, then lets the base class reset its own.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        model = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedbackModel_)) {
            return false;
        }
        // The base state, such as the id, is compared before anything this class adds.
        if (!super.equals(o)) {
            return false;
        }
        FeedbackModel_ that = (FeedbackModel_) o;
        // Listeners count only as present or absent, so two different non-null listeners compare
        // equal, and swapping one lambda for another does not by itself make the row differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison that falls back on FeedbackResponse.equals.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals term by term, with the usual 31 multiplier: each listener adds 1 or 0,
        // and model adds its own hash. For example, with only onBind set, the four listener steps
        // add 1, 0, 0, 0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Because model is part of this value, setting a new entry after addTo changes the hash
        // and trips the bind check.
        result = 31 * result + (model != null ? model.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only model plus the base string; listeners are left out.
        return "FeedbackModel_{" +
                "model=" + model +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Same layout the class annotation on FeedbackModel names.
        return R.layout.item_feeback;
    }
}
