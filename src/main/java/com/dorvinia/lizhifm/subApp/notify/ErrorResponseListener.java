package com.dorvinia.lizhifm.subApp.notify;

public final class ErrorResponseListener implements com.a.a.q.a_2 {

    final ResultCallback callback;

    public ErrorResponseListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(com.a.a.v error) {
        if (callback != null) {
            callback.onResult(new HttpResult(400, null));
        }
    }
}
