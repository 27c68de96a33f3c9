/*
 * Callbacks DrawThread makes on its host: one per frame, and one after the thread stops.
 */
package com.dorvinia.lizhifm.views.barrange;

public interface DrawHost {
    long drawFrame();

    void invalidateIfReady();
}
