package com.dorvinia.lizhifm.util.storage;

/**
 * Posted to call the listener's onUploadsChanged; a null listener makes it do nothing.
 */
final class NotifyRunnable implements Runnable {
    final UploadStorage.UploadListener listener;
    final UploadStorage owner;

    NotifyRunnable(UploadStorage uploadStorage, UploadStorage.UploadListener uploadListener) {
        this.owner = uploadStorage;
        this.listener = uploadListener;
    }

    @Override
    public final void run() {
        if (this.listener != null) {
            this.listener.onUploadsChanged();
        }
    }
}
