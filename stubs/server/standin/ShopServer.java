/*
 * STAND-IN, not app code: the one local server that plays the shop's servers for tests and the launcher.
 * It runs in its own JVM (start() launches it, as a real server stands apart from the app: under Robolectric the
 * test JVM puts Conscrypt first among the security providers, which the JDK's TLS server cannot run on) and
 * listens on port 443 of the address that the hosts file gives shop.example (127.0.0.1 in stubs/hosts; another
 * hosts file, passed as -Dposty.hosts, gives another server) with the certificate of stubs/server/shop.p12; the app reaches it under its own
 * host names through stubs/hosts (-Djdk.net.hosts.file) and trusts it through stubs/server/truststore.p12
 * (-Djavax.net.ssl.trustStore), both set in surefire's argLine of pom.xml.
 *
 * It answers the app's 20 GraphQL operations (POST /api/graphql/<Operation>, body {"query", "variables"}, reply
 * {"data"} or {"errors": [{"message", "path", "extensions": {"code", "description"}}]}) from its own state, loaded
 * from stubs/server/shop-data.json: per user (the ZIBETID cookie, a 36-character uuid) saved products and shops,
 * issued coupons, FCM token, consents and attributes. It keeps the zlib-deflated behaviour-log batches POSTed under
 * /api/ and serves a small PNG for image URLs. GET /v1/live-info?ak=&ck= answers the live SDK's live info of a campaign, GET /v1/shorts-config?ak= the short-form configuration of an access key. POST /stand-in/reset reloads the data and forgets all state;
 * GET /stand-in/behaviour-logs gives the kept batches inflated, as a JSON array of their texts.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The static methods run in the caller's JVM: start() launches a child JVM whose main() builds the
 * instance and prints the ready line start() waits for, and reset(), failNext(), behaviourLogs()
 * and requests() reach that child over HTTPS through admin(). In the child, handle() routes each
 * request by method and path and holds the instance's lock around every use of the shared maps and
 * lists. graphql() turns a Failure thrown in answer() or its helpers into an errors reply with
 * null data. A fail-once mark is removed before the call is recorded, so the failed call never
 * shows in requests().
 */
public final class ShopServer {
    public static final String DIR = System.getProperty("posty.stubs.server", "stubs/server");
    private static final String ADDRESS = System.getProperty("posty.server.address", "127.0.0.1");
    private static final char[] PASSWORD = "posty-stand-in".toCharArray();
    private static final Pattern UUID = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    private static final Pattern OPERATION = Pattern.compile("^\\s*(query|mutation)\\s+(\\w+)");
    private static Process child;

    private final HttpsServer server;
    private final Gson gson = new Gson();
    private JsonObject data;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Integer> couponStock = new HashMap<>();
    private final Map<String, Set<String>> topicTokens = new HashMap<>();
    private final List<byte[]> logBatches = new ArrayList<>();
    private final Set<String> failingOnce = new HashSet<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private int umdSequence;

    /** What the server keeps for one user. */
    private static final class User {
        public final Set<String> savedProducts = new LinkedHashSet<>();
        public final Set<String> savedShops = new LinkedHashSet<>();
        public final Map<String, Integer> coupons = new HashMap<>();
        public final Map<String, String> attributes = new HashMap<>();
        public String fcmToken, appNotiStatus, adNotiStatus, brazeDeviceId;
        public Boolean nightlyAdNotiAgreed;
        public long notificationSeenDate;
    }

    /**
     * Makes sure the server runs: unless something already answers on port 443 of shop.example's address, launches it in a JVM of its
     * own on this JVM's class path and waits until it listens. It stops when this JVM ends (its stdin closes).
     */
    public static synchronized void start() throws IOException {
        String address = InetAddress.getByName("shop.example").getHostAddress();
        if (child != null && child.isAlive() || listening(address)) return;
        Path dir = Paths.get(DIR).toAbsolutePath();
        child = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "-Dposty.stubs.server=" + dir, "-Dposty.server.address=" + address, ShopServer.class.getName())
            .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(child.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (line == null || !line.startsWith("stand-in shop server on")) {
            child.destroy();
            throw new IOException("the stand-in shop server did not start: " + line);
        }
        Process started = child;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
    }

    /** Asks the running server to reload its data file and forget all state. */
    public static void reset() throws IOException {
        admin("POST", "/stand-in/reset");
    }

