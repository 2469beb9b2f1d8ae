// Stands in for OkSocket's OkSocketOptions (com.tonystark.android:socket, not served): the reader protocol of a connection.
// The default frame is a 4-byte length followed by that many bytes.
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.protocol.IReaderProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Only the reader protocol is kept; the library's options also hold byte orders, timeouts, pulse
 * and reconnection settings, none of which exist here.
 */
public class OkSocketOptions {

    private IReaderProtocol readerProtocol;

    private OkSocketOptions() {
    }

    public static OkSocketOptions getDefault() {
        OkSocketOptions options = new OkSocketOptions();
        options.readerProtocol = new IReaderProtocol() {
            @Override
            public int getHeaderLength() {
                return 4;
            }

            @Override
            public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                return ByteBuffer.wrap(header).order(byteOrder).getInt();
            }
        };
        return options;
    }

    public IReaderProtocol getReaderProtocol() {
        return readerProtocol;
    }

    public static class Builder {

        private IReaderProtocol readerProtocol;

        public Builder(OkSocketOptions from) {
            readerProtocol = from.readerProtocol;
        }

        public Builder setReaderProtocol(IReaderProtocol readerProtocol) {
            this.readerProtocol = readerProtocol;
            return this;
        }

        public OkSocketOptions build() {
            OkSocketOptions options = new OkSocketOptions();
            options.readerProtocol = readerProtocol;
            return options;
        }
    }
}
