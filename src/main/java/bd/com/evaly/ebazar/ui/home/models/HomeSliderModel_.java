/*
 * Builds an Epoxy list item for the home screen slider, with the holder, layout and activity,
 * database and fragment fields coming from HomeSliderModel. Every setter for those three fields
 * and for the four lifecycle listeners calls onMutation before writing, so Epoxy can report a
 * change made after the model was added to a controller. Bind and unbind hooks fire any registered
 * listener, and the bind hooks also compare the model's current state with the state recorded when
 * it was added. equals and hashCode feed Epoxy's diffing: the three fields count by value, while
 * the listeners count only by whether one is set.
 */
package bd.com.evaly.ebazar.ui.home.models;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.AppDatabase;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class HomeSliderModel_ extends HomeSliderModel
    implements GeneratedModel<HomeSliderModel.HomeSliderHolder>, HomeSliderModelBuilder {
  /**
   * Optional lifecycle callbacks, null until set through the matching builder method and set back
   * to null by reset; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then records its state so the
    // bind-time checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, HomeSliderModel.HomeSliderHolder object,
      final int position) {
    // Fails when any field used in equals or hashCode changed between addTo and this bind, since
    // such a change would bypass diffing.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeSliderModel.HomeSliderHolder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model during
    // binding is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeSliderModel_ onBind(
      OnModelBoundListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener) {
    // Called before the assignment so a listener set on a model that has already been added is
    // reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeSliderModel.HomeSliderHolder object) {
    // The superclass unbinds first; the listener then sees the holder after the superclass has
    // handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeSliderModel_ onUnbind(
      OnModelUnboundListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeSliderModel.HomeSliderHolder object) {
    // The listener is told first and the superclass handling follows, the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeSliderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeSliderModel.HomeSliderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the same four visibility measurements through unchanged, with this model and the
      // holder placed in front.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeSliderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSliderModel_, HomeSliderModel.HomeSliderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeSliderModel_ activity(AppCompatActivity activity) {
    onMutation();
    this.activity = activity;
    return this;
  }

  /**
   * Plain read with no onMutation, so reading the field is allowed at any time.
   */
  public AppCompatActivity activity() {
    return activity;
  }

  @Override
  public HomeSliderModel_ appDatabase(AppDatabase appDatabase) {
    onMutation();
    this.appDatabase = appDatabase;
    return this;
  }

  public AppDatabase appDatabase() {
    return appDatabase;
  }

  @Override
  public HomeSliderModel_ fragment(Fragment fragment) {
    onMutation();
    this.fragment = fragment;
    return this;
  }

  public Fragment fragment() {
    return fragment;
  }

  /**
   * Every id, layout, show and hide overload only delegates and returns this, so calls keep the
   * HomeSliderModel_ type while chaining.
   */
  @Override
  public HomeSliderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSliderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSliderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeSliderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSliderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeSliderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeSliderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSliderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeSliderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSliderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSliderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.home_model_slider;
  }

  @Override
  protected HomeSliderModel.HomeSliderHolder createNewHolder() {
    // Each call returns a new holder; it is not reused across views.
    return new HomeSliderHolder();
  }

  @Override
  public HomeSliderModel_ reset() {
    // All listeners and fields go back to null before the superclass resets its own state, leaving
    // the model as if newly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.activity = null;
    this.appDatabase = null;
    this.fragment = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-circuits; otherwise the type and the superclass state must match before
    // any field here is compared.
    if (o == this) return true;
    if (!(o instanceof HomeSliderModel_)) return false;
    if (!super.equals(o)) return false;
    HomeSliderModel_ that = (HomeSliderModel_) o;
    // Only presence is compared, so replacing one listener with another does not make two models
    // unequal or trigger a rebind.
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
    // activity, appDatabase and fragment use their own equals, and two nulls count as equal.
    if (activity != null ? !activity.equals(that.activity) : that.activity != null) {
      return false;
    }
    if (appDatabase != null ? !appDatabase.equals(that.appDatabase) : that.appDatabase != null) {
      return false;
    }
    if (fragment != null ? !fragment.equals(that.fragment) : that.fragment != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike. Example: with a super hash of 0, only the bound
    // listener set and every field null, the steps give 1, 31, 961, 29791, 923521, 28629151,
    // 887503681; larger values wrap around in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (activity != null ? activity.hashCode() : 0);
    result = 31 * result + (appDatabase != null ? appDatabase.hashCode() : 0);
    result = 31 * result + (fragment != null ? fragment.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three fields appear, followed by the superclass text.
    return "HomeSliderModel_{"
        + "activity=" + activity
        + ", appDatabase=" + appDatabase
        + ", fragment=" + fragment
        + "}"
        + super.toString();
  }
}
