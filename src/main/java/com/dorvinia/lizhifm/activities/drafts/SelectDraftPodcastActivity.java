/*
 * Lists radios for the current account so that an upload or program can be contributed to one of
 * them. onCreate reads upload_id and program_id, fills a RadioListAdapter with radio ids from
 * favoriteStorage, listens for commands 128 and 69, and sends a DraftListScene. A 128 result
 * reloads the radio ids. Choosing a radio either opens the confirm dialog at once or, when a
 * program id exists, sends an AudioRadioContributedScene whose 69 result leads to a toast or the
 * dialog. onDestroy removes both listeners.
 */
package com.dorvinia.lizhifm.activities.drafts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BaseUploadActivity;
import com.dorvinia.lizhifm.activities.drafts.adapter.RadioListAdapter;
import com.dorvinia.lizhifm.activities.profile.views.SubscribePodcastItemView;
import com.dorvinia.lizhifm.dialogs.DraftConfirmDialogHelper;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdUserTimeRequest;
import com.dorvinia.lizhifm.network.response.AudioRadioContributedResponse;
import com.dorvinia.lizhifm.network.scene.AudioRadioContributedScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

//指定电台
public class SelectDraftPodcastActivity extends BaseUploadActivity implements SubscribePodcastItemView.OnRadioSelectListener, NetworkListener2
{
    private Header header;
    private SwipeLoadListView listView;
    private RadioListAdapter adapter;
    private long uploadId;
    private long programId;
    private DraftListScene listRequest;
    /**
     * Package-visible so SelectDraftPodcastPublishTask can cancel it; it is replaced on each
     * publish, and only a result for the latest request is handled.
     */
    AudioRadioContributedScene publishRequest;

    public static Intent createIntent(Context context, long uploadId, long programId)
    {
        IntentBuilder builder = new IntentBuilder(context, SelectDraftPodcastActivity.class);
        builder.putLong("upload_id", uploadId);
        builder.putLong("program_id", programId);
        return builder.intent;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
    {
        super.onSceneEnd(errType, errCode, errMsg, scene);
        if (scene == null)
        {
            return;
        }

        // Results are told apart by command id: 128 for the draft list, 69 for publishing.
        switch (scene.getCmdId())
        {
        case 128:
            if (!(scene instanceof DraftListScene))
            {
                return;
            }

            dismissProgressDialog();

            // Success means errType 0 or 4 with errCode below 247. For example errType 4 with
            // errCode 12 passes, while errType 0 with errCode 247 goes to navigateWithCallback.
            if ((errType != 0 && errType != 4) || errCode >= 247)
            {
                navigateWithCallback(errType, true, errCode, scene);
                return;
            }

            if (adapter != null)
            {
                // The scene's payload is not read here; the adapter's ids are reloaded from
                // favoriteStorage for the current uid.
                adapter.setRadioIds(LizhiCore.getAccountStorage().favoriteStorage.getFavoriteRadioIds(LizhiCore.getAccountStorage().account.getUid()));
            }
            return;

        case 69:
            // Identity check, so any other 69 scene is ignored here.
            if (publishRequest != scene)
            {
                return;
            }

            dismissProgressDialog();

            if ((errType != 0 && errType != 4) || errCode >= 247)
            {
                navigateWithCallback(errType, true, errCode, scene);
                return;
            }

            IdUserTimeRequest req = (IdUserTimeRequest) publishRequest.request.getRequest();
            AudioRadioContributedResponse resp = (AudioRadioContributedResponse) publishRequest.request.getResponse();
            // With no response or no time field, the dialog is already dismissed and nothing else
            // happens.
            if (resp.response == null || !resp.response.hasTime())
            {
                return;
            }

            // time 0 shows the has-drafted toast, and 1 opens the confirm dialog with the
            // request's userId; other values are ignored.
            switch (resp.response.time)
            {
                case 00000000:
                    ToastUtils.showToast(this, getResources().getString(R.string.select_draft_program_has_drafted_toast));
                    return;
                case 00000001:
                    DraftConfirmDialogHelper.show(this, req.userId, uploadId, programId, true);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onRadioSelected(long selectRadioId)
    {
        // Without a program id (0 when the extra is missing), no request is sent and the confirm
        // dialog opens directly with the selected radio.
        if (programId <= 0)
        {
            DraftConfirmDialogHelper.show(this, selectRadioId, uploadId, programId, true);
            return;
        }

        publishRequest = new AudioRadioContributedScene(programId, selectRadioId, uploadId);
        LizhiCore.getNetSceneQueue().send(publishRequest);
        // The task passed here cancels this publishRequest when run.
        showProgressDialog("", true, new SelectDraftPodcastPublishTask(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_select_draft_podcast, false);

        uploadId = getIntent().getLongExtra("upload_id", 0);
        programId = getIntent().getLongExtra("program_id", 0);

        header = (Header) findViewById(R.id.header);
        listView = (SwipeLoadListView) findViewById(R.id.select_draft_podcast_listview);
        listView.setCanLoadMore(false);
        listView.setEmptyView(findViewById(R.id.contributie_list_empty_text));
        header.setLeftButtonOnClickListener(new SelectDraftPodcastBackListener(this));
        listView.setOnItemClickListener(new SelectDraftPodcastItemListener(this));

        // Without a uid no adapter is created, so the list stays empty and the 128 result skips
        // its reload.
        AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
        if (accountStorage.hasUid())
        {
            adapter = new RadioListAdapter(this, programId, this);
            adapter.setRadioIds(LizhiCore.getAccountStorage().favoriteStorage.getFavoriteRadioIds(accountStorage.getUid()));
            listView.setAdapter(adapter);
        }

        LizhiCore.getNetSceneQueue().addSceneListener(128, this);
        LizhiCore.getNetSceneQueue().addSceneListener(69, this);

        // The progress dialog shows only when there are no rows yet, and it gets no cancel task.
        if (listRequest == null)
        {
            listRequest = new DraftListScene(4);
            LizhiCore.getNetSceneQueue().send(this.listRequest);
            if (adapter == null || adapter.getCount() == 0)
            {
                showProgressDialog("", true, null);
            }
        }

        return;
    }

    @Override
    protected void onDestroy()
    {
        // Removes the two listeners added in onCreate, so later results no longer reach this
        // activity.
        LizhiCore.getNetSceneQueue().removeSceneListener(128, this);
        LizhiCore.getNetSceneQueue().removeSceneListener(69, this);
        super.onDestroy();
        return;
    }
}
