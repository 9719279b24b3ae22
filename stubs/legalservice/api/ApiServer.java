// Stands in for the platform's API server (the endpoints of com.zl.lvshi.data.api.ApiService):
// JSON in and out, state in memory, seeded from /legalservice/api/seed.json.
package legalservice.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Replies are {status, msgs, datas}: status 100 on success, 0 with a readable msgs on refusal.
 * Requests are handled one at a time on the server's own thread.
 */
public class ApiServer {
    static final String[] NOTICE_TYPES = {"gonggao", "tongzhi", "xiaoxi"};

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final JsonObject seed;
    final HttpServer server;
    final Map<String, JsonObject> users = new LinkedHashMap<>();      // uid -> account
    final Map<String, String> codes = new HashMap<>();                // phone -> last code sent
    final Map<String, Map<String, long[]>> chats = new HashMap<>();   // uid -> lawyer id -> {paid until, last use} (unix s)
    // uid -> notice type -> addtime of the newest notice read; the summary (messai) marks every type read,
    // a type's list (messdetailai) that type, and a notice added later is unread again.
    final Map<String, Map<String, Long>> read = new HashMap<>();
    final Map<String, List<JsonObject>> flows = new HashMap<>();      // uid -> balance movements, newest first
    final Map<String, byte[]> images = new HashMap<>();               // uid -> uploaded avatar
    final List<JsonObject> orders = new ArrayList<>();                // payment orders opened (none gets paid here)
    int nextId = 10001;

