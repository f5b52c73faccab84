/*
 * Builds the rows of an author page: a profile header when a user is set, one grid card per post,
 * and a placeholder state that depends on whether more posts are still loading. Callers push state
 * through setUserModel, addData and setLoadingMore. Each of these, except setUserModel with
 * notifyChange false, requests a rebuild that re-runs buildModels from the current fields. The
 * activity given to setActivity is handed to the header and starts the details screen when a card
 * is tapped, so it must be set before either is used.
 */
package bd.com.evaly.ebazar.ui.author.controller;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.ebazar.post.User;
import bd.com.evaly.ebazar.ui.author.AuthorViewModel;
import bd.com.evaly.ebazar.ui.author.model.AuthorInfoModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.EmptySpaceModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.HomeProductGridModel_;
import bd.com.evaly.ebazar.ui.home.models.PostsTitleModel_;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class AuthorController extends EpoxyController {

    /**
     * addData replaces this list rather than appending to it, so the list passed in becomes the
     * one drawn and the one clear empties.
     */
    private List<PostItemModel> items = new ArrayList<>();
    private User userModel;
    private AppCompatActivity activity;
    private AppDatabase appDatabase;

    @AutoModel PostsTitleModel_ postsTitleModel;
    @AutoModel NoProductModel_ empty;
    @AutoModel LoadingModel_ loader;

    /**
     * Starts true, so before any data arrives a build shows the 60-unit spacer and the loading row
     * rather than the no-posts message.
     */
    private boolean loadingMore = true;
    private AuthorViewModel viewModel;

    public User getUserModel() {
        return userModel;
    }

    /**
     * With notifyChange false the user is stored without a rebuild, and the header only appears on
     * the next build some other setter triggers.
     */
    public void setUserModel(User userModel, boolean notifyChange) {
        this.userModel = userModel;
        if (notifyChange) {
            requestModelBuild();
        }
    }

    @Override
    protected void buildModels() {

        // Added only when a user is set; the fixed string id keeps the header the same row across
        // rebuilds when Epoxy diffs them.
        new AuthorInfoModel_()
                .id("author_info_model")
                .user(userModel)
                .activity(activity)
                .addIf(userModel != null, this);

        // Each card is keyed by its post slug, so slugs need to be distinct within the list for
        // Epoxy's diffing to stay stable.
        for (PostItemModel model : items) {
            new HomeProductGridModel_()
                    .id(model.getSlug())
                    .model(model)
                    .clickListener((listenerModel, dataBindingHolder, view, position) -> {

                        // An unapproved post only shows a toast; an approved one opens the details
                        // screen with its slug, title and price as extras.
                        if (!listenerModel.getModel().isApproved()) {
                            ToastUtils.show("This ad has not been approved yet");
                            return;
                        }

                        PostItemModel itemModel = listenerModel.getModel();
                        Intent intent = new Intent(activity, PostDetailsActivity.class);
                        intent.putExtra("slug", itemModel.getSlug());
                        intent.putExtra("title", itemModel.getTitle());
                        intent.putExtra("price", itemModel.getPrice());
                        activity.startActivity(intent);

                    }).addTo(this);
        }

        // With posts present, only the cards show, plus the loader while loadingMore is true. With
        // no posts and loadingMore false, this message shows. With no posts and loadingMore true,
        // the spacer and the loader show instead.
        empty.isGrid(true)
                .image(R.drawable.ic_nothing_found)
                .text("User hasn't posted any ads yet.")
                .addIf(!loadingMore && items.size() == 0, this);

        new EmptySpaceModel_()
                .id("empty_space_ev")
                .height(60)
                .addIf(loadingMore && items.size() == 0, this);

        // The loader row comes last, after the cards, whenever more posts are expected.
        loader.addIf(loadingMore, this);

    }

    /**
     * A build is requested every time, so passing the same list instance again still refreshes the
     * rows.
     */
    public void addData(List<PostItemModel> list) {
        items = list;
        requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        appDatabase = AppDatabase.getInstance(activity);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    public AuthorViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(AuthorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Empties the current list in place without requesting a build, so the old rows stay on screen
     * until a setter triggers one.
     */
    public void clear() {
        items.clear();
    }
}
