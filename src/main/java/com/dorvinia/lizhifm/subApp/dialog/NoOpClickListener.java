/*
 * Attach where a view needs a click listener but taps should change nothing.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.view.View;

/**
 * 按钮不做任何处理.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // 不做任何处理.
    }
}
