/*
 * Refreshes the download list after a single removal. It requeries the adapter's cursor, reached
 * through the dialog listener's owner fragment, and then redraws.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class CursorRefreshRunnable implements Runnable {

    final RemoveDownloadDialogListener parent;

    CursorRefreshRunnable(RemoveDownloadDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.owner.fragment.adapter.getCursor().requery();
        parent.owner.fragment.adapter.notifyDataSetChanged();
    }

}
