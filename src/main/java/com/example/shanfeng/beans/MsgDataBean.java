/*
 * Frames a text message as an ISendable. parse encodes the content in the default charset and puts
 * its byte length in front as a 4-byte big-endian int. For example, "hi" in UTF-8 becomes 00 00 00
 * 02 followed by its two bytes. The length counts bytes, so multibyte characters count more than
 * once.
 */
package com.example.shanfeng.beans;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class MsgDataBean implements ISendable {

    private String content;

    public MsgDataBean(String content) {
        this.content = content;
    }

    @Override
    public byte[] parse() {
        byte[] bodyBytes = content.getBytes(Charset.defaultCharset());
        int length = bodyBytes.length;
        ByteBuffer bb = ByteBuffer.allocate(length + 4);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putInt(length);
        bb.put(bodyBytes);
        return bb.array();
    }
}
