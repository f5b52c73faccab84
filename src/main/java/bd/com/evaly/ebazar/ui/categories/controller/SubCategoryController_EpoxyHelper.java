package bd.com.evaly.ebazar.ui.categories.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Gives SubCategoryController's AutoModel field a fresh model with a fixed negative id before every
 * build, and checks that the controller did not replace the field or change its id in between.
 */
public class SubCategoryController_EpoxyHelper extends ControllerHelper<SubCategoryController> {
  private final SubCategoryController controller;

  /**
   * The model last given to the field, kept so that the next reset can compare against it.
   */
  private EpoxyModel empty;

  public SubCategoryController_EpoxyHelper(SubCategoryController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check runs before the field is replaced, so it judges what the last build left behind.
    validateModelsHaveNotChanged();
    controller.empty = new NoProductModel_();
    // The negative id keeps the empty row apart from the rows whose ids come from slugs.
    controller.empty.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    // The -1 must match the id set in resetAutoModels; change both together.
    validateSameModel(empty, controller.empty, "empty", -1);
    // Also throws if a model added in the last build changed after being added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel fieldModel, String fieldName,
      int fieldIndex) {
    // Compared by reference: an assignment to the field since the last reset fails here.
    if (savedModel != fieldModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // Nothing is saved before the first reset, so a null field skips the id check.
    if (fieldModel != null && fieldModel.id() != fieldIndex) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    // Saved after the replacement, so the next reset compares against this instance.
    empty = controller.empty;
  }
}
