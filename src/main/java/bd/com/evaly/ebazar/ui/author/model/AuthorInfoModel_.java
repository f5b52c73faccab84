/*
 * Concrete header model used by the controller. It holds the user, activity and click-listener
 * attributes plus optional bind, unbind and visibility callbacks, all set through chained setters
 * that return this. Each setter calls onMutation first, which lets Epoxy reject changes made after
 * the model has been added. equals and hashCode drive Epoxy's diffing, so the fields they cover
 * decide when a rebuilt header counts as changed and is rebound. reset returns all of these to
 * null before the base class resets its own state.
 */
package bd.com.evaly.ebazar.ui.author.model;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.post.User;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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

public class AuthorInfoModel_ extends AuthorInfoModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AuthorInfoModelBuilder {

    /**
     * Each optional callback stays null until its setter runs, and equals and hashCode compare it
     * only by whether it is set.
     */
    private OnModelBoundListener<AuthorInfoModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AuthorInfoModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AuthorInfoModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AuthorInfoModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    /**
     * After the normal add, the state is captured so the pre-bind and post-bind checks can detect
     * later changes when the controller's validation is on.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, final int position) {
        // Runs before bind and throws if any attribute changed after the model was added, by
        // comparing against the state captured in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public void handlePostBind(final DataBindingHolder holder, int position) {
        // The callback runs after the view is bound. The check that follows confirms that neither
        // bind nor the callback changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AuthorInfoModel_ onBind(OnModelBoundListener<AuthorInfoModel_, DataBindingHolder> listener) {
        // onMutation rejects changes to a model already added to a controller, so callbacks have
        // to be set while the models are being built.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);


        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AuthorInfoModel_ onUnbind(OnModelUnboundListener<AuthorInfoModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // This callback fires before the base handler, the reverse of the order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AuthorInfoModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AuthorInfoModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AuthorInfoModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AuthorInfoModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public AuthorInfoModel_ user(User user) {
        onMutation();
        this.user = user;
        return this;
    }

    public User user() {
        return user;
    }


    @Override
    public AuthorInfoModel_ clickListener(OnModelClickListener<AuthorInfoModel_, DataBindingHolder> clickListener) {
        onMutation();
        // Null clears the listener. Otherwise the callback is wrapped into a plain
        // View.OnClickListener that hands it this model, its holder, the clicked view and the
        // position.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public AuthorInfoModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // This overload stores the listener unwrapped and replaces any wrapped one set through the
        // other overload.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }


    @Override
    public AuthorInfoModel_ activity(AppCompatActivity activity) {
        onMutation();
        this.activity = activity;
        return this;
    }

    public AppCompatActivity activity() {
        return activity;
    }


    /**
     * The id overloads only call the base class and narrow the return type, so chained calls stay
     * on this model.
     */
    @Override
    public AuthorInfoModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AuthorInfoModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AuthorInfoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AuthorInfoModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AuthorInfoModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AuthorInfoModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * A layout set here takes precedence over getDefaultLayout for this instance.
     */
    @Override
    public AuthorInfoModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public AuthorInfoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The show and hide overloads only re-type the base call so chaining keeps returning this
     * model.
     */
    @Override
    public AuthorInfoModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AuthorInfoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AuthorInfoModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * This is the layout used when none is set through layout(); it matches the one declared on
     * the abstract class.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.author_model_info;
    }

    @Override
    public AuthorInfoModel_ reset() {
        // This model's attributes and callbacks are cleared first, and the base class then resets
        // its own fields.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        user = null;
        clickListener = null;
        activity = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthorInfoModel_)) {
            return false;
        }
        // Base equality covers the fields EpoxyModel holds; the checks below add this model's own
        // attributes.
        if (!super.equals(o)) {
            return false;
        }
        AuthorInfoModel_ that = (AuthorInfoModel_) o;
        // Callbacks and the click listener are compared only by presence, so swapping one lambda
        // for another does not make the models unequal or cause a rebind.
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
        // User's own equals decides whether a new user object counts as a change that rebinds the
        // header.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if (activity != null ? !activity.equals(that.activity) : that.activity != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 1 or 0, which matches equals. For example, with base hash h and
        // only the bound callback set, the first two steps give 31*h+1 and then 31*(31*h+1)+0.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (activity != null ? activity.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The user, click listener and activity print through their own toString; the four
        // callbacks are left out.
        return "AuthorInfoModel_{" +
                "user=" + user +
                ", clickListener=" + clickListener +
                ", activity=" + activity +
                "}" + super.toString();
    }
}
