/*
 * A Runnable that tells the fragment's adapter that its data set changed.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

final class NotifyRunnable implements Runnable {

    final FileViewFragment fragment;

    NotifyRunnable(FileViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
