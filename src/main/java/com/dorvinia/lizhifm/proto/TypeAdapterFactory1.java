/*
 * Each call to a builds a fresh Messages2.Progress by handing the input and a zero byte to its
 * constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/*
 * Parser for Messages2.Progress
 */
final class TypeAdapterFactory1 extends b_2 {
    TypeAdapterFactory1() {
    }

    @Override
    public final Object a(e input, g registry) throws j {
        return new Messages2.Progress(input, (byte) 0);
    }
}
