// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: a request packet, com.tencent.android.tpush.service.channel.b1.h: a 10-byte header (sequence,
// protocol, command h, then the length at bytes 6 to 9) and the content.
package com.tencent.android.tpush.service.channel.b1;

import com.tencent.android.tpush.service.channel.security.TpnsSecurity;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class h {
    private final int sequence;
    /** The protocol version. */
    public short protocol;
    /** The command of the struct in the content. */
    public short h;
    private TpnsSecurity security;
    private byte[] content = new byte[0];

    public h(int sequence) {
        this.sequence = sequence;
    }

    public void a(TpnsSecurity security) {
        this.security = security;
    }

    public void a(byte[] content) {
        this.content = content;
    }

    public void write(OutputStream os) throws IOException {
        DataOutputStream out = new DataOutputStream(os);
        out.writeInt(sequence);
        out.writeByte(protocol);
        out.writeByte(h);
        out.writeInt(10 + content.length);
        out.write(content);
        out.flush();
    }
}
