package bd.com.evaly.ebazar.ui.wishlist.controller;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.wishlist.WishListEntity;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;
import bd.com.evaly.ebazar.ui.wishlist.WishListViewModel;
import bd.com.evaly.ebazar.ui.wishlist.model.WishListItemModel_;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the wish list rows, then a loading row while the list is being fetched, or an empty-state
 * row once loading stops with no rows.
 */
public class WishListController extends EpoxyController {

    private AppCompatActivity activity;
    private WishListViewModel viewModel;

    /**
     * addData replaces this list and does not copy it, so it holds exactly what the table last
     * emitted.
     */
    private List<WishListEntity> items = new ArrayList<>();
    /**
     * Starts true, so the first build shows the loader rather than the empty state.
     */
    private boolean loadingMore = true;

    @AutoModel
    NoProductModel_ empty;
    @AutoModel
    LoadingModel_ loader;

    @Override
    protected void buildModels() {

        for (WishListEntity item : items) {

            // The slug is the row id, which keeps diffing stable across builds.
            new WishListItemModel_()
                    .id(item.getSlug())
                    .model(item)
                    .clickListener((model, parentView, clickedView, position) -> {
                        // The post is read from the clicked model, so the details match the row as
                        // it was bound.
                        WishListEntity post = model.model();
                        Intent intent = new Intent(activity, PostDetailsActivity.class);
                        intent.putExtra("slug", post.getSlug());
                        intent.putExtra("title", post.getTitle());
                        intent.putExtra("price", post.getPrice());
                        activity.startActivity(intent);
                    })
                    .removeClickListener((model, parentView, clickedView, position) -> {
                        // The slug is taken before the dialog opens, so confirming removes the row
                        // that was tapped even if the list is rebuilt meanwhile.
                        String slug = model.model().getSlug();
                        new AlertDialog.Builder(activity).setMessage(R.string.wishlist_remove_confirm)
                                .setPositiveButton(R.string.yes, (dialog, which) -> {
                                    viewModel.removeFromWishList(slug);
                                    ToastUtils.show(R.string.wishlist_removed);
                                }).setNegativeButton(R.string.no, null).show();
                    })
                    .addTo(this);
        }

        // The loader and the empty state never show together. The empty row needs loading to have
        // stopped and no rows to be present.
        loader.addIf(loadingMore, this);
        empty.isGrid(false)
                .image(R.drawable.ic_nothing_found)
                .text(activity.getString(R.string.wishlist_empty))
                .addIf(!loadingMore && items.size() == 0, this);
    }

    /**
     * Takes the list the table emits; every emission is the whole table.
     */
    public void addData(List<WishListEntity> items, boolean rebuild) {
        this.items = items;
        // With rebuild false, a caller can change several fields and then build once.
        if (rebuild)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore, boolean rebuild) {
        this.loadingMore = loadingMore;
        if (rebuild)
            requestModelBuild();
    }

    /**
     * Must be called before the first build: the empty state and the row clicks use it.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setViewModel(WishListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
