/*
 * Declares a callback with one method, reportExposure, which takes no arguments and returns
 * nothing.
 */
package com.dorvinia.lizhifm.page;

public interface PageCallback {
    public void reportExposure();
}
