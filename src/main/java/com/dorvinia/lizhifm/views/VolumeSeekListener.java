/*
 * Keeps the music-volume bar, its icon and the mixer in step. Every progress change picks one of
 * four icons and passes now / max to RecordManager.setVolumeScale. Only changes made by the user
 * also reach the running AudioMixThread: they set its musicVolume field and, when a native handle
 * exists, go to the native side for the current route. Releasing the bar only passes a headphone
 * or speaker event on.
 */
package com.dorvinia.lizhifm.views;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;

final class VolumeSeekListener implements LZSeekBar.OnSeekBarChangeListener {
        final RecordSongView view;
        VolumeSeekListener(RecordSongView view) {
            this.view = view;
        }

        @Override
        public final void onStartTrackingTouch() {
        }

        @Override
        public final void onStopTrackingTouch(LZSeekBar seekBar) {
            if (view.isHeadsetOn()) {
                a_2.c(view.getContext(), "EVENT_RECORD_CHANGE_MUSIC_VOLUME_HEADPHONE");
            } else {
                a_2.c(view.getContext(), "EVENT_RECORD_CHANGE_MUSIC_VOLUME_SPEAKER");
            }
        }

        @Override
        public final void onProgressChanged(LZSeekBar s, float now, boolean fromUser) {
            // Thresholds are in bar units: 200 picks icon 1, 2000 icon 2, 5000 icon 3, and
            // anything above 6666 picks icon 4.
            if (now <= 333.33334F) {
                view.volumeImage.setImageResource(R.drawable.ic_volume1_selector);
            } else if (now > 333.33334F && now <= 3333.0F) {
                view.volumeImage.setImageResource(R.drawable.ic_volume2_selector);
            } else if (now > 3333.0F && now <= 6666.0F) {
                view.volumeImage.setImageResource(R.drawable.ic_volume3_selector);
            } else if (now > 6666.0F) {
                view.volumeImage.setImageResource(R.drawable.ic_volume4_selector);
            }

            if ((RecordManager.getInstance().getAudioMixer().mixThread != null)&&fromUser) {
                // The mix thread gets now / 10000, so 5000 gives a volume of 0.5.
                RecordManager.getInstance().getAudioMixer().mixThread.musicVolume = now / 10000.0F;
                AudioMixThread mixThread = RecordManager.getInstance().getAudioMixer().mixThread;
                float volume = now / 10000.0F;
                // With a zero handle only the Java field is set; otherwise routeMode decides
                // whether the headset or the speaker route constant is passed.
                if (mixThread.nativeHandle != 0L) {
                    if (mixThread.routeMode == AudioMixThread.RouteMode.HEADSET) {
                        mixThread.nativeMixer.setMusicVolume(mixThread.nativeHandle, volume, AudioMixThread.HEADSET_ROUTE, mixThread.mixListener);
                    } else {
                        mixThread.nativeMixer.setMusicVolume(mixThread.nativeHandle, volume, AudioMixThread.SPEAKER_ROUTE, mixThread.mixListener);
                    }
                }

            }

            RecordManager.getInstance().setVolumeScale(1.0f * now / s.getMax());

        }
    }
