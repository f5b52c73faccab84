package bd.com.evaly.ebazar.ui.wishlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.data.room.wishlist.WishListDao;
import bd.com.evaly.ebazar.data.room.wishlist.WishListEntity;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.wishlist.WishlistResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The signed-in user's favourite posts. The screen shows the local wish list table; fetching
 * from the server replaces the table's rows page by page, so the table (and the badge that counts
 * it) follows the server. Table writes run on one background thread, in order.
 */
public class WishListViewModel extends AndroidViewModel {

    private final WishListDao wishListDao;
    /**
     * A single thread keeps table writes in the order they are submitted. A page's delete and
     * insert never interleave with a later page or a removal.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final LiveData<List<WishListEntity>> wishList;
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Rows received in the current fetch, compared with the server's count to know when the last
     * page is in.
     */
    private int loadedCount = 0;

    public WishListViewModel(@NonNull Application application) {
        super(application);
        wishListDao = AppDatabase.getInstance(application).wishListDao();
        // The live query emits the whole table again after each write, so the screen follows the
        // table, never a fetch result directly.
        wishList = wishListDao.getAllLive();
        loadWishList();
    }

    /**
     * Fetches every page from the first. Signed out, nothing is requested and the table stays as
     * it is.
     */
    public void loadWishList() {
        if (CredentialManager.getToken().equals("")) {
            loading.setValue(false);
            return;
        }
        // Loading is set before the first request goes out, so the loader row shows during paging.
        loading.setValue(true);
        // The count is reset before page 1, so only this fetch's rows are compared with the
        // server's count.
        loadedCount = 0;
        loadPage(1);
    }

    private void loadPage(int page) {

        eBazarApiHelper.getFavoritePosts(page, new ResponseListenerAuth<WishlistResponse, String>() {
            @Override
            public void onDataFetched(WishlistResponse response, int statusCode) {

                List<WishListEntity> posts = response.getData().getPosts();
                // Rows are counted as they arrive, before the background write happens.
                loadedCount += posts.size();

                // The first page replaces the whole table; later pages are added to it.
                executor.execute(() -> {
                    if (page == 1)
                        wishListDao.deleteAll();
                    wishListDao.insertAll(posts);
                });

                // An empty page ends the fetch even below the count, so paging always stops. For
                // example, with a count of 25 and 10 posts per page, pages 1, 2 and 3 are asked
                // for.
                if (posts.size() > 0 && loadedCount < response.getData().getCount())
                    loadPage(page + 1);
                else
                    loading.setValue(false);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries the same page unless the session is over.
                if (!logout)
                    loadPage(page);
                else
                    loading.setValue(false);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                loading.setValue(false);
            }
        });
    }

    /**
     * The row leaves the table at once; the server is told to drop the favourite.
     */
    public void removeFromWishList(String slug) {

        // This is queued behind any table writes already submitted and runs before the server call
        // returns.
        executor.execute(() -> wishListDao.deleteBySlug(slug));

        eBazarApiHelper.favoritePost(slug, false, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {
                // Unless the session is over, the same slug is sent again. Every other outcome
                // leaves the table as it is.
                if (!logout)
                    removeFromWishList(slug);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });
    }

    public LiveData<List<WishListEntity>> getWishList() {
        return wishList;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Lets queued table writes finish, then ends the thread.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }
}
