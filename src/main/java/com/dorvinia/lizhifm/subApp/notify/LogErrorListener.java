package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class LogErrorListener implements com.a.a.q.a_2 {

    @Override
    public final void a(com.a.a.v error) {
        Logger.debug("yks" + error);
    }

}