    static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    ApiServer(int port) throws IOException {
        seed = new JsonParser().parse(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/legalservice/api/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newAccount(s(s, "phone"), s(s, "password"), s(s, "user_name"));
            for (String k : new String[]{"balance", "law", "openid", "id_type"}) {
                if (s.has(k)) u.addProperty(k, s(s, k));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer api = new ApiServer(port);
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + api.url());
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            byte[] img = images.get(path.substring(5));
            if (img == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", img[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
                ex.sendResponseHeaders(200, img.length);
                ex.getResponseBody().write(img);
            }
            ex.close();
            return;
        }
        JsonElement body = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject req = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject reply;
        try {
            reply = answer(path, req);
        } catch (Refusal r) {
            reply = obj("status", 0, "msgs", r.getMessage());
        }
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    JsonObject answer(String path, JsonObject req) {
        switch (path) {
            case "/ucenter/verificationai": return verification(req);
            case "/ucenter/registerai": return register(req);
            case "/ucenter/comregai": return companyRegister(req);
            case "/ucenter/loginai": return login(req);
            case "/sindex/bandloginai": return thirdLogin(req);
            case "/ucenter/zhpwdai": return resetPassword(req);
            case "/ucenter/editpwdai": return changePassword(req);
            case "/ucenter/ucenterai": return profile(req);
            case "/ucenter/editucenterai": return editProfile(req);
            case "/user/upd_img": return uploadLogo(req);
            case "/ucenter/getchatinfoai": return chatInfo(req);
            case "/ucenter/lawyerai": return lawyers(req);
            case "/ucenter/bannerai": return ok(obj("banner", seed.get("banners")));
            case "/ucenter/infoai": return ok(obj("infos", seed.get("headlines")));
            case "/sindex/editionai": return ok(obj("shijian", seed.get("shijian")));
            case "/ucenter/democateai": return ok(seed.get("case_cates"));
            case "/ucenter/demoai": return cases(req);
            case "/ucenter/messai": return latestNotices(req);
            case "/ucenter/messdetailai": return notices(req);
            case "/ucenter/xmessai": return allRead(req);
            case "/ucenter/imlistai": return sessions(req);
            case "/ucenter/chattimeai": return chatTime(req);
            case "/ucenter/updateorderai": return order(req);
            case "/sindex/capital_flow": return capitalFlow(req);
            default: return null;
        }
    }

    JsonObject verification(JsonObject req) {
        String phone = s(req, "user_name");
        boolean known = byPhone(phone) != null;
        if ("0".equals(s(req, "vertype")) && known) throw new Refusal("该手机号已注册");
        if ("1".equals(s(req, "vertype")) && !known) throw new Refusal("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": 验证码 " + code); // no SMS gateway here: the code is shown on the console
        return ok(obj("sendnum", code), "验证码已发送");
    }

    JsonObject register(JsonObject req) {
        String phone = s(req, "user_name");
        if (byPhone(phone) != null) throw new Refusal("该手机号已注册");
        checkCode(phone, s(req, "yzm"));
        JsonObject u = newAccount(phone, s(req, "password"), phone);
        if (!s(req, "openid").isEmpty()) {
            u.addProperty("openid", s(req, "openid"));
            u.addProperty("id_type", s(req, "id_type"));
        }
        return ok(userReply(u), "注册成功");
    }

    JsonObject companyRegister(JsonObject req) {
        String tel = s(req, "tel");
        if (byPhone(tel) != null) throw new Refusal("该手机号已注册");
        checkCode(tel, s(req, "yzm"));
        JsonObject u = newAccount(tel, s(req, "password"), s(req, "user_name"));
        for (String k : new String[]{"unicode", "contacts", "address"}) u.addProperty(k, s(req, k));
        return ok(userReply(u), "注册成功，请登录");
    }

    JsonObject login(JsonObject req) {
        JsonObject u = byPhone(s(req, "user_name"));
        if (u == null) throw new Refusal("该手机号未注册");
        if (!s(u, "password").equals(s(req, "password"))) throw new Refusal("密码错误");
        return ok(userReply(u), "登录成功");
    }

    JsonObject thirdLogin(JsonObject req) {
        String openid = s(req, "openid");
        for (JsonObject u : users.values()) {
            if (!openid.isEmpty() && openid.equals(s(u, "openid")) && s(req, "id_type").equals(s(u, "id_type"))) {
                return ok(userReply(u), "登录成功");
            }
        }
        throw new Refusal("该账号未绑定手机号");
    }

    JsonObject resetPassword(JsonObject req) {
        JsonObject u = byPhone(s(req, "mobile"));
        if (u == null) throw new Refusal("该手机号未注册");
        checkCode(s(req, "mobile"), s(req, "yzm"));
        u.addProperty("password", s(req, "password"));
        return ok(null, "密码已重置，请登录");
    }

    JsonObject changePassword(JsonObject req) {
        JsonObject u = user(req);
        if (!s(u, "password").equals(s(req, "password"))) throw new Refusal("原密码错误");
        u.addProperty("password", s(req, "repassword"));
        return ok(null, "修改成功");
    }

    JsonObject profile(JsonObject req) {
        JsonObject u = user(req);
        JsonObject member = new JsonObject();
        for (String k : new String[]{"uid", "user_name", "logo", "balance", "law"}) member.add(k, u.get(k));
        return ok(obj("info", obj("member", member)));
    }

    JsonObject editProfile(JsonObject req) {
        JsonObject u = user(req);
        if (s(req, "user_name").isEmpty()) throw new Refusal("请输入昵称");
        u.addProperty("user_name", s(req, "user_name"));
        saveLogo(u, s(req, "logo"));
        return ok(null, "修改成功");
    }

    JsonObject uploadLogo(JsonObject req) {
        JsonObject u = user(req);
        if (s(req, "logo").isEmpty()) throw new Refusal("请选择头像");
        saveLogo(u, s(req, "logo"));
        return ok(obj("logo", s(u, "logo")), "上传成功");
    }

    void saveLogo(JsonObject u, String base64) {
        if (base64.isEmpty()) return;
        images.put(s(u, "uid"), Base64.getMimeDecoder().decode(base64));
        // The query part changes with each upload, so an image cache does not keep the old one.
        u.addProperty("logo", url() + "img/" + s(u, "uid") + "?v=" + System.currentTimeMillis());
    }

    JsonObject chatInfo(JsonObject req) {
        String id = s(req, "uid");
        JsonObject p = users.containsKey(id) ? users.get(id) : lawyer(id);
        return ok(obj("uid", id, "infos", obj("user_name", s(p, "user_name"), "logo", s(p, "logo"))));
    }

    JsonObject lawyers(JsonObject req) {
        JsonArray member = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("lawyers")) {
            JsonObject l = e.getAsJsonObject();
            if (s(l, "city").equals(s(req, "city"))) {
                member.add(obj("id", s(l, "id"), "user_name", s(l, "user_name"), "logo", s(l, "logo"),
                        "pf", s(l, "pf"), "fuwu", l.get("fuwu")));
            }
        }
        return ok(obj("member", member));
    }

    JsonObject cases(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cases")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "cate_id").equals(s(req, "cate_id"))) {
                // The case list shows addtime as it comes, so it is sent as a date.
                list.add(obj("id", s(c, "id"), "title", s(c, "title"), "addtime", date(s(c, "addtime")), "logo", s(c, "logo")));
            }
        }
        return ok(obj("list", list));
    }

    /** The notices of one type, newest first. */
    List<JsonObject> noticesOf(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("notices").getAsJsonArray(type)) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Long.compare(Long.parseLong(s(b, "addtime")), Long.parseLong(s(a, "addtime"))));
        return list;
    }

    void markRead(JsonObject u, String type, List<JsonObject> list) {
        if (!list.isEmpty()) read.computeIfAbsent(s(u, "uid"), k -> new HashMap<>()).put(type, Long.parseLong(s(list.get(0), "addtime")));
    }

    JsonObject latestNotices(JsonObject req) {
        JsonObject u = user(req);
        JsonObject datas = new JsonObject();
        for (String type : NOTICE_TYPES) {
            List<JsonObject> list = noticesOf(type);
            // The id is what the notices screen sends back to messdetailai as the type; "" when empty.
            datas.add(type, list.isEmpty() ? obj("id", "", "content", "", "addtime", "")
                    : obj("id", type, "content", s(list.get(0), "content"), "addtime", s(list.get(0), "addtime")));
            markRead(u, type, list);
        }
        return ok(datas);
    }

    JsonObject notices(JsonObject req) {
        JsonObject u = user(req);
        String type = s(req, "type");
        if (!seed.getAsJsonObject("notices").has(type)) throw new Refusal("消息类型错误");
        JsonArray info = new JsonArray();
        List<JsonObject> list = noticesOf(type);
        for (JsonObject n : list) {
            info.add(obj("title", s(n, "title"), "content", s(n, "content"), "addtime", date(s(n, "addtime"))));
        }
        markRead(u, type, list);
        return ok(obj("info", info));
    }

    JsonObject allRead(JsonObject req) {
        JsonObject u = user(req);
        Map<String, Long> done = read.getOrDefault(s(u, "uid"), new HashMap<>());
        String all = "1";
        for (String type : NOTICE_TYPES) {
            List<JsonObject> list = noticesOf(type);
            if (!list.isEmpty() && Long.parseLong(s(list.get(0), "addtime")) > done.getOrDefault(type, 0L)) all = "0";
        }
        return ok(new JsonPrimitive(all));
    }

    JsonObject sessions(JsonObject req) {
        JsonObject u = user(req);
        List<Map.Entry<String, long[]>> list = new ArrayList<>(chatsOf(u).entrySet());
        list.sort((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1]));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, long[]> c : list) {
            JsonObject l = lawyer(c.getKey());
            out.add(obj("id", c.getKey(), "user_name", s(l, "user_name"), "logo", s(l, "logo"), "addtime", String.valueOf(c.getValue()[1])));
        }
        return ok(obj("list", out));
    }

    JsonObject chatTime(JsonObject req) {
        JsonObject u = user(req);
        JsonObject l = lawyer(s(req, "lid"));
        long[] c = session(u, s(l, "id"));
        return ok(obj("infos", obj("price", s(seed, "chat_price"), "u_name", s(u, "user_name"), "l_nmae", s(l, "user_name"),
                "u_logo", s(u, "logo"), "l_logo", s(l, "logo"), "time", String.valueOf(Math.max(0, c[0] - now())))));
    }

    JsonObject order(JsonObject req) {
        JsonObject u = user(req);
        JsonObject l = lawyer(s(req, "lid"));
        BigDecimal price = new BigDecimal(s(seed, "chat_price"));
        String paytype = s(req, "paytype");
        long now = now();
        if ("3".equals(paytype)) {
            BigDecimal balance = new BigDecimal(s(u, "balance"));
            if (balance.compareTo(price) < 0) throw new Refusal("余额不足");
            u.addProperty("balance", balance.subtract(price).toPlainString());
            long[] c = session(u, s(l, "id"));
            c[0] = Math.max(c[0], now) + seed.get("chat_seconds").getAsLong();
            List<JsonObject> flow = flows.computeIfAbsent(s(u, "uid"), k -> new ArrayList<>());
            flow.add(0, obj("id", String.valueOf(flow.size() + 1), "content", "购买与" + s(l, "user_name") + "的咨询时间",
                    "money", "-" + price.toPlainString(), "addtime", String.valueOf(now)));
            return ok(obj("infos", "解锁成功", "service_time", c[0] - now), "解锁成功");
        }
        if (!"1".equals(paytype) && !"2".equals(paytype)) throw new Refusal("请选择支付方式");
        JsonObject pay = obj("appid", s(seed, "appid"), "noncestr", Long.toHexString(random.nextLong()), "package", "Sign=WXPay",
                "partnerid", s(seed, "partnerid"), "prepayid", "wx" + now + (orders.size() + 1), "timestamp", String.valueOf(now));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : pay.entrySet()) {
            signed.append(signed.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue().getAsString());
        }
        pay.addProperty("sign", md5(signed.toString()));
        orders.add(obj("prepayid", s(pay, "prepayid"), "uid", s(u, "uid"), "lid", s(l, "id"), "paytype", paytype, "money", price.toPlainString()));
        return ok(pay, "订单已创建");
    }

    JsonObject capitalFlow(JsonObject req) {
        JsonObject u = user(req);
        return ok(gson.toJsonTree(flows.getOrDefault(s(u, "uid"), new ArrayList<>())));
    }

    // ---- state helpers ----

    JsonObject newAccount(String phone, String password, String name) {
        String uid = String.valueOf(nextId++);
        JsonObject u = obj("uid", uid, "phone", phone, "password", password, "token", "tk" + uid + Long.toHexString(random.nextLong()),
                "user_name", name, "balance", "0.00", "law", "0", "logo", "");
        users.put(uid, u);
        return u;
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (s(u, "phone").equals(phone)) return u;
        }
        return null;
    }

    JsonObject user(JsonObject req) {
        JsonObject u = users.get(s(req, "uid"));
        if (u == null) throw new Refusal("用户不存在，请重新登录");
        return u;
    }

    JsonObject lawyer(String id) {
        for (JsonElement e : seed.getAsJsonArray("lawyers")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Refusal("律师不存在");
    }

    Map<String, long[]> chatsOf(JsonObject u) {
        return chats.computeIfAbsent(s(u, "uid"), k -> new LinkedHashMap<>());
    }

    /** The user's session with that lawyer, made on first use; its last-use time becomes now. */
    long[] session(JsonObject u, String lid) {
        long[] c = chatsOf(u).computeIfAbsent(lid, k -> new long[]{now(), 0});
        c[1] = now();
        return c;
    }

    void checkCode(String phone, String yzm) {
        if (yzm.isEmpty() || !yzm.equals(codes.get(phone))) throw new Refusal("验证码错误");
        codes.remove(phone);
    }

    static JsonObject userReply(JsonObject u) {
        return obj("uid", s(u, "uid"), "token", s(u, "token"));
    }

    static JsonObject ok(JsonElement datas) {
        return ok(datas, "请求成功");
    }

    static JsonObject ok(JsonElement datas, String msgs) {
        return obj("status", 100, "msgs", msgs, "datas", datas);
    }

    /** A JSON object from key, value pairs; a value is a String, a Number or a JsonElement. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement || v == null) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(String unixSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(unixSeconds) * 1000));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
