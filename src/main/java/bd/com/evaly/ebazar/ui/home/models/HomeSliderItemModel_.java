/*
 * Extends HomeSliderItemModel with the Epoxy-generated plumbing for one home slider entry: chained
 * setters for its BannerItem and click listener, optional bind, unbind and visibility listeners,
 * and value-style equals and hashCode. Every setter calls onMutation before writing. addTo records
 * the model's state so handlePreBind and handlePostBind can check that nothing changed between
 * adding, binding and the bound callback. The listener fields are read during the bind and
 * visibility callbacks, and reset clears them together with the data. The layout defaults to
 * home_model_slider_item unless layout() overrides it.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.banner.BannerItem;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Generated file. Do not modify! Edit HomeSliderItemModel and rebuild to update the generated
 * model.
 * <p>
 * Implementation note: Epoxy creates a generated model per concrete model class (excluding
 * inheritance). For example, if you create a MyModel extends EpoxyModel, a MyModel_ will be
 * generated for you, and that is what you use in your epoxy controller. The generated class
 * contains all the methods from all super classes and generated methods for members of this class.
 */
public class HomeSliderItemModel_ extends HomeSliderItemModel
        implements GeneratedModel<DataBindingHolder>, HomeSliderItemModelBuilder {
    /**
     * Optional lifecycle callbacks; each is null until its setter runs and is skipped while null.
     * equals and hashCode look only at whether each one is set, not at which instance it is.
     */
    private OnModelBoundListener<HomeSliderItemModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HomeSliderItemModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HomeSliderItemModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HomeSliderItemModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass call adds the model to the controller first; addWithDebugValidation then
        // records its hash so later checks can detect edits made after adding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
                              final DataBindingHolder dataBindingHolder, final int position) {
        // Runs before the holder is bound: if the model's hashCode differs from the one captured
        // in addTo, Epoxy reports the given message with this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder holder, final int position) {
        // The bound listener fires only after the bind itself, and the check that follows catches
        // a bind or listener that mutated the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HomeSliderItemModel_ onBind(
            OnModelBoundListener<HomeSliderItemModel_, DataBindingHolder> listener) {
        // onMutation runs before each assignment so Epoxy can reject changes once the model
        // belongs to a controller; the same pattern repeats in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Order here is superclass unbind first, then the optional listener, which receives this
        // model and the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public HomeSliderItemModel_ onUnbind(
            OnModelUnboundListener<HomeSliderItemModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder holder) {
        // The listener is told before the superclass handler, the reverse of the order used in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public HomeSliderItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSliderItemModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight,
                                    final float percentVisibleWidth, final int visibleHeight,
                                    final int visibleWidth,
                                    final DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public HomeSliderItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSliderItemModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HomeSliderItemModel_ model(BannerItem model) {
        // Replacing the banner changes equals and hashCode, since model is compared with its own
        // equals; that difference is what lets Epoxy's diffing see new data and rebind the view.
        onMutation();
        this.model = model;
        return this;
    }

    public BannerItem model() {
        return model;
    }

    @Override
    public HomeSliderItemModel_ clickListener(
            OnModelClickListener<HomeSliderItemModel_, DataBindingHolder> clickListener) {
        onMutation();
        // A model-aware listener is wrapped into a View.OnClickListener and stored in the same
        // field as the plain overload below, so whichever overload is called last wins; passing
        // null clears it.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public HomeSliderItemModel_ clickListener(
            View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public HomeSliderItemModel_ id(long id) {
        // The id overloads all defer to EpoxyModel's id handling and only narrow the return type,
        // so chained calls keep this class.
        super.id(id);
        return this;
    }

    @Override
    public HomeSliderItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HomeSliderItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HomeSliderItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HomeSliderItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public HomeSliderItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * layout, spanSizeOverride, show and hide likewise only narrow the return type; a layout set
     * here replaces the value from getDefaultLayout.
     */
    @Override
    public HomeSliderItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HomeSliderItemModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HomeSliderItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HomeSliderItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HomeSliderItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HomeSliderItemModel_ reset() {
        // Every field this class writes is cleared here, and then the superclass resets the state
        // it owns.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        model = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Equality starts from the superclass comparison, then checks the listener flags and the
        // banner. Listeners, including clickListener, count only by whether they are null: two
        // models with different non-null click listeners are equal, so a new listener instance
        // alone does not register as a change.
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeSliderItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeSliderItemModel_ that = (HomeSliderItemModel_) o;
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
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, and the banner adds its own
        // hash. For example, with a superclass hash h, no lifecycle listeners, a null banner and a
        // click listener, the steps give 31^6*h + 1, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the banner and the click listener are printed, followed by the superclass
        // description.
        return "HomeSliderItemModel_{" +
                "model=" + model +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.home_model_slider_item;
    }
}
