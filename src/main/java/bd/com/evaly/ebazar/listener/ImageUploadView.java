/*
 * View callback receiving an image upload's resulting url and id, or a failure message.
 */
package bd.com.evaly.ebazar.listener;

public interface ImageUploadView {
    void onImageUploadSuccess(String url, String id);
    void onImageUploadFailed(String message);
}
