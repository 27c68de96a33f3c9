/*
 * Copies a second stored email string to the clipboard and confirms with the same success toast as
 * the first copy listener.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class ContactEmailCopyListenerTwo implements View.OnClickListener {

    final ContactActivity activity;
    final String email;

    ContactEmailCopyListenerTwo(ContactActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onClick(View v) {
        ClipboardManager clipMan = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the text from index 3 onward is copied; for example, a 12-character value yields 9
        // characters. Strings shorter than three characters throw StringIndexOutOfBoundsException.
        clipMan.setText(email.substring(3, email.length()));
        ToastUtils.showSuccessToast(activity, activity.getString(R.string.contact_copy_email));
    }
}
