/*
 * Saves the bitmap regenerated on a save tap into the media store and reports the outcome with a
 * toast. A non-null first element in the returned pair counts as success, and the second element
 * is cast to File to show the saved path. Both outcomes close the popup. A null bitmap does
 * nothing at all, so the popup stays open with no message.
 */
package com.dorvinia.lizhifm.views;

import android.graphics.Bitmap;
import android.util.Pair;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.QRCodeGenerator;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.io.File;

final class QrCodeSaveCallback implements QRCodeGenerator.BitmapCallback {
    final QrCodeSaveClickListener saveClickListener;

    QrCodeSaveCallback(QrCodeSaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // The content resolver comes from the activity stored on the click listener, not from
            // the popup.
            Pair result = ImageUtils.saveBitmapToMediaStore(this.saveClickListener.activity.getContentResolver(), bitmap);
            if (result.first != null) {
                ToastUtils.showToast(this.saveClickListener.activity, this.saveClickListener.activity.getString(R.string.save_qrcdoes_success) + " " + ((File) result.second).getAbsolutePath());
            } else {
                ToastUtils.showToast(this.saveClickListener.activity, this.saveClickListener.activity.getString(R.string.save_qrcdoes_failed));
            }
            this.saveClickListener.popup.dismiss();
        }
    }
}
