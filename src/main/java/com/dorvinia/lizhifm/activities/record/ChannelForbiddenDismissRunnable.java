/*
 * Stops the mixer, then releases the recording manager, then closes the activity. The mixer must
 * be stopped first, because release clears the shared manager instance.
 */
package com.dorvinia.lizhifm.activities.record;

final class ChannelForbiddenDismissRunnable implements Runnable
{
    final ChannelForbiddenRunnable owner;
    
    ChannelForbiddenDismissRunnable(final ChannelForbiddenRunnable owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        RecordManager.getInstance().getAudioMixer().stop();
        RecordManager.getInstance().release();
        this.owner.activity.finish();
    }
}
