/*
 * Manages the six AutoModel fields of HomeController. Before each build it checks that the fields
 * still hold the models it set last time, with their fixed ids, and then replaces them with new
 * instances. The fixed negative ids -1 to -6 keep each of these rows the same item across builds,
 * so Epoxy diffs them instead of re-adding them.
 */
package bd.com.evaly.ebazar.ui.home.controller;

import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.HomeCarouselModel_;
import bd.com.evaly.ebazar.ui.home.models.HomeSliderModel_;
import bd.com.evaly.ebazar.ui.home.models.PostsTitleModel_;
import bd.com.evaly.ebazar.ui.home.models.TopCategoriesTitleModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class HomeController_EpoxyHelper extends ControllerHelper<HomeController> {
  /**
   * The controller whose package-visible fields are written directly.
   */
  private final HomeController controller;

  /**
   * The last models set, kept only to detect reassignment from outside.
   */
  private EpoxyModel postsTitleModel;

  private EpoxyModel empty;

  private EpoxyModel loader;

  private EpoxyModel categoriesTitleModel;

  private EpoxyModel sliderModel;

  private EpoxyModel homeCarouselModel_;

  public HomeController_EpoxyHelper(HomeController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved fields and the controller fields are null, so the check
    // passes.
    validateModelsHaveNotChanged();
    controller.postsTitleModel = new PostsTitleModel_();
    controller.postsTitleModel.id(-1L);
    controller.empty = new NoProductModel_();
    controller.empty.id(-2L);
    controller.loader = new LoadingModel_();
    controller.loader.id(-3L);
    controller.categoriesTitleModel = new TopCategoriesTitleModel_();
    controller.categoriesTitleModel.id(-4L);
    controller.sliderModel = new HomeSliderModel_();
    controller.sliderModel.id(-5L);
    controller.homeCarouselModel_ = new HomeCarouselModel_();
    controller.homeCarouselModel_.id(-6L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(postsTitleModel, controller.postsTitleModel, "postsTitleModel", -1);
    validateSameModel(empty, controller.empty, "empty", -2);
    validateSameModel(loader, controller.loader, "loader", -3);
    validateSameModel(categoriesTitleModel, controller.categoriesTitleModel, "categoriesTitleModel", -4);
    validateSameModel(sliderModel, controller.sliderModel, "sliderModel", -5);
    validateSameModel(homeCarouselModel_, controller.homeCarouselModel_, "homeCarouselModel_", -6);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel fieldModel, String fieldName,
      int fieldIndex) {
    // The comparison is by reference: any instance other than the one this helper set fails, even
    // an equal one.
    if (savedModel != fieldModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null field skips the id check.
    if (fieldModel != null && fieldModel.id() != fieldIndex) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * Must run after the fields are assigned, so the next validation compares against these
   * instances.
   */
  private void saveModelsForNextValidation() {
    postsTitleModel = controller.postsTitleModel;
    empty = controller.empty;
    loader = controller.loader;
    categoriesTitleModel = controller.categoriesTitleModel;
    sliderModel = controller.sliderModel;
    homeCarouselModel_ = controller.homeCarouselModel_;
  }
}
