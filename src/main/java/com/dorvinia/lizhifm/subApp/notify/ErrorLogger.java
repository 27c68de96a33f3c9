package com.dorvinia.lizhifm.subApp.notify;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class ErrorLogger implements com.a.a.q.a_2 {

    @Override
    public final void a(com.a.a.v error) {
        Logger.debug("yks" + error);
    }

}
