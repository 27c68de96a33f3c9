/*
 * Receives a result's type, code, message and object. By default onSceneEnd and submit both pass
 * these unchanged to onResult.
 */
package com.dorvinia.lizhifm.h.socket;

public interface ResultCallback {
    public abstract void onResult(int type, int code, String message, Object result);

    default void onSceneEnd(int type, int code, String message, Object result) {
        onResult(type, code, message, result);
    }

    default void submit(int type, int code, String message, Object result) {
        onResult(type, code, message, result);
    }
}
