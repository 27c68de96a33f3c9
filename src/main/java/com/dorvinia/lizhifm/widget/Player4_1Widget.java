/*
 * Drives a home-screen player widget. Every instance is rendered from one RemoteViews built by
 * buildRemoteViews: cover, texts, play/pause icon, and clicks routed to RemoteViewsClickService or
 * the launcher activity. Playback code sends the intent from createUpdateIntent; onReceive handles
 * that custom action itself and refreshes all instances. The system's own refresh reaches
 * onUpdate, which reads the current program from PlayListManager instead. The remaining lifecycle
 * callbacks only log or record an analytics event.
 */
package com.dorvinia.lizhifm.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.audioengine.RemoteViewsClickService;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.PlayingProgramData;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.Arrays;

public class Player4_1Widget extends AppWidgetProvider {
    /**
     * Custom broadcast action that onReceive handles before the base class sees the intent.
     */
    private static final String ACTION_UPDATE = "com.dorvinia.lizhifm.widget.Player4_1Widget.UPDATE_ACTION";

    public static Intent createUpdateIntent(PlayingProgramData playingProgramData, int playerState) {
        // Player states 0, 2 and 3 count as playing and show the pause icon; any other value shows
        // the play icon.
        boolean isPlaying = playerState == 3 || playerState == 2 || playerState == 0;
        Intent intent = new Intent(ACTION_UPDATE);
        // An explicit class means only this provider receives the update broadcast.
        intent.setClass(AppContextHolder.getContext(), Player4_1Widget.class);
        intent.putExtra("program_data", playingProgramData);
        intent.putExtra("play_state", isPlaying);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the custom action is handled here; every other intent goes to super, which
        // dispatches onUpdate, onEnabled and the other callbacks. An update intent without program
        // data is dropped with no refresh.
        if (ACTION_UPDATE.equals(intent.getAction())) {
            PlayingProgramData data = (PlayingProgramData) intent.getParcelableExtra("program_data");
            if (data != null) {
                boolean isPlaying = intent.getBooleanExtra("play_state", false);
                AppWidgetManager manager = AppWidgetManager.getInstance(AppContextHolder.getContext());
                int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(AppContextHolder.getContext(), Player4_1Widget.class));
                RemoteViews views = buildRemoteViews(data, isPlaying);
                // One RemoteViews is pushed to every placed instance, so all of them show the same
                // state.
                for (int updateAppWidget : appWidgetIds) {
                    manager.updateAppWidget(updateAppWidget, views);
                }
                return;
            }
            return;
        }
        super.onReceive(context, intent);
    }

    /**
     * With null data the widget shows the default cover, the app name and a fixed tagline.
     * Otherwise it shows the program's cover and texts.
     */
    private static RemoteViews buildRemoteViews(PlayingProgramData data, boolean isPlaying) {
        Context context = AppContextHolder.getContext();
        RemoteViews views = new RemoteViews(AppContextHolder.getPackageName(), R.layout.player_4_1_widget);
        setPendingServiceClick(context, views, R.id.widget_play_or_pause_btn);
        setPendingServiceClick(context, views, R.id.widget_fwd_btn);
        // Tapping anywhere else on the widget opens the launcher entry activity.
        views.setOnClickPendingIntent(R.id.player4_1_widget, PendingIntent.getActivity(context, 0, EntryPointActivity.createLauncherIntent(context), PendingIntent.FLAG_UPDATE_CURRENT));
        if (data != null) {
            Bitmap bitmap = null;
            // The path in playUrl is decoded as the cover. Any Throwable from decoding is logged
            // and falls back to the default cover.
            if (data.playUrl != null) {
                try {
                    bitmap = NBSBitmapFactoryInstrumentation.decodeFile(data.playUrl);
                } catch (Throwable e) {
                    Logger.error(e);
                }
            }
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.widget_radio_cover, bitmap);
            } else {
                views.setImageViewResource(R.id.widget_radio_cover, R.drawable.ic_default_radio_cover);
            }
            views.setTextViewText(R.id.widget_program_name, data.radioIcon);
            // For example, programName "X" and radioName "Y" give "FMX Y". An empty programName
            // gives " Y", with a leading space.
            views.setTextViewText(R.id.widget_radio_info, ((FormatUtils.isEmptyString(data.programName) ? "" : "FM" + data.programName) + " ") + data.radioName);
        } else {
            views.setImageViewResource(R.id.widget_radio_cover, R.drawable.widget_4_1_cover);
            views.setTextViewText(R.id.widget_program_name, AppContextHolder.getContext().getString(R.string.app_name));
            views.setTextViewText(R.id.widget_radio_info, AppContextHolder.getContext().getString(R.string.every_one_is_podcast));
        }
        // The forward button is enabled only when there is data and data.isPlaying is true.
        views.setBoolean(R.id.widget_fwd_btn, "setEnabled", data != null ? data.isPlaying : false);
        views.setImageViewResource(R.id.widget_play_or_pause_btn, isPlaying ? R.drawable.widget_pause_selector : R.drawable.widget_play_selector);
        return views;
    }

    private static void setPendingServiceClick(Context context, RemoteViews views, int id) {
        // The view id doubles as the request code. Two intents that differ only in extras would
        // otherwise share one PendingIntent, and FLAG_UPDATE_CURRENT would make both buttons send
        // the same id.
        views.setOnClickPendingIntent(id, PendingIntent.getService(context, id, new Intent(context, RemoteViewsClickService.class).putExtra("id", id), PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Runs when the first instance is placed and records a launch event.
        Analytics.onEvent(context, "EVENT_WIDGET_LAUNCH");
        Logger.error("Player4_1Widget.onEnabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger.error("Player4_1Widget.onUpdate appWidgetIds = %s", Arrays.toString(appWidgetIds));
        RemoteViews views = null;
        // Rebuilds state from the playlist on a system refresh. The two hasMore calls, with true
        // and false, feed the program data; with no current program the default view is used.
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        if (program != null) {
            PlayingProgramData playingProgramData = PlayListManager.buildPlayingProgramData(program, PlayListManager.getPlayList().hasMore(true), PlayListManager.getPlayList().hasMore(false), 0);
            boolean isPlaying = PlayListManager.isPlaying();
            views = buildRemoteViews(playingProgramData, isPlaying);
        } else {
            views = buildRemoteViews(null, false);
        }
        for (int updateAppWidget : appWidgetIds) {
            appWidgetManager.updateAppWidget(updateAppWidget, views);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger.error("Player4_1Widget.onDisabled");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger.error("Player4_1Widget.onDeleted appWidgetIds = %s", Arrays.toString(appWidgetIds));
    }
}
