/*
 * Guards the controller's empty and loader fields. Before each build, it checks that they are
 * still the exact instances it created last time, with ids -1 and -2. It then replaces them with
 * fresh models that carry the same ids and remembers the new instances. Any outside assignment or
 * id change surfaces as an IllegalStateException on the next reset.
 */
package bd.com.evaly.ebazar.ui.sales.requests.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class SalesRequestListController_EpoxyHelper extends ControllerHelper<SalesRequestListController> {
  private final SalesRequestListController controller;

  /**
   * These hold the instances from the previous reset. They start null, so the first validation
   * passes because the controller's fields are also null.
   */
  private EpoxyModel empty;

  private EpoxyModel loader;

  public SalesRequestListController_EpoxyHelper(SalesRequestListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation must run before the fields are replaced, or it would compare the new models with
    // themselves.
    validateModelsHaveNotChanged();
    controller.empty = new NoProductModel_();
    controller.empty.id(-1L);
    controller.loader = new LoadingModel_();
    controller.loader.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(empty, controller.empty, "empty", -1);
    validateSameModel(loader, controller.loader, "loader", -2);
    // The base helper also checks that the models' hash codes have not changed since they were
    // added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expectedModel, EpoxyModel newModel, String fieldName,
      int id) {
    // This compares references, not equals, so even an identical new model assigned from outside
    // fails.
    if(expectedModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // The expected id is passed in, so -1 and -2 here must match the ids set in resetAutoModels.
    if(newModel != null && newModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    empty = controller.empty;
    loader = controller.loader;
  }
}
