/*
 * On a tap, passes the stored activity and the label click_install_full_edtion_dialog to a_2.d. It
 * neither dismisses a dialog nor starts an install.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Download full Edition Dialog button onClick listener.
 */
public final class InstallFullEditionClickListener implements View.OnClickListener {

    final BaseActivity activity;

    public InstallFullEditionClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // 记录安装全版的点击事件
        com.j.a.a_2.d(this.activity, "click_install_full_edtion_dialog");
    }
}
