/*
 * Concrete Epoxy model for the posts title row, implementing PostsTitleModelBuilder over
 * PostsTitleModel's title, locationName, showLocationButton and clickListener fields. Each setter
 * writes a field and returns this, and a getter of the same name reads the field back. Four
 * optional listeners are kept here and fired from the bind, unbind and visibility callbacks. addTo
 * records the model's state and the bind hooks compare against it. equals, hashCode and reset
 * cover the same fields, and the layout is home_model_title_posts.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import bd.com.evaly.ebazar.R;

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

/**
 * Builder-backed PostsTitleModel; every setter calls onMutation so a change made after the model
 * is added to a controller is caught.
 */
public class PostsTitleModel_ extends PostsTitleModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PostsTitleModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; each stays
   * null until set and is invoked only when it is non-null.
   */
  private OnModelBoundListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time so that later changes to an added model can be detected.
    addWithDebugValidation(controller);
  }

  /**
   * Checked before binding, so a model changed after addTo fails before its values reach the view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after the bind has filled the view, so it sees the final state of the
   * row.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Checked after the bound listener, which must not change the model either.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostsTitleModel_ onBind(
      OnModelBoundListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first and the listener follows, which is the reverse of the
   * visibility callbacks below, where the listener comes before the superclass.
   */
  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public PostsTitleModel_ onUnbind(
      OnModelUnboundListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public PostsTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes are passed to the listener exactly as received, then forwarded
   * to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public PostsTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PostsTitleModel_ locationName(String locationName) {
    onMutation();
    this.locationName = locationName;
    return this;
  }

  public String locationName() {
    return locationName;
  }

  /**
   * A primitive boolean that is false by default and again after reset.
   */
  @Override
  public PostsTitleModel_ showLocationButton(boolean showLocationButton) {
    onMutation();
    this.showLocationButton = showLocationButton;
    return this;
  }

  public boolean showLocationButton() {
    return showLocationButton;
  }

  /**
   * The wrapper turns the model-aware listener into a View.OnClickListener that passes the
   * listener this model, its holder and the position.
   */
  @Override
  public PostsTitleModel_ clickListener(
      OnModelClickListener<PostsTitleModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * The plain form is stored as given, so the getter below returns either this listener or, after
   * the model-aware form, the wrapper rather than the listener passed in.
   */
  @Override
  public PostsTitleModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PostsTitleModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type, so a chain of calls
   * keeps the PostsTitleModel_ type.
   */
  @Override
  public PostsTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostsTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Two longs are combined into one id.
   */
  @Override
  public PostsTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostsTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Several string keys are combined into one id.
   */
  @Override
  public PostsTitleModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PostsTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout that getDefaultLayout would supply.
   */
  @Override
  public PostsTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The callback chooses the span count in a grid instead of the default.
   */
  @Override
  public PostsTitleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostsTitleModel_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) has the same effect as hide(); a hidden model stays in the list but is not shown.
   */
  @Override
  public PostsTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostsTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PostsTitleModel_ reset() {
    // Every field goes back to its type's default so the instance can be reused; the superclass
    // reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.locationName = null;
    this.showLocationButton = false;
    this.clickListener = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PostsTitleModel_)) return false;
    if (!super.equals(o)) return false;
    PostsTitleModel_ that = (PostsTitleModel_) o;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null locationName equals only another null.
    if (locationName != null ? !locationName.equals(that.locationName) : that.locationName != null) return false;
    if (showLocationButton != that.showLocationButton) return false;
    // The click listener follows the same presence rule, so switching between the two
    // clickListener forms does not count as a change.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
    // A true flag adds 1 and a false one adds 0, which matches the boolean comparison in equals.
    result = 31 * result + (showLocationButton ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  /**
   * Lists the four row attributes but none of the lifecycle listeners, then appends the superclass
   * text.
   */
  @Override
  public String toString() {
    return "PostsTitleModel_{" +
        "locationName=" + locationName +
        ", showLocationButton=" + showLocationButton +
        ", clickListener=" + clickListener +
        ", title=" + title +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.home_model_title_posts;
  }
}
