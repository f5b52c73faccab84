/*
 * Image upload callback reporting success (url, id), failure message, or auth error.
 */
package bd.com.evaly.ebazar.listener;

public interface ImageUploadListener {
    void onAuthError(boolean isRefreshSuccess);
    void onImageUploadSuccess(String url, String id);
    void onImageUploadFailed(String message);
}
