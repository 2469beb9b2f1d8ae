// Stand-in for the app's backend (the HTTP API under utils/Api.java's paths and the TCP socket of
// utils/SocketUtils) and for the car units behind it. Loopback only, state in memory.
// Run: java backend.Backend [httpPort] [socketPort], then type tester commands on stdin.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

public class Backend {
    static final int[] VOLTAGES = {12, 24, 36, 48, 60, 64, 72, 84, 96}; // car-v choices, paramsId = index + 1
    static final long DAY = 86_400_000L;
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    static class Account {
        int id;
        String phone, password, token;
    }

    static class Point {
        final double lat, lon;
        final long time;

        Point(double lat, double lon, long time) {
            this.lat = lat;
            this.lon = lon;
            this.time = time;
        }
    }

    static class Unit {
        String id, imei, name, type;
        int owner, paramsId, radius, workState, workStateNew;
        long bound, expire;
        boolean online = true, track;
        double wallLat, wallLon;
        String sleepTime = "0000", sleepTimeNew = "0000";
        // the fields of the status frame (type 91), as DataUtils reads them by index
        final String[] st = "37,0,0,3,0,0,0,0,0,0,0,0,37,0,0,0,50".split(",");
        final List<Point> points = new ArrayList<>();
        final List<long[]> warns = new ArrayList<>(); // {type, time}
        final List<String> received = new ArrayList<>(); // frames from the app, without time and devId

        boolean expired() {
            return System.currentTimeMillis() > expire;
        }

        Point last() { // the last point with a fix
            for (int i = points.size() - 1; i > 0; i--) if (points.get(i).lat != 0) return points.get(i);
            return points.get(0);
        }
    }

    final Map<String, Account> accounts = new HashMap<>();  // by phone
    final Map<String, Integer> tokens = new HashMap<>();    // live token -> accId
    final Set<String> replaced = new HashSet<>();           // tokens taken over by a later sign-in
    final Map<String, String> codes = new HashMap<>();      // "phone/type" -> sms code
    final Map<String, Unit> units = new LinkedHashMap<>();  // by devId (thId)
    final Random random = new Random();
    int nextAccount = 1, nextUnit = 10001;
    boolean answerHeartbeats = true;

    private HttpServer http;
    UnitLink link;

