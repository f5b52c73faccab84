/*
 * Gathers the hero-side network calls as static one-liners: each builds a request on the shared
 * API client, mostly with the stored access token as its first argument, and queues it with
 * enqueue so the result reaches the caller's listener later through the inherited default
 * callback. No method returns a value. The listener's type parameter fixes which model the
 * response body is parsed into. The work status calls also read the stored hero info for its
 * alias, so that info must be loaded before they are used.
 */
package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.CommonResultResponse;
import bd.com.evaly.ebazar.models.hero.analytics.HeroAnalyticsListModel;
import bd.com.evaly.ebazar.models.hero.analytics.HeroAnalyticsModel;
import bd.com.evaly.ebazar.models.hero.delivery.HeroDeliveryModel;
import bd.com.evaly.ebazar.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.ebazar.models.hero.orders.HeroOrderDetailsModel;
import bd.com.evaly.ebazar.models.hero.orders.HeroOrderModel;
import bd.com.evaly.ebazar.models.hero.register.HeroRegisterBody;
import bd.com.evaly.ebazar.models.hero.register.HeroRegisterResponse;
import bd.com.evaly.ebazar.models.hero.shop.HeroShopModel;
import bd.com.evaly.ebazar.models.hero.status.HeroStatusModel;

import com.google.gson.JsonObject;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class HeroApiHelper extends BaseApiHelper {

    public static void getAnalytics(ResponseListenerAuth<CommonDataResponse<HeroAnalyticsListModel>, String> listener) {
        getiApiClient().getAnalyticsList(CredentialManager.getToken()).enqueue(getResponseCallBackDefault(listener));
    }

    public static void getAnalyticsBreakdown(ResponseListenerAuth<CommonDataResponse<List<HeroAnalyticsModel>>, String> listener) {
        getiApiClient().getAnalyticsBreakdown(CredentialManager.getToken()).enqueue(getResponseCallBackDefault(listener));
    }

    public static void register(HeroRegisterBody body, ResponseListenerAuth<CommonDataResponse<HeroRegisterResponse>, String> listener) {
        getiApiClient().registerAsHero(CredentialManager.getToken(), body).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The only call here that sends no token; the string argument goes to the hero info request
     * unchanged.
     */
    public static void getUserInfo(String body, ResponseListenerAuth<CommonDataResponse<HeroRegisterResponse>, String> listener) {
        getiApiClient().getHeroInfo(body).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Page number and coordinates pass through unchanged; latitude and longitude are strings, so
     * the caller decides their formatting, and the reply is a result wrapper around a list.
     */
    public static void getOrderList(int page, String latitude, String longitude, ResponseListenerAuth<CommonResultResponse<List<HeroOrderModel>>, String> listener) {
        getiApiClient().getHeroAvailableOrderList(CredentialManager.getToken(), page, latitude, longitude).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Same parameters as getOrderList, but the list holds HeroDeliveryModel entries.
     */
    public static void getDeliveryList(int page, String latitude, String longitude, ResponseListenerAuth<CommonResultResponse<List<HeroDeliveryModel>>, String> listener) {
        getiApiClient().getHeroDeliveryList(CredentialManager.getToken(), page, latitude, longitude).enqueue(getResponseCallBackDefault(listener));
    }

    public static void getShopList(int page, ResponseListenerAuth<CommonResultResponse<List<HeroShopModel>>, String> listener) {
        getiApiClient().getHeroShopList(CredentialManager.getToken(), page).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Here the body is parsed directly into HeroDeliveryDetails, with no CommonDataResponse
     * wrapper.
     */
    public static void getDeliveryDetails(String deliveryId, ResponseListenerAuth<HeroDeliveryDetails, String> listener) {
        getiApiClient().getHeroDeliveryDetails(CredentialManager.getToken(), deliveryId).enqueue(getResponseCallBackDefault(listener));
    }

    public static void getOrderDetails(String deliveryId, ResponseListenerAuth<HeroOrderDetailsModel, String> listener) {
        getiApiClient().getHeroOrderDetails(CredentialManager.getToken(), deliveryId).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * This call and the cancel, pick and verify calls after it parse the reply into a raw
     * JsonObject, leaving the caller to read any fields from it.
     */
    public static void confirmOrder(String orderId, ResponseListenerAuth<JsonObject, String> listener) {
        getiApiClient().confirmHeroDelivery(CredentialManager.getToken(), orderId).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The cancel note travels with the request as given; nothing here checks it for null or empty
     * text.
     */
    public static void cancelOrder(String orderId, String cancelNote, ResponseListenerAuth<JsonObject, String> listener) {
        getiApiClient().cancelHeroDelivery(CredentialManager.getToken(), orderId, cancelNote).enqueue(getResponseCallBackDefault(listener));
    }

    public static void pickOrder(String orderId, ResponseListenerAuth<JsonObject, String> listener) {
        getiApiClient().pickHeroOrder(CredentialManager.getToken(), orderId).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The code is forwarded exactly as the caller passes it, together with the delivery id.
     */
    public static void verifyDeliver(String deliveryId, String code, ResponseListenerAuth<JsonObject, String> listener) {
        getiApiClient().verifyHeroDelivery(CredentialManager.getToken(), deliveryId, code).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * When no hero info is stored the method returns at once, so the listener is never called and
     * the caller receives neither success nor failure.
     */
    public static void getWorkStatus(ResponseListenerAuth<HeroStatusModel, String> listener) {

        if (CredentialManager.getHeroInfo() == null)
            return;

        getiApiClient().getHeroWorkStatus(CredentialManager.getToken(), CredentialManager.getHeroInfo().getAlias()).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Reads the hero alias without the null check used in getWorkStatus, so it needs stored hero
     * info; with none, the getAlias call throws a NullPointerException before any request is made.
     */
    public static void updateWorkStatus(HeroStatusModel model, ResponseListenerAuth<CommonDataResponse<HeroRegisterResponse>, String> listener) {
        getiApiClient().updateHeroWorkStatus(CredentialManager.getToken(), CredentialManager.getHeroInfo().getAlias(), model).enqueue(getResponseCallBackDefault(listener));
    }

    public static void changeDeliveryStatus(String deliveryId, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        getiApiClient().changeDeliveryStatus(CredentialManager.getToken(), deliveryId).enqueue(getResponseCallBackDefault(listener));
    }

    public static void requestDeliveryConfirmationToAdmin(String deliveryId, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        getiApiClient().requestDeliveryConfirmationToAdmin(CredentialManager.getToken(), deliveryId).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The purchase cost is boxed, so a null value is handed on to the client call as it is.
     */
    public static void changePurchaseCost(String deliveryId, Double purchaseCost, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        getiApiClient().changePurchaseCost(CredentialManager.getToken(), deliveryId, purchaseCost).enqueue(getResponseCallBackDefault(listener));
    }
}
