/*
 * Back-button handler for the contact screen; a tap simply finishes the activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class ContactBackClickListener implements View.OnClickListener {
    final ContactActivity activity;

    ContactBackClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
