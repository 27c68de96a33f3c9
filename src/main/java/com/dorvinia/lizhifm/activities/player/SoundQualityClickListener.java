package com.dorvinia.lizhifm.activities.player;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.views.PlayerInfoView;

/**
 * A tap on the quality label opens the list of play qualities; a pick goes to
 * QualityChangeDialogListener.
 */
final class SoundQualityClickListener implements PlayerInfoView.QualityListener {
    final FMDefaultPlayerFragment fragment;

    SoundQualityClickListener(FMDefaultPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onQualityChanged() {
        // Detached fragments have no activity to show the dialog in.
        if (!(fragment.getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        new LoadingDialog(activity, DialogFactory.showListDialogByResId(activity,
                activity.getString(R.string.settings_select_audio_quality), R.array.program_quality_strarray,
                new QualityChangeDialogListener(fragment, activity))).show();
    }
}
