/*
 * Click handler that returns the date chosen in BirthdayActivity's datePicker to the caller. It
 * packs the picked time in milliseconds, an age computed from year, month and day, and a
 * constellation from month and day into an Intent, then sets RESULT_OK and finishes.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class BirthdayConfirmClickListener implements View.OnClickListener {
    final BirthdayActivity activity;

    BirthdayConfirmClickListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BirthdayActivity activity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("birthday",  activity.datePicker.getTimeInMillis());
        intent.putExtra("age",  BirthdayActivity.calculateAge(activity.datePicker.getYear(),  activity.datePicker.getMonth(),  activity.datePicker.getDay()));
        intent.putExtra("constellation",  activity.getConstellation(activity.datePicker.getMonth(),  activity.datePicker.getDay()));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
