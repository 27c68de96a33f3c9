/*
 * Click handler that logs a search event and opens the search screen. It slides in from left to
 * right, the opposite of the My screen's transition.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;

final class NavBarSearchClickListener implements View.OnClickListener {
    final NavBarActivity activity;

    NavBarSearchClickListener(NavBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        a_2.c(activity, "EVENT_NAVBAR_SEARCH");
        activity.startActivity(FinderSearchActivity.createIntent(activity));
        activity.overridePendingTransition(R.anim.enter_lefttoright, R.anim.exit_lefttoright);
    }
}
