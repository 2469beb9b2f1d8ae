// Stands in for OkSocket's IReaderProtocol (com.tonystark.android:socket, not served): how a frame is cut from the stream
// (a header of getHeaderLength() bytes, then a body of getBodyLength(header, order) bytes).
package com.xuhao.didi.core.protocol;

import java.nio.ByteOrder;

public interface IReaderProtocol {

    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
