/*
 * Handles the save button by asking the QR generator again for the same id, title and type. The
 * bitmap goes to QrCodeSaveCallback, which reads this listener's popup and activity fields to save
 * the image, show a toast and dismiss the popup.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.QRCodeGenerator;

final class QrCodeSaveClickListener implements View.OnClickListener {
    final QrCodePopupWindow popup;
    final String id;
    final String title;
    final int type;
    final BaseActivity activity;

    QrCodeSaveClickListener(QrCodePopupWindow popupWindow, String id, String title, int type, BaseActivity activity) {
        this.popup = popupWindow;
        this.id = id;
        this.title = title;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QRCodeGenerator.getInstance().loadQRCode(this.id, this.title, this.type, new QrCodeSaveCallback(this));
    }
}
