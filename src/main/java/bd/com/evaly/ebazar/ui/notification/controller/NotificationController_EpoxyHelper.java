/*
 * Manages the controller's two auto-model fields. Before each build it checks that the controller
 * left them untouched. It then gives each field a fresh model with a fixed id and remembers those
 * instances for the next check.
 */
package bd.com.evaly.ebazar.ui.notification.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class NotificationController_EpoxyHelper extends ControllerHelper<NotificationController> {

    private final NotificationController controller;
    private EpoxyModel empty;
    private EpoxyModel loader;

    public NotificationController_EpoxyHelper(NotificationController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // On the first build both the saved and the current fields are null, so the check passes.
        validateModelsHaveNotChanged();
        controller.empty = new NoProductModel_();
        // The fixed ids -1 and -2 keep the empty and loader rows apart, and validateSameModel
        // checks against the same numbers.
        controller.empty.id(-1L);
        controller.loader = new LoadingModel_();
        controller.loader.id(-2L);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(empty, controller.empty, "empty", -1);
        validateSameModel(loader, controller.loader, "loader", -2);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel<?> oldModel, EpoxyModel<?> newModel, String fieldName, int id) {
        // Compares by reference, so any assignment to the field between builds throws, even of an
        // equal model.
        if (oldModel != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
        if (newModel != null && newModel.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        empty = controller.empty;
        loader = controller.loader;
    }
}
