package com.dorvinia.lizhifm.audioengine;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.RemoteControlClient;

/**
 * Lock screen and headset controls of the player: a RemoteControlClient whose media button intent
 * goes to MediaButtonEventReceiver.
 */
public final class MediaButtonController {
    final RemoteControlClient client;
    private int playbackState = RemoteControlClient.PLAYSTATE_STOPPED;

    public MediaButtonController(PendingIntent mediaButtonIntent) {
        this.client = new RemoteControlClient(mediaButtonIntent);
        this.client.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE
                | RemoteControlClient.FLAG_KEY_MEDIA_NEXT | RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS);
    }

    /**
     * state is a RemoteControlClient.PLAYSTATE_ value (2 paused, 3 playing).
     */
    public final void setPlaybackState(int state) {
        this.playbackState = state;
        this.client.setPlaybackState(state);
    }

    /**
     * Starts a new set of metadata; nothing shows until apply().
     */
    public final MetadataEditor editMetadata() {
        return new MetadataEditor(this.client.editMetadata(true));
    }

    public final class MetadataEditor {
        private final RemoteControlClient.MetadataEditor editor;
        private long position = -1;

        MetadataEditor(RemoteControlClient.MetadataEditor editor) {
            this.editor = editor;
        }

        /**
         * key is a MediaMetadataRetriever.METADATA_KEY_ value (1 album, 2 artist, 7 title).
         */
        public final void putString(int key, String value) {
            this.editor.putString(key, value);
        }

        public final void setArtwork(Bitmap artwork) {
            this.editor.putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, artwork);
        }

        /**
         * Position in ms shown with the playback state once applied.
         */
        public final void setCurrentPosition(long position) {
            this.position = position;
        }

        public final void apply() {
            this.editor.apply();
            if (this.position >= 0) {
                client.setPlaybackState(playbackState, this.position, 1.0f);
            }
        }
    }
}
