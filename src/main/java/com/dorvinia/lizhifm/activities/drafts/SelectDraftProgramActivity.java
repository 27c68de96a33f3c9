/*
 * Lists the account's drafts (its uploads and the programs of a draft group) so that one can be
 * contributed to the radio given in the intent. onCreate needs a uid. It reads radio_id and the
 * draft group id, fills a DraftListAdapter from upload and program storage, and pages through the
 * group with GroupDataScene as the list scrolls. Clicking a program, or an upload that has a
 * program, sends an AudioRadioContributedScene, and its 69 result shows a toast or the confirm
 * dialog. Changes in upload storage rebuild the list, and onDestroy removes every listener added
 * in onCreate.
 */
package com.dorvinia.lizhifm.activities.drafts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BaseUploadActivity;
import com.dorvinia.lizhifm.activities.drafts.adapter.DraftListAdapter;
import com.dorvinia.lizhifm.activities.drafts.cache.DraftContributionCache;
import com.dorvinia.lizhifm.activities.drafts.view.DraftProgramItemView;
import com.dorvinia.lizhifm.dialogs.DraftConfirmDialogHelper;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdUserTimeRequest;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.AudioRadioContributedResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.scene.AudioRadioContributedScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.UploadStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.List;

//节目选择未发布草稿
public class SelectDraftProgramActivity extends BaseUploadActivity implements DraftProgramItemView.DraftItemListener, NetworkListener2, UploadStorage.UploadListener
{
    private long userId;
    private long radioId;
    /**
     * Group id read from account storage key 10; 0 or less means there is no group, so programs
     * are neither shown nor loaded.
     */
    private long draftProgramId;
    private DraftListAdapter adapter;
    /**
     * noMoreData and loadingMore gate loadMore: the first stops paging for this screen, and the
     * second blocks a new request while one is pending.
     */
    private boolean noMoreData;
    private boolean loadingMore;
    private Header header;
    private SwipeLoadListView listView;
    private GroupDataScene programListRequest;
    /**
     * Package-visible for SelectDraftProgramPublishTask; only a result for this exact scene is
     * handled.
     */
    AudioRadioContributedScene publishRequest;

    public static Intent createIntent(Context context, long radioId)
    {
        IntentBuilder builder = new IntentBuilder(context, SelectDraftProgramActivity.class);
        if (radioId > 0)
        {
            builder.putLong("radio_id", radioId);
        }
        return builder.intent;
    }

    private void publishProgram(long fileId, long jockeyId, long uploadId)
    {
        // Both callers pass radioId as jockeyId, and uploadId is 0 when a program is published
        // directly.
        publishRequest = new AudioRadioContributedScene(fileId, jockeyId, uploadId);
        LizhiCore.getNetSceneQueue().send(publishRequest);
        showProgressDialog("", true, new SelectDraftProgramPublishTask(this));
    }

    //刷新数据
    private void refreshList()
    {
        // The list is rebuilt from storage rather than patched: first this user's uploads, then
        // the group's programs when a group id exists.
        List<Upload> uploadList = LizhiCore.getAccountStorage().uploadStorage.listByJockey(userId);
        adapter.uploads.clear();
        if (uploadList.size() > 0)
        {
            adapter.uploads.addAll(uploadList);
        }
        adapter.notifyDataSetChanged();
        if (draftProgramId > 0)
        {
            List<Program> programList = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(draftProgramId, false);
            adapter.setPrograms(programList);
        }
        adapter.notifyDataSetChanged();
    }

