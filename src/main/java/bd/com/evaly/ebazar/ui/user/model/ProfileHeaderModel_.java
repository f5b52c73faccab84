/*
 * Holds chainable setters for ProfileHeaderModel's activity and its four button listeners, each
 * calling onMutation before the write. Each click setter wraps the model-level listener into the
 * View.OnClickListener that bind sets on its button. equals and hashCode compare the activity and
 * only whether each listener is set. The picture, name and phone are read from CredentialManager
 * in bind, not held as attributes. So a changed stored profile alone does not make two headers
 * unequal, and the header shows new data only when it is bound again for another reason.
 */
package bd.com.evaly.ebazar.ui.user.model;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Setters for ProfileHeaderModel as DashboardController uses them: one listener per header button.
 */
public class ProfileHeaderModel_ extends ProfileHeaderModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first, so the model is added before its state is recorded.
    super.addTo(controller);
    // Records the state at add time so that later changes to an added model can be detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails when a setter changed the header after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Catches bind itself changing the header's attributes.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ProfileHeaderModel_ activity(AppCompatActivity activity) {
    // The activity is kept and compared in equals, but bind does not read it.
    onMutation();
    this.activity = activity;
    return this;
  }

  public ProfileHeaderModel_ clickBtn1(
      OnModelClickListener<ProfileHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> clickBtn1) {
    onMutation();
    // A null listener leaves that header button with no click action after bind.
    if (clickBtn1 == null) {
      this.clickBtn1 = null;
    } else {
      // Wrapped so the click reaches the listener together with this header model and its holder.
      this.clickBtn1 = new WrappedEpoxyModelClickListener<>(clickBtn1);
    }
    return this;
  }

  public ProfileHeaderModel_ clickBtn2(
      OnModelClickListener<ProfileHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> clickBtn2) {
    onMutation();
    if (clickBtn2 == null) {
      this.clickBtn2 = null;
    } else {
      this.clickBtn2 = new WrappedEpoxyModelClickListener<>(clickBtn2);
    }
    return this;
  }

  public ProfileHeaderModel_ clickBtn3(
      OnModelClickListener<ProfileHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> clickBtn3) {
    onMutation();
    if (clickBtn3 == null) {
      this.clickBtn3 = null;
    } else {
      this.clickBtn3 = new WrappedEpoxyModelClickListener<>(clickBtn3);
    }
    return this;
  }

  public ProfileHeaderModel_ clickBtn4(
      OnModelClickListener<ProfileHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> clickBtn4) {
    onMutation();
    if (clickBtn4 == null) {
      this.clickBtn4 = null;
    } else {
      this.clickBtn4 = new WrappedEpoxyModelClickListener<>(clickBtn4);
    }
    return this;
  }

  @Override
  public ProfileHeaderModel_ id(CharSequence key) {
    // Returns this type so the button setters can follow in the same chain.
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileHeaderModel_ that = (ProfileHeaderModel_) o;
    // AppCompatActivity does not override equals, so this is an identity check; a recreated
    // activity makes the header unequal and it is bound again.
    if (activity != null ? !activity.equals(that.activity) : that.activity != null) return false;
    // Listeners count only by presence, so a new lambda on each build does not force a rebind.
    if ((clickBtn1 == null) != (that.clickBtn1 == null)) return false;
    if ((clickBtn2 == null) != (that.clickBtn2 == null)) return false;
    if ((clickBtn3 == null) != (that.clickBtn3 == null)) return false;
    if ((clickBtn4 == null) != (that.clickBtn4 == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashed the same way equals compares: the activity by its own hash, each listener as 1 or 0,
    // e.g. all four set adds 1 four times.
    result = 31 * result + (activity != null ? activity.hashCode() : 0);
    result = 31 * result + (clickBtn1 != null ? 1 : 0);
    result = 31 * result + (clickBtn2 != null ? 1 : 0);
    result = 31 * result + (clickBtn3 != null ? 1 : 0);
    result = 31 * result + (clickBtn4 != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout named on ProfileHeaderModel's annotation.
    return R.layout.profile_header_model;
  }
}
