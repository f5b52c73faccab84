/*
 * Concrete empty-result item that holds four optional listeners plus the image, text and isGrid
 * values, passes Epoxy's bind, unbind and visibility callbacks on to the listeners, and falls back
 * to the no-product layout. Each setter calls onMutation before writing, and addTo snapshots the
 * state that the pre- and post-bind checks compare against, so the model must not change once it
 * has been added. equals and hashCode use the three values and only whether each listener is set.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NoProductModel_ extends NoProductModel implements GeneratedModel<ConstraintLayout>, NoProductModelBuilder {
    /**
     * Null until set and cleared by reset; equality looks only at whether each one is set.
     */
    private OnModelBoundListener<NoProductModel_, ConstraintLayout> boundListener;
    private OnModelUnboundListener<NoProductModel_, ConstraintLayout> unboundListener;
    private OnModelVisibilityStateChangedListener<NoProductModel_, ConstraintLayout> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NoProductModel_, ConstraintLayout> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Takes the baseline for the two validateStateHasNotChangedSinceAdded checks once the
        // model has joined the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ConstraintLayout dataBindingHolder, final int position) {
        // Fails here if the image, text, isGrid, a listener or the id was changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final ConstraintLayout object, int position) {
        // The bound listener runs after bind has set the text and image and before the check, so a
        // listener that mutates this model trips that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoProductModel_ onBind(OnModelBoundListener<NoProductModel_, ConstraintLayout> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(ConstraintLayout holder) {
        // The superclass unbind runs first and the listener second, so the listener sees a view
        // that is already unbound.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public NoProductModel_ onUnbind(
            OnModelUnboundListener<NoProductModel_, ConstraintLayout> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConstraintLayout holder) {
        // The listener hears of the new state before the superclass handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NoProductModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NoProductModel_, ConstraintLayout> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ConstraintLayout holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                            visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                holder);
    }

    @Override
    public NoProductModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NoProductModel_, ConstraintLayout> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public NoProductModel_ image(int image) {
        // onMutation runs before the write, so a model that is already in a controller is rejected
        // while its state is still unchanged.
        onMutation();
        this.image = image;
        return this;
    }

    /**
     * The getters read the stored values without calling onMutation, so they may still be called
     * after the model is added.
     */
    public int image() {
        return image;
    }

    @Override
    public NoProductModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    public NoProductModel_ isGrid(boolean isGrid) {
        onMutation();
        // A true value makes bind force full span and adds 1 to the hash.
        this.isGrid = isGrid;
        return this;
    }

    public boolean isGrid() {
        return isGrid;
    }

    @Override
    public NoProductModel_ id(long id) {
        // Delegates to the base id logic; the override only returns the concrete type, so chaining
        // keeps this item's own setters.
        super.id(id);
        return this;
    }

    @Override
    public NoProductModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoProductModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoProductModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoProductModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoProductModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoProductModel_ layout(int layoutRes) {
        // Replaces the default no-product layout; any replacement still needs the text and image
        // views that bind looks up.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NoProductModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NoProductModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoProductModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoProductModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NoProductModel_ reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        // The values go back to their field defaults (0, null, false) before super.reset clears
        // the base state, so a recycled model starts blank.
        image = 0;
        text = null;
        isGrid = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any other model type, a loading item included, is never equal; super.equals then
        // compares the base class's state.
        if (!(o instanceof NoProductModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoProductModel_ that = (NoProductModel_) o;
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
        // image is compared as a plain int, text null-safely and isGrid directly, so a change in
        // any one of them marks the item as changed.
        if (image != that.image) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (isGrid != that.isGrid) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add 1 or 0, image adds its raw resource int, text its string hash and isGrid 1
        // or 0; with a base hash h, no listeners, image 0, null text and isGrid true, the result
        // is h*31^7 + 1, wrapping on overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + image;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (isGrid ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three values and then the base description; the listeners are left out.
        return "NoProductModel_{" +
                "image=" + image +
                ", text=" + text +
                ", isGrid=" + isGrid +
                "}" + super.toString();
    }
}
