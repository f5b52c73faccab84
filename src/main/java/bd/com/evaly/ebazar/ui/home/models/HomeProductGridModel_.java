/*
 * Concrete Epoxy model for the post grid card. Its setters call onMutation, then store the post,
 * activity and click listener on the fields that HomeProductGridModel.bind reads. addTo records
 * the state, and the bind hooks check that it has not changed since. equals and hashCode decide
 * when Epoxy's diff rebinds a card: they compare the post and activity by value and the listener
 * only by presence. The layout is item_product_grid.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Setters for HomeProductGridModel as the home, posts and author controllers use them; the click
 * listener reads the tapped post back through getModel().
 */
public class HomeProductGridModel_ extends HomeProductGridModel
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
   * bind reads the post's image list, title and price without a null check, so a post must be set
   * before the card is bound.
   */
  public HomeProductGridModel_ model(PostItemModel model) {
    onMutation();
    this.model = model;
    return this;
  }

  public HomeProductGridModel_ activity(AppCompatActivity activity) {
    onMutation();
    this.activity = activity;
    return this;
  }

  /**
   * Wraps the model-aware listener in a plain View.OnClickListener that bind can put on the card
   * view; on a tap, the wrapper hands the listener this model, its holder and the adapter
   * position.
   */
  public HomeProductGridModel_ clickListener(
      OnModelClickListener<HomeProductGridModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Null clears the field instead of wrapping null, so bind removes any click handler a recycled
    // card still carries.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public HomeProductGridModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeProductGridModel_)) return false;
    if (!super.equals(o)) return false;
    HomeProductGridModel_ that = (HomeProductGridModel_) o;
    // PostItemModel.equals decides whether a refreshed post counts as the same one, so a card
    // rebinds only when that method reports a difference.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if (activity != null ? !activity.equals(that.activity) : that.activity != null) return false;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds in the same fields that equals compares, the listener as 1 or 0 by presence, so models
    // that are equal always share a hash.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (activity != null ? activity.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_product_grid;
  }
}
