/*
 * Builds the right-pane rows. While showSkeleton is true it adds three placeholder rows. Once the
 * skeleton is off and the sheet is not in create-post mode, it adds an "All ads in this category"
 * row. It always adds one row per subcategory, plus an empty-state row when the list is empty and
 * the skeleton is off. Every tap posts a SubCategoriesItem to CategoriesViewModel's subcategory
 * event, which the fragment turns into navigation or a create-post result.
 */
package bd.com.evaly.ebazar.ui.categories.controller;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.SubCategoriesItem;
import bd.com.evaly.ebazar.ui.categories.CategoriesViewModel;
import bd.com.evaly.ebazar.ui.categories.model.SubCategoryItemModel_;
import bd.com.evaly.ebazar.ui.categories.model.SubCategorySkeletonModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryController extends EpoxyController {

    private List<SubCategoriesItem> list = new ArrayList<>();
    private CategoriesViewModel viewModel;
    private boolean fromCreatePost = false, showSkeleton = true;
    @AutoModel
    NoProductModel_ empty;
    /**
     * Holds the root's display name as set by the fragment; the default is used only if
     * setRootCategory is never called.
     */
    private String rootCategory = "Multiple Categories";

    public boolean isFromCreatePost() {
        return fromCreatePost;
    }

    public void setFromCreatePost(boolean fromCreatePost) {
        this.fromCreatePost = fromCreatePost;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    /**
     * The fragment calls this with false and true once categories arrive, which rebuilds the rows
     * without the placeholders.
     */
    public void setShowSkeleton(boolean showSkeleton, boolean buildModels) {
        this.showSkeleton = showSkeleton;
        if (buildModels)
            requestModelBuild();
    }

    @Override
    protected void buildModels() {

        // Each placeholder has its own fixed id, so all three stay distinct and stable across
        // rebuilds.
        new SubCategorySkeletonModel_()
                .id("sub_sk_1")
                .addIf(showSkeleton, this);

        new SubCategorySkeletonModel_()
                .id("sub_sk_2")
                .addIf(showSkeleton, this);

        new SubCategorySkeletonModel_()
                .id("sub_sk_3")
                .addIf(showSkeleton, this);

        // The slug is null, so the posts screen reads this as the whole root with no subcategory
        // filter.
        SubCategoriesItem item = new SubCategoriesItem();
        item.setName("All ads in this category");
        item.setSlug(null);

        new SubCategoryItemModel_()
                .id("all_categories")
                .model(item)
                .clickListener((model, parentView, clickedView, position) -> {
                    // A fresh item is built at click time, so its name is whichever root name was
                    // set most recently, not the one current at build time.
                    SubCategoriesItem firstSubCategory = new SubCategoriesItem();
                    firstSubCategory.setName(rootCategory);
                    firstSubCategory.setSlug(item.getSlug());
                    viewModel.setSubCategory(firstSubCategory);
                })
                .addIf(!fromCreatePost && !showSkeleton, this);

        // Rows are keyed by slug; with duplicate filtering turned on by the fragment,
        // subcategories sharing a slug show only once.
        for (SubCategoriesItem categoryItem : list) {
            new SubCategoryItemModel_()
                    .id(categoryItem.getSlug())
                    .model(categoryItem)
                    .clickListener((model, parentView, clickedView, position) ->
                            viewModel.setSubCategory(model.getModel()))
                    .addTo(this);
        }

        // Shown only when the list is empty and the skeleton is off.
        empty
                .isGrid(false)
                .image(R.drawable.ic_category)
                .text("No subcategories found")
                .addIf(list.size() == 0 && showSkeleton == false, this);

    }


    public void addData(List<SubCategoriesItem> list, boolean buildModels) {
        this.list = list;
        if (buildModels)
            requestModelBuild();
    }

    public void setViewModel(CategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
