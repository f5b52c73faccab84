/*
 * Holds the LiveData that the post details screen observes and fills it from the API helper's
 * asynchronous callbacks. loadPostDetails publishes the response, or null on failure.
 * loadPostsList fetches page 1 of ads, newest first, for the stored category and subcategory and
 * the user's saved location, and publishes only the list. The two favorite calls publish their
 * replies and repeat themselves after an auth error that did not log the user out.
 */
package bd.com.evaly.ebazar.ui.postDetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.post.PostDetailsModel;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.List;

public class PostDetailsViewModel extends ViewModel {

    /**
     * Each is written with setValue, which LiveData allows only on the main thread.
     */
    protected MutableLiveData<CommonDataResponse<PostDetailsModel>> postDetails = new MutableLiveData<>();
    protected MutableLiveData<List<PostItemModel>> postsList = new MutableLiveData<>();
    protected MutableLiveData<CommonDataResponse<String>> favoriteResponse = new MutableLiveData<>();
    protected MutableLiveData<CommonDataResponse<String>> isFavoriteResponse = new MutableLiveData<>();

    /**
     * Both stay null until set; setCategory has to run before loadPostsList for the category to be
     * sent.
     */
    private String category = null, subCategory = null;

    public void loadPostDetails(String slug) {

        eBazarApiHelper.getPostDetails(slug, new ResponseListenerAuth<CommonDataResponse<PostDetailsModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<PostDetailsModel> result, int statusCode) {
                postDetails.setValue(result);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // Null signals the failure; the activity shows a message and closes on it.
                postDetails.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });

    }

    public void loadPostsList() {

        // Sends page 1, the four location levels from LocationManager and a date-descending sort;
        // failures publish nothing, so the caller's loading row stays.
        eBazarApiHelper.getPosts(1, null, LocationManager.getCity(),
                LocationManager.getDivision(), LocationManager.getArea(), LocationManager.getDistrict(), category,
                subCategory, null, "date", "desc",
                new ResponseListenerAuth<CommonDataResponse<List<PostItemModel>>, String>() {
                    @Override
                    public void onDataFetched(CommonDataResponse<List<PostItemModel>> result, int statusCode) {
                        postsList.setValue(result.getData());
                    }

                    @Override
                    public void onFailed(String message, int statusCode) {

                    }

                    @Override
                    public void onAuthError(boolean logout) {

                    }
                });

    }

    public void favoritePost(String slug, boolean makeFavorite) {
        eBazarApiHelper.favoritePost(slug, makeFavorite,
                new ResponseListenerAuth<CommonDataResponse<String>, String>() {
                    @Override
                    public void onDataFetched(CommonDataResponse<String> result, int statusCode) {
                        favoriteResponse.setValue(result);
                    }

                    @Override
                    public void onFailed(String message, int statusCode) {
                        favoriteResponse.setValue(null);
                    }

                    @Override
                    public void onAuthError(boolean logout) {
                        // After an auth error that did not end the session, repeats the same
                        // request with the same arguments.
                        if (!logout)
                            favoritePost(slug, makeFavorite);
                    }
                });
    }

    public void isFavoritePost(String slug) {
        eBazarApiHelper.isFavoritePosts(slug,
                new ResponseListenerAuth<CommonDataResponse<String>, String>() {
                    @Override
                    public void onDataFetched(CommonDataResponse<String> result, int statusCode) {
                        isFavoriteResponse.setValue(result);
                    }

                    @Override
                    public void onAuthError(boolean logout) {
                        // Same retry rule as favoritePost; failures are ignored, so the heart
                        // keeps its default state.
                        if (!logout)
                            isFavoritePost(slug);
                    }

                    @Override
                    public void onFailed(String message, int statusCode) {

                    }
                });
    }

    /**
     * These setters replace the LiveData instances, so they must be called before anything starts
     * observing; an observer on the old instance never sees values set on the new one.
     */
    public void setPostDetails(MutableLiveData<CommonDataResponse<PostDetailsModel>> postDetails) {
        this.postDetails = postDetails;
    }

    public void setPostsList(MutableLiveData<List<PostItemModel>> postsList) {
        this.postsList = postsList;
    }

    public void setFavoriteResponse(MutableLiveData<CommonDataResponse<String>> favoriteResponse) {
        this.favoriteResponse = favoriteResponse;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

}
