// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: the push protocol's TpnsPushClientReport struct.
package com.tencent.android.tpush.service.channel.protocol;

import com.wire.codec.core.WireStruct;

public class TpnsPushClientReport extends WireStruct {
    public long msgId;
    public long locip;
    public int locport;
    public long timeUs;
    public long receiveTime;
    public long confirmMs;
}
