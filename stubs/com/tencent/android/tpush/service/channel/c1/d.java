// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: the table of commands, com.tencent.android.tpush.service.channel.c1.d.
package com.tencent.android.tpush.service.channel.c1;

import com.tencent.android.tpush.service.channel.protocol.TpnsPushVerifyReq;

public final class d {
    private d() {
    }

    /** The command that carries a struct of the class; 0 for one it does not know. */
    public static short a(Class<?> structClass) {
        return structClass == TpnsPushVerifyReq.class ? (short) 6 : 0;
    }
}
