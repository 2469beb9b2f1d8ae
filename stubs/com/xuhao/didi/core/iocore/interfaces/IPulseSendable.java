// Stands in for OkSocket's IPulseSendable (com.tonystark.android:socket, not served): a heartbeat frame.
package com.xuhao.didi.core.iocore.interfaces;

public interface IPulseSendable extends ISendable {
}
