/*
 * Dialog action after an out-of-memory error. It stops the mixer before releasing the manager,
 * since release clears the shared instance, then closes the activity.
 */
package com.dorvinia.lizhifm.activities.record;

final class OutOfMemoryDismissRunnable implements Runnable
{
    final OutOfMemoryRunnable owner;
    
    OutOfMemoryDismissRunnable(final OutOfMemoryRunnable owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        RecordManager.getInstance().getAudioMixer().stop();
        RecordManager.getInstance().release();
        this.owner.activity.finish();
    }
}
