/*
 * Hosts a FileSelectFragment for picking a song from a chosen path and sends back presses to that
 * fragment first.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.fragments.FileSelectFragment;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class SelectSongByAssignPathActivity extends BaseActivity {
    private FileSelectFragment assignPathFragment;
    private Header header;

    public SelectSongByAssignPathActivity() {
    }

    public static Intent createIntent(Context context) {
        return (new IntentBuilder(context, SelectSongByAssignPathActivity.class)).intent;
    }

    /**
     * If the fragment's goBack returns true the press is consumed; otherwise, or when there is no
     * fragment, the activity handles it normally.
     */
    public void onBackPressed() {
        boolean handled;
        if (this.assignPathFragment != null) {
            handled = this.assignPathFragment.goBack();
            if (handled) {
                return;
            }
        }

        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setBaseLayout(R.layout.activity_select_song_assign_path, false);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // After the activity is recreated the fragment manager restores the fragment under its
        // class-name tag; reusing it avoids adding a second copy to fragment_layout.
        Fragment fragment = fragmentManager.findFragmentByTag(FileSelectFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof FileSelectFragment) {
            this.assignPathFragment = (FileSelectFragment) fragment;
        } else {
            this.assignPathFragment = new FileSelectFragment();
            fragmentManager.beginTransaction().add(R.id.fragment_layout, this.assignPathFragment, FileSelectFragment.class.getSimpleName()).commit();
        }

        this.header = (Header) this.findViewById(R.id.header);
        // The header's left button gets a BackClickListener built with this activity.
        this.header.setLeftButtonOnClickListener(new BackClickListener(this));
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
