/*
 * Click handler for the fragment's debug environment label; it opens ServerConfig's service
 * dialog, and the fragment's activity must be a BaseActivity for the cast.
 */
package com.dorvinia.lizhifm.activities.player;

import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.ServerConfig;

final class ServiceSwitchClickListener implements View.OnClickListener {
    final FMRadioFragment fragment;

    ServiceSwitchClickListener(FMRadioFragment paramFMRadioFragment) {
        fragment = paramFMRadioFragment;
    }

    @Override
    public final void onClick(View paramView) {
        ServerConfig.showServiceDialog((BaseActivity) fragment.getActivity());
    }
}
