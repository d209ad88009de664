/*
 * Stand-in for the shop's backend, the server that the app calls (app init, the account service
 * and, as parts are added, the other services). The real one belongs to the shop and can't be had.
 * A small HTTP server on localhost (JDK com.sun.net.httpserver, Gson), state in memory, seeded from
 * seed.json beside this file. App init hands out service URLs that point at this server itself, one
 * path prefix per service. Answers use the app's response shape: {request_id, code, error_message,
 * server_process_time, app, execution_time, data}; errors carry the HTTP status and
 * {status, error_message, data: []}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answers a matched request: returns the "data" of a success answer, or a Raw answer. */
    public interface Handler {
        Object handle(Req req) throws Fail;
    }

    /** An error answer: the HTTP status and the message that the app shows. */
    public static class Fail extends Exception {
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A whole answer body, sent as it is. */
    public static class Raw {
        final int status;
        final JsonElement body;

        public Raw(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    public static class User {
        public long id;
        public String name = "", email = "", phone = "", password = "", gender = "", birthday = "", ovoId = "", avatar = "";
        public int userPoint;
        public boolean ovoVerified, verified;
    }

    public static class Session {
        public String token, refreshToken, deviceId;
        public User user;
        public long expiresAt, refreshExpiresAt;
    }

    static class Otp {
        String code, action;
        long expiresAt;
    }

    private static class Route {
        final String method, service;
        final String[] pattern;
        final Handler handler;

        Route(String method, String service, String pattern, Handler handler) {
            this.method = method;
            this.service = service;
            this.pattern = segments(pattern);
            this.handler = handler;
        }
    }

    /** One request: its service, path variables, query, body (JSON or form) and session. */
    public class Req {
        public final String method, service, path;
        public final Map<String, String> vars = new HashMap<>(), query;
        public final JsonObject body;
        final HttpExchange exchange;

        Req(HttpExchange exchange, String service, String path, Map<String, String> query, JsonObject body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.service = service;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        /** A password as the app sends it: Base64 of its UTF-8 bytes. */
        public String password(String key) throws Fail {
            try {
                return new String(Base64.getDecoder().decode(str(key)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "Format permintaan tidak sesuai");
            }
        }

        public String param(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        /** The session of the Bearer token: 401 when unknown, 403 when expired (refresh then). */
        public Session session() throws Fail {
            String auth = header("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Session s = sessions.get(token);
            if (s == null) throw new Fail(401, "Sesi tidak dikenal");
            if (s.expiresAt < System.currentTimeMillis()) throw new Fail(403, "Sesi telah kedaluwarsa");
            return s;
        }

        /** The logged-in user of the token; an anonymous session gets 401. */
        public User user() throws Fail {
            User u = session().user;
            if (u == null) throw new Fail(401, "Silakan login terlebih dahulu");
            return u;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int requestedPort;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> servicePrefixes = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, User> socialAccounts = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, User> resetTokens = new HashMap<>();
    private final Map<String, String> lastResetTokens = new HashMap<>();
    private final Map<String, JsonObject> paymentConfirmations = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    public final Map<Long, Map<String, Integer>> bags = new HashMap<>();
    public final Map<Long, List<String>> lovelists = new HashMap<>();
    public final Map<Long, List<Long>> recentViews = new HashMap<>();
    public final Map<Long, List<JsonObject>> cards = new HashMap<>();
    private final Map<Long, String> pendingOvoIds = new HashMap<>();
    public final Map<Long, List<JsonObject>> addresses = new HashMap<>();
    private long nextAddressId = 1;
    public final Map<Long, List<JsonObject>> albums = new HashMap<>();
    public final Map<String, Map<Long, JsonObject>> productReviews = new HashMap<>();
    public final Map<String, Integer> storeReviews = new HashMap<>();
    public final Map<String, List<JsonObject>> productComments = new HashMap<>();
    private long nextCommentId = 1;
    private long nextUserId = 1;
    private HttpServer server;
    private ExecutorService executor;
    private final List<String> answered = new java.util.concurrent.CopyOnWriteArrayList<>();

    public BackendServer(int port) {
        this(port, loadSeed());
    }

    public BackendServer(int port, JsonObject seed) {
        this.requestedPort = port;
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("services").entrySet()) {
            servicePrefixes.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong();
            u.name = o.get("name").getAsString();
            u.email = o.get("email").getAsString();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            u.gender = o.get("gender").getAsString();
            u.birthday = o.get("birthday").getAsString();
            u.userPoint = o.get("user_point").getAsInt();
            u.avatar = o.get("avatar").getAsString();
            u.verified = true;
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("social_accounts")) {
            JsonObject o = e.getAsJsonObject();
            socialAccounts.put(o.get("provider").getAsString() + ":" + o.get("token").getAsString(), users.get(o.get("user").getAsLong()));
        }
        for (JsonElement e : seed.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            cards.computeIfAbsent(card.remove("user").getAsLong(), k -> new ArrayList<>()).add(card);
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject address = e.getAsJsonObject().deepCopy();
            addresses.computeIfAbsent(address.remove("user").getAsLong(), k -> new ArrayList<>()).add(address);
            nextAddressId = Math.max(nextAddressId, address.get("id").getAsLong() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            productComments.computeIfAbsent(c.get("product_id").getAsString(), k -> new ArrayList<>())
                    .add(comment(0, c.get("customer_name").getAsString(), c.get("comment").getAsString(), c.get("created_time").getAsString()));
        }
        route("GET", "", "init", this::appInit);
        for (String service : new String[]{"account", ""}) {
            route("POST", service, "auth/anonymouslogin", this::anonymousLogin);
            route("POST", service, "auth/refreshtoken", this::refreshToken);
        }
        route("POST", "account", "auth/login", this::login);
        route("POST", "account", "auth/fblogin", req -> socialLogin(req, "facebook"));
        route("POST", "account", "auth/googlelogin", req -> socialLogin(req, "google"));
        route("POST", "account", "auth/register", this::register);
        route("POST", "account", "auth/otp/send", this::sendOtp);
        route("POST", "account", "auth/otp/validate", this::validateOtp);
        route("POST", "account", "auth/forgotpwd", this::forgotPassword);
        route("POST", "account", "auth/newpwd", this::newPassword);
        route("POST", "account", "auth/logout", this::logout);
        route("GET", "promo", "categories/list", this::categoryList);
        route("GET", "productsocial", "campaign", this::hashtagCampaign);
        route("GET", "promo", "mainpromo", this::mainPromo);
        route("GET", "promo", "recommended_promo", this::recommendedPromo);
        route("GET", "order", "cart/total", this::cartTotal);
        route("GET", "productsocial", "total/bycustomer", this::lovelistTotal);
        route("GET", "promo", "inbox", this::inboxList);
        route("GET", "promo", "inbox/detail", this::inboxDetail);
        route("GET", "product", "products/search", this::productSearch);
        route("POST", "productsocial", "bulkie/byproduct", this::bulkLovelistCount);
        route("POST", "productsocial", "commentcount/bulkie/byproduct", this::bulkCommentCount);
        route("POST", "productsocial", "add/{id}", this::addLovelist);
        route("POST", "productsocial", "delete/{ids}", this::removeLovelist);
        route("GET", "productsocial", "gets", this::lovelist);
        route("GET", "product", "brands", this::brandList);
        route("GET", "promo", "featured_brand", this::featuredBrands);
        route("GET", "promo", "new_arrival", req -> segmentList(req, "new_arrival", NEWEST));
        route("GET", "account", "me/cards", this::cardList);
        route("POST", "account", "me/cards/setdefault/{id}", this::setDefaultCard);
        route("POST", "account", "me/cards/delete/{id}", this::deleteCard);
        route("GET", "promo", "best_seller", req -> productList(req, "best_seller"));
        route("GET", "promo", "recent_view", req -> productList(req, "recent_view"));
        route("GET", "promo", "recommended_products", req -> productList(req, "recommended_products"));
        route("GET", "suggestion", "suggestion", this::suggestion);
        route("GET", "promo", "suggestion", this::suggestion);
        route("GET", "promo", "brand/banner", this::brandBanner);
        route("GET", "promo", "categories/banner", this::categoryBanner);
        route("GET", "account", "me", req -> registerData(req.user()));
        route("POST", "account", "me/edit", this::editProfile);
        route("POST", "account", "ovo/validate", this::validateOvo);
        route("GET", "account", "ovo/status/{id}", this::ovoStatus);
        route("GET", "account", "me/addresses", this::addressList);
        route("POST", "account", "me/addresses/delete/{id}", req -> changeAddress(req, true));
        route("POST", "account", "me/addresses/setdefault/{id}", req -> changeAddress(req, false));
        route("POST", "account", "me/addresses/add", req -> saveAddress(req, null));
        route("POST", "account", "me/addresses/edit/{id}", req -> saveAddress(req, req.vars.get("id")));
        route("GET", "account", "cities", this::cityList);
        route("GET", "account", "districts", this::districtList);
        route("GET", "", "google_maps/search_nearest", this::searchNearest);
        route("GET", "productsocial", "albums", this::albumList);
        route("DELETE", "productsocial", "albums/{ids}", this::deleteAlbums);
        route("GET", "order", "order/bystatus", this::orderList);
        route("GET", "shipping", "track/{resi}", this::trackShipment);
        route("GET", "digital", "init", this::digitalInit);
        route("POST", "digital", "add_product", this::digitalAddProduct);
        route("POST", "digital", "bpjs/paid_range", this::bpjsPaidRange);
        route("GET", "digital", "pdam/area", this::pdamAreas);
        route("GET", "order", "order/paymentconfirm/banklist", this::bankList);
        route("POST", "order", "order/paymentconfirm/add", this::confirmPayment);
        route("GET", "productsocial", "campaign/post", this::hashtagPost);
        route("POST", "productsocial", "albums", this::createAlbum);
        route("POST", "productsocial", "albums/{id}", this::updateAlbum);
        route("GET", "productsocial", "albums/{id}", this::albumDetail);
        route("POST", "productsocial", "engagement/product/{pid}/{albumIds}", req -> addToAlbums(req, req.vars.get("pid")));
        route("POST", "productsocial", "engagement/wishlist/{wishlistIds}/{albumIds}", req -> addToAlbums(req, req.vars.get("wishlistIds")));
        route("DELETE", "productsocial", "engagement/{albumId}/{ids}", this::removeFromAlbum);
        route("GET", "order", "order/detail/{so}", this::orderDetail);
        route("POST", "productsocial", "review/add", this::giveReview);
        route("GET", "order", "cart/me", req -> shoppingBag(customer(req)));
        route("POST", "order", "cart/update", this::updateBag);
        route("POST", "order", "cart/delete", this::removeFromBag);
        route("GET", "digital", "init", this::digitalInit);
        route("POST", "digital", "add_product", this::digitalAddProduct);
        route("POST", "digital", "bpjs/paid_range", this::bpjsPaidRange);
        route("GET", "digital", "pdam/area", this::pdamAreas);
        route("GET", "order", "order/paymentconfirm/banklist", this::bankList);
        route("POST", "order", "order/paymentconfirm/add", this::confirmPayment);
        route("GET", "productsocial", "sellerrating/{id}", this::sellerRating);
        route("POST", "digital", "check", this::digitalCheck);
        route("POST", "", "payments/delete_credit_card", this::deleteSavedCard);
        route("POST", "", "payments", this::payDigitalOrder);
        route("GET", "product", "product/{id}", this::productDetail);
        route("GET", "productsocial", "review/summary/{id}", this::socialSummary);
        route("GET", "promo", "product_promo", this::productPromo);
        route("POST", "digital", "{id}/coupon", req -> digitalCoupon(req, true));
        route("POST", "digital", "{id}/remove_coupon", req -> digitalCoupon(req, false));
        route("GET", "productsocial", "reviews/byproductid/{id}", this::productReviewList);
        route("GET", "productsocial", "comments", this::productCommentList);
        route("POST", "productsocial", "comment/add", this::addProductComment);
        route("GET", "", "me/carts/1", this::checkoutCart);
        route("PATCH", "", "me/carts/1", this::updateCheckoutCart);
        route("GET", "", "me/addresses", this::checkoutAddresses);
        route("POST", "", "orders", this::placeOrder);
        route("GET", "", "orders/{id}", req -> orderResource(checkoutOrder(req)));
        route("PUT", "", "orders/{id}/update", this::updateOrderItem);
        route("POST", "", "orders/{id}/coupon", req -> orderCoupon(req, true));
        route("POST", "", "orders/{id}/remove_coupon", req -> orderCoupon(req, false));
        route("PUT", "", "orders/{id}/apply_shipping_method", this::applyShippingMethod);
        route("GET", "", "payment_methods", this::checkoutPaymentMethods);
        route("GET", "", "pickup_locations/provinces", this::pickupProvinces);
        route("GET", "", "pickup_locations", req -> pickupAnswer(l -> text(l, "province").equalsIgnoreCase(req.param("province"))));
        route("GET", "", "pickup_locations/search_o2o", req -> pickupAnswer(l -> text(l, "province_id").equals(req.param("province_id"))
                && (text(l, "address_label") + " " + text(l, "address") + " " + text(l, "city")).toLowerCase(Locale.ROOT).contains(req.param("query").toLowerCase(Locale.ROOT))));
        route("POST", "", "payments/apply_discount", this::applyDiscount);
        route("GET", "", "payment_methods/bank_transfer", this::bankTransferAccounts);
        route("GET", "", "products/recommended_for_thankyou_page", this::thankYouProducts);
        route("POST", "", "payments/prepare_ccpayment", this::prepareCardPayment);
        route("GET", "", "thankyou/{id}", this::thankYouPage);
        route("GET", "digital", "thankyou/{id}", this::thankYouPage);
        route("GET", "digital", "payment/{id}", this::thankYouPage);
        route("POST", "", "rating/application", this::rateApp);
        for (String status : new String[]{"status", "status_mandiri_ecash", "status_bca_klikpay"}) route("GET", "", "payments/" + status, this::paymentStatus);
        route("POST", "", "payments/expire", this::expirePayment);
        route("GET", "", "payments/page/{id}", this::paymentPage);
        route("POST", "", "payments/sprintinstallment", this::sprintInstallmentPage);
        route("GET", "", "payments/3dsecure/{id}", this::threeDSecurePage);
        route("GET", "", "web/{page}", req -> webPage("/web/" + req.vars.get("page")));
        route("GET", "product", "size-guide/{page}", req -> webPage("/size-guide/" + req.vars.get("page")));
        route("GET", "", "web/{section}/{page}", req -> webPage("/web/" + req.vars.get("section") + "/" + req.vars.get("page")));
        route("GET", "", "settings", req -> jsonApi(resource("settings", "1", attrs("server_micro_time", String.valueOf(System.currentTimeMillis() / 1000.0))), new JsonArray(), null));
    }

    /** Seed: -Dbackend.seed=PATH, else seed.json on the class path beside this class, else stubs/backend/seed.json under the working directory. */
    static JsonObject loadSeed() {
        try {
            String prop = System.getProperty("backend.seed");
            Path file = Paths.get(prop != null ? prop : "stubs/backend/seed.json");
            InputStream in = prop == null ? BackendServer.class.getResourceAsStream("seed.json") : null;
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(file);
            return new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not found (set -Dbackend.seed=path/to/seed.json)", e);
        }
    }

    /** Adds an endpoint; service "" is the root, a pattern segment {name} is a path variable. */
    public synchronized void route(String method, String service, String pattern, Handler handler) {
        routes.add(new Route(method, service, pattern, handler));
    }

    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        log("listening on " + baseUrl());
        return this;
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The URL of a service, as app init hands it out (no trailing slash). */
    public String serviceUrl(String service) {
        return baseUrl() + servicePrefixes.get(service);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String lastOtp(String address) {
        return lastOtps.get(address);
    }

    public synchronized String lastResetToken(String address) {
        return lastResetTokens.get(address);
    }

    /** The payment confirmation that the app sent for an order, or null. */
    public synchronized JsonObject paymentConfirmation(String soNumber) {
        return paymentConfirmations.get(soNumber);
    }

    /** Whether a verified account has this email or phone. */
    public synchronized boolean userExists(String address) {
        User u = findUser(address);
        return u != null && u.verified;
    }

    public synchronized User findUser(String address) {
        for (User u : users.values()) {
            if (!address.isEmpty() && (address.equalsIgnoreCase(u.email) || address.equals(u.phone))) return u;
        }
        return null;
    }

    /** Lets every access token run out, so the next call answers 403 and the app refreshes. */
    public synchronized void expireSessions() {
        for (Session s : sessions.values()) s.expiresAt = 0;
    }

    /** Ends every session, as when the refresh tokens run out too: calls answer 403, refresh 401. */
    public synchronized void endSessions() {
        expireSessions();
        refreshTokens.clear();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(s.baseUrl());
    }

    /** Whether a request for a path that starts so (a page or a picture) was answered 200. */
    public boolean served(String pathStart) {
        for (String a : answered) if (a.startsWith(pathStart) && a.endsWith(" 200")) return true;
        return false;
    }

    void log(String message) {
        System.out.println("[backend] " + message);
    }

    // ---- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/images/")) {
            servePlaceholderImage(exchange);
            answered.add(exchange.getRequestURI().getPath() + " 200");
            return;
        }
        Raw answer;
        try {
            answer = dispatch(exchange);
        } catch (Fail f) {
            answer = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = error(500, "Terjadi kesalahan pada server");
        }
        boolean html = answer.body.isJsonPrimitive();
        // Pictures and web pages stand in the seed as paths under /images/ and /web/; the app gets them as addresses on this server.
        byte[] out = (html ? answer.body.getAsString() : GSON.toJson(answer.body).replace("\"/images/", "\"" + baseUrl() + "/images/").replace("\"/web/", "\"" + baseUrl() + "/web/")).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        answered.add(exchange.getRequestURI().getPath() + " " + answer.status);
    }

    /** A picture under /images/ (every one that the seed and the answers name): a small PNG of one solid colour, taken from its path. */
    private void servePlaceholderImage(HttpExchange exchange) throws IOException {
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24, 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (exchange.getRequestURI().getPath().hashCode() & 0xBFBFBF);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, colour);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream os = exchange.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private synchronized Raw dispatch(HttpExchange exchange) throws IOException, Fail {
        String[] parts = segments(exchange.getRequestURI().getRawPath());
        String service = "";
        int from = 0;
        for (Map.Entry<String, String> e : servicePrefixes.entrySet()) {
            String[] prefix = segments(e.getValue());
            if (prefix.length > 0 && parts.length >= prefix.length && String.join("/", prefix).equals(String.join("/", Arrays.copyOf(parts, prefix.length)))) {
                service = e.getKey();
                from = prefix.length;
                break;
            }
        }
        String[] rest = Arrays.copyOfRange(parts, from, parts.length);
        String method = exchange.getRequestMethod();
        log(method + " " + exchange.getRequestURI());
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!r.service.equals(service) || r.pattern.length != rest.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < rest.length && match; i++) {
                if (r.pattern[i].startsWith("{")) vars.put(r.pattern[i].substring(1, r.pattern[i].length() - 1), decode(rest[i]));
                else match = r.pattern[i].equals(rest[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            Req req = new Req(exchange, service, String.join("/", rest), parseQuery(exchange.getRequestURI().getRawQuery()), readBody(exchange));
            req.vars.putAll(vars);
            Object result = r.handler.handle(req);
            return result instanceof Raw ? (Raw) result : ok(result);
        }
        throw pathKnown ? new Fail(405, "Metode tidak didukung") : new Fail(404, "Alamat tidak ditemukan");
    }

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            out.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException, Fail {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        if (!text.startsWith("{") && !text.startsWith("[")) {
            JsonObject form = new JsonObject();
            parseQuery(text).forEach(form::addProperty);
            return form;
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Format permintaan tidak sesuai");
        }
    }

    private static JsonObject header(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("request_id", UUID.randomUUID().toString());
        o.addProperty("code", code);
        o.addProperty("error_message", message);
        o.addProperty("server_process_time", 0.001);
        o.addProperty("app", "backend");
        o.addProperty("execution_time", 0.001);
        return o;
    }

    static Raw ok(Object data) {
        JsonObject o = header(200, "");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new Raw(200, o);
    }

    static Raw error(int status, String message) {
        JsonObject o = header(status, message);
        o.addProperty("status", status);
        o.add("data", new JsonArray());
        return new Raw(status, o);
    }

    // ---- app init

    private Object categoryList(Req req) throws Fail {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            if (category.remove("segment_id").getAsString().equals(req.param("segment_id"))) list.add(category);
        }
        return list;
    }

    private Object hashtagCampaign(Req req) throws Fail {
        JsonObject campaign = null;
        for (JsonElement e : seed.getAsJsonArray("hashtag_campaigns")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param("campaign_id"))) campaign = e.getAsJsonObject();
        }
        if (campaign == null) throw new Fail(404, "Kampanye tidak ditemukan");
        int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
        int perPage = req.param("per_page").isEmpty() ? 12 : Integer.parseInt(req.param("per_page"));
        JsonArray hashtags = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("hashtag_campaigns")) {
            if (e.getAsJsonObject().get("segment_id").equals(campaign.get("segment_id"))) {
                JsonObject hashtag = new JsonObject();
                hashtag.addProperty("hashtag", e.getAsJsonObject().get("hashtag").getAsString());
                hashtag.addProperty("campaign_id", e.getAsJsonObject().get("id").getAsInt());
                hashtags.add(hashtag);
            }
        }
        JsonArray all = campaign.getAsJsonArray("contents");
        JsonArray contents = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            contents.add(all.get(i));
        }
        String self = serviceUrl("productsocial") + "/campaign?campaign_id=" + campaign.get("id").getAsString() + "&per_page=" + perPage + "&page=";
        JsonObject links = new JsonObject();
        links.addProperty("self", self + page);
        links.addProperty("first", self + 1);
        links.addProperty("next", page * perPage < all.size() ? self + (page + 1) : "");
        links.addProperty("prev", page > 1 ? self + (page - 1) : "");
        JsonObject info = new JsonObject();
        info.addProperty("title", campaign.get("title").getAsString());
        info.addProperty("hashtag", campaign.get("hashtag").getAsString());
        JsonObject header = new JsonObject();
        header.addProperty("title", campaign.get("title").getAsString());
        header.addProperty("description", campaign.get("description").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("id", campaign.get("id").getAsInt());
        data.add("info", info);
        data.add("links", links);
        data.add("header_intro", header);
        data.add("hashtags", hashtags);
        data.add("contents", contents);
        data.addProperty("visenze_request_id", "campaign-" + campaign.get("id").getAsString() + "-" + page);
        return data;
    }

    // ---- shopping bag: the caller's variants and quantities, grouped by store

    private JsonObject variant(String variantId) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("variant_id").getAsString().equals(variantId)) return e.getAsJsonObject();
            if (!e.getAsJsonObject().has("variants")) continue;
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("variants")) {
                if (!v.getAsJsonObject().get("variant_id").getAsString().equals(variantId)) continue;
                JsonObject product = e.getAsJsonObject().deepCopy();
                product.remove("variants");
                product.add("variant_id", v.getAsJsonObject().get("variant_id"));
                product.add("stock", v.getAsJsonObject().get("stock"));
                JsonObject option = v.getAsJsonObject().getAsJsonArray("options").get(0).getAsJsonObject();
                JsonObject variant = new JsonObject();
                variant.add("title", option.get("key"));
                variant.add("value", option.get("value"));
                product.add("variant", variant);
                return product;
            }
        }
        return null;
    }

    /** "add" puts the quantity on top of what the bag holds, "update" sets it; the stock bounds both. */
    private Object updateBag(Req req) throws Fail {
        long customer = customer(req);
        String variantId = req.str("variant_id");
        JsonObject product = variant(variantId);
        if (product == null) throw new Fail(404, "Produk tidak ditemukan");
        Map<String, Integer> bag = bags.computeIfAbsent(customer, k -> new LinkedHashMap<>());
        int qty = number(req.str("qty"), 0);
        if (req.str("type").equals("add")) qty += bag.getOrDefault(variantId, 0);
        if (qty < 1) throw new Fail(400, "Jumlah tidak valid");
        if (qty > product.get("stock").getAsInt()) throw new Fail(400, "Stok tidak mencukupi");
        bag.put(variantId, qty);
        return shoppingBag(customer);
    }

    private Object removeFromBag(Req req) throws Fail {
        long customer = customer(req);
        if (bags.getOrDefault(customer, new HashMap<>()).remove(req.str("variant_id")) == null) {
            throw new Fail(404, "Produk tidak ada di tas belanja");
        }
        return shoppingBag(customer);
    }

    /** At login the anonymous bag's lines join the customer's bag (quantities added, bounded by the stock). */
    private void takeGuestBag(User user) {
        Map<String, Integer> guest = bags.remove(0L);
        if (guest == null) return;
        Map<String, Integer> bag = bags.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        guest.forEach((variantId, qty) -> bag.put(variantId, Math.min(bag.getOrDefault(variantId, 0) + qty, variant(variantId).get("stock").getAsInt())));
    }

    private static JsonObject bagTotal(int count, long subtotal) {
        JsonObject original = new JsonObject();
        original.addProperty("subtotal", subtotal);
        original.addProperty("shipping_estimation", 0);
        original.addProperty("total", subtotal);
        JsonObject formatted = new JsonObject();
        formatted.addProperty("subtotal", rupiah(subtotal));
        formatted.addProperty("shipping_estimation", rupiah(0));
        formatted.addProperty("total", rupiah(subtotal));
        JsonObject total = new JsonObject();
        total.addProperty("count_item", count);
        total.add("original", original);
        total.add("formatted", formatted);
        return total;
    }

    private JsonObject shoppingBag(long customer) {
        Map<String, JsonObject> carts = new LinkedHashMap<>();
        int count = 0;
        long subtotal = 0;
        for (Map.Entry<String, Integer> line : bags.getOrDefault(customer, new HashMap<>()).entrySet()) {
            JsonObject product = variant(line.getKey());
            JsonObject cart = carts.computeIfAbsent(product.get("store_id").getAsString(), id -> {
                JsonObject seller = new JsonObject();
                seller.addProperty("seller", product.get("store_name").getAsString());
                seller.addProperty("seller_id", product.get("store_id").getAsInt());
                seller.addProperty("seller_location", "");
                seller.addProperty("seller_logo", "");
                JsonObject c = new JsonObject();
                c.addProperty("seller_id", product.get("store_id").getAsInt());
                c.add("seller", seller);
                c.add("items", new JsonArray());
                return c;
            });
            JsonObject item = product.deepCopy();
            item.addProperty("qty", line.getValue());
            item.addProperty("max_qty", 10);
            cart.getAsJsonArray("items").add(item);
            count += line.getValue();
            subtotal += price(product) * line.getValue();
        }
        JsonArray cartList = new JsonArray();
        for (JsonObject cart : carts.values()) {
            int items = 0;
            long cartTotal = 0;
            for (JsonElement e : cart.getAsJsonArray("items")) {
                items += e.getAsJsonObject().get("qty").getAsInt();
                cartTotal += price(e.getAsJsonObject()) * e.getAsJsonObject().get("qty").getAsInt();
            }
            cart.addProperty("total_items", items);
            cart.add("pricing", bagTotal(items, cartTotal));
            cartList.add(cart);
        }
        JsonObject subInfo = new JsonObject();
        subInfo.addProperty("label", "Subtotal");
        subInfo.addProperty("formatted_display", rupiah(subtotal));
        subInfo.addProperty("original_display", subtotal);
        JsonArray subInfos = new JsonArray();
        subInfos.add(subInfo);
        JsonObject data = new JsonObject();
        data.add("total", bagTotal(count, subtotal));
        data.addProperty("default_shipping_destination", "");
        data.add("carts", cartList);
        data.addProperty("warning", "");
        data.add("sub_infos", subInfos);
        return data;
    }

    /** One post of a campaign, with the campaign's header and the products tagged in the post. */
    private Object hashtagPost(Req req) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("hashtag_campaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            if (!campaign.get("id").getAsString().equals(req.param("campaign_id"))) continue;
            for (JsonElement c : campaign.getAsJsonArray("contents")) {
                JsonObject post = c.getAsJsonObject();
                if (!post.get("id").getAsString().equals(req.param("post_id"))) continue;
                JsonArray products = new JsonArray();
                if (post.has("products")) {
                    for (JsonElement id : post.getAsJsonArray("products")) products.add(product(id.getAsString()));
                }
                JsonObject header = new JsonObject();
                header.addProperty("title", campaign.get("title").getAsString());
                header.addProperty("description", campaign.get("description").getAsString());
                JsonObject data = new JsonObject();
                data.add("header_intro", header);
                data.add("post", post);
                data.add("products", products);
                data.addProperty("visenze_request_id", "post-" + post.get("id").getAsString());
                return data;
            }
        }
        throw new Fail(404, "Konten tidak ditemukan");
    }

    private Object appInit(Req req) throws Fail {
        String platform = req.param("platform"), version = req.param("version");
        JsonObject rule = seed.getAsJsonObject("app_version").getAsJsonObject(platform);
        if (rule == null) throw new Fail(400, "Platform tidak dikenal");
        if (version.isEmpty()) throw new Fail(400, "Versi aplikasi wajib diisi");
        String latest = rule.get("latest").getAsString();
        JsonObject appVersion = new JsonObject();
        appVersion.addProperty("platform", platform);
        appVersion.addProperty("version", latest);
        appVersion.addProperty("force_update", String.valueOf(compareVersions(version, rule.get("minimum").getAsString()) < 0));
        appVersion.addProperty("need_update", String.valueOf(compareVersions(version, latest) < 0));
        JsonObject serviceUrl = new JsonObject();
        for (String key : servicePrefixes.keySet()) {
            JsonObject host = new JsonObject();
            host.addProperty("url", serviceUrl(key));
            host.addProperty("host", server.getAddress().getAddress().getHostAddress());
            serviceUrl.add(key, host);
        }
        JsonObject webviewUrl = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("webview_url").entrySet()) {
            String url = e.getValue().getAsString();
            webviewUrl.addProperty(e.getKey(), url.startsWith("/") ? baseUrl() + url : url);
        }
        JsonObject data = new JsonObject();
        data.add("app_version", appVersion);
        data.add("forever_banner", seed.get("forever_banner"));
        data.add("splash_promo", seed.get("splash_promo"));
        data.add("webview_url", webviewUrl);
        data.add("service_url", serviceUrl);
        data.add("segment", seed.get("segment"));
        return data;
    }

    // ---- promo inbox

    /** The inbox entries that are active and not yet expired, newest first as the seed lists them. */
    private Object inboxList(Req req) throws Fail {
        req.session();
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("inbox")) {
            JsonObject inbox = e.getAsJsonObject();
            if ("1".equals(inbox.get("fg_active").getAsString()) && !expired(inbox)) list.add(inbox);
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", "Inbox");
        info.addProperty("inbox_count", list.size());
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("inbox_list", list);
        return data;
    }

    private Object inboxDetail(Req req) throws Fail {
        req.session();
        String id = req.param("inbox_id");
        for (JsonElement e : seed.getAsJsonArray("inbox")) {
            JsonObject inbox = e.getAsJsonObject();
            if (inbox.get("id").getAsString().equals(id) && "1".equals(inbox.get("fg_active").getAsString()) && !expired(inbox)) return inbox;
        }
        throw new Fail(404, "Pesan tidak ditemukan");
    }

    private static boolean expired(JsonObject inbox) {
        return inbox.get("expired_ts").getAsLong() * 1000L < System.currentTimeMillis();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    // ---- sessions

    private void checkClient(Req req) throws Fail {
        if (!seed.getAsJsonObject("client").get("secret").getAsString().equals(req.str("client_secret"))) {
            throw new Fail(400, "Aplikasi tidak dikenal");
        }
    }

    private Session openSession(User user, String deviceId) {
        Session s = new Session();
        s.token = newToken();
        s.refreshToken = newToken();
        s.user = user;
        s.deviceId = deviceId;
        s.expiresAt = System.currentTimeMillis() + lifetimeSeconds() * 1000L;
        s.refreshExpiresAt = System.currentTimeMillis() + seed.get("refresh_token_lifetime_seconds").getAsLong() * 1000L;
        sessions.put(s.token, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    private void closeSession(Session s) {
        sessions.values().removeIf(other -> other.refreshToken.equals(s.refreshToken));
        refreshTokens.remove(s.refreshToken);
    }

    private long lifetimeSeconds() {
        return seed.get("token_lifetime_seconds").getAsLong();
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private JsonObject loginData(Session s) {
        JsonObject info = new JsonObject();
        User u = s.user;
        info.addProperty("uid", u == null ? "" : String.valueOf(u.id));
        info.addProperty("mail", u == null ? "" : u.email);
        info.addProperty("phone", u == null ? "" : u.phone);
        info.addProperty("name", u == null ? "" : u.name);
        info.addProperty("gender", u == null ? "" : u.gender);
        info.addProperty("device_id", s.deviceId);
        info.addProperty("expired_time", time(s.expiresAt));
        info.addProperty("client_id", seed.getAsJsonObject("client").get("id").getAsString());
        info.addProperty("user_point", u == null ? "0" : String.valueOf(u.userPoint));
        info.addProperty("avatar", u == null ? "" : u.avatar);
        info.addProperty("birthday", u == null ? "" : u.birthday);
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.addProperty("token", s.token);
        data.addProperty("expires_in", lifetimeSeconds());
        data.addProperty("refresh_token", s.refreshToken);
        data.addProperty("token_type", "Bearer");
        return data;
    }

    private String deviceId(Req req) {
        String id = req.str("device_id");
        if (id.isEmpty()) id = req.str("session_id");
        if (id.isEmpty() && req.header("session_id") != null) id = req.header("session_id");
        return id;
    }

    private Object anonymousLogin(Req req) throws Fail {
        checkClient(req);
        return loginData(openSession(null, deviceId(req)));
    }

    /** A refresh token serves every refresh until it expires (calls that expire together each refresh with it). */
    private Object refreshToken(Req req) throws Fail {
        Session old = refreshTokens.get(req.str("refresh_token"));
        if (old == null || old.refreshExpiresAt < System.currentTimeMillis()) throw new Fail(401, "Sesi anda telah berakhir");
        Session s = openSession(old.user, old.deviceId);
        refreshTokens.remove(s.refreshToken);
        s.refreshToken = old.refreshToken;
        s.refreshExpiresAt = old.refreshExpiresAt;
        refreshTokens.put(s.refreshToken, s);
        return loginData(s);
    }

    private Object login(Req req) throws Fail {
        checkClient(req);
        User u = findUser(req.str("email"));
        if (u == null || !u.verified || !u.password.equals(req.password("pwd"))) {
            throw new Fail(400, "Email/nomor handphone atau password salah");
        }
        takeGuestBag(u);
        return loginData(openSession(u, deviceId(req)));
    }

    private Object socialLogin(Req req, String provider) throws Fail {
        if (provider.equals("facebook")) checkClient(req);
        String token = req.str("access_token");
        if (token.isEmpty()) throw new Fail(400, "Token " + provider + " tidak valid");
        User u = socialAccounts.get(provider + ":" + token);
        if (u == null) {
            u = newUser();
            u.name = provider.equals("facebook") ? "Pengguna Facebook" : "Pengguna Google";
            u.verified = true;
            socialAccounts.put(provider + ":" + token, u);
        }
        takeGuestBag(u);
        return loginData(openSession(u, deviceId(req)));
    }

    private Object logout(Req req) throws Fail {
        Session s = req.session();
        closeSession(s);
        return loginData(openSession(null, s.deviceId));
    }

    // ---- register, OTP and passwords

    private User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean isPhone(String s) {
        return s.matches("0\\d{5,13}");
    }

    private static JsonObject registerData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("user_point", u.userPoint);
        o.addProperty("ovo_id", u.ovoId);
        o.addProperty("fg_ovo_verified", u.ovoVerified ? 1 : 0);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private Object register(Req req) throws Fail {
        String name = req.str("fullname"), address = req.str("hp_email"), password = req.password("pwd");
        if (name.isEmpty()) throw new Fail(400, "Nama wajib diisi");
        if (!isEmail(address) && !isPhone(address)) throw new Fail(400, "Format Email/Nomor Handphone tidak sesuai");
        if (password.length() < 6) throw new Fail(400, "Password minimal 6 karakter");
        User u = findUser(address);
        if (u != null && u.verified) throw new Fail(409, "Email/nomor handphone sudah terdaftar");
        if (u == null) u = newUser();
        u.name = name;
        u.password = password;
        if (isEmail(address)) {
            u.email = address;
            u.verified = true;
        } else {
            u.phone = address;
        }
        return registerData(u);
    }

    /** Sends a fresh code for the action to the address: here, the server's log. */
    private int sendCode(String action, String address) {
        JsonObject conf = seed.getAsJsonObject("otp");
        int digits = conf.get("digits").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        Otp otp = new Otp();
        otp.code = code.toString();
        otp.action = action;
        otp.expiresAt = System.currentTimeMillis() + conf.get("valid_seconds").getAsLong() * 1000L;
        otps.put(address, otp);
        lastOtps.put(address, otp.code);
        log("OTP " + action + " to " + address + ": " + otp.code);
        return conf.get("countdown").getAsInt();
    }

    private Object sendOtp(Req req) throws Fail {
        String action = req.str("action"), address = req.str("hp_email");
        if (!isEmail(address) && !isPhone(address)) throw new Fail(400, "Format Email/Nomor Handphone tidak sesuai");
        User u = findUser(address);
        switch (action) {
            case "register":
                if (u != null && u.verified) throw new Fail(409, "Email/nomor handphone sudah terdaftar");
                break;
            case "forgot":
                if (u == null || !u.verified) throw new Fail(404, "Email/nomor handphone belum terdaftar");
                break;
            case "edit":
                User me = req.user();
                if (u != null && u != me && u.verified) throw new Fail(409, "Email/nomor handphone sudah terdaftar");
                break;
            default:
                throw new Fail(400, "Aksi OTP tidak dikenal");
        }
        JsonObject data = new JsonObject();
        data.addProperty("countdown", sendCode(action, address));
        data.addProperty("msg", "Kode OTP telah dikirim ke " + address);
        return data;
    }

    private Object validateOtp(Req req) throws Fail {
        String action = req.str("action"), address = req.str("hp_email");
        Otp otp = otps.get(address);
        if (otp == null || !otp.action.equals(action)) throw new Fail(400, "Kode OTP belum dikirim");
        if (otp.expiresAt < System.currentTimeMillis()) throw new Fail(400, "Kode OTP sudah kedaluwarsa");
        if (!otp.code.equals(req.str("otp"))) throw new Fail(400, "Kode OTP salah");
        User u = findUser(address);
        String token = "";
        switch (action) {
            case "register":
                if (u != null && u.verified) throw new Fail(409, "Email/nomor handphone sudah terdaftar");
                if (u == null) u = newUser();
                if (isEmail(address)) u.email = address;
                else u.phone = address;
                if (!req.str("fullname").isEmpty()) u.name = req.str("fullname");
                if (!req.str("pwd").isEmpty()) u.password = req.password("pwd");
                u.verified = true;
                break;
            case "forgot":
                if (u == null || !u.verified) throw new Fail(404, "Email/nomor handphone belum terdaftar");
                token = newToken();
                resetTokens.put(token, u);
                break;
            default:
                u = req.user();
                if (isEmail(address)) u.email = address;
                else u.phone = address;
        }
        otps.remove(address);
        JsonObject o = new JsonObject();
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("user_point", String.valueOf(u.userPoint));
        o.addProperty("ovo_id", u.ovoId);
        o.addProperty("fg_ovo_verified", String.valueOf(u.ovoVerified));
        o.addProperty("token", token);
        return o;
    }

    private Object forgotPassword(Req req) throws Fail {
        String address = req.str("hp_email");
        User u = findUser(address);
        if (u == null || !u.verified) throw new Fail(404, "Email/nomor handphone belum terdaftar");
        JsonObject conf = seed.getAsJsonObject("otp");
        JsonObject data = new JsonObject();
        data.addProperty("valid_until", time(System.currentTimeMillis() + conf.get("valid_seconds").getAsLong() * 1000L));
        if (isEmail(address)) {
            String token = newToken();
            resetTokens.put(token, u);
            lastResetTokens.put(address, token);
            log("password reset token to " + address + ": " + token);
            data.addProperty("email", address);
            data.addProperty("phone", "");
            data.addProperty("message", "Link untuk mengatur ulang password telah dikirim ke " + address);
            data.addProperty("countdown", conf.get("countdown").getAsInt());
        } else {
            data.addProperty("email", "");
            data.addProperty("phone", address);
            data.addProperty("countdown", sendCode("forgot", address));
            data.addProperty("message", "Kode OTP telah dikirim ke " + address);
        }
        return data;
    }

    private Object newPassword(Req req) throws Fail {
        User u = resetTokens.get(req.str("token"));
        String pass1 = req.password("pass1");
        if (u == null) throw new Fail(400, "Token tidak valid atau sudah dipakai");
        if (pass1.length() < 6) throw new Fail(400, "Password minimal 6 karakter");
        if (!pass1.equals(req.password("pass2"))) throw new Fail(400, "Konfirmasi password tidak sama");
        u.password = pass1;
        resetTokens.values().removeIf(x -> x == u);
        lastResetTokens.values().remove(req.str("token"));
        JsonObject data = new JsonObject();
        data.addProperty("msg", "Password berhasil diubah");
        return data;
    }

    // ---- home feed

    private Object segmentFeed(String key, Req req) throws Fail {
        req.session();
        JsonElement feed = seed.getAsJsonObject(key).get(req.param("segment_id"));
        if (feed == null) throw new Fail(404, "Segmen tidak ditemukan");
        return feed;
    }

    /** A segment's floors: its banners and posts from the seed, the brands of its products and its first hashtag campaign. */
    private Object mainPromo(Req req) throws Fail {
        JsonObject feed = ((JsonElement) segmentFeed("main_promo", req)).getAsJsonObject().deepCopy();
        String segment = req.param("segment_id");
        JsonArray brands = new JsonArray();
        for (String id : brandCounts(segment).keySet()) {
            JsonObject brand = new JsonObject();
            brand.addProperty("brand_id", id);
            brand.addProperty("brand_name", brand(id).get("name").getAsString());
            brand.add("images", image("/images/brand/" + id + ".png"));
            brands.add(brand);
        }
        feed.add("featured_brand", brands);
        for (JsonElement e : seed.getAsJsonArray("hashtag_campaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            if (!campaign.get("segment_id").getAsString().equals(segment)) continue;
            JsonObject hashtag = new JsonObject();
            hashtag.addProperty("campaign_id", campaign.get("id").getAsString());
            hashtag.addProperty("hashtag", campaign.get("hashtag").getAsString());
            hashtag.addProperty("title", campaign.get("title").getAsString());
            JsonArray images = new JsonArray();
            for (JsonElement c : campaign.getAsJsonArray("contents")) {
                JsonObject content = c.getAsJsonObject(), post = new JsonObject();
                post.addProperty("content_id", content.get("id").getAsString());
                for (String key : new String[] {"username", "like", "caption", "created_time"}) post.add(key, content.get(key));
                post.add("images", content.get("images"));
                images.add(post);
            }
            hashtag.add("images", images);
            feed.add("hashtag", hashtag);
            break;
        }
        return feed;
    }

    private static JsonObject image(String path) {
        JsonObject image = new JsonObject();
        image.addProperty("original", path);
        image.addProperty("thumbnail", path);
        return image;
    }

    /** A segment's curated floors, each with its first products: best sellers, newest, or the customer's recently viewed. */
    private Object recommendedPromo(Req req) throws Fail {
        JsonArray promos = new JsonArray();
        for (JsonElement e : ((JsonElement) segmentFeed("recommended_promo", req)).getAsJsonArray()) {
            JsonObject promo = e.getAsJsonObject().deepCopy();
            String type = promo.get("type").getAsString();
            List<JsonObject> list = new ArrayList<>();
            if (type.equals("recent_view")) {
                for (long id : recentViews.getOrDefault(customer(req), new ArrayList<>())) {
                    JsonObject p = product(String.valueOf(id));
                    if (p != null) list.add(0, p);
                }
            } else {
                for (JsonObject p : catalogue()) {
                    if (segmentOf(p).equals(req.param("segment_id"))) list.add(p);
                }
                sortProducts(list, type.equals("new_arrival") ? "newest" : "best_seller");
            }
            JsonArray products = new JsonArray();
            for (JsonObject p : list.subList(0, Math.min(list.size(), FLOOR_PRODUCTS))) products.add(p);
            promo.add("data", products);
            if (products.size() > 0) promos.add(promo);
        }
        return promos;
    }

    private static final int FLOOR_PRODUCTS = 6;

    private long customer(Req req) throws Fail {
        Session s = req.session();
        return s.user == null ? 0 : s.user.id;
    }

    private Object cartTotal(Req req) throws Fail {
        int total = 0;
        for (int qty : bags.getOrDefault(customer(req), new HashMap<>()).values()) total += qty;
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("empty_state", total == 0 ? "Tas belanja kosong" : "");
        return data;
    }

    private Object lovelistTotal(Req req) throws Fail {
        int total = lovelists.getOrDefault(customer(req), new ArrayList<>()).size();
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("empty_state", total == 0 ? "Lovelist kosong" : "");
        return data;
    }

    /** A store's card: the seller with its product count and share link, and its products. */
    private Object sellerRating(Req req) throws Fail {
        JsonObject seller = null;
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("seller_id").getAsString().equals(req.vars.get("id"))) seller = e.getAsJsonObject().deepCopy();
        }
        if (seller == null) throw new Fail(404, "Toko tidak ditemukan");
        JsonArray products = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(req.vars.get("id"))) products.add(e.getAsJsonObject().deepCopy());
        }
        seller.addProperty("product", products.size());
        seller.addProperty("share_url", serviceUrl("product") + "/store/" + req.vars.get("id"));
        JsonObject data = new JsonObject();
        data.add("seller", seller);
        data.add("products", products);
        return data;
    }

    /** A product's page: its variants (seed "variants", else the product itself), prices, seller and brand; it counts as viewed. */
    private Object productDetail(Req req) throws Fail {
        JsonObject product = product(req.vars.get("id"));
        if (product == null) throw new Fail(404, "Produk tidak ditemukan");
        JsonArray variants = new JsonArray();
        boolean available = false;
        for (JsonElement e : product.has("variants") ? product.getAsJsonArray("variants") : single(product)) {
            JsonObject v = e.getAsJsonObject();
            JsonObject variant = new JsonObject();
            variant.addProperty("id", v.get("variant_id").getAsLong());
            variant.addProperty("variant_sku", product.get("product_sku").getAsString() + "-" + v.get("variant_id").getAsString());
            variant.addProperty("stock", v.get("stock").getAsLong());
            variant.addProperty("warning_stock_text", v.get("stock").getAsLong() < 3 ? "Sisa " + v.get("stock").getAsLong() : "");
            variant.add("pricing", product.get("pricing"));
            variant.add("options", v.has("options") ? v.get("options") : new JsonArray());
            variants.add(variant);
            available |= v.get("stock").getAsLong() > 0;
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : product.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("original", absolute(e.getAsJsonObject().get("original").getAsString()));
            image.addProperty("thumbnail400", absolute(e.getAsJsonObject().get("thumbnail400").getAsString()));
            images.add(image);
        }
        JsonObject formatted = product.getAsJsonObject("pricing").getAsJsonObject("formatted");
        JsonObject priceRange = new JsonObject();
        priceRange.add("app_effective_price", formatted.get("app_effective_price"));
        priceRange.add("discount", formatted.get("discount"));
        priceRange.add("base_price", formatted.get("base_price"));
        JsonObject seller = new JsonObject();
        seller.add("seller", product.get("store_name"));
        seller.addProperty("seller_id", product.get("store_id").getAsString());
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("seller_id").getAsString().equals(product.get("store_id").getAsString())) {
                seller.add("seller_location", e.getAsJsonObject().get("seller_location"));
                seller.add("seller_logo", e.getAsJsonObject().get("seller_logo"));
            }
        }
        JsonObject brand = new JsonObject();
        brand.addProperty("id", product.getAsJsonObject("brand").get("id").getAsString());
        brand.add("brand_name", product.getAsJsonObject("brand").get("name"));
        JsonObject detail = new JsonObject();
        detail.add("id", product.get("product_id"));
        detail.add("title", product.get("product_title"));
        detail.addProperty("description", product.has("description") ? product.get("description").getAsString() : "");
        detail.add("properties", new JsonArray());
        JsonArray spec = product.has("spec") ? product.getAsJsonArray("spec").deepCopy() : new JsonArray();
        for (JsonElement e : spec) {
            String value = e.getAsJsonObject().get("value").getAsString();
            if (value.startsWith("/")) e.getAsJsonObject().addProperty("value", serviceUrl("product") + value);
        }
        detail.add("spec", spec);
        detail.add("images", images);
        detail.add("price_range", priceRange);
        detail.add("max_quantity", product.get("stock"));
        detail.add("variants", variants);
        detail.addProperty("is_product_available", available ? 1 : 0);
        detail.add("product_category_ids", product.get("product_category_ids"));
        detail.add("product_category_names", product.get("product_category_names"));
        detail.add("seller", seller);
        detail.add("brand", brand);
        List<Long> viewed = recentViews.computeIfAbsent(customer(req), k -> new ArrayList<>());
        viewed.remove(product.get("product_id").getAsLong());
        viewed.add(product.get("product_id").getAsLong());
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        return data;
    }

    private static JsonArray single(JsonObject product) {
        JsonArray one = new JsonArray();
        one.add(product);
        return one;
    }

    /** The number and average rating of a product's reviews and its comment count, each with the latest two, from what the lists serve. */
    private Object socialSummary(Req req) throws Fail {
        String id = req.vars.get("id");
        if (product(id) == null) throw new Fail(404, "Produk tidak ditemukan");
        List<JsonObject> all = reviewsOf(id);
        JsonArray summary = new JsonArray();
        double sum = 0;
        for (JsonObject r : all) {
            sum += r.get("rating").getAsDouble();
            if (summary.size() < 2) summary.add(reviewItem(r));
        }
        JsonObject reviews = new JsonObject();
        reviews.addProperty("total", all.size());
        reviews.addProperty("rating", all.isEmpty() ? 0f : (float) (sum / all.size()));
        reviews.add("summary", summary);
        List<JsonObject> list = productComments.getOrDefault(id, new ArrayList<>());
        JsonArray latest = new JsonArray();
        for (int i = list.size() - 1; i >= Math.max(0, list.size() - 2); i--) latest.add(list.get(i));
        JsonObject comments = new JsonObject();
        comments.addProperty("total", list.size());
        comments.add("summary", latest);
        JsonObject data = new JsonObject();
        data.add("comments", comments);
        data.add("reviews", reviews);
        return data;
    }

    /** The OVO points a product earns (1% of its price) in words, its share link and the other products of its category. */
    private Object productPromo(Req req) throws Fail {
        JsonObject product = product(req.param("product_id"));
        if (product == null) throw new Fail(404, "Produk tidak ditemukan");
        JsonObject meta = new JsonObject();
        meta.addProperty("ovo_info", "1 poin OVO untuk setiap belanja Rp 100");
        meta.addProperty("ovo_reward", "Dapatkan " + dotted(price(product) / 100) + " poin OVO");
        meta.addProperty("share_url", serviceUrl("product") + "/p/" + product.get("product_id").getAsString());
        JsonArray similar = new JsonArray();
        for (JsonObject p : catalogue()) {
            if (p != product && segmentOf(p).equals(segmentOf(product))) similar.add(p);
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", "Produk Serupa");
        info.addProperty("product_count", String.valueOf(similar.size()));
        info.addProperty("web_url", "");
        JsonObject items = new JsonObject();
        items.add("info", info);
        items.add("products", similar);
        JsonObject data = new JsonObject();
        data.add("meta_data", meta);
        data.add("similar_items", items);
        return data;
    }

    private JsonObject product(String id) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static long price(JsonObject product) {
        return product.getAsJsonObject("pricing").getAsJsonObject("original").get("effective_price").getAsLong();
    }

    private JsonObject pageLinks(String base, int page, int perPage, int count) {
        String url = base + (base.contains("?") ? "&" : "?") + "per_page=" + perPage + "&page=";
        JsonObject links = new JsonObject();
        links.addProperty("self", url + page);
        links.addProperty("first", url + 1);
        links.addProperty("prev", page > 1 ? url + (page - 1) : "");
        links.addProperty("next", page * perPage < count ? url + (page + 1) : "");
        return links;
    }

    private static int number(String value, int fallback) {
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Products of a category, brand or store, matching the keyword and the filter query, in the chosen order, titled by the keyword, the category or the brand. */
    private Object productSearch(Req req) throws Fail {
        String q = req.param("q").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            String brand = p.getAsJsonObject("brand").get("id").getAsString();
            if (!req.param("category_id").isEmpty() && !p.getAsJsonArray("product_category_ids").contains(new com.google.gson.JsonPrimitive(req.param("category_id")))) continue;
            if (!req.param("brand_id").isEmpty() && !brand.equals(req.param("brand_id"))) continue;
            if (!req.param("store_id").isEmpty() && !p.get("store_id").getAsString().equals(req.param("store_id"))) continue;
            if (!q.isEmpty() && !p.get("product_title").getAsString().toLowerCase().contains(q)) continue;
            found.add(p);
        }
        StringBuilder self = new StringBuilder(serviceUrl("product") + "/products/search");
        String sep = "?";
        for (String key : new String[] {"category_id", "brand_id", "store_id", "q", "fq", "sort"}) {
            if (!req.param(key).isEmpty()) {
                self.append(sep).append(key).append('=').append(req.param(key));
                sep = "&";
            }
        }
        String title = req.param("q");
        for (JsonObject c : allCategories()) if (title.isEmpty() && c.get("id").getAsString().equals(req.param("category_id"))) title = c.get("title").getAsString();
        if (title.isEmpty() && brand(req.param("brand_id")) != null) title = brand(req.param("brand_id")).get("name").getAsString();
        return listAnswer(req, found, self.toString(), NEWEST, title);
    }

    private List<Long> bodyProductIds(Req req) {
        List<Long> ids = new ArrayList<>();
        JsonElement list = req.body.get("product_id");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsLong());
        }
        return ids;
    }

    /** For each product: how many customers hold it in their lovelist, and status 1 when the caller does. */
    private Object bulkLovelistCount(Req req) throws Fail {
        List<String> mine = lovelists.getOrDefault(customer(req), new ArrayList<>());
        JsonArray data = new JsonArray();
        for (long id : bodyProductIds(req)) {
            int total = 0;
            for (Map.Entry<Long, List<String>> e : lovelists.entrySet()) {
                if (e.getKey() != 0 && e.getValue().contains(String.valueOf(id))) total++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("product_id", id);
            item.addProperty("total", total);
            item.addProperty("status", mine.contains(String.valueOf(id)) ? 1 : 0);
            data.add(item);
        }
        return data;
    }

    private Object bulkCommentCount(Req req) throws Fail {
        customer(req);
        JsonArray data = new JsonArray();
        for (long id : bodyProductIds(req)) {
            JsonObject item = new JsonObject();
            item.addProperty("product_id", id);
            List<JsonObject> comments = productComments.getOrDefault(String.valueOf(id), new ArrayList<>());
            item.addProperty("total", comments.size());
            JsonArray last = new JsonArray();
            if (!comments.isEmpty()) last.add(comments.get(comments.size() - 1));
            item.add("last_comment", last);
            data.add(item);
        }
        return data;
    }

    private Object addLovelist(Req req) throws Fail {
        User user = req.user();
        String id = req.vars.get("id");
        if (product(id) == null) throw new Fail(404, "Produk tidak ditemukan");
        List<String> list = lovelists.computeIfAbsent(user.id, k -> new ArrayList<>());
        if (!list.contains(id)) list.add(0, id);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    private Object removeLovelist(Req req) throws Fail {
        User user = req.user();
        List<String> list = lovelists.computeIfAbsent(user.id, k -> new ArrayList<>());
        list.removeAll(Arrays.asList(req.vars.get("ids").split(",")));
        return new JsonArray();
    }

    /** The caller's albums, a page at a time. */
    private Object albumList(Req req) throws Fail {
        User user = req.user();
        List<JsonObject> list = albums.getOrDefault(user.id, new ArrayList<>());
        int page = Math.max(1, number(req.param("page"), 1));
        int perPage = Math.max(1, number(req.param("per_page"), 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            items.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("albums", items);
        data.add("links", pageLinks(serviceUrl("productsocial") + "/albums", page, perPage, list.size()));
        return data;
    }

    /** Deletes the caller's albums named in the comma-separated id list. */
    private Object deleteAlbums(Req req) throws Fail {
        User user = req.user();
        List<String> ids = Arrays.asList(req.vars.get("ids").split(","));
        albums.getOrDefault(user.id, new ArrayList<>()).removeIf(album -> ids.contains(album.get("id").getAsString()));
        return new JsonObject();
    }

    private JsonObject album(User user, String id) throws Fail {
        for (JsonObject album : albums.getOrDefault(user.id, new ArrayList<>())) {
            if (album.get("id").getAsString().equals(id)) return album;
        }
        throw new Fail(404, "Album tidak ditemukan");
    }

    /** A new album of the caller; an account without email or phone gets the prompt to add it instead. */
    private Object createAlbum(Req req) throws Fail {
        User user = req.user();
        if (req.str("name").isEmpty()) throw new Fail(400, "Nama album wajib diisi");
        JsonObject data = new JsonObject();
        if (user.email.isEmpty() || user.phone.isEmpty()) {
            JsonObject popup = new JsonObject();
            popup.addProperty("title", user.email.isEmpty() ? "Email" : "Nomor HP");
            popup.addProperty("description", "Lengkapi akun untuk membuat album");
            popup.addProperty("email", user.email);
            popup.addProperty("phone_number", user.phone);
            data.addProperty("status", 0);
            data.add("popup_message", popup);
            return data;
        }
        long next = 1;
        for (List<JsonObject> list : albums.values()) {
            for (JsonObject album : list) next = Math.max(next, album.get("id").getAsLong() + 1);
        }
        String id = String.valueOf(next);
        JsonObject album = new JsonObject();
        album.addProperty("id", id);
        album.addProperty("cust_id", user.id);
        album.addProperty("cust_name", user.name);
        album.addProperty("name", req.str("name"));
        album.addProperty("desc", req.str("description"));
        album.addProperty("products_count", 0);
        album.add("products", new JsonArray());
        album.addProperty("url_share", "shop://album/" + id);
        albums.computeIfAbsent(user.id, k -> new ArrayList<>()).add(0, album);
        data.addProperty("status", 1);
        data.addProperty("album_id", id);
        return data;
    }

    private Object updateAlbum(Req req) throws Fail {
        JsonObject album = album(req.user(), req.vars.get("id"));
        if (req.str("name").isEmpty()) throw new Fail(400, "Nama album wajib diisi");
        album.addProperty("name", req.str("name"));
        album.addProperty("desc", req.str("description"));
        return new JsonObject();
    }

    /** An album with its products; any session may open it, as a shared album link does. */
    private Object albumDetail(Req req) throws Fail {
        req.session();
        JsonObject found = null;
        for (List<JsonObject> list : albums.values()) {
            for (JsonObject album : list) if (album.get("id").getAsString().equals(req.vars.get("id"))) found = album;
        }
        if (found == null) throw new Fail(404, "Album tidak ditemukan");
        JsonObject album = found.deepCopy();
        album.add("links", pageLinks(serviceUrl("productsocial") + "/albums/" + req.vars.get("id"), 1, 20, album.getAsJsonArray("products").size()));
        return album;
    }

    /** Adds the products (comma-separated ids; a lovelist item's wishlist id is its product id) to each named album. */
    private Object addToAlbums(Req req, String productIds) throws Fail {
        User user = req.user();
        for (String albumId : req.vars.get("albumIds").split(",")) {
            JsonObject album = album(user, albumId);
            JsonArray products = album.getAsJsonArray("products");
            for (String id : productIds.split(",")) {
                JsonObject p = product(id);
                if (p == null) throw new Fail(404, "Produk tidak ditemukan");
                boolean present = false;
                for (JsonElement e : products) present |= e.getAsJsonObject().get("product_id").getAsString().equals(id);
                if (!present) {
                    JsonObject copy = p.deepCopy();
                    copy.addProperty("wishlist_id", id);
                    products.add(copy);
                }
            }
            album.addProperty("products_count", products.size());
        }
        return new JsonObject();
    }

    private Object removeFromAlbum(Req req) throws Fail {
        JsonObject album = album(req.user(), req.vars.get("albumId"));
        List<String> ids = Arrays.asList(req.vars.get("ids").split(","));
        JsonArray kept = new JsonArray();
        for (JsonElement e : album.getAsJsonArray("products")) {
            if (!ids.contains(e.getAsJsonObject().get("product_id").getAsString())) kept.add(e);
        }
        album.add("products", kept);
        album.addProperty("products_count", kept.size());
        return new JsonObject();
    }

    /** The caller's lovelist, newest first, a page at a time. */
    private Object lovelist(Req req) throws Fail {
        User user = req.user();
        List<String> ids = lovelists.getOrDefault(user.id, new ArrayList<>());
        int page = Math.max(1, number(req.param("page"), 1));
        int perPage = Math.max(1, number(req.param("per_page"), 20));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(ids.size(), page * perPage); i++) {
            JsonObject p = product(ids.get(i)).deepCopy();
            p.addProperty("wishlist_id", ids.get(i));
            p.addProperty("is_engaged", true);
            products.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("links", pageLinks(serviceUrl("productsocial") + "/gets", page, perPage, ids.size()));
        data.add("products", products);
        return data;
    }

    /** Brand id to product count, over the products of the category (all products when none is given), by brand name. */
    private Map<String, Integer> brandCounts(String categoryId) {
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!categoryId.isEmpty() && !p.getAsJsonArray("product_category_ids").contains(new com.google.gson.JsonPrimitive(categoryId))) continue;
            counts.merge(p.getAsJsonObject("brand").get("id").getAsString(), 1, Integer::sum);
        }
        return counts;
    }

    private JsonObject brand(String id) {
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The brands of a category grouped by first letter, A to Z. */
    private Object brandList(Req req) throws Fail {
        Map<String, JsonArray> groups = new java.util.TreeMap<>();
        Map<String, Integer> counts = brandCounts(req.param("category_id"));
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            String name = brand(c.getKey()).get("name").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("facetrange", c.getKey());
            item.addProperty("facetdisplay", name);
            item.addProperty("is_selected", 0);
            item.addProperty("count", c.getValue());
            groups.computeIfAbsent(name.substring(0, 1).toUpperCase(), k -> new JsonArray()).add(item);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("group", g.getKey());
            group.add("brands", g.getValue());
            items.add(group);
        }
        JsonObject info = new JsonObject();
        info.addProperty("total", counts.size());
        JsonObject data = new JsonObject();
        data.add("links", pageLinks(serviceUrl("product") + "/brands?category_id=" + req.param("category_id"), 1, Math.max(1, counts.size()), counts.size()));
        data.add("info", info);
        data.add("items", items);
        return data;
    }

    private Object featuredBrands(Req req) throws Fail {
        JsonArray data = new JsonArray();
        for (String id : brandCounts(req.param("category_id")).keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("type", "brand");
            item.addProperty("title", brand(id).get("name").getAsString());
            item.addProperty("id", Integer.parseInt(id));
            item.addProperty("bgcolor", "#FFFFFF");
            item.addProperty("image_url", "/images/brand/" + id + ".png");
            item.addProperty("link", "");
            data.add(item);
        }
        return data;
    }

    /** A product list answer: the products that match the filter query in the chosen order, a page of them, the facets of all candidates, the sort options and the links; an empty title keeps the screen's own. */
    private JsonObject listAnswer(Req req, List<JsonObject> candidates, String self, java.util.Comparator<JsonObject> defaultOrder, String title) {
        java.util.Set<String> selected = new java.util.HashSet<>(Arrays.asList(req.param("fq").split(",")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : candidates) if (matchesFilter(p, req.param("fq"))) found.add(p);
        String sort = req.param("sort");
        if (sort.equals("price_asc")) found.sort((x, y) -> Long.compare(price(x), price(y)));
        else if (sort.equals("price_desc")) found.sort((x, y) -> Long.compare(price(y), price(x)));
        else found.sort(defaultOrder);
        int page = Math.max(1, number(req.param("page"), 1));
        int perPage = Math.max(1, number(req.param("per_page"), 20));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) products.add(found.get(i));

        Map<String, String> brandNames = new LinkedHashMap<>();
        for (JsonObject p : candidates) {
            brandNames.put(p.getAsJsonObject("brand").get("id").getAsString(), p.getAsJsonObject("brand").get("name").getAsString());
        }
        JsonArray facets = new JsonArray();
        facets.add(facet("brand", "Brand", facetData("brand", brandNames, null, candidates, selected)));
        JsonArray categoryData = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("type").getAsString().equals("category") || count(candidates, "category", c.get("id").getAsString()) == 0) continue;
            Map<String, String> subs = new LinkedHashMap<>();
            if (c.has("sub_categories")) {
                for (JsonElement sub : c.getAsJsonArray("sub_categories")) subs.put(sub.getAsJsonObject().get("id").getAsString(), sub.getAsJsonObject().get("title").getAsString());
            }
            JsonObject item = facetItem("category", c.get("id").getAsString(), c.get("title").getAsString(), candidates, selected);
            item.add("childs", facetData("category", subs, null, candidates, selected));
            categoryData.add(item);
        }
        facets.add(facet("category", "Kategori", categoryData));
        JsonObject filters = seed.getAsJsonObject("filters");
        Map<String, String> colors = new LinkedHashMap<>();
        Map<String, String> codes = new HashMap<>();
        for (JsonElement e : filters.getAsJsonArray("colors")) {
            colors.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString());
            codes.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("code").getAsString());
        }
        facets.add(facet("color", "Warna", facetData("color", colors, codes, candidates, selected)));
        JsonArray sizeData = new JsonArray();
        for (JsonElement e : filters.getAsJsonArray("size_groups")) {
            Map<String, String> sizes = new LinkedHashMap<>();
            for (JsonElement size : e.getAsJsonObject().getAsJsonArray("sizes")) sizes.put(size.getAsString(), size.getAsString());
            JsonArray childs = facetData("size", sizes, null, candidates, selected);
            if (childs.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("facetrange", "size");
            group.addProperty("facetdisplay", e.getAsJsonObject().get("name").getAsString());
            group.addProperty("is_selected", 0);
            group.addProperty("count", 0);
            group.add("childs", childs);
            sizeData.add(group);
        }
        facets.add(facet("size", "Ukuran", sizeData));
        JsonObject priceFacet = facet("price", "Harga", new JsonArray());
        long min = Long.MAX_VALUE, max = 0, selectedMin = -1, selectedMax = -1;
        for (JsonObject p : candidates) {
            min = Math.min(min, price(p));
            max = Math.max(max, price(p));
        }
        for (String part : selected) {
            if (part.startsWith("price:") && part.indexOf('-') > 6) {
                selectedMin = Long.parseLong(part.substring(6, part.indexOf('-')));
                selectedMax = Long.parseLong(part.substring(part.indexOf('-') + 1));
            }
        }
        priceFacet.add("range", range(candidates.isEmpty() ? 0 : min, max));
        priceFacet.add("selected_range", range(selectedMin, selectedMax));
        facets.add(priceFacet);
        Map<String, String> methods = new LinkedHashMap<>();
        for (JsonElement e : filters.getAsJsonArray("shipping_methods")) methods.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString());
        facets.add(facet("shipping_methods", "Pengiriman", facetData("shipping_methods", methods, null, candidates, selected)));

        JsonArray sorts = new JsonArray();
        for (String[] option : new String[][] {{"Terbaru", "newest"}, {"Harga Terendah", "price_asc"}, {"Harga Tertinggi", "price_desc"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("title", option[0]);
            item.addProperty("q", option[1]);
            item.addProperty("is_selected", option[1].equals(sort.isEmpty() ? "newest" : sort) ? 1 : 0);
            sorts.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("product_count", found.size());
        info.addProperty("web_url", "");

        JsonObject data = new JsonObject();
        data.add("links", pageLinks(self, page, perPage, found.size()));
        data.add("info", info);
        data.add("facets", facets);
        data.add("sorts", sorts);
        data.add("products", products);
        return data;
    }

    /** Whether a product matches the app's filter query: "id:value" pairs joined by commas; values of one id are alternatives, and every id must match. */
    private boolean matchesFilter(JsonObject p, String fq) {
        Map<String, List<String>> wanted = new LinkedHashMap<>();
        for (String part : fq.split(",")) {
            int colon = part.indexOf(':');
            if (colon > 0) wanted.computeIfAbsent(part.substring(0, colon), k -> new ArrayList<>()).add(part.substring(colon + 1));
        }
        for (Map.Entry<String, List<String>> w : wanted.entrySet()) {
            boolean any = false;
            for (String value : w.getValue()) {
                if (w.getKey().equals("price")) {
                    String[] bounds = value.split("-");
                    any |= bounds.length == 2 && price(p) >= number(bounds[0], 0) && price(p) <= number(bounds[1], Integer.MAX_VALUE);
                } else {
                    any |= facetValues(p, w.getKey()).contains(value);
                }
            }
            if (!any) return false;
        }
        return true;
    }

    /** A product's values for a filter id: its brand, its categories, and its colour, sizes and shipping methods from seed "filters". */
    private List<String> facetValues(JsonObject p, String id) {
        List<String> values = new ArrayList<>();
        JsonObject extra = seed.getAsJsonObject("filters").getAsJsonObject("products").getAsJsonObject(p.get("product_id").getAsString());
        if (id.equals("brand")) values.add(p.getAsJsonObject("brand").get("id").getAsString());
        else if (id.equals("category")) for (JsonElement c : p.getAsJsonArray("product_category_ids")) values.add(c.getAsString());
        else if (extra != null && extra.has(id)) for (JsonElement v : extra.getAsJsonArray(id)) values.add(v.getAsString());
        return values;
    }

    private int count(List<JsonObject> products, String id, String value) {
        int count = 0;
        for (JsonObject p : products) if (facetValues(p, id).contains(value)) count++;
        return count;
    }

    private static JsonObject facet(String id, String title, JsonArray data) {
        JsonObject facet = new JsonObject();
        facet.addProperty("id", id);
        facet.addProperty("title", title);
        facet.add("data", data);
        return facet;
    }

    private JsonObject facetItem(String id, String value, String name, List<JsonObject> products, java.util.Set<String> selected) {
        JsonObject item = new JsonObject();
        item.addProperty("facetrange", value);
        item.addProperty("facetdisplay", name);
        item.addProperty("is_selected", selected.contains(id + ":" + value) ? 1 : 0);
        item.addProperty("count", count(products, id, value));
        return item;
    }

    /** One facet entry per value that some product holds, marked selected when the query names it. */
    private JsonArray facetData(String id, Map<String, String> names, Map<String, String> colorCodes, List<JsonObject> products, java.util.Set<String> selected) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, String> value : names.entrySet()) {
            if (count(products, id, value.getKey()) == 0) continue;
            JsonObject item = facetItem(id, value.getKey(), value.getValue(), products, selected);
            if (colorCodes != null) item.addProperty("colorcode", colorCodes.get(value.getKey()));
            data.add(item);
        }
        return data;
    }

    private static JsonObject range(long min, long max) {
        JsonObject range = new JsonObject();
        range.addProperty("min", min);
        range.addProperty("max", max);
        return range;
    }

    // ---- saved cards

    private List<JsonObject> userCards(Req req) throws Fail {
        return cards.computeIfAbsent(req.user().id, k -> new ArrayList<>());
    }

    private JsonObject card(List<JsonObject> list, Req req) throws Fail {
        for (JsonObject card : list) if (card.get("id").getAsString().equals(req.vars.get("id"))) return card;
        throw new Fail(404, "Kartu tidak ditemukan");
    }

    private static JsonObject accountMessage(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    private Object cardList(Req req) throws Fail {
        JsonArray list = new JsonArray();
        for (JsonObject card : userCards(req)) list.add(card);
        return list;
    }

    private Object setDefaultCard(Req req) throws Fail {
        List<JsonObject> list = userCards(req);
        JsonObject chosen = card(list, req);
        for (JsonObject card : list) card.addProperty("fg_default", card == chosen ? "1" : "0");
        return accountMessage("Kartu utama telah diubah");
    }

    private Object deleteCard(Req req) throws Fail {
        List<JsonObject> list = userCards(req);
        JsonObject card = card(list, req);
        list.remove(card);
        if (card.get("fg_default").getAsString().equals("1") && !list.isEmpty()) list.get(0).addProperty("fg_default", "1");
        return accountMessage("Kartu telah dihapus");
    }

    /** Pays a top-up order with the chosen method: the order keeps the method, and the answer is its payment-instructions page. */
    private Object payDigitalOrder(Req req) throws Fail {
        req.session();
        String orderId = text(req.body.getAsJsonObject("data").getAsJsonObject("relationships").getAsJsonObject("order").getAsJsonObject("data"), "id");
        if (checkoutOrders.containsKey(orderId)) return payCheckoutOrder(req, orderId);
        JsonObject order = digitalOrders.get(orderId);
        if (order == null) throw new Fail(404, "Pesanan tidak ditemukan");
        String method = text(attributes(req.body), "payment_method");
        if (method.isEmpty()) throw new Fail(422, "Metode pembayaran belum dipilih");
        order.addProperty("payment_method", method);
        if (attributes(req.body).has("virtual_account")) order.add("virtual_account", attributes(req.body).getAsJsonObject("virtual_account").get("id"));
        return jsonApi(resource("payments", orderId, attrs("url", serviceUrl("digital") + "/payment/" + orderId)), new JsonArray(), null);
    }

    /** Card payments forget one of the caller's saved cards, named by its saved token. */
    private Object deleteSavedCard(Req req) throws Fail {
        List<JsonObject> list = userCards(req);
        String token = text(attributes(req.body), "saved_token_id");
        for (JsonObject card : list) {
            if (card.get("saved_token_id").getAsString().equals(token)) {
                list.remove(card);
                return jsonApi(resource("delete_ccpayment", token, new JsonObject()), new JsonArray(), null);
            }
        }
        throw new Fail(404, "Kartu tidak ditemukan");
    }

    // ---- curated product lists, banners and search suggestions

    private static final int PAGE_SIZE = 10;
    private static final String[][] SORTS = {{"Terlaris", "best_seller"}, {"Terbaru", "newest"},
            {"Harga Terendah", "price_asc"}, {"Harga Tertinggi", "price_desc"}, {"Diskon Terbesar", "discount"}};

    private List<JsonObject> catalogue() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) out.add(e.getAsJsonObject());
        return out;
    }

    private int sold(JsonObject p) {
        JsonElement n = seed.getAsJsonObject("sold").get(p.get("product_id").getAsString());
        return n == null ? 0 : n.getAsInt();
    }

    private static int discount(JsonObject p) {
        return p.getAsJsonObject("pricing").getAsJsonObject("original").get("discount").getAsInt();
    }

    /** The segment whose top-level category holds one of the product's categories. */
    private String segmentOf(JsonObject p) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject top = e.getAsJsonObject();
            for (String id : categoryIds(top)) {
                if (p.getAsJsonArray("product_category_ids").contains(new com.google.gson.JsonPrimitive(id))) return top.get("segment_id").getAsString();
            }
        }
        return "";
    }

    private static List<String> categoryIds(JsonObject category) {
        List<String> ids = new ArrayList<>();
        ids.add(category.get("id").getAsString());
        if (category.has("sub_categories")) {
            for (JsonElement c : category.getAsJsonArray("sub_categories")) ids.add(c.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    private void sortProducts(List<JsonObject> list, String sort) {
        switch (sort) {
            case "best_seller":
                list.sort((a, b) -> Integer.compare(sold(b), sold(a)));
                break;
            case "newest":
                list.sort((a, b) -> Long.compare(b.get("product_id").getAsLong(), a.get("product_id").getAsLong()));
                break;
            case "price_asc":
                list.sort((a, b) -> Long.compare(price(a), price(b)));
                break;
            case "price_desc":
                list.sort((a, b) -> Long.compare(price(b), price(a)));
                break;
            case "discount":
                list.sort((a, b) -> Integer.compare(discount(b), discount(a)));
                break;
            default:
        }
    }

    /** Best sellers, recently viewed or recommended products, sorted and paged as the listing screens read them. */
    private Object productList(Req req, String kind) throws Fail {
        long customer = customer(req);
        String segment = req.param("segment_id"), sort = req.param("sort");
        List<JsonObject> list = new ArrayList<>();
        String title;
        if (kind.equals("recent_view")) {
            title = "Terakhir Dilihat";
            List<Long> viewed = recentViews.getOrDefault(customer, new ArrayList<>());
            for (int i = viewed.size() - 1; i >= 0; i--) {
                JsonObject p = product(String.valueOf(viewed.get(i)));
                if (p != null) list.add(p);
            }
        } else if (kind.equals("recommended_products") && !req.param("product_id").isEmpty()) {
            title = "Rekomendasi";
            JsonObject seen = product(req.param("product_id"));
            if (seen == null) throw new Fail(404, "Produk tidak ditemukan");
            for (JsonObject p : catalogue()) {
                if (p != seen && segmentOf(p).equals(segmentOf(seen))) list.add(p);
            }
            if (sort.isEmpty()) sort = "best_seller";
        } else {
            title = kind.equals("best_seller") ? "Terlaris" : "Rekomendasi";
            for (JsonObject p : catalogue()) {
                if (segment.isEmpty() || segment.equals("-1") || segmentOf(p).equals(segment)) list.add(p);
            }
            if (sort.isEmpty()) sort = "best_seller";
        }
        sortProducts(list, sort);
        List<String> mine = lovelists.getOrDefault(customer, new ArrayList<>());
        int page = Math.max(1, number(req.param("page"), 1));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            JsonObject p = list.get(i).deepCopy();
            p.addProperty("is_engaged", mine.contains(p.get("product_id").getAsString()));
            products.add(p);
        }
        StringBuilder self = new StringBuilder(serviceUrl(req.service) + "/" + req.path + "?");
        for (Map.Entry<String, String> e : req.query.entrySet()) {
            if (!e.getKey().equals("page")) self.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        self.append("page=");
        JsonObject links = new JsonObject();
        links.addProperty("self", self.toString() + page);
        links.addProperty("first", self.toString() + 1);
        links.addProperty("next", page * PAGE_SIZE < list.size() ? self.toString() + (page + 1) : "");
        links.addProperty("prev", page > 1 ? self.toString() + (page - 1) : "");
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("product_count", list.size());
        info.addProperty("web_url", "");
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) {
            JsonObject o = new JsonObject();
            o.addProperty("title", s[0]);
            o.addProperty("q", s[1]);
            o.addProperty("is_selected", s[1].equals(sort) ? 1 : 0);
            sorts.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("links", links);
        data.add("info", info);
        data.add("facets", new JsonArray());
        data.add("sorts", sorts);
        data.add("products", products);
        return data;
    }

    private static final java.util.Comparator<JsonObject> NEWEST =
            (x, y) -> Long.compare(y.get("product_id").getAsLong(), x.get("product_id").getAsLong());

    /** The products of a segment's categories (all segments when none is given), with the filter query, titled as the segment's curated floor of the list. */
    private Object segmentList(Req req, String path, java.util.Comparator<JsonObject> order) {
        List<com.google.gson.JsonPrimitive> categories = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (!req.param("segment_id").isEmpty() && !category.get("segment_id").getAsString().equals(req.param("segment_id"))) continue;
            categories.add(new com.google.gson.JsonPrimitive(category.get("id").getAsString()));
            if (category.has("sub_categories")) {
                for (JsonElement sub : category.getAsJsonArray("sub_categories")) {
                    categories.add(new com.google.gson.JsonPrimitive(sub.getAsJsonObject().get("id").getAsString()));
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean inSegment = false;
            for (com.google.gson.JsonPrimitive c : categories) inSegment |= p.getAsJsonArray("product_category_ids").contains(c);
            if (!inSegment) continue;
            found.add(p);
        }
        String self = serviceUrl("promo") + "/" + path + (req.param("segment_id").isEmpty() ? "" : "?segment_id=" + req.param("segment_id"));
        String title = "";
        JsonElement floors = seed.getAsJsonObject("recommended_promo").get(req.param("segment_id"));
        for (JsonElement e : floors == null ? new JsonArray() : floors.getAsJsonArray()) {
            if (e.getAsJsonObject().get("type").getAsString().equals(path)) title = e.getAsJsonObject().get("title").getAsString();
        }
        return listAnswer(req, found, self, order, title);
    }

    private static JsonObject related(String text, String value, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        o.addProperty("count", count);
        return o;
    }

    private List<JsonObject> allCategories() {
        List<JsonObject> flat = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            flat.add(e.getAsJsonObject());
            if (e.getAsJsonObject().has("sub_categories")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("sub_categories")) flat.add(c.getAsJsonObject());
            }
        }
        return flat;
    }

    /** Categories, product and brand keywords, and hashtags that hold the typed text. */
    private Object suggestion(Req req) throws Fail {
        if (req.param("mode").equals("empty")) return emptySearchContent();
        String q = req.param("q").trim().toLowerCase(java.util.Locale.ROOT).replace("#", "");
        if (q.isEmpty()) throw new Fail(400, "Kata kunci wajib diisi");
        JsonArray categories = new JsonArray(), keywords = new JsonArray(), hashtags = new JsonArray();
        for (JsonObject c : allCategories()) {
            if (!c.get("title").getAsString().toLowerCase(java.util.Locale.ROOT).contains(q)) continue;
            int count = 0;
            for (JsonObject p : catalogue()) {
                if (p.getAsJsonArray("product_category_ids").contains(new com.google.gson.JsonPrimitive(c.get("id").getAsString()))) count++;
            }
            categories.add(related(c.get("title").getAsString(), c.get("id").getAsString(), count));
        }
        Map<String, Integer> words = new LinkedHashMap<>();
        for (JsonObject p : catalogue()) {
            for (String text : new String[]{p.get("product_title").getAsString(), p.getAsJsonObject("brand").get("name").getAsString()}) {
                if (text.toLowerCase(java.util.Locale.ROOT).contains(q)) words.merge(text, 1, Integer::sum);
            }
        }
        words.forEach((text, count) -> keywords.add(related(text, text, count)));
        for (JsonElement e : seed.getAsJsonArray("hashtag_campaigns")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("hashtag").getAsString().toLowerCase(java.util.Locale.ROOT).contains(q)) {
                hashtags.add(related(h.get("hashtag").getAsString(), h.get("id").getAsString(), h.getAsJsonArray("contents").size()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("related_category", categories);
        data.add("related_keyword", keywords);
        data.add("related_hashtag", hashtags);
        return data;
    }

    /** What a search that found nothing shows: a note and the best sellers. */
    private Object emptySearchContent() {
        JsonObject note = new JsonObject();
        note.addProperty("original", "");
        note.addProperty("thumbnail", "<p>Coba kata kunci lain, atau lihat produk terlaris kami.</p>");
        JsonObject banner = new JsonObject();
        banner.addProperty("type", "banner");
        banner.addProperty("title", "Tidak ditemukan");
        banner.add("data", note);
        List<JsonObject> list = catalogue();
        sortProducts(list, "best_seller");
        JsonArray products = new JsonArray();
        for (int i = 0; i < Math.min(4, list.size()); i++) products.add(list.get(i));
        JsonObject recommended = new JsonObject();
        recommended.addProperty("type", "product");
        recommended.addProperty("title", "Produk Terlaris");
        recommended.add("data", products);
        JsonArray data = new JsonArray();
        data.add(banner);
        data.add(recommended);
        return data;
    }

    /** The banner and share address of a brand of the seed. */
    private Object brandBanner(Req req) throws Fail {
        if (brand(req.param("brand_id")) == null) throw new Fail(404, "Brand tidak ditemukan");
        JsonObject banner = new JsonObject();
        banner.add("images", image("/images/banner/brand-" + req.param("brand_id") + ".png"));
        JsonObject data = new JsonObject();
        data.add("banner", banner);
        data.addProperty("share_url", baseUrl() + "/brand/" + req.param("brand_id"));
        data.add("forever_banner", seed.get("forever_banner"));
        return data;
    }

    /** The banner of a category of the seed, linking to the category's product list. */
    private Object categoryBanner(Req req) throws Fail {
        String id = req.param("category_id");
        boolean known = false;
        for (JsonObject c : allCategories()) known |= c.get("id").getAsString().equals(id);
        if (!known) throw new Fail(404, "Kategori tidak ditemukan");
        JsonObject link = new JsonObject();
        link.addProperty("type", "category");
        link.addProperty("target", id);
        JsonObject banner = new JsonObject();
        banner.add("images", image("/images/banner/category-" + id + ".png"));
        banner.add("link", link);
        JsonObject data = new JsonObject();
        data.add("banner", banner);
        data.add("forever_banner", seed.get("forever_banner"));
        data.addProperty("share_url", baseUrl() + "/category/" + id);
        return data;
    }

    // ---- profile

    private Object editProfile(Req req) throws Fail {
        User u = req.user();
        String name = req.str("name"), email = req.str("email"), phone = req.str("phone");
        String oldPassword = req.password("old_pwd"), newPassword = req.password("new_pwd");
        if (!newPassword.isEmpty()) {
            if (!u.password.equals(oldPassword)) throw new Fail(400, "Password lama salah");
            if (newPassword.length() < 6) throw new Fail(400, "Password minimal 6 karakter");
        }
        if (!email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            if (!isEmail(email)) throw new Fail(400, "Format email tidak sesuai");
            User other = findUser(email);
            if (other != null && other != u && other.verified) throw new Fail(409, "Email sudah terdaftar");
            u.email = email;
        }
        if (!phone.isEmpty()) u.phone = phone;
        if (!name.isEmpty()) u.name = name;
        if (!req.str("gender").isEmpty()) u.gender = req.str("gender");
        if (!req.str("birthday").isEmpty()) u.birthday = req.str("birthday");
        if (!newPassword.isEmpty()) u.password = newPassword;
        JsonObject info = new JsonObject();
        info.addProperty("user_id", String.valueOf(u.id));
        info.addProperty("email", u.email);
        info.addProperty("hp", u.phone);
        info.addProperty("gender", u.gender);
        info.addProperty("birthday", u.birthday);
        info.addProperty("name", u.name);
        info.addProperty("user_point", String.valueOf(u.userPoint));
        info.addProperty("avatar", u.avatar);
        JsonObject auth = new JsonObject();
        auth.add("info", info);
        auth.addProperty("token", req.session().token);
        JsonObject data = accountMessage("Profil berhasil diubah");
        data.add("auth", auth);
        return data;
    }

    private Object validateOvo(Req req) throws Fail {
        User u = req.user();
        String ovoId = req.str("phone");
        if (!ovoId.matches("\\d{10,13}")) throw new Fail(400, "OVO ID tidak valid");
        pendingOvoIds.put(u.id, ovoId);
        JsonObject data = new JsonObject();
        data.addProperty("interval", "3");
        return data;
    }

    private Object ovoStatus(Req req) throws Fail {
        User u = req.user();
        if (!req.vars.get("id").equals(pendingOvoIds.get(u.id))) throw new Fail(400, "OVO ID belum divalidasi");
        pendingOvoIds.remove(u.id);
        u.ovoId = req.vars.get("id");
        u.ovoVerified = true;
        JsonObject data = new JsonObject();
        data.addProperty("message", "OVO ID terverifikasi");
        return data;
    }

    // ---- address book

    private Object addressList(Req req) throws Fail {
        List<JsonObject> list = addresses.computeIfAbsent(req.user().id, k -> new ArrayList<>());
        int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
        int perPage = req.param("per_page").isEmpty() ? 10 : Integer.parseInt(req.param("per_page"));
        JsonArray shipping = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < list.size() && i < page * perPage; i++) shipping.add(list.get(i));
        JsonObject data = new JsonObject();
        data.add("shipping", shipping);
        return data;
    }

    private Object changeAddress(Req req, boolean delete) throws Fail {
        List<JsonObject> list = addresses.computeIfAbsent(req.user().id, k -> new ArrayList<>());
        JsonObject chosen = null;
        for (JsonObject address : list) if (address.get("id").getAsString().equals(req.vars.get("id"))) chosen = address;
        if (chosen == null) throw new Fail(404, "Alamat tidak ditemukan");
        if (delete) {
            list.remove(chosen);
            if (chosen.get("fg_default").getAsInt() == 1 && !list.isEmpty()) list.get(0).addProperty("fg_default", 1);
        } else {
            for (JsonObject address : list) address.addProperty("fg_default", address == chosen ? 1 : 0);
        }
        JsonObject data = accountMessage(delete ? "Alamat telah dihapus" : "Alamat utama telah diubah");
        data.addProperty("address_id", req.vars.get("id"));
        return data;
    }

    /** Adds (id null) or edits an address; city and province follow from the district of the seed's regions. */
    private Object saveAddress(Req req, String id) throws Fail {
        List<JsonObject> list = addresses.computeIfAbsent(req.user().id, k -> new ArrayList<>());
        JsonObject address = null;
        for (JsonObject a : list) if (a.get("id").getAsString().equals(id)) address = a;
        if (id != null && address == null) throw new Fail(404, "Alamat tidak ditemukan");
        JsonObject district = null, city = null, province = null;
        for (JsonElement p : seed.getAsJsonArray("regions"))
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities"))
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts"))
                    if (d.getAsJsonObject().get("id").getAsString().equals(req.str("district_id"))) {
                        district = d.getAsJsonObject();
                        city = c.getAsJsonObject();
                        province = p.getAsJsonObject();
                    }
        if (district == null) throw new Fail(400, "Kecamatan tidak ditemukan");
        for (String key : new String[]{"address_label", "fullname", "address", "zipcode", "phone"})
            if (req.str(key).isEmpty()) throw new Fail(400, "Data alamat belum lengkap");
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", nextAddressId++);
            list.add(address);
        }
        boolean isDefault = req.str("fg_default").equals("1") || list.size() == 1;
        if (isDefault) for (JsonObject a : list) a.addProperty("fg_default", 0);
        address.addProperty("fg_default", isDefault ? 1 : address.has("fg_default") ? address.get("fg_default").getAsInt() : 0);
        for (String key : new String[]{"address_label", "fullname", "address", "zipcode", "phone", "latitude", "longitude"})
            address.addProperty(key, req.str(key));
        address.addProperty("province", province.get("province").getAsString());
        address.addProperty("city", city.get("name").getAsString());
        address.addProperty("city_id", city.get("city_id").getAsLong());
        address.addProperty("district", district.get("name").getAsString());
        address.addProperty("district_id", district.get("id").getAsLong());
        address.addProperty("is_supported_pin_point", district.get("is_supported_pin_point").getAsInt());
        JsonObject data = accountMessage(id == null ? "Alamat telah ditambahkan" : "Alamat telah diubah");
        data.addProperty("address_id", address.get("id").getAsString());
        return data;
    }

    /** Cities whose name or province holds q, ten a page. */
    private Object cityList(Req req) throws Fail {
        req.session();
        String q = req.param("q").toLowerCase(Locale.ROOT);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                String name = city.get("name").getAsString() + ", " + province.get("province").getAsString();
                if (!name.toLowerCase(Locale.ROOT).contains(q)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                item.addProperty("filter_value", city.get("city_id").getAsString());
                item.addProperty("city_id", city.get("city_id").getAsLong());
                item.addProperty("province_id", province.get("province_id").getAsLong());
                matching.add(item);
            }
        }
        return regionPage(req, "cities", matching);
    }

    private Object districtList(Req req) throws Fail {
        req.session();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("regions"))
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities"))
                if (c.getAsJsonObject().get("city_id").getAsString().equals(req.param("city_id")))
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                        JsonObject item = d.getAsJsonObject().deepCopy();
                        item.addProperty("filter_value", item.get("id").getAsString());
                        matching.add(item);
                    }
        return regionPage(req, "districts", matching);
    }

    /** Places of the seed whose name holds the terms, nearest first; without terms (the app sends "null"), the given point named after its nearest place. */
    private Object searchNearest(Req req) throws Fail {
        String terms = req.param("terms").equals("null") ? "" : req.param("terms").toLowerCase(Locale.ROOT);
        double lat = Double.parseDouble(req.param("latitude")), lng = Double.parseDouble(req.param("longitude"));
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(terms)) places.add(place);
        }
        if (places.isEmpty()) throw new Fail(404, "Lokasi tidak ditemukan");
        places.sort(java.util.Comparator.comparingDouble(p -> Math.hypot(p.get("latitude").getAsDouble() - lat, p.get("longitude").getAsDouble() - lng)));
        if (terms.isEmpty()) {
            JsonObject point = places.get(0).deepCopy();
            point.addProperty("latitude", req.param("latitude"));
            point.addProperty("longitude", req.param("longitude"));
            places = java.util.Collections.singletonList(point);
        }
        JsonObject list = resource("location_list", "1", attrs("address", places.get(0).get("name").getAsString(), "latitude", req.param("latitude"), "longitude", req.param("longitude")));
        JsonArray included = new JsonArray();
        List<JsonObject> locations = new ArrayList<>();
        for (JsonObject place : places) {
            JsonObject location = resource("locations", String.valueOf(locations.size() + 1), attrs("name", place.get("name").getAsString(), "latitude", place.get("latitude").getAsString(), "longitude", place.get("longitude").getAsString()));
            locations.add(location);
            included.add(location);
        }
        relate(list, "locations", locations.toArray(new JsonObject[0]));
        return jsonApi(list, included, null);
    }

    private JsonObject regionPage(Req req, String key, List<JsonObject> matching) {
        int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
        int perPage = 10;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < matching.size() && i < page * perPage; i++) items.add(matching.get(i));
        JsonObject links = new JsonObject();
        links.addProperty("self", String.valueOf(page));
        links.addProperty("next", page * perPage < matching.size() ? String.valueOf(page + 1) : "");
        JsonObject data = new JsonObject();
        data.add(key, items);
        data.add("links", links);
        return data;
    }

    // ---- orders

    private Object orderList(Req req) throws Fail {
        long user = req.user().id;
        String status = req.param("status").isEmpty() ? "konfirmasi" : req.param("status");
        int page = req.param("page").isEmpty() ? 1 : Integer.parseInt(req.param("page"));
        int perPage = 10;
        for (JsonObject o : checkoutOrders.values()) paymentState(o);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("user").getAsLong() == user && order.get("group").getAsString().equals(status)) matching.add(order);
        }
        JsonArray orders = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < matching.size() && i < page * perPage; i++) {
            JsonObject order = matching.get(i).deepCopy();
            order.remove("user");
            orders.add(order);
        }
        JsonObject links = new JsonObject();
        links.addProperty("self", serviceUrl("order") + "/order/bystatus?page=" + page);
        links.addProperty("next", page * perPage < matching.size() ? serviceUrl("order") + "/order/bystatus?page=" + (page + 1) : "");
        JsonObject list = new JsonObject();
        list.add("links", links);
        list.add("info", new JsonObject());
        list.add("orders", orders);
        JsonArray data = new JsonArray();
        data.add(list);
        return data;
    }

    private Object trackShipment(Req req) throws Fail {
        req.session();
        for (JsonElement e : seed.getAsJsonArray("shipments")) {
            JsonObject shipment = e.getAsJsonObject();
            if (shipment.get("resi").getAsString().equals(req.vars.get("resi"))
                    && shipment.get("provider").getAsString().equalsIgnoreCase(req.param("provider"))) {
                JsonObject data = shipment.deepCopy();
                data.remove("provider");
                return data;
            }
        }
        throw new Fail(404, "Nomor resi tidak ditemukan");
    }

    // ---- digital products (JSON:API answers: string ids and attributes, related resources in "included")

    /** The top-up carts made by add_product, by order id: user, cart type, title, number and total. */
    public final Map<String, JsonObject> digitalOrders = new LinkedHashMap<>();
    private int nextDigitalOrder = 1;

    private JsonObject digital(String key) {
        return seed.getAsJsonObject("digital").getAsJsonObject(key);
    }

    private Object digitalInit(Req req) throws Fail {
        req.session();
        JsonObject data = new JsonObject();
        for (String key : new String[]{"pulsa", "pln", "bpjs", "pdam", "movie"}) {
            JsonObject item = digital(key).deepCopy();
            for (String hidden : new String[]{"customers", "bills", "areas", "monthly_fee", "months"}) item.remove(hidden);
            if (item.has("operators")) {
                for (JsonElement o : item.getAsJsonArray("operators")) o.getAsJsonObject().addProperty("image_url", absolute(o.getAsJsonObject().get("image_url").getAsString()));
            }
            data.add(key, item);
        }
        return data;
    }

    private String absolute(String url) {
        return url.startsWith("/") ? baseUrl() + url : url;
    }

    private static JsonObject resource(String type, String id, JsonObject attributes) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        o.add("attributes", attributes);
        o.add("relationships", new JsonObject());
        return o;
    }

    private static void relate(JsonObject from, String name, JsonObject... to) {
        JsonArray list = new JsonArray();
        for (JsonObject o : to) {
            JsonObject ref = new JsonObject();
            ref.add("type", o.get("type"));
            ref.add("id", o.get("id"));
            list.add(ref);
        }
        JsonObject rel = new JsonObject();
        rel.add("data", list);
        from.getAsJsonObject("relationships").add(name, rel);
    }

    private static Raw jsonApi(JsonElement data, JsonArray included, JsonObject links) {
        JsonObject o = header(200, "");
        o.add("data", data);
        o.add("included", included);
        if (links != null) o.add("links", links);
        return new Raw(200, o);
    }

    private static JsonObject attributes(JsonObject body) {
        JsonElement data = body.get("data");
        JsonElement attributes = data != null && data.isJsonObject() ? data.getAsJsonObject().get("attributes") : null;
        return attributes != null && attributes.isJsonObject() ? attributes.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject attrs(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static String rupiah(long amount) {
        return "Rp " + dotted(amount);
    }

    /** The amount with a dot between thousands, as the app writes its figures. */
    private static String dotted(long amount) {
        return String.format(java.util.Locale.US, "%,d", amount).replace(',', '.');
    }

    private Object bpjsPaidRange(Req req) throws Fail {
        req.user();
        String bpjsId = text(attributes(req.body), "bpjs_id");
        JsonObject bpjs = digital("bpjs");
        JsonObject customer = bpjs.getAsJsonObject("customers").getAsJsonObject(bpjsId);
        if (customer == null) throw new Fail(404, "Nomor BPJS tidak ditemukan");
        long monthly = bpjs.get("monthly_fee").getAsLong() * customer.get("members").getAsLong();
        JsonObject range = resource("bpjs_pay_range", bpjsId, attrs("name", customer.get("name").getAsString()));
        JsonArray included = new JsonArray();
        List<JsonObject> ranges = new ArrayList<>();
        for (JsonElement e : bpjs.getAsJsonArray("months")) {
            int months = e.getAsInt();
            String title = months + " Bulan - " + rupiah(monthly * months);
            JsonObject paid = resource("paid_range", String.valueOf(months), attrs("title", title));
            JsonObject variant = resource("variants", String.valueOf(bpjs.get("product_id").getAsLong() + months), attrs(
                    "product_id", bpjs.get("product_id").getAsString(), "store_id", bpjs.get("store_id").getAsString(),
                    "variant_sku", "BPJS-" + months, "code", bpjsId, "label", customer.get("name").getAsString(), "title", title));
            relate(paid, "variants", variant);
            included.add(paid);
            included.add(variant);
            ranges.add(paid);
        }
        relate(range, "paid_range", ranges.toArray(new JsonObject[0]));
        return jsonApi(range, included, null);
    }

    private Object pdamAreas(Req req) throws Fail {
        req.session();
        JsonObject pdam = digital("pdam");
        JsonArray areas = pdam.getAsJsonArray("areas");
        int page = Math.max(1, number(req.param("page"), 1)), perPage = Math.max(1, number(req.param("per_page"), 20));
        JsonObject list = resource("pdam_areas", String.valueOf(page), new JsonObject());
        JsonArray included = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < areas.size() && i < page * perPage; i++) {
            JsonObject a = areas.get(i).getAsJsonObject();
            JsonObject area = resource("pdam_area", a.get("variant_id").getAsString(), attrs(
                    "store_id", pdam.get("store_id").getAsString(), "variant_sku", a.get("variant_sku").getAsString(),
                    "product_id", pdam.get("product_id").getAsString(), "product_sku", "PDAM",
                    "image", pdam.get("image").getAsString(), "label", a.get("label").getAsString(), "code", a.get("code").getAsString()));
            included.add(area);
            found.add(area);
        }
        relate(list, "pdam_area", found.toArray(new JsonObject[0]));
        String self = serviceUrl("digital") + "/pdam/area?per_page=" + perPage + "&page=";
        JsonObject links = new JsonObject();
        links.addProperty("self", self + page);
        if (page * perPage < areas.size()) links.addProperty("next", self + (page + 1));
        return jsonApi(list, included, links);
    }

    private Object digitalAddProduct(Req req) throws Fail {
        User user = req.user();
        JsonObject attr = attributes(req.body);
        String type = text(attr, "cart_type");
        JsonArray variants = attr.has("variants") && attr.get("variants").isJsonArray() ? attr.getAsJsonArray("variants") : new JsonArray();
        String variantId = variants.size() > 0 ? text(variants.get(0).getAsJsonObject(), "id") : "";
        if (!Arrays.asList("pulsa", "pln", "bpjs", "pdam").contains(type)) throw new Fail(400, "Jenis produk tidak dikenal");
        JsonObject product = digital(type);
        String title, number, value = "", image = product.get("image").getAsString(), operatorId = "";
        long price;
        JsonArray properties = new JsonArray();
        switch (type) {
            case "pulsa": {
                number = text(attr, "no_hp");
                JsonObject operator = null, variant = null;
                for (JsonElement o : product.getAsJsonArray("operators"))
                    for (JsonElement v : o.getAsJsonObject().getAsJsonArray("variants"))
                        if (v.getAsJsonObject().get("id").getAsString().equals(variantId)) {
                            operator = o.getAsJsonObject();
                            variant = v.getAsJsonObject();
                        }
                if (variant == null) throw new Fail(404, "Nominal pulsa tidak ditemukan");
                boolean prefix = false;
                for (JsonElement p : operator.getAsJsonArray("prefixes")) prefix |= number.startsWith(p.getAsString());
                if (!number.matches("[0-9]{10,13}") || !prefix) throw new Fail(422, "Nomor ponsel tidak sesuai dengan operator " + operator.get("title").getAsString());
                title = operator.get("title").getAsString();
                value = variant.get("variant_value").getAsString();
                image = absolute(operator.get("image_url").getAsString());
                operatorId = operator.get("id").getAsString();
                price = variant.get("price").getAsLong();
                properties.add(attrs("key", "Nomor HP", "value", number, "property_type", "text"));
                break;
            }
            case "pln": {
                number = text(attr, "token_pln");
                JsonObject variant = null;
                for (JsonElement v : product.getAsJsonArray("variants"))
                    if (v.getAsJsonObject().get("id").getAsString().equals(variantId)) variant = v.getAsJsonObject();
                if (variant == null) throw new Fail(404, "Nominal token tidak ditemukan");
                if (!number.matches("[0-9]{11,12}")) throw new Fail(422, "Nomor meter atau ID pelanggan PLN tidak valid");
                title = product.get("title").getAsString();
                value = variant.get("variant_value").getAsString();
                price = variant.get("price").getAsLong();
                properties.add(attrs("key", "Nomor Meter/ID Pelanggan", "value", number, "property_type", "text"));
                break;
            }
            case "bpjs": {
                number = text(attr, "bpjs_id");
                JsonObject customer = product.getAsJsonObject("customers").getAsJsonObject(number);
                if (customer == null) throw new Fail(404, "Nomor BPJS tidak ditemukan");
                int months = number(text(attr, "bpjs_month"), 0);
                boolean offered = false;
                for (JsonElement m : product.getAsJsonArray("months")) offered |= m.getAsInt() == months;
                if (!offered || !variantId.equals(String.valueOf(product.get("product_id").getAsLong() + months))) throw new Fail(422, "Periode pembayaran BPJS tidak tersedia");
                title = product.get("title").getAsString() + " " + customer.get("name").getAsString();
                value = months + " Bulan";
                price = product.get("monthly_fee").getAsLong() * customer.get("members").getAsLong() * months;
                properties.add(attrs("key", "Nomor BPJS", "value", number, "property_type", "text"));
                properties.add(attrs("key", "Periode (Bulan)", "value", String.valueOf(months), "property_type", "text"));
                break;
            }
            default: {
                number = text(attr, "pdam_id");
                String region = text(attr, "pdam_region");
                JsonObject area = null;
                for (JsonElement a : product.getAsJsonArray("areas"))
                    if (a.getAsJsonObject().get("code").getAsString().equals(region) && a.getAsJsonObject().get("variant_id").getAsString().equals(variantId)) area = a.getAsJsonObject();
                if (area == null) throw new Fail(404, "Wilayah PDAM tidak ditemukan");
                JsonElement bill = product.getAsJsonObject("bills").get(region + ":" + number);
                if (bill == null) throw new Fail(404, "Tagihan PDAM untuk nomor pelanggan ini tidak ditemukan");
                title = area.get("label").getAsString();
                price = bill.getAsLong();
                properties.add(attrs("key", "Nomor Pelanggan", "value", number, "property_type", "text"));
                properties.add(attrs("key", "Wilayah", "value", region, "property_type", "text"));
            }
        }
        String orderId = "D" + (1000 + nextDigitalOrder++);
        JsonObject saved = attrs("cart_type", type, "title", title, "number", number, "status", "pending");
        saved.addProperty("user", user.id);
        saved.addProperty("total", price);
        digitalOrders.put(orderId, saved);

        JsonObject total = attrs("currency", "IDR", "sub_total", String.valueOf(price), "total", String.valueOf(price), "coupon", "0", "coupon_id", "");
        JsonObject order = resource("order", orderId, attrs("status", "pending", "product_type", type, "type", "digital"));
        order.getAsJsonObject("attributes").add("total_price", total);
        JsonObject item = resource("cart_items", orderId + "-1", new JsonObject());
        item.getAsJsonObject("attributes").add("purchase_price", total);
        JsonArray itemVariants = new JsonArray();
        itemVariants.add(attrs("id", variantId, "value", value, "stock", "1"));
        item.getAsJsonObject("attributes").add("variants", itemVariants);
        JsonObject topUp = resource("products", variantId, attrs("pulsa_value", value, "phone_number", number));
        topUp.getAsJsonObject("attributes").add("total_price", total);
        topUp.getAsJsonObject("attributes").add("operator", attrs("operator_id", operatorId, "title", title, "image_url", image));
        topUp.getAsJsonObject("attributes").add("store", attrs("store_id", product.get("store_id").getAsString(), "store_name", seed.getAsJsonObject("digital").get("store_name").getAsString()));
        JsonArray included = new JsonArray();
        List<JsonObject> props = new ArrayList<>();
        for (JsonElement p : properties) {
            JsonObject prop = resource("properties", orderId + "-" + (props.size() + 1), p.getAsJsonObject());
            props.add(prop);
            included.add(prop);
        }
        relate(item, "products", topUp);
        relate(item, "properties", props.toArray(new JsonObject[0]));
        relate(order, "cart_items", item);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonObject("digital").getAsJsonArray("payment_methods")) {
            JsonObject group = resource("payment_methods", g.getAsJsonObject().get("id").getAsString(), attrs("title", g.getAsJsonObject().get("title").getAsString()));
            List<JsonObject> methods = new ArrayList<>();
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("methods")) {
                JsonObject method = resource(m.getAsJsonObject().has("type") ? m.getAsJsonObject().get("type").getAsString() : "payment_method", m.getAsJsonObject().get("id").getAsString(), m.getAsJsonObject().deepCopy());
                methods.add(method);
                included.add(method);
                if (text(method, "type").equals("credit_card_item")) {
                    List<JsonObject> savedCards = savedCards(req);
                    relate(method, "card_number", savedCards.toArray(new JsonObject[0]));
                    for (JsonObject c : savedCards) included.add(c);
                }
            }
            relate(group, "payment_method", methods.toArray(new JsonObject[0]));
            groups.add(group);
            included.add(group);
        }
        relate(order, "payment_item", groups.toArray(new JsonObject[0]));
        included.add(item);
        included.add(topUp);
        saved.add("cart", order);
        saved.add("included", included);
        return jsonApi(order, included, null);
    }

    /** Applies a top-up coupon (seed digital.coupons: code and amount off) to the order's cart, or takes it off; answers the cart again. */
    private Object digitalCoupon(Req req, boolean apply) throws Fail {
        User user = req.user();
        JsonObject order = digitalOrders.get(req.vars.get("id"));
        if (order == null || order.get("user").getAsLong() != user.id) throw new Fail(404, "Pesanan tidak ditemukan");
        String code = req.body.has("data") ? text(req.body.getAsJsonObject("data"), "id").toUpperCase(Locale.ROOT) : "";
        JsonElement off = seed.getAsJsonObject("digital").getAsJsonObject("coupons").get(code);
        if (apply && off == null) throw new Fail(422, "Kode voucher tidak valid");
        long discount = apply ? Math.min(off.getAsLong(), order.get("total").getAsLong()) : 0;
        order.addProperty("discount", discount);
        List<JsonObject> prices = new ArrayList<>();
        prices.add(order.getAsJsonObject("cart").getAsJsonObject("attributes").getAsJsonObject("total_price"));
        for (JsonElement e : order.getAsJsonArray("included")) {
            JsonObject a = e.getAsJsonObject().getAsJsonObject("attributes");
            for (String key : new String[]{"total_price", "purchase_price"}) if (a.has(key)) prices.add(a.getAsJsonObject(key));
        }
        for (JsonObject price : prices) {
            price.addProperty("coupon", String.valueOf(discount));
            price.addProperty("coupon_id", apply ? code : "");
            price.addProperty("total", String.valueOf(order.get("total").getAsLong() - discount));
        }
        return jsonApi(order.get("cart"), order.getAsJsonArray("included"), null);
    }

    /** The payment state of a top-up order: interval "0" and the thank-you page once paid, else the seconds to wait before asking again. */
    private Object digitalCheck(Req req) throws Fail {
        req.session();
        JsonObject attr = attributes(req.body);
        JsonObject order = digitalOrders.get(text(attr, "order_id"));
        if (order == null) throw new Fail(404, "Pesanan tidak ditemukan");
        boolean paid = text(order, "status").equals("paid");
        JsonObject status = resource("waiting_interval", text(attr, "order_id"), attrs("interval", paid ? "0" : "5",
                "url", paid ? serviceUrl("digital") + "/thankyou/" + text(attr, "order_id") : ""));
        return jsonApi(status, new JsonArray(), null);
    }

    // ---- bank-transfer payment confirmation

    private Object bankList(Req req) throws Fail {
        req.user();
        return seed.getAsJsonObject("banks").deepCopy();
    }

    private synchronized Object confirmPayment(Req req) throws Fail {
        long user = req.user().id;
        JsonObject order = null;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user").getAsLong() == user && o.get("so_number").getAsString().equals(req.str("so_number"))) order = o;
        }
        if (order == null) throw new Fail(404, "Pesanan tidak ditemukan");
        if (!order.get("group").getAsString().equals("konfirmasi")) throw new Fail(400, "Pesanan tidak menunggu pembayaran");
        if (req.str("sender_name").isEmpty() || req.str("datetime").isEmpty()) throw new Fail(400, "Data konfirmasi belum lengkap");
        if (!hasBank("from_banks", req.str("from_bank_id")) || !hasBank("to_banks", req.str("to_bank_id"))) throw new Fail(400, "Bank tidak dikenal");
        JsonObject confirmation = new JsonObject();
        for (String key : new String[] {"so_number", "sender_name", "amount", "from_bank_id", "to_bank_id", "datetime"}) confirmation.addProperty(key, req.str(key));
        paymentConfirmations.put(req.str("so_number"), confirmation);
        listedStatus(req.str("so_number"), "konfirmasi", "Menunggu Verifikasi Pembayaran");
        if (checkoutOrders.containsKey(req.str("so_number"))) checkoutOrders.get(req.str("so_number")).addProperty("status", "confirming");
        return new JsonArray();
    }

    /** A listed order's state as its row and its stores show it. */
    private void listedStatus(String soNumber, String group, String status) {
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            if (!e.getAsJsonObject().get("so_number").getAsString().equals(soNumber)) continue;
            e.getAsJsonObject().addProperty("group", group);
            e.getAsJsonObject().addProperty("status", status);
            for (JsonElement store : seed.getAsJsonObject("order_details").getAsJsonObject(soNumber).getAsJsonArray("stores")) store.getAsJsonObject().addProperty("status", status);
        }
    }

    /** A checkout order that waits for its payment joins its user's orders, newest first, and its detail the order details, in the seed's shape. */
    private void listOrder(String id, JsonObject order, JsonObject method) {
        order.addProperty("so_number", id);
        JsonObject row = attrs("so_number", id, "group", "konfirmasi", "status", "Menunggu Pembayaran", "created_time", time(System.currentTimeMillis()));
        row.add("user", order.get("user"));
        JsonArray orders = new JsonArray();
        orders.add(row);
        orders.addAll(seed.getAsJsonArray("orders"));
        seed.add("orders", orders);
        boolean pickup = text(order, "delivery_method").equals("pickup");
        JsonObject address = order.getAsJsonObject("address");
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> line : linesOf(order).entrySet()) {
            String storeId = variant(line.getKey()).get("store_id").getAsString();
            JsonObject store = stores.computeIfAbsent(storeId, k -> attrs("so_store_number", id + "-" + k, "status", "Menunggu Pembayaran"));
            JsonObject shipping = attrs("name", text(address, pickup ? "address_label" : "fullname"), "address", text(address, "address"), "district", text(address, "district"), "city", text(address, "city"),
                    "province", text(address, "province"), "zipcode", text(address, "zipcode"), "phone", text(address, "phone"),
                    "shipping_method", pickup ? "Lokasi Toko / E-Locker O2O" : order.getAsJsonObject("shipping_methods").has(storeId) ? text(checkoutSeed().getAsJsonObject("gosend"), "title") : text(checkoutSeed(), "courier"));
            store.add("shipping", shipping);
            store.addProperty("fg_review_eligible", 0);
            store.addProperty("shipping_cost", deliveryCost(order, storeId));
            if (!store.has("items")) store.add("items", new JsonArray());
            JsonObject item = attrs("product_id", variant(line.getKey()).get("product_id").getAsString());
            item.addProperty("qty", line.getValue());
            store.getAsJsonArray("items").add(item);
        }
        JsonObject details = attrs("payment_method", text(method, "title"), "coupon", text(order, "coupon"));
        details.addProperty("fg_show_payment_confirmation_button", text(method, "payment_method").equals("bank_transfer") ? 1 : 0);
        details.addProperty("discount", orderTotals(order)[2]);
        details.add("stores", new JsonArray());
        stores.values().forEach(details.getAsJsonArray("stores")::add);
        seed.getAsJsonObject("order_details").add(id, details);
    }

    private boolean hasBank(String side, String id) {
        for (JsonElement e : seed.getAsJsonObject("banks").getAsJsonArray(side)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        return false;
    }
    private JsonObject userOrder(long user, String soNumber) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("user").getAsLong() == user && order.get("so_number").getAsString().equals(soNumber)) return order;
        }
        throw new Fail(404, "Pesanan tidak ditemukan");
    }

    private JsonObject userStoreOrder(long user, String soStoreNumber) throws Fail {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("order_details").entrySet()) {
            for (JsonElement store : e.getValue().getAsJsonObject().getAsJsonArray("stores")) {
                if (store.getAsJsonObject().get("so_store_number").getAsString().equals(soStoreNumber)) {
                    userOrder(user, e.getKey());
                    return store.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "Pesanan tidak ditemukan");
    }

    private static JsonObject amounts(long total, long subtotal, long discount, long shippingCost, boolean formatted) {
        JsonObject o = new JsonObject();
        String[] keys = {"total", "subtotal", "discount", "discount_shipping_cost", "shipping_cost"};
        long[] values = {total, subtotal, discount, 0, shippingCost};
        for (int i = 0; i < keys.length; i++) {
            if (formatted) o.addProperty(keys[i], rupiah(values[i]));
            else o.addProperty(keys[i], values[i]);
        }
        return o;
    }

    private Object orderDetail(Req req) throws Fail {
        String soNumber = req.vars.get("so");
        JsonObject order = userOrder(req.user().id, soNumber).deepCopy();
        order.remove("user");
        JsonObject details = seed.getAsJsonObject("order_details").getAsJsonObject(soNumber);
        long subtotal = 0, shippingCost = 0, discount = details.get("discount").getAsLong();
        JsonArray salesOrders = new JsonArray();
        for (JsonElement e : details.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            String soStore = store.get("so_store_number").getAsString();
            Map<Long, JsonObject> reviewed = productReviews.getOrDefault(soStore, new HashMap<>());
            JsonArray items = new JsonArray();
            JsonObject seller = new JsonObject();
            long storeTotal = store.get("shipping_cost").getAsLong();
            for (JsonElement i : store.getAsJsonArray("items")) {
                JsonObject p = product(i.getAsJsonObject().get("product_id").getAsString());
                int qty = i.getAsJsonObject().get("qty").getAsInt();
                JsonObject item = new JsonObject();
                for (String key : new String[]{"product_id", "variant_id", "product_sku", "product_title", "brand", "pricing", "images"}) item.add(key, p.get(key));
                item.addProperty("qty", qty);
                item.addProperty("fg_have_review", reviewed.containsKey(p.get("product_id").getAsLong()) ? 1 : 0);
                items.add(item);
                storeTotal += price(p) * qty;
                subtotal += price(p) * qty;
                seller.addProperty("seller", p.get("store_name").getAsString());
                seller.addProperty("seller_id", p.get("store_id").getAsLong());
                for (String key : new String[]{"seller_logo", "seller_badge_image"}) seller.add(key, seedStore(p.get("store_id").getAsString()).get(key));
            }
            shippingCost += store.get("shipping_cost").getAsLong();
            JsonObject salesOrder = new JsonObject();
            salesOrder.addProperty("so_store_number", soStore);
            salesOrder.addProperty("fg_have_review", storeReviews.containsKey(soStore) ? 1 : 0);
            salesOrder.add("fg_review_eligible", store.get("fg_review_eligible"));
            salesOrder.add("seller", seller);
            salesOrder.addProperty("total", storeTotal);
            salesOrder.add("status", store.get("status"));
            salesOrder.add("shipping", store.get("shipping"));
            salesOrder.add("items", items);
            salesOrders.add(salesOrder);
        }
        for (String key : new String[]{"payment_method", "fg_show_payment_confirmation_button", "coupon"}) order.add(key, details.get(key));
        if (paymentConfirmations.containsKey(soNumber)) order.addProperty("fg_show_payment_confirmation_button", 0);
        order.addProperty("is_digital_order", 0);
        order.addProperty("count", salesOrders.size());
        long total = subtotal + shippingCost - discount;
        JsonObject totals = new JsonObject();
        totals.add("original", amounts(total, subtotal, discount, shippingCost, false));
        totals.add("formatted", amounts(total, subtotal, discount, shippingCost, true));
        order.add("total", totals);
        order.add("sales_orders", salesOrders);
        return order;
    }

    private static int rating(Req req, String key) {
        JsonElement e = req.body.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private Object giveReview(Req req) throws Fail {
        String soStore = req.str("so_store_number");
        JsonObject store = userStoreOrder(req.user().id, soStore);
        if (store.get("fg_review_eligible").getAsInt() != 1) throw new Fail(400, "Pesanan ini belum dapat diulas");
        if (req.str("product_id").isEmpty()) {
            int sellerRating = rating(req, "seller_rating");
            if (sellerRating < 1 || sellerRating > 5) throw new Fail(400, "Pilih rating toko terlebih dahulu");
            if (storeReviews.containsKey(soStore)) throw new Fail(400, "Toko ini sudah diulas");
            storeReviews.put(soStore, sellerRating);
            return new JsonArray();
        }
        long productId = Long.parseLong(req.str("product_id"));
        boolean inOrder = false;
        for (JsonElement i : store.getAsJsonArray("items")) inOrder |= i.getAsJsonObject().get("product_id").getAsLong() == productId;
        if (!inOrder) throw new Fail(404, "Produk tidak ada di pesanan ini");
        int productRating = rating(req, "product_rating");
        if (productRating < 1 || productRating > 5) throw new Fail(400, "Pilih rating produk terlebih dahulu");
        if (req.str("review").length() < 10) throw new Fail(400, "Review minimal 10 karakter");
        Map<Long, JsonObject> reviewed = productReviews.computeIfAbsent(soStore, k -> new HashMap<>());
        if (reviewed.containsKey(productId)) throw new Fail(400, "Produk ini sudah diulas");
        JsonObject given = req.body.deepCopy();
        given.addProperty("customer_name", req.user().name);
        given.addProperty("created_time", time(System.currentTimeMillis()));
        reviewed.put(productId, given);
        return new JsonArray();
    }

    /** A product's reviews, seeded and given through review/add, newest first. */
    private List<JsonObject> reviewsOf(String id) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) reviews.add(e.getAsJsonObject());
        }
        for (Map<Long, JsonObject> given : productReviews.values()) {
            JsonObject r = given.get(Long.parseLong(id));
            if (r != null) {
                JsonObject review = new JsonObject();
                review.addProperty("customer_name", r.get("customer_name").getAsString());
                review.add("subject", r.get("subject"));
                review.add("review", r.get("review"));
                review.add("rating", r.get("product_rating"));
                review.add("images", new JsonArray());
                review.add("created_time", r.get("created_time"));
                reviews.add(review);
            }
        }
        reviews.sort((a, b) -> b.get("created_time").getAsString().compareTo(a.get("created_time").getAsString()));
        return reviews;
    }

    /** A review as the lists show it: its customer, the review with its images, and the store's reply. */
    private JsonObject reviewItem(JsonObject r) {
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_name", r.get("customer_name").getAsString());
        customer.addProperty("customer_avatar", "");
        JsonObject review = new JsonObject();
        for (String key : new String[]{"subject", "review", "rating", "created_time"}) review.add(key, r.get(key));
        JsonArray images = new JsonArray();
        for (JsonElement image : r.getAsJsonArray("images")) images.add(absolute(image.getAsString()));
        review.add("images", images);
        JsonObject item = new JsonObject();
        item.add("customer", customer);
        item.add("review", review);
        if (r.has("reply")) {
            JsonObject reply = new JsonObject();
            reply.add("reply", r.get("reply"));
            reply.add("reply_time", r.get("reply_time"));
            item.add("reply", reply);
        }
        return item;
    }

    /** A product's reviews, ten a page; the first page's info sums up the ratings. */
    private Object productReviewList(Req req) throws Fail {
        String id = req.vars.get("id");
        JsonObject product = product(id);
        if (product == null) throw new Fail(404, "Produk tidak ditemukan");
        List<JsonObject> reviews = reviewsOf(id);
        int[] stars = new int[6];
        double sum = 0;
        for (JsonObject r : reviews) {
            stars[r.get("rating").getAsInt()]++;
            sum += r.get("rating").getAsDouble();
        }
        JsonObject rating = new JsonObject();
        for (int star = 1; star <= 5; star++) {
            JsonObject level = new JsonObject();
            level.addProperty("total", stars[star]);
            level.addProperty("percentage", reviews.isEmpty() ? 0 : Math.round(100f * stars[star] / reviews.size()));
            rating.add("rating" + star, level);
        }
        JsonObject info = new JsonObject();
        info.addProperty("total_review", reviews.size());
        info.addProperty("total_rating", reviews.isEmpty() ? 0 : Math.round(sum * 10 / reviews.size()) / 10.0);
        info.add("rating", rating);
        int perPage = 10, page = Math.max(1, number(req.param("page"), 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(reviews.size(), page * perPage); i++) items.add(reviewItem(reviews.get(i)));
        JsonObject data = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("seller_id").equals(product.get("store_id"))) data.add("seller", e);
        }
        data.add("links", pageLinks(serviceUrl("productsocial") + "/reviews/byproductid/" + id, page, perPage, reviews.size()));
        if (page == 1) data.add("info", info);
        data.add("items", items);
        return data;
    }

    private JsonObject comment(long customerId, String name, String text, String createdTime) {
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_id", customerId);
        customer.addProperty("customer_name", name);
        customer.addProperty("customer_avatar", "");
        JsonObject body = new JsonObject();
        body.addProperty("comment", text);
        body.addProperty("created_time", createdTime);
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.add("customer", customer);
        c.add("comment", body);
        return c;
    }

    /** A product's comments, oldest first within a page; page 1 holds the newest, the next page those before them. */
    private Object productCommentList(Req req) throws Fail {
        String id = req.param("product_id");
        JsonObject product = product(id);
        if (product == null) throw new Fail(404, "Produk tidak ditemukan");
        List<JsonObject> comments = productComments.getOrDefault(id, new ArrayList<>());
        int perPage = 10, page = Math.max(1, number(req.param("page"), 1));
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, comments.size() - page * perPage); i < comments.size() - (page - 1) * perPage; i++) list.add(comments.get(i));
        JsonObject description = new JsonObject();
        description.addProperty("description", product.has("description") ? product.get("description").getAsString() : product.get("product_title").getAsString());
        JsonObject data = new JsonObject();
        data.add("links", pageLinks(serviceUrl("productsocial") + "/comments?product_id=" + id, page, perPage, comments.size()));
        data.add("product", description);
        data.add("comments", list);
        return data;
    }

    private Object addProductComment(Req req) throws Fail {
        User user = req.user();
        String id = req.str("product_id");
        if (product(id) == null) throw new Fail(404, "Produk tidak ditemukan");
        String text = req.str("comment");
        if (text.isEmpty()) throw new Fail(400, "Komentar tidak boleh kosong");
        if (text.length() > 200) throw new Fail(400, "Komentar maksimal 200 karakter");
        JsonObject c = comment(user.id, user.name, text, time(System.currentTimeMillis()));
        productComments.computeIfAbsent(id, k -> new ArrayList<>()).add(c);
        JsonArray data = new JsonArray();
        data.add(c);
        return data;
    }

    // ---- checkout (JSON:API): the bag as a cart, orders made from it, payment methods and payments

    public final Map<String, JsonObject> checkoutOrders = new LinkedHashMap<>();
    private int nextCheckoutOrder = 1;

    private JsonObject checkoutSeed() {
        return seed.getAsJsonObject("checkout");
    }

    private static JsonObject strings(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) out.addProperty(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        return out;
    }

    private static JsonObject cartPricing(long base, long effective) {
        return attrs("currency", "IDR", "base_price", String.valueOf(base), "discount", String.valueOf(base - effective),
                "effective_price", String.valueOf(effective), "app_effective_price", String.valueOf(effective));
    }

    /** A bag line as a cart item with its product; the item's id is the variant id. */
    private JsonObject cartItem(String variantId, int qty, JsonArray included) {
        JsonObject p = variant(variantId);
        JsonObject original = p.getAsJsonObject("pricing").getAsJsonObject("original");
        JsonObject attributes = attrs("title", p.get("product_title").getAsString(), "max_quantity", p.get("stock").getAsString(),
                "thumbnail_url", p.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString(), "seller", p.get("store_name").getAsString(), "seller_id", p.get("store_id").getAsString(),
                "brand_name", p.getAsJsonObject("brand").get("name").getAsString(), "product_id", p.get("product_id").getAsString(),
                "product_sku", p.get("product_sku").getAsString());
        attributes.add("pricing", cartPricing(original.get("base_price").getAsLong(), price(p)));
        attributes.add("product_category_names", p.get("product_category_names"));
        JsonObject option = attrs("id", "All Size", "name", "All Size", "max_quantity", p.get("stock").getAsString());
        JsonObject productVariant = attrs("id", variantId, "title", "Ukuran");
        productVariant.add("options", new JsonArray());
        productVariant.getAsJsonArray("options").add(option);
        attributes.add("variants", new JsonArray());
        attributes.getAsJsonArray("variants").add(productVariant);
        JsonObject product = resource("products", p.get("product_id").getAsString(), attributes);
        JsonObject item = resource("cart_items", variantId, attrs("o2o_supported", pickupable(List.of(variantId)) ? "1" : "0"));
        item.getAsJsonObject("attributes").addProperty("quantity", qty);
        item.getAsJsonObject("attributes").add("purchase_price", attrs("unit", String.valueOf(price(p)), "total", String.valueOf(price(p) * qty)));
        item.getAsJsonObject("attributes").add("variants", new JsonArray());
        item.getAsJsonObject("attributes").getAsJsonArray("variants").add(attrs("id", variantId, "value", "All Size", "max_quantity", p.get("stock").getAsString()));
        relate(item, "products", product);
        included.add(product);
        included.add(item);
        return item;
    }

    /** The lines grouped by store: one store_items resource each, with its totals and delivery cost. */
    private List<JsonObject> storeItems(Map<String, Integer> lines, JsonObject order, JsonArray included) {
        Map<String, List<JsonObject>> items = new LinkedHashMap<>();
        Map<String, Long> subtotals = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            String store = variant(line.getKey()).get("store_id").getAsString();
            items.computeIfAbsent(store, k -> new ArrayList<>()).add(cartItem(line.getKey(), line.getValue(), included));
            subtotals.merge(store, price(variant(line.getKey())) * line.getValue(), Long::sum);
        }
        List<JsonObject> stores = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : items.entrySet()) {
            long delivery = order != null ? deliveryCost(order, e.getKey()) : 0, subtotal = subtotals.get(e.getKey());
            JsonObject store = resource("store_items", e.getKey(), attrs("store_name", variant(e.getValue().get(0).get("id").getAsString()).get("store_name").getAsString(), "o2o_supported", pickupable(List.of(e.getValue().get(0).get("id").getAsString())) ? "1" : "0",
                    "gosend_supported", text(seedStore(e.getKey()), "gosend_supported").equals("1") ? "1" : "0", "gosend_applicable", order != null && gosendApplicable(order, e.getKey()) ? "1" : "0",
                    "gosend_activated", order != null && order.getAsJsonObject("shipping_methods").has(e.getKey()) ? "1" : "0"));
            store.getAsJsonObject("attributes").add("total_price", attrs("sub_total", String.valueOf(subtotal), "final_delivery_cost", String.valueOf(delivery), "total", String.valueOf(subtotal + delivery)));
            store.getAsJsonObject("attributes").add("shipping_note", seedStore(e.getKey()).getAsJsonArray("shipping_note").deepCopy());
            relate(store, "items", e.getValue().toArray(new JsonObject[0]));
            included.add(store);
            stores.add(store);
        }
        return stores;
    }

    private Map<String, Integer> bagOf(User user) throws Fail {
        Map<String, Integer> bag = bags.getOrDefault(user.id, new LinkedHashMap<>());
        if (bag.isEmpty()) throw new Fail(422, "Tas belanja kosong");
        return bag;
    }

    private static JsonObject deliveryMethod(String id, String pickupable, String error) {
        JsonObject o = attrs("type", "delivery_method", "id", id, "additional_description", "", "is_pickupable", pickupable, "error_message", error);
        return o;
    }

    /** Pick-up is offered when every line's seller hands its orders over at the pick-up points (seed stores' "o2o_supported"). */
    private boolean pickupable(java.util.Collection<String> variantIds) {
        boolean all = true;
        for (String id : variantIds) {
            boolean o2o = false;
            for (JsonElement e : seed.getAsJsonArray("stores")) {
                o2o |= e.getAsJsonObject().get("seller_id").getAsString().equals(variant(id).get("store_id").getAsString()) && text(e.getAsJsonObject(), "o2o_supported").equals("1");
            }
            all &= o2o;
        }
        return all;
    }

    private JsonArray deliveryMethods(java.util.Collection<String> variantIds) {
        boolean pickup = pickupable(variantIds);
        JsonArray methods = new JsonArray();
        methods.add(deliveryMethod("shipping", "1", ""));
        methods.add(deliveryMethod("pickup", pickup ? "1" : "0", pickup ? "" : "Pengambilan di toko belum tersedia untuk produk ini"));
        return methods;
    }

    private Object checkoutCart(Req req) throws Fail {
        Map<String, Integer> bag = bagOf(req.user());
        JsonArray included = new JsonArray();
        int count = 0;
        long base = 0, effective = 0;
        for (Map.Entry<String, Integer> line : bag.entrySet()) {
            count += line.getValue();
            base += variant(line.getKey()).getAsJsonObject("pricing").getAsJsonObject("original").get("base_price").getAsLong() * line.getValue();
            effective += price(variant(line.getKey())) * line.getValue();
        }
        JsonObject cart = resource("cart", "1", attrs("total_cart", String.valueOf(count)));
        cart.getAsJsonObject("attributes").add("total_pricing", cartPricing(base, effective));
        cart.getAsJsonObject("attributes").add("delivery_method", deliveryMethods(bag.keySet()));
        relate(cart, "store_items", storeItems(bag, null, included).toArray(new JsonObject[0]));
        Raw answer = jsonApi(cart, included, null);
        ((JsonObject) answer.body).add("meta", attrs("total_cart", String.valueOf(count)));
        return answer;
    }

    /** New quantities for bag lines; a quantity of 0 takes the line out. */
    private Object updateCheckoutCart(Req req) throws Fail {
        Map<String, Integer> bag = bagOf(req.user());
        for (JsonElement e : req.body.getAsJsonArray("data")) {
            String id = text(e.getAsJsonObject(), "id");
            int qty = (int) attributes(wrapData(e)).get("quantity").getAsDouble();
            if (!bag.containsKey(id)) throw new Fail(404, "Produk tidak ada di tas belanja");
            if (qty > variant(id).get("stock").getAsInt()) throw new Fail(400, "Stok tidak mencukupi");
            if (qty <= 0) bag.remove(id);
            else bag.put(id, qty);
        }
        return jsonApi(new JsonArray(), new JsonArray(), null);
    }

    private static JsonObject wrapData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private JsonObject addressResource(String type, JsonObject address) {
        JsonObject a = strings(address);
        String id = a.remove("id").getAsString();
        return resource(type, id, a);
    }

    /** The caller's address book as shipping addresses, the default one first. */
    private Object checkoutAddresses(Req req) throws Fail {
        JsonArray data = new JsonArray();
        for (JsonObject address : addresses.getOrDefault(req.user().id, new ArrayList<>())) {
            JsonObject shipping = addressResource("shipping", address);
            if (text(address, "fg_default").equals("1")) {
                JsonArray first = new JsonArray();
                first.add(shipping);
                first.addAll(data);
                data = first;
            } else {
                data.add(shipping);
            }
        }
        JsonObject latestPickup = null;
        for (JsonObject o : checkoutOrders.values()) if (o.get("user").getAsLong() == req.user().id && text(o, "delivery_method").equals("pickup")) latestPickup = o;
        if (latestPickup != null) data.add(addressResource("latest_o2o", latestPickup.getAsJsonObject("address")));
        return jsonApi(data, new JsonArray(), null);
    }

    // ---- pick-up points (seed "pickup_locations"): the shop's stores and e-lockers by province and city

    private List<JsonObject> pickupPoints() {
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pickup_locations")) points.add(e.getAsJsonObject());
        return points;
    }

    /** The provinces that have pick-up points, each with its cities. */
    private Object pickupProvinces(Req req) {
        Map<String, JsonObject> provinces = new LinkedHashMap<>();
        Map<String, List<JsonObject>> cities = new LinkedHashMap<>();
        JsonArray included = new JsonArray();
        for (JsonObject point : pickupPoints()) {
            provinces.computeIfAbsent(text(point, "province_id"), k -> resource("pickup_provinces", k, attrs("name", text(point, "province"))));
            List<JsonObject> list = cities.computeIfAbsent(text(point, "province_id"), k -> new ArrayList<>());
            JsonObject city = resource("pickup_cities", text(point, "city_id"), attrs("name", text(point, "city")));
            if (!list.contains(city)) {
                list.add(city);
                included.add(city);
            }
        }
        JsonArray data = new JsonArray();
        provinces.forEach((id, province) -> {
            relate(province, "pickup_cities", cities.get(id).toArray(new JsonObject[0]));
            data.add(province);
        });
        return jsonApi(data, included, null);
    }

    private Raw pickupAnswer(java.util.function.Predicate<JsonObject> keep) {
        JsonArray data = new JsonArray();
        for (JsonObject point : pickupPoints()) if (keep.test(point)) data.add(addressResource("pickup_location", point));
        return jsonApi(data, new JsonArray(), null);
    }

    private JsonObject checkoutOrder(Req req) throws Fail {
        JsonObject order = checkoutOrders.get(req.vars.get("id"));
        if (order == null || order.get("user").getAsLong() != req.user().id) throw new Fail(404, "Pesanan tidak ditemukan");
        return order;
    }

    /** An order from the caller's bag, shipped to one of the caller's addresses or picked up at a pick-up point. */
    private Object placeOrder(Req req) throws Fail {
        User user = req.user();
        Map<String, Integer> bag = bagOf(user);
        JsonObject data = req.body.getAsJsonObject("data");
        String method = text(attributes(req.body), "delivery_method");
        boolean pickup = method.equals("pickup");
        if (!method.equals("shipping") && !(pickup && pickupable(bag.keySet()))) throw new Fail(422, "Pengambilan di toko belum tersedia untuk produk ini");
        String addressId = text(data.getAsJsonObject("relationships").getAsJsonObject("address").getAsJsonArray("data").get(0).getAsJsonObject(), "id");
        JsonObject address = null;
        for (JsonObject a : pickup ? pickupPoints() : addresses.getOrDefault(user.id, new ArrayList<>())) if (a.get("id").getAsString().equals(addressId)) address = a;
        if (address == null) throw new Fail(404, pickup ? "Lokasi pengambilan tidak ditemukan" : "Alamat pengiriman tidak ditemukan");
        String id = String.valueOf(7000 + nextCheckoutOrder++);
        JsonObject order = attrs("status", "pending", "coupon", "", "payment_method", "", "delivery_method", method);
        order.addProperty("user", user.id);
        order.add("address", address.deepCopy());
        JsonObject lines = new JsonObject();
        bag.forEach(lines::addProperty);
        order.add("lines", lines);
        order.add("shipping_methods", new JsonObject());
        checkoutOrders.put(id, order);
        return jsonApi(resource("order", id, attrs("status", "pending")), new JsonArray(), null);
    }

    private static Map<String, Integer> linesOf(JsonObject order) {
        Map<String, Integer> lines = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : order.getAsJsonObject("lines").entrySet()) lines.put(e.getKey(), e.getValue().getAsInt());
        return lines;
    }

    /** subtotal, delivery, coupon discount and total of an order. */
    private long[] orderTotals(JsonObject order) {
        long subtotal = 0;
        Map<String, Integer> lines = linesOf(order);
        Map<String, Boolean> stores = new HashMap<>();
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            subtotal += price(variant(line.getKey())) * line.getValue();
            stores.put(variant(line.getKey()).get("store_id").getAsString(), true);
        }
        long delivery = 0;
        for (String store : stores.keySet()) delivery += deliveryCost(order, store);
        long discount = 0;
        JsonObject coupon = checkoutSeed().getAsJsonObject("coupons").getAsJsonObject(text(order, "coupon"));
        if (coupon != null) discount = Math.min(subtotal, coupon.get("amount").getAsLong());
        return new long[]{subtotal, delivery, discount, subtotal + delivery - discount};
    }

    private JsonObject orderPricing(JsonObject order) {
        long[] t = orderTotals(order);
        int count = 0;
        for (int qty : linesOf(order).values()) count += qty;
        return attrs("count", String.valueOf(count), "currency", "IDR", "sub_total", String.valueOf(t[0]), "delivery_cost", String.valueOf(t[1]),
                "final_delivery_cost", String.valueOf(t[1]), "delivery_cost_discount", "0", "coupon", String.valueOf(t[2]),
                "coupon_id", text(order, "coupon"), "total", String.valueOf(t[3]), "order_point", "0");
    }

    private Raw orderResource(JsonObject order) {
        String id = null;
        for (Map.Entry<String, JsonObject> e : checkoutOrders.entrySet()) if (e.getValue() == order) id = e.getKey();
        JsonArray included = new JsonArray();
        boolean pickup = text(order, "delivery_method").equals("pickup");
        JsonObject o = resource("order", id, attrs("status", text(order, "status"), "delivery_method", pickup ? "pickup" : "shipping",
                "delivery_method_title", pickup ? "Lokasi Toko / E-Locker O2O" : "Daftar Alamat Pengirim", "ovo_id", "", "ovo_verified_flag", "0"));
        o.getAsJsonObject("attributes").add("total_price", orderPricing(order));
        o.getAsJsonObject("attributes").add("delivery_method_provided", deliveryMethods(linesOf(order).keySet()));
        o.getAsJsonObject("attributes").add("shipping_methods", new JsonArray());
        o.getAsJsonObject("attributes").getAsJsonArray("shipping_methods").add(attrs("gosend", text(checkoutSeed().getAsJsonObject("gosend"), "id")));
        o.getAsJsonObject("attributes").add("gosend_description", checkoutSeed().getAsJsonObject("gosend").get("description"));
        relate(o, "store_items", storeItems(linesOf(order), order, included).toArray(new JsonObject[0]));
        JsonObject shipping = addressResource(pickup ? "pickup_location" : "shipping", order.getAsJsonObject("address"));
        relate(o, "shipping", shipping);
        included.add(shipping);
        return jsonApi(o, included, null);
    }

    private JsonObject pendingOrder(Req req, String id) throws Fail {
        req.vars.put("id", id);
        JsonObject order = checkoutOrder(req);
        if (!text(order, "status").equals("pending")) throw new Fail(422, "Pesanan sudah dibayar");
        return order;
    }

    /** A new quantity for one line of an order; 0 takes it out, and the last line can't go. */
    private Object updateOrderItem(Req req) throws Fail {
        JsonObject order = pendingOrder(req, req.vars.get("id"));
        JsonObject item = req.body.getAsJsonArray("data").get(0).getAsJsonObject();
        String variantId = text(item, "id");
        int qty = number(text(item.getAsJsonObject("attributes"), "quantity"), -1);
        JsonObject lines = order.getAsJsonObject("lines");
        if (!lines.has(variantId)) throw new Fail(404, "Produk tidak ada di pesanan ini");
        if (qty < 0 || qty > variant(variantId).get("stock").getAsInt()) throw new Fail(400, "Stok tidak mencukupi");
        if (qty == 0 && lines.size() == 1) throw new Fail(422, "Pesanan harus berisi minimal satu produk");
        if (qty == 0) lines.remove(variantId);
        else lines.addProperty(variantId, qty);
        return orderResource(order);
    }

    private Object orderCoupon(Req req, boolean apply) throws Fail {
        JsonObject order = pendingOrder(req, req.vars.get("id"));
        String code = text(req.body.getAsJsonObject("data"), "id").toUpperCase(Locale.ROOT);
        if (apply) {
            JsonObject coupon = checkoutSeed().getAsJsonObject("coupons").getAsJsonObject(code);
            if (coupon == null) throw new Fail(422, "Kode voucher tidak valid");
            if (orderTotals(order)[0] < coupon.get("min_order").getAsLong()) throw new Fail(422, "Belanja minimal " + rupiah(coupon.get("min_order").getAsLong()) + " untuk voucher ini");
            order.addProperty("coupon", code);
        } else {
            order.addProperty("coupon", "");
        }
        return orderResource(order);
    }

    private JsonObject seedStore(String sellerId) {
        for (JsonElement e : seed.getAsJsonArray("stores")) if (text(e.getAsJsonObject(), "seller_id").equals(sellerId)) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** The instant courier (seed checkout "gosend") serves a store that supports it, for an address with its map pin. */
    private boolean gosendApplicable(JsonObject order, String store) {
        return text(seedStore(store), "gosend_supported").equals("1") && !text(order, "delivery_method").equals("pickup")
                && !text(order.getAsJsonObject("address"), "latitude").isEmpty() && !text(order.getAsJsonObject("address"), "longitude").isEmpty();
    }

    /** A store's delivery cost on an order: none for pick-up, the instant courier's where chosen, else the regular one. */
    private long deliveryCost(JsonObject order, String store) {
        if (text(order, "delivery_method").equals("pickup")) return 0;
        return order.getAsJsonObject("shipping_methods").has(store) ? checkoutSeed().getAsJsonObject("gosend").get("cost").getAsLong() : checkoutSeed().get("delivery_cost").getAsLong();
    }

    /** One store's shipping method on an unpaid order: the instant courier's id, or "" back to regular delivery. */
    private Object applyShippingMethod(Req req) throws Fail {
        JsonObject order = pendingOrder(req, req.vars.get("id"));
        JsonObject attributes = req.body.getAsJsonObject("data").getAsJsonObject("attributes");
        String store = text(attributes, "store_id"), method = text(attributes, "shipping_method_id");
        boolean inOrder = false;
        for (String variantId : linesOf(order).keySet()) inOrder |= variant(variantId).get("store_id").getAsString().equals(store);
        if (!inOrder) throw new Fail(404, "Toko tidak ada di pesanan ini");
        if (method.isEmpty()) order.getAsJsonObject("shipping_methods").remove(store);
        else if (method.equals(text(checkoutSeed().getAsJsonObject("gosend"), "id")) && gosendApplicable(order, store)) order.getAsJsonObject("shipping_methods").addProperty(store, method);
        else throw new Fail(422, "Kurir instan tidak tersedia untuk toko ini");
        return orderResource(order);
    }

    private JsonObject latestPendingOrder(long user) throws Fail {
        JsonObject latest = null;
        for (JsonObject o : checkoutOrders.values()) if (o.get("user").getAsLong() == user && text(o, "status").equals("pending")) latest = o;
        if (latest == null) throw new Fail(404, "Pesanan tidak ditemukan");
        return latest;
    }

    private JsonObject paymentMethod(String id) {
        for (JsonElement g : checkoutSeed().getAsJsonArray("payment_methods"))
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("methods"))
                if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        return null;
    }

    /** The caller's saved cards as the card method's card numbers. */
    private List<JsonObject> savedCards(Req req) throws Fail {
        List<JsonObject> savedCards = new ArrayList<>();
        for (JsonObject c : userCards(req)) {
            savedCards.add(resource("card_number", c.get("id").getAsString(), attrs("saved_token_id", text(c, "saved_token_id"),
                    "saved_token_id_expired", text(c, "saved_token_id_expired"), "credit_card_number", text(c, "credit_card_number"),
                    "credit_card_number_with_separator", text(c, "credit_card_with_separator"), "credit_card_type", text(c, "credit_card_type"), "fg_default", text(c, "fg_default"))));
            savedCards.get(savedCards.size() - 1).getAsJsonObject("attributes").add("cvv_length", c.get("cvv_length"));
        }
        return savedCards;
    }

    private Object checkoutPaymentMethods(Req req) throws Fail {
        req.user();
        JsonArray data = new JsonArray(), included = new JsonArray();
        for (JsonElement g : checkoutSeed().getAsJsonArray("payment_methods")) {
            JsonObject group = g.getAsJsonObject();
            JsonObject list = resource("payment_methods", group.get("id").getAsString(), attrs("title", group.get("title").getAsString(), "id", group.get("id").getAsString()));
            List<JsonObject> methods = new ArrayList<>();
            for (JsonElement m : group.getAsJsonArray("methods")) {
                JsonObject a = withBase(m.getAsJsonObject());
                JsonElement banks = a.remove("banks"), kredivoTerms = a.remove("kredivo_terms");
                JsonObject method = resource(a.remove("type").getAsString(), a.remove("id").getAsString(), a);
                if (text(method, "type").equals("credit_card_item")) {
                    List<JsonObject> savedCards = savedCards(req);
                    relate(method, "card_number", savedCards.toArray(new JsonObject[0]));
                    for (JsonObject c : savedCards) included.add(c);
                }
                if (banks != null) relate(method, "banks", installmentBanks(banks.getAsJsonArray(), included));
                if (kredivoTerms != null) relate(method, "kredivo_terms", kredivoTerms(kredivoTerms.getAsJsonArray(), included));
                methods.add(method);
                included.add(method);
            }
            relate(list, "payment_method", methods.toArray(new JsonObject[0]));
            data.add(list);
        }
        return jsonApi(data, included, null);
    }

    /** The totals of the caller's open order with the chosen method (no card promotions here). */
    private Object applyDiscount(Req req) throws Fail {
        if (!text(attributes(req.body), "product_type").isEmpty()) throw new Fail(404, "Pesanan tidak ditemukan");
        JsonObject order = latestPendingOrder(customer(req));
        String methodId = text(attributes(req.body), "payment_method");
        if (!methodId.equals("-1") && paymentMethod(methodId) == null) throw new Fail(422, "Metode pembayaran tidak tersedia");
        JsonObject carts = resource("carts", "1", new JsonObject());
        JsonObject pricing = orderPricing(order);
        pricing.add("discount", new JsonArray());
        carts.getAsJsonObject("attributes").add("total_price", pricing);
        JsonObject bin = resource("apply_bin", "1", new JsonObject());
        bin.getAsJsonObject("attributes").add("info", new JsonArray());
        relate(bin, "carts", carts);
        JsonArray included = new JsonArray();
        relate(bin, "tenor_list", tenorList(paymentMethod(methodId), text(attributes(req.body), "bank"), orderTotals(order)[3], included));
        included.add(carts);
        return jsonApi(bin, included, null);
    }

    /** Pays an order with the chosen method for its exact total; the bag lines it holds leave the bag. */
    private Object payCheckoutOrder(Req req, String orderId) throws Fail {
        JsonObject attr = attributes(req.body);
        if (attr.has("bank_transfer")) return confirmTransfer(req, orderId, attr);
        JsonObject order = pendingOrder(req, orderId);
        JsonObject method = null;
        String virtualAccount = attr.has("virtual_account") ? text(attr.getAsJsonObject("virtual_account"), "id") : "";
        for (JsonElement g : checkoutSeed().getAsJsonArray("payment_methods"))
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("methods"))
                if (method == null && text(m.getAsJsonObject(), "payment_method").equals(text(attr, "payment_method")) && text(m.getAsJsonObject(), "fg_enable").equals("1")
                        && (virtualAccount.isEmpty() || text(m.getAsJsonObject(), "id").equals(virtualAccount))) method = m.getAsJsonObject();
        if (method == null) throw new Fail(422, "Metode pembayaran tidak tersedia");
        long total = orderTotals(order)[3];
        if (text(method, "payment_method").startsWith("commerce_veritrans")) return startCardPayment(order, orderId, attr, total);
        if (attr.get("amount") == null || Math.round(attr.get("amount").getAsDouble()) != total) throw new Fail(422, "Total pembayaran tidak sesuai, silakan muat ulang pesanan");
        order.addProperty("status", "waiting_payment");
        order.addProperty("payment_method", text(method, "id"));
        Map<String, Integer> bag = bags.getOrDefault(order.get("user").getAsLong(), new HashMap<>());
        for (String variantId : linesOf(order).keySet()) bag.remove(variantId);
        JsonObject settings = withBase(method).getAsJsonArray("settings").get(0).getAsJsonObject();
        if (settings.has("countdown")) order.addProperty("expires_at", System.currentTimeMillis() + 1000L * number(text(settings, "countdown"), 0));
        String url = settings.has("redirect_url") ? baseUrl() + "/payments/page/" + orderId : baseUrl() + "/thankyou/" + orderId;
        if (!settings.has("redirect_url")) listOrder(orderId, order, method);
        Raw answer = jsonApi(resource("payments", orderId, attrs("url", url, "status_code", "pending", "status_message", "Menunggu pembayaran")), new JsonArray(), null);
        ((JsonObject) answer.body).add("meta", attrs("payment_status_id", "1", "is_showing_app_review", showsAppReview(order), "af_has_offer_active", "0"));
        return answer;
    }

    /**
     * A card payment: the first call hands back the amount to charge; the charge itself needs the
     * gateway's token (or the installment processor's authorisation), and neither is ever given
     * here, so a charge is never taken.
     */
    private Object startCardPayment(JsonObject order, String orderId, JsonObject attr, long total) throws Fail {
        JsonObject card = attr.has("credit_card") && attr.get("credit_card").isJsonObject() ? attr.getAsJsonObject("credit_card") : new JsonObject();
        if (!text(card, "token_id").isEmpty() || card.has("sprint") && card.get("sprint").isJsonObject()) throw new Fail(402, "Pembayaran kartu belum diterima");
        long requested = attr.get("amount") == null ? 0 : Math.round(attr.get("amount").getAsDouble());
        JsonArray data = new JsonArray();
        data.add(resource("payments", orderId, new JsonObject()));
        Raw answer = jsonApi(data, new JsonArray(), null);
        JsonObject meta = attrs("is_showing_app_review", showsAppReview(order), "af_has_offer_active", "0");
        meta.add("info", attrs("amount_request", String.valueOf(requested), "amount_actual", String.valueOf(total), "msg", "Total pembayaran menjadi " + rupiah(total)));
        ((JsonObject) answer.body).add("meta", meta);
        return answer;
    }

    /** The card network that a card number, or the saved card named by its token, belongs to, which the gateway's token request names. */
    private Object prepareCardPayment(Req req) throws Fail {
        req.user();
        String number = text(attributes(req.body), "card_number").replace(" ", "");
        String channel = number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : "";
        boolean saved = userCards(req).stream().anyMatch(c -> text(c, "saved_token_id").equals(number));
        if (channel.isEmpty() || !number.matches("[0-9]{13,19}") && !saved) throw new Fail(422, "Nomor kartu tidak dikenal");
        JsonArray data = new JsonArray();
        data.add(resource("prepare_ccpayment", "1", attrs("channel", channel)));
        return jsonApi(data, new JsonArray(), null);
    }

    /** The transfer that the buyer reports for an order that waits for its bank transfer. */
    private Object confirmTransfer(Req req, String orderId, JsonObject attr) throws Fail {
        req.vars.put("id", orderId);
        JsonObject order = checkoutOrder(req);
        if (!text(order, "status").equals("waiting_payment")) throw new Fail(422, "Pesanan ini tidak menunggu transfer bank");
        JsonObject transfer = attr.getAsJsonObject("bank_transfer");
        boolean known = false;
        for (JsonElement a : checkoutSeed().getAsJsonArray("bank_accounts")) known |= text(a.getAsJsonObject(), "bank_name").equals(text(transfer, "bank_to"));
        if (!known) throw new Fail(422, "Rekening tujuan tidak dikenal");
        if (attr.get("amount") == null || Math.round(attr.get("amount").getAsDouble()) != orderTotals(order)[3]) throw new Fail(422, "Jumlah transfer tidak sesuai dengan total pesanan");
        order.add("transfer", transfer.deepCopy());
        order.addProperty("status", "confirming");
        paymentConfirmations.put(orderId, transfer.deepCopy());
        listedStatus(orderId, "konfirmasi", "Menunggu Verifikasi Pembayaran");
        return jsonApi(resource("payments", orderId, attrs("status", "confirming")), new JsonArray(), null);
    }

    /** The shop's accounts that a bank transfer goes to. */
    private Object bankTransferAccounts(Req req) throws Fail {
        req.session();
        JsonObject settings = new JsonObject();
        settings.add("bank_accounts", checkoutSeed().get("bank_accounts").deepCopy());
        JsonObject method = resource("payment_methods", "bank_transfer", attrs("instance_id", "bank_transfer|commerce_payment_bank_transfer", "title", "Transfer Bank"));
        method.getAsJsonObject("attributes").add("settings", settings);
        JsonArray data = new JsonArray();
        data.add(method);
        return jsonApi(data, new JsonArray(), null);
    }

    /** Best sellers of the catalogue, for the thank-you page. */
    private Object thankYouProducts(Req req) throws Fail {
        req.session();
        JsonArray data = new JsonArray(), included = new JsonArray();
        for (JsonObject p : catalogue()) {
            if (data.size() == 4) break;
            data.add(cartItem(p.get("variant_id").getAsString(), 1, included).getAsJsonObject("relationships").getAsJsonObject("products").getAsJsonArray("data").get(0));
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : included) if (text(e.getAsJsonObject(), "type").equals("products")) products.add(e);
        return jsonApi(products, new JsonArray(), null);
    }

    // ---- payment methods' pages and states, the thank-you page and the app rating

    /** Customers who rated the app, with their rating. */
    public final Map<Long, JsonObject> appRatings = new HashMap<>();

    /** The app asks for a rating after a payment until its customer has rated the app. */
    private String showsAppReview(JsonObject order) {
        return appRatings.containsKey(order.get("user").getAsLong()) ? "0" : "1";
    }

    private Object rateApp(Req req) throws Fail {
        User user = req.user();
        JsonObject data = req.body.has("data") && req.body.get("data").isJsonObject() ? req.body.getAsJsonObject("data") : new JsonObject();
        int rating = number(text(data, "rating"), 0);
        if (rating < 1 || rating > 5) throw new Fail(422, "Beri nilai 1 sampai 5");
        JsonObject saved = attrs("rating", String.valueOf(rating), "review", text(data, "review"));
        appRatings.put(user.id, saved);
        return jsonApi(resource("rating_application", String.valueOf(user.id), saved), new JsonArray(), null);
    }

    /** A method's settings with "{base}" in its URLs pointing at this server. */
    private JsonObject withBase(JsonObject o) {
        return new JsonParser().parse(GSON.toJson(o).replace("{base}", baseUrl())).getAsJsonObject();
    }

    private static JsonObject installmentTerm(JsonObject term, long total) {
        JsonObject a = attrs("term", text(term, "term"), "description", text(term, "description"), "siteid", text(term, "id"));
        if (total > 0) a.addProperty("amount", String.valueOf((total + number(text(term, "term"), 1) - 1) / number(text(term, "term"), 1)));
        return resource("installment", text(term, "id"), a);
    }

    /** An installment method's banks, each with its terms. */
    private static JsonObject[] installmentBanks(JsonArray banks, JsonArray included) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement b : banks) {
            JsonObject bank = resource("banks", text(b.getAsJsonObject(), "id"), attrs("name", text(b.getAsJsonObject(), "name"), "provider", text(b.getAsJsonObject(), "provider"), "image", "/images/bank/" + text(b.getAsJsonObject(), "name").toLowerCase(Locale.ROOT) + ".png"));
            List<JsonObject> terms = new ArrayList<>();
            for (JsonElement t : b.getAsJsonObject().getAsJsonArray("terms")) terms.add(installmentTerm(t.getAsJsonObject(), 0));
            relate(bank, "installment", terms.toArray(new JsonObject[0]));
            terms.forEach(included::add);
            included.add(bank);
            out.add(bank);
        }
        return out.toArray(new JsonObject[0]);
    }

    private static JsonObject[] kredivoTerms(JsonArray terms, JsonArray included) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : terms) out.add(resource("kredivo_terms", text(t.getAsJsonObject(), "id"), attrs("description", text(t.getAsJsonObject(), "description"))));
        out.forEach(included::add);
        return out.toArray(new JsonObject[0]);
    }

    /** The terms of the chosen installment bank (named by id or name), with the monthly amount of the order's total. */
    private static JsonObject[] tenorList(JsonObject method, String bankName, long total, JsonArray included) {
        List<JsonObject> out = new ArrayList<>();
        if (method != null && method.has("banks"))
            for (JsonElement b : method.getAsJsonArray("banks"))
                if (!bankName.isEmpty() && (text(b.getAsJsonObject(), "id").equals(bankName) || text(b.getAsJsonObject(), "name").equalsIgnoreCase(bankName)))
                    for (JsonElement t : b.getAsJsonObject().getAsJsonArray("terms")) out.add(installmentTerm(t.getAsJsonObject(), total));
        out.forEach(included::add);
        return out.toArray(new JsonObject[0]);
    }

    /** An order that waits for its payment past its method's countdown has expired, and its lines go back to the bag. */
    private String paymentState(JsonObject order) {
        if (text(order, "status").equals("waiting_payment") && order.has("expires_at") && order.get("expires_at").getAsLong() < System.currentTimeMillis()) {
            order.addProperty("status", "expired");
            listedStatus(text(order, "so_number"), "batal", "Dibatalkan");
            linesOf(order).forEach(bags.computeIfAbsent(order.get("user").getAsLong(), k -> new LinkedHashMap<>())::putIfAbsent);
        }
        return text(order, "status");
    }

    /** The payment state of the caller's order: pending while it waits, failed once it expired; no payment service here ever answers paid. */
    private Object paymentStatus(Req req) throws Fail {
        req.vars.put("id", req.param("order_number"));
        JsonObject order = checkoutOrder(req);
        boolean expired = paymentState(order).equals("expired");
        Raw answer = jsonApi(resource("payments", req.param("order_number"), attrs("status_code", expired ? "failed" : "pending",
                "status_message", expired ? "Waktu pembayaran habis" : "Menunggu pembayaran", "url", baseUrl() + "/thankyou/" + req.param("order_number"))), new JsonArray(), null);
        ((JsonObject) answer.body).add("meta", attrs("payment_status_id", expired ? "2" : "1", "is_showing_app_review", showsAppReview(order), "af_has_offer_active", "0"));
        return answer;
    }

    /** Ends a payment whose time has run out (refused while it still runs). */
    private Object expirePayment(Req req) throws Fail {
        req.vars.put("id", req.str("order_number"));
        if (!paymentState(checkoutOrder(req)).equals("expired")) throw new Fail(422, "Pembayaran pesanan ini masih berjalan");
        return jsonApi(resource("payments", req.str("order_number"), attrs("status_code", "expired")), new JsonArray(), null);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, List<String> lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>");
        for (String line : lines) html.append("<p>").append(escape(line)).append("</p>");
        return html.append("</body></html>").toString();
    }

    /** A web page that app init or a product's size guide names (seed "web_pages"): its title and text. */
    private Object webPage(String path) throws Fail {
        JsonObject seeded = seed.getAsJsonObject("web_pages").getAsJsonObject(path);
        if (seeded == null) throw new Fail(404, "Halaman tidak ditemukan");
        List<String> lines = new ArrayList<>();
        for (JsonElement line : seeded.getAsJsonArray("text")) lines.add(line.getAsString());
        return new Raw(200, new com.google.gson.JsonPrimitive(page(text(seeded, "title"), lines)));
    }

    /** How to pay with a method: its account and its instructions or guide. */
    private static List<String> howToPay(JsonObject method) {
        List<String> lines = new ArrayList<>();
        JsonObject settings = method.getAsJsonArray("settings").get(0).getAsJsonObject();
        if (settings.has("account_no")) lines.add(text(settings, "account_no") + " a.n. " + text(settings, "account_name"));
        for (String key : new String[]{"instructions", "payment_guide"})
            if (settings.has(key)) for (JsonElement e : settings.getAsJsonArray(key)) lines.add(e.getAsString());
        return lines;
    }

    /** The thank-you page of the caller's checkout or top-up order (a top-up's payment hands it as its payment page): its number, total, method and how to pay it. */
    private Object thankYouPage(Req req) throws Fail {
        String id = req.vars.get("id");
        List<String> lines = new ArrayList<>();
        JsonObject method = null;
        lines.add("Nomor pesanan: " + id);
        if (req.service.equals("digital")) {
            JsonObject order = digitalOrders.get(id);
            if (order == null || order.get("user").getAsLong() != req.user().id) throw new Fail(404, "Pesanan tidak ditemukan");
            lines.add("Total pembayaran: " + rupiah(order.get("total").getAsLong() - (order.has("discount") ? order.get("discount").getAsLong() : 0)));
            for (JsonElement g : seed.getAsJsonObject("digital").getAsJsonArray("payment_methods"))
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("methods"))
                    if (text(m.getAsJsonObject(), "payment_method").equals(text(order, "payment_method"))
                            && (!order.has("virtual_account") || text(m.getAsJsonObject(), "id").equals(text(order, "virtual_account")))) method = m.getAsJsonObject();
        } else {
            JsonObject order = checkoutOrder(req);
            lines.add("Total pembayaran: " + rupiah(orderTotals(order)[3]));
            method = paymentMethod(text(order, "payment_method"));
        }
        if (method == null) throw new Fail(404, "Pesanan ini belum dibayar");
        lines.add("Metode pembayaran: " + text(method, "title"));
        lines.addAll(howToPay(method));
        return new Raw(200, new com.google.gson.JsonPrimitive(page("Terima kasih", lines)));
    }

    /** A web payment's page (internet banking, e-money, pay later): the order to approve there; the approval never comes here. */
    private Object paymentPage(Req req) throws Fail {
        JsonObject order = checkoutOrders.get(req.vars.get("id"));
        if (order == null || paymentMethod(text(order, "payment_method")) == null) throw new Fail(404, "Pesanan tidak ditemukan");
        JsonObject method = paymentMethod(text(order, "payment_method"));
        List<String> lines = new ArrayList<>();
        lines.add("Nomor pesanan: " + req.vars.get("id"));
        lines.add("Total pembayaran: " + rupiah(orderTotals(order)[3]));
        lines.add(paymentState(order).equals("waiting_payment") ? "Menunggu persetujuan pembayaran" : "Pembayaran tidak berlaku lagi");
        lines.addAll(howToPay(method));
        return new Raw(200, new com.google.gson.JsonPrimitive(page(text(method, "title"), lines)));
    }

    /** The bank's 3-D Secure page for a card order that waits for its charge: the check never completes here, so the card is not charged. */
    private Object threeDSecurePage(Req req) throws Fail {
        JsonObject order = checkoutOrders.get(req.vars.get("id"));
        if (order == null || !text(order, "status").equals("pending")) throw new Fail(404, "Pesanan tidak ditemukan");
        return new Raw(200, new com.google.gson.JsonPrimitive(page("3-D Secure", Arrays.asList("Nomor pesanan: " + req.vars.get("id"),
                "Total pembayaran: " + rupiah(orderTotals(order)[3]), "Menunggu verifikasi kartu dari bank"))));
    }

    /** The installment processor's page, posted by the app's web view: checks the order, its amount and the term; authorisation stays pending. */
    private Object sprintInstallmentPage(Req req) throws Fail {
        JsonObject order = checkoutOrders.get(req.str("merchantTransactionID"));
        if (order == null || !text(order, "status").equals("pending")) throw new Fail(404, "Pesanan tidak ditemukan");
        if (number(req.str("amount"), -1) != orderTotals(order)[3]) throw new Fail(422, "Jumlah cicilan tidak sesuai");
        String term = null;
        for (JsonElement g : checkoutSeed().getAsJsonArray("payment_methods"))
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("methods"))
                if (m.getAsJsonObject().has("banks"))
                    for (JsonElement b : m.getAsJsonObject().getAsJsonArray("banks"))
                        for (JsonElement t : b.getAsJsonObject().getAsJsonArray("terms"))
                            if (text(t.getAsJsonObject(), "id").equals(req.str("siteID"))) term = text(b.getAsJsonObject(), "name") + " " + text(t.getAsJsonObject(), "description");
        if (term == null) throw new Fail(422, "Tenor cicilan tidak dikenal");
        return new Raw(200, new com.google.gson.JsonPrimitive(page("Cicilan " + term, Arrays.asList("Nomor pesanan: " + req.str("merchantTransactionID"),
                "Total pembayaran: " + rupiah(orderTotals(order)[3]), "Menunggu otorisasi dari bank"))));
    }
}
