/*
 * Turns one batch of found file paths into SongInfo entries on the scan handler thread and appends
 * them to the shared song list. The map key is the extension the files matched, and it is copied
 * onto each song as its format.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.List;
import java.util.Map;

final class ScanResultsRunnable implements Runnable {
    final LocalMaterialFragment fragment;
    final Map<String, List<String>> results;

    ScanResultsRunnable(LocalMaterialFragment fragment, Map<String, List<String>> results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public final void run() {
        for (String ext : this.results.keySet()) {
            for (String filepath : this.results.get(ext)) {
                // A null result adds no song, so the song count can be lower than the number of
                // files found.
                SongInfo songInfo = SongInfo.parseFromFile(this.fragment.retriever, filepath);
                if (songInfo != null) {
                    songInfo.setFormat(ext);
                    LocalMaterialFragment.allSongs.add(songInfo);
                    Logger.debug("yks onFilesFinded name = %s", songInfo.toString());
                }
            }
        }
    }
}
