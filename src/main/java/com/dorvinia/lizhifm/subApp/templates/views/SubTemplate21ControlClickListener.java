/*
 * Click handler that starts SubTemplate21PlayControlActivity, using the context field of the
 * SubTemplate21PlayProgressView it was built with.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate21PlayControlActivity;

final class SubTemplate21ControlClickListener implements View.OnClickListener {
    final SubTemplate21PlayProgressView view;

    SubTemplate21ControlClickListener(SubTemplate21PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.context.startActivity(SubTemplate21PlayControlActivity.createIntent(this.view.context));
    }
}
