// Stand-in for the app's backend: the HTTP API at utils/Api.java's paths. Every answer is the
// envelope {"code","message","result"}, "100000" for success, as utils/NetCallBack reads it.
package backend;

import backend.Backend.Account;
import backend.Backend.Point;
import backend.Backend.Unit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class HttpApi implements HttpHandler {

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Backend b;

    HttpApi(Backend b) {
        this.b = b;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonElement result;
            synchronized (b) {
                result = route(ex, in);
            }
            out = obj("code", "100000", "message", "success", "result", result);
        } catch (Fail f) {
            out = obj("code", f.code, "message", f.getMessage(), "result", null);
        } catch (RuntimeException e) {
            out = obj("code", "100500", "message", e.toString(), "result", null);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JsonElement route(HttpExchange ex, JsonObject in) {
        String p = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("/$", "");
        String[] a = {""};
        for (String r : new String[]{"/api/device/api-info", "/api/device/gps-last", "/api/device/gps-specify"}) {
            if (p.startsWith(r + "/")) {
                a = p.substring(r.length() + 1).split("/");
                p = r;
            }
        }
        switch (p) {
            case "/api/system/send-sms": {
                String key = str(in, "tel") + "/" + str(in, "type");
                String code = String.format("%06d", b.random.nextInt(1_000_000));
                b.codes.put(key, code);
                System.out.println("SMS " + key.replace('/', ' ') + " " + code);
                return new JsonObject();
            }
            case "/api/user/register": {
                String phone = str(in, "account");
                if (b.accounts.containsKey(phone)) throw new Fail("100111", "该手机号已注册");
                checkCode(phone, in);
                Account acc = new Account();
                acc.id = b.nextAccount++;
                acc.phone = phone;
                acc.password = str(in, "password");
                b.accounts.put(phone, acc);
                return new JsonObject();
            }
            case "/api/user/login":
            case "/api/user/authLogin": {
                boolean auto = p.endsWith("authLogin");
                Account acc = b.accounts.get(str(in, "account"));
                String id = ex.getRequestHeaders().getFirst("accId");
                if (acc == null && auto && id != null) acc = account(Integer.parseInt(id));
                if (acc == null) throw new Fail("100113", "账号不存在");
                String password = str(in, "password");
                if (password == null ? !auto : !password.equals(acc.password)) {
                    throw new Fail("100112", "密码错误");
                }
                if (acc.token != null) {
                    b.tokens.remove(acc.token);
                    b.replaced.add(acc.token);
                }
                acc.token = UUID.randomUUID().toString().replace("-", "");
                b.tokens.put(acc.token, acc.id);
                return obj("accId", acc.id, "account", acc.phone, "token", acc.token);
            }
            case "/api/user/update/password": {
                Account acc = b.accounts.get(str(in, "account"));
                if (acc == null) throw new Fail("100113", "账号不存在");
                checkCode(acc.phone, in);
                acc.password = str(in, "password");
                return new JsonObject();
            }
            case "/api/user/exit": {
                Account acc = session(ex, in);
                b.tokens.remove(acc.token);
                acc.token = null;
                return new JsonObject();
            }
            case "/api/device/list": {
                Account acc = session(ex, in);
                JsonArray list = new JsonArray();
                for (Unit u : b.units.values()) if (u.owner == acc.id) list.add(row(u));
                return list;
            }
            case "/api/device/has-acc": {
                Account acc = session(ex, in);
                String imei = str(in, "devImei");
                String id = b.thIdOf(imei);
                Unit u = id == null ? null : b.units.get(id);
                if (u != null && u.owner != 0) {
                    throw new Fail("100301", u.owner == acc.id ? "该设备已绑定" : "该设备已被其他账号绑定");
                }
                if (u == null) u = b.newUnit(imei, str(in, "devType"), in.has("paramsId") ? in.get("paramsId").getAsInt() : 1);
                u.owner = acc.id;
                u.bound = System.currentTimeMillis();
                System.out.println("BIND " + imei + " " + u.id);
                return row(u);
            }
            case "/api/device/update/name": {
                Unit u = own(session(ex, in), str(in, "devId"));
                u.name = str(in, "devName");
                return row(u);
            }
            case "/api/device/remove-acc": {
                Unit u = own(session(ex, in), str(in, "devId"));
                if (!u.imei.equals(str(in, "devImei"))) throw new Fail("100302", "设备号不符");
                u.owner = 0;
                u.name = null;
                u.track = false;
                b.link.unbind(u);
                return new JsonObject();
            }
            case "/api/device/car-v": {
                session(ex, in);
                JsonArray list = new JsonArray();
                for (int i = 0; i < Backend.VOLTAGES.length; i++) list.add(obj("paramsId", i + 1, "carVoltage", Backend.VOLTAGES[i]));
                return list;
            }
            case "/api/device/car-params":
                return params(service(own(session(ex, in), str(in, "devId"))));
            case "/api/device/car-set": {
                Unit u = service(own(session(ex, in), str(in, "devId")));
                u.paramsId = in.get("paramsId").getAsInt();
                return params(u);
            }
            case "/api/device/api-info": {
                Unit u = service(own(session(ex, in), a[0]));
                String[] st = u.st;
                return obj("devId", u.id, "online", u.online, "semaphore", u.online ? "28" : "0", "devVersion", "5.2.1",
                        "statusSzf", obj("type", st[0], "oile", st[8], "secu", st[7], "volSecu", st[9],
                                "bluetooth", st[13], "doubleFlash", st[14], "barrelTime", st[16]),
                        "statusGps", obj("elec", Backend.elec(u), "workState", u.workState, "sleepTime", u.sleepTime,
                                "workStateNew", u.workStateNew, "sleepTimeNew", u.sleepTimeNew),
                        "journey", journey(u),
                        "statusWall", obj("lat", u.wallLat, "lon", u.wallLon, "radius", u.radius));
            }
            case "/api/device/gps-last": {
                Point q = service(own(session(ex, in), a[0])).last();
                return obj("lat", q.lat, "lon", q.lon, "time", String.valueOf(q.time));
            }
            case "/api/device/gps-specify": {
                Unit u = service(own(session(ex, in), a[0]));
                DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
                long from = ms(LocalDateTime.parse(a[1], f)), to = ms(LocalDateTime.parse(a[2], f));
                JsonArray list = new JsonArray();
                for (Point q : u.points) {
                    if (q.time >= from && q.time <= to) {
                        list.add(obj("lat", String.valueOf(q.lat), "lon", String.valueOf(q.lon), "time", fmt(q.time, "yyyy-MM-dd HH:mm:ss")));
                    }
                }
                return list;
            }
            case "/api/device/warn-type": {
                // one row per type that day, with its latest time
                Map<String, String> latest = new LinkedHashMap<>();
                for (long[] w : warns(ex, in)) latest.put(String.valueOf(w[0]), String.valueOf(w[1]));
                JsonArray list = new JsonArray();
                latest.forEach((type, time) -> list.add(obj("warnType", type, "warnTime", time)));
                return list;
            }
            case "/api/device/warn-specify": {
                JsonArray list = new JsonArray();
                for (long[] w : warns(ex, in)) list.add(obj("warnType", String.valueOf(w[0]), "time", fmt(w[1], "yyyy-MM-dd HH:mm:ss")));
                return list;
            }
            case "/pay/order/queryStatus": {
                Unit u = own(session(ex, in), str(in, "devId"));
                long now = System.currentTimeMillis(), left = u.expire - now;
                JsonArray services = new JsonArray();
                services.add(obj("expireDate", fmt(u.expire, "yyyy-MM-dd"), "expireDays", left > 0 ? (left + Backend.DAY - 1) / Backend.DAY : 0,
                        "status", left > 0 ? 1 : 0, "serviceType", "1", "serviceCode", "liuliang"));
                return obj("bindDays", (now - u.bound) / Backend.DAY, "serviceList", services);
            }
            case "/pay/order/authService": {
                own(session(ex, in), str(in, "devId"));
                if (!"1".equals(str(in, "serviceType"))) throw new Fail("100401", "没有该服务");
                JsonArray orders = new JsonArray();
                orders.add(obj("createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd"), "amount", 58.0, "titleOne", "1年"));
                return orders;
            }
            default:
                throw new Fail("100404", "接口不存在");
        }
    }

    /** The signed-in account of this request's token: unknown 100241, taken over 100104, other accId 100242. */
    private Account session(HttpExchange ex, JsonObject in) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = str(in, "token");
        Integer id = token == null ? null : b.tokens.get(token);
        if (id == null) {
            throw b.replaced.contains(token) ? new Fail("100104", "账号已在其他设备登录") : new Fail("100241", "登录已失效");
        }
        String accId = ex.getRequestHeaders().getFirst("accId");
        if (accId != null && !accId.equals(String.valueOf(id))) throw new Fail("100242", "无权访问");
        return account(id);
    }

    private Account account(int id) {
        for (Account acc : b.accounts.values()) if (acc.id == id) return acc;
        return null;
    }

    private Unit own(Account acc, String devId) {
        Unit u = devId == null ? null : b.units.get(devId);
        if (u == null || u.owner != acc.id) throw new Fail("100336", "设备已解绑");
        return u;
    }

    private static Unit service(Unit u) {
        if (u.expired()) throw new Fail("100541", "服务已到期");
        return u;
    }

    private void checkCode(String phone, JsonObject in) {
        String key = phone + "/" + str(in, "smsType");
        String code = str(in, "smsCode");
        if (code == null || !code.equals(b.codes.get(key))) throw new Fail("100110", "验证码错误");
        b.codes.remove(key);
    }

    /** The unit's warnings of the request's day (yyyyMMdd), of its warnType unless that is empty. */
    private List<long[]> warns(HttpExchange ex, JsonObject in) {
        Unit u = service(own(session(ex, in), str(in, "thId")));
        String day = str(in, "day"), type = str(in, "warnType");
        List<long[]> list = new ArrayList<>();
        for (long[] w : u.warns) {
            if (fmt(w[1], "yyyyMMdd").equals(day) && (type == null || type.isEmpty() || type.equals(String.valueOf(w[0])))) list.add(w);
        }
        return list;
    }

    private static JsonObject row(Unit u) {
        return obj("devId", u.id, "devName", u.name, "devImei", u.imei, "online", u.online, "devType", u.type, "carParamsVo", params(u));
    }

    private static JsonObject params(Unit u) {
        return obj("paramsId", u.paramsId, "carVoltage", Backend.VOLTAGES[u.paramsId - 1]);
    }

    /** Metres driven today, and before today. */
    private static JsonObject journey(Unit u) {
        long midnight = ms(LocalDate.now().atStartOfDay());
        double today = 0, total = 0;
        for (int i = 1; i < u.points.size(); i++) {
            Point p = u.points.get(i - 1), q = u.points.get(i);
            double dLat = Math.toRadians(q.lat - p.lat), dLon = Math.toRadians(q.lon - p.lon);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(p.lat)) * Math.cos(Math.toRadians(q.lat)) * Math.pow(Math.sin(dLon / 2), 2);
            double d = 2 * 6371000 * Math.asin(Math.sqrt(h));
            if (q.time >= midnight) today += d;
            else total += d;
        }
        return obj("today", Math.round(today), "total", Math.round(total));
    }

    private static long ms(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
