/*
 * Static helpers that forward an activity's resume and pause, and a page's start and end, to
 * Umeng's MobclickAgent and to com.i.a.a_2; resume and pause also reach the IRMonitor instance for
 * that activity. Every helper does nothing when the activity is null.
 */
package com.dorvinia.lizhifm.util.analytics;

import android.app.Activity;

import cn.com.iresearch.mapptracker.IRMonitor;

import com.umeng.analytics.MobclickAgent;

public final class PageTracker {
    public static final void onPause2(Activity context) {
        if(context != null) {
            MobclickAgent.onPause(context);
            com.i.a.a_2.b(context);
           IRMonitor.getInstance(context).onPause();
        }
    }

    /**
     * Only the activity is checked; the tag is passed on as given.
     */
    public static final void onPageStart(Activity context, String tag) {
        if(context != null) {
            MobclickAgent.onPageStart(tag);
            com.i.a.a_2.a(context, tag);
        }
    }

    public static final void onResume2(Activity context) {
        if(context != null) {
            MobclickAgent.onResume(context);
            com.i.a.a_2.a(context);
            IRMonitor.getInstance(context).onResume();
        }
    }

    public static final void onPageEnd(Activity context, String tag) {
        if(context != null) {
            MobclickAgent.onPageEnd(tag);
            com.i.a.a_2.b(context, tag);
        }
    }
}
