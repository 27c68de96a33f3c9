/*
 * Builds two sub-app dialogs in the SubDialogDialogNoTitle style and wires their buttons to
 * listener classes of this package. The success dialog shows a fixed 30 in its point text. Its
 * left button only closes it, and its right button opens the gain-points screen. The exit dialog
 * is sized to the visible display frame with a transparent background. It reports its exit and
 * cancel views to the caller's listener as which values 0 and 1 and dismisses itself after either.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;

public final class DialogFactory {

    /**
     * 创建完成调用的dialog
     */
    public static final Dialog createSuccessDialog(Context context) {

        Dialog dialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
        dialog.setContentView(R.layout.sub_dialog_share_program_success);
        // When isFlagSet(2, true) holds on the account's key-value store, the tooltip uses the
        // text without install info. Otherwise the layout's own text stays.
        if (LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(2, true)) {
            ((TextView) dialog.findViewById(R.id.sub_dialog_tooltip_text))
                    .setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
        }
        final TextView successText = (TextView) dialog.findViewById(R.id.sub_dialog_download_all_curent_point_text);
        successText.setText("30");

        dialog.findViewById(R.id.sub_dialog_share_left_btn).setOnClickListener(new DialogDismissListener(dialog));

        dialog.findViewById(R.id.sub_dialog_share_right_btn)
              .setOnClickListener(new GainPointsDialogClickListener(context, dialog));

        return dialog;
    }

    /**
     * 退出应用的dialog
     */
    public static final Dialog createExitDialog(Context context, DialogInterface.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
        dialog.setContentView(R.layout.sub_exit_app_dialog_view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        Rect rect = new Rect();
        View view = window.getDecorView();
        // The visible frame, for example 1080 by 1794, becomes the window's width and height, so
        // the transparent dialog covers the whole visible area.
        view.getWindowVisibleDisplayFrame(rect);
        int h = rect.height();
        int w = rect.width();
        wl.height = h;
        wl.width = w;
        //dialog 背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wl);

        dialog.findViewById(R.id.exit_menu).
                setOnClickListener(new DialogConfirmListener(listener, dialog));
        dialog.findViewById(R.id.cancel_view).
                setOnClickListener(new DialogCancelListener(listener, dialog));

        return dialog;
    }

}
