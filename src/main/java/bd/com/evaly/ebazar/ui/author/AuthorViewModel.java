package bd.com.evaly.ebazar.ui.author;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.ebazar.post.User;
import bd.com.evaly.ebazar.models.ebazar.userAds.UserAdsResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A seller's details and ads, page by page. The seller is set once by the sheet; every loaded
 * page is appended to one list, which is what postsList emits.
 */
public class AuthorViewModel extends ViewModel {

    private MutableLiveData<User> user = new MutableLiveData<>();
    private MutableLiveData<List<PostItemModel>> postsList = new MutableLiveData<>();
    private List<PostItemModel> postArrayList = new ArrayList<>();
    private String userId;
    private int currentPage = 1;
    /**
     * This stays 0 until the first response, so hasMore is false before any page has loaded.
     */
    private int totalCount = 0;

    /**
     * Requests currentPage. The page number advances only on success, so after a failure the same
     * page is requested again. A failure emits nothing.
     */
    public void loadPosts() {

        eBazarApiHelper.getUserPosts(userId, currentPage, new ResponseListenerAuth<UserAdsResponse, String>() {
            @Override
            public void onDataFetched(UserAdsResponse response, int statusCode) {
                // The seller is emitted again with every page.
                user.setValue(response.getUser());

                totalCount = response.getCount();
                postArrayList.addAll(response.getPosts());
                // The same growing list instance is emitted each time.
                postsList.setValue(postArrayList);
                currentPage++;
            }

            @Override
            public void onAuthError(boolean authError) {

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });
    }

    /**
     * True while the server holds more of the seller's ads than have been loaded.
     */
    public boolean hasMore() {
        return postArrayList.size() < totalCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LiveData<User> getUser() {
        return user;
    }

    public LiveData<List<PostItemModel>> getPostsList() {
        return postsList;
    }
}
