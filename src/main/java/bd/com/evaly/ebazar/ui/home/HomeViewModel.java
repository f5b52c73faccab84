/*
 * Fetches the home screen's data from the backend and holds it across configuration changes.
 * Requests start in the constructor. Posts are paged: each answer is appended to postArrayList and
 * the whole list is emitted through postsList, while top categories are emitted as received.
 * reload() bumps a counter, empties the list and starts again from page one, and loadPostsList
 * drops any answer whose captured counter no longer matches. The filter fields and LocationManager
 * values are read at each request, so they should be set before loadPostsList or reload is called.
 */
package bd.com.evaly.ebazar.ui.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.category.topCategories.TopCategoryResponse;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.notification.NotificationCount;
import bd.com.evaly.ebazar.rest.apiHelper.GeneralApiHelper;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {

    /**
     * Protected so the fragment in this package can observe them.
     */
    protected MutableLiveData<TopCategoryResponse> topCategories = new MutableLiveData<>();
    protected MutableLiveData<List<PostItemModel>> postsList = new MutableLiveData<>();
    /**
     * currentPage is the next page to request; totalCount is the server's total for the current
     * filters.
     */
    private int currentPage = 1, totalCount = 0;
    /**
     * Counts the reloads, so an answer to a request made before the last reload is dropped.
     */
    private int reloads = 0;
    private String search, category, subCategory, condition;
    /**
     * A single-shot event, so the location sheet opens once per request and not again when the
     * view is recreated.
     */
    private SingleLiveEvent<Boolean> selectLocation = new SingleLiveEvent<>();
    private AppCompatActivity activity;
    /**
     * Grows page by page and is emitted as the same list object each time, so holders of it see
     * its later changes too.
     */
    private List<PostItemModel> postArrayList = new ArrayList<>();

    /**
     * Both requests start as soon as the view model is created, before setActivity is called.
     */
    public HomeViewModel() {
        loadTopCategories();
        loadPostsList();
    }

    /**
     * Fetches currentPage using the current location and filters, newest first, and appends the
     * result to postArrayList. An answer that comes after a reload belongs to the old list and is
     * dropped.
     */
    public void loadPostsList() {

        // Captured so the callback can tell whether a reload happened while the request was out.
        int reload = reloads;
        eBazarApiHelper.getPosts(currentPage, search, LocationManager.getCity(), LocationManager.getDivision(), LocationManager.getArea(), LocationManager.getDistrict(), category, subCategory, condition, "date", "desc", new ResponseListenerAuth<CommonDataResponse<List<PostItemModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<PostItemModel>> response, int statusCode) {
                if (reload != reloads)
                    return;

                postArrayList.addAll(response.getData());

                // The whole accumulated list is emitted, not just the new page.
                postsList.setValue(postArrayList);

                totalCount = response.getCount();
                // Example: holding 20 of 45 posts moves to the next page; at 45 of 45 the page
                // stays the same, so a later call asks for that page again.
                if (postArrayList.size() < totalCount)
                    currentPage = currentPage + 1;

            }

            @Override
            public void onAuthError(boolean authError) {

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                // Emits the pages already loaded, so the screen takes its loader away and the next
                // scroll asks for the page again; a failed first page leaves the loader until a
                // refresh.
                if (reload == reloads && !postArrayList.isEmpty())
                    postsList.setValue(postArrayList);
            }
        });

    }


    public void loadTopCategories() {
        // A failed or auth-rejected request leaves topCategories unset, so on first load the
        // carousel keeps its skeletons.
        eBazarApiHelper.getTopCategories(new ResponseListenerAuth<TopCategoryResponse, String>() {
            @Override
            public void onDataFetched(TopCategoryResponse response, int statusCode) {
                topCategories.setValue(response);
            }

            @Override
            public void onAuthError(boolean authError) {

            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });
    }


    public void getNotificationCount() {
        GeneralApiHelper.getNotificationCount(CredentialManager.getToken(), "core", new ResponseListenerAuth<NotificationCount, String>() {
            @Override
            public void onDataFetched(NotificationCount response, int statusCode) {
            }

            @Override
            public void onAuthError(boolean authError) {
                if (authError) {
                    // Relies on setActivity having been called first.
                    AppController.logout(activity);
                }
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {

            }
        });
    }

    public void reload() {
        // Incremented first so that answers to requests already sent are dropped.
        reloads++;
        postArrayList.clear();
        currentPage = 1;
        // Categories are fetched again along with the first page.
        loadTopCategories();
        loadPostsList();
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public SingleLiveEvent<Boolean> getSelectLocation() {
        return selectLocation;
    }

    public void setSelectLocation(boolean selectLocation) {
        this.selectLocation.setValue(selectLocation);
    }
}