    /** Makes the running server answer the next call of a GraphQL operation with an "internal" error, as an outage would. */
    public static void failNext(String operation) throws IOException {
        admin("POST", "/stand-in/fail/" + operation);
    }

    /** The behaviour-log batches the running server has received, inflated (each a UTF-8 JSON array). */
    public static List<String> behaviourLogs() throws IOException {
        List<String> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(admin("GET", "/stand-in/behaviour-logs")).getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** The variables of each call of a GraphQL operation the running server has answered, oldest first. */
    public static List<JsonObject> requests(String operation) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(admin("GET", "/stand-in/requests/" + operation)).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    private static boolean listening(String address) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String admin(String method, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://shop.example" + path).openConnection();
        connection.setRequestMethod(method);
        if (connection.getResponseCode() != 200) throw new IOException(method + " " + path + ": " + connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private ShopServer() throws Exception {
        load();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(Paths.get(DIR, "shop.p12").toFile())) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Reloads the data file and forgets every user, coupon, subscription and log batch. */
    private synchronized void load() throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get(DIR, "shop-data.json"))).getAsJsonObject();
        users.clear();
        topicTokens.clear();
        logBatches.clear();
        couponStock.clear();
        failingOnce.clear();
        requests.clear();
        for (JsonElement p : data.getAsJsonArray("coupon_policies")) {
            couponStock.put(str(p, "id"), p.getAsJsonObject().get("stock").getAsInt());
        }
    }

