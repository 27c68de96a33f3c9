/*
 * Thread that, at most once per calendar day, builds a JSON of detected competitor apps from the
 * worker's application. It passes the JSON with the event name EVENT_CHECK_COMPETITOR to a_2.a. It
 * then stores the current time under last_report_competitor_time in the private preferences.
 */
package com.dorvinia.lizhifm.startup;

import android.content.Context;
import android.content.SharedPreferences;

import com.j.a.a_2;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.util.SleepTimer;

/**
 * 侦测手机是否安装竞争者，并上传信息
 */
final class CompetitorReporter extends Thread {
    final MainProcessWorker worker;

    CompetitorReporter(MainProcessWorker pWorker) {
        worker = pWorker;
    }


    @Override
    public final void run() {
        Context context = AppContextHolder.getContext();
        SharedPreferences readPrefs = context.getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);

        //若为同一天则不侦测竞争者
        boolean sameDay = SleepTimer.isSameDay(System.currentTimeMillis(), readPrefs.getLong("last_report_competitor_time", 0));
        if (sameDay) {
            // A stored time of 0, present before any report, is compared like any other timestamp.
            return;
        }

        //侦测竞争者
        String jsonString = EventJsonUtils.buildCompetitorsJson(worker.application);
        a_2.a(worker.application, "EVENT_CHECK_COMPETITOR", jsonString);

        //更新时间
        long currentTime = System.currentTimeMillis();
        SharedPreferences commitPrefs = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
        // The timestamp is written only after the report call returns. If building or reporting
        // throws, the time stays old and the next run tries again.
        commitPrefs.edit().putLong("last_report_competitor_time", currentTime).commit();
    }
}
