/*
 * A Runnable that selects the given list position in the fragment's list view.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

final class ScrollRunnable implements Runnable {

    final FileViewFragment fragment;
    final int position;

    ScrollRunnable(FileViewFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final void run() {
        fragment.listView.setSelection(position);
    }
}
