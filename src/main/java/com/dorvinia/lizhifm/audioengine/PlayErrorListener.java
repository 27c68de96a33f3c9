/*
 * Handles an engine error: a zero extra is only logged, while any other value sets engine state 9
 * and player state 2, records stat 3, clears the URL's cache and notifies event 2, subtype 3.
 */
package com.dorvinia.lizhifm.audioengine;

final class PlayErrorListener implements PlaybackListener.ProgressListener {
    final String url;
    final BasePlayer player;

    PlayErrorListener(BasePlayer baseplayer, String s) {
        player = baseplayer;
        url = s;
    }

    @Override
    public final void onProgressChanged(int what, int extra) {
        com.dorvinia.lizhifm.sdk.platformtools.Logger.error("[onError] what = %s, extra = %s", what, extra);
        if (extra != 0) {
            if (player.engine != null) {
                player.engine.setState(9);
            }
            player.setState(2);
            player.updateStat(3, what);
            // A .cached or .tmp suffix is removed first, so /x/a.mp3.tmp clears the cache of
            // /x/a.mp3.
            com.dorvinia.lizhifm.audioengine.cache.CacheFiles.deleteCacheFiles(url.endsWith(".cached") || url.endsWith(".tmp") ? url.substring(0, url
                    .lastIndexOf('.')) : url);
            if (player.source != null) {
                player.notifyCallback(2, 3, player.source);
            }
        }
    }
}
