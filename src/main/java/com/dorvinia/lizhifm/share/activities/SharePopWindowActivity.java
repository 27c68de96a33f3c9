/*
 * Starts a program's share flow from an intent that carries a share type and a program id, and can
 * store the same request in app preferences for later. setPendingShare saves type 1, the id and
 * show-info true. getPendingShareIntent rebuilds a launch intent from those keys, or returns null
 * when no type is stored. Only type 1 is handled: onCreate reads the id and flag and calls
 * ProgramActions.shareProgram, and it finishes at once when the intent or a positive type is
 * missing.
 */
package com.dorvinia.lizhifm.share.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ProgramActions;

public class SharePopWindowActivity extends BaseActivity {

    private int shareType;
    private long programId;
    private boolean showShareInfo;

    /**
     * @param context the context launch this activity
     * @param shareId the id of program that will be share
     * @param showSharePanel show share info panel of program
     * @return Intent can start this activity
     */
    public static Intent createIntent(Context context, long shareId, boolean showSharePanel) {
        IntentBuilder intentBuilder = new IntentBuilder(context, SharePopWindowActivity.class);
        intentBuilder.putInt("share_pop_window_share_type", 1);
        intentBuilder.putLong("share_pop_window_program_id", shareId);
        intentBuilder.putBoolean("share_pop_window_show_share_info", showSharePanel);
        // Starting an activity from a non-activity context, such as an application or service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)) {
            intentBuilder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intentBuilder.intent;
    }

    public static void setPendingShare(long shareId) {
        SharedPreferences settings = AppContextHolder.getPreferences();
        // commit writes synchronously, so the pending share is stored before this method returns.
        settings.edit().putBoolean("share_pop_window_need_show", true)
                       .putInt("share_pop_window_share_type", 1)
                       .putLong("share_pop_window_program_id", shareId)
                       .putBoolean("share_pop_window_show_share_info", true).commit();
    }

    public static Intent getPendingShareIntent(Context context) {
        SharedPreferences settings = AppContextHolder.getPreferences();
        // With nothing stored, the type defaults to 0 and the method returns null. A stored type 1
        // with no id gives 0, which onCreate then skips.
        switch (settings.getInt("share_pop_window_share_type", 0)) {
            case 1:
                return createIntent(context,
                        settings.getLong("share_pop_window_program_id", 0),
                        settings.getBoolean("share_pop_window_show_share_info", true));
            default:
                break;
        }
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so closing uses exit_toptobottom, and 0 means no enter
        // animation for the screen below.
        overridePendingTransition(0, R.anim.exit_toptobottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        shareType = intent.getIntExtra("share_pop_window_share_type", 0);

        // A type of zero or less, including the 0 default when the extra is absent, closes the
        // screen at once.
        if (shareType <= 0) {
            finish();
            return;
        }

        switch (shareType) {
            case 1:
                programId = getIntent().getLongExtra("share_pop_window_program_id", 0);
                showShareInfo = getIntent().getBooleanExtra("share_pop_window_show_share_info", true);
                // An id of 0 from a missing extra skips sharing, and the screen is not finished in
                // that case.
                if (programId > 0) {
                    ProgramActions.shareProgram(this, programId, showShareInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
