/*
 * Extends the slider page model with chained setters for the image URL and the click listener,
 * plus four optional lifecycle callbacks: bound, unbound, visibility state and visibility amounts.
 * Each callback is kept in its own field and called from the matching override, next to the
 * superclass call. Every setter calls onMutation, which lets the Epoxy library reject changes to a
 * model that is already in a controller. hashCode is recorded in addTo and checked again before
 * and after binding. Equality uses the URL by value and every listener only by presence. reset
 * clears everything so the instance can be reused.
 */
package bd.com.evaly.ebazar.ui.postDetails.slider;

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
 * Builder-backed PostSliderItemModel for one picture of a post's image slider.
 */
public class PostSliderItemModel_ extends PostSliderItemModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PostSliderItemModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position.
   */
  private OnModelBoundListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after the superclass unbind has run.
   */
  private OnModelUnboundListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the library's integer visibility state before the superclass handler does.
   */
  private OnModelVisibilityStateChangedListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the visible height and width as percentages and as pixel counts.
   */
  private OnModelVisibilityChangedListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time so that later changes to an added model can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Checked after the bound listener, which must not change the model either.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener, and null removes it. Because equals tracks only presence,
   * adding or removing the listener marks the model as changed, but swapping one listener for
   * another does not.
   */
  @Override
  public PostSliderItemModel_ onBind(
      OnModelBoundListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass runs first and the listener second, so the listener sees the holder after the
   * base unbind.
   */
  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public PostSliderItemModel_ onUnbind(
      OnModelUnboundListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener runs before the superclass handler, so it sees the new state first.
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
  public PostSliderItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: the listener runs, then the superclass. The percentages and
   * pixel counts are passed through unchanged.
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
  public PostSliderItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The only field that equals compares by content. A new URL therefore rebinds the page, while
   * the same URL leaves it bound.
   */
  @Override
  public PostSliderItemModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  /**
   * Plain getter; calling it is not a mutation and does not trip the validation.
   */
  public String url() {
    return url;
  }

  /**
   * Wraps the typed listener into the View.OnClickListener field, so the callback receives this
   * model and its holder; null clears it.
   */
  @Override
  public PostSliderItemModel_ clickListener(
      OnModelClickListener<PostSliderItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the plain view listener as given, replacing any wrapped listener that the other
   * overload set.
   */
  @Override
  public PostSliderItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * The id overloads only forward to the base model and return this type, so a chain can continue
   * with this model's own setters. SliderController uses id(CharSequence) with the URL.
   */
  @Override
  public PostSliderItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostSliderItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostSliderItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostSliderItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostSliderItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PostSliderItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default item_post_image_slider layout for this instance only.
   */
  @Override
  public PostSliderItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Hands the span callback to the base model, where a grid layout reads it.
   */
  @Override
  public PostSliderItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostSliderItemModel_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) has the same effect as hide(). The visibility flag lives in the base model, so its
   * equals covers it.
   */
  @Override
  public PostSliderItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostSliderItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PostSliderItemModel_ reset() {
    // Every field goes back to its type's default so the instance can be reused; the superclass
    // reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.url = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PostSliderItemModel_)) return false;
    if (!super.equals(o)) return false;
    PostSliderItemModel_ that = (PostSliderItemModel_) o;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * Mirrors equals field by field, because the bind-time checks compare this hash with the one
   * recorded in addTo. Example: with base hash h and only the URL "a" set, the result is
   * (h*31^4*31 + 97)*31, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the URL and the click listener ahead of the base description; the four lifecycle
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "PostSliderItemModel_{" +
        "url=" + url +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  /**
   * Used when no layout has been set with layout().
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_post_image_slider;
  }
}
