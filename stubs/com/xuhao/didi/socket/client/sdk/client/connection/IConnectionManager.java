// Stands in for OkSocket's IConnectionManager (com.tonystark.android:socket, not served): one TCP connection.
package com.xuhao.didi.socket.client.sdk.client.connection;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

/**
 * The library's manager also offers disconnect and a pulse manager; this one has neither.
 */
public interface IConnectionManager {

    void registerReceiver(SocketActionAdapter adapter);

    void connect();

    boolean isConnect();

    void send(ISendable sendable);

    OkSocketOptions getOption();

    void option(OkSocketOptions options);
}
