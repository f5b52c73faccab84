/*
 * Holds state and one-off events shared by the main activity and its screens. Each field has a
 * getter that exposes it and a setter that pushes a value with setValue, which LiveData requires
 * on the main thread. The HashMap fields carry string key/value data for posts, home, categories
 * and create post. The Boolean fields signal drawer, back, location, OTP and notification actions,
 * and a plain flag controls the create-post discard prompt.
 */
package bd.com.evaly.ebazar.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.util.SingleLiveEvent;

import java.util.HashMap;

public class MainViewModel extends ViewModel {

    /**
     * Posts and create-post data go through SingleLiveEvent, while home and categories data use
     * plain MutableLiveData, so an observer that registers later still receives their latest
     * value.
     */
    private SingleLiveEvent<HashMap<String, String>> postFragmentData = new SingleLiveEvent<>();
    private MutableLiveData<HashMap<String, String>> homeFragmentData = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, String>> categoriesFragmentData = new MutableLiveData<>();
    private SingleLiveEvent<HashMap<String, String>> createPostFragment = new SingleLiveEvent<>();
    private SingleLiveEvent<HashMap<String, String>> createPostFragmentLocation = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> drawerOnClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> backOnClick = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> locationChanged = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> closeLocationModal = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> otpVerified = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> notificationClick = new SingleLiveEvent<>();
    /**
     * Defaults to true, so leaving create post asks for confirmation until a screen sets it to
     * false.
     */
    private boolean shouldShowAlertOnCreatePost = true;

    public SingleLiveEvent<HashMap<String, String>> getPostFragmentData() {
        return postFragmentData;
    }

    public void setPostFragmentData(HashMap<String, String> data) {
        postFragmentData.setValue(data);
    }

    /**
     * Home and categories are exposed as read-only LiveData, while the SingleLiveEvent getters
     * return their mutable type.
     */
    public LiveData<HashMap<String, String>> getHomeFragmentData() {
        return homeFragmentData;
    }

    public void setHomeFragmentData(HashMap<String, String> data) {
        homeFragmentData.setValue(data);
    }

    public LiveData<HashMap<String, String>> getCategoriesFragmentData() {
        return categoriesFragmentData;
    }

    public void setCategoriesFragmentData(HashMap<String, String> data) {
        categoriesFragmentData.setValue(data);
    }

    public SingleLiveEvent<Boolean> getDrawerOnClick() {
        return drawerOnClick;
    }

    /**
     * MainActivity opens the drawer only when true is set here.
     */
    public void setDrawerOnClick(boolean clicked) {
        drawerOnClick.setValue(clicked);
    }

    public SingleLiveEvent<Boolean> getBackOnClick() {
        return backOnClick;
    }

    /**
     * MainActivity runs onBackPressed only when true is set here.
     */
    public void setBackOnClick(boolean clicked) {
        backOnClick.setValue(clicked);
    }

    public SingleLiveEvent<Boolean> getLocationChanged() {
        return locationChanged;
    }

    public void setLocationChanged(boolean changed) {
        locationChanged.setValue(changed);
    }

    public SingleLiveEvent<Boolean> getCloseLocationModal() {
        return closeLocationModal;
    }

    public void setCloseLocationModal(boolean changed) {
        closeLocationModal.setValue(changed);
    }


    public SingleLiveEvent<HashMap<String, String>> getCreatePostFragment() {
        return createPostFragment;
    }

    public void setCreatePostFragment(HashMap<String, String> hashMap) {
        createPostFragment.setValue(hashMap);
    }

    public SingleLiveEvent<HashMap<String, String>> getCreatePostFragmentLocation() {
        return createPostFragmentLocation;
    }

    public void setCreatePostFragmentLocation(HashMap<String, String> hashMap) {
        createPostFragmentLocation.setValue(hashMap);
    }

    public SingleLiveEvent<Boolean> getOtpVerified() {
        return otpVerified;
    }

    public void setOtpVerified(boolean verified) {
        otpVerified.setValue(verified);
    }

    public boolean isShouldShowAlertOnCreatePost() {
        return shouldShowAlertOnCreatePost;
    }

    public void setShouldShowAlertOnCreatePost(boolean shouldShowAlertOnCreatePost) {
        this.shouldShowAlertOnCreatePost = shouldShowAlertOnCreatePost;
    }

    public SingleLiveEvent<Boolean> getNotificationClick() {
        return notificationClick;
    }

    /**
     * Takes no value; MainActivity navigates to notifications on every emission from this event.
     */
    public void setNotificationClick() {
        notificationClick.call();
    }
}
