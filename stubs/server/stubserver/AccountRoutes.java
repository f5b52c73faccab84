// Part of the stand-in for the app's two servers (see StubServer): accounts (captcha, sign-up,
// passwords, log in, tokens, profile), notifications, the chat server's user registration and
// unread count, and the remote config.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer.HttpError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;
import stubserver.Store.Pending;
import stubserver.Store.User;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers for captcha, sign-up, password reset, log-in, token refresh, profile,
 * notifications, chat registration, the unread-message count and remote config, all reading and
 * changing the shared Store. Sign-up and reset take two steps: signUp or forgotPassword keeps a
 * Pending under a new request id and sends an SMS code, then setPassword checks that code, drops
 * the entry and creates the user if the phone has none. checkCaptcha removes a captcha when it
 * checks it, so one captcha serves a single attempt, right or wrong. login and refresh both get a
 * new token pair from issueTokens, refresh removing the old refresh token, but under different
 * response keys.
 */
class AccountRoutes {

    private final Store s;

    AccountRoutes(Store store) {
        s = store;
    }

    void register(StubServer server) {
        server.route("GET", "/ecaptcha/auth/init", this::captcha);
        server.route("GET", "/ecaptcha/image/{id}", req -> {
            String code = s.captchas.get(req.param("id").replace(".png", ""));
            if (code == null)
                throw new HttpError(404, "Captcha expired");
            return Res.bytes("image/png", s.captchaImage(code));
        });
        server.route("POST", "/ecaptcha/auth/create-customer", this::signUp);
        server.route("POST", "/ecaptcha/auth/forgot-password", this::forgotPassword);
        server.route("POST", "/eauth/api/v1/auth/set-password", this::setPassword);
        server.route("POST", "/eauth/api/v1/auth/login", this::login);
        server.route("POST", "/eauth/api/v1/auth/token/refresh", this::refresh);
        server.route("GET", "/eauth/api/v1/auth/profile", req -> Res.data(200, "Profile", s.profile(req.user()), null));
        server.route("PUT", "/eauth/api/v1/auth/profile", this::updateProfile);
        server.route("POST", "/eauth/api/v1/auth/change-password", this::changePassword);

        server.route("GET", "/reseller/api/v1/notifications/", req -> {
            List<JsonObject> all = req.user().notifications;
            JsonObject o = new JsonObject();
            o.addProperty("count", all.size());
            o.add("results", Store.array(Store.page(all, req.page(), Store.PAGE_SIZE)));
            return Res.json(200, o);
        });
        server.route("GET", "/reseller/api/v1/update-notifications/", req -> {
            for (JsonObject n : req.user().notifications)
                n.addProperty("is_read", true);
            return Res.ok("All notifications marked as read");
        });

        server.route("POST", "/rest/users/new-user/", this::chatRegister);
        server.route("GET", "/rest/messages/unread-messages/count/{username}", this::unreadMessages);

        server.route("GET", "/remote-config/", req -> Res.json(200, s.remoteConfig()));
    }

    private Res captcha(Req req) {
        String id = s.token().substring(0, 16);
        s.captchas.put(id, s.code(5));
        JsonObject data = new JsonObject();
        data.addProperty("captcha_id", id);
        data.addProperty("captcha", s.base + "/ecaptcha/image/" + id + ".png");
        return Res.data(200, "Captcha created", data, null);
    }

    /** Checks and uses up a captcha; a wrong or unknown one is 401. */
    private void checkCaptcha(String id, String value) {
        String code = id == null ? null : s.captchas.remove(id);
        if (code == null || value == null || !code.equals(value.trim()))
            throw new HttpError(401, "Invalid captcha");
    }

