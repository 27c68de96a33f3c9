/*
 * Logs the tap and hands the whole submit to EditFMActivity.submitRadioInfo; any validation and
 * sending happen there.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class EditFMDoneClickListener implements View.OnClickListener {
    final EditFMActivity activity;

    EditFMDoneClickListener(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Logger.error("EditFMActivity on done clicked");
        EditFMActivity.submitRadioInfo(this.activity);
    }
}
