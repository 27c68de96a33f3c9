/*
 * Stops a running scan when the progress dialog is cancelled, by clearing the enabled flag that
 * ScanTask checks before each directory.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

final class ScanCancelRunnable implements Runnable {
    final LocalMaterialFragment fragment;

    ScanCancelRunnable(LocalMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.scanner != null && this.fragment.scanner.enabled) {
            this.fragment.scanner.enabled = false;
            this.fragment.scanning = false;
        }

    }
}
