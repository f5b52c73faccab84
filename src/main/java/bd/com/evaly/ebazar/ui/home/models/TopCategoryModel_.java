/*
 * Turns a top category's title, image and slug into a list row for the home screen, with chaining
 * setters, getters and Epoxy's bind and visibility hooks. Each setter calls onMutation before it
 * writes. addTo records the model's state, and the pre-bind and post-bind checks compare against
 * that record, so setters belong before the model is added. equals and hashCode decide when Epoxy
 * rebinds a row: a changed title, image or slug does, but a different listener instance does not.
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
 * Builder-backed TopCategoryModel; the title, image and slug decide equality, the click listener
 * only by being set.
 */
public class TopCategoryModel_ extends TopCategoryModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TopCategoryModelBuilder {
  /**
   * Optional callbacks for the four lifecycle events; each setter keeps one listener, replacing
   * any earlier one, and null removes it.
   */
  private OnModelBoundListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time so that later changes to an added model can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // A setter called after addTo shows up here as a changed state and is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Receives the model, its holder and its adapter position after the row's views are filled.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Checked after the bound listener, which must not change the model either.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopCategoryModel_ onBind(
      OnModelBoundListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Listener presence is part of equals, so setting one is a mutation like any attribute change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The superclass unbinds before the unbound listener runs, the reverse of the bind order.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public TopCategoryModel_ onUnbind(
      OnModelUnboundListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener hears of the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public TopCategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Both percentages and pixel sizes are passed on unchanged, first to the listener, then to
      // the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public TopCategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopCategoryModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TopCategoryModel_ clickListener(
      OnModelClickListener<TopCategoryModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    // The model-aware form is wrapped in a View.OnClickListener; a tap then hands the listener
    // this model, its holder, the tapped view and the adapter position. Null clears the handler.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TopCategoryModel_ clickListener(View.OnClickListener clickListener) {
    // Stored as given; both forms share the one clickListener field, so whichever is called last
    // wins.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * For the model-aware form this returns the wrapper, not the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TopCategoryModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public TopCategoryModel_ slug(String slug) {
    onMutation();
    this.slug = slug;
    return this;
  }

  public String slug() {
    return slug;
  }

  @Override
  public TopCategoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopCategoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopCategoryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopCategoryModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopCategoryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopCategoryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopCategoryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TopCategoryModel_ reset() {
    // Every field goes back to its type's default so the instance can be reused; the superclass
    // reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.clickListener = null;
    this.image = null;
    this.slug = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopCategoryModel_)) return false;
    if (!super.equals(o)) return false;
    TopCategoryModel_ that = (TopCategoryModel_) o;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe: two null titles are equal, while null against any string is not.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    // Two different click listeners compare equal as long as both are set, so replacing one
    // non-null handler with another does not by itself rebind the row.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if (image != null ? !image.equals(that.image) : that.image != null) return false;
    if (slug != null ? !slug.equals(that.slug) : that.slug != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (slug != null ? slug.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopCategoryModel_{" +
        "title=" + title +
        ", clickListener=" + clickListener +
        ", image=" + image +
        ", slug=" + slug +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_top_category;
  }
}
