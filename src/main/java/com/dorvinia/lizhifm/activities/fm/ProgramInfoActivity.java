/*
 * Shows one program's detail screen. onCreate reads the program id and display options from the
 * launching Intent, passes the same values as arguments to a ProgramInfoFragment, and wires a
 * header whose right button opens a more-options popup. Choices from that popup come back through
 * onOptionSelected, which opens other screens, shows dialogs or hands collect requests to
 * ProgramActions. Network results for scene ops 58, 64, 145 and 146 return through onSceneEnd and
 * mostly end in toasts. These listeners and the ActivityStack entry are added in onCreate and
 * removed in onDestroy, so both methods must stay in step.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.stat.agent.StatAgent;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.ActivityStack;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.drafts.SelectDraftPodcastActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.ProgramInfoFragment;
import com.dorvinia.lizhifm.activities.message.ChatActivity;
import com.dorvinia.lizhifm.activities.sns.SendFeedActivity;
import com.dorvinia.lizhifm.dialogs.DraftConfirmDialogHelper;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;
import com.dorvinia.lizhifm.network.response.ResponseReaderMike;
import com.dorvinia.lizhifm.network.response.ResponseReaderCastle;
import com.dorvinia.lizhifm.network.response.ResponseUnlaudProgram;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.network.scene.RadioSimilarityScene;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ProgramActions;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.QrCodePopupWindow;
import com.dorvinia.lizhifm.views.ResourceMoreOptionsPopup;

import java.util.ArrayList;
import java.util.List;

public class ProgramInfoActivity extends LoginFlowActivity implements NetworkListener2, ResourceMoreOptionsPopup.OnOptionSelectedListener {

    /*
  *  播放的ID
  */
    public long programId;
    /**
     * 当前播放列表的ID
     */
    public long groupId;

    /**
     * Forwarded to the fragment as mIsReverse and written in onSaveInstanceState; otherwise this
     * class only logs it.
     */
    public boolean isReverse;

    /**
     * Holds the scene most recently queued by requestProgramInfo; onSceneEnd handles its result
     * through the scene it is passed, under op 64.
     */
    private RadioSimilarityScene programInfoScene;

    // 播放模式
    public int type;
    /**
     * Found in onCreate; setHeaderAlpha and showProgramTitle need it assigned first, so neither
     * can run before onCreate.
     */
    public Header header;

    /**
     * Read from the Intent with playSource defaulting to 100 and subSource to 0, then forwarded to
     * the fragment; subType stays null when no sub_type extra was given.
     */
    private int playSource;
    private int subSource;
    private String subType;

    /**
     * Built in onCreate with this activity as its listener, so every option picked in it lands in
     * onOptionSelected.
     */
    public ResourceMoreOptionsPopup moreOptionsDialog;

    /**
     * Passes isReverse false, both sources 0 and an empty subType, so the sub_type extra is
     * skipped; play_source is still put as 0, so onCreate reads 0 rather than its default of 100.
     */
    public static Intent newIntent(Context context, int type, long programId, long groupId) {
        return newIntent(context, type, programId, groupId, false, 0, 0, "");
    }

    /**
     * isReverse 表示节目是否按逆序排列
     */
    public static Intent newIntent(Context context, int type, long programId, long groupId, boolean isReverse, int playSource, int subSource, String subType) {
        Intent intent = new Intent(context, ProgramInfoActivity.class);
        // Ids are only stored when positive; a missing kProgramId reads back as 0 in onCreate,
        // which then finishes the activity.
        if (programId > 0) {
            intent.putExtra("kProgramId", programId);
        }
        if (groupId > 0) {
            intent.putExtra("kGroupId", groupId);
        }
        intent.putExtra("kIsReverse", isReverse);
        intent.putExtra("kType", type);
        intent.putExtra("play_source", playSource);
        intent.putExtra("sub_source", subSource);
        // A null or empty subType leaves the extra absent, so onCreate gets null for it.
        if (!FormatUtils.isNullOrEmpty(subType))
            intent.putExtra("sub_type", subType);
        return intent;
    }

    /**
     * Returns 0 when the program is not in local storage; requestProgramInfo treats 0 as no radio
     * and skips its request.
     */
    final long getRadioId() {
        Program p = LizhiCore.getStorage().programStorage.getProgram(programId);
        return p != null ? p.radioId : 0;
    }

    final boolean isOwnRadio() {
        AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
        // Own radio means a logged-in session whose account value under key 10 (defaulting to 0)
        // equals this program's radio id.
        return accountStorage.hasSession() && accountStorage.getValue(10, Long.valueOf(0L)).longValue() == getRadioId();
    }

    // 收藏
    private void collection() {
        // The stat event is recorded before the session check, so it also counts taps that only
        // lead to login.
        AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
        StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_PROGRAM_INFO_MORE_COLLECT");
        if (!accountStorage.hasSession()) {
            startLogin();
            return;
        }
        if (programId > 0) {
            // collectRadio takes a list, so the single id is wrapped; the server reply comes back
            // later as op 58 in onSceneEnd.
            List<Long> programIds = new ArrayList<>();
            programIds.add(programId);
            ProgramActions.collectRadio(ProgramInfoActivity.this, programIds, Radio.MODE_ON);
        }
    }

    // 取消收藏
    private void cancelCollection() {
        // Same flow as collection with MODE_OFF and no stat event; its reply also arrives as op
        // 58, where request.type selects the removal toast.
        AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
        if (!accountStorage.hasSession()) {
            startLogin();
            return;
        }
        if (programId > 0) {
            List<Long> programIds = new ArrayList<>();
            programIds.add(programId);
            ProgramActions.collectRadio(ProgramInfoActivity.this, programIds, Radio.MODE_OFF);
        }
    }

    @Override
    public final void onOptionSelected(int option) {
        Logger.error("ProgramInfoActivity onMoreOptionClick = %s,mProgramId=%s", option, programId);
        // Dismissed first so the popup is closed even when a case returns early to start login.
        moreOptionsDialog.dismiss();
        // May be null when the program is not cached; only the view-radio, report and QR cases
        // check it.
        final Program program = LizhiCore.getStorage().programStorage.getProgram(programId);
        AccountStorage accountStorage = LizhiCore.getStorage().accountStorage;
        switch (option) {
            case 10: // 收藏
                collection();
                break;
            case 11: // 取消收藏
                cancelCollection();
                break;
            case 2: { // 投稿
                StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_PROGRAM_MORE_CONTRIBUTE");
                // Request code 11 is handled in onActivityResult, which reads the chosen radio and
                // program and opens the draft confirm dialog.
                startActivityForResult(SelectDraftPodcastActivity.createIntent(ProgramInfoActivity.this, 0, programId), 11);
                break;
            }
            case 3: { // 编辑
                StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_PROGRAM_MORE_EDIT");
                // Request code 100 finishes this screen when the edit screen returns RESULT_OK.
                startActivityForResult(UpdateProgramActivity.createIntent(ProgramInfoActivity.this, programId), 100);
                break;
            }
            case 4: { // 查看电台
                if (null != program) {
                    ProgramInfoActivity.this.startActivity(FMInfoActivity.createIntent(ProgramInfoActivity.this, program.radioId));
                    StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_PROGRAM_INFO_MORE_CHECK_RADIO");
                }
                break;
            }
            case 5: { // 评论
                StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_OTHER_RADIO_COMMENT");
                // Stays 0 when no target is found, in which case nothing happens after the login
                // check.
                long userId = 0;
                // For the user's own radio the target is the first related id of kind 1 for the
                // current uid; otherwise it is the chat group stored under the program's radio id.
                if (isOwnRadio()) {
                    long radioId = LizhiCore.getStorage().accountStorage.getUid();
                    long[] ownerIds = LizhiCore.getStorage().relativeStorage.getSnsIdsOf(radioId, new int[]{1});
                    if (ownerIds != null && ownerIds.length > 0) {
                        userId = ownerIds[0];
                    }
                } else {
                    ChatGroup group = LizhiCore.getStorage().chatGroupStorage.getSnsById(getRadioId());
                    if (null != group) {
                        userId = group.id;
                    }
                }
                // Login is checked only after the lookup; without a session the method returns
                // before the break.
                if (!accountStorage.hasSession()) {
                    startLogin();
                    return;
                }
                if (userId > 0) {
                    // 8 表示已被禁止评论
                    if (!(LizhiCore.getStorage().relativeStorage.getRole(accountStorage.getUid(), userId) == 8)) {
                        // Request code 9 has no case in onActivityResult, so the result of this
                        // screen is dropped here.
                        startActivityForResult(SendFeedActivity.newIntent(this, userId, programId), 9);
                    } else {
                        showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                    }
                }
                break;
            }
            case 7: { // 私信
                StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_OTHER_RADIO_CHAT");
                if (!LizhiCore.getStorage().accountStorage.hasSession()) {
                    startLogin();
                    return;
                }
                // Messages go to the first listener id of the cached Radio2, and only if that user
                // is also cached; a missing radio, empty list or missing user ends with no
                // feedback.
                Radio2 radio = LizhiCore.getStorage().radioStorage.getRadio(getRadioId());
                if (radio != null && radio.listenerIds != null && radio.listenerIds.size() > 0) {
                    long userId = radio.listenerIds.get(0);
                    UserInfo userInfo = LizhiCore.getStorage().userStorage.getUser(userId);
                    if (userInfo != null) {
                        startActivity(new Intent(ChatActivity.createIntent(this, userInfo.id)));
                    }
                }
                break;
            }
            case 8: { // 举报
                StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_OTHER_RADIO_FEEDBACK");
                if (program != null) {
                    // The confirm dialog is given a ProgramInfoFavoriteRunnable built from this
                    // activity and the cached program.
                    showConfirmDialog(getString(R.string.denounce_program_title), getString(R.string.denounce_program_message), new ProgramInfoFavoriteRunnable(this, program));
                }
                break;
            }
            case 1: { // 二维码
                StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_RADIO_RCODE");
                if (program != null) {
                    StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_RADIO_COLLECT");
                    if (program != null) {
                        // The popup gets the program's share URL and name and is centred over the
                        // content root.
                        QrCodePopupWindow popupWindow = new QrCodePopupWindow(ProgramInfoActivity.this, program.shareUrl, program.name, 10);
                        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                    }
                }
                break;
            }

            case 6: { // 分享
                // Works from programId alone, so sharing does not need the program to be cached
                // here.
                ProgramActions.shareProgram(this, programId, false);
                break;
            }
        }
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Logged at error level for every scene end, including ops this screen does not handle.
        Logger.error("ProgramInfoActivity end errType=%s,errCode=%s,scene=%s", errType, errCode, scene);
        if (scene != null) {
            switch (scene.getOp()) {
                case 58: // 批量收藏
                    // The progress dialog is dismissed for op 58 before the result is checked, so
                    // it closes on failure too.
                    dismissProgressDialog();
                    BatchCollectScene batchScene = (BatchCollectScene) scene;
                    // Each op counts as success when errType is 0 or 4 and errCode is below 247;
                    // e.g. errType 4 with errCode 246 is still read as a response, while errCode
                    // 247 goes to openWithCallback.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        // The result code maps to toasts: 0 picks collect or remove by the
                        // request's type, 1 means the id does not exist, 2 means the collect limit
                        // was hit; any other value shows nothing.
                        MessageProtos2.LongListMessage response = ((ResponseReaderCollect) batchScene.request.getResponse()).response;
                        IdListTypeRequest request = (IdListTypeRequest) batchScene.request.getRequest();
                        if (response != null && response.hasValue()) {
                            int result = response.value;
                            switch (result) {
                                case 0:
                                    if (request.type == Radio.MODE_ON) {
                                        ToastUtils.showToast(this, getResources().getString(R.string.collect_program_success));
                                    } else if (request.type == Radio.MODE_OFF) {
                                        ToastUtils.showToast(this, getResources().getString(R.string.remove_collect_program_success));
                                    }
                                    break;
                                case 1:
                                    ToastUtils.showToast(this, getResources().getString(R.string.program_id_not_exist));
                                    break;
                                case 2:
                                    ToastUtils.showToast(this, getResources().getString(R.string.collect_program_max));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                    break;
                case 64:
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        // Failures of op 64 show an error toast instead of going through
                        // openWithCallback as the other ops do.
                        ResponseReaderCastle response = ((ResponseReaderCastle) ((RadioSimilarityScene) scene).request.getResponse());
                        MessageProtos2.ItemList2 itemList2 = response.response;
                        if (itemList2 != null && itemList2.hasTotal()) {
                            int total = itemList2.total;
                        }
                    } else {
                        ToastUtils.showErrorToast(this, errType, errCode, scene);
                    }
                    break;
                case 145: { // 点赞节目
                    // Status 0 shows the laud success toast and 1 the missing-id toast; a response
                    // without a status shows nothing.
                    RadioFavoriteScene favoriteScene = (RadioFavoriteScene) scene;
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        Messages.Status response = ((ResponseReaderMike) favoriteScene.request.getResponse()).response;
                        if (response != null && response.hasStatus()) {
                            switch (response.status) {
                                case 0:
                                    ToastUtils.showToast(this, getResources().getString(R.string.laud_program_success));
                                    break;
                                case 1:
                                    ToastUtils.showToast(this, getResources().getString(R.string.program_id_not_exist));
                                    break;

                                default:
                                    break;
                            }
                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                }
                break;
                case 146: { // 取消点赞节目
                    // This op reads its reply from netRequest rather than request, and the result
                    // code is carried in the receipt's sequence field.
                    MomentLaudScene laudScene = (MomentLaudScene) scene;
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        Messages.Receipt response = ((ResponseUnlaudProgram) laudScene.netRequest.getResponse()).response;
                        if (response != null && response.hasSequence()) {
                            switch (response.sequence) {
                                case 0:
                                    ToastUtils.showToast(this, getResources().getString(R.string.unlaud_program_success));
                                    break;
                                case 1:
                                    ToastUtils.showToast(this, getResources().getString(R.string.program_id_not_exist));
                                    break;

                                default:
                                    break;
                            }
                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Range 0 to 255; onCreate passes 0 so the header starts fully transparent.
     */
    public final void setHeaderAlpha(int /* Range(0, 255) */ alpha) {
        Drawable background = header.getBackground();
        background.setAlpha(alpha);
    }

    /**
     * Leaves the header title unchanged when the program is not cached.
     */
    public final void showProgramTitle() {
        Program program = LizhiCore.getStorage().programStorage.getProgram(programId);
        if (null != program) {
            header.setTitle(program.name);
        }
    }

    /**
     * Only queued when a radio id is known; the reply is handled as op 64, whose listener onCreate
     * registers after this call.
     */
    public final void requestProgramInfo() {
        long radioId = getRadioId();
        if (radioId > 0) {
            programInfoScene = new RadioSimilarityScene(radioId);
            LizhiCore.getSceneQueue().addScene(programInfoScene);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                if (null != data) {
                    // Both extras default to 0 when the returning screen did not set them.
                    long selectRadioId = data.getLongExtra("select_radio_id", 0);
                    long selectProgramId = data.getLongExtra("program_id", 0);
                    DraftConfirmDialogHelper.show(this, selectRadioId, 0, selectProgramId, true);
                }
                break;
            case 100: {
                if (resultCode == RESULT_OK) {
                    // Finishing on a successful edit also runs onDestroy, which removes the scene
                    // listeners.
                    finish();
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_info);
        // finish does not stop onCreate, so with programId 0 the rest of setup still runs before
        // the activity closes.
        programId = getIntent().getLongExtra("kProgramId", 0);
        if (programId == 0) {
            finish();
        }
        groupId = getIntent().getLongExtra("kGroupId", 0);
        this.isReverse = getIntent().getBooleanExtra("kIsReverse", false);
        type = getIntent().getIntExtra("kType", 0);

        playSource = getIntent().getIntExtra("play_source", 100);
        subSource = getIntent().getIntExtra("sub_source", 0);
        subType = getIntent().getStringExtra("sub_type");

        header = ((Header) findViewById(R.id.header));
        // Starts transparent; any later change has to go through setHeaderAlpha.
        setHeaderAlpha(0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //noinspection ConstantConditions,ConstantConditions
        ProgramInfoFragment frgament = (ProgramInfoFragment) supportFragmentManager.findFragmentByTag("program_frgament_" + programId);
        if (null == frgament) {
            frgament = new ProgramInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("mProgramId", programId);
            bundle.putLong("mGroupId", groupId);
            bundle.putBoolean("mIsReverse", isReverse);
            bundle.putInt("mType", type);
            bundle.putInt("play_source", playSource);
            bundle.putInt("sub_source", subSource);
            if (!FormatUtils.isNullOrEmpty(subType))
                bundle.putString("sub_type", subType);
            // commitAllowingStateLoss lets the add proceed even after state has been saved, at the
            // cost of that transaction possibly not being restored.
            frgament.setArguments(bundle);
            //noinspection ConstantConditions,ConstantConditions
            supportFragmentManager.beginTransaction().add(R.id.program_info_fragment_layout, frgament, "program_frgament_" + programId).show(frgament).commitAllowingStateLoss();
        }
        // Created after the fragment so option handling is ready before the header's right button
        // can open it.
        moreOptionsDialog = new ResourceMoreOptionsPopup(this, this);
        header.setLeftBtnTextColor(R.color.color_ffffff);
        header.setRightBtnTextColor(R.color.color_ffffff);
        // The header's left and right buttons get listener objects built with this activity.
        header.setLeftButtonOnClickListener(new ProgramInfoCloseListener(this));
        header.setRightButtonOnClickListener(new ProgramInfoMoreClickListener(this));

        // Both calls depend on the cached Program, so with no local copy the title stays unset and
        // no request is queued.
        showProgramTitle();
        requestProgramInfo();

        // Each op added here is removed in onDestroy; adding one without its removal would leave
        // this activity registered after it is destroyed.
        LizhiCore.getSceneQueue().addSceneListener(58, this);
        LizhiCore.getSceneQueue().addSceneListener(145, this);
        LizhiCore.getSceneQueue().addSceneListener(146, this);
        LizhiCore.getSceneQueue().addSceneListener(64, this);
        // Keyed by hashCode, so onDestroy can find and remove this entry.
        ActivityStack.getInstance().activities.put(String.valueOf(this.hashCode()), this);
        Logger.debug("ProgramInfoActivity mProgramId=%s,mGroupId=%s,mIsReverse=%s,mType=%s  , playSource = %s, subSource = %s, subType = %s", programId, groupId, isReverse, type, playSource, subSource, subType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears notification observers tied to this context, including any the fragment
        // registered.
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        LizhiCore.getSceneQueue().removeSceneListener(58, this);
        LizhiCore.getSceneQueue().removeSceneListener(145, this);
        LizhiCore.getSceneQueue().removeSceneListener(146, this);
        LizhiCore.getSceneQueue().removeSceneListener(64, this);
        // If another unfinished activity sits under the same hash-code key, that activity is
        // finished as well.
        Activity activity = ActivityStack.getInstance().activities.remove(String.valueOf(this.hashCode()));
        if (activity != null && activity != this && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fired on every resume, so returning from a child screen counts as another exposure.
        StatAgent.onEvent(ProgramInfoActivity.this, "EVENT_PROGRAM_INFO_EXPOSURE");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads these values from the Intent, which the system re-delivers on
        // re-creation, rather than from savedInstanceState.
        outState.putLong("kProgramId", programId);
        outState.putLong("kGroupId", groupId);
        outState.putBoolean("kIsReverse", isReverse);
        outState.putInt("kType", type);
    }
}
