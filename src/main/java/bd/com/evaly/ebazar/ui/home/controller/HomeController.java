/*
 * Builds the home list as Epoxy models from the state the fragment pushes in. In order, the list
 * holds a slider, a categories title, a carousel of top categories, a posts title with the chosen
 * location, one grid card per post, an empty-state card and a loader. Setters store state, and
 * most of them call requestModelBuild, after which Epoxy runs buildModels and diffs the result
 * against the shown list. The generated helper replaces fields marked AutoModel with fresh
 * instances before every build, so they must only be configured and added inside buildModels.
 * Clicks navigate through the fragment's NavController, open the post details activity or ask the
 * view model to show location selection.
 */
package bd.com.evaly.ebazar.ui.home.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.databinding.HomeModelTitlePostsBinding;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.SubCategoriesItem;
import bd.com.evaly.ebazar.models.ebazar.category.topCategories.CategoriesItem;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.HomeViewModel;
import bd.com.evaly.ebazar.ui.home.models.HomeCarouselModel_;
import bd.com.evaly.ebazar.ui.home.models.HomeProductGridModel_;
import bd.com.evaly.ebazar.ui.home.models.HomeSliderModel_;
import bd.com.evaly.ebazar.ui.home.models.PostsTitleModel_;
import bd.com.evaly.ebazar.ui.home.models.TopCategoriesTitleModel_;
import bd.com.evaly.ebazar.ui.home.models.TopCategoryModel_;
import bd.com.evaly.ebazar.ui.home.models.TopCategorySkeletonModel_;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;
import java.util.List;

public class HomeController extends EpoxyController {

    /**
     * After addData this is the list the view model emits, so clearing it empties that list too.
     */
    private List<PostItemModel> items = new ArrayList<>();
    private List<CategoriesItem> topCategoriesList = new ArrayList<>();
    private AppCompatActivity activity;
    private Fragment fragment;
    private AppDatabase appDatabase;
    private HomeViewModel homeViewModel;

    /**
     * Both flags start true, so the first build shows the loader and the category skeletons.
     */
    private boolean loadingMore = true, isCategoryLoading = true;
    /**
     * Read by the posts title's bind callback, so it holds the value from the latest build.
     */
    private String location = null;

    @AutoModel
    TopCategoriesTitleModel_ categoriesTitleModel;

    @AutoModel
    LoadingModel_ loader;

    @AutoModel
    NoProductModel_ empty;

    @AutoModel
    PostsTitleModel_ postsTitleModel;

    @AutoModel
    HomeCarouselModel_ homeCarouselModel_;

    @AutoModel
    HomeSliderModel_ sliderModel;

    @Override
    protected void buildModels() {
        sliderModel.activity(activity).fragment(fragment).appDatabase(appDatabase)
                .addTo(this);

        categoriesTitleModel.clickListener((model, parentView, clickedView, position) -> {
            NavHostFragment.findNavController(fragment).navigate(R.id.categoriesFragment);
        }).addTo(this);

        List<EpoxyModel<?>> skeletons = new ArrayList<>();

        // Eight placeholders with fixed ids.
        for (int i = 0; i < 8; i++)
            skeletons.add(new TopCategorySkeletonModel_().id("skeleton_" + i));

        List<EpoxyModel<?>> carouselModels = new ArrayList<>();

        int i = 0;

        // At most eight categories are shown: with 12 categories the counter reaches 8 after the
        // eighth model and the loop stops.
        for (CategoriesItem item : topCategoriesList) {
            // Ids come from the slug, so a category keeps its view across rebuilds.
            carouselModels.add(new TopCategoryModel_().title(item.getName()).slug(item.getSlug()).id("category_" + item.getSlug())
                    .clickListener((model, parentView, clickedView, position) -> {

                        // The click rebuilds a sub-category from the model's title and slug and
                        // opens the posts screen filtered by it.
                        SubCategoriesItem subCategoriesItem = new SubCategoriesItem();
                        subCategoriesItem.setName(model.title());
                        subCategoriesItem.setSlug(model.slug());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("subCategory", subCategoriesItem);

                        NavHostFragment.findNavController(fragment).navigate(R.id.postsFragment, bundle);
                    }).image(item.getImageUrl()));
            if (++i == 8) {
                break;
            }
        }

        // Skeleton placeholders are shown until the first category list arrives
        homeCarouselModel_.models(isCategoryLoading && topCategoriesList.size() == 0 ? skeletons : carouselModels)
                .onBind((model, view, position) -> {
                    // Full span makes the carousel stretch across both grid columns.
                    StaggeredGridLayoutManager.LayoutParams layoutParams =
                            new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                })
                .padding(new Carousel.Padding((int) Utils.convertDpToPixel(10, activity), (int) Utils.convertDpToPixel(5, activity), 50, (int) Utils.convertDpToPixel(5, activity), 0))
                .addTo(this);

        // Picks the most specific place that is set: area, then district, then division, then
        // city; the value is null when none is set.
        if (LocationManager.getArea() != null)
            location = LocationManager.getArea();
        else if (LocationManager.getDistrict() != null)
            location = LocationManager.getDistrict();
        else if (LocationManager.getDivision() != null)
            location = LocationManager.getDivision();
        else if (LocationManager.getCity() != null)
            location = LocationManager.getCity();
        else
            location = null;

        postsTitleModel.locationName(location)
                .onBind((model, holder, position) -> {
                    HomeModelTitlePostsBinding titlePostsBinding = (HomeModelTitlePostsBinding) holder.getDataBinding();
                    // With no location, the title shows the generic location string.
                    if (location == null)
                        titlePostsBinding.locationName.setText(R.string.location);
                    else
                        titlePostsBinding.locationName.setText(location);
                })
                .clickListener((model, parentView, clickedView, position) -> {
                    // The fragment observes this event and opens the location sheet.
                    homeViewModel.setSelectLocation(true);
                }).addTo(this);

        // Each post's id is its slug, which lets duplicate filtering drop a post repeated across
        // pages.
        for (PostItemModel model : items) {
            new HomeProductGridModel_().id(model.getSlug())
                    .model(model).activity(activity)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {
                        PostItemModel item = clickedModel.getModel();
                        // The details screen receives the slug, title and price as extras.
                        Intent intent = new Intent(activity, PostDetailsActivity.class);
                        intent.putExtra("slug", item.getSlug());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("price", item.getPrice());
                        activity.startActivity(intent);
                    }).addTo(this);
        }

        // Shown only when loading is over and no posts are held, so a list still loading is not
        // shown as empty.
        empty.isGrid(true)
                .image(R.drawable.ic_nothing_found)
                .text(activity.getString(R.string.no_ads_found))
                .addIf(!loadingMore && items.size() == 0, this);

        // Shown while a page is being fetched.
        loader.addIf(loadingMore, this);
    }

    public void addData(List<PostItemModel> items) {
        this.items = items;
        requestModelBuild();
    }

    public void addCategoryList(List<CategoriesItem> categoryList, boolean refresh) {
        this.topCategoriesList = categoryList;
        // With refresh false, the list is stored and shown at the next build.
        if (refresh)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        // The slider model is given this database.
        appDatabase = AppDatabase.getInstance(activity);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    public void clear() {
        items.clear();
    }

    public boolean isCategoryLoading() {
        return isCategoryLoading;
    }

    public void setCategoryLoading(boolean categoryLoading) {
        // Does not rebuild; the flag takes effect at the next build.
        isCategoryLoading = categoryLoading;
    }

}
