/*
 * A view that inflates the shadow divider layout into itself and adds nothing more.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;

public final class ShadowDividerView extends LinearLayout {
    public ShadowDividerView(Context context) {
        super(context, null);
        inflate( context, R.layout.view_shadow_divider, this );
    }
}
