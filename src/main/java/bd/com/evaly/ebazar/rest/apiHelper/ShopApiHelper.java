/*
 * Wraps the shop endpoints as static, asynchronous requests. Each method builds a Retrofit Call
 * from the shared client returned by getiApiClient() and enqueues it with the default callback
 * from getResponseCallBackDefault. The method returns right after enqueueing, so the caller's
 * ResponseListenerAuth is the only place the result arrives. No state is kept between calls.
 */
package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.shop.ShopListModel;
import bd.com.evaly.ebazar.models.shop.shopDetails.ShopDetailsModel;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class ShopApiHelper extends BaseApiHelper {

    public static void getShopDetailsItem(String slug, String email, final ResponseListenerAuth<ShopDetailsModel, String> responseListener) {
        Call<ShopDetailsModel> call = getiApiClient().getShopDetailsItems(slug, email);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * Paged, sorted shop listing that can be narrowed to a campaign. pageNo, itemCount and sort
     * are passed through unchanged to whichever endpoint is chosen below.
     */
    public static void getShopDetailsItem(String slug, String email, int pageNo, int itemCount, String sort, String campaignSlug, final ResponseListenerAuth<ShopDetailsModel, String> responseListener) {
        Call<ShopDetailsModel> call;

        // A non-empty campaignSlug picks the campaign endpoint and passes it alongside the shop
        // slug. An empty string falls back to the plain paged endpoint. A null campaignSlug throws
        // NullPointerException before any request is made.
        if (!campaignSlug.equals(""))
            call = getiApiClient().getCampaignShopDetails(slug, campaignSlug, email, pageNo, itemCount, sort);
        else
            call = getiApiClient().getShopDetails(slug, email, pageNo, itemCount, sort);

        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * The token is supplied by the caller here, not read from CredentialManager.
     */
    public static void getFollowedShop(String token, final ResponseListenerAuth<JsonObject, String> response) {

        Call<JsonObject> call = getiApiClient().getFollowedShops(token);
        call.enqueue(getResponseCallBackDefault(response));

    }

    public static void getShopList(int pageNo, int items, final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> responseListener) {
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getShopList(pageNo, items);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getNearbyShopList(int pageNo, int items, double latitude, double longitude, final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> responseListener) {
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getNearbyShopList(pageNo, items, latitude, longitude);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getFollowedShopList(final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> responseListener) {
        // Unlike getFollowedShop, this reads the stored token from CredentialManager, so it only
        // reflects whichever user is signed in when it is called.
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getFollowedShopList(CredentialManager.getToken());
        call.enqueue(getResponseCallBackDefault(responseListener));
    }
}
