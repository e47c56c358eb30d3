// Stand-in for the maker's HTTP backend (not reachable): a small server on loopback that keeps what the
// app sends and answers from it, in the envelope {"code":200,"msg":"ok","data":...}. App-level errors are
// HTTP 200 with another code (400 bad input, 401 unknown user, 403 wrong sign). Its path table is its
// own; the app's HttpRequestConfig must name the same paths.
package net.quavorix.timeboat.hosts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.zip.CRC32;

public class BackendServer {

    static final int OK = 200, BAD_REQUEST = 400, UNAUTHORIZED = 401, FORBIDDEN = 403;

    /** An app-level error: answered with HTTP 200 and this code in the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One parsed request. */
    static final class Req {
        String method, path, queryInfo, body, session, userId;
        Headers headers;
        final Map<String, String> query = new LinkedHashMap<>();
        JSONObject json;

        String param(String key) {
            return query.get(key);
        }

        int intParam(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JSONObject json() {
            if (json == null) json = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
            return json;
        }
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();

    // Accounts: codes per phone/email, users by id, login keys and sessions to user ids.
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> userKeys = new HashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private int nextUserId = 100001;

    // What users sent: user id -> kind (sport, daily, sleep, health, healthCurrent, activityCurrent) -> items.
    private final Map<String, Map<String, List<JSONObject>>> uploads = new HashMap<>();
    private final Map<String, JSONObject> targets = new HashMap<>();

    // The server's own catalogue.
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final List<JSONObject> articles = new ArrayList<>();
    private final List<JSONObject> versions = new ArrayList<>();
    private final List<JSONObject> dials = new ArrayList<>();
    private final List<JSONObject> ads = new ArrayList<>();
    private final Map<String, JSONObject> cities = new LinkedHashMap<>();
    private final Map<String, String> qiniuTokens = new HashMap<>();
    private final Map<String, byte[]> qiniuObjects = new HashMap<>();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        pages.put("unsubscribe", page("Account cancellation", "Cancelling the account deletes its profile and all uploaded data."));
        pages.put("versionHistory", page("Watch version history", "Firmware releases are listed in the app's update screen."));
        addArticle(1, 1, "Privacy policy", "The app uploads the watch's activity, sleep and health records to your account.");
        addArticle(2, 1, "User agreement", "Use of the app and the watch is subject to these terms.");
        addArticle(3, 1, "Account cancellation", "Cancelling the account deletes its profile and all uploaded data.");
        addCity("101280601", "Shenzhen", "Guangdong", "Shenzhen", "China", 114.06, 22.54,
                new int[][]{{31, 25, 101}, {32, 26, 100}, {30, 25, 305}, {29, 24, 305}, {31, 25, 101}, {33, 26, 100}, {32, 26, 104}, {30, 25, 101}},
                new int[]{27, 28, 29, 30, 31, 31, 30, 29, 28, 27, 27, 26, 26, 26, 25, 25, 25, 25, 26, 27, 28, 29, 30, 31}, 42);
        addCity("101010100", "Beijing", "Beijing", "Beijing", "China", 116.41, 39.92,
                new int[][]{{24, 12, 100}, {22, 11, 101}, {19, 9, 305}, {21, 10, 104}, {25, 13, 100}, {26, 14, 100}, {23, 12, 101}},
                new int[]{18, 20, 22, 23, 24, 24, 23, 21, 19, 17, 16, 15, 14, 13, 13, 12, 12, 12, 13, 14, 15, 16, 17, 18}, 75);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, e.g. "http://127.0.0.1:45678/" (what HttpRequestConfig.baseUrl should be set to). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- test hooks and catalogue

    /** The last code sent to this phone number or e-mail address, or null. */
    public synchronized String lastCode(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    /** The user id a session belongs to, or null. */
    public synchronized String userOf(String session) {
        return sessions.get(session);
    }

    /** A copy of what a user uploaded under one kind: sport, daily, sleep, health, healthCurrent, activityCurrent. */
    public synchronized List<JSONObject> uploads(String userId, String kind) {
        return new ArrayList<>(items(userId, kind));
    }

    /** Serves bytes under /files/[name]. */
    public synchronized void addFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** What was uploaded under a Qiniu key, or null. */
    public synchronized byte[] qiniuObject(String key) {
        return qiniuObjects.get(key);
    }

    /** An article page (type 1 privacy, 2 user agreement, 3 cancellation) served under /pages/article[n]. */
    public synchronized void addArticle(int articleType, int appType, String title, String text) {
        String name = "article" + (articles.size() + 1);
        pages.put(name, page(title, text));
        articles.add(new JSONObject().fluentPut("articleType", articleType).fluentPut("appType", appType)
                .fluentPut("lgType", "").fluentPut("page", name).fluentPut("merchantId", ""));
    }

    /**
     * A release: type 1 watch firmware, 3 or 5 app; packageType "android" for the app or the watch's name;
     * its download is /files/[fileName] (register the bytes with addFile).
     */
    public synchronized void addVersion(int type, String packageType, String versionName, String versionDec,
                                        int forceUpgrade, String otaType, String fileName) {
        versions.add(new JSONObject().fluentPut("type", type).fluentPut("packageType", packageType)
                .fluentPut("versionName", versionName).fluentPut("versionDec", versionDec)
                .fluentPut("forceUpgrade", forceUpgrade).fluentPut("otaType", otaType).fluentPut("beta", 0)
                .fluentPut("file", fileName));
    }

    /** A watch face for a watch type (packageType) and product class/type; its file is /files/[fileName]. */
    public synchronized void addDial(String packageType, int pdClass, int pdType, String dialName, String fileName, boolean hot) {
        dials.add(new JSONObject().fluentPut("dialId", dials.size() + 1).fluentPut("dialName", dialName)
                .fluentPut("packageType", packageType).fluentPut("pdClass", pdClass).fluentPut("pdType", pdType)
                .fluentPut("file", fileName).fluentPut("hot", hot ? 1 : 0));
    }

    /** An ad for the "home" banner or the "launcher" splash. */
    public synchronized void addAd(String place, int adType, String adText, String adUrl, int duration) {
        ads.add(new JSONObject().fluentPut("place", place).fluentPut("adType", adType).fluentPut("adText", adText)
                .fluentPut("adRes", 0).fluentPut("adUrl", adUrl).fluentPut("duration", duration)
                .fluentPut("orderNumber", ads.size() + 1));
    }

    /** A city with its forecast: days as {max, min, icon}, hourly temperatures from now (up to 24). */
    public synchronized void addCity(String locationID, String name, String adm1, String adm2, String country,
                                     double lng, double lat, int[][] days, int[] hours, int aqi) {
        cities.put(locationID, new JSONObject().fluentPut("locationID", locationID).fluentPut("name", name)
                .fluentPut("adm1", adm1).fluentPut("adm2", adm2).fluentPut("country", country)
                .fluentPut("lng", lng).fluentPut("lat", lat).fluentPut("days", days).fluentPut("hours", hours)
                .fluentPut("aqi", aqi));
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                send(ex, files.get(path.substring(6)), "application/octet-stream");
            } else if (path.startsWith("pages/")) {
                String html = pages.get(path.substring(6));
                send(ex, html == null ? null : html.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
            } else if (path.equals("qiniu/upload")) {
                qiniuUpload(ex, in);
            } else if (path.startsWith("qiniu/")) {
                send(ex, qiniuObjects.get(path.substring(6)), "application/octet-stream");
            } else {
                Req r = new Req();
                r.method = ex.getRequestMethod();
                r.path = path;
                r.headers = ex.getRequestHeaders();
                r.body = new String(in, StandardCharsets.UTF_8);
                r.queryInfo = parseQuery(ex.getRequestURI().getRawQuery(), r.query);
                JSONObject out = new JSONObject(true);
                try {
                    Object data = route(r);
                    out.fluentPut("code", OK).fluentPut("msg", "ok").fluentPut("data", data);
                } catch (ApiError e) {
                    out.fluentPut("code", e.code).fluentPut("msg", e.getMessage()).fluentPut("data", null);
                }
                byte[] bytes = JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
                send(ex, bytes, "application/json; charset=UTF-8");
            }
        } catch (NoSuchElementException e) {
            send(ex, null, "text/plain");
        } catch (Exception e) {
            e.printStackTrace();
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            ex.getResponseBody().write(msg);
            ex.close();
        }
    }

    /** Sends bytes with HTTP 200, or HTTP 404 for null. */
    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Decodes the query into [into] in the order sent and returns it as the app signs a GET:
     * "k=v&k2=v2" (the app's formatParamTreeMap over the same map the query was built from), or "null".
     */
    private static String parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return "null";
        StringBuilder info = new StringBuilder();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
            if (info.length() > 0) info.append('&');
            info.append(k).append('=').append(v);
        }
        return info.length() == 0 ? "null" : info.toString();
    }

