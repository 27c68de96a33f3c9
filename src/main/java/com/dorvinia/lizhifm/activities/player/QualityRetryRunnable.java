/*
 * Deferred quality switch for the confirmation dialog; it adds one to the saved row index and
 * applies that quality to the owner's fragment.
 */
package com.dorvinia.lizhifm.activities.player;

final class QualityRetryRunnable implements Runnable {

    final QualityChangeDialogListener owner;
    final int qualityIndex;

    QualityRetryRunnable(QualityChangeDialogListener qualitychangedialoglistener, int i) {
        owner = qualitychangedialoglistener;
        qualityIndex = i;
    }

    @Override
    public final void run() {
        FMDefaultPlayerFragment.changeProgramQuality(owner.fragment, qualityIndex + 1);
    }
}
