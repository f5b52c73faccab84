/*
 * Concrete loading item that holds up to four optional listeners and the title, passes Epoxy's
 * bind, unbind and visibility callbacks on to those listeners, and supplies the holder and the
 * default progress-bar layout. Every setter calls onMutation before writing, and addTo snapshots
 * the model's state so the pre- and post-bind checks can throw if the model was changed after
 * being added. equals and hashCode cover the title and only whether each listener is set, which is
 * what the controller's diffing compares.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoadingModel_ extends LoadingModel implements GeneratedModel<LoadingModel.Holder>, LoadingModelBuilder {
    /**
     * Each listener stays null until it is set and is cleared by reset; only whether it is set
     * counts in equals and hashCode.
     */
    private OnModelBoundListener<LoadingModel_, LoadingModel.Holder> boundListener;
    private OnModelUnboundListener<LoadingModel_, LoadingModel.Holder> unboundListener;
    private OnModelVisibilityStateChangedListener<LoadingModel_, LoadingModel.Holder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<LoadingModel_, LoadingModel.Holder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Snapshots the model's state once it has been added, giving the pre- and post-bind checks
        // a baseline to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final LoadingModel.Holder dataBindingHolder, final int position) {
        // Throws with this message if any setter changed the model between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final LoadingModel.Holder object, int position) {
        // The bound listener runs before the check below, so a listener that mutates this model
        // makes that check fail.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoadingModel_ onBind(OnModelBoundListener<LoadingModel_, LoadingModel.Holder> listener) {
        // onMutation comes before the assignment, so a model already added to a controller is
        // rejected before its state changes.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(LoadingModel.Holder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public LoadingModel_ onUnbind(
            OnModelUnboundListener<LoadingModel_, LoadingModel.Holder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadingModel.Holder holder) {
        // The listener is told of the new state before the superclass handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LoadingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingModel_, LoadingModel.Holder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, LoadingModel.Holder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                            visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                holder);
    }

    @Override
    public LoadingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingModel_, LoadingModel.Holder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public LoadingModel_ title(String title) {
        // As with the listener setters, changing the title after the model is added fails in
        // onMutation, and a different title makes equals report a changed item.
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public LoadingModel_ id(long id) {
        // The id overloads hand the values to the base class, which turns them into one id;
        // overriding them only narrows the return type, so chaining keeps the concrete model.
        super.id(id);
        return this;
    }

    @Override
    public LoadingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoadingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LoadingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoadingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public LoadingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoadingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected LoadingModel.Holder createNewHolder() {
        return new LoadingModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() has set a different resource.
        return R.layout.progressbar_layout;
    }

    @Override
    public LoadingModel_ reset() {
        // All of this model's fields are cleared before super.reset, so a reused instance carries
        // no listener or title into its next configuration.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        title = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns at once; other model types and any difference in the base-class state,
        // such as the id, are rejected before the field checks.
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoadingModel_ that = (LoadingModel_) o;
        // Listeners are compared by presence only, so two models with different non-null bound
        // listeners are still equal and swapping one listener for another does not mark the item
        // as changed.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null)
                != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe title comparison: two null titles are equal, while null against any string is
        // not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds 1 or 0 for a set listener; with a base hash h, no
        // listeners and title "a", the result is h*31^5 + 97, wrapping on int overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is printed, followed by the base class's own description; the listeners
        // are left out.
        return "LoadingModel_{" +
                "title=" + title +
                "}" + super.toString();
    }
}
