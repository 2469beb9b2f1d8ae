/*
 * Keeps one shared OkHttp WebSocket in static state and relays its events over EventBus. connect
 * opens a socket with the shared listener; onOpen stores it, text frames go to DataUtils.parse,
 * and send writes through the stored socket. On failure the listener waits a second and reconnects
 * to the saved url unless reConnect was cleared or the failed socket is the one connect closed to
 * switch.
 */
package com.example.shanfeng.utils;

import android.os.SystemClock;

import com.example.shanfeng.App;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketUtil {
    /**
     * Set only in onOpen, so it stays null until the first handshake succeeds and still holds the
     * last socket after it closes.
     */
    private static WebSocket webSocket;
    private static WebSocket switchedFrom; // closed by connect for another one
    private static boolean connect; // if connected
    private static String url; // save for reconnect
    private static boolean reConnect = true;
    private static final String TAG = "WebSocketUtil";

    private static WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            WebSocketUtil.webSocket = webSocket;
            connect = true;
            reConnect = true;
            EventBus.getDefault().post(new EventMsg(EventMsg.CONNECT_SUCCESS));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // A plain "close" text from the server ends the session: retries stop and subscribers
            // get TOKEN_TIMEOUT before the socket closes with code 1000.
            if (text.equals("close")) {
                reConnect = false;
                EventBus.getDefault().post(new EventMsg(EventMsg.TOKEN_TIMEOUT));
                webSocket.close(1000, "远程关闭");
            } else
                DataUtils.parse(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            connect = false;
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            EventBus.getDefault().post(new EventMsg(EventMsg.DISMISS_PROGRESS));
            // Cleared by disconnect or a server "close" message, so those stop the retry loop; the
            // socket that connect closed to switch does not retry either.
            if (!reConnect || webSocket == switchedFrom) return;
            // Blocks this callback thread for one second before each retry.
            SystemClock.sleep(1000);
            connect(url);
        }
    };


    /**
     * Closes any current connection and connects to the given url.
     *
     * @param url server to connect to
     */
    public static void connect(String url) {
        // An open socket is closed and remembered in switchedFrom so its failure callback starts
        // no retry; reConnect is then set back to true for the new socket.
        if (connect && webSocket != null) {
            reConnect = false;
            switchedFrom = webSocket;
            webSocket.close(1000, "切换设备");
        }
        reConnect = true;
        WebSocketUtil.url = url;
        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newWebSocket(request, listener);
        okHttpClient.dispatcher().executorService().shutdown();
    }

    /**
     * close connection
     */
    public static void disconnect() {
        reConnect = false;
        if (webSocket != null)
            webSocket.close(1000, "洗洗睡了，88");
    }

    /**
     *
     * @param msg to send
     */
    public static void send(String msg) {
        // Messages are dropped silently when no socket has opened yet or App.curDevice is null.
        if (webSocket == null) return;
        if (App.curDevice == null) return;
        webSocket.send(msg);
    }

}
