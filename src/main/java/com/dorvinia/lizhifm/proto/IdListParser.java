/*
 * Backs IdList.PARSER: a(e, g) passes input and registry to IdList's package-private constructor,
 * which reads every field.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class IdListParser extends b_2 {
    IdListParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new PlaylistProto.IdList(input, extensionRegistry, (byte) 0);
    }
}
