/*
 * The single callback through which players report a type, a subtype and a payload to
 * AudioManager2.
 */
package com.dorvinia.lizhifm.audioengine;

public interface PlayEventListener {
    void onEvent(int event, int state, Object data);
}
