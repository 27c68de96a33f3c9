/*
 * Image switcher that plays show_alpha on the incoming image and hide_alpha on the outgoing one.
 * ImageSwitcherFactory builds both child ImageViews when setFactory is called.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;

import com.dorvinia.lizhifm.R;

public class LZImageSwitcher extends ImageSwitcher {
    public LZImageSwitcher(Context context) {
        this(context, null);
    }

    public LZImageSwitcher(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_alpha));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.hide_alpha));
        setFactory(new ImageSwitcherFactory(this));
    }
}
