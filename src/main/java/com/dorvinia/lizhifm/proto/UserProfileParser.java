/*
 * Builds a MessageProto2.UserProfile from the input, passing the extension registry and a zero
 * marker byte to its constructor.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

final class UserProfileParser extends b_2 {
    UserProfileParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto2.UserProfile(input, extensionRegistry, (byte) 0);
    }
}
