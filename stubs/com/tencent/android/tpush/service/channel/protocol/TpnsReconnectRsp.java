// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: the push protocol's TpnsReconnectRsp struct.
package com.tencent.android.tpush.service.channel.protocol;

import com.wire.codec.core.WireStruct;

public class TpnsReconnectRsp extends WireStruct {
    public java.util.ArrayList<TpnsPushMsg> appOfflinePushMsgList = new java.util.ArrayList<TpnsPushMsg>();
    public long timeUs;
}
