/*
 * Posted after a multi-delete to refresh the download list's cursor through the delete listener's
 * fragment.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class FragmentRefreshRunnable implements Runnable {

    final DeleteSelectedListener parent;

    FragmentRefreshRunnable(DeleteSelectedListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.fragment.refreshCursor();
    }

}
