/*
 * Holds the user's paged posts and the result of mark-as-sold requests for the dashboard, each
 * exposed as LiveData. loadPost appends each fetched page to one shared list and emits that list.
 * It tracks the next page and the server's total count, so it stops fetching once everything is
 * loaded. reload and clear reset the paging state, and the activity given through setContext is
 * used only to log out.
 */
package bd.com.evaly.ebazar.ui.user;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.ArrayList;
import java.util.List;

public class DashboardViewModel extends ViewModel {

    private AppCompatActivity context;
    /**
     * currentPage is the next page to fetch; totalCount stays 0 until the first response, which
     * keeps loadPost from treating an empty list as fully loaded.
     */
    private int currentPage = 1, totalCount = 0;
    private MutableLiveData<List<PostItemModel>> postsList = new MutableLiveData<>();
    private MutableLiveData<String> markAsSoldResponse = new MutableLiveData<>();
    /**
     * Every emission of postsList is this same list object, growing as pages arrive.
     */
    private List<PostItemModel> postArrayList = new ArrayList<>();

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public void loadPost() {

        // all posts already loaded: the list is emitted again so the screen takes its loader away
        if (postArrayList.size() >= totalCount && totalCount > 0) {
            postsList.setValue(postArrayList);
            return;
        }

        eBazarApiHelper.getMyPosts(currentPage, new ResponseListenerAuth<CommonDataResponse<List<PostItemModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<PostItemModel>> response, int statusCode) {

                postArrayList.addAll(response.getData());
                postsList.setValue(postArrayList);

                // If the server reports 25 posts and each page holds 10, currentPage goes from 1
                // to 2 to 3 and stays at 3 once 25 are held; the next call stops at the early
                // return.
                totalCount = response.getCount();

                if (postArrayList.size() < totalCount) {
                    currentPage++;
                }

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) {
                    // Retries the same page; an auth error that requires logout signs the user out
                    // instead.
                    loadPost();
                } else {
                    AppController.logout(context);
                }
            }

            // Emits the pages already loaded, so the screen takes its loader away and the next
            // scroll asks for the page again; a failed first page leaves the loader.
            @Override
            public void onFailed(String errorBody, int errorCode) {
                if (!postArrayList.isEmpty())
                    postsList.setValue(postArrayList);
            }
        });
    }

    public void markAsSold(String slug) {
        eBazarApiHelper.markAsSold(slug, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {

                // The server's message becomes the success text; an unsuccessful response is
                // emitted as null, the same as a failed call.
                if (response.getSuccess()) {
                    markAsSoldResponse.setValue(response.getMessage());
                } else
                    markAsSoldResponse.setValue(null);
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                markAsSoldResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries after an auth error that does not require logout; when logout is
                // required, nothing is emitted.
                if (!logout) {
                    markAsSold(slug);
                }
            }
        });

    }

    public void reload() {
        // totalCount is kept, so the early return in loadPost cannot fire on the emptied list, and
        // page 1 is fetched.
        currentPage = 1;
        postArrayList.clear();
        loadPost();
    }

    public void clear() {
        // Emitting the empty list lets observers drop their items; no request is made.
        currentPage = 1;
        postArrayList.clear();
        postsList.setValue(postArrayList);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public LiveData<List<PostItemModel>> getPostsList() {
        return postsList;
    }

    /**
     * Returns the list that loadPost appends to and emits, not a copy.
     */
    public List<PostItemModel> getPostArrayList() {
        return postArrayList;
    }

    /**
     * Replaces the list that later pages are appended to and emitted.
     */
    public void setPostArrayList(List<PostItemModel> postArrayList) {
        this.postArrayList = postArrayList;
    }

    public LiveData<String> getMarkAsSoldResponse() {
        return markAsSoldResponse;
    }
}
