// Stand-in for the backend's TCP socket and the car units answering through it: text frames ending
// in "##", fields split by '#', replies in the forms utils/DataUtils parses.
package backend;

import backend.Backend.Unit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class UnitLink {
    // setting code of "108#1#code#value" -> the status-frame field it sets
    private static final Map<String, Integer> SETTINGS = Map.of("98", 1, "100", 3, "101", 11, "103", 12, "104", 13, "106", 15, "107", 16);

    class Conn {
        final Socket socket;
        String thId;
        int accId;

        Conn(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(String text) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Backend b;
    final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();

    UnitLink(Backend b, int port) throws IOException {
        this.b = b;
        server = new ServerSocket(port, 50, Backend.LOOPBACK);
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Conn c = new Conn(server.accept());
                    conns.add(c);
                    daemon(() -> read(c));
                } catch (IOException ignored) {
                }
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    private void read(Conn c) {
        StringBuilder buf = new StringBuilder();
        byte[] bytes = new byte[4096];
        try (InputStream in = c.socket.getInputStream()) {
            for (int n; (n = in.read(bytes)) != -1; ) {
                buf.append(new String(bytes, 0, n, StandardCharsets.UTF_8));
                for (int i; (i = buf.indexOf("##")) >= 0; ) {
                    String f = buf.substring(0, i);
                    buf.delete(0, i + 2);
                    try {
                        synchronized (b) {
                            frame(c, f);
                        }
                    } catch (RuntimeException e) {
                        System.out.println("BAD FRAME " + f + " " + e);
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            c.close();
        }
    }

    private void frame(Conn c, String f) {
        if (!f.contains("#")) { // heartbeat "thId,accId": ties the connection; an older one of that account is signed out
            String[] h = f.split(",");
            c.thId = h[0];
            c.accId = Integer.parseInt(h[1]);
            for (Conn o : conns) {
                if (o != c && o.accId == c.accId) {
                    o.accId = 0;
                    o.thId = null;
                    o.send("LOGIN_OUT#" + c.accId + "##");
                }
            }
            if (b.answerHeartbeats) c.send("SUPER_HERO##");
            return;
        }
        String[] a = f.split("#");
        Unit u = b.units.get(a[1]);
        if (u == null || u.owner == 0) return;
        u.received.add(f.substring(a[0].length() + a[1].length() + 2));
        if (a[2].equals("106")) { // power saving: kept at once, taken by the unit when it is online
            u.workStateNew = Integer.parseInt(a[3]);
            u.sleepTimeNew = a[4];
        }
        if (!u.online || u.expired()) return; // the unit does not answer
        String at = a[0] + "@" + a[1] + "@" + a[2] + "@" + a[3] + "@";
        switch (a[2] + "#" + a[3]) {
            case "100#2": // updateState
            case "108#0": // hand
                c.send(state(u));
                break;
            case "100#4": // find car
            case "100#5": // GPS power off
            case "100#6": // GPS restart
            case "100#8": // GPS refresh
                c.send(at + "0##");
                break;
            case "108#1": // remote command (97) or setting
                String code = a[4], value = a.length > 5 ? a[5] : "";
                if (code.equals("97")) remote(u.st, value);
                else if (SETTINGS.containsKey(code) && (!code.equals("104") || value.equals("0") || value.equals("1"))) {
                    u.st[SETTINGS.get(code)] = value;
                }
                c.send(at + "2##" + at + "0##" + status(u));
                break;
            case "101#9": // live track on/off
                u.track = a[4].equals("1");
                c.send(at + "0##");
                break;
            default:
                if (a[2].equals("102")) { // geofence "radius,lon,lat"
                    String[] w = a[4].split(",");
                    u.radius = Integer.parseInt(w[0]);
                    u.wallLon = Double.parseDouble(w[1]);
                    u.wallLat = Double.parseDouble(w[2]);
                    c.send(at + "0##");
                } else if (a[2].equals("106")) {
                    u.workState = u.workStateNew;
                    u.sleepTime = u.sleepTimeNew;
                    c.send(at + "0##");
                }
        }
    }

    /** OrderUtil.sf codes: the status fields 7 armed, 8 power, 9 silent armed, 10 ACC, 14 hazard lights. */
    private static void remote(String[] st, String code) {
        switch (code) {
            case "1": st[7] = "0"; st[9] = "0"; break;
            case "2": st[7] = "1"; st[9] = "0"; break;
            case "6": st[7] = "0"; st[9] = "1"; break;
            case "4": st[8] = "1"; st[10] = "1"; break;
            case "9": st[8] = "1"; break;
            case "10": st[8] = "0"; st[10] = "0"; break;
            case "15": st[14] = st[14].equals("1") ? "0" : "1"; break;
        }
    }

    private static String status(Unit u) {
        return Backend.frame(u, "91", String.join(",", u.st));
    }

    /** Status (91), voltage (1: 0.1 V, ..., signal, satellites) and online (0) frames. */
    private static String state(Unit u) {
        return status(u) + Backend.frame(u, "1", Backend.elec(u) + ",0,0,0,0,0,0,28,9") + Backend.frame(u, "0", "1");
    }

    /** Frames of a unit go to the connections tied to it and to its owner's. */
    void push(Unit u, String frame) {
        for (Conn c : conns) if (u.id.equals(c.thId) || (u.owner != 0 && c.accId == u.owner)) c.send(frame);
    }

    void notice(String text) {
        for (Conn c : conns) if (c.thId != null) c.send(System.currentTimeMillis() + "#" + c.thId + "#81#" + text + "##");
    }

    void unbind(Unit u) {
        for (Conn c : conns) {
            if (u.id.equals(c.thId)) {
                c.thId = null;
                c.send("UN_BIND#" + u.id + "##");
            }
        }
    }

    void dropAll() {
        for (Conn c : conns) c.close();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        dropAll();
    }
}
