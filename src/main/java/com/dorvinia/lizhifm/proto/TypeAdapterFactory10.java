/*
 * Each call to a builds a fresh Messages2.Timestamp by handing the input and a zero byte to its
 * constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for Messages2.Timestamp
 */
final class TypeAdapterFactory10 extends b_2 {
    TypeAdapterFactory10() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new Messages2.Timestamp(input, (byte) 0);
    }
}
