/*
 * Holds danmaku items in a linked list; add appends to the end and takes no lock.
 */
package com.dorvinia.lizhifm.views.barrange;

import java.util.LinkedList;

public final class DanmakuQueue {
    public LinkedList<Danmaku> items = null;

    public DanmakuQueue() {
        this.items = new LinkedList<>();
    }

    public final void add(Danmaku item) {
        this.items.add(item);
    }
}
