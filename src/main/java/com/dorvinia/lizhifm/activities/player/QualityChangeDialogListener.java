/*
 * Handles a choice in the sound-quality dialog, where row index which maps to quality which + 1,
 * so row 0 is quality 1. Without a network it only shows a toast and leaves the dialog open.
 * Otherwise it dismisses the dialog and switches at once, except the first time in the process on
 * a non-Wi-Fi connection, when a confirmation dialog is shown first and its action runs the switch
 * through QualityRetryRunnable.
 */
package com.dorvinia.lizhifm.activities.player;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.ToastUtils;

final class QualityChangeDialogListener implements android.content.DialogInterface.OnClickListener {

    final FMDefaultPlayerFragment fragment;
    final BaseActivity activity;

    QualityChangeDialogListener(FMDefaultPlayerFragment fmdefaultplayerfragment, BaseActivity baseActivity) {
        fragment = fmdefaultplayerfragment;
        activity = baseActivity;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtils.showToast(activity, activity.getString(R.string.network_unconnected));
        } else {
            dialog.dismiss();

            // 仅在非wifi下才提示用户该信息（默认显示一次就不显示了）
            if (FMDefaultPlayerFragment.qualityTipShown && !NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
                // Cleared before the confirmation is shown, so the tip appears at most once while
                // the static flag lives.
                FMDefaultPlayerFragment.disableQualityTip();
                // 每次打开应用后，仅提示一次流量
                activity.showTwoButtonDialogNoCancel(
                        fragment.getString(R.string.tips),
                        fragment.getString(R.string.player_change_quality_tip_content),
                        fragment.getString(R.string.player_change_quality_tip_cancel),
                        fragment.getString(R.string.player_change_quality_tip_contiun),
                        new QualityRetryRunnable(this, which));
            } else { // 执行切换码率
                FMDefaultPlayerFragment.changeProgramQuality(fragment, which + 1);
            }
        }
    }
}
