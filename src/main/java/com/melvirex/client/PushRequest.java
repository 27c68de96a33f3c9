/*
 * Subclasses the inherited request type and passes its constructor int straight through.
 */
package com.melvirex.client;

import com.tencent.android.tpush.service.channel.b1.h;

public final class PushRequest extends h {
    public PushRequest(int reqSeed) {
        super(reqSeed);
    }
}
