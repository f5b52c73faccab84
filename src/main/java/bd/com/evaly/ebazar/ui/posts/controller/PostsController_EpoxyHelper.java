/*
 * Manages the three auto-created models of PostsController. On each resetAutoModels call it first
 * checks that the controller's loader, empty and postsHeader fields still hold the exact instances
 * it created last time, with their fixed ids. It then assigns new instances with ids -1, -2 and -3
 * and records them for the next check. If the controller reassigns one of these fields or changes
 * its id between builds, the next reset throws IllegalStateException.
 */
package bd.com.evaly.ebazar.ui.posts.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.posts.model.PostsHeaderModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * A {@link ControllerHelper} for the controller defined at {@link PostsController}.
 */
public class PostsController_EpoxyHelper extends ControllerHelper<PostsController> {
    private final PostsController controller;

    /**
     * Instances created by the previous reset; all are null before the first reset, which matches
     * the controller's unassigned fields, so the first check passes.
     */
    private EpoxyModel loader;
    private EpoxyModel empty;
    private EpoxyModel postsHeader;

    public PostsController_EpoxyHelper(PostsController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // The check must run before reassignment, so that it compares the controller's fields with
        // what the previous reset put there.
        validateModelsHaveNotChanged();

        controller.loader = new LoadingModel_();
        // Each auto model gets a fixed negative id that validateSameModel later expects.
        controller.loader.id(-1L);

        controller.empty = new NoProductModel_();
        controller.empty.id(-2L);

        controller.postsHeader = new PostsHeaderModel_();
        controller.postsHeader.id(-3L);

        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(loader, controller.loader, "loader", -1);
        validateSameModel(empty, controller.empty, "empty", -2);
        validateSameModel(postsHeader, controller.postsHeader, "postsHeader", -3);
        // Also has the base helper check that model hash codes have not changed.
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * The position argument is the expected id, for example -1 for loader; the names in the error
     * messages come from fieldName.
     */
    private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel, String fieldName, int position) {
        // Compares references, not equals, so even an equal replacement instance counts as a
        // reassignment.
        if (previousModel != currentModel) {
            throw new IllegalStateException(
                    "Fields annotated with AutoModel cannot be directly assigned."
                            + " The controller manages these fields for you."
                            + " ("
                            + controller.getClass().getSimpleName()
                            + "#"
                            + fieldName
                            + ")");
        }

        // A null field skips the id check; example: if loader's id was changed to 5, then 5 != -1
        // and it throws.
        if (currentModel != null && currentModel.id() != position) {
            throw new IllegalStateException(
                    "Fields annotated with AutoModel cannot have their id changed manually."
                            + " The controller manages the ids of these models for you."
                            + " ("
                            + controller.getClass().getSimpleName()
                            + "#"
                            + fieldName
                            + ")");
        }
    }

    /**
     * Must run after the new instances are assigned, or the next check would compare against stale
     * models.
     */
    private void saveModelsForNextValidation() {
        loader = controller.loader;
        empty = controller.empty;
        postsHeader = controller.postsHeader;
    }
}
