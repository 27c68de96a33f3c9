/*
 * Returns the edited text to the caller under the extra key content with RESULT_OK. It first
 * checks the length limit and, unless allowEmpty is set, that the text is not blank.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class EditContentDoneClickListener implements View.OnClickListener {
    final EditContentActivity activity;

    EditContentDoneClickListener(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A negative left-words count means the text is over its limit.
        if (this.activity.contentInput.getLeftWordsCount() < 0) {
            ToastUtils.showToast(this.activity, this.activity.getString(R.string.input_content_to_long));
            return;
        }
        CharSequence text = this.activity.contentInput.getText();
        // Blank means empty after trim: three spaces are rejected unless allowEmpty is set, and in
        // that case they are returned untrimmed.
        if ((this.activity.allowEmpty) || (text.toString().trim().length() > 0)) {
            Intent intent = new Intent();
            intent.putExtra("content", text.toString());
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
            return;
        }
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.input_content_empty));
    }
}
