/*
 * Holds two parsers of the same shape: the outer one for MessageProto.SessionInfo and the nested
 * Protos4 for MessageProtos4.SessionInfo. Each gives its constructor the input, the extension
 * registry and a zero marker byte.
 */
package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/**
 * Builds a MessageProto.SessionInfo, passing the extension registry through to its constructor.
 */
final class SessionInfoParser extends b_2 {
    SessionInfoParser() {
    }

    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new MessageProto.SessionInfo(input, extensionRegistry, (byte) 0);
    }

    static final class Protos4 extends b_2 {
        @Override
        public final Object a(e input, g extensionRegistry) throws j {
            return new MessageProtos4.SessionInfo(input, extensionRegistry, (byte) 0);
        }
    }
}
