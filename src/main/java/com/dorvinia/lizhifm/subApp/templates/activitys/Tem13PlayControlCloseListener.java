/*
 * Click handler that closes Tem13PlayControlActivity by calling finish on it.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class Tem13PlayControlCloseListener implements View.OnClickListener {

    final Tem13PlayControlActivity activity;

    Tem13PlayControlCloseListener(Tem13PlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
