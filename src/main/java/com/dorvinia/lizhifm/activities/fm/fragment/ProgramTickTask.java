/*
 * Starts a refresh on the fragment held by the owning listener, but only when the user id is
 * positive.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class ProgramTickTask implements Runnable {
    final EmptyListClickListener owner;

    ProgramTickTask(EmptyListClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (FavoriteRadioFragment.getUserId() > 0L) {
            owner.fragment.refreshLayout.startRefreshing();
        }
    }
}
