/*
 * Main-thread task that forwards a progress update for a tag to every non-null registered
 * listener.
 */
package com.dorvinia.lizhifm.audioengine;

final class ProgressTask implements Runnable {
    final PlayerController controller;
    final String tag;
    /**
     * Carries the progress value passed to onProgressChanged, despite the field's name.
     */
    final float volume;

    ProgressTask(PlayerController controller, String tag, float volume) {
        this.controller = controller;
        this.tag = tag;
        this.volume = volume;
    }

    @Override
    public final void run() {
        if (this.controller.listeners != null && this.controller.listeners.size() > 0) {
            for (PlayerListener listener : this.controller.listeners) {
                if (listener != null) {
                    listener.onProgressChanged(this.tag, this.volume);
                }
            }
        }
    }
}
