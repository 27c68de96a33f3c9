/*
 * Abstract callback whose subclasses supply one parameterless action to run through execute().
 */
package com.dorvinia.lizhifm.util;

public abstract class ActionCallback {
    /**
     * 执行动作
     */
    public abstract void execute();
}
