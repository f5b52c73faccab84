/*
 * Guards the dashboard controller's three AutoModel fields around each build. resetAutoModels
 * first checks that each field still holds the object saved by the last reset, with its fixed id.
 * It then puts fresh models with ids -1, -2 and -3 into the fields and saves them for the next
 * check.
 */
package bd.com.evaly.ebazar.ui.user.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.PostsTitleModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class DashboardController_EpoxyHelper extends ControllerHelper<DashboardController> {
  private final DashboardController controller;

  /**
   * Holds the instance from the last reset, used for the identity check against the controller's
   * field.
   */
  private EpoxyModel postsTitleModel;

  private EpoxyModel empty;

  private EpoxyModel loader;

  public DashboardController_EpoxyHelper(DashboardController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call the saved and current fields are both null, so the check passes.
    validateModelsHaveNotChanged();

    controller.postsTitleModel = new PostsTitleModel_();
    controller.postsTitleModel.id(-1L);

    controller.empty = new NoProductModel_();
    controller.empty.id(-2L);

    controller.loader = new LoadingModel_();
    controller.loader.id(-3L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateModelHasNotChanged(postsTitleModel, controller.postsTitleModel, "postsTitleModel", -1);
    validateModelHasNotChanged(empty, controller.empty, "empty", -2);
    validateModelHasNotChanged(loader, controller.loader, "loader", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateModelHasNotChanged(EpoxyModel previousModel, EpoxyModel currentModel,
      String modelName, int index) {
    // Compares references, so assigning any new object to the field between builds throws.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
    // A null field skips the id check. Otherwise, for example, giving the loader an id other than
    // -3 throws.
    if (currentModel != null && currentModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    postsTitleModel = controller.postsTitleModel;
    empty = controller.empty;
    loader = controller.loader;
  }
}
