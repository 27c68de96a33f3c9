/*
 * Shows the moments list by adding a MomentsFragment under a header titled with R.string.moment,
 * whose back button is handled by MomentsBackClickListener. The fragment gets its user id from the
 * intent's user_id extra.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class MomentsActivity extends LoginFlowActivity {
    public static Intent newIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, MomentsActivity.class);
        // newIntent always passes 0 as user_id, which is also the default that onCreate reads.
        builder.putLong("user_id", 0L);
        return builder.intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseLayout(R.layout.activity_load_fragment, false);
        Header header = (Header) findViewById(R.id.header);
        header.setTitle(R.string.moment);
        header.setLeftButtonOnClickListener(new MomentsBackClickListener(this));
        if (savedInstanceState == null) {
            MomentsFragment fragment  = MomentsFragment.newInstance(getIntent().getLongExtra("user_id", 0L));
            // No tag; the fragment is added only on first creation, since a recreated activity
            // restores it.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).show(fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every notification observer registered with this activity before it is
        // destroyed.
        LizhiCore.getNotificationCenter().removeObservers(this);
        super.onDestroy();
    }
}
