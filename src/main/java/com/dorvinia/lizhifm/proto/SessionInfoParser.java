package com.dorvinia.lizhifm.proto;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.g;
import com.d.a.j;

/**
 * Builds a ServiceProtos.SessionInfo, passing the extension registry through to its constructor.
 */
final class SessionInfoParser extends b_2 {
    SessionInfoParser() {
    }

    /**
     * Each call reads one SessionInfo from input using extensionRegistry.
     */
    @Override
    public final Object a(e input, g extensionRegistry) throws j {
        return new ServiceProtos.SessionInfo(input, extensionRegistry, (byte) 0);
    }
}
