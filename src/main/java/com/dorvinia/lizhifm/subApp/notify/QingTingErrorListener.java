package com.dorvinia.lizhifm.subApp.notify;

final class QingTingErrorListener implements com.a.a.q.a_2 {

    final ResultCallback callback;

    QingTingErrorListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(com.a.a.v error) {
        if (callback != null) {
            callback.onResult(new HttpResult(400, null));
        }
    }
}
