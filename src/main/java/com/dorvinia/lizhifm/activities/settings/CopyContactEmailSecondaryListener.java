/*
 * Second click handler on the contact screen with the same behaviour: it copies part of its stored
 * contact string to the clipboard, then confirms with a toast.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.text.ClipboardManager;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class CopyContactEmailSecondaryListener
        implements View.OnClickListener {
    final ContactActivity contactActivity;
    /**
     * Full contact text, prefix included; fewer than three characters makes substring throw
     * StringIndexOutOfBoundsException when clicked.
     */
    final String contactEmail;

    CopyContactEmailSecondaryListener(ContactActivity activity, String contactEmail) {
        contactActivity = activity;
        this.contactEmail = contactEmail;
    }

    @Override
    public final void onClick(View view) {
        // copy the text after its three-character prefix
        ((ClipboardManager) contactActivity.getSystemService("clipboard")).setText(this.contactEmail.substring(3, this.contactEmail.length()));
        ToastUtils.showToast(contactActivity, contactActivity.getString(R.string.contact_copy_email));
    }
}
