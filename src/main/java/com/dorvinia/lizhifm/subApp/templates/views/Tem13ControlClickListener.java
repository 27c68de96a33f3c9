/*
 * Click handler that starts Tem13PlayControlActivity with the context stored in
 * Tem13PlayProgressView when that view was constructed.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.subApp.templates.activitys.Tem13PlayControlActivity;

final class Tem13ControlClickListener implements View.OnClickListener {
    final Tem13PlayProgressView view;

    Tem13ControlClickListener(Tem13PlayProgressView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.context.startActivity(Tem13PlayControlActivity.createIntent(this.view.context));
    }
}
