// Part of the stand-in for the app's two servers (see StubServer): categories, locations,
// banners, posts and their owner's actions, favourites, reports, orders with their steps and the
// payment gateway page, image upload and the media files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.StubServer.HttpError;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;
import stubserver.Store.Order;
import stubserver.Store.Post;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers the marketplace handlers, all reading and changing the shared Store. A new post is
 * pending until sendOtp and verifyOtp confirm its contact number, and updatePost makes it pending
 * again when that number changes. Public listings show active posts only, filtered by query
 * parameters and sorted by creation time or price, descending unless order_by is asc. An order is
 * placed, then confirmed or cancelled by the seller, and after payment shipped and received, each
 * step notifying the other party. Uploads are kept in memory and served by media, which draws a
 * placeholder for a missing png outside uploads.
 */
class MarketRoutes {

    private static final String API = "/reseller/api/v1";
    private static final List<String> OPEN = Arrays.asList("placed", "confirmed", "payment_received");

    private final Store s;

    MarketRoutes(Store store) {
        s = store;
    }

    void register(StubServer server) {
        server.route("GET", API + "/public/categories/", this::categories);
        server.route("GET", API + "/public/top_categories/", this::topCategories);
        server.route("GET", API + "/public/locations/", this::locations);
        server.route("GET", API + "/public/banners/", this::banners);
        server.route("GET", API + "/public/posts/", this::posts);
        server.route("GET", API + "/public/posts/{slug}/", this::postDetails);
        server.route("GET", API + "/user/public/details/{userId}/", this::seller);

        server.route("GET", API + "/user-posts/", this::myPosts);
        server.route("POST", API + "/create-post/", this::createPost);
        server.route("PUT", API + "/post/{slug}", this::updatePost);
        server.route("GET", API + "/user/send-otp/{slug}/", this::sendOtp);
        server.route("POST", API + "/user/verify-otp/{slug}/", this::verifyOtp);
        server.route("PATCH", API + "/user/mark-as-sold/{slug}/", this::markSold);
        server.route("GET", API + "/user/feedbacks/{slug}/", this::feedbacks);
        server.route("POST", API + "/user/report/{slug}/", this::report);

        server.route("POST", API + "/user/favorite/", this::addFavourite);
        server.route("GET", API + "/user/favorite/", this::favourites);
        server.route("DELETE", API + "/user/favorite/", this::removeFavourite);
        server.route("GET", API + "/user/favorite/{slug}/", req -> {
            boolean fav = req.user().favourites.contains(req.param("slug"));
            JsonObject o = new JsonObject();
            o.addProperty("success", fav);
            o.addProperty("message", fav ? "In favourites" : "Not in favourites");
            return Res.json(200, o);
        });

        server.route("POST", API + "/user/order/create/{slug}/", this::placeOrder);
        server.route("GET", API + "/user/orders/", req -> orderList(req, req.user().phone, true));
        server.route("GET", API + "/user/orders/{invoice}/", req -> Res.json(200, s.renderOrder(party(req))));
        server.route("GET", API + "/user/order/timeline/{invoice}/", this::timeline);
        server.route("GET", API + "/seller/post-orders/", this::orderRequests);
        server.route("GET", API + "/seller/orders/", req -> orderList(req, req.user().phone, false));
        server.route("PUT", API + "/seller/action/orders/{invoice}/confirm/", req -> sellerStep(req, "confirm"));
        server.route("PUT", API + "/seller/action/orders/{invoice}/cancel/", req -> sellerStep(req, "cancel"));
        server.route("PUT", API + "/seller/action/orders/{invoice}/shipped/", req -> sellerStep(req, "shipped"));
        server.route("PUT", API + "/customer/action/orders/{invoice}/received/", this::received);

        server.route("POST", "/ebazar-pay/api/v1/payments/sslcommerz", this::paySsl);
        server.route("GET", "/ebazar-pay/gateway/{session}", this::gatewayPage);
        server.route("POST", "/ebazar-pay/api/v1/transactions/customers/refunds", this::refund);

        server.route("POST", "/core/image/upload/", this::upload);
        server.route("GET", "/media/{folder}/{file}", this::media);
    }

    // ---- public catalogue ----

    private String categoryImage(String slug) {
        return s.url("/media/categories/" + slug + ".png");
    }