    /** The legacy calls: no signed headers; the user comes from the body's "token" (a session). */
    private static boolean unsigned(String path) {
        return path.startsWith("api/bloodOxygen/") || path.startsWith("api/sleep/") || path.startsWith("api/step/")
                || path.startsWith("api/allSport/") || path.startsWith("api/sport/") || path.startsWith("api/ad/")
                || path.equals("api/device/delete") || path.equals("api/config/query")
                || path.equals("api/user/unsubscribeAgreement") || path.equals("api/watch/versionHistory");
    }

    /**
     * Checks the signed headers as BaseRepository.getDefaultHeaders makes them: when online, "tk" is a
     * 10-character window of the session; sign = sha256hex(md5hex("clientId&timestamp&online&[session&]requestInfo")),
     * requestInfo being the JSON body of a POST or the formatted query of a GET.
     */
    private void verifySign(Req r) {
        String online = r.headers.getFirst("online");
        if ("1".equals(online)) {
            String tk = r.headers.getFirst("tk");
            for (String s : sessions.keySet()) {
                if (tk != null && tk.length() >= 10 && s.contains(tk)) r.session = s;
            }
            if (r.session == null) throw new ApiError(UNAUTHORIZED, "unknown user");
            r.userId = sessions.get(r.session);
        }
        String info = r.method.equals("GET") ? r.queryInfo : r.body;
        String input = r.headers.getFirst("client-id") + "&" + r.headers.getFirst("timestamp") + "&" + online + "&"
                + (r.session == null ? "" : r.session + "&") + info;
        if (!hex("SHA-256", hex("MD5", input)).equals(r.headers.getFirst("sign"))) {
            throw new ApiError(FORBIDDEN, "wrong sign");
        }
    }

