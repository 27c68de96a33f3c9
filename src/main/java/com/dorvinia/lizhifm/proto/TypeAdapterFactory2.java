/*
 * Each call to a builds a fresh ProtoMessages2.Index by handing the input and a zero byte to its
 * constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for ProtoMessages2.Index
 */
final class TypeAdapterFactory2 extends b_2 {
    TypeAdapterFactory2() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new ProtoMessages2.Index(input, (byte) 0);
    }
}
