/*
 * Spacer row model for an Epoxy list that adds one int height on top of EmptySpaceModel. The
 * height setter calls onMutation before writing, addTo records the model's state, and the pre- and
 * post-bind hooks compare against that record. equals and hashCode fold in height, so Epoxy's diff
 * treats a new height as a changed model and rebinds the row.
 */
package bd.com.evaly.ebazar.ui.epoxyModels;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Setters for EmptySpaceModel; the height is in dp.
 */
public class EmptySpaceModel_ extends EmptySpaceModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time so that later changes to an added model can be detected.
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the bind and compares the state recorded in addTo with the current one, failing if
   * height or the id changed in between.
   */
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

  public EmptySpaceModel_ height(int height) {
    onMutation();
    this.height = height;
    return this;
  }

  @Override
  public EmptySpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptySpaceModel_)) return false;
    if (!super.equals(o)) return false;
    EmptySpaceModel_ that = (EmptySpaceModel_) o;
    if (height != that.height) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same 31-multiplier fold over the same field that equals compares, so equal models
    // hash alike; for example, a super hash of 7 and a height of 16 give 31*7+16 = 233.
    result = 31 * result + height;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_empty_space;
  }
}
