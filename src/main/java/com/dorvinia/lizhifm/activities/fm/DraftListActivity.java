/*
 * Screen listing the current jockey's uploads through a cursor adapter, under a header view whose
 * material draft count is refreshed on each resume. The activity listens to UploadStorage from
 * onCreate to onDestroy. Each change posts a reload to the main handler. On create it may also
 * pass a recording left by a crash to CrashRestoreHelper, and it can lay a publish guide over the
 * whole screen. The guide fades out when tapped.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.DraftCursorAdapter;
import com.dorvinia.lizhifm.activities.record.CrashRestoreHelper;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.UploadStorage;
import com.dorvinia.lizhifm.views.DraftListHeader;
import com.dorvinia.lizhifm.views.Header;

/**
 * 草稿箱：本地录制和上传中的节目
 */
public class DraftListActivity extends LoginFlowActivity implements UploadStorage.UploadListener
{
    /**
     * Owns the queryByJockey cursor, which onDestroy closes.
     */
    DraftCursorAdapter adapter;
    /**
     * The activity's content frame; the publish guide is laid over it.
     */
    ViewGroup contentView;
    private DraftListHeader listHeader;

    public static Intent createIntent(Context context)
    {
        return new IntentBuilder(context, DraftListActivity.class).intent;
    }

    /**
     * Returns the same intent as createIntent.
     */
    public static Intent newIntent(Context context)
    {
        return createIntent(context);
    }

    /**
     * show_pub_guide lays the publish guide over the list once the screen opens.
     */
    public static Intent createGuideIntent(Context context, boolean showPubGuide)
    {
        Intent intent = createIntent(context);
        intent.putExtra("show_pub_guide", showPubGuide);
        return intent;
    }

    /**
     * Returns the same intent as createGuideIntent.
     */
    public static Intent createIntentWithPubGuide(Context context, boolean showPubGuide)
    {
        return createGuideIntent(context, showPubGuide);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_list);
        contentView = (ViewGroup) findViewById(android.R.id.content);
        Header header = (Header) findViewById(R.id.header);
        header.setLeftButtonOnClickListener(new DraftListFinishClickListener(this));

        ListView listView = (ListView) findViewById(R.id.draft_list);
        listHeader = new DraftListHeader(this);
        // The header is added before setAdapter, which older Android releases require.
        listView.addHeaderView(listHeader);
        AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
        // Only drafts whose jockey matches the stored uid are listed.
        Cursor cursor = LizhiCore.getAccountStorage().uploadStorage.queryByJockey(storage.getUid());
        adapter = new DraftCursorAdapter(this, cursor);
        listView.setAdapter(adapter);
        // Paired with removeListener in onDestroy.
        LizhiCore.getAccountStorage().uploadStorage.addListener(this);

        // A recording left behind by a crash is offered for restoring, as on the main screen.
        String lastRecordPath = SettingsPrefs.getLastRecordFilePath();
        if (lastRecordPath != null)
        {
            new CrashRestoreHelper(this).checkCrashFile(lastRecordPath, new DraftListPlayListener(this));
        }
        // The extra defaults to false, so an intent from createIntent never shows the guide.
        if (getIntent().getBooleanExtra("show_pub_guide", false))
        {
            // Added last to the content frame, so it is drawn above the activity's layout.
            contentView.addView(new GuideOverlayView(this));
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The count is read again each time the screen returns to the front.
        listHeader.updateMaterialDraftCount();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The listener is removed before the cursor is closed.
        LizhiCore.getAccountStorage().uploadStorage.removeListener(this);
        if (adapter != null && adapter.getCursor() != null)
        {
            adapter.getCursor().close();
        }
    }

    /**
     * Uploads changed: the list is queried again on the main thread.
     */
    @Override
    public final void onUploadsChanged()
    {
        LizhiApplicationDelegate.mainHandler.post(new DraftListReloadRunnable(this));
    }

    /**
     * The publish guide over the whole screen; a tap fades it out and removes it.
     */
    static final class GuideOverlayView extends FrameLayout implements View.OnClickListener
    {
        final DraftListActivity activity;

        GuideOverlayView(DraftListActivity activity)
        {
            super(activity);
            this.activity = activity;
            inflate(activity, R.layout.view_draft_pub_guide, this);
            // Being clickable, the overlay takes taps over its whole area, so the list underneath
            // gets none while it is shown.
            setOnClickListener(this);
        }

        @Override
        public final void onClick(View v)
        {
            // Clearing the listener first means a second tap during the 300 ms fade cannot start
            // another animation.
            setOnClickListener(null);
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(300);
            animation.setAnimationListener(new DraftListRemoveViewAnimationListener(this));
            startAnimation(animation);
        }
    }
}
