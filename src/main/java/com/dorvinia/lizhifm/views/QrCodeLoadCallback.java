/*
 * Receives the QR bitmap requested when the popup opens. A bitmap is shown and enables the save
 * button. Null closes the popup and shows a failure toast. The loading layout is hidden after
 * either branch, so the spinner never outlives the request.
 */
package com.dorvinia.lizhifm.views;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.QRCodeGenerator;
import com.dorvinia.lizhifm.util.ToastUtils;

final class QrCodeLoadCallback implements QRCodeGenerator.BitmapCallback {
    final QrCodePopupWindow popup;

    QrCodeLoadCallback(QrCodePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            this.popup.qrcodesImage.setImageBitmap(bitmap);
            this.popup.qrcodesImage.setVisibility(View.VISIBLE);
            this.popup.saveButton.setEnabled(true);
        } else {
            this.popup.dismiss();
            ToastUtils.showToast(this.popup.activity, this.popup.activity.getString(R.string.generate_qrcodes_failed));
        }
        this.popup.loadingLayout.setVisibility(View.GONE);
    }
}
