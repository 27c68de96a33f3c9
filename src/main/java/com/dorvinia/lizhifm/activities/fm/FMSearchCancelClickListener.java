/*
 * Closes the search screen on cancel, setting RESULT_OK first so that result code reaches the
 * calling activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.view.View;

final class FMSearchCancelClickListener implements View.OnClickListener {
    final FMSearchActivity activity;

    FMSearchCancelClickListener(FMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The caller sees cancel as a successful result.
        this.activity.setResult(Activity.RESULT_OK);
        // setResult has to come before finish, or the result is not delivered.
        this.activity.finish();
    }
}
