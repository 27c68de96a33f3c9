/*
 * Two parsers of the same shape for list messages: the outer one builds an
 * ExtensionMessages.ItemList and the nested Playlist builds a PlaylistProto.ItemList. Each hands
 * its constructor the input, the extension registry and a zero marker byte.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class ItemListParser extends b_2 {
    ItemListParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new ExtensionMessages.ItemList(input, extensionRegistry, (byte) 0);
    }

    static final class Playlist extends b_2 {
        Playlist() {
        }

        @Override
        public final Object a(e input, g extensionRegistry) throws j {
            return new PlaylistProto.ItemList(input, extensionRegistry, (byte) 0);
        }
    }
}
