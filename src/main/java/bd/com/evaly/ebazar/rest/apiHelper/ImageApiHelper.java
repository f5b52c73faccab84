/*
 * Uploads a bitmap: it is compressed to JPEG, written to a cache file, and sent with the stored
 * token as a multipart form part named image.
 */
package bd.com.evaly.ebazar.rest.apiHelper;

import android.graphics.Bitmap;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.image.ImageDataModel;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageApiHelper extends BaseApiHelper {

    public static void uploadImage(Bitmap bitmap, ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String> listener) {

        // Every call reuses the same cache file name, so each upload overwrites the previous
        // file's contents.
        File f = new File(AppController.getmContext().getCacheDir(), "image.jpg");

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 80 on the 0 to 100 JPEG scale trades some detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        byte[] bitmapData = bos.toByteArray();


        try {
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Logger.d(e.getMessage());
            e.printStackTrace();
        }

        RequestBody requestFile = RequestBody.create(f, MediaType.parse("image/jpg"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", f.getName(), requestFile);

        getiApiClient().imageUploadNew(CredentialManager.getToken(), "multipart/form-data", body).enqueue(getResponseCallBackDefault(listener));
    }
}
