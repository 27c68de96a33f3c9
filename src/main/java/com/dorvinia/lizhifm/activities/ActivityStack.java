package com.dorvinia.lizhifm.activities;

import android.app.Activity;

import java.util.HashMap;

/**
 * The open program pages, keyed by String.valueOf(activity.hashCode()): ProgramInfoActivity puts
 * itself in on create and takes itself out on destroy.
 */
public final class ActivityStack {
    private static ActivityStack instance;

    public HashMap<String, Activity> activities = new HashMap<String, Activity>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }
}
