/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method describes one
 * request: its verb, target, headers, path segments, query values and body. A Retrofit instance
 * builds the implementation. Calling a method only creates a Call, and nothing is sent until the
 * caller runs execute or enqueue on it. Each Call runs once, so a repeat needs clone. Many methods
 * take the Authorization value as an argument, so callers must supply a current token on every
 * call. Responses are decoded into the named model classes or into Gson trees by the converter the
 * Retrofit instance was built with.
 */
package bd.com.evaly.ebazar.rest;

import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.CommonResultResponse;
import bd.com.evaly.ebazar.models.auth.captcha.CaptchaResponse;
import bd.com.evaly.ebazar.models.banner.BannerItem;
import bd.com.evaly.ebazar.models.brand.BrandDetails;
import bd.com.evaly.ebazar.models.campaign.CampaignItem;
import bd.com.evaly.ebazar.models.campaign.CampaignShopItem;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.AllCategoriesResponse;
import bd.com.evaly.ebazar.models.ebazar.category.topCategories.TopCategoryResponse;
import bd.com.evaly.ebazar.models.ebazar.location.LocationResponse;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.OrderDetailsItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.OrderTimelineItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;
import bd.com.evaly.ebazar.models.ebazar.post.PostDetailsModel;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdBody;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdResponse;
import bd.com.evaly.ebazar.models.ebazar.sales.SalesItem;
import bd.com.evaly.ebazar.models.ebazar.userAds.UserAdsResponse;
import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;
import bd.com.evaly.ebazar.models.giftcard.GiftCardListItem;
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
import bd.com.evaly.ebazar.models.image.ImageDataModel;
import bd.com.evaly.ebazar.models.newsfeed.comment.CommentItem;
import bd.com.evaly.ebazar.models.newsfeed.createPost.CreatePostModel;
import bd.com.evaly.ebazar.models.newsfeed.newsfeed.NewsfeedPost;
import bd.com.evaly.ebazar.models.notification.NotificationCount;
import bd.com.evaly.ebazar.models.notification.NotificationItem;
import bd.com.evaly.ebazar.models.order.OrderIssueModel;
import bd.com.evaly.ebazar.models.order.OrderListItem;
import bd.com.evaly.ebazar.models.order.orderDetails.OrderDetailsModel;
import bd.com.evaly.ebazar.models.order.payment.ParitalPaymentModel;
import bd.com.evaly.ebazar.models.product.ProductItem;
import bd.com.evaly.ebazar.models.reviews.ReviewItem;
import bd.com.evaly.ebazar.models.shop.ShopListModel;
import bd.com.evaly.ebazar.models.shop.shopDetails.ShopDetailsModel;
import bd.com.evaly.ebazar.models.shop.shopItem.ShopItem;
import bd.com.evaly.ebazar.models.transaction.TransactionItem;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.models.wishlist.WishlistResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IApiClient {

    /**
     * No Authorization header is sent, so this listing is requested anonymously. For example,
     * userId abc and page 2 become the path segment abc followed by the query ?page=2. A null
     * userId makes Retrofit throw when the request is built, because path values may not be null.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/public/details/{userId}/")
    Call<UserAdsResponse> getUserPostsEbazar(
            @Path("userId") String userId,
            @Query("page") int page
    );

    /**
     * This uses the same endpoint, wrapper type and parameter order as getNewsfeedComments further
     * down. Either method yields one page of comments.
     */
    @GET("https://api.marketplace.example/newsfeed/posts/{postId}/comments")
    Call<CommonDataResponse<List<CommentItem>>> getNewsfeedCommentsList(
            @Header("Authorization") String authorization,
            @Path("postId") String postId,
            @Query("page") int page
    );

    /**
     * This PATCH carries no body. The slug is URL-encoded into the path, so a slash inside it
     * becomes %2F rather than an extra segment.
     */
    @PATCH("https://api.marketplace.example/reseller/api/v1/user/mark-as-sold/{slug}/")
    Call<CommonDataResponse<String>> markAsSoldEbazar(
            @Header("Authorization") String authorization,
            @Path("slug") String slug
    );

    /**
     * Each page arrives inside the CommonDataResponse envelope, which wraps a list. The page
     * number is appended as ?page=n.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/feedbacks/{slug}/")
    Call<CommonDataResponse<List<FeedbackResponse>>> getFeedback(
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Query("page") int page
    );

    /**
     * The form-encoded PUT writes purchase_cost from the boxed Double, so 150.5 becomes
     * purchase_cost=150.5. A null Double leaves the field out of the form entirely.
     */
    @FormUrlEncoded
    @PUT("https://api.marketplace.example/core/delivery/{invoice_no}/purchase-cost/update/")
    Call<CommonDataResponse<JsonObject>> changePurchaseCost(
            @Header("Authorization") String authorization,
            @Path("invoice_no") String invoiceNo,
            @Field("purchase_cost") Double purchase_cost
    );

    /**
     * Unlike changePurchaseCost, the invoice number travels as the only form field of the body
     * rather than in the path.
     */
    @FormUrlEncoded
    @PUT("https://api.marketplace.example/core/delivery/heroes/logged-user/delivery/on-going/")
    Call<CommonDataResponse<JsonObject>> changeDeliveryStatus(
            @Header("Authorization") String authorization,
            @Field("invoice_no") String invoiceNo
    );

    /**
     * The response is a list inside the CommonDataResponse envelope, and the request takes no
     * parameters beyond the token.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/logged-user/weekly-breakdown/")
    Call<CommonDataResponse<List<HeroAnalyticsModel>>> getAnalyticsBreakdown(
            @Header("Authorization") String authorization
    );

    /**
     * This hits a sibling path of getAnalyticsBreakdown but decodes to a single
     * HeroAnalyticsListModel, not a list.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/logged-user/analytics/")
    Call<CommonDataResponse<HeroAnalyticsListModel>> getAnalyticsList(
            @Header("Authorization") String authorization
    );

    /**
     * The response uses the CommonResultResponse envelope, not the CommonDataResponse used by the
     * two analytics calls above, so callers read results through a different wrapper type.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/logged-user/shops/")
    Call<CommonResultResponse<List<HeroShopModel>>> getHeroShopList(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * This PUT and getHeroWorkStatus share one path. The HeroStatusModel sent here is the same
     * type the GET returns bare, but the PUT answer comes back wrapped as HeroRegisterResponse.
     */
    @PUT("https://api.marketplace.example/core/delivery/heroes/{uid}/")
    Call<CommonDataResponse<HeroRegisterResponse>> updateHeroWorkStatus(
            @Header("Authorization") String authorization,
            @Path("uid") String uid,
            @Body HeroStatusModel statusModel
    );

    /**
     * The body is decoded directly into HeroStatusModel with no envelope, unlike most other calls
     * in this group.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/{uid}/")
    Call<HeroStatusModel> getHeroWorkStatus(
            @Header("Authorization") String authorization,
            @Path("uid") String uid
    );

    /**
     * The converter serializes the map as a JSON object of whatever keys the caller puts in. Key
     * names must match what the endpoint expects, because nothing here checks them.
     */
    @POST("https://api.marketplace.example/eauth/api/v1/auth/change-password")
    Call<JsonObject> changePassword(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> body
            );

    /**
     * Same shape as changePassword: a token plus a free-form string map, answered with a raw
     * JsonObject.
     */
    @POST("https://api.marketplace.example/auth/custom-message/")
    Call<JsonObject> sendCustomMessage(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> body
    );

    /**
     * The seller action calls for shipped, cancel and confirm all share this shape: a PUT with the
     * invoice in the path, a string map body, and a CommonDataResponse wrapping a String.
     */
    @PUT("https://api.marketplace.example/reseller/api/v1/seller/action/orders/{invoice_no}/shipped/")
    Call<CommonDataResponse<String>> shipOrderEbazar(
            @Header("Authorization") String authorization,
            @Path("invoice_no") String invoiceNo,
            @Body HashMap<String, String> body
    );

    /**
     * This is the seller-side cancel for one invoice. The customer-side cancel is cancelOrder,
     * which targets a different path and returns a raw JsonObject.
     */
    @PUT("https://api.marketplace.example/reseller/api/v1/seller/action/orders/{invoice_no}/cancel/")
    Call<CommonDataResponse<String>> cancelOrderEbazar(
            @Header("Authorization") String authorization,
            @Path("invoice_no") String invoiceNo,
            @Body HashMap<String, String> body
    );

    @Multipart
    @POST("https://api.marketplace.example/core/image/upload/")
    Call<JsonObject> imageUpload(
            @Header("Authorization") String authorization,
            @Header("Content_Type") String contentType,
            @Part MultipartBody.Part multipart
    );

    /**
     * This posts to the same upload endpoint as imageUpload with the same arguments. The only
     * difference is that the reply is decoded into the typed ImageDataModel envelope instead of a
     * raw JsonObject.
     */
    @Multipart
    @POST("https://api.marketplace.example/core/image/upload/")
    Call<CommonDataResponse<ImageDataModel>> imageUploadNew(
            @Header("Authorization") String authorization,
            @Header("Content_Type") String contentType,
            @Part MultipartBody.Part multipart
    );

    /**
     * The reason or other details go in the string map body. The invoice is URL-encoded into the
     * path.
     */
    @PUT("https://api.marketplace.example/core/orders/customer/cancel-order/{invoice_no}/")
    Call<JsonObject> cancelOrder(
            @Header("Authorization") String authorization,
            @Path("invoice_no") String invoiceNo,
            @Body HashMap<String, String> body
    );

    /**
     * The phone argument is sent under the search query key. For example, phone 017 on page 1
     * produces ?search=017&page=1 in parameter order. A null phone drops the search key.
     */
    @GET("https://api.marketplace.example/auth/app-users/")
    Call<JsonObject> searchEvalyUsers(
            @Header("Authorization") String authorization,
            @Query("search") String phone,
            @Query("page") int page
    );

    /**
     * There is no typed model here, so callers pick fields out of the returned JsonObject
     * themselves.
     */
    @GET("https://api.marketplace.example/newsfeed/posts/{post_id}")
    Call<JsonObject> getNewsfeedPostDetails(
            @Header("Authorization") String authorization,
            @Path("post_id") String postId
    );

    /**
     * Returns the same HeroRegisterResponse envelope that registerAsHero returns, so both can feed
     * one handler.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/logged-user/")
    Call<CommonDataResponse<HeroRegisterResponse>> getHeroInfo(
            @Header("Authorization") String authorization
    );

    /**
     * The HeroRegisterBody is serialized as the JSON request body, which Retrofit requires to be
     * non-null.
     */
    @POST("https://api.marketplace.example/core/delivery/heroes/logged-user/register/")
    Call<CommonDataResponse<HeroRegisterResponse>> registerAsHero(
            @Header("Authorization") String authorization,
            @Body HeroRegisterBody body
    );

    /**
     * Form-encoded POST whose single field is invoice_no. A null invoice sends an empty form.
     */
    @FormUrlEncoded
    @POST("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/pick/")
    Call<JsonObject> pickHeroOrder(
            @Header("Authorization") String authorization,
            @Field("invoice_no") String invoiceNo
    );

    /**
     * The phone argument goes out as search and location goes out as shop. A null for either omits
     * that key, so page 3 with only a phone gives ?page=3&search=value.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/available/")
    Call<CommonResultResponse<List<HeroOrderModel>>> getHeroAvailableOrderList(
            @Header("Authorization") String authorization,
            @Query("page") int page,
            @Query("search") String phone,
            @Query("shop") String location
    );

    /**
     * The status argument is sent as delivery_status and phone as search. Each null filter is left
     * out of the query string.
     */
    @GET("https://api.marketplace.example/core/delivery/")
    Call<CommonResultResponse<List<HeroDeliveryModel>>> getHeroDeliveryList(
            @Header("Authorization") String authorization,
            @Query("page") int page,
            @Query("delivery_status") String status,
            @Query("search") String phone
    );

    /**
     * The invoice fills the path segment, and the reply is decoded bare into HeroDeliveryDetails.
     */
    @GET("https://api.marketplace.example/core/delivery/{invoice}/")
    Call<HeroDeliveryDetails> getHeroDeliveryDetails(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice
    );

    /**
     * This reads one entry from the same collection listed by getHeroAvailableOrderList, using the
     * invoice as the last path segment.
     */
    @GET("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/available/{invoice}/")
    Call<HeroOrderDetailsModel> getHeroOrderDetails(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice
    );

    /**
     * Like and unlike use one path. This method POSTs to it, and dislikeNewsfeedPost sends DELETE
     * to it, both without a body.
     */
    @POST("https://api.marketplace.example/newsfeed/posts/{slug}/favorite")
    Call<JsonObject> likeNewsfeedPost(
            @Header("Authorization") String authorization,
            @Path("slug") String slug
    );

    /**
     * This DELETE to the favorite path reverses likeNewsfeedPost.
     */
    @DELETE("https://api.marketplace.example/newsfeed/posts/{slug}/favorite")
    Call<JsonObject> dislikeNewsfeedPost(
            @Header("Authorization") String authorization,
            @Path("slug") String slug
    );

    /**
     * The whole target comes from the caller. An absolute URL is used as given, and a relative one
     * is resolved against the base URL.
     */
    @DELETE
    Call<JsonObject> deleteNewsfeedItem(
            @Header("Authorization") String authorization,
            @Url String url
    );

    /**
     * The model itself is the JSON body. createPost further down hits the same endpoint but wraps
     * the model in a map first.
     */
    @POST("https://api.marketplace.example/newsfeed/posts")
    Call<JsonObject> createNewsfeedPost(
            @Header("Authorization") String authorization,
            @Body CreatePostModel data
    );

    /**
     * Editing uses POST on the post's own path, with the model as the body and the slug encoded
     * into the path.
     */
    @POST("https://api.marketplace.example/newsfeed/posts/{postSlug}")
    Call<JsonObject> editNewsfeedPost(
            @Header("Authorization") String authorization,
            @Body CreatePostModel data,
            @Path("postSlug") String postSlug
    );

    /**
     * Approval is a PUT whose JsonObject body the caller builds. The matching pending-post delete
     * below sends the same kind of body with a DELETE.
     */
    @PUT("https://api.marketplace.example/newsfeed/posts/{postId}")
    Call<JsonObject> approvePendingNewsfeedPost(
            @Header("Authorization") String authorization,
            @Path("postId") String postId,
            @Body JsonObject data
    );

    // A plain @DELETE may not carry a body, so the body-capable form is used.
    @HTTP(method = "DELETE", path = "https://api.marketplace.example/newsfeed/posts/{postId}", hasBody = true)
    Call<JsonObject> deletePendingNewsfeedPost(
            @Header("Authorization") String authorization,
            @Path("postId") String postId,
            @Body JsonObject data
    );

    /**
     * The map is serialized as an outer JSON object, so each model appears under its key rather
     * than at the top level as in createNewsfeedPost.
     */
    @POST("https://api.marketplace.example/newsfeed/posts")
    Call<JsonObject> createPost(
            @Header("Authorization") String authorization,
            @Body() HashMap<String, CreatePostModel> body
    );

    /**
     * A null category or brand is omitted from the query. For example, page 1 with only brand x
     * gives ?page=1&brand=x.
     */
    @GET("https://api.marketplace.example/core/public/products/")
    Call<CommonResultResponse<List<ProductItem>>> getCategoryBrandProducts(
            @Query("page") int page,
            @Query("category") String category,
            @Query("brand") String brand
    );

    /**
     * This is public, with no Authorization header, and the response is wrapped in
     * CommonDataResponse.
     */
    @GET("https://api.marketplace.example/core/public/brands/{brandSlug}/")
    Call<CommonDataResponse<BrandDetails>> getBrandDetails(
            @Path("brandSlug") String brandSlug
    );

    /**
     * The query goes out in parameter order. For example, category c, page 2 and limit 20 give
     * ?category=c&page=2&limit=20.
     */
    @GET("https://api.marketplace.example/core/public/brands/")
    Call<JsonObject> getBrandsCategories(
            @Query("category") String category,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * The root answer is a JSON array, so it decodes to JsonArray rather than JsonObject.
     */
    @GET("https://api.marketplace.example/core/public/categories/")
    Call<JsonArray> getCategories();

    /**
     * Both slugs are path segments, encoded separately. Only the page number goes into the query.
     */
    @GET("https://api.marketplace.example/core/campaigns/public/{campaignSlug}/shops/{shopSlug}/categories")
    Call<JsonObject> getCategoriesOfCampaignShop(
            @Path("campaignSlug") String campaignSlug,
            @Path("shopSlug") String shopSlug,
            @Query("page") int page
    );

    /**
     * This overloads the no-argument getCategories on the same endpoint, adding a parent query
     * value. A null slug drops the key and sends the same request as the no-argument form.
     */
    @GET("https://api.marketplace.example/core/public/categories/")
    Call<JsonArray> getCategories(
            @Query("parent") String slug
    );

    /**
     * The shop slug fills the path, and the page number is the only query value.
     */
    @GET("https://api.marketplace.example/core/public/shops/categories/{shopSlug}/")
    Call<JsonObject> getCategoriesofShop(
            @Path("shopSlug") String shopSlug,
            @Query("page") int page
    );

    /**
     * A null categorySlug omits category_slug, so the request covers the shop's items without a
     * category filter.
     */
    @GET("https://api.marketplace.example/core/public/shops/items/{shopSlug}/")
    Call<ShopDetailsModel> getShopDetails(
            @Header("Authorization") String authorization,
            @Path("shopSlug") String slug,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("category_slug") String categorySlug
    );

    /**
     * The caller supplies the complete URL, including any page or filter query, because no query
     * parameters are added here.
     */
    @GET
    Call<ShopDetailsModel> getShopDetailsItems(
            @Header("Authorization") String authorization,
            @Url String url
    );

    /**
     * This calls the same endpoint as getShopDetails but sends no Authorization header and returns
     * a raw JsonObject instead of ShopDetailsModel.
     */
    @GET("https://api.marketplace.example/core/public/shops/items/{shopSlug}/")
    Call<JsonObject> getShopProducts(
            @Path("shopSlug") String slug,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("category_slug") String categorySlug

    );

    /**
     * Create and update both send a CreateAdBody and decode a CreateAdResponse. Update
     * additionally puts the ad slug in the path and uses PUT.
     */
    @POST("https://api.marketplace.example/reseller/api/v1/create-post/")
    Call<CreateAdResponse> createAd(
            @Header("Authorization") String authorization,
            @Body CreateAdBody body
    );

    /**
     * The slug is URL-encoded into the path, and the body replaces the ad's fields as serialized
     * from CreateAdBody.
     */
    @PUT("https://api.marketplace.example/reseller/api/v1/post/{slug}")
    Call<CreateAdResponse> updateAd(
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body CreateAdBody body
    );

    /**
     * The slug is sent inside a JSON map body rather than in the path. Removal uses
     * deleteFromFavoriteEbazar with the same kind of map.
     */
    @POST("https://api.marketplace.example/reseller/api/v1/user/favorite/")
    Call<CommonDataResponse<String>> addToFavoriteEbazar(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> slug
    );

    /**
     * The page is the only query value, and the reply is decoded into WishlistResponse without the
     * CommonDataResponse wrapper.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/favorite/")
    Call<WishlistResponse> getFavoritePostEbazar(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * This lists the caller's own posts. The token identifies the user, so no user id is passed.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user-posts/")
    Call<CommonDataResponse<List<PostItemModel>>> getMyPostsEbazar(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * This uses the same body-carrying DELETE form as deletePendingNewsfeedPost, so the slug map
     * travels in the request body.
     */
    @HTTP(method = "DELETE", path = "https://api.marketplace.example/reseller/api/v1/user/favorite/", hasBody = true)
    Call<CommonDataResponse<String>> deleteFromFavoriteEbazar(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> slug
    );

    /**
     * The item type is fully qualified because another class named OrderListItem is imported for
     * getOrderList. The short name would refer to that other class.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/orders/")
    Call<CommonDataResponse<List<bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem>>> getOrderListEbazar(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * The invoice fills the path, and the answer is decoded bare into OrderDetailsItem.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/orders/{invoice}/")
    Call<OrderDetailsItem> getOrderDetailsEbazar(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice
    );

    /**
     * The post slug picks the item in the path, and the string map carries the order details as
     * JSON.
     */
    @POST("https://api.marketplace.example/reseller/api/v1/user/order/create/{slug}/")
    Call<CommonDataResponse<String>> placeOrderEbazar(
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body HashMap<String, String> body
    );

    /**
     * The timeline for one invoice comes back as a single OrderTimelineItem inside the envelope.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/order/timeline/{invoice}/")
    Call<CommonDataResponse<OrderTimelineItem>> getOrderTimelineEbazar(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice
    );

    /**
     * The customer-side received action has the same shape as the seller actions: a PUT with the
     * invoice in the path and a string map body.
     */
    @PUT("https://api.marketplace.example/reseller/api/v1/customer/action/orders/{invoice_no}/received/")
    Call<CommonDataResponse<String>> receivedOrderEbazar(
            @Header("Authorization") String authorization,
            @Path("invoice_no") String invoice,
            @Body HashMap<String, String> body
    );

    /**
     * The favorite state for a slug is returned as a String inside CommonDataResponse. Callers
     * must interpret that string themselves.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/favorite/{slug}/")
    Call<CommonDataResponse<String>> isFavoriteEbazar(
            @Header("Authorization") String authorization,
            @Path("slug") String slug
    );

    /**
     * The caller assembles the whole order as a JsonObject, which is sent unchanged as the body.
     */
    @POST("https://api.marketplace.example/core/custom/order/create/")
    Call<JsonObject> placeOrder(
            @Header("Authorization") String authorization,
            @Body JsonObject body
    );

    /**
     * The payment request is a free-form string map, and the raw JsonObject reply is left for the
     * caller to read.
     */
    @POST("https://api.marketplace.example/pay/pg")
    Call<JsonObject> payViaCard(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> body
    );

    /**
     * The partial payment details are serialized from ParitalPaymentModel as the JSON body.
     */
    @POST("https://api.marketplace.example/pay/transactions/payment/order/")
    Call<JsonObject> makePartialPayment(
            @Header("Authorization") String authorization,
            @Body ParitalPaymentModel body
    );

    /**
     * Same shape as payViaCard, with a string map body for the gift code payment, posted to a
     * separate path.
     */
    @POST("https://api.marketplace.example/pay/transactions/payment/order/gift-code/")
    Call<JsonObject> payWithGiftCard(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> body
    );

    /**
     * Another string-map payment request, answered with a raw JsonObject.
     */
    @POST("https://api.marketplace.example/ebazar-pay/api/v1/payments/sslcommerz")
    Call<JsonObject> payEbazarSsl(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> body
    );

    /**
     * This is a GET with the username as a path segment and no body.
     */
    @GET("https://api.marketplace.example/pay/apply/cashback-balance/{username}/")
    Call<JsonObject> claimCashBack(
            @Header("Authorization") String authorization,
            @Path("username") String username
    );

    /**
     * The username is a path segment and the page a query value. For example, page 2 appends
     * ?page=2.
     */
    @GET("https://api.marketplace.example/pay/wallet-history/{username}")
    Call<CommonDataResponse<List<TransactionItem>>> getTransactionHistory(
            @Header("Authorization") String authorization,
            @Path("username") String username,
            @Query("page") int page
    );

    /**
     * The username fills the path, and the reply is read as a raw JsonObject.
     */
    @GET("https://api.marketplace.example/auth/user-info-ekhata/{username}/")
    Call<JsonObject> getUserInfoPay(
            @Header("Authorization") String authorization,
            @Path("username") String username
    );

    /**
     * The order history for an invoice is returned untyped as a JsonObject.
     */
    @GET("https://api.marketplace.example/core/orders/histories/{invoiceNo}/")
    Call<JsonObject> getOrderHistories(
            @Header("Authorization") String authorization,
            @Path("invoiceNo") String invoiceNo
    );

    /**
     * Newsfeed notifications come back paged inside the CommonResultResponse envelope.
     * getNotificationEbazar reads its list with the same envelope.
     */
    @GET("https://api.marketplace.example/newsfeed/notifications")
    Call<CommonResultResponse<List<NotificationItem>>> getNewsfeedNotification(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * The count is decoded bare into NotificationCount.
     */
    @GET("https://api.marketplace.example/newsfeed/notifications_count/")
    Call<NotificationCount> getNewsfeedNotificationCount(
            @Header("Authorization") String authorization
    );

    /**
     * Marking as read is done with a GET that has no parameters besides the token.
     */
    @GET("https://api.marketplace.example/newsfeed/update-notifications/")
    Call<JsonObject> markNewsfeedNotificationAsRead(
            @Header("Authorization") String authorization
    );

    /**
     * This is the fixed-path counterpart of getNotificationCount for one notification source.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/notifications_count/")
    Call<NotificationCount> getNotificationCountEbazar(
            @Header("Authorization") String authorization
    );

    /**
     * The source is a single encoded path segment. The value newsfeed yields the same path as
     * getNewsfeedNotificationCount, but a value containing slashes has them sent as %2F.
     */
    @GET("https://api.marketplace.example/{notificationSource}/notifications_count/")
    Call<NotificationCount> getNotificationCount(
            @Header("Authorization") String authorization,
            @Path("notificationSource") String notificationSource
    );

    /**
     * This has the same shape as getNewsfeedNotification, reading from a separate notifications
     * path.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/notifications/")
    Call<CommonResultResponse<List<NotificationItem>>> getNotificationEbazar(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * This is the counterpart of markNewsfeedNotificationAsRead, also sent as a parameterless GET.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/update-notifications/")
    Call<JsonObject> markNotificationAsReadEbazar(
            @Header("Authorization") String authorization
    );


    /**
     * The invoice fills the path, and the reply is decoded bare into OrderDetailsModel.
     */
    @GET("https://api.marketplace.example/core/custom/orders/{invoiceNo}/")
    Call<OrderDetailsModel> getOrderDetails(
            @Header("Authorization") String authorization,
            @Path("invoiceNo") String invoiceNo
    );

    /**
     * A null orderStatus omits order_status, leaving only the page filter. For example, page 1
     * with status x gives ?page=1&order_status=x.
     */
    @GET("https://api.marketplace.example/core/custom/orders/")
    Call<CommonResultResponse<List<OrderListItem>>> getOrderList(
            @Header("Authorization") String authorization,
            @Query("page") int page,
            @Query("order_status") String orderStatus
    );

    /**
     * This calls the same endpoint as the two-argument getShopsOfCategories, but this version
     * decodes a typed list in the CommonDataResponse envelope.
     */
    @GET("https://api.marketplace.example/core/custom/shops/")
    Call<CommonDataResponse<List<ShopListModel>>> getShopList(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * The overload with a category argument below targets a different path. Java picks between
     * them by argument count.
     */
    @GET("https://api.marketplace.example/core/custom/shops/")
    Call<JsonObject> getShopsOfCategories(
            @Query("page") int page,
            @Query("limit") int limit
    );


    /**
     * This has no parameters and no Authorization header, and the reply is a raw JsonObject.
     */
    @GET("https://api.marketplace.example/core/apps/versions/current")
    Call<JsonObject> checkUpdate(
    );

    /**
     * The category is a path segment, while page and limit go into the query.
     */
    @GET("https://api.marketplace.example/core/public/category/shops/{category}/")
    Call<JsonObject> getShopsOfCategories(
            @Path("category") String category,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * This overload takes only a slug and reads the review summary. The four-argument overload
     * below reads paged reviews from another path.
     */
    @GET("https://api.marketplace.example/core/reviews/summary/shops/{sku}/")
    Call<JsonObject> getShopReviews(
            @Header("Authorization") String authorization,
            @Path("sku") String sku
    );

    /**
     * Page and limit are query values in parameter order. For example, page 1 and limit 10 give
     * ?page=1&limit=10.
     */
    @GET("https://api.marketplace.example/core/reviews/shops/{slug}/")
    Call<CommonDataResponse<List<ReviewItem>>> getShopReviews(
            @Header("Authorization") String authorization,
            @Path("slug") String sku, @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Both slugs are encoded separately into the path, and no Authorization header is sent.
     */
    @GET("https://api.marketplace.example/core//public/shops/{shopSlug}/items/{shopItem}/variants")
    Call<CommonDataResponse<List<ShopItem>>> getProductVariants(
            @Path("shopSlug") String shopSlug,
            @Path("shopItem") String shopItem
    );

    /**
     * This reads the issue list for an invoice. submitIssue posts to the same path.
     */
    @GET("https://api.marketplace.example/core/orders/{invoice}/order-issues/")
    Call<JsonObject> getIssueList(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice
    );

    /**
     * Page and limit are query values, and the list is wrapped in CommonDataResponse.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/seller/post-orders/")
    Call<CommonDataResponse<List<OrderRequestModel>>> getOrderRequestEbazar(
            @Header("Authorization") String authorization,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * This pages the seller's orders, with the token identifying the seller.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/seller/orders/")
    Call<CommonDataResponse<List<SalesItem>>> getSalesEbazar(
            @Header("Authorization") String authorization,
            @Query("page") int page
    );

    /**
     * Both category and subCategory are sent under the category key in declaration order. Setting
     * both gives category=a&category=b, and a null for either leaves that copy out. Any other null
     * filter is also omitted from the query.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/public/posts/")
    Call<CommonDataResponse<List<PostItemModel>>> getPostsEbazar(
            @Query("page") int page,
            @Query("search") String search,
            @Query("city") String city,
            @Query("division") String division,
            @Query("area") String area,
            @Query("district") String district,
            @Query("category") String category,
            @Query("category") String subCategory,
            @Query("condition") String condition,
            @Query("sort_by") String sort_by,
            @Query("order_by") String order_by
    );


    /**
     * This is public, with the slug as a path segment and the details wrapped in
     * CommonDataResponse.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/public/posts/{slug}/")
    Call<CommonDataResponse<PostDetailsModel>> getPostDetailsEbazar(
            @Path("slug") String slug
    );


    /**
     * The report content goes in the string map body, and the post slug goes in the path.
     */
    @POST("https://api.marketplace.example/reseller/api/v1/user/report/{slug}/")
    Call<CommonDataResponse<String>> reportPostEbazar(
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body HashMap<String, String> body

    );

    /**
     * The OTP is requested with a GET keyed by the post slug. verifyAd then posts the code for the
     * same slug.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/user/send-otp/{slug}/")
    Call<CommonDataResponse<String>> requestOtp(
            @Header("Authorization") String authorization,
            @Path("slug") String slug
    );

    /**
     * The code travels in the string map body, posted to the verify path for the slug.
     */
    @POST("https://api.marketplace.example/reseller/api/v1/user/verify-otp/{slug}/")
    Call<CommonDataResponse<String>> verifyAd(
            @Header("Authorization") String authorization,
            @Path("slug") String slug,
            @Body HashMap<String, String> otp

    );

    /**
     * This is the seller confirm action, with the same shape as shipOrderEbazar and
     * cancelOrderEbazar.
     */
    @PUT("https://api.marketplace.example/reseller/api/v1/seller/action/orders/{invoice_no}/confirm/")
    Call<CommonDataResponse<String>> confirmOrderEbazar(
            @Header("Authorization") String authorization,
            @Path("invoice_no") String invoice,
            @Body HashMap<String, String> otp
    );

    /**
     * The refund request is a string map body with no path parameters.
     */
    @POST("https://api.marketplace.example/ebazar-pay/api/v1/transactions/customers/refunds")
    Call<CommonDataResponse<String>> refundRequestEbazar(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> otp
    );

    /**
     * Each OrderIssueModel is serialized as the value under its map key in the JSON body.
     */
    @POST("https://api.marketplace.example/core/orders/{invoice}/order-issues/")
    Call<JsonObject> submitIssue(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice,
            @Body HashMap<String, OrderIssueModel> otp

    );

    /**
     * The body is a map of maps, and the nested maps are serialized as JSON objects under their
     * keys. Only the invoice goes in the path.
     */
    @POST("https://api.marketplace.example/core/order-issues/{invoice}/issue-replies")
    Call<JsonObject> replyIssue(
            @Header("Authorization") String authorization,
            @Path("invoice") String invoice,
            @Body HashMap<String, HashMap> otp
    );

    /**
     * A string map body is posted to a fixed path, with no invoice in the URL.
     */
    @POST("https://api.marketplace.example/core/orders/confirm/delivery")
    Call<JsonObject> updateProductStatus(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> body
    );

    /**
     * The caller builds the review as a JsonObject, and the shop slug goes in the path.
     * checkShopReviewEligibility reads a sibling path for the same slug.
     */
    @POST("https://api.marketplace.example/core/add-review/{shopSlug}/")
    Call<JsonObject> postShopReview(
            @Header("Authorization") String authorization,
            @Path("shopSlug") String shopSlug,
            @Body JsonObject jsonObject
    );

    /**
     * Longitude comes before latitude in both the signature and the query. For example, page 1,
     * limit 10, longitude 90.4 and latitude 23.8 give ?page=1&limit=10&long=90.4&lat=23.8.
     */
    @GET("https://api.marketplace.example/core/nearest/shops/")
    Call<CommonDataResponse<List<ShopListModel>>> getNearbyShopList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("long") double longitude,
            @Query("lat") double latitude
    );

    /**
     * Subscribing posts the slug in a map body. Unsubscribing sends a DELETE with the slug in the
     * path of a different endpoint.
     */
    @POST("https://api.marketplace.example/core/shop-subscriptions")
    Call<JsonObject> subscribeToShop(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> shopSLug
    );

    /**
     * The shop slug is a path segment, and no body is sent.
     */
    @DELETE("https://api.marketplace.example/core/unsubscribe-shop/{shop_slug}/")
    Call<JsonObject> unsubscribeShop(
            @Header("Authorization") String authorization,
            @Path("shop_slug") String shopSlug
    );

    /**
     * The caller passes the full feed URL, including any page query, and the posts are decoded as
     * a list in the envelope.
     */
    @GET
    Call<CommonDataResponse<List<NewsfeedPost>>> getNewsfeedPosts(
            @Header("Authorization") String authorization,
            @Url String url
    );

    /**
     * This calls the same endpoint as getFollowedShops. This version decodes a typed list, and
     * getFollowedShops returns a raw JsonObject.
     */
    @GET("https://api.marketplace.example/core/shop-subscriptions")
    Call<CommonDataResponse<List<ShopListModel>>> getFollowedShopList(
            @Header("Authorization") String authorization
    );

    /**
     * This is the untyped twin of getFollowedShopList, for callers that read the JSON themselves.
     */
    @GET("https://api.marketplace.example/core/shop-subscriptions")
    Call<JsonObject> getFollowedShops(
            @Header("Authorization") String authorization
    );

    /**
     * The slug fills the path, and the eligibility answer is left as a raw JsonObject.
     */
    @GET("https://api.marketplace.example/core/review-eligibility/{shopSlug}/")
    Call<JsonObject> checkShopReviewEligibility(
            @Header("Authorization") String authorization,
            @Path("shopSlug") String shopSlug
    );

    /**
     * This is public, takes no arguments, and returns the list inside CommonDataResponse.
     */
    @GET("https://api.marketplace.example/core/campaigns/public")
    Call<CommonDataResponse<List<CampaignItem>>> getCampaigns(
    );

    /**
     * The group name is a path segment, while page and limit are query values.
     */
    @GET("https://api.marketplace.example/core/campaigns/public/{group}/shops")
    Call<CommonDataResponse<List<CampaignShopItem>>> getCampaignShops(
            @Path("group") String groupName,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * A null categorySlug omits category_slug. This typed, authorized call shares its endpoint
     * with getCampaignShopProducts.
     */
    @GET("https://api.marketplace.example/core/campaigns/public/{campaignSlug}/shops/{shopSlug}/items")
    Call<ShopDetailsModel> getCampaignShopDetails(
            @Header("Authorization") String authorization,
            @Path("campaignSlug") String campaignSlug,
            @Path("shopSlug") String shopSlug,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("category_slug") String categorySlug
    );

    /**
     * This calls the same endpoint as getCampaignShopDetails without an Authorization header, and
     * returns a raw JsonObject.
     */
    @GET("https://api.marketplace.example/core/campaigns/public/{campaignSlug}/shops/{shopSlug}/items")
    Call<JsonObject> getCampaignShopProducts(
            @Path("campaignSlug") String campaignSlug,
            @Path("shopSlug") String shopSlug,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("category_slug") String categorySlug
    );


    /**
     * This takes no arguments, and its list arrives in the CommonResultResponse envelope.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/public/banners/")
    Call<CommonResultResponse<List<BannerItem>>> getBanners(
    );


    /**
     * This takes no arguments, and the captcha data is wrapped in CommonDataResponse.
     */
    @GET("https://api.marketplace.example/ecaptcha/auth/init")
    Call<CommonDataResponse<CaptchaResponse>> getCaptcha(
    );

    /**
     * The reply is decoded into AllCategoriesResponse without a shared envelope.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/public/categories/")
    Call<AllCategoriesResponse> getAllCategories(
    );

    /**
     * This takes no arguments and decodes directly into TopCategoryResponse.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/public/top_categories/")
    Call<TopCategoryResponse> getTopCategories(
    );

    /**
     * This takes no arguments and decodes directly into LocationResponse.
     */
    @GET("https://api.marketplace.example/reseller/api/v1/public/locations/")
    Call<LocationResponse> getLocation(
    );

    /**
     * The credentials go in the string map body, and no Authorization header is sent.
     */
    @POST("https://api.marketplace.example/eauth/api/v1/auth/login")
    Call<JsonObject> login(
            @Body HashMap<String, String> data
    );

    /**
     * Unlike login, this sends an Authorization header together with the string map body.
     */
    @POST("https://api.marketplace.example/eauth/api/v1/auth/token/refresh")
    Call<JsonObject> refreshToken(
            @Header("Authorization") String authorization,
            @Body HashMap<String, String> data
    );

    /**
     * The string map body is posted without an Authorization header.
     */
    @POST("https://api.marketplace.example/eauth/api/v1/auth/set-password")
    Call<JsonObject> setPassword(
            @Body HashMap<String, String> data
    );

    /**
     * Registration data is posted as a string map, with no token.
     */
    @POST("https://api.marketplace.example/ecaptcha/auth/create-customer")
    Call<JsonObject> register(
            @Body HashMap<String, String> map
    );

    /**
     * Same shape as register, posted to the forgot-password path.
     */
    @POST("https://api.marketplace.example/ecaptcha/auth/forgot-password")
    Call<JsonObject> forgetPassword(
            @Body HashMap<String, String> map
    );

    /**
     * The leading slash resolves this path against the root of the base URL's host, discarding any
     * path that base URL has.
     */
    @POST("/api/set_vcard")
    Call<JsonObject> setUserDataToXmpp(
            @Body HashMap<String, String> body
    );

    /**
     * The reply decodes to JsonPrimitive, so the server's answer must be a bare JSON value rather
     * than an object or array.
     */
    @POST("/api/change_password")
    Call<JsonPrimitive> changeXmppPassword(
            @Body HashMap<String, String> body
    );

    /**
     * There is no leading slash, so this path is appended to the base URL's own path instead of
     * the host root.
     */
    @POST("api/add_rosteritem")
    Call<JsonPrimitive> addRoster(
            @Body HashMap<String, String> body
    );

    /**
     * The leading slash resolves this relative path from the root of the base URL's host.
     */
    @POST("/rest/users/new-user/")
    Call<JsonObject> registerXmpp(
            @Header("Authorization") String authToken,
            @Body HashMap<String, String> body);

    /**
     * This is relative without a leading slash, so it resolves under the base URL's path. The
     * phone fills the last segment, and the reply decodes as a JsonArray.
     */
    @GET("rest/messages/invitations/{phone}/")
    Call<JsonArray> getInvitationList(
            @Header("Authorization") String authToken,
            @Path("phone") String phoneNumber);

    /**
     * Unlike the relative calls above, this is absolute and targets a host separate from the other
     * endpoints. The count arrives as a String in the envelope.
     */
    @GET("https://chat.marketplace.example/rest/messages/unread-messages/count/{username}")
    Call<CommonDataResponse<String>> getUnreadedMessageCount(
            @Header("Authorization") String authToken,
            @Path("username") String userName
    );

    /**
     * The profile is decoded into UserModel inside CommonDataResponse.
     */
    @GET("https://api.marketplace.example/eauth/api/v1/auth/profile")
    Call<CommonDataResponse<UserModel>> getUserProfile(
            @Header("Authorization") String authToken
    );

    /**
     * The caller builds the gift card order as a JsonObject, which is sent unchanged.
     */
    @POST("https://api.marketplace.example/cpn/gift-card-orders/place/")
    Call<JsonObject> placeGiftCardOrder(
            @Header("Authorization") String authToken,
            @Body JsonObject body
    );

    /**
     * This PUT targets the same profile path as the JsonObject overload below. Java picks between
     * them by the static type of the body argument.
     */
    @PUT("https://api.marketplace.example/eauth/api/v1/auth/profile")
    Call<CommonDataResponse<UserModel>> setUserData(
            @Header("Authorization") String authToken,
            @Body HashMap<String, String> data
    );

    /**
     * This sends a caller-built JsonObject instead of a flat string map, so nested values can be
     * included.
     */
    @PUT("https://api.marketplace.example/eauth/api/v1/auth/profile")
    Call<CommonDataResponse<UserModel>> setUserData(
            @Header("Authorization") String authToken,
            @Body JsonObject json
    );

    /**
     * This is public, with the slug in the path and a raw JsonObject reply.
     */
    @GET("https://api.marketplace.example/cpn/gift-cards/retrieve/{slug}")
    Call<JsonObject> getGiftCardDetails(
            @Path("slug") String slug
    );

    /**
     * The form-encoded POST sends only invoice_no, and the reply wraps a JsonObject in
     * CommonDataResponse.
     */
    @FormUrlEncoded
    @POST("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/confirmation/admin/request/")
    Call<CommonDataResponse<JsonObject>> requestDeliveryConfirmationToAdmin(
            @Header("Authorization") String authToken,
            @Field("invoice_no") String invoice
    );

    /**
     * Posts invoice_no to the confirmation init path. verifyHeroDelivery posts to the exec path
     * and adds the confirmation code.
     */
    @FormUrlEncoded
    @POST("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/confirmation/init/")
    Call<JsonObject> confirmHeroDelivery(
            @Header("Authorization") String authToken,
            @Field("invoice_no") String invoice
    );

    /**
     * This sends two form fields, invoice_no and cancel_note. A null note leaves that field out.
     */
    @FormUrlEncoded
    @POST("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/cancel/")
    Call<JsonObject> cancelHeroDelivery(
            @Header("Authorization") String authToken,
            @Field("invoice_no") String invoice,
            @Field("cancel_note") String cancelMessage
    );

    /**
     * For example, invoice 123 and code 4567 send the form body
     * invoice_no=123&confirmation_code=4567.
     */
    @FormUrlEncoded
    @POST("https://api.marketplace.example/core/delivery/heroes/logged-user/orders/confirmation/exec/")
    Call<JsonObject> verifyHeroDelivery(
            @Header("Authorization") String authToken,
            @Field("invoice_no") String invoice,
            @Field("confirmation_code") String confirmationCode
    );

    /**
     * This is public and paged, and the list is wrapped in CommonDataResponse.
     */
    @GET("https://api.marketplace.example/cpn/gift-cards/custom/list")
    Call<CommonDataResponse<List<GiftCardListItem>>> getGiftCardList(
            @Query("page") int page
    );

    /**
     * This posts to a separate absolute host with no Authorization header. The string map is the
     * JSON body.
     */
    @POST("https://referral.example/referral/submit-referral.php")
    Call<JsonObject> checkReferral(
            @Body HashMap<String, String> data
    );

    /**
     * The post id fills the path, and the comment content is a caller-built JsonObject.
     */
    @POST("https://api.marketplace.example/newsfeed/posts/{selectedPostID}/comments")
    Call<JsonObject> postNewsfeedComment(
            @Header("Authorization") String authToken,
            @Path("selectedPostID") String selectedPostId,
            @Body JsonObject data
    );

    /**
     * The int comment id is turned into text for the path. For example, 42 becomes the segment 42.
     */
    @POST("https://api.marketplace.example/newsfeed/posts/{selectedPostID}/comments/{selectedCommentID}/replies")
    Call<JsonObject> postNewsfeedReply(
            @Header("Authorization") String authToken,
            @Path("selectedPostID") String selectedPostId,
            @Path("selectedCommentID") int selectedCommentId,
            @Body JsonObject data
    );

    /**
     * This pages a post's comments. The page number is the only query value.
     */
    @GET("https://api.marketplace.example/newsfeed/posts/{postId}/comments")
    Call<CommonDataResponse<List<CommentItem>>> getNewsfeedComments(
            @Header("Authorization") String authToken,
            @Path("postId") String postId,
            @Query("page") int page
    );

    /**
     * Both ids fill path segments, and page is the only query value. For example, post p, comment
     * 7 and page 2 give .../p/comments/7/replies?page=2.
     */
    @GET("https://api.marketplace.example/newsfeed/posts/{selectedPostId}/comments/{commentId}/replies")
    Call<CommonDataResponse<List<CommentItem>>> getNewsfeedReplies(
            @Header("Authorization") String authToken,
            @Path("selectedPostId") String selectedPostId,
            @Path("commentId") int commentId,
            @Query("page") int page
    );

}
