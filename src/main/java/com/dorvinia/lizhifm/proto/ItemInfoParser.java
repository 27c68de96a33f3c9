/*
 * Builds a MessageProto.ItemInfo from the input, passing the extension registry and a zero marker
 * byte to its constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class ItemInfoParser extends b_2 {
    ItemInfoParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto.ItemInfo(input, extensionRegistry, (byte) 0);
    }
}