    final void loadMore()
    {
        if (noMoreData)
        {
            return;
        }

        if (loadingMore)
        {
            return;
        }

        // The flag is set before the group check, so with no group id it stays true and every
        // later call returns early.
        loadingMore = true;

        if (draftProgramId <= 0)
        {
            return;
        }

        // Only the latest page request is kept, and onSceneEnd ignores results for older ones.
        programListRequest = new GroupDataScene(draftProgramId, 10, null, 1, draftProgramId);
        LizhiCore.getNetSceneQueue().send(programListRequest);
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
    {
        Logger.error("SelectDraftProgramActivity end errType=%s,errCode=%s", errType, errCode);
        super.onSceneEnd(errType, errCode, errMsg, scene);
        if (scene == null)
        {
            return;
        }

        switch (scene.getCmdId())
        {
            case 55:
            {
                boolean success = ((errType == 0 || errType == 4) && errCode < 247);
                if (success)
                {
                    GroupDataScene req = (GroupDataScene) scene;
                    // A result for a replaced request or for another group leaves through break,
                    // which skips the reset of loadingMore below.
                    if (programListRequest != req)
                    {
                        break;
                    }

                    ResponseReaderEcho resp = (ResponseReaderEcho) (req.packet.getResponse());
                    FmListRequest requestBody = (FmListRequest) req.packet.getRequest();
                    if (requestBody.id != draftProgramId)
                    {
                        break;
                    }

                    // A response without a type leaves noMoreData unchanged but still runs the
                    // list updates below.
                    if (resp.response != null && resp.response.hasType())
                    {
                        switch (resp.response.type)
                        {
                            case 0:
                            {
                                // Type 0 with size 1 ends paging, while size 0 leaves noMoreData
                                // false so that scrolling can load again. The programs are read
                                // from storage, not from the response.
                                noMoreData = (resp.response.size == 1);
                                List<Program> programList = LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(draftProgramId, false);
                                adapter.setPrograms(programList);
                                break;
                            }

                            default:
                                noMoreData = true;
                                break;
                        }
                    }
                }
                else
                {
                    // A failed page stops paging for this screen and shows a network error toast.
                    noMoreData = true;
                    ToastUtils.showNetworkError(this, false, errType, errCode, scene);
                }

                if (adapter.getCount() == 0)
                {
                    listView.setEmptyView(findViewById(R.id.contributie_list_empty_text));
                }
                // Runs on both success and failure; loadingMore is cleared last so the next scroll
                // may request again.
                listView.finishLoadMore();
                if (noMoreData)
                {
                    listView.setCanLoadMore(false);
                }
                loadingMore = false;
                break;
            }

            case 69:
            {
                if (publishRequest != scene)
                {
                    return;
                }

                dismissProgressDialog();

                boolean success = ((errType == 0 || errType == 4) && errCode < 247);
                if (!success)
                {
                    navigateWithCallback(errType, true, errCode, scene);
                    return;
                }

                IdUserTimeRequest req = (IdUserTimeRequest) publishRequest.request.getRequest();
                // Only results for this activity's radio are handled: the request's userId must
                // equal radioId.
                if (req.userId != radioId)
                {
                    return;
                }

                AudioRadioContributedResponse resp = (AudioRadioContributedResponse) publishRequest.request.getResponse();
                if (resp.response == null || !resp.response.hasTime())
                {
                    return;
                }

                // time 0 shows the has-drafted toast, and 1 opens the confirm dialog with the
                // request's time and id. Values 2 and 3 are only logged, and others are ignored.
                switch (resp.response.time)
                {
                    case 00000000:
                        ToastUtils.showToast(this, getResources().getString(R.string.select_draft_program_has_drafted_toast));
                        break;
                    case 00000001:
                        DraftConfirmDialogHelper.show(this, radioId, req.time, req.id, false);
                        break;
                    case 00000002:
                        Logger.debug("no such audio!");
                        break;
                    case 00000003:
                        Logger.debug("no such radio!");
                        break;
                }
            }
        }
    }

    @Override
    public final void onProgramDraftClick(long fileId)
    {
        // A program draft is published with upload id 0.
        publishProgram(fileId, radioId, 0);
    }

    @Override
    public final void onUploadDraftClick(long uploadId)
    {
        Upload upload = LizhiCore.getAccountStorage().uploadStorage.findById(uploadId);
        if (upload == null)
        {
            return;
        }

        // An upload with no program id sends no request and opens the confirm dialog with its
        // upload id and program 0.
        if (upload.programId == 0)
        {
            DraftConfirmDialogHelper.show(this, radioId, uploadId, 0, false);
        }
        else
        {
            publishProgram(upload.programId, radioId, uploadId);
        }
    }

    @Override
    public final boolean isDrafted(long uploadId)
    {
        // Answers from DraftContributionCache whether this upload and radioId pair has already
        // been contributed.
        return DraftContributionCache.hasContribution(uploadId, radioId);
    }

    @Override
    public final void onUploadsChanged()
    {
        // Called by upload storage once onCreate has registered this activity, and rebuilds the
        // whole list.
        refreshList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
        // Without a uid there is no user for listByJockey, so the screen closes before any layout
        // is set.
        if (!accountStorage.hasUid())
        {
            finish();
            return;
        }

        // 0 when the intent has no radio_id, because createIntent leaves out ids of 0 or less.
        radioId = getIntent().getLongExtra("radio_id", 0);
        userId = accountStorage.getUid();
        draftProgramId = accountStorage.get(10, Long.valueOf(0L)).longValue();
        setBaseLayout(R.layout.activity_select_draft_program, false);

        header = (Header) findViewById(R.id.header);
        listView = (SwipeLoadListView) findViewById(R.id.select_draft_program_listview);
        listView.setOnScrollListener(new SelectDraftProgramScrollListener(this));
        header.setLeftButtonOnClickListener(new SelectDraftProgramBackListener(this));
        adapter = new DraftListAdapter(this, this);
        listView.setAdapter(adapter);

        // refreshList shows stored data at once, and loadMore then requests the group's next page.
        refreshList();

        loadMore();
        LizhiCore.getNetSceneQueue().addSceneListener(55, this);
        LizhiCore.getNetSceneQueue().addSceneListener(69, this);
        LizhiCore.getAccountStorage().uploadStorage.addListener(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes everything registered in onCreate, plus any notification observers tied to this
        // context.
        LizhiCore.getNetSceneQueue().removeSceneListener(55, this);
        LizhiCore.getNetSceneQueue().removeSceneListener(69, this);
        LizhiCore.getAccountStorage().uploadStorage.removeListener(this);
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
    }
}
