/*
 * Holds one chainable setter per MyPostGridModel attribute; each setter calls onMutation before
 * writing, so a change to a model after it was added can be reported. The two click setters wrap
 * the model-level listener into the View.OnClickListener that bind puts on the card and the
 * button. equals and hashCode decide whether a card with the same id is bound again after a
 * rebuild. They compare the ad, the status and the verified flag, but count a listener only by
 * whether it is set.
 */
package bd.com.evaly.ebazar.ui.user.model;

import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Setters for MyPostGridModel as DashboardController uses them; both listeners read the ad back
 * through getModel().
 */
public class MyPostGridModel_ extends MyPostGridModel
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
    // Fails when the state no longer matches what was recorded in addTo, so a setter called after
    // adding is caught before the card shows it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // The same check after bind catches bind itself changing the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public MyPostGridModel_ model(PostItemModel model) {
    // onMutation runs before the write so the change is checked against the model's added state.
    onMutation();
    this.model = model;
    return this;
  }

  public MyPostGridModel_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public MyPostGridModel_ isContactVerified(boolean isContactVerified) {
    onMutation();
    this.isContactVerified = isContactVerified;
    return this;
  }

  public MyPostGridModel_ clickListener(
      OnModelClickListener<MyPostGridModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Passing null clears the card's click, and bind then sets a null listener on the card.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper hands the clicked model back to the listener, which is how it reaches the ad
      // through getModel().
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public MyPostGridModel_ clickButton(
      OnModelClickListener<MyPostGridModel_, DataBindingEpoxyModel.DataBindingHolder> clickButton) {
    onMutation();
    if (clickButton == null) {
      this.clickButton = null;
    } else {
      // Same wrapping for the button under the card, whose text depends on status and the verified
      // flag.
      this.clickButton = new WrappedEpoxyModelClickListener<>(clickButton);
    }
    return this;
  }

  @Override
  public MyPostGridModel_ id(CharSequence key) {
    // Overridden only to return this type, so the chain can go on to the setters above.
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyPostGridModel_)) return false;
    if (!super.equals(o)) return false;
    MyPostGridModel_ that = (MyPostGridModel_) o;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if (status != null ? !status.equals(that.status) : that.status != null) return false;
    // Status and the verified flag both change the button, so a change in either makes the models
    // unequal and the card is bound again.
    if (isContactVerified != that.isContactVerified) return false;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((clickButton == null) != (that.clickButton == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, with each listener adding 1 when set and 0 when null, so
    // models that are equal also hash alike.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (isContactVerified ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (clickButton != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout named on MyPostGridModel's annotation.
    return R.layout.item_my_post;
  }
}
