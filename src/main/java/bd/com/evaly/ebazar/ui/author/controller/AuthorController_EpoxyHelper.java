/*
 * Keeps the controller's three auto models (title, empty state and loader) fresh and checks that
 * nothing else touches them. Before each build, resetAutoModels first checks that the controller
 * fields still hold the instances it put there last time, with their fixed ids. It then installs
 * new instances with ids -1, -2 and -3 and saves them for the next check.
 */
package bd.com.evaly.ebazar.ui.author.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.PostsTitleModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class AuthorController_EpoxyHelper extends ControllerHelper<AuthorController> {

  private final AuthorController controller;
  /**
   * These hold what the last reset put into the controller. Both they and the controller fields
   * are null before the first reset, so the first check passes.
   */
  private EpoxyModel postsTitleModel;
  private EpoxyModel empty;
  private EpoxyModel loader;

  public AuthorController_EpoxyHelper(AuthorController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check has to run before the fields are replaced, because it compares the current fields
    // with the instances saved last time.
    validateModelsHaveNotChanged();

    controller.postsTitleModel = new PostsTitleModel_();
    controller.postsTitleModel.id(-1);

    controller.empty = new NoProductModel_();
    controller.empty.id(-2);

    controller.loader = new LoadingModel_();
    controller.loader.id(-3);


    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateModelChanged(postsTitleModel, controller.postsTitleModel, "postsTitleModel", -1);
    validateModelChanged(empty, controller.empty, "empty", -2);
    validateModelChanged(loader, controller.loader, "loader", -3);
    // The base class also checks that models added in the previous build have not changed their
    // hash code since.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateModelChanged(EpoxyModel originalModel, EpoxyModel newModel,
      String fieldName, int modelId) {
    // This compares references, so any reassignment of the field between builds fails, even to an
    // equal model.
    if (originalModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#"
          + fieldName + ")");
    }
    // Null is skipped so that the first reset, before any model exists, does not fail.
    if (newModel != null && newModel.id() != modelId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#"
          + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    postsTitleModel = controller.postsTitleModel;
    empty = controller.empty;
    loader = controller.loader;
  }
}
