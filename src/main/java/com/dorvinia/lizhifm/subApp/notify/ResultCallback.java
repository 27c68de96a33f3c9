/*
 * Invoked once a sub-app HTTP request has finished, with its result.
 */
package com.dorvinia.lizhifm.subApp.notify;

/**
 * 子应用HTTP请求结束后的回调.
 */
public interface ResultCallback {

    void onResult(HttpResult httpResult);
}
