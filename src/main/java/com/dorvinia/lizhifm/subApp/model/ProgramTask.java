/*
 * Wraps a Program with selected and completed flags, both false on construction; the item is
 * stored as given.
 */
package com.dorvinia.lizhifm.subApp.model;

import com.dorvinia.lizhifm.model.Program;

/**
 * 一个下载任务
 */
public final class ProgramTask {
    public boolean completed;
    public Program item;
    public boolean selected;

    public ProgramTask(Program item) {
        this.item = item;
        this.selected = false;
        this.completed = false;
    }

}
