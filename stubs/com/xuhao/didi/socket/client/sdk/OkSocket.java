// Stands in for OkSocket (com.tonystark.android:socket, not served): a java.net.Socket read on a
// background thread, frames cut by the options' IReaderProtocol, events posted to the main thread.
package com.xuhao.didi.socket.client.sdk;

import android.os.Handler;
import android.os.Looper;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class OkSocket {

    public static IConnectionManager open(ConnectionInfo info) {
        return new Connection(info);
    }

    private static class Connection implements IConnectionManager {

        private final ConnectionInfo info;
        private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "OkSocket-writer");
            thread.setDaemon(true);
            return thread;
        });
        private volatile OkSocketOptions options = OkSocketOptions.getDefault();
        private volatile Socket socket;
        private volatile boolean connected;

        Connection(ConnectionInfo info) {
            this.info = info;
        }

        @Override
        public void registerReceiver(SocketActionAdapter adapter) {
            receivers.add(adapter);
        }

        @Override
        public void connect() {
            Thread reader = new Thread(this::run, "OkSocket-reader");
            reader.setDaemon(true);
            reader.start();
        }

        private void run() {
            try {
                // No connect timeout is set here, unlike the library, whose options carry a
                // connect timeout.
                socket = new Socket(info.getIp(), info.getPort());
            } catch (IOException e) {
                dispatch(r -> r.onSocketConnectionFailed(info, "connect_failed", e));
                return;
            }
            connected = true;
            dispatch(r -> r.onSocketConnectionSuccess(info, "connect_success"));
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    IReaderProtocol protocol = options.getReaderProtocol();
                    byte[] head = new byte[protocol.getHeaderLength()];
                    in.readFully(head);
                    // The body length is always read big-endian and has no upper bound here; the
                    // library passes the read byte order from its options and rejects bodies over
                    // its maximum read size.
                    byte[] body = new byte[protocol.getBodyLength(head, ByteOrder.BIG_ENDIAN)];
                    in.readFully(body);
                    OriginalData data = new OriginalData(head, body);
                    dispatch(r -> r.onSocketReadResponse(info, "read_response", data));
                }
            } catch (IOException e) {
                // A dropped connection stays down here, while the library's default reconnection
                // manager tries to connect again.
                connected = false;
                close();
                dispatch(r -> r.onSocketDisconnection(info, "disconnect", e));
            }
        }

        @Override
        public boolean isConnect() {
            return connected;
        }

        @Override
        public void send(ISendable sendable) {
            writer.execute(() -> {
                try {
                    OutputStream out = socket.getOutputStream();
                    out.write(sendable.parse());
                    out.flush();
                    dispatch(r -> r.onSocketWriteResponse(info, "write_response", sendable));
                } catch (IOException e) {
                    // The reader sees the closed socket and reports the disconnection.
                    close();
                }
            });
        }

        @Override
        public OkSocketOptions getOption() {
            return options;
        }

        @Override
        public void option(OkSocketOptions options) {
            this.options = options;
        }

        private void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void dispatch(Consumer<SocketActionAdapter> event) {
            main.post(() -> {
                for (SocketActionAdapter receiver : receivers) {
                    event.accept(receiver);
                }
            });
        }
    }
}