    private synchronized User user(String uuid) {
        return users.computeIfAbsent(uuid, k -> new User());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("POST".equals(ex.getRequestMethod()) && path.equals("/stand-in/reset")) {
                load();
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/stand-in/fail/")) {
                synchronized (this) {
                    failingOnce.add(path.substring("/stand-in/fail/".length()));
                }
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.equals("/stand-in/behaviour-logs")) {
                JsonArray batches = new JsonArray();
                synchronized (this) {
                    for (byte[] batch : logBatches) batches.add(new String(inflate(batch), StandardCharsets.UTF_8));
                }
                send(ex, 200, "application/json", gson.toJson(batches).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/stand-in/requests/")) {
                JsonArray calls = new JsonArray();
                synchronized (this) {
                    for (JsonObject call : requests) {
                        if (call.get("operation").getAsString().equals(path.substring("/stand-in/requests/".length()))) calls.add(call.get("variables"));
                    }
                }
                send(ex, 200, "application/json", gson.toJson(calls).getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/api/graphql/")) {
                String reply;
                synchronized (this) {
                    reply = gson.toJson(graphql(path.substring("/api/graphql/".length()), body, userOf(ex)));
                }
                send(ex, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(ex.getRequestMethod()) && path.startsWith("/api/")) {
                synchronized (this) {
                    try {
                        inflate(body);
                    } catch (DataFormatException e) {
                        send(ex, 400, "text/plain", "not a zlib stream".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    logBatches.add(body);
                }
                send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.matches(".*\\.(png|jpe?g|gif|webp)$")) {
                send(ex, 200, "image/png", png(path));
            } else if ("GET".equals(ex.getRequestMethod()) && (path.equals("/v1/live-info") || path.equals("/v1/shorts-config"))) {
                JsonObject reply;
                synchronized (this) {
                    reply = path.equals("/v1/live-info") ? liveInfo(query(ex).get("ck")) : shortsConfig(query(ex).get("ak"));
                }
                send(ex, reply.has("_s") ? 404 : 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && path.endsWith(".wav")) {
                send(ex, 200, "audio/wav", wav(path));
            } else {
                send(ex, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | DataFormatException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The user of the ZIBETID cookie (its first 36 characters, a uuid), or null. */
    private static String userOf(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String c = part.trim();
                if (c.startsWith("ZIBETID=") && c.length() >= 8 + 36 && UUID.matcher(c.substring(8, 44)).matches()) {
                    return c.substring(8, 44);
                }
            }
        }
        return null;
    }

    private static byte[] inflate(byte[] deflated) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(deflated);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new DataFormatException("truncated");
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    /** A 24x24 PNG whose colour comes from the path, so different images differ. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB);
        int rgb = 0xFF000000 | (path.hashCode() & 0xFFFFFF);
        for (int y = 0; y < 24; y++) for (int x = 0; x < 24; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A 0.1 s mono 8 kHz WAV tone (the live player page's sounds) whose pitch comes from the path. */
    private static byte[] wav(String path) {
        int rate = 8000, samples = rate / 10, hz = 220 + Math.floorMod(path.hashCode(), 660);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    // ---- GraphQL ----

    /** A failure that the reply carries as a GraphQL error. */
    private static final class Failure extends RuntimeException {
        final String code;
        Failure(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    private JsonObject graphql(String operation, byte[] body, String userId) {
        JsonObject reply = new JsonObject();
        try {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            String query = request.has("query") ? request.get("query").getAsString() : "";
            Matcher m = OPERATION.matcher(query);
            if (!m.find() || !m.group(2).equals(operation)) {
                throw new Failure("invalid_query", "the document does not name the operation " + operation);
            }
            if (failingOnce.remove(operation)) throw new Failure("internal", "the service is unavailable, try again");
            JsonObject vars = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
            JsonObject call = new JsonObject();
            call.addProperty("operation", operation);
            call.add("variables", vars);
            requests.add(call);
            reply.add("data", answer(operation, vars, userId));
        } catch (Failure f) {
            JsonObject extensions = new JsonObject();
            extensions.addProperty("code", f.code);
            extensions.addProperty("description", f.getMessage());
            JsonObject error = new JsonObject();
            error.addProperty("message", f.getMessage());
            JsonArray path = new JsonArray();
            path.add(operation);
            error.add("path", path);
            error.add("extensions", extensions);
            JsonArray errors = new JsonArray();
            errors.add(error);
            reply.add("data", JsonNull.INSTANCE);
            reply.add("errors", errors);
        }
        return reply;
    }

    private JsonElement answer(String operation, JsonObject vars, String userId) {
        switch (operation) {
            case "Metadata": {
                if (str(vars, "platform") == null) throw new Failure("invalid_argument", "platform is required");
                JsonObject metadata = new JsonObject();
                metadata.addProperty("server_time", System.currentTimeMillis());
                metadata.add("onboarding_url", data.get("onboarding_url"));
                metadata.add("splash_image", data.get("splash_image"));
                return obj("metadata", metadata, "zibet_app_structure", data.get("app_structure").deepCopy());
            }
            case "GetCartItemsCount": {
                String uid = needUser(userId);
                JsonObject carts = data.getAsJsonObject("carts");
                int count = carts.has(uid) ? carts.getAsJsonArray(uid).size() : 0;
                return obj("cart", obj("items_count", count));
            }
            case "UpdateUserNotificationSeenDate":
                user(needUser(userId)).notificationSeenDate = System.currentTimeMillis();
                return obj("is_succeeded", true);
            case "UpdateUserAppNotiStatus":
                user(needUser(userId)).appNotiStatus = status(input(vars));
                return obj("is_succeeded", true);
            case "UpdateUserAdNotiStatus":
                user(needUser(userId)).adNotiStatus = status(input(vars));
                return obj("is_succeeded", true);
            case "SetUserAccountNightlyAdNotiAgreed": {
                User user = user(needUser(userId));
                JsonObject input = input(vars);
                if (!input.has("agreed")) throw new Failure("invalid_argument", "agreed is required");
                boolean agreed = input.get("agreed").getAsBoolean();
                // Night-time ads can only be agreed to on top of the ad notification consent.
                if (agreed && !"AGREE".equals(user.adNotiStatus)) return obj("is_succeeded", false);
                user.nightlyAdNotiAgreed = agreed;
                return obj("is_succeeded", true);
            }
            case "UpdateFcmRegistrationToken": {
                String token = str(input(vars), "fcm_registration_token");
                if (token == null || token.isBlank()) return obj("is_succeeded", false);
                user(needUser(userId)).fcmToken = token;
                return obj("is_succeeded", true);
            }
            case "SubscribeFcmRegistrationTokenToTopic": {
                JsonObject input = input(vars);
                String topic = str(input, "topic"), token = str(input, "fcm_registration_token");
                if (!"SILENT_PUSH".equals(topic)) throw new Failure("invalid_argument", "unknown topic " + topic);
                if (token == null || token.isBlank()) return obj("result", false);
                topicTokens.computeIfAbsent(topic, k -> new LinkedHashSet<>()).add(token);
                return obj("result", true);
            }
            case "CreateBrazeUser": {
                JsonObject input = input(vars);
                String device = str(input, "braze_device_id"), uuid = str(input, "user_uuid");
                if (device == null) throw new Failure("invalid_argument", "braze_device_id is required");
                if (uuid != null) user(uuid).brazeDeviceId = device;
                return obj("createBrazeUser", obj("braze_device_id", device));
            }
            case "SetUserAttribute": {
                JsonObject input = input(vars);
                String uuid = str(input, "user_uuid");
                if (uuid == null || !UUID.matcher(uuid).matches()) return obj("success", false);
                User user = user(uuid);
                for (String key : new String[] {"airbridge_id", "airbridge_channel", "airbridge_campaign"}) {
                    if (str(input, key) != null) user.attributes.put(key, str(input, key));
                }
                return obj("success", true);
            }
            case "GenerateZibetIxmerioJwtToken":
                return obj("result", jwt(needUser(userId)));
            case "IssueUserAccountCouponByPolicyIdList": {
                User user = user(needUser(userId));
                JsonElement ids = input(vars).get("user_account_coupon_policy_id_list");
                if (ids == null || !ids.isJsonArray()) throw new Failure("invalid_argument", "user_account_coupon_policy_id_list is required");
                int issued = 0;
                for (JsonElement id : ids.getAsJsonArray()) issued += issue(user, id.getAsString()) ? 1 : 0;
                return obj("issueUserAccountCouponByPolicyIdList", obj("total_count", issued));
            }
            case "IssueUserAccountCouponByCouponPack": {
                User user = user(needUser(userId));
                JsonObject pack = find("coupon_packs", str(input(vars), "coupon_pack_id"));
                if (pack == null) throw new Failure("coupon_pack_not_found", "no such coupon pack");
                int issued = 0;
                for (JsonElement id : pack.getAsJsonArray("policy_id_list")) issued += issue(user, id.getAsString()) ? 1 : 0;
                return obj("issueUserAccountCouponByCouponPack", obj("success", issued > 0));
            }
            case "GetProductShopInfo": {
                JsonObject product = product(str(vars, "product_id"));
                return obj("product", obj("id", str(product, "id"), "shop", obj("id", str(product, "shop_id"))));
            }
            case "IsSavedProduct": {
                User user = user(needUser(userId));
                JsonElement ids = vars.get("product_id_list");
                if (ids == null || !ids.isJsonArray()) throw new Failure("invalid_argument", "product_id_list is required");
                JsonArray result = new JsonArray();
                for (JsonElement id : ids.getAsJsonArray()) result.add(user.savedProducts.contains(id.getAsString()));
                return obj("result", result);
            }
            case "IsSavedShop": {
                User user = user(needUser(userId));
                String shopId = str(shop(str(vars, "shop_id")), "id");
                return obj("shop", obj("is_saved_shop", user.savedShops.contains(shopId)));
            }
            case "SaveUmdProduct": {
                User user = user(needUser(userId));
                JsonObject product = productOfShop(vars);
                user.savedProducts.add(str(product, "id"));
                return obj("saveUmdProduct", obj("umd_productid", "umd-" + (++umdSequence)));
            }
            case "RemoveUmdSavedProduct": {
                User user = user(needUser(userId));
                return obj("result", user.savedProducts.remove(str(productOfShop(vars), "id")));
            }
            case "SaveUmdShop": {
                User user = user(needUser(userId));
                JsonObject shop = shop(str(vars, "shop_id"));
                user.savedShops.add(str(shop, "id"));
                return obj("saveUmdShop", obj("shop", obj("name", str(shop, "name"))));
            }
            case "RemoveUmdSavedShop": {
                User user = user(needUser(userId));
                return obj("result", user.savedShops.remove(str(shop(str(vars, "shop_id")), "id")));
            }
            default:
                throw new Failure("unknown_operation", "no operation " + operation);
        }
    }

    private static String needUser(String userId) {
        if (userId == null) throw new Failure("auth_not_logged_in", "Log in to continue.");
        return userId;
    }

    private static JsonObject input(JsonObject vars) {
        if (!vars.has("input") || !vars.get("input").isJsonObject()) throw new Failure("invalid_argument", "input is required");
        return vars.getAsJsonObject("input");
    }

    private static String status(JsonObject input) {
        String status = str(input, "status");
        if (!"AGREE".equals(status) && !"DISAGREE".equals(status)) throw new Failure("invalid_argument", "status must be AGREE or DISAGREE");
        return status;
    }

    /** Issues one coupon of the policy if the user is under its limit and stock is left. */
    private boolean issue(User user, String policyId) {
        JsonObject policy = find("coupon_policies", policyId);
        if (policy == null) throw new Failure("coupon_policy_not_found", "no such coupon policy " + policyId);
        int held = user.coupons.getOrDefault(policyId, 0);
        int stock = couponStock.get(policyId);
        if (held >= policy.get("per_user_limit").getAsInt() || stock <= 0) return false;
        user.coupons.put(policyId, held + 1);
        couponStock.put(policyId, stock - 1);
        return true;
    }

    private JsonObject product(String id) {
        JsonObject product = find("products", id);
        if (product == null) throw new Failure("product_not_found", "no such product " + id);
        return product;
    }

    private JsonObject productOfShop(JsonObject vars) {
        JsonObject product = product(str(vars, "product_id"));
        if (!str(product, "shop_id").equals(str(vars, "shop_id"))) throw new Failure("product_not_found", "the shop does not sell this product");
        return product;
    }

    private JsonObject shop(String id) {
        JsonObject shop = find("shops", id);
        if (shop == null) throw new Failure("shop_not_found", "no such shop " + id);
        return shop;
    }

    /** The live SDK's live info of a campaign: its stream URLs under the player host and its aspect ratio; an unknown one answers the SDK's error shape. */
    private JsonObject liveInfo(String campaignKey) {
        JsonObject campaign = find("live_campaigns", campaignKey);
        if (campaign == null) return notFound("no live campaign " + campaignKey);
        JsonObject reply = new JsonObject();
        String streams = "https://www.player.example/live/" + campaignKey;
        reply.addProperty("campaignId", str(campaign, "campaign_id"));
        reply.addProperty("liveUrl", streams + "/master.m3u8");
        reply.addProperty("previewLiveUrl", streams + "/preview.m3u8");
        reply.addProperty("videoAspectRatio", str(campaign, "video_aspect_ratio"));
        reply.addProperty("startHorizontalViewOnLandscapeVideo", false);
        return reply;
    }

    /** The live SDK's short-form configuration of an access key (its endpoints under the player host, its SDK settings); the call is kept under "shorts-config". */
    private JsonObject shortsConfig(String accessKey) {
        JsonObject config = find("shorts_configs", accessKey);
        if (config == null) return notFound("no short-form configuration for " + accessKey);
        JsonObject call = new JsonObject();
        call.addProperty("operation", "shorts-config");
        call.add("variables", obj("ak", accessKey));
        requests.add(call);
        String api = "https://www.player.example/v1/" + str(config, "campaign_group");
        JsonObject reply = new JsonObject();
        reply.addProperty("apiEndpoint", api);
        reply.addProperty("shortformApiEndpoint", api + "/shortform");
        reply.add("sdk", config.get("sdk"));
        return reply;
    }

    /** The live SDK's error shape. */
    private static JsonObject notFound(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("_s", 404);
        reply.addProperty("_e", message);
        return reply;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> parameters = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return parameters;
        for (String pair : raw.split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) parameters.put(java.net.URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                java.net.URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
        }
        return parameters;
    }

    private JsonObject find(String list, String id) {
        if (id == null) return null;
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (id.equals(str(e, "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** An HS256 JWT for the user, signed with this server's key. */
    private String jwt(String userId) {
        try {
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("sub", userId);
            claims.put("iat", now);
            claims.put("exp", now + 3600);
            String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(new String(PASSWORD).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], gson.toJsonTree(keyValues[i + 1]));
        return o;
    }

    /** Runs the server in this JVM until stdin ends (start() launches it so; from a terminal, Ctrl-D stops it). */
    public static void main(String[] args) throws Exception {
        ShopServer server = new ShopServer();
        System.out.println("stand-in shop server on https://" + ADDRESS + ":443 (data " + Paths.get(DIR, "shop-data.json") + ")");
        System.out.flush();
        while (System.in.read() != -1) {
            // runs until the launching JVM goes away
        }
        server.server.stop(0);
        System.exit(0);
    }
}