    private String user(Req r) {
        if (r.userId == null) throw new ApiError(UNAUTHORIZED, "unknown user");
        return r.userId;
    }

    private Object route(Req r) {
        if (!r.path.startsWith("api/")) throw new NoSuchElementException(r.path);
        if (unsigned(r.path)) {
            if (r.method.equals("POST")) r.userId = sessions.get(r.json().getString("token"));
        } else {
            verifySign(r);
        }
        if (r.path.startsWith("api/sport/list/")) {
            return sportList(user(r), Integer.parseInt(r.path.substring(15)), r.json());
        }
        switch (r.method + " " + r.path) {
            case "POST api/account/sms":
                return sendCode(r.json().getString("phone"));
            case "POST api/account/emailCode":
                return sendCode(r.json().getString("email"));
            case "POST api/account/phoneLogin":
                return codeLogin(r.json().getString("phone"), r.json().getString("code"));
            case "POST api/account/emailLogin":
                return codeLogin(r.json().getString("email"), r.json().getString("code"));
            case "POST api/account/oauthLogin": {
                String code = r.json().getString("code");
                if (code == null || code.isEmpty()) throw new ApiError(BAD_REQUEST, "code required");
                return login("oauth" + r.json().getString("platform") + ":" + code, null);
            }
            case "GET api/user/info":
                return userInfo(user(r), r.session);
            case "POST api/user/update":
                return updateUser(user(r), r.json());
            case "POST api/user/logout":
                user(r);
                sessions.remove(r.session);
                return null;
            case "POST api/user/delete":
                deleteUser(user(r));
                return null;
            case "GET api/target/get":
                return targets.getOrDefault(user(r), defaultTargets());
            case "POST api/target/set": {
                JSONObject data = r.json().getJSONObject("targetData");
                JSONObject old = targets.getOrDefault(user(r), defaultTargets());
                if (data == null) throw new ApiError(BAD_REQUEST, "targetData required");
                for (String part : new String[]{"dailyTarget", "sportTarget"}) {
                    if (data.get(part) == null) data.put(part, old.get(part));
                }
                targets.put(r.userId, data);
                return null;
            }
            case "POST api/data/sport":
                return push(r, "sport");
            case "POST api/data/dailyActivity":
                return push(r, "daily");
            case "POST api/data/dailySleep":
                return push(r, "sleep");
            case "POST api/data/dailyHealth":
                return push(r, "health");
            case "POST api/data/dailyHealth/current":
                return push(r, "healthCurrent");
            case "POST api/data/dailyActivity/current":
                return push(r, "activityCurrent");
            case "GET api/data/sport":
                return pull(r, "sport");
            case "GET api/data/dailyActivity":
                return pull(r, "daily");
            case "GET api/data/dailySleep":
                return pull(r, "sleep");
            case "GET api/data/dailyHealth":
                return pull(r, "health");
            case "GET api/data/summary/current":
                return summary(user(r));
            case "POST api/bloodOxygen/daily":
            case "POST api/bloodOxygen/weekly":
            case "POST api/bloodOxygen/monthly":
            case "POST api/bloodOxygen/yearly":
                return BackendStats.bloodOxygen(legacyItems(r, "health"), legacyItems(r, "healthCurrent"), period(r));
            case "POST api/step/daily":
            case "POST api/step/weekly":
            case "POST api/step/monthly":
            case "POST api/step/yearly":
                return BackendStats.steps(legacyItems(r, "daily"), period(r));
            case "POST api/sleep/daily":
                return BackendStats.sleepDaily(legacyItems(r, "sleep"), BackendStats.day(r.json().getString("date")));
            case "POST api/sleep/weekly":
            case "POST api/sleep/monthly":
            case "POST api/sleep/yearly":
                return BackendStats.sleepStatistics(legacyItems(r, "sleep"), period(r));
            case "POST api/allSport/weekly":
            case "POST api/allSport/monthly":
            case "POST api/allSport/yearly":
                return BackendStats.allSport(legacyItems(r, "sport"), period(r));
            case "POST api/sport/home":
                return BackendStats.homeSport(legacyItems(r, "daily"), legacyItems(r, "activityCurrent"), legacyItems(r, "sport"));
            case "POST api/ad/home":
                return adList("home");
            case "POST api/ad/launcher":
                return adList("launcher");
            case "POST api/device/delete":
                return deleteDevice(user(r), r.json());
            case "POST api/config/query":
                return configQuery(r.json());
            case "POST api/user/unsubscribeAgreement":
                return new JSONObject().fluentPut("url", url() + "pages/unsubscribe");
            case "POST api/watch/versionHistory":
                return new JSONObject().fluentPut("url", url() + "pages/versionHistory");
            case "GET api/article/list":
                return articleList(r.intParam("articleType", 999), r.intParam("appType", 1));
            case "GET api/device/ota":
            case "GET api/device/v2/ota":
                return deviceOta(r);
            case "GET api/device/ota/history":
            case "GET api/device/v2/ota/history":
                return versionHistory(r);
            case "GET api/dial/hot":
            case "GET api/dial/v2/hot":
                return page(dialsFor(r, true), r.intParam("limit", 10), 1);
            case "GET api/dial/list":
            case "GET api/dial/v2/list": {
                List<JSONObject> all = dialsFor(r, false);
                return new JSONObject().fluentPut("count", all.size())
                        .fluentPut("dataList", page(all, r.intParam("limit", 10), r.intParam("page", 1)));
            }
            case "GET api/weather/city":
                return weatherCity(r.param("location"));
            case "GET api/weather/now":
                return weather(r.param("location"));
            case "GET api/qiniu/token": {
                String fileName = r.param("fileName");
                String key = "feedback_" + (qiniuTokens.size() + 1) + "_" + (fileName == null || fileName.isEmpty() ? "file" : fileName);
                String token = randomHex(16);
                qiniuTokens.put(token, key);
                return new JSONObject().fluentPut("key", key).fluentPut("token", token);
            }
            case "GET api/signtest":
                return null;
            default:
                throw new NoSuchElementException(r.path);
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(String to) {
        if (to == null || to.isEmpty()) throw new ApiError(BAD_REQUEST, "phone or email required");
        codes.put(to, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private JSONObject codeLogin(String to, String code) {
        if (to == null || code == null || !code.equals(codes.get(to))) throw new ApiError(BAD_REQUEST, "wrong code");
        codes.remove(to);
        return login("code:" + to, to);
    }

    /** Finds or creates the user for a login key and opens a new session for it. */
    private JSONObject login(String key, String name) {
        String userId = userKeys.get(key);
        if (userId == null) {
            userId = String.valueOf(nextUserId++);
            userKeys.put(key, userId);
            users.put(userId, new JSONObject(true).fluentPut("hasEdit", 0).fluentPut("userAvatar", "")
                    .fluentPut("userBirthday", "").fluentPut("userHeight", 0).fluentPut("userID", userId)
                    .fluentPut("userName", name == null ? "user" + userId : name).fluentPut("userSex", 0).fluentPut("userSignature", "")
                    .fluentPut("userTargetWeight", 0).fluentPut("userWeight", 0));
        }
        String session = randomHex(16);
        sessions.put(session, userId);
        return userInfo(userId, session);
    }

    private JSONObject userInfo(String userId, String session) {
        return new JSONObject(true).fluentPutAll(users.get(userId)).fluentPut("userSession", session)
                .fluentPut("expireTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
    }

    private Object updateUser(String userId, JSONObject body) {
        JSONObject user = users.get(userId);
        for (String k : new String[]{"userName", "userAvatar", "userBirthday", "userSignature"}) {
            if (body.containsKey(k)) user.put(k, body.getString(k));
        }
        for (String k : new String[]{"userSex", "userHeight", "userWeight", "userTargetWeight"}) {
            if (body.containsKey(k)) user.put(k, body.getIntValue(k));
        }
        user.put("hasEdit", 1);
        return null;
    }

    private void deleteUser(String userId) {
        users.remove(userId);
        userKeys.values().removeIf(userId::equals);
        sessions.values().removeIf(userId::equals);
        uploads.remove(userId);
        targets.remove(userId);
    }

    private static JSONObject defaultTargets() {
        return new JSONObject(true)
                .fluentPut("dailyTarget", new JSONObject(true).fluentPut("cal", 300).fluentPut("distance", 5)
                        .fluentPut("step", 8000).fluentPut("stand", 12))
                .fluentPut("sportTarget", new JSONObject(true).fluentPut("ropeSkipping", 500).fluentPut("sitUp", 50)
                        .fluentPut("sportTime", 1800));
    }

    // ---------------------------------------------------------------- uploads

    private List<JSONObject> items(String userId, String kind) {
        return uploads.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The time an item belongs to (seconds): a workout's start, otherwise its generateTime. */
    static long timeOf(JSONObject item) {
        return item.containsKey("startTime") && item.containsKey("sportType") ? item.getLongValue("startTime")
                : item.getLongValue("generateTime");
    }

    /** Stores an uploaded array; an item with the same device, time and type replaces the stored one. */
    private Object push(Req r, String kind) {
        List<JSONObject> stored = items(user(r), kind);
        JSONArray array = JSON.parseArray(r.body);
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            String key = item.getString("deviceId") + "|" + timeOf(item) + "|" + item.getIntValue("type") + "|" + item.getIntValue("sportType");
            stored.removeIf(s -> key.equals(s.getString("deviceId") + "|" + timeOf(s) + "|" + s.getIntValue("type") + "|" + s.getIntValue("sportType")));
            stored.add(item);
        }
        return null;
    }

    /** The stored items of a kind whose time is within startTime..endTime (seconds); sportType 999 = all. */
    private Object pull(Req r, String kind) {
        long from = Long.parseLong(r.param("startTime")), to = Long.parseLong(r.param("endTime"));
        int sportType = r.intParam("sportType", 999);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items(user(r), kind)) {
            long t = timeOf(item);
            if (t >= from && t <= to && (sportType == 999 || item.getIntValue("sportType") == sportType)) out.add(item);
        }
        out.sort(Comparator.comparingLong(BackendServer::timeOf));
        return out;
    }

    /** Today's latest: live health per device and type, real-time activity per device, sleep per device. */
    private Object summary(String userId) {
        long today = BackendStats.startOf(LocalDate.now());
        return new JSONObject(true)
                .fluentPut("dailyHealth", latest(items(userId, "healthCurrent"), today, true))
                .fluentPut("dailyActivity", latest(items(userId, "activityCurrent"), today, false))
                .fluentPut("dailySleep", latest(items(userId, "sleep"), today - 12 * 3600, false));
    }

    private static List<JSONObject> latest(List<JSONObject> items, long since, boolean byType) {
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        for (JSONObject item : items) {
            if (timeOf(item) < since) continue;
            String key = item.getString("deviceId") + (byType ? "|" + item.getIntValue("type") : "");
            JSONObject old = latest.get(key);
            if (old == null || timeOf(item) >= timeOf(old)) latest.put(key, item);
        }
        return new ArrayList<>(latest.values());
    }

    /** A legacy call's items: the token's user (else 401), only the given imei's device when one is sent. */
    private List<JSONObject> legacyItems(Req r, String kind) {
        String imei = r.json().getString("imei");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items(user(r), kind)) {
            if (imei == null || imei.isEmpty() || imei.equals(item.getString("deviceId"))) out.add(item);
        }
        return out;
    }

    private static BackendStats.Period period(Req r) {
        int type = switch (r.path.substring(r.path.lastIndexOf('/') + 1)) {
            case "weekly" -> 2;
            case "monthly" -> 3;
            case "yearly" -> 4;
            default -> 1;
        };
        return new BackendStats.Period(BackendStats.day(r.json().getString("date")), type);
    }

    private Object sportList(String userId, int sportType, JSONObject body) {
        String begin = body.getString("beginDate"), end = body.getString("endDate");
        List<JSONObject> sports = new ArrayList<>(items(userId, "sport"));
        sports.sort(Comparator.comparingLong(BackendServer::timeOf));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : sports) {
            String day = BackendStats.time(timeOf(s)).toLocalDate().toString();
            if (s.getIntValue("sportType") != sportType) continue;
            if (begin != null && !begin.isEmpty() && day.compareTo(begin.substring(0, 10)) < 0) continue;
            if (end != null && !end.isEmpty() && day.compareTo(end.substring(0, 10)) > 0) continue;
            out.add(new JSONObject(true).fluentPut("actualDistance", s.getIntValue("distance"))
                    .fluentPut("actualUseTime", s.getIntValue("actTime")).fluentPut("calorie", s.getIntValue("cal"))
                    .fluentPut("date", BackendStats.format(timeOf(s))).fluentPut("totalStep", s.getIntValue("step")));
        }
        return out;
    }

    /** Removes what the user uploaded from the device named by mac or imei. */
    private Object deleteDevice(String userId, JSONObject body) {
        String mac = body.getString("mac"), imei = body.getString("imei");
        for (List<JSONObject> list : uploads.getOrDefault(userId, new HashMap<>()).values()) {
            list.removeIf(item -> { String d = item.getString("deviceId"); return d != null && !d.isEmpty() && (d.equals(mac) || d.equals(imei)); });
        }
        return new JSONObject(true).fluentPut("imei", imei == null ? "" : imei).fluentPut("mac", mac == null ? "" : mac)
                .fluentPut("name", body.getString("name") == null ? "" : body.getString("name"));
    }

    // ---------------------------------------------------------------- catalogue answers

    private static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    private List<JSONObject> articleList(int articleType, int appType) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : articles) {
            if (a.getIntValue("appType") != appType || articleType != 999 && a.getIntValue("articleType") != articleType) continue;
            out.add(new JSONObject(true).fluentPut("articleType", a.get("articleType")).fluentPut("appType", a.get("appType"))
                    .fluentPut("lgType", a.get("lgType")).fluentPut("articleUrl", url() + "pages/" + a.getString("page"))
                    .fluentPut("merchantId", a.get("merchantId")));
        }
        return out;
    }