    public static Backend start(int httpPort, int socketPort) {
        Backend b = new Backend();
        try {
            b.http = HttpServer.create(new InetSocketAddress(LOOPBACK, httpPort), 0);
            b.http.createContext("/", new HttpApi(b));
            b.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            b.http.start();
            b.link = new UnitLink(b, socketPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b;
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getSocketPort() {
        return link.server.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        link.close();
    }

    // ---- tester controls ----

    /** The last code sent by send-sms to this phone for this type (1 register, 2 password). */
    public synchronized String smsCode(String phone, int type) {
        return codes.get(phone + "/" + type);
    }

    /** The devId (thId) of the unit with this IMEI, or null. */
    public synchronized String thIdOf(String imei) {
        for (Unit u : units.values()) if (imei.equals(u.imei)) return u.id;
        return null;
    }

    /** Drives the unit north-east through the given number of points, about 50 m apart. */
    public synchronized void move(String thId, int points) {
        Unit u = unit(thId);
        for (int i = 1; i <= points; i++) {
            Point p = u.last();
            long time = Math.max(u.points.get(u.points.size() - 1).time + 1, System.currentTimeMillis() - (points - i) * 1000L);
            Point q = new Point(Math.round((p.lat + 0.0003) * 1e6) / 1e6, Math.round((p.lon + 0.0004) * 1e6) / 1e6, time);
            u.points.add(q);
            if (u.track && u.online) link.push(u, frame(u, "6", q.lon + "," + q.lat + "," + q.time));
        }
    }

    /** The unit records a point without a GPS fix (0, 0); it moves on from its last fix. */
    public synchronized void loseFix(String thId) {
        Unit u = unit(thId);
        u.points.add(new Point(0, 0, Math.max(u.points.get(u.points.size() - 1).time + 1, System.currentTimeMillis())));
    }

    /** Whether live tracking (frames of type 6) is on for the unit. */
    public synchronized boolean isTracking(String thId) {
        return unit(thId).track;
    }

    /** The unit raises a warning (1, 4..9 as WarnUtils names them): a type-93 frame, kept for the lists. */
    public synchronized void warn(String thId, int type) {
        Unit u = unit(thId);
        long now = System.currentTimeMillis();
        u.warns.add(new long[]{type, now});
        link.push(u, frame(u, "93", type + "," + now));
    }

    /** A system notice (frame 81) to every connection tied to a unit. */
    public synchronized void notice(String text) {
        link.notice(text);
    }

    /** Offline, the unit stops answering; back online, it takes the sleep setting kept meanwhile. */
    public synchronized void setOnline(String thId, boolean online) {
        Unit u = unit(thId);
        u.online = online;
        if (online) {
            u.workState = u.workStateNew;
            u.sleepTime = u.sleepTimeNew;
        }
        link.push(u, frame(u, "0", online ? "1" : "0"));
    }

    /** Off, heartbeats still tie the connection but get no SUPER_HERO reply (a half-dead link). */
    public synchronized void answerHeartbeats(boolean answer) {
        answerHeartbeats = answer;
    }

    public synchronized void dropConnections() {
        link.dropAll();
    }

    public synchronized void endService(String thId) {
        unit(thId).expire = System.currentTimeMillis() - 1;
    }

    /** The frames the unit got from the app, oldest first, each without its time and devId: "108#1#104#1". */
    public synchronized List<String> received(String thId) {
        return new ArrayList<>(unit(thId).received);
    }

    /** The unit's status fields (frame 91) as it keeps them. */
    public synchronized String status(String thId) {
        return String.join(",", unit(thId).st);
    }

    // ---- shared by HttpApi and UnitLink ----

    Unit unit(String thId) {
        Unit u = units.get(thId);
        if (u == null) throw new IllegalArgumentException("no unit " + thId);
        return u;
    }

    Unit newUnit(String imei, String type, int paramsId) {
        long now = System.currentTimeMillis();
        Unit u = new Unit();
        u.id = String.valueOf(nextUnit++);
        u.imei = imei;
        u.type = type;
        u.paramsId = paramsId;
        u.expire = now + 365 * DAY;
        u.points.add(new Point(39.9087 + 0.01 * units.size(), 116.3975 + 0.01 * units.size(), now));
        units.put(u.id, u);
        return u;
    }

    /** Battery voltage in 0.1 V for the unit's chosen rated voltage. */
    static int elec(Unit u) {
        return VOLTAGES[u.paramsId - 1] * 21 / 2;
    }

    static String frame(Unit u, String type, String payload) {
        return System.currentTimeMillis() + "#" + u.id + "#" + type + "#" + payload + "##";
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 9150);
        System.out.println("Backend stand-in: http 127.0.0.1:" + b.getHttpPort() + ", socket 127.0.0.1:" + b.getSocketPort());
        System.out.println("-Dapi.host=http://127.0.0.1:" + b.getHttpPort() + " -Dsocket.host=127.0.0.1 -Dsocket.port=" + b.getSocketPort());
        System.out.println("commands: move <thId> [points] | warn <thId> <type> | notice <text> | offline <thId> | online <thId>"
                + " | drop | expire <thId> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                switch (w[0]) {
                    case "move": b.move(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 10); break;
                    case "warn": b.warn(w[1], Integer.parseInt(w[2])); break;
                    case "notice": b.notice(line.trim().substring(6).trim()); break;
                    case "offline": b.setOnline(w[1], false); break;
                    case "online": b.setOnline(w[1], true); break;
                    case "drop": b.dropConnections(); break;
                    case "expire": b.endService(w[1]); break;
                    case "quit": b.stop(); return;
                    case "": continue;
                    default: System.out.println("? " + line); continue;
                }
                System.out.println("ok");
            } catch (RuntimeException e) {
                System.out.println("? " + e);
            }
        }
    }
}
