/*
 * Epoxy helper that manages the two AutoModel fields of SalesListController. Epoxy calls
 * resetAutoModels before each model build. It first checks that the controller did not reassign
 * those fields or change their ids since the last build. It then creates fresh empty and loader
 * models with ids -1 and -2 and remembers them for the next check.
 */
package bd.com.evaly.ebazar.ui.sales.mySales.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class SalesListController_EpoxyHelper extends ControllerHelper<SalesListController> {
  private final SalesListController controller;

  /**
   * The controller's auto models from the previous build; both are null before the first build.
   */
  private EpoxyModel empty;

  private EpoxyModel loader;

  public SalesListController_EpoxyHelper(SalesListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved fields and the controller fields are null, so the checks
    // pass.
    validateModelsHaveNotChanged();
    this.controller.empty = new NoProductModel_();
    this.controller.empty.id(-1L);
    this.controller.loader = new LoadingModel_();
    this.controller.loader.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(empty, controller.empty, "empty", -1);
    validateSameModel(loader, controller.loader, "loader", -2);
    // Library check that models added in the last build were not changed after being added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  @SuppressWarnings("UnnecessaryInitCause")
  private void validateSameModel(EpoxyModel expectedModel, EpoxyModel newModel, String fieldName,
      int id) {
    if (expectedModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // Example: calling loader.id(5) inside buildModels makes the next reset throw here, since 5 is
    // not -2.
    if (newModel != null && newModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    empty = controller.empty;
    loader = controller.loader;
  }
}
