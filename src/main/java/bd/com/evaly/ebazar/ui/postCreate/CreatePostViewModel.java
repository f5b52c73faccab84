/*
 * Holds the state for creating or editing a post: it calls the eBazar and image API helpers and
 * publishes each result through LiveData for the screen to observe. Uploaded images collect in
 * imageUrls. Each successful upload appends to that list, and delete removes from it by index;
 * both then republish the same list object through imageUrlsLiveData. createPost and updatePost
 * both report through createAdResponse, so an observer cannot tell which request answered. Most
 * failures publish null, while feedback failures publish nothing.
 */
package bd.com.evaly.ebazar.ui.postCreate;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.post.PostDetailsModel;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdBody;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdResponse;
import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;
import bd.com.evaly.ebazar.models.image.ImageDataModel;
import bd.com.evaly.ebazar.rest.apiHelper.ImageApiHelper;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class CreatePostViewModel extends ViewModel {

    /**
     * Carries the int passed to setImagePicker; the picker tile in ImagePickerController sends 0.
     */
    private SingleLiveEvent<Integer> imagePicker  = new SingleLiveEvent<>();
    /**
     * Written by both createPost and updatePost; null means the last request failed.
     */
    private MutableLiveData<CreateAdResponse> createAdResponse  = new MutableLiveData<>();
    private MutableLiveData<List<FeedbackResponse>> feedbackLiveData  = new MutableLiveData<>();
    private MutableLiveData<ImageDataModel> imageResponse  = new MutableLiveData<>();
    /**
     * Receives imageUrls itself rather than a copy, so observers hold the very list this class
     * mutates; after a failed upload it receives null instead.
     */
    private MutableLiveData<List<ImageDataModel>> imageUrlsLiveData  = new MutableLiveData<>();
    private MutableLiveData<CommonDataResponse<PostDetailsModel>> postDetails  = new MutableLiveData<>();
    /**
     * Working list of uploaded images in upload order. setImageUrls swaps it out without posting,
     * so observers only see the new list after the next upload or delete.
     */
    private List<ImageDataModel> imageUrls = new ArrayList<>();

    /**
     * Publishes the details, or null on failure; an auth error leaves the last published value in
     * place.
     */
    public void loadPostDetails(String slug){
        eBazarApiHelper.getPostDetails(slug, new ResponseListenerAuth<CommonDataResponse<PostDetailsModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<PostDetailsModel> response, int statusCode) {
                // LiveData.setValue only works on the main thread, so every callback in this class
                // relies on the helpers calling back there.
                postDetails.setValue(response);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                postDetails.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }

    public void uploadImage(Bitmap bitmap){

        ImageApiHelper.uploadImage(bitmap, new ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<ImageDataModel> response, int statusCode) {
                // imageResponse carries only the newest image, while imageUrlsLiveData carries the
                // whole list after the append; for example, with two images stored, a third
                // success emits that image and then the three-item list.
                imageResponse.setValue(response.getData());
                imageUrls.add(response.getData());
                imageUrlsLiveData.setValue(imageUrls);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // The list stream turns null, but imageUrls keeps its items, so getImageUrls still
                // returns them.
                imageUrlsLiveData.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries the same request unless the session is over; each further auth error
                // repeats it, with no cap on attempts.
                if (!logout)
                    uploadImage(bitmap);
            }

        });

    }


    /**
     * A failure sets createAdResponse to null, which is the same signal updatePost gives.
     */
    public void createPost(CreateAdBody createAdBody){

        eBazarApiHelper.createPost(createAdBody, new ResponseListenerAuth<CreateAdResponse, String>() {
            @Override
            public void onDataFetched(CreateAdResponse response, int statusCode) {
                createAdResponse.setValue(response);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                createAdResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retried with the same body on every auth error that leaves the session on.
                if (!logout)
                    createPost(createAdBody);
            }
        });
    }

    public void updatePost(String slug, CreateAdBody createAdBody){

        eBazarApiHelper.updatePost(slug, createAdBody, new ResponseListenerAuth<CreateAdResponse, String>() {
            @Override
            public void onDataFetched(CreateAdResponse response, int statusCode) {
                createAdResponse.setValue(response);
            }

            @Override
            public void onFailed(String message, int statusCode) {
                createAdResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Same retry rule as createPost, reusing the same slug and body.
                if (!logout)
                    updatePost(slug, createAdBody);
            }
        });
    }

    /**
     * Only a success touches feedbackLiveData; failures and auth errors leave its previous value
     * as it was.
     */
    public void loadFeedback(String username){

        eBazarApiHelper.getFeedback(username, 1, new ResponseListenerAuth<CommonDataResponse<List<FeedbackResponse>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<FeedbackResponse>> response, int statusCode) {
                feedbackLiveData.setValue(response.getData());
            }

            @Override
            public void onFailed(String message, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });

    }

    public LiveData<List<FeedbackResponse>> getFeedbackLiveData() {
        return feedbackLiveData;
    }

    public LiveData<CommonDataResponse<PostDetailsModel>> getPostDetails() {
        return postDetails;
    }

    public SingleLiveEvent<Integer> getImagePicker() {
        return imagePicker;
    }

    public void setImagePicker(int state) {
        this.imagePicker.setValue(state);
    }

    public LiveData<ImageDataModel> getImageResponse() {
        return imageResponse;
    }

    public LiveData<List<ImageDataModel>> getImageUrlsLiveData() {
        return imageUrlsLiveData;
    }

    /**
     * Hands out the working list itself; changes made through it are not published until the next
     * upload or delete.
     */
    public List<ImageDataModel> getImageUrls() {
        return imageUrls;
    }

    public LiveData<CreateAdResponse> getCreateAdResponse() {
        return createAdResponse;
    }

    /**
     * i indexes imageUrls, not the adapter. Under the List contract, an index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public void delete(int i){

        imageUrls.remove(i);
        imageUrlsLiveData.setValue(imageUrls);

    }

    /**
     * The caller's list becomes the working list, so later uploads and deletes change that list in
     * place; nothing is posted here.
     */
    public void setImageUrls(List<ImageDataModel> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
