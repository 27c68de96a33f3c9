/*
 * Leaves the content editor from the back control, asking for confirmation only when the text is
 * non-empty and differs from the activity's content.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

final class EditContentBackClickListener implements View.OnClickListener {
    final EditContentActivity activity;

    EditContentBackClickListener(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideKeyboard();
        String content = this.activity.contentInput.getText().toString();
        // Text that was cleared exits without asking, even if the original content was not empty.
        if ((!FormatUtils.isEmpty(content)) && (!content.equals(this.activity.content))) {
            this.activity.showConfirmDialog(this.activity.getResources().getString(R.string.exit_edit_content_title), this.activity.getResources().getString(R.string.exit_pub_program_content), new EditContentExitConfirmRunnable(this));
            return;
        }
        this.activity.finish();
    }
}
