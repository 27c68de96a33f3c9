// Stand-in for the push service SDK (com.tencent.android.tpush) that the first commit's com.melvirex.client
// files call: the keys of a push session; none is agreed with a server here, so packets go as they are.
package com.tencent.android.tpush.service.channel.security;

public class TpnsSecurity {
}
