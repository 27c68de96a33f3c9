/*
 * A Runnable posted by MediaMountReceiver that refreshes the receiver's fragment.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

final class ReloadRunnable implements Runnable {

    final MediaMountReceiver receiver;

    ReloadRunnable(MediaMountReceiver recevier) {
        this.receiver = recevier;
    }

    public final void run() {
        this.receiver.fragment.refresh();
    }
}
