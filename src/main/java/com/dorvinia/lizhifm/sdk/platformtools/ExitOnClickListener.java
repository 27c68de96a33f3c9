/*
 * Click handler for the crash dialog: any click, whatever button index is passed, kills the
 * current process by its own pid.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.content.DialogInterface;

final class ExitOnClickListener implements android.content.DialogInterface.OnClickListener {

    final CrashDialogThread owner;

    ExitOnClickListener(CrashDialogThread crashdialogthread) {
        owner = crashdialogthread;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
