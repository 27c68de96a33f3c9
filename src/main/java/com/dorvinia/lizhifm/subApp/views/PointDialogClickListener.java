/*
 * Handles a download-all click on an FMInfoDetailItemView by showing one of two dialogs, chosen by
 * comparing LizhiCore.sState with 200. Below 200 it shows the current value and an install button,
 * unless the package named by SubAppConfig.getShareKey() is installed. At 200 or more, and only
 * when the host has an itemListener, it shows a cost dialog. That dialog's buttons share one
 * CostDialogClickListener, which calls the host's downloadAll for which 0 and then dismisses the
 * dialog.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.dialog.DialogCancelNoDismissListener;
import com.dorvinia.lizhifm.subApp.dialog.DialogOkListener;
import com.dorvinia.lizhifm.subApp.dialog.InstallFullEditionClickListener;
import com.dorvinia.lizhifm.subApp.dialog.NoOpClickListener;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;

public final class PointDialogClickListener implements View.OnClickListener {
    final FMInfoDetailItemView hostView;

    public PointDialogClickListener(FMInfoDetailItemView hostView) {
        this.hostView = hostView;
    }

    @Override
    public final void onClick(View v) {
        // Picks the dialog: 150 shows the first dialog, while 200 or 250 shows the cost dialog.
        int mPoint = LizhiCore.sState;
        boolean isEnough = mPoint >= 200;
        if (!isEnough) {
            // The cast needs the host view's context to be a BaseActivity, or it throws
            // ClassCastException.
            BaseActivity context = (BaseActivity) hostView.getContext();
            int point = mPoint;
            Dialog dialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
            dialog.setContentView(R.layout.sub_dialog_download_all_point_not_enought);
            // Both dialogs swap the tooltip text the same way when isFlagSet(2, true) holds.
            if (LizhiCore.getAccountStorage().subKeyValueDao
                    .isFlagSet(2, true)) {
                TextView rightInstallInfo = (TextView) dialog
                        .findViewById(R.id.sub_dialog_tooltip_text);
                rightInstallInfo
                        .setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
            }
            TextView currentPoint = (TextView) dialog
                    .findViewById(R.id.sub_dialog_download_all_curent_point_text);
            currentPoint.setText(String.valueOf(point));
            dialog.findViewById(R.id.sub_dialog_download_all_btn)
                    .setOnClickListener(new NoOpClickListener());
            TextView installBtn = (TextView) dialog
                    .findViewById(R.id.sub_dialog_install_full_edtion_btn);
            // The install button is wired only when it is shown, so a hidden button has no
            // listener.
            if (ApkUtils.isPackageInstalled(SubAppConfig
                    .getShareKey())) {
                installBtn.setVisibility(View.GONE);
            } else {
                installBtn.setVisibility(View.VISIBLE);
                installBtn.setOnClickListener(new InstallFullEditionClickListener(
                        context));
            }
            dialog.show();
        } else if (hostView.itemListener != null) {
            Context context = hostView.getContext();
            int point = mPoint;
            // One instance serves both buttons, so downloadAll reads the host's itemListener at
            // click time, not when the dialog opens.
            CostDialogClickListener click = new CostDialogClickListener(this);
            Dialog dialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
            dialog.setContentView(R.layout.sub_download_all_program_cost_dialog);
            if (LizhiCore.getAccountStorage().subKeyValueDao
                    .isFlagSet(2, true)) {
                TextView rightInstallInfo = (TextView) dialog
                        .findViewById(R.id.sub_dialog_tooltip_text);
                rightInstallInfo
                        .setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
            }

            TextView currentPointText = (TextView) dialog
                    .findViewById(R.id.sub_dialog_download_single_curent_point_text);
            currentPointText.setText(String.valueOf(point));
            View okBtn = dialog.findViewById(R.id.sub_dialog_share_program_to_get_point);
            okBtn.setOnClickListener(new DialogOkListener(
                    click, dialog));
            View cancelBtn = dialog.findViewById(R.id.sub_dialog_gain_more_point);
            // The gain-more button's listener does not dismiss the dialog itself; the
            // CostDialogClickListener it calls with 1 dismisses it.
            cancelBtn.setOnClickListener(new DialogCancelNoDismissListener(click, dialog));
            dialog.show();
        }
    }
}
