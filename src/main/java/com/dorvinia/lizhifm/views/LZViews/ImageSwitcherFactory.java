/*
 * Builds the child views for LZImageSwitcher, which ImageSwitcher.setFactory requests through
 * makeView for each of its two children. Each call returns a new ImageView that fills its parent
 * and center-crops its image.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

final class ImageSwitcherFactory implements ViewSwitcher.ViewFactory {
    final LZImageSwitcher switcher;

    ImageSwitcherFactory(LZImageSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final View makeView() {
        ImageView imageView = new ImageView(this.switcher.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