    private Res categories(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.categories) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("image_url", categoryImage(c.get("slug").getAsString()));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("categories", out);
        return Res.json(200, o);
    }

    private Res topCategories(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.topCategories) {
            JsonObject sub = s.subCategory(e.getAsString());
            JsonObject c = new JsonObject();
            c.add("name", sub.get("name"));
            c.add("slug", sub.get("slug"));
            c.addProperty("image_url", categoryImage(sub.get("slug").getAsString()));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("categories", out);
        return Res.json(200, o);
    }

    private Res locations(Req req) {
        JsonObject o = new JsonObject();
        o.add("city_areas_map", locationMap(s.locations.getAsJsonArray("cities"), "areas"));
        o.add("division_districts_map", locationMap(s.locations.getAsJsonArray("divisions"), "districts"));
        return Res.json(200, o);
    }

    private static JsonArray locationMap(JsonArray roots, String childKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : roots) {
            JsonObject item = new JsonObject();
            item.add("name", e.getAsJsonObject().get("name"));
            item.add("data", e.getAsJsonObject().get(childKey));
            out.add(item);
        }
        return out;
    }

    private Res banners(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.banners) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("image_url", s.url(b.get("image_url").getAsString()));
            out.add(b);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", out.size());
        o.add("results", out);
        return Res.json(200, o);
    }

    // ---- posts ----

    private static String status(Post p) {
        return p.json.get("status").getAsString();
    }

    private static String address(Post p, String key) {
        JsonElement a = p.json.get("address");
        return a == null || !a.isJsonObject() ? null : Store.str(a.getAsJsonObject(), key);
    }

    private Res posts(Req req) {
        List<Post> list = new ArrayList<>();
        for (Post p : s.posts.values()) {
            if (!status(p).equals("active"))
                continue;
            if (req.q("search") != null && !matchesSearch(p, req.q("search")))
                continue;
            boolean ok = true;
            for (String key : new String[]{"city", "division", "area", "district"})
                if (req.q(key) != null && !req.q(key).equalsIgnoreCase(String.valueOf(address(p, key))))
                    ok = false;
            String sub = p.json.getAsJsonObject("category").get("slug").getAsString();
            for (String c : req.qs("category"))
                if (!c.equals(sub) && !c.equals(p.rootSlug))
                    ok = false;
            if (req.q("condition") != null && !req.q("condition").equalsIgnoreCase(Store.str(p.json, "condition")))
                ok = false;
            if (ok)
                list.add(p);
        }
        Comparator<Post> order = "price".equals(req.q("sort_by"))
                ? Comparator.comparingDouble(p -> p.json.get("price").getAsDouble())
                : Comparator.comparingLong(p -> p.created);
        if (!"asc".equals(req.q("order_by")))
            order = order.reversed();
        list.sort(order);
        return Res.data(200, "Posts", rendered(Store.page(list, req.page(), Store.PAGE_SIZE)), list.size());
    }

    /** Every word of the search text is in the title or the description. */
    private static boolean matchesSearch(Post p, String search) {
        String text = (Store.str(p.json, "title") + " " + Store.str(p.json, "description")).toLowerCase(Locale.ROOT);
        for (String word : search.toLowerCase(Locale.ROOT).split("\\s+"))
            if (!word.isEmpty() && !text.contains(word))
                return false;
        return true;
    }

    private JsonArray rendered(List<Post> list) {
        JsonArray out = new JsonArray();
        for (Post p : list)
            out.add(s.renderPost(p));
        return out;
    }

    private Post post(Req req) {
        Post p = s.posts.get(req.param("slug"));
        if (p == null)
            throw new HttpError(404, "Ad not found");
        return p;
    }

    private Post ownPost(Req req) {
        User u = req.user();
        Post p = post(req);
        if (!p.owner.equals(u.phone))
            throw new HttpError(403, "This is not your ad");
        return p;
    }

    /** Details count a view for everyone but the seller; an unverified ad is seen only by its seller. */
    private Res postDetails(Req req) {
        Post p = post(req);
        User viewer = req.userOrNull();
        boolean own = viewer != null && viewer.phone.equals(p.owner);
        if (status(p).equals("pending") && !own)
            throw new HttpError(404, "Ad not found");
        if (!own)
            p.json.addProperty("views", p.json.get("views").getAsInt() + 1);
        return Res.data(200, "Ad details", s.renderPost(p), null);
    }

    private Res seller(Req req) {
        User seller = null;
        for (User u : s.users.values())
            if (String.valueOf(u.id).equals(req.param("userId")))
                seller = u;
        if (seller == null)
            throw new HttpError(404, "User not found");
        List<Post> list = new ArrayList<>();
        for (Post p : s.posts.values())
            if (p.owner.equals(seller.phone) && status(p).equals("active"))
                list.add(p);
        list.sort(Comparator.comparingLong((Post p) -> p.created).reversed());
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("user", s.publicUser(seller));
        o.add("posts", rendered(Store.page(list, req.page(), Store.PAGE_SIZE)));
        return Res.json(200, o);
    }

    private Res myPosts(Req req) {
        User u = req.user();
        List<Post> list = new ArrayList<>();
        for (Post p : s.posts.values())
            if (p.owner.equals(u.phone))
                list.add(p);
        list.sort(Comparator.comparingLong((Post p) -> p.created).reversed());
        return Res.data(200, "Your ads", rendered(Store.page(list, req.page(), Store.PAGE_SIZE)), list.size());
    }

    private Res createPost(Req req) {
        User u = req.user();
        Post p = new Post();
        p.owner = u.phone;
        p.created = System.currentTimeMillis();
        p.json = new JsonObject();
        String title = req.str("title");
        if (title == null || title.trim().isEmpty())
            throw new HttpError(400, "Title is required");
        String slug = title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "")
                + "-" + s.token().substring(0, 6);
        p.json.addProperty("slug", slug);
        p.json.addProperty("created_at", Store.iso(p.created));
        p.json.addProperty("status", "pending");
        p.json.addProperty("is_approved", false);
        p.json.addProperty("is_contact_number_verified", false);
        p.json.addProperty("views", 0);
        applyAd(p, req);
        for (String key : new String[]{"description", "condition", "contact_number"})
            if (!p.json.has(key))
                p.json.addProperty(key, "");
        s.posts.put(slug, p);
        JsonObject o = s.renderPost(p);
        o.addProperty("message", "Ad created, verify its contact number to publish it");
        return Res.json(201, o);
    }

    private Res updatePost(Req req) {
        Post p = ownPost(req);
        if (status(p).equals("sold"))
            throw new HttpError(400, "A sold ad can't be changed");
        String contact = Store.str(p.json, "contact_number");
        applyAd(p, req);
        if (!Store.str(p.json, "contact_number").equals(contact)) {
            p.json.addProperty("status", "pending");
            p.json.addProperty("is_approved", false);
            p.json.addProperty("is_contact_number_verified", false);
        }
        JsonObject o = s.renderPost(p);
        o.addProperty("message", "Ad updated");
        return Res.json(200, o);
    }

    /** Copies the fields of a CreateAdBody that were sent onto the post, checking them. */
    private void applyAd(Post p, Req req) {
        JsonObject b = req.json();
        for (String key : new String[]{"title", "description", "condition", "contact_number"})
            if (req.str(key) != null)
                p.json.addProperty(key, req.str(key).trim());
        for (String key : new String[]{"is_negotiable", "pay_with_platform"})
            p.json.addProperty(key, b.has(key) && b.get(key).getAsBoolean());
        if (req.str("price") != null) {
            double price;
            try {
                price = Double.parseDouble(req.str("price").replace(",", ""));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Price must be a number");
            }
            if (price <= 0)
                throw new HttpError(400, "Price must be more than zero");
            p.json.addProperty("price", price);
        } else if (!p.json.has("price")) {
            throw new HttpError(400, "Price is required");
        }
        String categorySlug = req.str("category_slug");
        if (categorySlug == null && b.has("category") && b.get("category").isJsonObject())
            categorySlug = Store.str(b.getAsJsonObject("category"), "slug");
        if (categorySlug != null) {
            JsonObject sub = s.subCategory(categorySlug);
            if (sub == null)
                throw new HttpError(400, "Unknown category " + categorySlug);
            p.json.add("category", Store.categoryRef(sub));
            p.rootSlug = sub.get("root_slug").getAsString();
        } else if (!p.json.has("category")) {
            throw new HttpError(400, "Category is required");
        }
        if (b.has("image_urls") && b.get("image_urls").isJsonArray()) {
            JsonArray images = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("image_urls"))
                images.add(e.getAsString().startsWith(s.base + "/") ? e.getAsString().substring(s.base.length()) : e.getAsString());
            p.json.add("image_urls", images);
        } else if (!p.json.has("image_urls")) {
            p.json.add("image_urls", new JsonArray());
        }
        if (b.has("address") && b.get("address").isJsonObject()) {
            JsonObject a = new JsonObject();
            JsonObject sent = b.getAsJsonObject("address");
            a.addProperty("id", p.json.has("address") ? p.json.getAsJsonObject("address").get("id").getAsInt() : s.posts.size() + 1);
            for (String key : new String[]{"address_line", "city", "area", "division", "district"})
                a.addProperty(key, Store.str(sent, key));
            p.json.add("address", a);
        } else if (!p.json.has("address")) {
            p.json.add("address", null);
        }
    }

    private Res sendOtp(Req req) {
        Post p = ownPost(req);
        p.otp = s.code(6);
        String phone = Store.str(p.json, "contact_number");
        s.sms(phone, p.otp, "Your code to verify the ad \"" + Store.str(p.json, "title") + "\" is " + p.otp);
        return Res.ok("A verification code was sent to " + phone);
    }

    private Res verifyOtp(Req req) {
        Post p = ownPost(req);
        String otp = req.str("otp");
        if (p.otp == null)
            throw new HttpError(400, "Request a verification code first");
        if (otp == null || !otp.trim().equals(p.otp))
            throw new HttpError(400, "Invalid verification code");
        p.otp = null;
        p.json.addProperty("is_contact_number_verified", true);
        p.json.addProperty("is_approved", true);
        if (status(p).equals("pending"))
            p.json.addProperty("status", "active");
        return Res.ok("Your ad is verified and published");
    }

    private Res markSold(Req req) {
        Post p = ownPost(req);
        if (!p.json.get("is_contact_number_verified").getAsBoolean())
            throw new HttpError(400, "Verify the ad's contact number first");
        if (status(p).equals("sold"))
            throw new HttpError(400, "This ad is already sold");
        p.json.addProperty("status", "sold");
        return Res.ok("Your ad is marked as sold");
    }

    private Res feedbacks(Req req) {
        Post p = ownPost(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : p.feedbacks)
            list.add(s.feedback(f));
        return Res.data(200, "Feedback", Store.array(Store.page(list, req.page(), Store.PAGE_SIZE)), list.size());
    }

    private Res report(Req req) {
        req.user();
        post(req);
        return Res.data(201, "Thank you, we will review this ad", null, null);
    }

    // ---- favourites ----

    private Res addFavourite(Req req) {
        User u = req.user();
        String slug = req.str("slug");
        if (slug == null || !s.posts.containsKey(slug))
            throw new HttpError(404, "Ad not found");
        if (u.favourites.contains(slug))
            return Res.ok("Already in favourites");
        u.favourites.add(slug);
        return Res.data(201, "Added to favourites", null, null);
    }

    private Res removeFavourite(Req req) {
        User u = req.user();
        if (!u.favourites.remove(req.str("slug")))
            throw new HttpError(404, "Not in favourites");
        return Res.ok("Removed from favourites");
    }

    private Res favourites(Req req) {
        User u = req.user();
        List<String> slugs = new ArrayList<>(u.favourites);
        Collections.reverse(slugs);
        JsonArray posts = new JsonArray();
        for (String slug : Store.page(slugs, req.page(), Store.PAGE_SIZE)) {
            JsonObject p = s.renderPost(s.posts.get(slug));
            JsonArray images = p.getAsJsonArray("image_urls");
            p.add("image", images.size() > 0 ? images.get(0) : null);
            p.add("name", p.get("title"));
            p.add("product_slug", p.get("slug"));
            posts.add(p);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", slugs.size());
        data.add("user", s.publicUser(u));
        data.add("posts", posts);
        return Res.data(200, "Favourites", data, null);
    }

    // ---- orders ----

    private Res placeOrder(Req req) {
        User buyer = req.user();
        Post p = post(req);
        if (!status(p).equals("active"))
            throw new HttpError(400, "This ad is not available");
        if (!p.json.get("pay_with_platform").getAsBoolean())
            throw new HttpError(400, "This ad can't be ordered online, please call the seller");
        if (p.owner.equals(buyer.phone))
            throw new HttpError(400, "You can't order your own ad");
        String contact = req.str("contact_number"), address = req.str("customer_address");
        if (contact == null || contact.trim().isEmpty() || address == null || address.trim().isEmpty())
            throw new HttpError(400, "Contact number and address are required");
        Order o = new Order();
        o.invoice = "EB" + s.nextInvoice++;
        o.postSlug = Store.str(p.json, "slug");
        o.buyer = buyer.phone;
        o.seller = p.owner;
        o.contact = contact.trim();
        o.address = address.trim();
        o.orderTimePrice = p.json.get("price").getAsDouble();
        if (req.str("proposed_price") != null && p.json.get("is_negotiable").getAsBoolean()) {
            try {
                o.proposedPrice = Double.parseDouble(req.str("proposed_price").trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Proposed price must be a number");
            }
        }
        o.created = System.currentTimeMillis();
        s.history(o, "placed", null);
        s.orders.add(o);
        s.notify(o.seller, "order_details_seller", o.invoice,
                "New order #" + o.invoice + " for " + Store.str(p.json, "title"));
        return Res.data(201, "Your order #" + o.invoice + " is placed", new JsonPrimitive(o.invoice), null);
    }

    /** The order of the invoice in the path, if the signed-in user bought or sells it. */
    private Order party(Req req) {
        User u = req.user();
        Order o = s.order(req.param("invoice"));
        if (!o.buyer.equals(u.phone) && !o.seller.equals(u.phone))
            throw new HttpError(404, "Order not found");
        return o;
    }

    private Res timeline(Req req) {
        Order o = party(req);
        JsonObject t = new JsonObject();
        t.addProperty("order_status", o.orderStatus);
        t.addProperty("invoice_no", o.invoice);
        t.add("histories", Store.array(o.histories));
        return Res.data(200, "Timeline", t, null);
    }

    /** The buyer's orders (mine) or the seller's sales, newest first. */
    private Res orderList(Req req, String phone, boolean mine) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            Order o = s.orders.get(i);
            if ((mine ? o.buyer : o.seller).equals(phone))
                list.add(s.renderOrder(o));
        }
        return Res.data(200, mine ? "Your orders" : "Your sales", Store.array(Store.page(list, req.page(), Store.PAGE_SIZE)), list.size());
    }

    /** The seller's ads that have orders waiting for a step (placed, confirmed, paid), each with those orders. */
    private Res orderRequests(Req req) {
        User u = req.user();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            Order o = s.orders.get(i);
            if (!o.seller.equals(u.phone) || !OPEN.contains(o.orderStatus))
                continue;
            JsonObject g = groups.computeIfAbsent(o.postSlug, slug -> {
                JsonObject brief = s.postBrief(s.posts.get(slug));
                brief.add("orders", new JsonArray());
                return brief;
            });
            g.getAsJsonArray("orders").add(s.renderOrder(o));
        }
        List<JsonObject> list = new ArrayList<>(groups.values());
        int limit = Math.max(1, req.qInt("limit", Store.PAGE_SIZE));
        return Res.data(200, "Order requests", Store.array(Store.page(list, req.page(), limit)), list.size());
    }

    private Res sellerStep(Req req, String step) {
        User u = req.user();
        Order o = s.order(req.param("invoice"));
        if (!o.seller.equals(u.phone))
            throw new HttpError(403, "Only the seller can do this");
        String message;
        if (step.equals("confirm") && o.orderStatus.equals("placed")) {
            s.history(o, "confirmed", null);
            message = "Your order #" + o.invoice + " is confirmed, you can pay now";
        } else if (step.equals("cancel") && (o.orderStatus.equals("placed") || o.orderStatus.equals("confirmed"))) {
            s.history(o, "cancel", null);
            message = "Your order #" + o.invoice + " was cancelled by the seller";
        } else if (step.equals("shipped") && o.orderStatus.equals("payment_received") && o.paymentStatus.equals("paid")) {
            String how = req.str("shipped_status");
            s.history(o, how != null && how.startsWith("shipped") ? how : "shipped_to_buyer", req.str("shipped_info"));
            message = "Your order #" + o.invoice + " is shipped";
        } else {
            throw new HttpError(400, "Order #" + o.invoice + " is " + o.orderStatus + ", it can't be moved to " + step);
        }
        s.notify(o.buyer, "order_details_customer", o.invoice, message);
        return Res.data(200, "Order #" + o.invoice + " updated: " + o.orderStatus, new JsonPrimitive(o.invoice), null);
    }

    private Res received(Req req) {
        User u = req.user();
        Order o = s.order(req.param("invoice"));
        if (!o.buyer.equals(u.phone))
            throw new HttpError(403, "Only the buyer can do this");
        if (!o.orderStatus.startsWith("shipped"))
            throw new HttpError(400, "Order #" + o.invoice + " is " + o.orderStatus + ", it is not shipped yet");
        String status = req.str("shipped_status");
        s.history(o, status != null && status.contains("received") ? status : "product_received", null);
        s.notify(o.seller, "order_details_seller", o.invoice, "The buyer received order #" + o.invoice);
        return Res.data(200, "Order #" + o.invoice + " updated: " + o.orderStatus, new JsonPrimitive(o.invoice), null);
    }

    // ---- payment (billing: nothing here marks an order paid; StubServer.setOrderPaid does) ----

    private Res paySsl(Req req) {
        User u = req.user();
        Order o = s.order(req.str("context_reference"));
        if (!o.buyer.equals(u.phone))
            throw new HttpError(404, "Order not found");
        if (!o.orderStatus.equals("confirmed") || !o.paymentStatus.equals("unpaid"))
            throw new HttpError(400, "Order #" + o.invoice + " can't be paid now");
        String session = s.token().substring(0, 24);
        s.paymentSessions.put(session, o.invoice);
        JsonObject data = new JsonObject();
        data.addProperty("payment_gateway_url", s.base + "/ebazar-pay/gateway/" + session);
        data.addProperty("invoice_no", o.invoice);
        data.addProperty("amount", Store.due(o));
        return Res.data(200, "Payment session created", data, null);
    }

    private Res gatewayPage(Req req) {
        String invoice = s.paymentSessions.get(req.param("session"));
        if (invoice == null)
            throw new HttpError(404, "Payment session not found");
        Order o = s.order(invoice);
        return Res.html("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Card payment</title></head><body>"
                + "<h3>Card payment for order #" + o.invoice + "</h3>"
                + "<p>Amount: " + Store.due(o) + " BDT</p>"
                + "<p>This is a test gateway: no card is charged here and the order stays unpaid.</p>"
                + "<p><a href=\"" + s.base + "/ebazar-pay/gateway/" + req.param("session") + "/cancel\">Cancel payment</a></p>"
                + "</body></html>");
    }

    private Res refund(Req req) {
        User u = req.user();
        Order o = s.order(req.str("invoice_number"));
        if (!o.buyer.equals(u.phone))
            throw new HttpError(404, "Order not found");
        if (!o.paymentStatus.equals("paid"))
            throw new HttpError(400, "A refund can be requested only for a paid order");
        o.paymentStatus = "refund_requested";
        s.log(o, "refund_requested", null);
        s.notify(o.seller, "order_details_seller", o.invoice, "The buyer asked for a refund of order #" + o.invoice);
        return Res.data(201, "Your refund request is received", null, null);
    }

    // ---- images ----

    private Res upload(Req req) {
        req.user();
        for (Part part : StubServer.multipart(req)) {
            if (!"image".equals(part.name) || part.data.length == 0)
                continue;
            String ext = part.type.contains("png") ? "png" : "jpg";
            String path = "/media/uploads/" + s.nextUpload++ + "." + ext;
            s.media.put(path, part.data);
            s.mediaTypes.put(path, part.type.startsWith("image/") ? part.type.replace("image/jpg", "image/jpeg") : "image/jpeg");
            JsonObject data = new JsonObject();
            data.addProperty("url", s.url(path));
            data.addProperty("url_sm", s.url(path));
            return Res.data(201, "Image uploaded", data, null);
        }
        throw new HttpError(400, "No image part in the upload");
    }

    private Res media(Req req) {
        String path = "/media/" + req.param("folder") + "/" + req.param("file");
        byte[] data = s.media.get(path);
        if (data != null)
            return Res.bytes(s.mediaTypes.get(path), data);
        if (!path.endsWith(".png") || req.param("folder").equals("uploads"))
            throw new HttpError(404, "No such file");
        return Res.bytes("image/png", Store.placeholder(path));
    }
}