    private Res signUp(Req req) {
        checkCaptcha(req.str("captcha_id"), req.str("captcha_value"));
        String phone = req.str("phone_number");
        if (phone == null || phone.trim().isEmpty())
            throw new HttpError(400, "Phone number is required");
        if (s.users.containsKey(phone)) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", "This mobile number has already been used");
            return Res.json(200, o);
        }
        Pending p = new Pending();
        p.type = "signup";
        p.phone = phone;
        p.firstName = req.str("first_name");
        p.lastName = req.str("last_name");
        return sendCode(p, 201);
    }

    private Res forgotPassword(Req req) {
        String phone = req.str("phone_number");
        if (phone == null || !s.users.containsKey(phone))
            throw new HttpError(404, "No account uses this phone number");
        Pending p = new Pending();
        p.type = "forgetpassword";
        p.phone = phone;
        return sendCode(p, 200);
    }

    private Res sendCode(Pending p, int status) {
        p.otp = s.code(6);
        String requestId = s.token().substring(0, 20);
        s.pending.put(requestId, p);
        s.sms(p.phone, p.otp, "Your verification code is " + p.otp);
        JsonObject data = new JsonObject();
        data.addProperty("request_id", requestId);
        return Res.data(status, "A verification code was sent to " + p.phone, data, null);
    }

    /** Ends a sign-up (creates the account) or a reset (sets the new password) with the SMS code. */
    private Res setPassword(Req req) {
        String requestId = req.str("request_id");
        Pending p = requestId == null ? null : s.pending.get(requestId);
        if (p == null)
            throw new HttpError(404, "No verification was requested for this number");
        String otp = req.str("otp");
        if (otp == null || !otp.trim().equals(p.otp))
            throw new HttpError(400, "Invalid verification code");
        String password = req.str("password");
        if (password == null || password.isEmpty())
            throw new HttpError(400, "Password is required");
        s.pending.remove(requestId);
        User u = s.users.get(p.phone);
        if (u == null) {
            u = new User();
            u.id = s.nextUserId++;
            u.phone = p.phone;
            u.profile.addProperty("first_name", p.firstName);
            u.profile.addProperty("last_name", p.lastName);
            u.profile.add("email", null);
            u.profile.add("profile_pic_url", null);
            s.users.put(u.phone, u);
        }
        u.password = password;
        return Res.data(p.type.equals("signup") ? 201 : 200, "Password set, you can log in now", null, null);
    }

    private Res login(Req req) {
        User u = s.users.get(req.str("phone_number"));
        String password = req.str("password");
        if (u == null || password == null || !u.password.equals(password))
            throw new HttpError(401, "Incorrect phone number or password");
        return Res.data(200, "Logged in", issueTokens(u, "access_token", "refresh_token"), null);
    }

    /** New tokens for a valid refresh token; anything else is 400 (not 401, which would start another refresh). */
    private Res refresh(Req req) {
        User u = s.refreshTokens.remove(req.str("refresh_token"));
        if (u == null)
            throw new HttpError(400, "Invalid refresh token");
        return Res.json(200, issueTokens(u, "access", "refresh"));
    }

    private JsonObject issueTokens(User u, String accessKey, String refreshKey) {
        String access = s.token(), refresh = s.token();
        s.tokens.put(access, u);
        s.refreshTokens.put(refresh, u);
        JsonObject o = new JsonObject();
        o.addProperty(accessKey, access);
        o.addProperty(refreshKey, refresh);
        return o;
    }

    private Res updateProfile(Req req) {
        User u = req.user();
        for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
            boolean fixed = Arrays.asList("id", "username", "phone_number", "contact_number", "full_name", "password").contains(e.getKey());
            if (!fixed && (e.getValue().isJsonNull() || e.getValue().isJsonPrimitive()))
                u.profile.add(e.getKey(), e.getValue());
        }
        return Res.data(200, "Profile updated", s.profile(u), null);
    }

    private Res changePassword(Req req) {
        User u = req.user();
        String old = req.str("old_password");
        String fresh = req.str("new_password");
        if (old == null || !old.equals(u.password))
            throw new HttpError(400, "Current password is wrong");
        if (fresh == null || fresh.isEmpty())
            throw new HttpError(400, "New password is required");
        u.password = fresh;
        return Res.ok("Password changed");
    }

    /** Chat account for the signed-in user, with the same password as the app account. */
    private Res chatRegister(Req req) {
        User u = req.user();
        String password = req.str("password");
        if (password == null || !password.equals(u.password))
            throw new HttpError(400, "Password does not match the account");
        boolean created = !u.chatRegistered;
        u.chatRegistered = true;
        JsonObject data = new JsonObject();
        data.addProperty("username", u.phone);
        return Res.data(created ? 201 : 200, created ? "Chat user registered" : "Chat user already registered", data, null);
    }

    private Res unreadMessages(Req req) {
        User u = req.user();
        if (!u.phone.equals(req.param("username")))
            throw new HttpError(403, "Not your messages");
        int count = 0;
        for (JsonElement e : s.messages) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to").getAsString().equals(u.phone) && !m.get("read").getAsBoolean())
                count++;
        }
        return Res.data(200, "Unread messages", null, count);
    }
}
