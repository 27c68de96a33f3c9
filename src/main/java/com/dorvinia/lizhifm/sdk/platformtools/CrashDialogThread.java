/*
 * Built with a CrashHandler, a throwable and the thread it escaped from. On its own thread it logs
 * that thread's name and id with the stack trace, then shows an alert dialog whose only button
 * ends the process through ExitOnClickListener.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.dorvinia.lizhifm.AppContextHolder;

final class CrashDialogThread extends Thread {
    final CrashHandler owner;
    final Throwable error;
    final Thread thread;

    CrashDialogThread(CrashHandler handler, Throwable error, Thread thread) {
        owner = handler;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public final void run() {
        // Dialog creation needs a Looper on this plain thread, and loop() then blocks the thread
        // to serve the dialog's events.
        Looper.prepare();
        Logger.error(error, "thread.name %s, thread.id %s, uncaughtException.", thread.getName(), thread.getId());
        Context context = AppContextHolder.getContext();
        Dialog dialog = (new AlertDialog.Builder(context)).setTitle("\u6E29\u99A8\u63D0\u793A").setMessage("AcmeRadio\u51FA\u73B0bug\uFF0C\u65E5\u5FD7\u6587\u4EF6\u5DF2\u7ECF\u4FDD\u5B58\uFF0C\u8BF7\u8054\u7CFB\u5F00\u53D1\u4EBA\u5458\uFF01").setPositiveButton("\u786E\u5B9A", new ExitOnClickListener(this)).create();
        dialog.getWindow().setType(2003);
        dialog.show();
        Looper.loop();
    }
}
