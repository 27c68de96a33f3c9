/*
 * Runs on the main thread: it appends the scanned songs to SoundMixFragment's static list and
 * hands that list to the adapter.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;

final class SoundListUpdateTask implements Runnable {
    final SoundMixFragment fragment;
    final List songs;

    SoundListUpdateTask(SoundMixFragment fragment, List songs) {
        this.fragment = fragment;
        this.songs = songs;
    }

    @Override
    public final void run() {
        // Appends to the list that is kept across fragment instances.
        SoundMixFragment.songs.addAll(this.songs);
        this.fragment.adapter.setData(SoundMixFragment.songs);
        Logger.d("yks setProviderData");
    }
}
