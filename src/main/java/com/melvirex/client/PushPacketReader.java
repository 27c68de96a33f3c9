/*
 * Subclasses the inherited packet reader without adding any fields or behaviour.
 */
package com.melvirex.client;

import com.tencent.android.tpush.service.channel.b1.g;

public final class PushPacketReader extends g {
}
