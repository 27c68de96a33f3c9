/*
 * Runnable that finishes its AlbumProgramActivity when run, so the close can be handed to code
 * that runs it later.
 */
package com.dorvinia.lizhifm.activities.fm;

final class AlbumProgramFinishRunnable implements Runnable {
    final AlbumProgramActivity activity;

    AlbumProgramFinishRunnable(final AlbumProgramActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
