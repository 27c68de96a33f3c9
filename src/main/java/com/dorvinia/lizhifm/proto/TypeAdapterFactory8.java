/*
 * Each call to a builds a fresh SyncProtos.Summary, passing the input, the registry and a zero
 * byte to its constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for SyncProtos.Summary
 */
final class TypeAdapterFactory8 extends b_2 {
    TypeAdapterFactory8() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new SyncProtos.Summary(input, registry, (byte) 0);
    }
}
