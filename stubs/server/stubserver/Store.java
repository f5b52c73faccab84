// Part of the stand-in for the app's two servers (see StubServer): the server's state, what the
// data files hold plus what the app has sent since the start. Callers hold the lock on it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Path dataDir;
    final SecureRandom random = new SecureRandom();
    String base = "";

    // data files
    final JsonArray categories;
    final JsonArray topCategories;
    final JsonObject locations;
    final JsonArray banners;
    final JsonArray messages;
    final JsonObject configOverrides = new JsonObject();

    // state
    final Map<String, User> users = new LinkedHashMap<>();          // by phone number
    final Map<String, User> tokens = new HashMap<>();               // access token -> user
    final Map<String, User> refreshTokens = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();          // by slug
    final List<Order> orders = new ArrayList<>();
    final Map<String, String> captchas = new HashMap<>();           // id -> code
    final Map<String, String> lastOtp = new HashMap<>();            // phone -> code
    final Map<String, Pending> pending = new HashMap<>();           // request id -> sign-up / reset
    final Map<String, byte[]> media = new HashMap<>();              // path -> uploaded bytes
    final Map<String, String> mediaTypes = new HashMap<>();
    final Map<String, String> paymentSessions = new HashMap<>();    // session -> invoice
    int nextUserId = 1, nextInvoice = 100001, nextNotification = 1, nextUpload = 1;

    static class User {
        int id;
        String phone, password;
        JsonObject profile = new JsonObject(); // first_name, last_name, email, profile_pic_url and any other profile field
        boolean chatRegistered;
        final LinkedHashSet<String> favourites = new LinkedHashSet<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    static class Post {
        JsonObject json;       // the public fields, under the app's JSON names
        String owner;          // phone number of the seller
        String rootSlug;       // the category's parent
        long created;
        String otp;
        final List<JsonObject> feedbacks = new ArrayList<>();
    }

    static class Order {
        String invoice, postSlug, buyer, seller, contact, address;
        String orderStatus = "placed", paymentStatus = "unpaid", paymentMethod = "";
        double orderTimePrice, proposedPrice, paidAmount;
        long created;
        final List<JsonObject> histories = new ArrayList<>();
    }

    static class Pending {
        String type, phone, firstName, lastName, otp;
    }

    Store(String dir) {
        dataDir = Paths.get(dir);
        categories = read("categories.json").getAsJsonArray();
        topCategories = read("top_categories.json").getAsJsonArray();
        locations = read("locations.json").getAsJsonObject();
        banners = read("banners.json").getAsJsonArray();
        messages = read("messages.json").getAsJsonArray();
        for (JsonElement e : read("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            for (String key : new String[]{"first_name", "last_name", "email", "profile_pic_url"})
                u.profile.add(key, o.has(key) ? o.get(key) : null);
            users.put(u.phone, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        for (JsonElement e : read("posts.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.owner = o.remove("seller").getAsString();
            JsonElement feedbacks = o.remove("feedbacks");
            JsonObject sub = subCategory(o.remove("category").getAsString());
            p.rootSlug = sub.get("root_slug").getAsString();
            o.add("category", categoryRef(sub));
            p.created = Instant.parse(o.get("created_at").getAsString()).toEpochMilli();
            if (!o.has("contact_number"))
                o.addProperty("contact_number", p.owner);
            boolean verified = !"pending".equals(o.get("status").getAsString());
            o.addProperty("is_contact_number_verified", verified);
            o.addProperty("is_approved", verified);
            p.json = o;
            if (feedbacks != null)
                for (JsonElement f : feedbacks.getAsJsonArray())
                    p.feedbacks.add(f.getAsJsonObject());
            posts.put(o.get("slug").getAsString(), p);
        }
    }

    JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + dataDir.resolve(name).toAbsolutePath(), e);
        }
    }

    /** remote_config.json as it is now on disk, with the values a test set on top. */
    JsonObject remoteConfig() {
        JsonObject config = read("remote_config.json").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : configOverrides.entrySet())
            config.add(e.getKey(), e.getValue());
        return config;
    }

    // ---- categories ----

    /** The sub-category with this slug, with its parent's slug and name added; or null. */
    JsonObject subCategory(String slug) {
        for (JsonElement c : categories) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sub_categories")) {
                if (s.getAsJsonObject().get("slug").getAsString().equals(slug)) {
                    JsonObject out = s.getAsJsonObject().deepCopy();
                    out.add("root_slug", c.getAsJsonObject().get("slug"));
                    out.add("root_name", c.getAsJsonObject().get("name"));
                    return out;
                }
            }
        }
        return null;
    }

    static JsonObject categoryRef(JsonObject sub) {
        JsonObject o = new JsonObject();
        o.add("id", sub.get("id"));
        o.add("name", sub.get("name"));
        o.add("slug", sub.get("slug"));
        return o;
    }

    // ---- rendering ----

    String url(String path) {
        return path == null || !path.startsWith("/") ? path : base + path;
    }

    JsonObject publicUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.phone);
        o.add("first_name", u.profile.get("first_name"));
        o.add("last_name", u.profile.get("last_name"));
        o.addProperty("full_name", fullName(u));
        o.add("email", u.profile.get("email"));
        o.addProperty("contact_number", u.phone);
        o.addProperty("profile_pic_url", url(str(u.profile, "profile_pic_url")));
        return o;
    }

    /** The signed-in user's own profile (UserModel): the public fields and whatever else the profile holds. */
    JsonObject profile(User u) {
        JsonObject o = publicUser(u);
        for (Map.Entry<String, JsonElement> e : u.profile.entrySet())
            if (!o.has(e.getKey()))
                o.add(e.getKey(), e.getValue());
        o.addProperty("phone_number", u.phone);
        return o;
    }

    static String fullName(User u) {
        String first = str(u.profile, "first_name"), last = str(u.profile, "last_name");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    JsonObject renderPost(Post p) {
        JsonObject o = p.json.deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement e : p.json.getAsJsonArray("image_urls"))
            images.add(url(e.getAsString()));
        o.add("image_urls", images);
        o.add("user", publicUser(users.get(p.owner)));
        return o;
    }

    JsonObject feedback(JsonObject f) {
        JsonObject o = new JsonObject();
        o.add("message", f.get("message"));
        o.add("created_at", f.get("created_at"));
        User by = users.get(f.get("by").getAsString());
        o.add("created_by", by == null ? null : publicUser(by));
        return o;
    }

    JsonObject postBrief(Post p) {
        JsonObject full = renderPost(p);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"slug", "title", "price", "contact_number", "image_urls", "user"})
            o.add(key, full.get(key));
        return o;
    }

    JsonObject renderOrder(Order order) {
        Post p = posts.get(order.postSlug);
        JsonObject o = new JsonObject();
        o.addProperty("invoice_no", order.invoice);
        o.addProperty("date", iso(order.created));
        o.addProperty("order_created_at", iso(order.created));
        o.addProperty("customer_address", order.address);
        o.addProperty("contact_number", order.contact);
        o.addProperty("order_status", order.orderStatus);
        o.addProperty("status", order.orderStatus);
        o.addProperty("payment_status", order.paymentStatus);
        o.addProperty("payment_method", order.paymentMethod);
        o.addProperty("order_time_price", order.orderTimePrice);
        o.addProperty("proposed_price", order.proposedPrice);
        o.addProperty("paid_amount", order.paidAmount);
        o.add("post", postBrief(p));
        o.add("customer", publicUser(users.get(order.buyer)));
        o.add("ordered_by", publicUser(users.get(order.buyer)));
        return o;
    }

    // ---- orders ----

    Order order(String invoice) {
        for (Order o : orders)
            if (o.invoice.equals(invoice))
                return o;
        throw new StubServer.HttpError(404, "Order not found");
    }

    /** The price the buyer owes: the proposed price when one was accepted with the order. */
    static double due(Order o) {
        return o.proposedPrice > 0 ? o.proposedPrice : o.orderTimePrice;
    }

    /** Moves the order to this status and adds the step to its timeline. */
    void history(Order o, String status, String note) {
        o.orderStatus = status;
        log(o, status, note);
    }

    /** Adds a step to the order's timeline without changing its status. */
    void log(Order o, String status, String note) {
        JsonObject h = new JsonObject();
        h.addProperty("date", iso(System.currentTimeMillis()));
        h.addProperty("order_status", status);
        h.addProperty("note", note);
        o.histories.add(h);
    }

    void notify(String phone, String type, String invoice, String message) {
        User u = users.get(phone);
        JsonObject n = new JsonObject();
        n.addProperty("content_id", nextNotification++);
        n.addProperty("content_type", type);
        n.addProperty("content_url", invoice);
        n.addProperty("message", message);
        n.addProperty("created_at", iso(System.currentTimeMillis()));
        n.addProperty("is_read", false);
        u.notifications.add(0, n);
    }

    void markPaid(String invoice) {
        Order o = order(invoice);
        if (!o.orderStatus.equals("confirmed") || !o.paymentStatus.equals("unpaid"))
            throw new IllegalStateException("order " + invoice + " is " + o.orderStatus + "/" + o.paymentStatus + ", not confirmed and unpaid");
        o.paymentStatus = "paid";
        o.paymentMethod = "sslcommerz";
        o.paidAmount = due(o);
        history(o, "payment_received", "Paid online");
        notify(o.seller, "order_details_seller", o.invoice, "Payment received for order #" + o.invoice + ", please ship it");
        notify(o.buyer, "order_details_customer", o.invoice, "Your payment for order #" + o.invoice + " is received");
    }

    // ---- codes and tokens ----

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++)
            sb.append(random.nextInt(10));
        return sb.toString();
    }

    String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The SMS stand-in: keeps the code for tests and prints the message. */
    void sms(String phone, String code, String text) {
        lastOtp.put(phone, code);
        System.out.println("[sms to " + phone + "] " + text);
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    // ---- images ----

    /** A PNG for a media path that was not uploaded: a plain picture coloured after its name. */
    static byte[] placeholder(String path) {
        int w = path.contains("/banners/") ? 800 : path.contains("/categories/") ? 128 : 480;
        int h = path.contains("/banners/") ? 320 : path.contains("/categories/") ? 128 : 360;
        Random r = new Random(path.hashCode());
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(r.nextFloat(), 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor(r.nextFloat(), 0.55f, 0.6f));
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        return png(img);
    }

    // 3x5 digits, one row of three bits per entry, top to bottom
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    /** The captcha picture: the code's digits drawn block by block over a few noise lines. */
    byte[] captchaImage(String code) {
        int scale = 6, w = 30 + code.length() * 4 * scale, h = 5 * scale + 20;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0xB0B0B0));
        for (int i = 0; i < 6; i++)
            g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            int x0 = 15 + i * 4 * scale, y0 = 10 + random.nextInt(5) - 2;
            g.setColor(new Color(random.nextInt(100), random.nextInt(100), 80 + random.nextInt(100)));
            for (int row = 0; row < 5; row++)
                for (int col = 0; col < 3; col++)
                    if ((rows[row] >> (2 - col) & 1) == 1)
                        g.fillRect(x0 + col * scale, y0 + row * scale, scale, scale);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
