/*
 * Popup that shows a QR code for an id, title and type, with a save button. The constructor sizes
 * the popup to 280x320dp, shows the loading layout, disables saving and asks the generator for a
 * bitmap, which QrCodeLoadCallback puts in place. The save listener asks the generator again with
 * the same arguments. While the popup is shown, a translucent full-screen mask is added to the
 * activity's content frame, and dismiss removes it.
 */
package com.dorvinia.lizhifm.views;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.QRCodeGenerator;

public final class QrCodePopupWindow extends PopupWindow {
    BaseActivity activity;
    ImageView qrcodesImage;
    View loadingLayout;
    Button saveButton;
    private View maskView;

    public QrCodePopupWindow(BaseActivity activity, String Id, String title, int type) {
        super(activity);
        this.activity = activity;
        // PopupWindow needs a background drawable for outside touches and the back key to dismiss
        // it on older Android versions; an empty BitmapDrawable supplies one without drawing
        // anything.
        setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
        View view = LayoutInflater.from(activity).inflate(R.layout.view_qrcodes, null);
        setContentView(view);
        this.qrcodesImage = (ImageView) view.findViewById(R.id.qrcodes_image);
        this.loadingLayout = view.findViewById(R.id.loading_qrcodes_layout);
        this.saveButton = (Button) view.findViewById(R.id.btn_save_qrcodes);
        this.maskView = new View(activity);
        this.maskView.setBackgroundColor(activity.getResources().getColor(R.color.color_bb000000));
        this.maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setFocusable(true);
        setWidth(DisplayUtils.dpToPx(activity, 280.0f));
        setHeight(DisplayUtils.dpToPx(activity, 320.0f));
        this.loadingLayout.setVisibility(View.VISIBLE);
        // Saving stays disabled until the load callback delivers a bitmap.
        this.saveButton.setEnabled(false);
        QRCodeGenerator.getInstance().loadQRCode(Id, title, type, new QrCodeLoadCallback(this));
        this.saveButton.setOnClickListener(new QrCodeSaveClickListener(this, Id, title, type, activity));
    }

    @Override
    public final void dismiss() {
        // The mask comes off the content frame after the window closes, so each showAtLocation
        // must be paired with a dismiss.
        super.dismiss();
        ((FrameLayout) this.activity.findViewById(android.R.id.content)).removeView(this.maskView);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        // Only showAtLocation adds the mask; the inherited showAsDropDown opens the popup without
        // dimming the screen.
        super.showAtLocation(parent, gravity, x, y);
        ((FrameLayout) this.activity.findViewById(android.R.id.content)).addView(this.maskView);
    }
}
