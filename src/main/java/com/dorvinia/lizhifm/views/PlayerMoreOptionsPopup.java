/*
 * Builds the player's "more" popup from the program currently playing and handles each chosen
 * option by its id. The constructor picks the options: one profile entry for the user's own view,
 * otherwise radio, program and history entries, plus comment, like, download, share and collect
 * entries when the playlist type and radio allow them. It then always reveals the volume bar and
 * makes the window taller. onItemClick dismisses the popup, reads the current program again, and
 * either opens an activity, starts a download, collect or like action, or asks for login through
 * LoginFlowActivity.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.activities.fm.PlayHistoryListActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ProgramActions;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

import java.util.ArrayList;
import java.util.List;

public final class PlayerMoreOptionsPopup extends MoreOptionsPopup implements MoreOptionsPopup.OnOptionClickListener {

    /** 正在看用户的id **/
    private long takeUserId;

    /**
     * isSelf chooses the profile-only list, and argUserId is the user whose profile option 5
     * opens.
     */
    public PlayerMoreOptionsPopup(BaseActivity baseActivity, boolean isSelf, long argUserId) {
        super(baseActivity);
        // The popup is its own option listener, so clicks arrive at onItemClick below through
        // ItemClickWrapper.
        this.setItemClickListener(this);
        takeUserId = argUserId;
        List<PopupOption> optionList = new ArrayList();
        Program program = PlayListManager.getPlayList().getCurrentProgram();
        if (program != null) {
            if (isSelf) {
                optionList.add(new PopupOption(5, R.drawable.more_option_profile_btn_selector, baseActivity.getString(R.string.player_more_option_goto_profile)));
            } else {
                boolean showLikeOrCommentButton;
    
                // Playlist types 1, 4 and 5 never get the comment, like, download, share or
                // collect options.
                if (program == null || PlayListManager.getPlayList().getType() == 1
                        || PlayListManager.getPlayList().getType() == 4 || PlayListManager.getPlayList().getType() == 5) {
                    showLikeOrCommentButton = false;
                } else {
                    showLikeOrCommentButton = true;
                }
    
                Radio2 radio = LizhiCore.getAccountStorage().radioStore.getRadio(program.radioId);
                // Those options also require the radio to be in the local store. If the radio has
                // flag8, they additionally require a logged-in uid equal to program.sequence.
                if (showLikeOrCommentButton && radio != null && (!radio.hasFlag8() || (LizhiCore.getAccountStorage().accountStorage.hasUid() && LizhiCore.getAccountStorage().accountStorage.getUid() == program.sequence))) {
                    showLikeOrCommentButton = true;
                } else {
                    showLikeOrCommentButton = false;
                }
    
                AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
                // Resulting order: 0 radio, 1 program, 7 comment, 4 history, 6 like, 2 download, 8
                // share, 3 collect. That gives 8 options when the extras are allowed and 3 (0, 1,
                // 4) otherwise.
                optionList.add(new PopupOption(0, R.drawable.more_option_nj_btn_selector, baseActivity.getString(R.string.player_more_option_goto_radio)));
                optionList.add(new PopupOption(1, R.drawable.more_option_program_btn_selector, baseActivity.getString(R.string.player_more_option_goto_program)));
                if (showLikeOrCommentButton) {
                    // The comment entry's text includes the program's comment count, formatted by
                    // FormatUtils.formatCompactNumber.
                    optionList.add(new PopupOption(7, R.drawable.more_option_comment_btn_selector, baseActivity.getString(R.string.player_more_option_comment, FormatUtils.formatCompactNumber(program.comments))));
                }
                optionList.add(new PopupOption(4, R.drawable.more_option_history_btn_selector, baseActivity.getString(R.string.player_more_option_history)));
                if (showLikeOrCommentButton) {
                    // The like entry shows the cancel-like text and icon only for a logged-in user
                    // whose like of this program is recorded.
                    if (accountStorage.hasUid() && LizhiCore.getAccountStorage().laudStore.isLauded(accountStorage.getUid(), program.programId)) {
                        optionList.add(new PopupOption(6, R.drawable.more_option_lauded_btn_selector, baseActivity.getString(R.string.player_more_option_cancel_laud)));
                    } else {
                        optionList.add(new PopupOption(6, R.drawable.more_option_unlaud_btn_selector, baseActivity.getString(R.string.player_more_option_laud)));
                    }
                    Download download = LizhiCore.getAccountStorage().downloadStore.getDownload(program.programId);
                    if (!accountStorage.hasUid() || download == null) {
                        PopupOption option = new PopupOption(2, R.drawable.more_option_download_btn_selector,
                                                             baseActivity.getString(R.string.player_more_option_download));
                        if (program.hasImageTextFlag()) {
                            option.alpha = 0.2f;
                        } else {
                            option.alpha = 1.0f;
                        }
                        optionList.add(option);
                    } else {
                        optionList.add(new PopupOption(2, R.drawable.popup_btn_download_d, baseActivity.getString(R.string.player_more_option_downloaded)));
                    }
                    optionList.add(new PopupOption(8, R.drawable.more_option_share_btn_selector, baseActivity.getString(R.string.player_more_option_share)));
                    // As with likes, the collect entry shows the cancel-collect text only when the
                    // logged-in user has already collected the program.
                    if (accountStorage.hasUid() && LizhiCore.getAccountStorage().collectProgramDao.containsProgram(accountStorage.getUid(), program.programId)) {
                        optionList.add(new PopupOption(3, R.drawable.more_option_heart_s_btn_selector, baseActivity.getString(R.string.player_more_option_cancel_collect)));
                    } else {
                        optionList.add(new PopupOption(3, R.drawable.more_option_heart_btn_selector, baseActivity.getString(R.string.player_more_option_collect)));
                    }
                }
            }
            // With 3 options setOptions takes 130 dp off the 357 dp height. With 8 options the
            // full height is kept.
            this.setOptions(optionList);
        } else {
            // With no current program the popup is dismissed before it is shown and gets no
            // options, so it keeps its default size.
            this.dismiss();
        }
        // This runs after setOptions, so the extra 56 dp is added to the size computed there, for
        // example 357 − 130 + 56 = 283 dp with 3 options.
        View rlVolumnSeekBar = getContentView().findViewById(R.id.volumn_seekbar);
        if (rlVolumnSeekBar.getVisibility() != View.VISIBLE) {
            rlVolumnSeekBar.setVisibility(View.VISIBLE);
            getContentView().findViewById(R.id.more_options_divider1).setVisibility(View.VISIBLE);
            setHeight(getHeight() + DisplayUtils.dpToPx(baseActivity, 56.0f));
        }
    }

    @Override
    public final void onItemClick(Context context, PopupOption popupOption) {
        // Dismissing first lets the dismiss listener see itemClicked as true, because
        // ItemClickWrapper sets the flag before calling this method.
        dismiss();
        AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
        // The program is read again at click time, so the action applies to whatever is playing
        // now. With no program every option is ignored.
        Program argProgram = PlayListManager.getPlayList().getCurrentProgram();
        if (argProgram != null) {
            switch (popupOption.id) {
                case 0:// 进入电台
                    this.activity.startActivity(FMInfoActivity.createIntent(this.activity,
                                                                            argProgram.radioId,
                                                                            FMInfoActivity.navSourceBanner,
                                                                            null));
                    Analytics.onEvent(activity, "EVENT_FM_PLAYER_MORE_CHECK_RADIO");
                    break;
                case 1:// 进入节目详情
                    this.activity.startActivity(ProgramInfoActivity.newIntent(this.activity, 0, argProgram.programId, argProgram.radioId,
                                                                              false, 3, 0, ""));
                    Analytics.onEvent(activity, "EVENT_FM_PLAYER_MORE_CHECK_PROGRAM");
                    break;
                case 2:// 下载节目
                    if (accountStorage.hasUid()) {
                        if (argProgram.hasImageTextFlag()) {
                            ToastUtils.show(activity, activity.getString(R.string.program_copy_right_tips));
                        } else {
                            // An existing download record shows a toast and breaks out early, so
                            // this path skips the download analytics event.
                            if (LizhiCore.getAccountStorage().downloadStore.getDownload(argProgram.programId) != null) {
                                ToastUtils.show(activity, activity.getString(R.string.program_is_downloaded));
                                break;
                            }
                            ProgramActions.downloadProgram(activity, argProgram, null);
                        }
                    } else if (this.activity instanceof LoginFlowActivity) {
                        ((LoginFlowActivity) this.activity).startLogin();
                    }
                    Analytics.onEvent(activity, "EVENT_FM_PLAYER_MORE_DOWNLOAD");
                    break;
                case 3:// 收藏
                    Analytics.onEvent(activity, "EVENT_FM_PLAYER_MORE_COLLECT");
                    if (accountStorage.hasUid()) {
                        List<Long> programIds = new ArrayList<Long>();
                        long programId = PlayListManager.getPlayList().getCurrentProgram().programId;
                        programIds.add(programId);
                        // The last argument is 0 when the program is already collected and 1
                        // otherwise, and the toast shown matches each case.
                        if (LizhiCore.getAccountStorage().collectProgramDao.containsProgram(accountStorage.getUid(), programId)) {
                            ProgramActions.collectRadio(activity, programIds, 0);
                            ToastUtils.show(activity, activity.getResources().getString(R.string.remove_collect_program_success));
                        } else {
                            ToastUtils.show(activity, activity.getResources().getString(R.string.collect_program_success));
                            ProgramActions.collectRadio(activity, programIds, 1);
                        }
                    } else if (this.activity instanceof LoginFlowActivity) {
                        ((LoginFlowActivity) this.activity).startLogin();
                    }
                    break;
                case 4:// 历史播放列表
                    this.activity.startActivity(PlayHistoryListActivity.createIntent(this.activity));
                    Analytics.onEvent(activity, "EVENT_PLAY_HISTORY");
                    break;
                case 5:
                    // takeUserId comes from the constructor, not from the current program.
                    this.activity.startActivity(UserProfileActivity.newIntent(activity, takeUserId));
                    break;
                case 6: // 赞
                    AccountStorage store = LizhiCore.getAccountStorage().store;
                    Analytics.onEvent(activity, "EVENT_FM_PLAYER_LAUD");
                    // A missing store or a store with no uid counts as not logged in.
                    if (store == null || !store.hasUid()) {
                        if (this.activity instanceof LoginFlowActivity) {
                            ((LoginFlowActivity) this.activity).startLogin();
                        }
                    } else if (LizhiCore.getAccountStorage().laudStore.isLauded(store.getUid(), argProgram.programId)) {
                        // Both branches store the program in programStore if it is absent before
                        // queuing the network scene.
                        if (LizhiCore.getAccountStorage().programStore.getProgram(argProgram.programId) == null) {
                            LizhiCore.getAccountStorage().programStore.saveProgram(argProgram);
                        }
                        // An existing like queues a MomentLaudScene and reports that the like was
                        // removed.
                        MomentLaudScene laud = new MomentLaudScene(argProgram.programId, 0L);
                        LizhiCore.getNetSceneQueue().doScene(laud);
                        ToastUtils.show(activity, activity.getResources().getString(R.string.unlaud_program_success));
                    } else {
                        if (LizhiCore.getAccountStorage().programStore.getProgram(argProgram.programId) == null) {
                            LizhiCore.getAccountStorage().programStore.saveProgram(argProgram);
                        }

                        // No existing like queues a RadioFavoriteScene and reports that the like
                        // succeeded.
                        RadioFavoriteScene lauded = new RadioFavoriteScene(argProgram.programId, 0L);
                        LizhiCore.getNetSceneQueue().doScene(lauded);
                        ToastUtils.show(activity, activity.getResources().getString(R.string.laud_program_success));
                    }
                    break;
                case 7:// 评论
                    this.activity.startActivity(GeneralCommentsActivity.newIntent(this.activity, argProgram.programId, false, false, true));
                    Analytics.onEvent(activity, "EVENT_FM_PLAYER_PROGRAM_COMMENT");
                    break;
                case 8:// 分享
                    ProgramActions.shareProgram(activity, argProgram.programId, false);
                    Analytics.onEvent(activity, "EVENT_PUBLIC_PODCAST_PLAY_CONTROL_SHARE_PROGRAM");
                    break;
            }
        }
    }
}
