/*
 * Each call to a builds a fresh ProtoMessages.Detail, passing the input, the registry and a zero
 * byte to its constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for ProtoMessages.Detail
 */
final class TypeAdapterFactory3 extends b_2 {
    TypeAdapterFactory3() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new ProtoMessages.Detail(input, registry, (byte) 0);
    }
}
