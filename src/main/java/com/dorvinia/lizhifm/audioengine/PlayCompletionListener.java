/*
 * Unless the engine is in state 9, which PlayErrorListener sets on error, moves the engine to
 * state 7 and has the player prepare its source with the given listener.
 */
package com.dorvinia.lizhifm.audioengine;

final class PlayCompletionListener implements com.dorvinia.lizhifm.audioengine.PlaybackListener.ListenerRegistry {
    final BasePlayer player;

    PlayCompletionListener(BasePlayer baseplayer) {
        player = baseplayer;
    }

    @Override
    public final void registerListener(PlaybackListener playbacklistener) {
        if (player.engine.state != 9) {
            player.engine.setState(7);
            player.prepareSource(playbacklistener);
        }
    }
}
