/*
 * Send handler for the feedback form. It converts the selected bitmap to PNG bytes and wraps them
 * with com.d.a.d.a. If both the comment and the image are empty, it shows a message dialog instead
 * of sending. Otherwise it builds a JSON body with type 1 and the comment, queues a FeedBackScene
 * carrying the contact, and shows a progress dialog whose runnable cancels that scene.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.BitmapUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class FeedBackSendClickListener
        implements View.OnClickListener {
    final FeedBackActivity feedBackActivity;

    FeedBackSendClickListener(FeedBackActivity activity) {
        feedBackActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.d.a.d imageData = null;
        if (feedBackActivity.selectedImage != null) {
            byte[] imageBytes = BitmapUtils.toPngBytes(feedBackActivity.selectedImage);
            // A failed PNG conversion returns null bytes and counts as no image at all.
            if (imageBytes != null) {
                imageData = com.d.a.d.a(imageBytes);
            }
        }

        // An empty comment is still sent as long as an image is attached.
        if ((FormatUtils.isEmptyString(feedBackActivity.commentInput.getText().toString()))
                && (imageData == null)) {
            String title = feedBackActivity.getString(R.string.feedback_dialog_title);
            String message = feedBackActivity.getString(R.string.feedback_dialog_msg);
            feedBackActivity.showMessageDialog(title, message);
        } else {
            feedBackActivity.hideKeyboard();
            String contact = feedBackActivity.contactInput.getText().toString();
            String comment = feedBackActivity.commentInput.getText().toString();
            try {
                JSONObject contentJson = new JSONObject();
                contentJson.put("type", 1);
                // nullToEmpty turns a null comment or contact into an empty string rather than
                // leaving it null.
                contentJson.put("content", FormatUtils.nullToEmpty(comment));
                FeedBackScene feedBackScene = new FeedBackScene(FormatUtils.nullToEmpty(contact),
                        !(contentJson instanceof JSONObject) ? contentJson.toString()
                        : NBSJSONObjectInstrumentation.toString(contentJson), imageData);
                LizhiCore.getNetSceneQueue().add(feedBackScene);
                feedBackActivity.showProgressDialog("", true, new FeedBackCancelRequestRunnable(this, feedBackScene));
            } catch (JSONException e) {
                Logger.error(e);
            }
        }
    }
}
