/*
 * Keeps the controller's two auto-created models, the empty-state row and the loader row, under
 * fixed ids and checks between builds that nothing replaced them. resetAutoModels first compares
 * the controller's fields with the copies saved after the previous reset. It then installs new
 * instances and saves them again for the next comparison.
 */
package bd.com.evaly.ebazar.ui.myOrders.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated file. Do not modify! Creates and manages installation of generated models.
 */
public class OrderListController_EpoxyHelper extends ControllerHelper<OrderListController> {
  private final OrderListController controller;

  /**
   * Copy of the controller's field from the last reset; before the first reset both are null, so
   * the check passes.
   */
  private EpoxyModel empty;

  private EpoxyModel loader;

  public OrderListController_EpoxyHelper(OrderListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.empty = new NoProductModel_();
    // Fixed ids: -1 for empty and -2 for loader; validateSameModel throws on the next reset if
    // either id has been changed.
    controller.empty.id(-1);
    controller.loader = new LoadingModel_();
    controller.loader.id(-2);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(empty, controller.empty, "empty", -1);
    validateSameModel(loader, controller.loader, "loader", -2);
    // Also has the library check that models added in the last build were not changed after being
    // added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel model, EpoxyModel newModel, String modelName, int id) {
    if (model != newModel) {
      throw new IllegalStateException(
          "Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
    if (newModel != null && newModel.id() != id) {
      throw new IllegalStateException(
          "Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    empty = controller.empty;
    loader = controller.loader;
  }
}
