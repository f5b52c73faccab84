/*
 * Shows one NotificationItem as a row in an Epoxy list, bound through data binding and using
 * item_notification unless another layout is set. Fluent setters store the notification, a click
 * listener and optional bound, unbound and visibility listeners, and each returns this so calls
 * can be chained. Every setter declared here calls onMutation before it writes, so Epoxy can
 * report a change to a model that has already been added to a controller. The bind hooks check the
 * model's state before and after binding and pass bind, unbind and visibility events to whichever
 * listeners are set. equals and hashCode compare the notification by value but each listener only
 * by whether it is set.
 */
package bd.com.evaly.ebazar.ui.notification.model;

import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.notification.NotificationItem;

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

public class NotificationItemModel_ extends NotificationItemModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NotificationItemModelBuilder {
  /**
   * Optional callback run from handlePostBind after the view has been bound; null means no
   * callback. Like the other three listener fields, equals and hashCode only look at whether it is
   * set.
   */
  private OnModelBoundListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model with the controller first; addWithDebugValidation then
    // records its current state, which the validateStateHasNotChangedSinceAdded calls in the bind
    // hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the view is bound, so a setter called after the model was added to the
    // controller is reported with this message rather than bound silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener receives the holder after binding. The validation that follows catches a
    // listener or bind step that changes the model while the bind is in progress.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotificationItemModel_ onBind(
      OnModelBoundListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, so a model that is already added and then
    // changed is reported instead of being changed without notice.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbind runs first, so the listener only sees the holder after it has been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotificationItemModel_ onUnbind(
      OnModelUnboundListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the superclass handles the visibility state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the same visible percentages and pixel sizes that are then passed to the
      // superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NotificationItemModel_ model(NotificationItem model) {
    onMutation();
    // model is a field inherited from NotificationItemModel. Its value takes part in equals,
    // hashCode and toString.
    this.model = model;
    return this;
  }

  public NotificationItem model() {
    return model;
  }

  @Override
  public NotificationItemModel_ clickListener(
      OnModelClickListener<NotificationItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener_) {
    onMutation();
    // The typed Epoxy click listener is wrapped into a plain View.OnClickListener, so both
    // clickListener overloads write to the same field. Passing null clears the field instead of
    // wrapping null.
    if (clickListener_ == null) this.clickListener = null;
    else this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener_);

    return this;
  }

  @Override
  public NotificationItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public NotificationItemModel_ id(long id) {
    // Each id, layout, span and show overload only delegates to the superclass and returns this,
    // so a chain of calls keeps the NotificationItemModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public NotificationItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NotificationItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotificationItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotificationItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NotificationItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationItemModel_ reset() {
    // Clears the four listener fields and the inherited model and clickListener, then lets the
    // superclass reset its own state, so the object can be set up again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationItemModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationItemModel_ that = (NotificationItemModel_) o;
    // Listeners are compared by presence only. Two models that both have a bound listener are
    // equal even if the listeners differ, so a new listener instance alone does not make a diff
    // treat the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe check: two null notifications count as equal; otherwise NotificationItem.equals
    // decides.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals. Example: with only a click listener set and a null model,
    // each of the first five steps multiplies by 31 and adds 0, and the last step adds 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the notification and click listener, followed by the superclass's own string.
    return "NotificationItemModel_{"
        + "model=" + model
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called on the model.
    return R.layout.item_notification;
  }
}
