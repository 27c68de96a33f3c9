/*
 * Text switcher that plays show_alpha on the incoming text and hide_alpha on the outgoing one.
 * TextSwitcherFactory supplies both child views when setFactory is called.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import com.dorvinia.lizhifm.R;

public class LZTextSwitcher extends TextSwitcher {

    public LZTextSwitcher(Context context) {
        this(context, null);
    }

    public LZTextSwitcher(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_alpha));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.hide_alpha));
        setFactory(new TextSwitcherFactory(this));
    }
}
