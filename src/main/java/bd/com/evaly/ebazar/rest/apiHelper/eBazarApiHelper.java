/*
 * Wraps the marketplace endpoints (orders, payments, ads, favourites, notifications, categories
 * and feedback) as static, asynchronous requests. Each method builds a Retrofit Call on the shared
 * client from getiApiClient() and enqueues it with the default callback from
 * getResponseCallBackDefault. It returns at once, and the result reaches the caller only through
 * the ResponseListenerAuth. Most methods authenticate with CredentialManager.getToken() read at
 * call time. The notification methods take the token from the caller, and the catalogue, location,
 * post-browsing and public-profile methods send no token at all.
 */
package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.CommonResultResponse;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.AllCategoriesResponse;
import bd.com.evaly.ebazar.models.ebazar.category.topCategories.TopCategoryResponse;
import bd.com.evaly.ebazar.models.ebazar.location.LocationResponse;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.OrderDetailsItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.OrderTimelineItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;
import bd.com.evaly.ebazar.models.ebazar.post.PostDetailsModel;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdBody;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdResponse;
import bd.com.evaly.ebazar.models.ebazar.sales.SalesItem;
import bd.com.evaly.ebazar.models.ebazar.userAds.UserAdsResponse;
import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;
import bd.com.evaly.ebazar.models.notification.NotificationCount;
import bd.com.evaly.ebazar.models.notification.NotificationItem;
import bd.com.evaly.ebazar.models.wishlist.WishlistResponse;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class eBazarApiHelper extends BaseApiHelper {


    /**
     * Builds a one-entry body whose key invoice_number holds invoiceId, and authenticates with the
     * stored credential token.
     */
    public static void refundRequest(String invoiceId, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("invoice_number", invoiceId);
        Call<CommonDataResponse<String>> call = getiApiClient().refundRequestEbazar(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }


    /**
     * The token comes from the caller, as it does for the other two notification methods, rather
     * than from CredentialManager.
     */
    public static void getNotification(String token, int page, final ResponseListenerAuth<CommonResultResponse<List<NotificationItem>>, String> responseListener) {
        Call<CommonResultResponse<List<NotificationItem>>> call = getiApiClient().getNotificationEbazar(token, page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void markNotificationAsRead(String token, final ResponseListenerAuth<JsonObject, String> responseListener) {
        Call<JsonObject> call = getiApiClient().markNotificationAsReadEbazar(token);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getNotificationCount(String token, final ResponseListenerAuth<NotificationCount, String> responseListener) {
        Call<NotificationCount> call = getiApiClient().getNotificationCountEbazar(token);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * Two tokens travel with this request: the stored credential token first, then the caller's
     * token argument, followed by the caller-built body. Swapping them would compile, because both
     * are Strings.
     */
    public static void placeOrder(String token, HashMap<String, String> body, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {

        Call<CommonDataResponse<String>> call = getiApiClient().placeOrderEbazar(CredentialManager.getToken(), token, body);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * The url argument works as an action selector, not as a path. It picks one of four
     * order-update endpoints, all of which use the stored token and the invoice. Any other value,
     * including a different letter case such as "Shipped", enqueues nothing, so the listener is
     * never called. A null url throws NullPointerException.
     */
    public static void updateOrder(String invoice, String url, String shippedStatus, String cancelReason, final ResponseListenerAuth<CommonDataResponse<String>, String> response) {

        HashMap<String, String> body = new HashMap<>();
        Call<CommonDataResponse<String>> call;

        // For url "shipped" with shippedStatus "s" and cancelReason "r", the body becomes
        // {shipped_status: "s", shipped_info: "r"}. The cancelReason parameter fills shipped_info
        // in this branch.
        if (url.equals("shipped")) {

            body.put("shipped_status", shippedStatus);
            body.put("shipped_info", cancelReason);
            call = getiApiClient().shipOrderEbazar(CredentialManager.getToken(), invoice, body);
            call.enqueue(getResponseCallBackDefault(response));

        } else if (url.equals("confirm")) {

            // The confirm branch sends the still-empty map as its body, and the cancel branch does
            // too. cancelReason is not added in either branch.
            call = getiApiClient().confirmOrderEbazar(CredentialManager.getToken(), invoice, body);
            call.enqueue(getResponseCallBackDefault(response));

        } else if (url.equals("cancel")) {

            call = getiApiClient().cancelOrderEbazar(CredentialManager.getToken(), invoice, body);
            call.enqueue(getResponseCallBackDefault(response));

        } else if (url.equals("received")) {

            // The received branch adds only shipped_status, so shipped_info is absent from its
            // body.
            body.put("shipped_status", shippedStatus);
            call = getiApiClient().receivedOrderEbazar(CredentialManager.getToken(), invoice, body);
            call.enqueue(getResponseCallBackDefault(response));

        }

    }

    /**
     * The token argument is not used for authentication. It is sent in the body as
     * context_reference, while the stored credential token authenticates the call.
     */
    public static void payWithSsl(String token, final ResponseListenerAuth<JsonObject, String> responseListener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("context_reference", token);
        Call<JsonObject> call = getiApiClient().payEbazarSsl(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getOrderTimline(String invoice, final ResponseListenerAuth<CommonDataResponse<OrderTimelineItem>, String> responseListener) {
        Call<CommonDataResponse<OrderTimelineItem>> call = getiApiClient().getOrderTimelineEbazar(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getOrderDetails(String invoice, final ResponseListenerAuth<OrderDetailsItem, String> responseListener) {
        Call<OrderDetailsItem> call = getiApiClient().getOrderDetailsEbazar(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getOrderRequestList(int page, final ResponseListenerAuth<CommonDataResponse<List<OrderRequestModel>>, String> responseListener) {
        // The page size is fixed at 50 here. Callers choose only the page number, unlike
        // getOrderList and getSalesList, which send no size at all.
        Call<CommonDataResponse<List<OrderRequestModel>>> call = getiApiClient().getOrderRequestEbazar(CredentialManager.getToken(), page, 50);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }


    public static void getOrderList(int page, final ResponseListenerAuth<CommonDataResponse<List<OrderListItem>>, String> responseListener) {
        Call<CommonDataResponse<List<OrderListItem>>> call = getiApiClient().getOrderListEbazar(CredentialManager.getToken(), page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getSalesList(int page, final ResponseListenerAuth<CommonDataResponse<List<SalesItem>>, String> responseListener) {
        Call<CommonDataResponse<List<SalesItem>>> call = getiApiClient().getSalesEbazar(CredentialManager.getToken(), page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * The same one-key body {slug} goes to either endpoint. isFav true adds the post to
     * favourites, and false removes it.
     */
    public static void favoritePost(String slug, boolean isFav, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("slug", slug);

        if (isFav) {
            Call<CommonDataResponse<String>> call = getiApiClient().addToFavoriteEbazar(CredentialManager.getToken(), body);
            call.enqueue(getResponseCallBackDefault(responseListener));
        } else {
            Call<CommonDataResponse<String>> call = getiApiClient().deleteFromFavoriteEbazar(CredentialManager.getToken(), body);
            call.enqueue(getResponseCallBackDefault(responseListener));
        }
    }

    /**
     * Only the stored token and the slug are sent. How the returned String is read is left to the
     * listener.
     */
    public static void isFavoritePosts(String slug, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        Call<CommonDataResponse<String>> call = getiApiClient().isFavoriteEbazar(CredentialManager.getToken(), slug);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getFavoritePosts(int page, final ResponseListenerAuth<WishlistResponse, String> responseListener) {
        Call<WishlistResponse> call = getiApiClient().getFavoritePostEbazar(CredentialManager.getToken(), page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getMyPosts(int page, final ResponseListenerAuth<CommonDataResponse<List<PostItemModel>>, String> responseListener) {
        Call<CommonDataResponse<List<PostItemModel>>> call = getiApiClient().getMyPostsEbazar(CredentialManager.getToken(), page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * Sends no token, so any seller's ads can be fetched by sellerId, whether or not a user is
     * signed in.
     */
    public static void getUserPosts(String sellerId, int page, final ResponseListenerAuth<UserAdsResponse, String> responseListener) {
        Call<UserAdsResponse> call = getiApiClient().getUserPostsEbazar(sellerId, page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void markAsSold(String postslug, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        Call<CommonDataResponse<String>> call = getiApiClient().markAsSoldEbazar(CredentialManager.getToken(), postslug);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }


    /**
     * The caller-built data map is forwarded unchanged as the report body, with the post slug and
     * the stored token.
     */
    public static void reportPost(String postSlug, HashMap<String, String> data, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        Call<CommonDataResponse<String>> call = getiApiClient().reportPostEbazar(CredentialManager.getToken(), postSlug, data);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void sendOtp(String purpose, String phoneNumber, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        // The OTP request carries only the stored token and the purpose string.
        Call<CommonDataResponse<String>> call = getiApiClient().requestOtp(CredentialManager.getToken(), purpose);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void verifyPost(String postSlug, String otp, final ResponseListenerAuth<CommonDataResponse<String>, String> responseListener) {
        // The OTP entered by the user goes in a one-key body named otp. The slug identifies which
        // ad is being verified.
        HashMap<String, String> body = new HashMap<>();
        body.put("otp", otp);
        Call<CommonDataResponse<String>> call = getiApiClient().verifyAd(CredentialManager.getToken(), postSlug, body);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }


    /**
     * createPost and updatePost take the same CreateAdBody and return the same response type. Only
     * updatePost names an existing ad by slug.
     */
    public static void createPost(CreateAdBody body, final ResponseListenerAuth<CreateAdResponse, String> responseListener) {
        Call<CreateAdResponse> call = getiApiClient().createAd(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void updatePost(String slug, CreateAdBody body, final ResponseListenerAuth<CreateAdResponse, String> responseListener) {
        Call<CreateAdResponse> call = getiApiClient().updateAd(CredentialManager.getToken(), slug, body);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * The category and location lookups below send no token, so they can run before sign-in.
     */
    public static void getTopCategories(final ResponseListenerAuth<TopCategoryResponse, String> responseListener) {
        Call<TopCategoryResponse> call = getiApiClient().getTopCategories();
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getAllCategories(final ResponseListenerAuth<AllCategoriesResponse, String> responseListener) {
        Call<AllCategoriesResponse> call = getiApiClient().getAllCategories();
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getLocations(final ResponseListenerAuth<LocationResponse, String> responseListener) {
        Call<LocationResponse> call = getiApiClient().getLocation();
        call.enqueue(getResponseCallBackDefault(responseListener));
    }


    /**
     * The eleven filter values are all Strings and are forwarded positionally to getPostsEbazar in
     * this order. Reordering arguments here or at a call site still compiles but sends values
     * under the wrong filters. No token is sent.
     */
    public static void getPosts(int page, String q, String category, String subCategory, String area, String thana, String minPrice, String maxPrice, String condition, String sort, String type, final ResponseListenerAuth<CommonDataResponse<List<PostItemModel>>, String> responseListener) {

        Call<CommonDataResponse<List<PostItemModel>>> call = getiApiClient()
                .getPostsEbazar(page, q, category, subCategory, area, thana, minPrice, maxPrice, condition, sort, type);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    /**
     * Post details are fetched by slug alone, without a token.
     */
    public static void getPostDetails(String slug, final ResponseListenerAuth<CommonDataResponse<PostDetailsModel>, String> responseListener) {
        Call<CommonDataResponse<PostDetailsModel>> call = getiApiClient().getPostDetailsEbazar(slug);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }

    public static void getFeedback(String username, int page, final ResponseListenerAuth<CommonDataResponse<List<FeedbackResponse>>, String> responseListener) {
        // Sends the stored token together with the username whose feedback is requested and the
        // page number.
        Call<CommonDataResponse<List<FeedbackResponse>>> call = getiApiClient().getFeedback(CredentialManager.getToken(), username, page);
        call.enqueue(getResponseCallBackDefault(responseListener));
    }
}
