/*
 * Gives the home-screen title model a fluent builder for an Epoxy controller. Each setter stores a
 * value and returns the same model so calls can be chained. Each listener setter first calls
 * onMutation, so the base model can catch edits made after the model was added. The stored
 * listeners are called from the matching bind, unbind and visibility callbacks. equals and
 * hashCode count only whether each listener is set, so the controller's diffing sees whether a
 * listener exists, not which one it is.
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

public class TopCategoriesTitleModel_ extends TopCategoriesTitleModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        TopCategoriesTitleModelBuilder {
  /**
   * Optional callbacks set by the builder methods below; each stays null until it is set and goes
   * back to null in reset.
   */
  private OnModelBoundListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller first and only then is its state recorded, so the
    // bind-time checks below compare against the state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before binding and checks that the model still matches the state recorded in addTo; the
    // message includes the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes the model during bind is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopCategoriesTitleModel_ onBind(
      OnModelBoundListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment, so changing a model that was already added to a
    // controller is reported rather than applied silently; the other listener setters follow the
    // same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbound listener is called only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TopCategoriesTitleModel_ onUnbind(
      OnModelUnboundListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener is told about the change before the base model's own handling runs; the
      // percentage callback below uses the same order.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopCategoriesTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopCategoriesTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ clickListener(
      OnModelClickListener<TopCategoriesTitleModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Passing null clears the click listener. Otherwise the model-aware listener is wrapped, so it
    // can be stored in the same View.OnClickListener field that the other overload sets.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TopCategoriesTitleModel_ id(long id) {
    // The id, layout, span and show/hide overloads only narrow the return type to this class, so
    // chained calls keep access to its own setters.
    super.id(id);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TopCategoriesTitleModel_ reset() {
    // Every listener and the click listener are cleared before the base reset, which puts the
    // model back in its unset state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TopCategoriesTitleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopCategoriesTitleModel_ that = (TopCategoriesTitleModel_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // click listeners are still equal, so swapping one listener for another does not mark the
    // model as changed.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 per step, matching equals. With a base hash h, no listeners gives
    // h·31^5, and only clickListener set gives h·31^5 + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is printed here; the base toString output is appended after the
    // closing brace.
    return "TopCategoriesTitleModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when no other layout resource is set through layout(int).
    return R.layout.home_model_title_category;
  }
}
