package com.dorvinia.lizhifm.audioengine.playlist;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.model.Program;

import java.io.File;

/**
 * Cover of the playing program, loaded on Wi-Fi when it was not in the disk cache: once cached, the
 * file is handed to the player as the program's artwork.
 */
final class CoverLoadListener implements ImageLoadListener {
    final ImageView view;
    final Program program;
    final String coverPath;

    CoverLoadListener(ImageView view, Program program, String coverPath) {
        this.view = view;
        this.program = program;
        this.coverPath = coverPath;
    }

    @Override
    public final void onLoadingStarted(String imageUri) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        File file = ImageLoader.getInstance().getDiskCache().get(this.coverPath);
        if (file != null && file.exists()) {
            LizhiCore.getAudioEngine().setRadioCover(this.program.programId, file.getAbsolutePath());
        }
    }

    @Override
    public final void onLoadingCancelled(String imageUri) {
    }
}
