// Stands in for OkSocket's ISendable (com.tonystark.android:socket, not served): something that can be written to the socket.
package com.xuhao.didi.core.iocore.interfaces;

public interface ISendable {

    byte[] parse();
}
