/*
 * Hosts MomentDetailFragment for the moment id passed in the intent, gives the header a back
 * button, and watches root-layout size changes through KeyboardVisibilityListener. The fragment
 * and the root layout are kept in package fields because that listener reads them, along with
 * softKeyboardOpen, on every layout pass.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class MomentActivity extends LoginFlowActivity {
    MomentDetailFragment momentFragment;
    View rootLayout;
    boolean softKeyboardOpen;

    /**
     * The id travels as the moment_id extra and is read back in onCreate with 0 as the default.
     */
    public static Intent newIntent(Context context, long momentId) {
        IntentBuilder builder = new IntentBuilder(context, MomentActivity.class);
        builder.putLong("moment_id", momentId);
        return builder.intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseLayout(R.layout.activity_load_fragment, false);
        Header header = (Header) findViewById(R.id.header);
        header.setTitle(R.string.moment_details);
        header.setLeftButtonOnClickListener(new BackClickListener(this));

        this.rootLayout = findViewById(R.id.root_layout);
        this.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragment under its class name.
        // It is therefore looked up first and only created and added when absent, which avoids a
        // second copy.
        this.momentFragment = (MomentDetailFragment) fm.findFragmentByTag(MomentDetailFragment.class.getSimpleName());
        if (this.momentFragment == null) {
            this.momentFragment = MomentDetailFragment.newInstance(getIntent().getLongExtra("moment_id", 0L));
            fm.beginTransaction().add(R.id.fragment_container, this.momentFragment, MomentDetailFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every notification observer registered against this activity before it is
        // destroyed.
        LizhiCore.getNotificationCenter().removeObservers(this);
        super.onDestroy();
    }
}
