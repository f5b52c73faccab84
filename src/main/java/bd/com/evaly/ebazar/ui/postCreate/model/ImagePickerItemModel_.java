/*
 * Extends the image-picker item model with chained setters for the add flag, the image URL and two
 * click listeners. Each setter calls onMutation first, which lets the Epoxy library reject changes
 * to a model that is already in a controller. Equality and hash code use the flag and the URL by
 * value, but the two listeners only by presence. The library records the hash in addTo and
 * compares it again before and after binding, so a field changed after addTo is reported. Views
 * are inflated from item_image_pick unless another layout is set.
 */
package bd.com.evaly.ebazar.ui.postCreate.model;

import android.view.View;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Setters for ImagePickerItemModel as ImagePickerController uses them: the add tile or an image
 * tile with its remove button.
 */
public class ImagePickerItemModel_ extends ImagePickerItemModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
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
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Part of equals and hashCode, so flipping it between builds makes the differ treat the row as
   * changed and bind it again.
   */
  public ImagePickerItemModel_ isAdd(boolean isAdd) {
    onMutation();
    this.isAdd = isAdd;
    return this;
  }

  public ImagePickerItemModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise the typed listener is wrapped, so a plain view
   * click reaches it together with this model and its holder.
   */
  public ImagePickerItemModel_ clickListener(
      OnModelClickListener<ImagePickerItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Kept apart from clickListener so the two clickable views of a tile can report different
   * actions; null clears it in the same way.
   */
  public ImagePickerItemModel_ deleteClickListener(
      OnModelClickListener<ImagePickerItemModel_, DataBindingEpoxyModel.DataBindingHolder> deleteClickListener) {
    onMutation();
    if (deleteClickListener == null) {
      this.deleteClickListener = null;
    } else {
      this.deleteClickListener = new WrappedEpoxyModelClickListener<>(deleteClickListener);
    }
    return this;
  }

  @Override
  public ImagePickerItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImagePickerItemModel_)) return false;
    if (!super.equals(o)) return false;
    ImagePickerItemModel_ that = (ImagePickerItemModel_) o;
    if (isAdd != that.isAdd) return false;
    // Null-safe comparison: two null URLs are equal, while a null and a non-null URL are not.
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((deleteClickListener == null) != (that.deleteClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields in the same order as equals. Example: with base hash h, isAdd true, url null,
    // clickListener set and no delete listener, the result is (((h*31+1)*31+0)*31+1)*31+0.
    int result = super.hashCode();
    result = 31 * result + (isAdd ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (deleteClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Used only when no layout has been set on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_image_pick;
  }
}
