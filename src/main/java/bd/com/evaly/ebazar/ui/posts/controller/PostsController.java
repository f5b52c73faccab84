/*
 * Builds the rows of the posts list: a header, one grid tile per post, an empty-state tile and a
 * loading tile. The data lives in three fields, items, loadingMore and title, and each setter
 * rebuilds the list only when its update flag is true. The empty, loader and postsHeader fields
 * are filled with fresh instances by PostsController_EpoxyHelper before each build, and
 * buildModels configures them. setActivity must run before the first build, because buildModels
 * uses the activity to resolve strings and to start the details screen.
 */
package bd.com.evaly.ebazar.ui.posts.controller;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.databinding.PostsModelHeaderBinding;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.HomeProductGridModel_;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;
import bd.com.evaly.ebazar.ui.posts.model.PostsHeaderModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class PostsController extends EpoxyController {

    /**
     * Holds whatever list addData passed in, not a copy, so clear() empties the caller's list as
     * well.
     */
    private List<PostItemModel> items = new ArrayList<>();
    /**
     * Starts true, so the first build shows the loader and not the empty tile.
     */
    private boolean loadingMore = true;
    private AppCompatActivity activity;
    private AppDatabase appDatabase;
    /**
     * Null means the default "recently posted" heading; see generateTitle for the other cases.
     */
    private String title = null;
    private Fragment fragment;

    /**
     * The helper assigns this with id -2 before every build; assigning it here makes the helper's
     * next check throw.
     */
    NoProductModel_ empty;

    LoadingModel_ loader;

    PostsHeaderModel_ postsHeader;

    public String getTitle() {
        return title;
    }

    /**
     * With update false, callers can change several fields and then trigger a single rebuild.
     */
    public void setTitle(String title, boolean update) {
        this.title = title;

        if (update)
            requestModelBuild();
    }

    /**
     * Chooses the heading from title: null gives the recent-ads string, the exact marker "Related
     * ads---" gives the related-ads string, and anything else is quoted after the search prefix,
     * so "shoes" becomes the search_result_for text plus " 'shoes'".
     */
    private String generateTitle() {
        if (title == null)
            return activity.getString(R.string.recently_posted_ads);

        else if (title.equals("Related ads---"))
            return activity.getString(R.string.related_ads);

        return activity.getString(R.string.search_result_for) + " '" + title + "'";
    }


    @Override
    protected void buildModels() {

        // The bind listener writes the heading straight into the view each time the row is bound,
        // reading the title current at that moment.
        postsHeader
                .title(generateTitle())
                .onBind((model, holder, position) -> {
                    ((PostsModelHeaderBinding) holder.getDataBinding()).title.setText(generateTitle());
                })
                .addTo(this);

        for (PostItemModel item : items) {
            // The slug is the row id, so posts need distinct slugs for diffing to match rows
            // across builds.
            new HomeProductGridModel_()
                    .id(item.getSlug())
                    .model(item)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {
                        // Reads the post from the clicked model rather than from the loop
                        // variable, then passes slug, title and price to the details screen.
                        PostItemModel model = clickedModel.getModel();
                        final Intent detailIntent = new Intent(activity, PostDetailsActivity.class);
                        detailIntent.putExtra("slug", model.getSlug());
                        detailIntent.putExtra("title", model.getTitle());
                        detailIntent.putExtra("price", model.getPrice());
                        activity.startActivity(detailIntent);
                    })
                    .addTo(this);
        }

        // The empty tile appears only when loading has finished and there are no items; for
        // example, loadingMore false with 0 items shows it, and loadingMore true with 0 items
        // shows only the loader.
        empty.isGrid(true)
                .image(R.drawable.ic_nothing_found)
                .text(activity.getString(R.string.no_ads_found))
                .addIf(!loadingMore && items.size() == 0, this);

        // Added last, so the loader sits below any items already listed.
        loader.addIf(loadingMore, this);

    }


    /**
     * Replaces the current list rather than appending to it, and keeps the caller's reference.
     */
    public void addData(List<PostItemModel> items, boolean update) {
        this.items = items;
        if (update)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore, boolean update) {
        this.loadingMore = loadingMore;
        if (update)
            requestModelBuild();
    }

    /**
     * Also fetches the database instance from the activity's context.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        appDatabase = AppDatabase.getInstance(activity);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Empties the list in place without requesting a rebuild; the change shows on the next build.
     */
    public void clear() {
        items.clear();
    }

}
