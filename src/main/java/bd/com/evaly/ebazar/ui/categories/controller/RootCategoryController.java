/*
 * Builds the left-pane rows, one per root category and keyed by slug, and highlights every item
 * whose selected flag is set. A tap posts the slug to CategoriesViewModel, then moves the selected
 * flag to the tapped item and rebuilds the rows. addData keeps the caller's list by reference, so
 * the flags changed here are the same objects the fragment holds.
 */
package bd.com.evaly.ebazar.ui.categories.controller;

import android.graphics.Color;
import android.view.View;

import bd.com.evaly.ebazar.databinding.ItemRootCategoryBinding;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.CategoriesItem;
import bd.com.evaly.ebazar.ui.categories.CategoriesViewModel;
import bd.com.evaly.ebazar.ui.categories.model.RootCategoryItemModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class RootCategoryController extends EpoxyController {

    private List<CategoriesItem> list = new ArrayList<>();
    private CategoriesViewModel viewModel;

    @Override
    protected void buildModels() {
        for (CategoriesItem item : list) {
            new RootCategoryItemModel_()
                    .id(item.getSlug())
                    .model(item)
                    .isSelected(item.isSelected())
                    .onBind((model, holder, position) -> {
                        // Both branches set all three views because rows are recycled and could
                        // otherwise keep another row's highlight.
                        ItemRootCategoryBinding binding = (ItemRootCategoryBinding) holder.getDataBinding();

                        if (model.isSelected()) {
                            binding.brdRight.setVisibility(View.GONE);
                            binding.categoryItem.setBackgroundColor(Color.WHITE);
                            binding.selectedBrd.setVisibility(View.VISIBLE);
                        } else {
                            binding.brdRight.setVisibility(View.VISIBLE);
                            binding.categoryItem.setBackgroundColor(Color.TRANSPARENT);
                            binding.selectedBrd.setVisibility(View.GONE);
                        }
                    })
                    .clickListener((model, parentView, clickedView, position) -> {

                        // The slug is posted before the flags change; the fragment's observer
                        // reacts by refilling the subcategory pane.
                        viewModel.setRootCategory(model.getModel().getSlug());

                        // Compares slugs case-insensitively, so two roots whose slugs differ only
                        // in case would both end up selected.
                        for (CategoriesItem categoriesItem : list) {
                            if (categoriesItem.getSlug().equalsIgnoreCase(model.model().getSlug()))
                                categoriesItem.setSelected(true);
                            else
                                categoriesItem.setSelected(false);
                        }

                        requestModelBuild();

                    }).addTo(this);
        }
    }


    /**
     * Stores the given list itself rather than a copy. The rebuild is requested only when
     * buildModels is true.
     */
    public void addData(List<CategoriesItem> list, boolean buildModels) {
        this.list = list;
        if (buildModels)
            requestModelBuild();
    }

    public void setViewModel(CategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
