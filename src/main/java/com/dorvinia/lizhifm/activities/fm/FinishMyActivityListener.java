/*
 * Click handler that closes the MyActivity screen by finishing the activity it was given.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FinishMyActivityListener implements View.OnClickListener {
    final MyActivity activity;

    FinishMyActivityListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
