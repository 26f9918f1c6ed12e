/*
 * Stands in for: the shop backend (the HTTP API behind connection/ApiInterface), which cannot be
 * had here. A small working server on the JDK's com.sun.net.httpserver and Gson: every endpoint of
 * ApiInterface under /api/ (POST, form-encoded fields, always HTTP 200 with a JSON body in the keys
 * of the app's models), with real state seeded from the class-path resource /shop-seed.json
 * (stubs/data/shop-seed.json), and the files it names (placeholder images, generated PDFs,
 * uploads) under /files/. Absolute URLs are built from the request's Host header.
 *
 * Tokens: login and set-password answer with the customer's access token (kept, or made once);
 * auth endpoints read it from "Authorization: Bearer <token>" and answer success 2 when it is
 * missing or unknown. Endpoints that the app calls both ways answer success 2 only when a token is
 * sent and unknown.
 *
 * Tests: ShopServer.start(port) (loopback; port 0 picks a free one, see getPort()), reset() to
 * reload the seed, setSetting(name, value), answerNext(body) for one reply that is not the API's,
 * stop(). On its own: java shopserver.ShopServer [port] (default 18080).
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import shopserver.ShopData.Address;
import shopserver.ShopData.Category;
import shopserver.ShopData.Charge;
import shopserver.ShopData.City;
import shopserver.ShopData.Customer;
import shopserver.ShopData.Item;
import shopserver.ShopData.Order;
import shopserver.ShopData.PhotoOrder;
import shopserver.ShopData.Product;
import shopserver.ShopData.State;
import shopserver.ShopData.SubCategory;
import shopserver.ShopData.Unit;

public final class ShopServer {

    public static final int DEFAULT_PORT = 18080;
    /** Page size of product lists (page numbers start at 1). */
    public static final int PAGE_SIZE = 4;
    public static final int SEARCH_PAGE_SIZE = 20;
    public static final String SEED_RESOURCE = "/shop-seed.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static volatile boolean verbose;

    private enum Access { FREE, BOTH, AUTH }

    private interface Handler { Map<String, Object> handle(Req r) throws Exception; }

    private static final class Route {
        final Access access;
        final Handler handler;

        Route(Access access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    /** One API request: its form fields (repeated keys kept in order), host and caller. */
    private static final class Req {
        final Map<String, List<String>> form = new HashMap<>();
        String host;
        String token;
        Customer customer;

        String get(String key) {
            List<String> v = form.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String str(String key) {
            String v = get(key);
            return v == null ? "" : v.trim();
        }

        List<String> list(String key) {
            return form.getOrDefault(key, List.of());
        }

        String base() {
            return "http://" + host;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private ShopData data;
    private String nextBody;

    private ShopServer(int port) throws IOException {
        data = loadSeed();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/api/", this::serveApi);
        http.createContext("/files/", this::serveFile);
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns it running. */
    public static ShopServer start(int port) {
        try {
            ShopServer server = new ShopServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Shop server could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Throws away all changes (customers, orders, stock, uploads...) and reloads the seed. */
    public synchronized void reset() {
        data = loadSeed();
        uploads.clear();
        nextBody = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** Changes one shop setting, as the shop's own admin pages would. */
    public synchronized void setSetting(String name, int value) {
        data.settings.addProperty(name, value);
    }

    /** Answers the next API request with this body and status 200, leaving the state as it is. */
    public synchronized void answerNext(String body) {
        nextBody = body;
    }

    private synchronized String takeNextBody() {
        String body = nextBody;
        nextBody = null;
        return body;
    }

    /** The whole stored state as JSON, for tests that check what a request changed. */
    public synchronized String stateJson() {
        return GSON.toJson(data);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        verbose = true;
        ShopServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Shop backend stand-in on " + server.baseUrl() + " (files under /files/); Ctrl-C stops it.");
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ seed and HTTP plumbing

    private static ShopData loadSeed() {
        try (InputStream in = openSeed();
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, ShopData.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the shop seed " + SEED_RESOURCE, e);
        }
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(SEED_RESOURCE);
        if (in != null) {
            return in;
        }
        // Fallback for a plain java command run from the project folder.
        Path file = Path.of(System.getProperty("shop.seed", "stubs/data/shop-seed.json"));
        if (Files.isRegularFile(file)) {
            return Files.newInputStream(file);
        }
        throw new IOException(SEED_RESOURCE + " is neither on the class path nor at " + file.toAbsolutePath());
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String next = takeNextBody();
        if (next != null) {
            ex.getRequestBody().readAllBytes();
            send(ex, 200, "application/json; charset=utf-8", next.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply;
        String path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
        try {
            Req r = new Req();
            r.host = hostOf(ex);
            parseForm(ex.getRequestURI().getRawQuery(), r.form);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                auth = auth.trim();
                if (auth.regionMatches(true, 0, "Bearer", 0, 6)) {
                    auth = auth.substring(6).trim();
                }
                r.token = auth.isEmpty() ? null : auth;
            }
            reply = dispatch(path, r);
        } catch (Exception e) {
            reply = fail("Server error: " + e);
        }
        String json = GSON.toJson(reply);
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " /api/" + path + " -> " + abbreviate(json));
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Map<String, Object> dispatch(String path, Req r) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            return fail("Unknown endpoint: " + path);
        }
        if (route.access != Access.FREE) {
            r.customer = r.token == null ? null : findBy(data.customers, c -> r.token.equals(c.access_token));
            boolean unknownToken = r.token != null && r.customer == null;
            if (unknownToken || (route.access == Access.AUTH && r.customer == null)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("success", 2);
                m.put("message", "Your session has expired. Please log in again.");
                return m;
            }
        }
        return route.handler.handle(r);
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        ex.getRequestBody().readAllBytes();
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = uploads.get(path);
            type = bytes == null ? null : typeOf(path);
            if (bytes == null && path.matches(".*\\.(png|jpe?g)$")) {
                bytes = ShopFiles.placeholderPng(path.substring(path.lastIndexOf('/') + 1));
                type = "image/png";
            } else if (bytes == null && path.endsWith(".pdf")) {
                bytes = ShopFiles.pdf(documentLines(path));
                type = "application/pdf";
            }
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + (bytes == null ? 404 : type));
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String hostOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? "127.0.0.1:" + getPort() : host.trim();
    }

    private static void parseForm(String text, Map<String, List<String>> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String typeOf(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".gif")) return "image/gif";
        if (path.endsWith(".pdf")) return "application/pdf";
        return "image/jpeg";
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    // ------------------------------------------------------------------ routes

    private void route(String path, Access access, Handler handler) {
        routes.put(path, new Route(access, handler));
    }

    private void registerRoutes() {
        route("auth/signup", Access.FREE, this::signup);
        route("auth/checkUserVerify", Access.FREE, this::checkUserVerify);
        route("auth/setPassword", Access.FREE, this::setPassword);
        route("auth/login_verify", Access.FREE, this::loginVerify);
        route("auth/login", Access.FREE, this::login);
        route("auth/forgot_password", Access.FREE, this::forgotPassword);
        route("update_profile", Access.AUTH, this::updateProfile);
        route("change_password", Access.AUTH, this::changePassword);
        route("settings", Access.FREE, this::settings);
        route("advertise", Access.FREE, this::banners);
        route("category", Access.BOTH, this::categories);
        route("subCategory", Access.BOTH, this::subCategories);
        route("product", Access.FREE, this::products);
        route("productDetail", Access.FREE, this::productDetail);
        route("addUnit", Access.AUTH, this::addUnit);
        route("randomHomeCategoryProducts", Access.BOTH, this::categoryProducts);
        route("randomHomeCategoryProductsNew", Access.BOTH, this::homeCategoryProducts);
        route("search", Access.BOTH, this::search);
        route("checkProductStock", Access.FREE, this::checkProductStock);
        route("placeOrder", Access.AUTH, this::placeOrder);
        route("photoOrder", Access.AUTH, this::photoOrder);
        route("orderList", Access.AUTH, this::orderList);
        route("orderDetail", Access.AUTH, this::orderDetail);
        route("orderCancel", Access.AUTH, this::orderCancel);
        route("photoOrderList", Access.AUTH, this::photoOrderList);
        route("addressList", Access.AUTH, this::addressList);
        route("getStates", Access.AUTH, this::states);
        route("getCities", Access.AUTH, this::cities);
        route("addAddress", Access.AUTH, this::addAddress);
        route("addressDelete", Access.AUTH, this::deleteAddress);
        route("updateAddress", Access.AUTH, this::updateAddress);
        route("setAddressType", Access.AUTH, this::setAddressType);
    }

    // ------------------------------------------------------------------ account

    private Map<String, Object> signup(Req r) {
        String name = r.str("name"), email = r.str("email"), mobile = r.str("mobile");
        if (name.isEmpty()) return fail("Enter your name.");
        if (!email.isEmpty() && !email.contains("@")) return fail("Enter a valid email address.");
        if (!isMobile(mobile)) return fail("Enter a valid 10-digit mobile number.");
        if (customerByMobile(mobile) != null) return fail("This mobile number is already registered.");
        if (!email.isEmpty() && customerByEmail(email) != null) return fail("This email address is already registered.");
        Customer c = new Customer();
        c.id = data.customers.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.role_id = 2;
        c.name = name;
        c.email = email;
        c.mobile = mobile;
        c.address = r.str("address");
        c.fcm_token = r.str("fcm_token");
        c.verify_status = 0;
        String photo = storeUpload(r.str("profile_image"), "profile-" + c.id);
        c.profile = photo == null ? "" : photo;
        data.customers.add(c);
        return ok("message", "Thank you for registering. The shop will verify your number soon.");
    }

    private Map<String, Object> checkUserVerify(Req r) {
        Customer c = customerByMobile(r.str("mobile"));
        if (c == null) {
            return map("success", 0, "message", "This mobile number is not registered. Please sign up.",
                    "verify_status", 0, "password_status", 0);
        }
        boolean hasPassword = !empty(c.password);
        String message = c.verify_status != 1 ? "Your number is waiting for the shop's verification."
                : hasPassword ? "Your number is verified. Enter your password." : "Your number is verified. Set a password.";
        return ok("message", message, "verify_status", c.verify_status, "password_status", hasPassword ? 1 : 0);
    }

    private Map<String, Object> loginVerify(Req r) {
        Customer c = customerByMobile(r.str("mobile"));
        if (c == null) return fail("This mobile number is not registered. Please sign up.");
        c.device_id = r.str("device_id");
        c.login_verify_requests++;
        return ok("message", c.verify_status == 1 ? "Your number is already verified."
                : "Your request has been sent. The shop will verify your number.");
    }

    private Map<String, Object> setPassword(Req r) {
        Customer c = customerByMobile(r.str("mobile"));
        if (c == null) return fail("This mobile number is not registered. Please sign up.");
        if (c.verify_status != 1) return fail("Your number is not verified yet.");
        if (!empty(c.password)) return fail("A password is already set for this number. Please log in.");
        String password = r.str("password");
        if (password.isEmpty()) return fail("Enter a password.");
        c.password = password;
        c.fcm_token = r.str("fcm_token");
        return ok("message", "Your password has been set.", "access_token", tokenOf(c), "result", customerJson(r, c));
    }

    private Map<String, Object> login(Req r) {
        Customer c = customerByMobile(r.str("mobile"));
        if (c == null) return fail("This mobile number is not registered. Please sign up.");
        if (c.verify_status != 1) return fail("Your number is not verified yet.");
        if (empty(c.password)) return fail("No password is set for this number yet. Please set one.");
        if (!c.password.equals(r.str("password"))) return fail("Wrong mobile number or password.");
        c.fcm_token = r.str("fcm_token");
        return ok("message", "Welcome back, " + c.name + ".", "access_token", tokenOf(c), "result", customerJson(r, c));
    }

    private Map<String, Object> forgotPassword(Req r) {
        String email = r.str("email");
        Customer c = customerByEmail(email);
        if (c == null) return fail("No account uses this email address.");
        c.password_reset_requests++;
        return ok("message", "A link to reset your password has been sent to " + email + ".");
    }

    private Map<String, Object> changePassword(Req r) {
        Customer c = r.customer;
        if (empty(c.password) || !c.password.equals(r.str("old_password"))) return fail("Your old password is wrong.");
        String password = r.str("password");
        if (password.isEmpty()) return fail("Enter a new password.");
        c.password = password;
        return ok("message", "Your password has been changed.");
    }

    private Map<String, Object> updateProfile(Req r) {
        Customer c = r.customer;
        String name = r.str("name"), email = r.str("email"), mobile = r.str("mobile");
        if (name.isEmpty()) return fail("Enter your name.");
        if (!email.isEmpty() && !email.contains("@")) return fail("Enter a valid email address.");
        if (!isMobile(mobile)) return fail("Enter a valid 10-digit mobile number.");
        Customer other = customerByMobile(mobile);
        if (other != null && other != c) return fail("This mobile number belongs to another account.");
        String photo = storeUpload(r.str("profile_image"), "profile-" + c.id);
        c.name = name;
        c.email = email;
        c.mobile = mobile;
        c.address = r.str("address");
        if (photo != null) c.profile = photo;
        return ok("message", "Your profile has been updated.", "result", customerJson(r, c));
    }

    private String tokenOf(Customer c) {
        if (empty(c.access_token)) {
            c.access_token = "tok-" + UUID.randomUUID();
        }
        return c.access_token;
    }

    private Map<String, Object> customerJson(Req r, Customer c) {
        return map("id", c.id, "role_id", c.role_id, "name", c.name, "email", nz(c.email), "mobile", c.mobile,
                "address", nz(c.address), "profile", url(r, c.profile));
    }

    // ------------------------------------------------------------------ catalogue

    private Map<String, Object> settings(Req r) {
        JsonObject s = data.settings.deepCopy();
        s.addProperty("pricelist_url", url(r, s.has("pricelist_url") ? s.get("pricelist_url").getAsString() : ""));
        s.addProperty("productcatelog_url", url(r, s.has("productcatelog_url") ? s.get("productcatelog_url").getAsString() : ""));
        s.addProperty("category_count", data.categories.size());
        s.addProperty("product_count", data.products.size());
        s.addProperty("order_count", data.orders.size());
        s.addProperty("baseUrl", r.base() + "/api/");
        return ok("result", s);
    }

    private Map<String, Object> banners(Req r) {
        return ok("result", data.banners.stream().map(b -> map("image", url(r, b.image))).collect(Collectors.toList()));
    }

    private Map<String, Object> categories(Req r) {
        List<Object> result = new ArrayList<>();
        for (Category c : data.categories) {
            result.add(map("id", c.id, "name", c.name, "image", url(r, c.image), "is_subcategory", c.is_subcategory));
        }
        List<Integer> subIds = data.sub_categories.stream().map(s -> s.id).collect(Collectors.toList());
        return ok("result", result, "sub_category_ids", subIds);
    }

    private Map<String, Object> subCategories(Req r) {
        int catId = toInt(r.get("category_id"), 0);
        if (category(catId) == null) return failWith("Unknown category.", "result", List.of());
        List<Object> result = new ArrayList<>();
        for (SubCategory s : data.sub_categories) {
            if (s.category_id == catId) result.add(map("id", s.id, "name", s.name, "image", url(r, s.image)));
        }
        return ok("result", result);
    }

    /** Products of a category grouped by sub-category (HomeCategoryProducts). */
    private Map<String, Object> homeCategoryProducts(Req r) {
        int catId = toInt(r.get("category_id"), 0);
        if (category(catId) == null) return failWith("Unknown category.", "result", List.of());
        List<Object> groups = new ArrayList<>();
        for (SubCategory s : data.sub_categories) {
            if (s.category_id != catId) continue;
            List<Object> products = productsOf(catId, s.id).stream().map(p -> productJson(r, p)).collect(Collectors.toList());
            if (!products.isEmpty()) {
                groups.add(map("sub_category_id", s.id, "sub_category_name", s.name, "products", products));
            }
        }
        return ok("result", groups);
    }

    /** One page of a category's products (CategoryProducts). */
    private Map<String, Object> categoryProducts(Req r) {
        int catId = toInt(r.get("category_id"), 0);
        if (category(catId) == null) return failWith("Unknown category.", "result", List.of());
        return ok("result", page(productsOf(catId, 0), r, PAGE_SIZE).stream().map(p -> productJson(r, p)).collect(Collectors.toList()));
    }

    /** One page of a category's or sub-category's products (Products); sub_category_id 0/absent = all. */
    private Map<String, Object> products(Req r) {
        int catId = toInt(r.get("category_id"), 0);
        int subId = toInt(r.get("sub_category_id"), 0);
        if (category(catId) == null) return failWith("Unknown category.", "result", List.of());
        return ok("result", page(productsOf(catId, subId), r, PAGE_SIZE).stream().map(p -> productJson(r, p)).collect(Collectors.toList()));
    }

    private Map<String, Object> productDetail(Req r) {
        Product p = product(toInt(r.get("product_id"), -1));
        if (p == null) return fail("This product is no longer available.");
        return ok("result", productJson(r, p));
    }

    private Map<String, Object> search(Req r) {
        String q = r.str("searchValue").toLowerCase(Locale.ROOT);
        List<Object> hits = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Category c : data.categories) {
                if (contains(c.name, q)) {
                    hits.add(map("category_id", String.valueOf(c.id), "sub_category_id", "", "product_id", 0,
                            "name", c.name, "image", url(r, c.image)));
                }
            }
            for (SubCategory s : data.sub_categories) {
                Category c = category(s.category_id);
                // The own sub-category of a category without sub-categories is found as the category.
                if (c != null && c.is_subcategory == 1 && contains(s.name, q)) {
                    hits.add(map("category_id", String.valueOf(s.category_id), "sub_category_id", String.valueOf(s.id),
                            "product_id", 0, "name", s.name, "image", url(r, s.image)));
                }
            }
            for (Product p : data.products) {
                if (contains(p.name, q)) {
                    hits.add(map("category_id", String.valueOf(p.category_id), "sub_category_id", String.valueOf(p.sub_category_id),
                            "product_id", p.id, "name", p.name, "image", url(r, p.image)));
                }
            }
        }
        return ok("result", page(hits, r, SEARCH_PAGE_SIZE));
    }

    private Map<String, Object> addUnit(Req r) {
        if (setting("custom_unit") != 1) return fail("Custom units are turned off by the shop.");
        Product p = product(toInt(r.get("product_id"), -1));
        if (p == null) return fail("This product is no longer available.");
        String name = r.str("name");
        if (name.isEmpty()) return fail("Enter a unit name.");
        Unit same = findBy(p.units, u -> u.unit_name.equalsIgnoreCase(name));
        if (same != null) return fail(p.name + " already has the unit \"" + same.unit_name + "\".");
        int id = data.products.stream().flatMap(x -> x.units.stream()).mapToInt(u -> u.unit_id).max().orElse(0) + 1;
        // The shop quotes the price of a custom unit later, so it starts at 0.
        p.units.add(new Unit(id, name, 0.0));
        return ok("message", "The unit \"" + name + "\" has been added to " + p.name + ".");
    }

    private Map<String, Object> productJson(Req r, Product p) {
        Category c = category(p.category_id);
        SubCategory s = subCategory(p.sub_category_id);
        return map("id", p.id, "code", nz(p.code), "name", p.name, "description", nz(p.description),
                "image", url(r, p.image), "images", urls(r, p.images), "thumb_images", urls(r, p.thumb_images),
                "category_id", p.category_id, "category_name", c == null ? "" : c.name,
                "sub_category_id", p.sub_category_id, "sub_category_name", s == null ? "" : s.name,
                "units", unitsJson(p));
    }

    private static List<Object> unitsJson(Product p) {
        return p.units.stream().map(u -> map("unit_id", u.unit_id, "unit_name", u.unit_name, "price", u.price))
                .collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ stock and orders

    private Map<String, Object> checkProductStock(Req r) {
        List<String> ids = r.list("product_id[]"), qtys = r.list("qty[]");
        if (ids.isEmpty()) return failWith("Your cart is empty.", "result", List.of());
        if (qtys.size() != ids.size()) return failWith("Every product needs a quantity.", "result", List.of());
        Map<Integer, Integer> wanted = new LinkedHashMap<>();
        for (int i = 0; i < ids.size(); i++) {
            wanted.merge(toInt(ids.get(i), -1), Math.max(0, toInt(qtys.get(i), 0)), Integer::sum);
        }
        List<Object> result = new ArrayList<>();
        List<String> short_ = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
            Product p = product(e.getKey());
            int stock = p == null ? 0 : p.available_stock;
            result.add(map("product_id", e.getKey(), "available_stock", stock));
            if (e.getValue() > stock) {
                short_.add(p == null ? "product " + e.getKey() + " is no longer available" : "only " + stock + " left of " + p.name);
            }
        }
        String message = short_.isEmpty() ? "All items are in stock." : "Not enough stock: " + String.join(", ", short_) + ".";
        return ok("message", message, "result", result);
    }

    private Map<String, Object> placeOrder(Req r) {
        Customer c = r.customer;
        List<String> ids = r.list("product_id[]"), qtys = r.list("qty[]"), units = r.list("unit_id[]");
        if (ids.isEmpty()) return fail("Your cart is empty.");
        if (qtys.size() != ids.size() || units.size() != ids.size()) {
            return fail("Every product needs a quantity and a unit.");
        }
        Address shipping = address(c, toInt(r.get("shipping_address_id"), 0));
        Address billing = address(c, toInt(r.get("billing_address_id"), 0));
        if (shipping == null) return fail("Choose a shipping address.");
        if (billing == null) return fail("Choose a billing address.");
        List<Item> items = new ArrayList<>();
        Map<Product, Integer> wanted = new LinkedHashMap<>();
        for (int i = 0; i < ids.size(); i++) {
            Product p = product(toInt(ids.get(i), -1));
            if (p == null) return fail("A product in your cart is no longer available.");
            int qty = toInt(qtys.get(i), 0);
            if (qty < 1) return fail("Choose a quantity of at least 1 for " + p.name + ".");
            int unitId = toInt(units.get(i), -1);
            Unit u = p.units.stream().filter(x -> x.unit_id == unitId).findFirst().orElse(null);
            if (u == null) return fail(p.name + " is not sold in that unit.");
            Item it = new Item();
            it.product_id = p.id;
            it.product_name = p.name;
            it.unit_id = u.unit_id;
            it.unit_name = u.unit_name;
            it.qty = qty;
            it.product_price = u.price;
            items.add(it);
            wanted.merge(p, qty, Integer::sum);
        }
        if (setting("stock_manage") == 1) {
            for (Map.Entry<Product, Integer> e : wanted.entrySet()) {
                if (e.getValue() > e.getKey().available_stock) {
                    return fail("Only " + e.getKey().available_stock + " left of " + e.getKey().name + ".");
                }
            }
        }
        Order o = new Order();
        o.order_id = Math.max(1001, data.orders.stream().mapToInt(x -> x.order_id).max().orElse(1000) + 1);
        o.customer_id = c.id;
        o.date = LocalDateTime.now().format(DATE);
        o.order_status = "Pending";
        o.payment_id = r.str("payment_id");
        o.shipping_address_id = shipping.id;
        o.billing_address_id = billing.id;
        o.product = items;
        o.amount = round2(items.stream().mapToDouble(it -> it.qty * it.product_price).sum());
        o.discount_amount = Math.max(0, toDouble(r.get("discount_amount")));
        o.delivery_charge = setting("is_delivery_charge") == 1 ? chargeFor(shipping) : 0;
        o.grand_total = round2(o.amount - o.discount_amount + o.delivery_charge);
        o.total = toDouble(r.get("total"));
        data.orders.add(o);
        wanted.forEach((p, q) -> p.available_stock = Math.max(0, p.available_stock - q));
        return ok("message", "Your order " + o.order_id + " has been placed.");
    }

    private Map<String, Object> orderList(Req r) {
        List<Object> result = ordersOf(r.customer).stream()
                .map(o -> map("order_number", o.order_id, "grand_total", o.grand_total, "order_status", o.order_status))
                .collect(Collectors.toList());
        return ok("result", result);
    }

    private Map<String, Object> orderDetail(Req r) {
        Order o = order(r.customer, toInt(r.get("order_id"), -1));
        if (o == null) return fail("Order not found.");
        List<Object> products = new ArrayList<>();
        for (Item it : o.product) {
            Product p = product(it.product_id);
            Category c = p == null ? null : category(p.category_id);
            products.add(map("product_id", it.product_id, "product_name", it.product_name, "qty", it.qty,
                    "product_price", it.product_price, "thumb_images", p == null ? List.of() : urls(r, p.thumb_images),
                    "category_name", c == null ? "" : c.name, "description", p == null ? "" : nz(p.description),
                    "units", p == null ? List.of(map("unit_id", it.unit_id, "unit_name", it.unit_name, "price", it.product_price)) : unitsJson(p)));
        }
        return ok("result", map("order_id", o.order_id, "date", o.date, "order_status", o.order_status,
                "amount", o.amount, "delivery_charge", o.delivery_charge, "grand_total", o.grand_total,
                "order_bill", url(r, o.order_bill), "order_lr", url(r, o.order_lr), "product", products));
    }

    private Map<String, Object> orderCancel(Req r) {
        Order o = order(r.customer, toInt(r.get("order_id"), -1));
        if (o == null) return fail("Order not found.");
        if (!"Pending".equals(o.order_status)) {
            return fail("Only a pending order can be cancelled. This order is " + o.order_status + ".");
        }
        o.order_status = "Cancelled";
        for (Item it : o.product) {
            Product p = product(it.product_id);
            if (p != null) p.available_stock += it.qty;
        }
        return ok("message", "Your order " + o.order_id + " has been cancelled.");
    }

    private Map<String, Object> photoOrder(Req r) {
        if (setting("photo_order") != 1) return fail("Photo orders are turned off by the shop.");
        String image = r.str("order_image");
        if (image.isEmpty()) return fail("Choose a photo of your order first.");
        PhotoOrder po = new PhotoOrder();
        po.id = data.photo_orders.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        po.image = storeUpload(image, "photo-order-" + po.id);
        if (po.image == null) return fail("The photo could not be read. Please try another one.");
        po.customer_id = r.customer.id;
        po.date = LocalDateTime.now().format(DATE);
        data.photo_orders.add(po);
        return ok("message", "Your photo order has been sent to the shop.");
    }

    private Map<String, Object> photoOrderList(Req r) {
        List<Object> result = data.photo_orders.stream().filter(p -> p.customer_id == r.customer.id)
                .sorted(Comparator.comparingInt((PhotoOrder p) -> p.id).reversed())
                .map(p -> map("image", url(r, p.image))).collect(Collectors.toList());
        return ok("result", result);
    }

    // ------------------------------------------------------------------ addresses

    private Map<String, Object> addressList(Req r) {
        Customer c = r.customer;
        List<Object> result = c.addresses.stream().map(ShopServer::addressJson).collect(Collectors.toList());
        return ok("default_billing_address_id", idOrEmpty(c.default_billing_address_id),
                "default_shipping_address_id", idOrEmpty(c.default_shipping_address_id),
                "charges", charges(c), "result", result);
    }

    private Map<String, Object> addAddress(Req r) {
        Address a = new Address();
        String error = fillAddress(r, a);
        if (error != null) return fail(error);
        a.id = data.customers.stream().flatMap(x -> x.addresses.stream()).mapToInt(x -> x.id).max().orElse(0) + 1;
        r.customer.addresses.add(a);
        return ok("message", "Your address has been added.");
    }

    private Map<String, Object> updateAddress(Req r) {
        Address a = address(r.customer, toInt(r.get("address_id"), -1));
        if (a == null) return fail("Address not found.");
        Address edited = new Address();
        String error = fillAddress(r, edited);
        if (error != null) return fail(error);
        edited.id = a.id;
        r.customer.addresses.set(r.customer.addresses.indexOf(a), edited);
        return ok("message", "Your address has been updated.");
    }

    private Map<String, Object> deleteAddress(Req r) {
        Customer c = r.customer;
        Address a = address(c, toInt(r.get("address_id"), -1));
        if (a == null) return fail("Address not found.");
        c.addresses.remove(a);
        if (c.default_billing_address_id == a.id) c.default_billing_address_id = 0;
        if (c.default_shipping_address_id == a.id) c.default_shipping_address_id = 0;
        return ok("message", "Your address has been deleted.");
    }

    private Map<String, Object> setAddressType(Req r) {
        Customer c = r.customer;
        Address a = address(c, toInt(r.get("address_id"), -1));
        if (a == null) return fail("Address not found.");
        String type = r.str("address_type");
        String message;
        if (type.equals("1")) {
            c.default_billing_address_id = a.id;
            message = "Default billing address set.";
        } else if (type.equals("0")) {
            c.default_shipping_address_id = a.id;
            message = "Default shipping address set.";
        } else {
            return fail("Unknown address type.");
        }
        return ok("message", message, "charges", charges(c));
    }

    private Map<String, Object> states(Req r) {
        return ok("state", data.states.stream().map(s -> map("id", s.id, "name", s.name)).collect(Collectors.toList()));
    }

    private Map<String, Object> cities(Req r) {
        State s = state(toInt(r.get("state_id"), -1));
        if (s == null) return failWith("Unknown state.", "cities", List.of());
        return ok("cities", s.cities.stream().map(x -> map("id", x.id, "name", x.name)).collect(Collectors.toList()));
    }

    /** Validates the form of add/update address into a; returns an error message or null. */
    private String fillAddress(Req r, Address a) {
        a.name = r.str("name");
        a.mobile = r.str("mobile");
        a.address = r.str("address");
        a.country = r.str("country").isEmpty() ? "India" : r.str("country");
        if (a.name.isEmpty()) return "Enter a name.";
        if (!isMobile(a.mobile)) return "Enter a valid 10-digit mobile number.";
        if (a.address.isEmpty()) return "Enter an address.";
        State s = state(toInt(r.get("state_id"), -1));
        if (s == null) s = findBy(data.states, x -> x.name.equalsIgnoreCase(r.str("state")));
        if (s == null) return "Choose a state.";
        int cityId = toInt(r.get("city_id"), -1);
        City city = findBy(s.cities, x -> x.id == cityId);
        if (city == null) city = findBy(s.cities, x -> x.name.equalsIgnoreCase(r.str("city")));
        if (city == null) return "Choose a city in " + s.name + ".";
        String pin = r.str("pincode");
        if (!pin.matches("\\d{1,9}")) return "Enter a valid pincode.";
        a.state_id = s.id;
        a.state = s.name;
        a.city_id = city.id;
        a.city = city.name;
        a.pincode = Integer.parseInt(pin);
        return null;
    }

    private static Map<String, Object> addressJson(Address a) {
        return map("id", a.id, "name", a.name, "mobile", a.mobile, "address", a.address, "city", a.city,
                "city_id", a.city_id, "state", a.state, "state_id", a.state_id, "country", nz(a.country), "pincode", a.pincode);
    }

    /** The delivery charge of the customer's default shipping address (0 without one). */
    private Map<String, Object> charges(Customer c) {
        Address shipping = address(c, c.default_shipping_address_id);
        int charge = shipping == null ? 0 : chargeFor(shipping);
        return map("delivery_charge", charge, "delivery_status", setting("is_delivery_charge") == 1);
    }

    private int chargeFor(Address a) {
        Charge byCity = findBy(data.delivery_charges, x -> x.city_id != 0 && x.city_id == a.city_id);
        if (byCity != null) return byCity.delivery_charge;
        Charge byState = findBy(data.delivery_charges, x -> x.city_id == 0 && x.state_id == a.state_id);
        return byState != null ? byState.delivery_charge : data.default_delivery_charge;
    }

    // ------------------------------------------------------------------ files

    /**
     * Decodes a Base64 upload (Android's Base64 with line breaks, or a data: URL) and keeps it
     * under /files/uploads/; returns that path, or null when the text is empty or not Base64.
     */
    private String storeUpload(String base64, String name) {
        if (base64 == null || base64.isBlank()) return null;
        String text = base64.trim();
        if (text.startsWith("data:") && text.contains(",")) text = text.substring(text.indexOf(',') + 1);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) return null;
        String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? ".png"
                : bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' ? ".gif" : ".jpg";
        String path = "/files/uploads/" + name + "-" + (uploads.size() + 1) + ext;
        uploads.put(path, bytes);
        return path;
    }

    /** Text of a served PDF: the price list, the catalogue, an order's LR, or a plain title. */
    private synchronized List<String> documentLines(String path) {
        List<String> lines = new ArrayList<>();
        String firm = data.settings.has("name") ? data.settings.get("name").getAsString() : "Shop";
        lines.add(firm);
        JsonElement address = data.settings.get("firm_address");
        if (address != null) lines.add(address.getAsString());
        lines.add("");
        if (path.endsWith("/price-list.pdf")) {
            lines.add("PRICE LIST");
            for (Product p : data.products) {
                for (Unit u : p.units) {
                    lines.add(String.format(Locale.ROOT, "%-8s %-24s %-10s Rs. %.2f", nz(p.code), p.name, u.unit_name, u.price));
                }
            }
        } else if (path.endsWith("/catalogue.pdf") || path.endsWith("/catalog.pdf")) {
            lines.add("PRODUCT CATALOGUE");
            for (Category c : data.categories) {
                lines.add("");
                lines.add(c.name.toUpperCase(Locale.ROOT));
                for (Product p : productsOf(c.id, 0)) {
                    lines.add("  " + p.name + " - " + nz(p.description).replaceAll("<[^>]*>", ""));
                }
            }
        } else if (path.matches("/files/orders/\\d+/lr\\.pdf")) {
            int id = Integer.parseInt(path.split("/")[3]);
            Order o = findBy(data.orders, x -> x.order_id == id);
            lines.add("TRANSPORT DOCUMENT (LORRY RECEIPT) FOR ORDER " + id);
            if (o != null) {
                Customer c = findBy(data.customers, x -> x.id == o.customer_id);
                Address a = c == null ? null : address(c, o.shipping_address_id);
                lines.add("Order date: " + o.date);
                lines.add("Consignee: " + (a == null ? "" : a.name + ", " + a.address + ", " + a.city + ", " + a.state + " " + a.pincode));
                lines.add("Packages: " + o.product.stream().mapToInt(it -> it.qty).sum());
                lines.add("Carrier: City Road Transport");
            }
        } else {
            lines.add(path.substring(path.lastIndexOf('/') + 1));
        }
        return lines;
    }

    // ------------------------------------------------------------------ lookups and helpers

    private int setting(String key) {
        JsonElement e = data.settings.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private Customer customerByMobile(String mobile) {
        return empty(mobile) ? null : findBy(data.customers, c -> mobile.equals(c.mobile));
    }

    private Customer customerByEmail(String email) {
        return empty(email) ? null : findBy(data.customers, c -> email.equalsIgnoreCase(c.email));
    }

    private Category category(int id) { return findBy(data.categories, c -> c.id == id); }

    private SubCategory subCategory(int id) { return findBy(data.sub_categories, s -> s.id == id); }

    private Product product(int id) { return findBy(data.products, p -> p.id == id); }

    private State state(int id) { return findBy(data.states, s -> s.id == id); }

    private static Address address(Customer c, int id) { return findBy(c.addresses, a -> a.id == id); }

    private Order order(Customer c, int id) {
        return findBy(data.orders, o -> o.order_id == id && o.customer_id == c.id);
    }

    private List<Order> ordersOf(Customer c) {
        return data.orders.stream().filter(o -> o.customer_id == c.id)
                .sorted(Comparator.comparingInt((Order o) -> o.order_id).reversed()).collect(Collectors.toList());
    }

    private List<Product> productsOf(int catId, int subId) {
        return data.products.stream().filter(p -> p.category_id == catId && (subId == 0 || p.sub_category_id == subId))
                .collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, Req r, int size) {
        int page = Math.max(1, toInt(r.get("page"), 1));
        int from = (page - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> T findBy(List<T> list, java.util.function.Predicate<T> test) {
        for (T t : list) {
            if (test.test(t)) return t;
        }
        return null;
    }

    private static String url(Req r, String path) {
        if (empty(path)) return "";
        return path.startsWith("/") ? r.base() + path : path;
    }

    private static List<String> urls(Req r, List<String> paths) {
        return paths == null ? new ArrayList<>() : paths.stream().map(p -> url(r, p)).collect(Collectors.toList());
    }

    private static boolean contains(String text, String lowerQuery) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerQuery);
    }

    private static boolean isMobile(String s) { return s != null && s.matches("\\d{10}"); }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String idOrEmpty(int id) { return id == 0 ? "" : String.valueOf(id); }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    private static double toDouble(String s) {
        try {
            return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> m = map("success", 1);
        m.putAll(map(keysAndValues));
        return m;
    }

    private static Map<String, Object> fail(String message) {
        return map("success", 0, "message", message);
    }

    private static Map<String, Object> failWith(String message, Object... keysAndValues) {
        Map<String, Object> m = fail(message);
        m.putAll(map(keysAndValues));
        return m;
    }
}
