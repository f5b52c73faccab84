package bd.com.evaly.ebazar.ui.posts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paging state and filters of the posts screen. The category and sub-category come from the
 * arguments the fragment puts in the map ("category", "subCategory"); search, sort, order and
 * condition are changed later by the fragment, and the location is read from LocationManager on
 * every request.
 */
public class PostsViewModel extends ViewModel {

    protected MutableLiveData<List<PostItemModel>> postsList = new MutableLiveData<>();
    /**
     * Pages are numbered from 1. totalCount is 0 until the first response sets it from the server.
     */
    private int currentPage = 1, totalCount = 0;
    private String search, category, subCategory, condition;
    /**
     * Default order is by date, descending.
     */
    private String sortBy = "date", orderBy = "desc";
    /**
     * Accumulates every page loaded so far. This same object is what postsList emits.
     */
    private List<PostItemModel> postArrayList = new ArrayList<>();

    /**
     * The first page is requested as soon as the view model is created.
     */
    public PostsViewModel(HashMap<String, String> data) {
        category = data.get("category");
        subCategory = data.get("subCategory");
        loadPostsList();
    }

    /**
     * Fetches currentPage with the current location and filters and appends the result to
     * postArrayList.
     */
    public void loadPostsList() {

        // The location is read from LocationManager on each call, so a location change applies
        // from the next page on.
        eBazarApiHelper.getPosts(currentPage, search, LocationManager.getCity(), LocationManager.getDivision(), LocationManager.getArea(), LocationManager.getDistrict(), category, subCategory, condition, sortBy, orderBy, new ResponseListenerAuth<CommonDataResponse<List<PostItemModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<PostItemModel>> response, int statusCode) {

                // Worked example: with 20 per page and a total of 45, page 1 leaves 20 < 45, so
                // currentPage becomes 2. After page 3 there are 45, and currentPage stays at 3.
                postArrayList.addAll(response.getData());
                // Emits the same list object each time, so observers get the whole accumulated
                // list, not just the new page.
                postsList.setValue(postArrayList);

                totalCount = response.getCount();
                // The page advances only while more remain on the server.
                if (postArrayList.size() < totalCount)
                    currentPage = currentPage + 1;
            }

            // Auth errors and failures change no state. currentPage is not advanced, so the next
            // call asks for the same page again.
            @Override
            public void onAuthError(boolean authError) {

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });
    }

    /**
     * Starts over from page 1 with the current filters.
     */
    public void reload() {
        // The list is cleared in place, so postsList still refers to this object. Observers see no
        // change until the reload's first page is emitted.
        postArrayList.clear();
        currentPage = 1;
        loadPostsList();
    }

    /**
     * The setters only store the value. A new filter takes effect at the next loadPostsList or
     * reload.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
