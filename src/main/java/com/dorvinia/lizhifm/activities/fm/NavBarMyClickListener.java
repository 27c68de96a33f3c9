/*
 * Click handler that opens the My screen from the nav bar, slides it in from right to left and
 * logs an analytics event.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;

final class NavBarMyClickListener implements View.OnClickListener {
    final NavBarActivity activity;

    NavBarMyClickListener(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The login type and the saved tab index are both reset to 0 before the screen opens.
        LizhiCore.getAccountStorage().accountStorage.setLoginType(0);
        LizhiCore.getConfig().setTabIndex(0);
        activity.startActivity(MyActivity.createIntent(activity));
        activity.overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
        a_2.c(activity, "EVENT_NAVBAR_MY");
    }
}
