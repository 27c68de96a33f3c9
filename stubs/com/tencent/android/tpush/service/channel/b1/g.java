// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: a response packet reader, com.tencent.android.tpush.service.channel.b1.g: reads the 10-byte
// header (sequence, protocol, command, length) and keeps the content.
package com.tencent.android.tpush.service.channel.b1;

import com.tencent.android.tpush.service.channel.security.TpnsSecurity;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class g {
    /** The content of the packet read. */
    public byte[] content;
    private TpnsSecurity security;

    public void a(TpnsSecurity security) {
        this.security = security;
    }

    public void read(InputStream is) throws IOException {
        DataInputStream in = new DataInputStream(is);
        in.readInt();
        in.readShort();
        int length = in.readInt();
        content = new byte[Math.max(0, length - 10)];
        in.readFully(content);
    }
}
