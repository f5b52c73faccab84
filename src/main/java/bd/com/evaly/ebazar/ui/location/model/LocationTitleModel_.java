/*
 * Makes LocationTitleModel buildable and checkable. The locationName and id setters return the
 * model itself so calls can chain, and each change passes through onMutation first. equals and
 * hashCode take in locationName, so the controller's diff rebinds a title only when its text or
 * identity changes. The pre- and post-bind hooks compare the model against the state recorded when
 * it was added.
 */
package bd.com.evaly.ebazar.ui.location.model;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Setters for LocationTitleModel, the section titles of the location list.
 */
public class LocationTitleModel_ extends LocationTitleModel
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

  public LocationTitleModel_ locationName(String locationName) {
    // Runs before the field changes so that a change to a model already added to a controller can
    // be caught.
    onMutation();
    this.locationName = locationName;
    return this;
  }

  @Override
  public LocationTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocationTitleModel_)) return false;
    if (!super.equals(o)) return false;
    LocationTitleModel_ that = (LocationTitleModel_) o;
    // Null-safe: two null names are equal, while null against any text differs.
    if (locationName != null ? !locationName.equals(that.locationName) : that.locationName != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with a null name adding 0, so equal titles always hash alike.
    result = 31 * result + (locationName != null ? locationName.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.location_model_title;
  }
}
