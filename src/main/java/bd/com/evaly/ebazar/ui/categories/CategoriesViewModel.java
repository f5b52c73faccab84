/*
 * Holds the state shared by the category sheet and both list controllers: a LiveData with the full
 * category response, and two SingleLiveEvent holders for the chosen root slug and the chosen
 * subcategory. loadAllCategories asks eBazarApiHelper for the list and publishes only the response
 * from onDataFetched. Auth errors and failures leave allCategories unchanged, so observers keep
 * whatever they last received.
 */
package bd.com.evaly.ebazar.ui.categories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.AllCategoriesResponse;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.SubCategoriesItem;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.util.SingleLiveEvent;

public class CategoriesViewModel extends ViewModel {

    private MutableLiveData<AllCategoriesResponse> allCategories = new MutableLiveData<>();
    private SingleLiveEvent<String> rootCategory = new SingleLiveEvent<>();
    private SingleLiveEvent<SubCategoriesItem> subCategory = new SingleLiveEvent<>();

    public SingleLiveEvent<SubCategoriesItem> getSubCategory() {
        return subCategory;
    }

    /**
     * A null value is allowed here: the select-all button posts null to mean no subcategory
     * filter.
     */
    public void setSubCategory(SubCategoriesItem subCategory) {
        this.subCategory.setValue(subCategory);
    }

    public SingleLiveEvent<String> getRootCategory() {
        return rootCategory;
    }

    /**
     * The value is a slug, not a display name; the fragment resolves the name from its cached
     * list.
     */
    public void setRootCategory(String rootCategory) {
        this.rootCategory.setValue(rootCategory);
    }

    public LiveData<AllCategoriesResponse> getAllCategories() {
        return allCategories;
    }

    public void loadAllCategories(){
        eBazarApiHelper.getAllCategories(new ResponseListenerAuth<AllCategoriesResponse, String>() {
            @Override
            public void onDataFetched(AllCategoriesResponse response, int statusCode) {
                // LiveData.setValue must be called on the main thread, so this relies on the
                // callback running there.
                allCategories.setValue(response);
            }

            @Override
            public void onAuthError(boolean status) {

            }

            @Override
            public void onFailed(String errorBody, int statusCode) {

            }
        });

    }

}
