/*
 * Builds the rows of a user's ad dashboard with Epoxy. An optional profile header and "my ads"
 * title come first, then one grid row per post, then a loading row. The host must call
 * setActivity, setFragment, setNavController and setViewModel before any build, because
 * buildModels and its click handlers read those fields. addData and setLoadingMore replace the
 * state and can request a rebuild; clear only empties the list.
 */
package bd.com.evaly.ebazar.ui.user.controller;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.PostsTitleModel_;
import bd.com.evaly.ebazar.ui.user.DashboardViewModel;
import bd.com.evaly.ebazar.ui.user.model.MyPostGridModel_;
import bd.com.evaly.ebazar.ui.user.model.ProfileHeaderModel_;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class DashboardController extends EpoxyController {

    /**
     * Starts true, so the loading row shows before any data has arrived.
     */
    private boolean loadingMore = true;
    private List<PostItemModel> items = new ArrayList<>();

    @AutoModel
    PostsTitleModel_ postsTitleModel;

    @AutoModel
    LoadingModel_ loader;

    @AutoModel
    NoProductModel_ empty;

    private AppCompatActivity activity;
    private Fragment fragment;
    private NavController navController;
    private DashboardViewModel viewModel;
    /**
     * When false, the header and title are skipped, and only the post rows and the loader are
     * added.
     */
    private boolean isProfile = false;

    @Override
    protected void buildModels() {

        // Each of the four header buttons navigates through navController, so that field must be
        // set before a button is clicked.
        new ProfileHeaderModel_()
                .id("profile_header")
                .activity(activity)
                .clickBtn1((model, parentView, clickedView, position) -> {
                    navController.navigate(R.id.ordersFragment);
                })
                .clickBtn2((model, parentView, clickedView, position) -> {
                    navController.navigate(R.id.salesRequestFragment);
                })
                .clickBtn3((model, parentView, clickedView, position) -> {
                    navController.navigate(R.id.salesFragment);
                })
                .clickBtn4((model, parentView, clickedView, position) -> {
                    navController.navigate(R.id.userSettingsBottomSheet);
                })
                .addIf(isProfile, this);

        // The title string is read from activity on every build, even when isProfile is false, so
        // a build with a null activity fails here.
        new PostsTitleModel_()
                .id("title__")
                .title(activity.getString(R.string.my_ads))
                .showLocationButton(false)
                .locationName(null)
                .addIf(isProfile, this);

        for (PostItemModel model : items) {

            // The post slug is the row id, which lets a post keep its row across rebuilds, so
            // slugs in the list should be unique.
            new MyPostGridModel_()
                    .id(model.getSlug())
                    .model(model)
                    .status(model.getStatus())
                    .isContactVerified(model.isContactNumberVerified())
                    .clickListener((clickedModel, parentView, clickedView, position) -> {

                        PostItemModel item = clickedModel.getModel();

                        // Sold posts cannot be edited, and the check ignores case, so "SOLD" and
                        // "Sold" both stop here.
                        if (item.getStatus().equalsIgnoreCase("sold")) {
                            ToastUtils.show(R.string.item_is_sold);
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("model", item);
                        // Editing navigates through the fragment's own NavController, not the
                        // navController field, and passes the post in the "model" argument.
                        NavHostFragment.findNavController(fragment).navigate(R.id.createPostFragment, bundle);
                    })
                    .clickButton((clickedModel, parentView, clickedView, position) -> {
                        // A verified contact number lets the user confirm marking the post as
                        // sold. Otherwise the user is sent to verification with the post's slug
                        // and phone.
                        if (clickedModel.getModel().isContactNumberVerified()) {
                            new AlertDialog.Builder(activity)
                                    .setMessage(R.string.confirmation_sold)
                                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                                        // Only the view model is told, and the row changes once
                                        // new data is passed back through addData.
                                        viewModel.markAsSold(clickedModel.getModel().getSlug());
                                    })
                                    .setNegativeButton(android.R.string.no, null)
                                    .show();

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("slug", clickedModel.getModel().getSlug());
                            bundle.putString("phone", clickedModel.getModel().getContactNumber());
                            NavHostFragment.findNavController(fragment).navigate(R.id.verifyPostBottomSheet, bundle);
                        }
                    })
                    .addTo(this);
        }

        // Added last, so the loader sits below all posts while more pages are expected.
        loader.addIf(loadingMore, this);

    }

    public void setIsProfile(boolean isProfile) {
        this.isProfile = isProfile;
    }

    public void addData(List<PostItemModel> items, boolean build) {
        // Keeps the caller's list itself, not a copy, so a later clear() also empties the caller's
        // list.
        this.items = items;
        // Passing false lets a caller change items and loadingMore together and then build once.
        if (build)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore, boolean build) {
        this.loadingMore = loadingMore;
        if (build)
            requestModelBuild();
    }

    public void setLoadingMoreDelay(boolean loadingMore) {
        this.loadingMore = loadingMore;
        // The new loader state appears only when the rebuild runs, 15000 ms later.
        requestDelayedModelBuild(15000);
    }

    public void setNavController(NavController navController) {
        this.navController = navController;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public DashboardViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void clear() {
        // No rebuild is requested here, so the rows stay on screen until the caller asks for one.
        items.clear();
    }
}