    private List<JSONObject> adList(String place) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ad : ads) {
            if (!place.equals(ad.getString("place"))) continue;
            JSONObject copy = new JSONObject(true).fluentPutAll(ad);
            copy.remove("place");
            out.add(copy);
        }
        return out;
    }

    private Object configQuery(JSONObject body) {
        JSONObject newest = newestVersion(3, "android", 0);
        String current = body.getString("versionName");
        return new JSONObject(true).fluentPut("os", body.getString("os"))
                .fluentPut("versionName", newest == null ? current : newest.getString("versionName"))
                .fluentPut("newVersion", newest != null && current != null && compareVersions(newest.getString("versionName"), current) > 0 ? 1 : 0)
                .fluentPut("privacyPolicy", articleUrl(1)).fluentPut("userAgreement", articleUrl(2))
                .fluentPut("cancelPolicy", articleUrl(3)).fluentPut("uploadUrl", url() + "qiniu/upload");
    }

    private String articleUrl(int type) {
        List<JSONObject> list = articleList(type, 1);
        return list.isEmpty() ? "" : list.get(list.size() - 1).getString("articleUrl");
    }

    /** Versions compared number by number: "2.0.10" > "2.0.9". */
    static int compareVersions(String a, String b) {
        // a leading "v" (the app sends the watch's version as "v1.2.3") is not a part of the number
        String[] x = a.replaceFirst("^[^0-9]+", "").split("[^0-9]+"), y = b.replaceFirst("^[^0-9]+", "").split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private List<JSONObject> versionsFor(int type, String packageType, int beta) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : versions) {
            if (v.getIntValue("type") == type && v.getString("packageType").equals(packageType) && v.getIntValue("beta") <= beta) out.add(v);
        }
        out.sort((a, b) -> compareVersions(b.getString("versionName"), a.getString("versionName")));
        return out;
    }

    private JSONObject newestVersion(int type, String packageType, int beta) {
        List<JSONObject> list = versionsFor(type, packageType, beta);
        return list.isEmpty() ? null : list.get(0);
    }

    private JSONObject deviceOta(Req r) {
        int type = r.intParam("type", 1);
        String current = r.param("versionName");
        JSONObject newest = newestVersion(type, String.valueOf(r.param("packageType")), r.intParam("beta", 0));
        boolean newer = newest != null && (current == null || compareVersions(newest.getString("versionName"), current) > 0);
        return new JSONObject(true).fluentPut("type", type).fluentPut("newVersion", newer ? 1 : 0)
                .fluentPut("forceUpgrade", newer ? newest.getIntValue("forceUpgrade") : 0)
                .fluentPut("downloadUrl", newer ? url() + "files/" + newest.getString("file") : "")
                .fluentPut("versionName", newer ? newest.getString("versionName") : current == null ? "" : current)
                .fluentPut("versionDec", newer ? newest.getString("versionDec") : "")
                .fluentPut("otaType", newest == null ? "" : newest.getString("otaType"));
    }

    private JSONObject versionHistory(Req r) {
        List<JSONObject> list = versionsFor(r.intParam("type", 1), String.valueOf(r.param("packageType")), r.intParam("beta", 0));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject v : list) {
            byte[] bytes = files.get(v.getString("file"));
            CRC32 crc = new CRC32();
            if (bytes != null) crc.update(bytes);
            items.add(new JSONObject(true).fluentPut("beta", v.getIntValue("beta"))
                    .fluentPut("crc", bytes == null ? "" : Long.toHexString(crc.getValue()))
                    .fluentPut("downloadUrl", url() + "files/" + v.getString("file"))
                    .fluentPut("forceUpgrade", v.getIntValue("forceUpgrade")).fluentPut("newVersion", v == list.get(0) ? 1 : 0)
                    .fluentPut("packageType", v.getString("packageType")).fluentPut("type", v.getIntValue("type"))
                    .fluentPut("versionDEC", v.getString("versionDec")).fluentPut("versionName", v.getString("versionName")));
        }
        return new JSONObject(true).fluentPut("count", (long) items.size())
                .fluentPut("dataList", page(items, r.intParam("limit", 50), r.intParam("page", 1)));
    }

    /** The dials for the query's watchType (v1) or packageType + pdClass + pdType (v2), hot ones only if asked. */
    private List<JSONObject> dialsFor(Req r, boolean hotOnly) {
        boolean v2 = r.path.contains("/v2/");
        String packageType = v2 ? r.param("packageType") : r.param("watchType");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : dials) {
            if (!d.getString("packageType").equals(packageType) || hotOnly && d.getIntValue("hot") == 0) continue;
            if (v2 && (d.getIntValue("pdClass") != r.intParam("pdClass", -1) || d.getIntValue("pdType") != r.intParam("pdType", -1))) continue;
            byte[] bytes = files.get(d.getString("file"));
            JSONObject copy = new JSONObject(true).fluentPutAll(d).fluentPut("downloadUrl", url() + "files/" + d.getString("file"))
                    .fluentPut("fileSize", bytes == null ? 0 : bytes.length);
            copy.remove("file");
            out.add(copy);
        }
        return out;
    }

    /** One page (1-based) of a list. */
    private static <T> List<T> page(List<T> all, int limit, int page) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * limit));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** Cities for "lng,lat" (the nearest one) or for a name / location id (every match). */
    private List<JSONObject> weatherCity(String location) {
        List<JSONObject> out = new ArrayList<>();
        if (location == null) return out;
        if (location.matches("-?[0-9.]+,-?[0-9.]+")) {
            String[] p = location.split(",");
            double lng = Double.parseDouble(p[0]), lat = Double.parseDouble(p[1]);
            cities.values().stream().min(Comparator.comparingDouble(c ->
                    Math.pow(c.getDoubleValue("lng") - lng, 2) + Math.pow(c.getDoubleValue("lat") - lat, 2)))
                    .ifPresent(out::add);
        } else {
            for (JSONObject c : cities.values()) {
                if (c.getString("locationID").equals(location) || c.getString("name").toLowerCase().contains(location.toLowerCase())) out.add(c);
            }
        }
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject c : out) {
            beans.add(new JSONObject(true).fluentPut("adm1", c.get("adm1")).fluentPut("adm2", c.get("adm2"))
                    .fluentPut("country", c.get("country")).fluentPut("locationID", c.get("locationID")).fluentPut("name", c.get("name")));
        }
        return beans;
    }

    private static final Map<Integer, String> ICON_TEXT = Map.of(100, "Sunny", 101, "Cloudy", 104, "Overcast", 305, "Light rain");

    /** A WeatherBean built from the city's stored forecast: now = the first hour, then its days and 24 hours. */
    private JSONObject weather(String locationID) {
        JSONObject c = cities.get(locationID);
        if (c == null) throw new ApiError(BAD_REQUEST, "unknown location");
        int[][] days = (int[][]) c.get("days");
        int[] hours = (int[]) c.get("hours");
        int icon = days[0][2];
        String now = BackendStats.format(System.currentTimeMillis() / 1000);
        JSONObject current = new JSONObject(true).fluentPut("cloud", "0").fluentPut("dew", "0")
                .fluentPut("feelsLike", String.valueOf(hours[0])).fluentPut("humidity", "60")
                .fluentPut("icon", String.valueOf(icon)).fluentPut("obsTime", now).fluentPut("precip", "0.0")
                .fluentPut("pressure", "1010").fluentPut("temp", String.valueOf(hours[0]))
                .fluentPut("text", ICON_TEXT.getOrDefault(icon, "")).fluentPut("vis", "10").fluentPut("wind360", "90")
                .fluentPut("windDir", "E").fluentPut("windScale", "2").fluentPut("windSpeed", "8");
        JSONArray daily = new JSONArray();
        for (int i = 0; i < days.length; i++) {
            String dayIcon = String.valueOf(days[i][2]);
            daily.add(new JSONObject(true).fluentPut("fxDate", LocalDate.now().plusDays(i).toString())
                    .fluentPut("tempMax", String.valueOf(days[i][0])).fluentPut("tempMin", String.valueOf(days[i][1]))
                    .fluentPut("iconDay", dayIcon).fluentPut("textDay", ICON_TEXT.getOrDefault(days[i][2], ""))
                    .fluentPut("iconNight", dayIcon).fluentPut("textNight", ICON_TEXT.getOrDefault(days[i][2], "")));
        }
        JSONArray hourly = new JSONArray();
        long hour = System.currentTimeMillis() / 3600000 * 3600;
        for (int i = 0; i < hours.length && i < 24; i++) {
            hourly.add(new JSONObject(true).fluentPut("cloud", "0").fluentPut("dew", "0")
                    .fluentPut("fxTime", BackendStats.format(hour + i * 3600L)).fluentPut("humidity", "60")
                    .fluentPut("icon", String.valueOf(icon)).fluentPut("pop", "0").fluentPut("precip", "0.0")
                    .fluentPut("pressure", "1010").fluentPut("temp", String.valueOf(hours[i]))
                    .fluentPut("text", ICON_TEXT.getOrDefault(icon, "")).fluentPut("wind360", "90")
                    .fluentPut("windDir", "E").fluentPut("windScale", "2").fluentPut("windSpeed", "8"));
        }
        int aqi = c.getIntValue("aqi");
        JSONObject air = new JSONObject(true).fluentPut("aqi", String.valueOf(aqi))
                .fluentPut("category", aqi <= 50 ? "Good" : aqi <= 100 ? "Moderate" : "Unhealthy")
                .fluentPut("co", "0.6").fluentPut("level", aqi <= 50 ? "1" : aqi <= 100 ? "2" : "3")
                .fluentPut("no2", "20").fluentPut("o3", "60").fluentPut("pm10", String.valueOf(aqi))
                .fluentPut("pm25", String.valueOf(aqi * 7 / 10)).fluentPut("primary", aqi <= 50 ? "NA" : "pm10")
                .fluentPut("pubTime", now).fluentPut("so2", "5");
        return new JSONObject(true).fluentPut("aqi", air).fluentPut("currentWeather", current)
                .fluentPut("dailyWeathers", daily).fluentPut("hoursWeathers", hourly)
                .fluentPut("locationID", locationID).fluentPut("namecn", c.getString("name")).fluentPut("updatedTime", now);
    }

    // ---------------------------------------------------------------- Qiniu

    /**
     * POST /qiniu/upload as Qiniu's form upload (multipart/form-data with fields token, key and file, as the
     * Qiniu stand-in sends it), or POST/PUT /qiniu/upload?key=..&token=.. with the file as the body; the token
     * must be the one issued for the key.
     */
    private void qiniuUpload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), q);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Map<String, byte[]> parts = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            for (Map.Entry<String, byte[]> part : parts.entrySet()) {
                if (!part.getKey().equals("file")) q.put(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
            }
            body = parts.get("file");
        }
        String key = q.get("key");
        // Here the token is only looked up among the tokens this server handed out for a key,
        // unlike Qiniu, which checks a token signed with an access key over an upload policy.
        if (key == null || !key.equals(qiniuTokens.get(q.get("token")))) {
            byte[] msg = "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(401, msg.length);
            ex.getResponseBody().write(msg);
            ex.close();
            return;
        }
        if (body == null) body = new byte[0];
        qiniuObjects.put(key, body);
        // The hash here is the hex SHA-256 of the body, unlike Qiniu, whose upload reply gives its
        // own etag of the stored file.
        String answer = new JSONObject(true).fluentPut("key", key).fluentPut("hash", hex("SHA-256", body)).toJSONString();
        send(ex, answer.getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past the delimiter's CRLF ("--" after the last one)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart > body.length) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                int contentStart = headersEnd + 4;
                parts.put(name, java.util.Arrays.copyOfRange(body, contentStart, next - 2)); // minus the CRLF before the delimiter
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- digests

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    static String hex(String algorithm, String text) {
        return hex(algorithm, text.getBytes(StandardCharsets.UTF_8));
    }

    static String hex(String algorithm, byte[] bytes) {
        try {
            return toHex(MessageDigest.getInstance(algorithm).digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
