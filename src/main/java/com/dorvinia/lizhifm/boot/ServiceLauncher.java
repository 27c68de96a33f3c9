/*
 * Static helpers that keep a fully-exit flag in the app's private preferences and start
 * CoreService through the application context. Each start helper sets a different set of extras.
 * startConnection asks the service to close its connection and passes the model's timing values.
 * autoConnection sends closeConnection false. ensureServiceRunning sends no extras. Each start
 * helper returns true once startService returns, and it turns any exception into false instead of
 * throwing.
 */
package com.dorvinia.lizhifm.boot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.model.config.TwoIntFlagModel;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;

public final class ServiceLauncher {
    public static void setFullyExit(boolean fullyExit) {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences(AppContextHolder.getPreferencesName(),
                Context.MODE_PRIVATE);
        // commit writes synchronously, so an isFullyExit call made right afterwards already reads
        // the new value.
        prefs.edit().putBoolean("settings_fully_exit", fullyExit).commit();
    }

    public static boolean isFullyExit() {
        Context context = AppContextHolder.getContext();
        SharedPreferences prefs = context.getSharedPreferences(AppContextHolder.getPreferencesName(),
                Context.MODE_PRIVATE);
        // The default of true means the app counts as fully exited until setFullyExit has stored a
        // value.
        return prefs.getBoolean("settings_fully_exit", true);
    }

    /**
     * Model min becomes closeConnSec, max becomes delayStartSec and enabled becomes
     * isStillCloseConnByUserOp. A null model throws inside the try, so the method returns false.
     */
    public static boolean startConnection(Context context, TwoIntFlagModel twoIntFlagModel) {
        try {
            Intent in = new Intent(context, CoreService.class);
            in.setPackage(context.getPackageName());
            in.putExtra("closeConnection", true);
            in.putExtra("shadowless_kick", true);
            in.putExtra("closeConnSec", twoIntFlagModel.min);
            in.putExtra("delayStartSec", twoIntFlagModel.max);
            in.putExtra("isStillCloseConnByUserOp", twoIntFlagModel.enabled);
            context.getApplicationContext().startService(in);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The type argument is only logged. A failed start is logged with its exception, and the
     * method returns false.
     */
    public static boolean ensureServiceRunning(Context context, String type) {
        Logger.info("ensure service running, type=%s", type);
        try {
            Intent in = new Intent(context, CoreService.class);
            in.setPackage(context.getPackageName());
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startService(in);
            return true;
        } catch (Exception e) {
            Logger.error(e, "service running error");
        }
        return false;
    }

    /**
     * Targets the same service as startConnection but sends closeConnection false and no timing
     * extras. msg is only logged.
     */
    public static boolean autoConnection(Context context, String msg) {
        Logger.debug(ShadowlessKick.TAG + " autoConnection msg=%s", msg);
        try {
            Intent in = new Intent(context, CoreService.class);
            in.setPackage(context.getPackageName());
            in.putExtra("closeConnection", false);
            in.putExtra("shadowless_kick", true);
            context.getApplicationContext().startService(in);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
