/*
 * Backs ProgramInfo.PARSER: a(e, g) passes input and registry to ProgramInfo's package-private
 * constructor, which reads every field.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class ProgramInfoParser extends b_2 {
    ProgramInfoParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new PlaylistProto.ProgramInfo(input, extensionRegistry, (byte) 0);
    }
}
