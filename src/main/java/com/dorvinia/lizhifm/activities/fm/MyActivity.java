/*
 * Hosts one MyFragment in fragment_layout under a header whose left button is wired to
 * FinishMyActivityListener. When a request with code 1001 returns result 1000, it opens the draft
 * list.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.MyFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class MyActivity extends LoginFlowActivity {

    private Header header;
    /**
     * The intent carries no extras, only the target class set through IntentBuilder.
     */
    public static Intent createIntent(Context context) {
        return new IntentBuilder(context, MyActivity.class).intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("MyActivity onActivityResult requestCode =%s,resultCode=%s,data=%s", requestCode, resultCode, data);
        // Only this request/result pair leads anywhere; every other combination is just logged.
        if (requestCode == 1001) {
            if (resultCode == 1000) {
                startActivity(DraftListActivity.createIntent(this));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_activity);

        header = (Header) findViewById(R.id.header);
        header.setLeftButtonOnClickListener(new FinishMyActivityListener(this));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag is the same simple class name used when adding below, so a fragment restored
        // after recreation is found and a second copy is not stacked into fragment_layout.
        Fragment fragment = fragmentManager.findFragmentByTag(MyFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof MyFragment) {
            Logger.debug("yks MyActivity  myfragment not null");
        } else {
            fragment = new MyFragment();
            fragmentManager.beginTransaction().add(R.id.fragment_layout, fragment, MyFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every observer the notification center keeps for this activity's context.
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
    }
}
