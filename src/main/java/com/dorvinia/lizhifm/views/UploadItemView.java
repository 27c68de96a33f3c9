/*
 * Base for an upload row, where subclasses supply the four show* state layouts. updateProgress
 * switches to the running state, writes the size and speed into statusText, and passes a percent
 * from 0 to 100 to the upload button. Callers set upload, speed and the view fields beforehand,
 * since it reads them directly.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.util.FileUtils;

public abstract class UploadItemView extends LinearLayout {
    public TextView percentText;
    public View progressView;
    public UploadBtn uploadButton;
    public float speed;
    public TextView statusText;
    public Upload upload;
    public ImageView iconView;

    public UploadItemView(Context context) {
        super(context, null);
    }

    public abstract void showFailed();

    public abstract void showFinished();

    public abstract void showRunning();

    public abstract void showWaiting();

    public final void updateProgress() {
        int i = 100;
        showRunning();
        statusText.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        TextView textView = statusText;
        Context context = getContext();
        int i2 = R.string.upload_running_msg;
        Object[] objArr = new Object[2];
        objArr[0] = Formatter.formatShortFileSize(getContext(), upload.size);
        objArr[1] = FileUtils.formatSpeed(speed);
        textView.setText(context.getString(i2, objArr));
        // The percent is currentSize*100/size, with 100L keeping the product in long, and is
        // capped at 100; a zero size gives 0 instead of dividing by zero. Example: 3,000,000 of
        // 12,000,000 bytes gives 25.
        if (upload.size != 0) {
            i = (int) ((upload.currentSize * 100L) / upload.size);
            if (i > 100) {
                i = 100;
            }
        } else {
            i = 0;
        }
        setUploadProgressBackground(i);
    }

    /**
     * Does nothing without an uploadButton. Otherwise it copies the percent into the button and
     * picks colours from upload.uploadStatus: statuses 1, 2 and 8 share one pair and 4 uses
     * another. Any other status keeps the colours already set. The button's own
     * setUploadProgressBackground is then called with the percent.
     */
    public void setUploadProgressBackground(int percent) {
        if (uploadButton != null) {
            UploadBtn uploadBtn = uploadButton;
            int i3 = upload.uploadStatus;
            uploadBtn.progress = percent;
            switch (i3) {
                case 1:
                case 2:
                case 8:
                    uploadBtn.progressColor = R.color.color_56c181;
                    uploadBtn.progressText.setTextColor(uploadBtn.getResources().getColor(17170443));
                    break;
                case 4:
                    uploadBtn.progressColor = R.color.color_ccc7c0;
                    uploadBtn.progressText.setTextColor(uploadBtn.getResources().getColor(R.color.color_ccc7c0));
                    break;
            }
            uploadBtn.progressText.setText(percent + "%");
            uploadBtn.progressBackground.setVisibility(View.VISIBLE);
            uploadBtn.setUploadProgressBackground(percent);
        }
    }
}
