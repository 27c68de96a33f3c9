/*
 * Shows one radio's detail screen. The screen has a collapsing header with a blurred cover
 * background, the host's name, and a follow or community button, above a four-tab pager of
 * fragments. onCreate reads the radio id and navigation extras, fills the header from cached
 * storage, registers for notifications and for several network op codes, then sends its requests.
 * onSceneEnd dispatches each finished scene by op code, matches it to the request this screen
 * sent, and refreshes the header or fragments from storage. Static helpers send subscribe,
 * unsubscribe or join requests behind a spinner that onSceneEnd hides. Listeners are dropped in
 * onPause when finishing, otherwise in onDestroy.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.j.a.a_2;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.drafts.SelectDraftProgramActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.AlbumFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.FMProgramListFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.RadioIntroFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.SimilarityRadiosFragment;
import com.dorvinia.lizhifm.activities.message.ChatActivity;
import com.dorvinia.lizhifm.activities.podcast.PodcastActivity;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.dialogs.SimilarRadioDialog;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdOnlyRequest2;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.AddFavoritesResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.response.ResponseReaderLima;
import com.dorvinia.lizhifm.network.response.ResponseReaderWhiskey;
import com.dorvinia.lizhifm.network.response.ResponseReaderBrook;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.response.ResponseReaderBishop;
import com.dorvinia.lizhifm.network.scene.AddFavoritesScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.RadioSimilarityScene;
import com.dorvinia.lizhifm.network.scene.RemoveFavoritesScene;
import com.dorvinia.lizhifm.network.scene.RequestLabelClassScene;
import com.dorvinia.lizhifm.network.scene.RequestLiveListScene;
import com.dorvinia.lizhifm.network.scene.RequestOpenSnsScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.SyncProtos;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.content.RadioShareContent;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ProgramActions;
import com.dorvinia.lizhifm.util.ShortcutHelper;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.bitmap.BitmapProcessor;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.FmMoreMenu;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;
import com.dorvinia.lizhifm.views.QrCodePopupWindow;
import com.dorvinia.lizhifm.views.LZViews.LizhiToolbar;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;
import com.dorvinia.lizhifm.views.tablayout.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements four callback roles. onSelected serves the similar-radio dialog, onNotification and
 * getObserverContext serve the notification center, onSceneEnd serves the network queue, and
 * onItemClick serves the more-options popup.
 */
public class FMInfoActivity extends LoginFlowActivity
        implements SimilarRadioDialog.RadioSelectListener, NotificationObserver, NetworkListener2,
        MoreOptionsPopup.OnOptionClickListener {
    /**
     * Navigation source codes are carried in the "navSource" extra and forwarded to the program
     * list fragment and the favorite event JSON; createIntent stores a code only when it is above
     * zero.
     */
    public static int navSourceHome = 1;
    public static int navSourceSearch = 2;
    public static int navSourceRecommend = 3;
    public static int navSourceFriend = 5;
    public static int navSourceTopic = 6;
    public static int navSourceCategory = 7;
    public static int navSourceBanner = 8;
    public static int navSourceNotice = 9;
    public static int navSourcePush = 10;
    public static int navSourceShare = 11;
    public static int navSourceOther = 12;
    /**
     * Used when a caller gives no source, and as onCreate's fallback when the extra is absent.
     */
    public static int defaultNavSource = 100;
    /**
     * Shared across all instances of this screen. onCreate resets it to null, and the op 52 branch
     * replaces it with the latest subscriber list.
     */
    public static List<UserInfo> subscriberList = null;
    /**
     * Stays 0 when the intent has no "kRadioId"; onCreate finishes the screen for any value of 0
     * or less, so later code can assume a positive id.
     */
    long radioId = 0;
    /**
     * Stays 0 until fillHeader finds a cached chat group for this radio, so fragments built in
     * onCreate receive 0.
     */
    long snsId = 0;
    int navSource = defaultNavSource;
    /**
     * May be null after onCreate, because createIntent omits the extra when navType is empty.
     */
    String navType = "";
    boolean isLoading;
    /**
     * Original cover URL last handed to the image loader in fillHeader.
     */
    String mediaUrl;
    /**
     * The three request fields keep the scene last sent, so onSceneEnd can ignore results of the
     * same op sent by other screens or by an earlier tap.
     */
    AddFavoritesScene subscribeRequest;
    RemoveFavoritesScene unsubscribeRequest;
    RequestOpenSnsScene snsJoinRequest;
    /**
     * Owned by this screen: applyBlurBackground recycles the previous bitmap only after the new
     * one is on the header.
     */
    Bitmap blurBackground;
    RelativeLayout headerLayout;
    LizhiToolbar toolbar;
    ViewPager viewPager;
    ImageView radioIcon;
    /**
     * Dismissed at the start of onItemClick when it is still showing.
     */
    FmMoreMenu loadingDialog;
    /**
     * Set from the "myfm" extra. When true, the follow button acts as a community entry button and
     * the header never shows the card.
     */
    boolean isMyRadio;
    private AppBarLayout appBarLayout;
    private LinearLayout headerBigLayout;
    private LinearLayout headerTitleLayout;
    private UserIconHollowImageView headerUserIcon;
    private TextView headerNameText;
    private TextView radioNameText;
    private LinearLayout followLayout;
    private TextView followText;
    private TextView followNumText;
    /**
     * Written only by updateFollowState; option 6 in onItemClick uses it to decide whether drafts
     * may be opened.
     */
    private boolean isSubscribed;
    private RelativeLayout cardLayout;
    private TextView memberNumText;
    private TextView cardNumText;
    private TextView enterCommunityText;
    private ImageView enterCommunityImage;
    private AVLoadingIndicatorView progressBar;
    /**
     * Current header height in dp. Because it starts at 374, a first setHeaderHeight(374, true)
     * returns early and leaves the card visibility as inflated.
     */
    private int headerHeightDp = 374;
    private GroupInfoScene groupInfoRequest;
    private RequestLiveListScene radioUsersRequest;
    /**
     * Tab 0. Its adapter supplies the RadioIntroView header that onSceneEnd fills with labels,
     * fans and the radio id.
     */
    private RadioIntroFragment radioListFragment;
    /**
     * Tab 1, the one the pager opens on. The op 54 branch asks it to refresh and send its
     * follow-up requests.
     */
    private FMProgramListFragment radioInfoFragment;
    private AlbumFragment radioFeedFragment;
    private SimilarityRadiosFragment radioMemberFragment;
    private RequestLabelClassScene radioWaveRequest;
    float density = 1.0F;
    int collapsedHeight = 164;
    /**
     * Added to the app bar in onCreate and removed in onPause when the screen is finishing.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener = new FMInfoOffsetChangedListener(this);

    /**
     * Receives the cover image that fillHeader requests for mediaUrl.
     */
    ImageLoadListener radioWaveListener = new FMInfoImageLoadListener(this);
    /**
     * The click listeners below are attached in onCreate: back and more go on the toolbar buttons,
     * community on both the text and the image, follow on the follow layout, and host on the title
     * layout.
     */
    private View.OnClickListener backClickListener = new FMInfoBackClickListener(this);
    private View.OnClickListener moreClickListener = new FMInfoShareClickListener(this);
    private View.OnClickListener communityClickListener = new FMInfoActionClickListener(this);
    private View.OnClickListener followClickListener = new FMInfoFollowClickListener(this);
    private View.OnClickListener titleClickListener = new FMInfoHostClickListener(this);

    /**
     * Shorthand with the default source and an empty navType, so no "navType" extra is written.
     */
    public static Intent createIntent(Context context, long radioId) {
        return createIntent(context, radioId, defaultNavSource, "");
    }

    /**
     * Marks the radio as the user's own only when an account uid exists and radioId equals the
     * long stored under key 10 of the account storage (0 when missing).
     */
    public static Intent createIntent(Context context, long radioId, int navSource, String navType) {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        boolean isMyRadio = false;
        if (accountStorage.hasUid() && radioId == accountStorage.get(10, 0L)) {
            isMyRadio = true;
        }
        return createIntent(context, radioId, navSource, navType, isMyRadio);
    }

    /**
     * When the cached radio has flag 8 set and at least one listener id, this returns a
     * PodcastActivity intent for the first listener, and the navigation extras are dropped.
     * Otherwise "kRadioId" is written only for ids above 0, "navSource" only for values above 0,
     * and "navType" only when it is non-empty, while "myfm" is always written. onCreate falls back
     * to 0, 100, null and false.
     */
    public static Intent createIntent(Context context, long radioId, int navSource, String navType, boolean isMyRadio) {
        Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (radio2 != null && radio2.listenerIds != null && radio2.listenerIds.size() > 0 && radio2.hasFlag8()) {
            return PodcastActivity.createIntent(context, radioId, radio2.listenerIds.get(0));
        }
        IntentBuilder builder = new IntentBuilder(context, FMInfoActivity.class);
        if (radioId > 0) {
            builder.putLong("kRadioId", radioId);
        }
        if (navSource > 0) {
            builder.putInt("navSource", navSource);
        }
        if (!FormatUtils.isNullOrEmpty(navType)) {
            builder.putString("navType", navType);
        }
        builder.putBoolean("myfm", isMyRadio);
        return builder.intent;
    }

    // Scales the cover down, darkens and blurs it, then uses it as the header background.
    static void applyBlurBackground(FMInfoActivity activity, Bitmap bitmap) {
        // Scales the cover so that its width becomes 160 px and the aspect ratio is kept. For
        // example, a 640x480 cover gives a scale of 0.25 and becomes 160x120. The copy to RGB_565
        // is mutable, which the Canvas below needs in order to draw onto it.
        float scale = 160.0F / bitmap.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                (int) (scale * bitmap.getHeight()), true).copy(Bitmap.Config.RGB_565, true);
        // Fills the whole bitmap with a tint at alpha 102 out of 255, about 40% coverage, before
        // blurring.
        new Canvas(scaled).drawARGB(102, 66, 60, 53);
        // The old bitmap is held so it can be recycled only after the header shows the new one;
        // recycling it first would leave the view drawing a recycled bitmap.
        Bitmap oldBackground = activity.blurBackground;
        activity.blurBackground = new BitmapProcessor(scaled).blur(10);
        // The scaled copy is recycled right after blurring, so this code relies on blur returning
        // a separate bitmap.
        if (scaled != null && !scaled.isRecycled()) {
            scaled.recycle();
        }
        // When blur yields null, the header keeps its old background and the old bitmap is not
        // recycled.
        if (activity.blurBackground != null) {
            activity.headerLayout.setBackgroundDrawable(
                    new BitmapDrawable(activity.getResources(), activity.blurBackground));
            if (oldBackground != null && !oldBackground.isRecycled()) {
                oldBackground.recycle();
            }
        }
    }

    /**
     * Returns early when the height is unchanged, so the card visibility only changes together
     * with a height change. The dp value is converted to pixels for the layout params, and
     * fallback params are created when the view has none yet.
     */
    private void setHeaderHeight(int heightDp, boolean isVisibleCard) {
        if (headerHeightDp == heightDp) {
            return;
        }
        headerHeightDp = heightDp;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerBigLayout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        params.height = DisplayUtils.dpToPx(this, headerHeightDp);
        headerBigLayout.setLayoutParams(params);
        cardLayout.setVisibility(isVisibleCard ? View.VISIBLE : View.GONE);
    }

    /**
     * The label and background depend on whether the logged-in user has this radio among the
     * favorites in local storage; a logged-out user always sees the unsubscribed state. When
     * radioFollowCountFromServer is true, the count argument is ignored and reread from the cached
     * radio's listeners, or 0 if the radio is not cached. For example, updateFollowState(0, true)
     * shows the stored count.
     */
    private void updateFollowState(int radioFollowCount, boolean radioFollowCountFromServer) {
        if (LizhiCore.getAccountStorage().accountStorage.hasUid() && LizhiCore.getAccountStorage().favoriteRadioStorage
                .exists(LizhiCore.getAccountStorage().accountStorage.getUid(), radioId, false)) {
            followText.setText(R.string.fmradio_subs_title);
            followLayout.setBackgroundResource(R.drawable.fm_info_mycommunity_layout_bg);
            isSubscribed = true;
        } else {
            followText.setText(R.string.fmradio_detail_subs);
            followLayout.setBackgroundResource(R.drawable.fm_info_follow_layout_bg);
            isSubscribed = false;
        }
        if (radioFollowCountFromServer) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            radioFollowCount = radio != null ? radio.listeners : 0;
        }
        followNumText.setText(
                String.format(getString(R.string.fmradio_subs_num), FormatUtils.formatCompactNumber(radioFollowCount)));
    }

    /**
     * Reads only local storage and sends no request, apart from the cover image load. It does
     * nothing for a non-positive radioId. onCreate calls it, as do the op 54 result with code 0
     * and a successful edit result in op 128.
     */
    private void fillHeader() {

        if (radioId > 0) {
            ChatGroup group = LizhiCore.getAccountStorage().chatGroupStorage.getSnsByRadioId(radioId);
            // Own radios, and radios without a cached group holding a positive id, get a 318 dp
            // header without the card; every other case gets 374 dp with the card shown.
            if (isMyRadio || group == null || group.id <= 0) {
                setHeaderHeight(318, false);
            } else {
                setHeaderHeight(374, true);
            }
            // Any cached group overwrites snsId and the member and feed counts, even one whose id
            // is not positive.
            if (group != null) {
                snsId = group.id;
                memberNumText.setText(String.format(getString(R.string.other_podcast_member), FormatUtils.formatCompactNumber(group.memberCount)));
                cardNumText.setText(String.format(getString(R.string.other_podcast_feed), FormatUtils.formatCompactNumber(group.maxMembers)));
            }
            Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);

            if (radio2 != null) {
                // Failures while starting the cover load are logged and skipped, so the name and
                // host fields below are still filled.
                try {
                    if (radio2.cover != null && radio2.cover.original != null) {
                        mediaUrl = radio2.cover.original.url;
                        ImageLoader.getInstance().loadImage(mediaUrl, (ImageSize) null, radioWaveListener);
                    }
                } catch (Exception e) {
                    Logger.exception(e);
                }
                // The same wave-plus-name text goes to both the header and the collapsed toolbar
                // title.
                String name =
                        getString(R.string.fmradio_detail_wave_name, radio2.waveband, radio2.name);
                radioNameText.setText(name);
                toolbar.setRadioWaveName(name);
                // The first listener id is treated as the host. setUser receives whatever the user
                // storage returns, which can be null when the user is not cached, whereas the name
                // text is updated only for a non-null name.
                if (radio2.listenerIds != null && !radio2.listenerIds.isEmpty()) {
                    UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(radio2.listenerIds.get(0));
                    if (userInfo != null && userInfo.name != null) {
                        headerNameText.setText(userInfo.name);
                    }
                    headerUserIcon.setUser(userInfo);
                }
            }
            // Own radios show the community label with no count; other radios show the follow
            // state with the cached listener count.
            if (isMyRadio) {
                updateSnsButton();
            } else {
                updateFollowState(radio2 != null ? radio2.listeners : 0, false);
            }

        }
    }

    /**
     * The label depends only on whether a chat group for this radio is cached. The count text is
     * cleared so the button shows one line.
     */
    private void updateSnsButton() {

        ChatGroup group = LizhiCore.getAccountStorage().chatGroupStorage.getSnsByRadioId(radioId);
        if (group != null) {
            followText.setText(R.string.fmradio_enter_sns);
        } else {
            followText.setText(R.string.fmradio_apply_sns);
        }
        followNumText.setText("");
    }

    /**
     * INVISIBLE rather than GONE keeps the button's size while the spinner shows. requestJoinSns
     * and toggleSubscribe call this, and hideLoading in onSceneEnd reverses it.
     */
    final void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        followText.setVisibility(View.INVISIBLE);
        followNumText.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        followText.setVisibility(View.VISIBLE);
        followNumText.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a group info request for this radio; the reply is handled in the op 54 branch of
     * onSceneEnd. onCreate calls this, and so does the "delete_my_program" notification.
     */
    private void loadRadioDetail() {


        if (radioId > 0) {
            groupInfoRequest = new GroupInfoScene(radioId, null);
            LizhiCore.getNetSceneQueue().send(groupInfoRequest);
        }
    }

    /**
     * For a logged-in user, nothing happens until snsId is positive; a role of 8 for that user in
     * the group shows a dialog instead of opening. Logged-out users go straight to the SNS home,
     * even with snsId still 0.
     */
    static void enterSnsHome(FMInfoActivity activity) {
        AccountStorage accountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (accountStorage.hasUid()) {
            if (activity.snsId > 0) {
                long uid = accountStorage.getUid();
                if (LizhiCore.getAccountStorage().snsUserStorage.getRole(uid, activity.snsId) == 8) {
                    activity.showMessageDialog(activity.getString(R.string.tips),
                            activity.getString(R.string.send_comment_ban_notice));
                } else {
                    activity.startActivity(SNSHomeActivity.createIntent(activity, activity.snsId, activity.radioId));
                }
            }
        } else {
            activity.startActivity(SNSHomeActivity.createIntent(activity, activity.snsId, activity.radioId));
        }
    }

    /**
     * Opens the first SNS id for which the user holds role 1, or passes 0 when there is none.
     */
    static void openMySnsHome(FMInfoActivity activity) {
        long uid = LizhiCore.getAccountStorage().accountStorage.getUid();
        long[] snsIds = LizhiCore.getAccountStorage().snsUserStorage.getSnsIdsOf(uid, new int[]{1});
        if (snsIds != null && snsIds.length > 0 && snsIds[0] > 0) {
            activity.startActivity(SNSHomeActivity.createIntent(activity, snsIds[0], activity.radioId));
        } else {
            activity.startActivity(SNSHomeActivity.createIntent(activity, 0L, activity.radioId));
        }
    }

    /**
     * The spinner stays until onSceneEnd sees this exact scene under op 208.
     */
    static void requestJoinSns(FMInfoActivity activity) {
        activity.showLoading();
        activity.snsJoinRequest = new RequestOpenSnsScene(activity.radioId);
        LizhiCore.getNetSceneQueue().send(activity.snsJoinRequest);
    }

    /**
     * Chooses remove or add from the local favorite state, then records an event whose last
     * argument is 1 for removal and 0 for adding. Without a logged-in account, no request is sent
     * and the login flow starts.
     */
    static void toggleSubscribe(FMInfoActivity activity) {
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            activity.showLoading();
            if (LizhiCore.getAccountStorage().favoriteRadioStorage.isFavorite(activity.radioId)) {
                activity.unsubscribeRequest = new RemoveFavoritesScene(activity.radioId);
                LizhiCore.getNetSceneQueue().send(activity.unsubscribeRequest);
                a_2.a(activity, "EVENT_FAVORITE_SOURCE",
                        EventJsonUtils.buildFavoriteJson(activity.radioId, activity.navSource, activity.navType, 1));
            } else {
                activity.subscribeRequest = new AddFavoritesScene(activity.radioId);
                LizhiCore.getNetSceneQueue().send(activity.subscribeRequest);
                a_2.a(activity, "EVENT_FAVORITE_SOURCE",
                        EventJsonUtils.buildFavoriteJson(activity.radioId, activity.navSource, activity.navType, 0));
            }
        } else {
            a_2.c(activity, "EVENT_RADIO_SUBSCRIBE_LOGOUT");
            activity.startLogin();
        }
    }

    /**
     * Results arriving after onDestroy are dropped, because onDestroy nulls appBarLayout. Across
     * the branches, success means errType 0 or 4 together with errCode below 247; failures are
     * handed to the inherited openWithCallback.
     */
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.error("FMInfoActivity end errType=%s,errCode=%s", errType, errCode);
        if (scene == null || appBarLayout == null) {
            return;
        }
        switch (scene.getOp()) {
            case 208:
                // Only this screen's own join request is handled; another screen's op 208 result
                // leaves the spinner untouched.
                if (scene == snsJoinRequest) {
                    hideLoading();
                    if ((errType == 0 || errType == 4)
                            && errCode < 247) {
                        ResponseReaderWhiskey resp = (ResponseReaderWhiskey) ((RequestOpenSnsScene) scene).packet.getResponse();
                        com.dorvinia.lizhifm.proto.ExtensionMessages.SimpleRecord resp2 = resp.response;
                        // The lowest bit of bitField0 must be set before number is read. Values 2
                        // and 1 show a dialog with the server text, or a default text when it is
                        // empty; 0 refreshes the button; other values do nothing.
                        if (resp2 != null && (resp2.bitField0 & 1) == 1) {
                            switch (resp2.number) {
                                case 2:
                                    // 发送了申请
                                    LoadingDialog.createAndShow(FMInfoActivity.this,
                                            getResources().getString(R.string.tips),
                                            FormatUtils.isNullOrEmpty(resp2.getName()) ? getResources()
                                            .getString(R.string.sns_join_notice) : resp2.getName());
                                    break;
                                case 1:
                                    // 当前电台没有播客
                                    LoadingDialog.createAndShow(FMInfoActivity.this,
                                            getResources().getString(R.string.tips),
                                            FormatUtils.isNullOrEmpty(resp2.getName()) ? getResources()
                                            .getString(R.string.sns_join_notice_no_radio)
                                            : resp2.getName());
                                    break;
                                case 0:
                                    updateSnsButton();
                                    break;
                            }
                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                }
                break;
            // This branch does not compare the scene with radioWaveRequest, so any op 75 result is
            // handled. pageNum 0 binds the cached radio's extra labels onto the intro header;
            // other page numbers do nothing.
            case 75:
                if ((errType == 0 || errType == 4) && errCode < 247) {
                    ResponseReaderLima questionResp =
                            (ResponseReaderLima) ((RequestLabelClassScene) scene).packet.getResponse();
                    com.dorvinia.lizhifm.proto.MessageProtos2.PlaylistResponse questioneResp =
                            questionResp.response;
                    if (questioneResp != null && questioneResp.hasPageNum()) {
                        switch (questioneResp.pageNum) {
                            case 0:
                                if (radioListFragment != null && radioListFragment.adapter != null) {
                                    // getRadioView can return null before the intro list has built
                                    // its header, hence the checks.
                                    RadioIntroView headerView = radioListFragment.adapter.getRadioView();
                                    if (headerView != null) {
                                        Radio2 radio = LizhiCore.getAccountStorage().radioStorage
                                                .getRadio(headerView.radioId);
                                        if (radio != null) {
                                            headerView.bindLabel(radio.extra);
                                        }
                                    }
                                }
                                break;
                            case 1:
                            default:
                                break;
                        }
                    }
                } else {
                    openWithCallback(errType, errCode, scene);
                }
                break;
            // Only results of radioUsersRequest are used, and this branch reads the response
            // without checking errType or errCode.
            case 52: {
                RequestLiveListScene scene1 = (RequestLiveListScene) scene;
                if (scene1 == radioUsersRequest) {
                    ResponseReaderBrook resp1 = (ResponseReaderBrook) scene1.packet.getResponse();
                    com.dorvinia.lizhifm.proto.MessageProtos2.ItemList resp = resp1.response;
                    if (resp != null && resp.hasType()) {
                        switch (resp.type) {
                            case 0:
                                // Subscribers data received.
                                List<UserInfo> subscribers = new ArrayList<>();
                                if (resp.getItemsCount() > 0) {
                                    List<ProtoMessages2.Item2> items = resp.items;
                                    for (int i = 0; i < items.size(); i++) {
                                        UserInfo userInfo = new UserInfo();
                                        userInfo.fromProto(items.get(i));
                                        subscribers.add(userInfo);
                                    }
                                }
                                // The list is published first and then reversed in place, so the
                                // static field holds the reversed order too. The reversal only
                                // happens when the intro fragment exists. For example, items A, B,
                                // C reach bindFans as C, B, A.
                                FMInfoActivity.subscriberList = subscribers;
                                if (radioListFragment != null) {
                                    Collections.reverse(subscribers);
                                    if (radioListFragment.adapter != null) {
                                        RadioIntroView headerView = radioListFragment.adapter.getRadioView();
                                        if (headerView != null) {
                                            headerView.bindFans(subscribers);
                                        }
                                    }
                                }

                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            break;
            // Matched by the request's radio id, not by scene identity, so any group info reply
            // for this radio refreshes the screen. Code 0 refreshes the header, the intro view and
            // the program list; code 1 refreshes only the program list.
            case 54: {
                if ((errType == 0 || errType == 4) && errCode < 247) {
                    GroupInfoScene groupInfoScene = (GroupInfoScene) scene;
                    ResponseReaderFoxtrot resp = (ResponseReaderFoxtrot) groupInfoScene.packet.getResponse();
                    com.dorvinia.lizhifm.proto.MessageProtos2.ProfileInfo profileInfo = resp.response;
                    FmPageRequest pageReq = (FmPageRequest) groupInfoScene.packet.getRequest();
                    if (pageReq.id == radioId && profileInfo != null && profileInfo.hasCode()) {
                        switch (profileInfo.code) {
                            case 0:
                                fillHeader();

                                if (radioListFragment != null && radioListFragment.adapter != null) {
                                    RadioIntroView headerView = radioListFragment.adapter.getRadioView();
                                    if (headerView != null) {
                                        headerView.setRadioId(radioListFragment.radioId);
                                    }
                                }
                                if (radioInfoFragment != null) {
                                    radioInfoFragment.refreshAdapter();
                                    radioInfoFragment.sendRadioLiveScene();
                                    radioInfoFragment.sendWeMediaAdScene();
                                }
                                Logger.debug("yks refreshFragmentView");
                                break;
                            case 1:
                                if (radioInfoFragment != null) {
                                    radioInfoFragment.refreshAdapter();
                                    radioInfoFragment.sendRadioLiveScene();
                                    radioInfoFragment.sendWeMediaAdScene();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            break;
            // hideLoading runs for every add-favorites result, even ones this screen did not send.
            // Rcode 0 or 2 rereads the count and shows the similar-radio dialog with this screen
            // as its selection listener, rcode 3 shows the limit toast, and any other rcode shows
            // the failure toast.
            case 42: {
                hideLoading();
                AddFavoritesScene subscribeScene = (AddFavoritesScene) scene;
                if ((errType == 0 || errType == 4) && errCode < 247) {
                    AddFavoritesResponse resp = (AddFavoritesResponse) subscribeScene.request.getResponse();
                    IdOnlyRequest2 addFavReq = (IdOnlyRequest2) subscribeScene.request.getRequest();
                    com.dorvinia.lizhifm.proto.MessageProtos2.ItemListPacket addFavResp = resp.response;
                    if (addFavReq.id == radioId && addFavResp != null && addFavResp.hasRcode()
                            && subscribeRequest == subscribeScene) {
                        switch (addFavResp.rcode) {
                            case 0:
                            case 2:
                                updateFollowState(0, true);
                                SimilarRadioDialog.getInstance().show(FMInfoActivity.this, radioId, this);
                                break;
                            case 3:
                                ToastUtils.showToast(this, getString(R.string.subscribe_max_title));
                                break;
                            default:
                                ToastUtils.showToast(this, getString(R.string.subscribe_fail_title));
                                break;
                        }
                    }
                } else {
                    openWithCallback(errType, errCode, scene);
                }
            }
            break;
            // A result for another radio is ignored except for hiding the spinner, and the
            // identity check against unsubscribeRequest comes after the rcode check. Rcodes 0 and
            // 2 are handled the same way.
            case 43: {
                hideLoading();
                RemoveFavoritesScene scene2 = (RemoveFavoritesScene) scene;
                long id = scene2.radioId;
                if (id == radioId) {
                    if ((errType == 0 || errType == 4)
                            && errCode < 247) {
                        ResponseReaderBishop resp = (ResponseReaderBishop) scene2.task.getResponse();
                        com.dorvinia.lizhifm.proto.MessageProtos2.IntValueMessage delFavResp = resp.response;
                        if (delFavResp != null && delFavResp.hasRcode()) {
                            if (unsubscribeRequest == scene2) {
                                Logger.info("FMInfoActivity  remove favorites Rcode : " + delFavResp.rcode);
                                switch (delFavResp.rcode) {
                                    case 0:
                                        updateFollowState(0, true);
                                        ToastUtils.showToast(this,
                                                getString(R.string.subscribe_cancel_success_title));
                                        break;
                                    case 2:
                                        updateFollowState(0, true);
                                        ToastUtils.showToast(this,
                                                getString(R.string.subscribe_cancel_success_title));
                                        break;
                                    default:
                                        ToastUtils.showToast(this,
                                                getString(R.string.subScribe_cancel_fail_title));
                                        break;
                                }
                            }
                        }
                    } else {
                        openWithCallback(errType, errCode, scene);
                    }
                }
            }
            break;
            // Walks every snapshot item and handles only sequence 45 payloads as edit results.
            // Rcode 0 refreshes the header from storage and shows a toast, rcode 1 shows a cover
            // error dialog, and other rcodes do nothing.
            case 128: {
                DraftListScene scene1 = (DraftListScene) scene;
                if ((errType == 0 || errType == 4) && errCode < 247) {
                    if (scene1.reqResp != null) {
                        Messages2.Snapshot resp = ((ResponseReaderUniform) scene1.reqResp.getResponse()).response;
                        if (resp != null && resp.getItemsCount() > 0) {
                            for (int i = 0; i < resp.getItemsCount(); i++) {
                                ProtoMessages2.SequenceRef data = resp.getItems(i);
                                byte[] payload = null;
                                if (data.hasPayload()) {
                                    payload = data.payload.toByteArray();
                                }
                                switch (data.sequence) {
                                    case 45:
                                        try {
                                            // The progress dialog is dismissed before parsing, so
                                            // it closes even when parsing throws and the exception
                                            // is only logged.
                                            dismissProgressDialog();
                                            SyncProtos.EditRadioResult result = SyncProtos.EditRadioResult.parseFrom(payload);
                                            switch (result.rcode) {
                                                case 0:
                                                    // 成功修改 FM
                                                    fillHeader();
                                                    ToastUtils.show(FMInfoActivity.this,
                                                            getString(R.string.mypodcast_update_success));
                                                    break;
                                                case 1:
                                                    showMessageDialog(getString(R.string.edit_fm_op_fail_title),
                                                            getString(R.string.edit_fm_fail_cover_invalid_msg));
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            Logger.exception(e);
                                        }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * The popup is dismissed before the null check, so a null option still closes it. Option ids
     * map to: 2 chat with the host, 3 share, 4 add a shortcut, 5 QR code, 6 drafts, 1 edit the
     * user's own radio.
     */
    @Override
    public final void onItemClick(Context cxt, MoreOptionsPopup.PopupOption option) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (option == null) {
            return;
        }
        if (option.id == 2) {
            if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                // Chat opens only when the radio is cached and has listener ids.
                if (radio != null && radio.listenerIds != null && radio.listenerIds.size() > 0) {
                    startActivity(new Intent(ChatActivity
                            .createIntent(FMInfoActivity.this, radio.listenerIds.get(0))));
                }
            } else {
                startLogin();
            }
        } else if (option.id == 3) {
            if (radioId > 0) {
                Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                if (radio2 != null) {
                    a_2.c(FMInfoActivity.this,
                            "EVENT_SHARE_RADIO");
                    ProgramActions.shareToChannel(FMInfoActivity.this,
                            new RadioShareContent(FMInfoActivity.this, radio2));
                }
            }
            // This event is recorded even when nothing was shared because the radio was not
            // cached.
            a_2.c(FMInfoActivity.this,
                    "EVENT_RADIO_MORE_SHARE");
        } else if (option.id == 4) {
            ShortcutHelper.addShortcut(this, radioId, true);
        } else if (option.id == 5) {
            Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (radio2 != null) {
                // The QR popup is built from the cached radio's extraText and name and centred on
                // the content view.
                new QrCodePopupWindow(this, radio2.extraText, radio2.name, 0)
                        .showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            }
        } else if (option.id == 6) {
            if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
                // isSubscribed keeps the last value set by updateFollowState and is false until
                // that runs, so an own radio that never ran it gets the tooltip.
                if (isSubscribed) {
                    startActivity(SelectDraftProgramActivity.createIntent(this, radioId));
                } else {
                    LoadingDialog.createAndShow(this,
                            getResources().getString(R.string.tips), getResources()
                            .getString(R.string.fmradio_detail_drafts_no_subscribe_tooptip));
                }
            }
            else{
                startLogin();
            }
        } else if (option.id == 1) {
            AccountStorage at = LizhiCore.getAccountStorage().accountStorage;
            if (at.hasUid()) {
                // Account value 18 equal to 1 only shows a status toast; any other value opens the
                // editor.
                int fmStatus = at.get(18, 0);
                if (fmStatus == 1) {
                    ToastUtils.show(FMInfoActivity.this,
                            getResources().getString(R.string.my_radio_status_audit));
                }
                else {
                    startActivity(EditFMActivity.createIntent(FMInfoActivity.this));
                }
            }
            else{
                startLogin();
            }

        }
    }

    @Override
    public final void onNotification(String key, Object value) {
        if ("notifiLoginOk".equals(key) || "notifiLogOutOk".equals(key)) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (radio == null) {
                return;
            }
            if ("notifiLoginOk".equals(key)) {
                // 登录成功需要判断登录用户是否为FM主 如果是则跳转到微台页面
                AccountStorage at = LizhiCore.getAccountStorage().accountStorage;
                if (radio.listenerIds != null && radio.listenerIds.size() > 0 && radio.listenerIds.get(0) == at
                        .getUid()) {
                    // finish comes first, so onPause sees isFinishing and removes this instance's
                    // listeners before the new screen registers its own.
                    finish();
                    // 跳转微台
                    startActivity(FMInfoActivity.createIntent(this, radio.id));
                    return;
                }

            }

        } else if ("delete_my_program".equals(key)) {
            loadRadioDetail();
            Logger.debug("yks NOTIFICATION_KEY_DELETE_MY_PROGRAM");
        }
    }

    @Override
    public final void onSelected(long id) {
        // Opens the radio picked in the similar-radio dialog with the share source.
        startActivity(createIntent(this, id, navSourceShare, null));
    }

    @Override
    public void finish() {
        // The custom exit animation has to be set after super.finish to replace the default
        // transition.
        Logger.debug("%s finish", getClass().getSimpleName());
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.scale_fade_out);
    }

    @Override
    public Context getObserverContext() {
        return this;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 with RESULT_OK opens the SNS home, using whatever snsId fillHeader
        // last set.
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            startActivity(SNSHomeActivity.createIntent(FMInfoActivity.this, snsId, radioId));
        }
    }

    /**
     * Order matters here. Extras are read first, views are bound before fillHeader touches them,
     * fragments are built while snsId is still 0, and listeners are registered before requests are
     * sent so no result is missed. An invalid radioId finishes the screen before anything is
     * registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fminfo);
        density = DisplayUtils.getDensity(this);
        radioId = getIntent().getLongExtra("kRadioId", 0);
        navSource = getIntent().getIntExtra("navSource", defaultNavSource);
        navType = getIntent().getStringExtra("navType");
        isMyRadio = getIntent().getBooleanExtra("myfm", false);
        subscriberList = null;

        if (radioId <= 0) {
            finish();
            return;
        }
        headerBigLayout = (LinearLayout) findViewById(R.id.fminfo_header_big_layout);
        headerLayout = (RelativeLayout) this.findViewById(R.id.fminfo_header_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (LizhiToolbar) findViewById(R.id.toolbar);
        headerTitleLayout = (LinearLayout) findViewById(R.id.fminfo_header_title_layout);
        headerUserIcon = (UserIconHollowImageView) findViewById(R.id.fminfo_header_ico_img);
        headerNameText = (TextView) findViewById(R.id.fminfo_header_name_tv);
        radioIcon = (ImageView) findViewById(R.id.fminfo_header_radio_ico_img);
        radioNameText = (TextView) findViewById(R.id.fminfo_header_radio_name_tv);
        followLayout = (LinearLayout) findViewById(R.id.fminfo_header_follow_layout);
        followText = (TextView) findViewById(R.id.fminfo_header_follow_tv);
        followNumText = (TextView) findViewById(R.id.fminfo_header_follow_num_tv);
        cardLayout = (RelativeLayout) findViewById(R.id.fminfo_card_layout);
        memberNumText = (TextView) findViewById(R.id.fminfo_header_member_num_tv);
        cardNumText = (TextView) findViewById(R.id.fminfo_header_card_num_tv);
        enterCommunityText = (TextView) findViewById(R.id.fminfo_header_enter_community_tv);
        enterCommunityImage = (ImageView) findViewById(R.id.fminfo_header_enter_community_img);
        progressBar = (AVLoadingIndicatorView) findViewById(R.id.fminfo_header_progress_bar);
        CollapsingToolbarLayout toolBarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        toolBarLayout.setTitle("");

        String[] navs = getResources().getStringArray(R.array.fm_info_navibar_items);
        FragmentManager fm = getSupportFragmentManager();
        // Fragments are first looked up by tab title so that restored instances are reused. New
        // ones get arguments only when created. snsId is still 0 here, because fillHeader
        // has not run yet.
        radioListFragment = (RadioIntroFragment) fm.findFragmentByTag(navs[0]);
        if (radioListFragment == null) {
            radioListFragment = new RadioIntroFragment();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putLong("radio_id", radioId);
            fragmentArgs.putLong("sns_id", snsId);
            radioListFragment.setArguments(fragmentArgs);
        }
        radioInfoFragment = (FMProgramListFragment) fm.findFragmentByTag(navs[1]);
        if (radioInfoFragment == null) {
            radioInfoFragment = new FMProgramListFragment();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putLong("radio_id", radioId);
            fragmentArgs.putBoolean("is_tell_my_radio", true);
            fragmentArgs.putInt("nav_source", navSource);
            fragmentArgs.putString("nav_type", navType);
            radioInfoFragment.setArguments(fragmentArgs);

        }
        radioFeedFragment = (AlbumFragment) fm.findFragmentByTag(navs[2]);
        if (radioFeedFragment == null) {
            radioFeedFragment = new AlbumFragment();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putLong("radio_id", radioId);
            fragmentArgs.putLong("sns_id", snsId);
            radioFeedFragment.setArguments(fragmentArgs);
        }
        radioMemberFragment = (SimilarityRadiosFragment) fm.findFragmentByTag(navs[3]);
        if (radioMemberFragment == null) {
            radioMemberFragment = new SimilarityRadiosFragment();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putLong("radio_id", radioId);
            radioMemberFragment.setArguments(fragmentArgs);
        }
        // Both flags are set on every create, so a restored fragment that already has an adapter
        // also follows the current isMyRadio.
        radioMemberFragment.useCache = isMyRadio;
        if (radioMemberFragment.adapter != null) {
            radioMemberFragment.adapter.isMyRadio = isMyRadio;
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabPagerAdapter adapter = new TabPagerAdapter(fm);
        adapter.addFragment(radioListFragment, navs[0]);
        adapter.addFragment(radioInfoFragment, navs[1]);
        adapter.addFragment(radioFeedFragment, navs[2]);
        adapter.addFragment(radioMemberFragment, navs[3]);
        // A limit of 4 keeps all four tabs alive, so onSceneEnd can reach fragment adapters on
        // tabs that are not shown.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);

        // Index 1 opens the pager on the program list tab.
        viewPager.setCurrentItem(1);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        // This is the listener that onPause removes when finishing.
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        tabLayout.setOnTabSelectedListener(new FMInfoTabSelectedListener(this));

        toolbar.backButton.setOnClickListener(backClickListener);
        toolbar.moreButton.setOnClickListener(moreClickListener);

        enterCommunityText.setOnClickListener(communityClickListener);
        enterCommunityImage.setOnClickListener(communityClickListener);

        followLayout.setOnClickListener(followClickListener);

        headerTitleLayout.setOnClickListener(titleClickListener);

        // Sets the background before fillHeader; for other people's radios, updateFollowState then
        // replaces it based on the favorite state.
        if (isMyRadio) {
            followLayout.setBackgroundResource(R.drawable.fm_info_mycommunity_layout_bg);
        } else {
            followLayout.setBackgroundResource(R.drawable.fm_info_follow_layout_bg);
        }

        // Fills from the cache first so stored data shows at once; the group info reply calls it
        // again with fresh data.
        fillHeader();

        // These observers are later removed together through removeObserversForContext in
        // removeListeners.
        LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);
        LizhiCore.getNotificationCenter().addObserver("delete_my_program", this);

        // The op codes registered here must match the list in removeListeners; otherwise this
        // activity keeps receiving results after it is gone.
        LizhiCore.getNetSceneQueue().addListener(208, this);
        LizhiCore.getNetSceneQueue().addListener(54, this);
        LizhiCore.getNetSceneQueue().addListener(55, this);
        LizhiCore.getNetSceneQueue().addListener(42, this);
        LizhiCore.getNetSceneQueue().addListener(43, this);
        LizhiCore.getNetSceneQueue().addListener(52, this);
        LizhiCore.getNetSceneQueue().addListener(75, this);
        LizhiCore.getNetSceneQueue().addListener(128, this);

        loadRadioDetail();
        if (radioId > 0) {
            if (radioUsersRequest != null) {
                LizhiCore.getNetSceneQueue().cancel(radioUsersRequest);
            }
            // Kept in radioUsersRequest so the op 52 branch can recognise its own reply.
            radioUsersRequest = new RequestLiveListScene(10, 0L, radioId);
            LizhiCore.getNetSceneQueue().send(radioUsersRequest);
        }
        if (radioId > 0) {
            RadioSimilarityScene radioSimilarityScene = new RadioSimilarityScene(radioId);
            LizhiCore.getNetSceneQueue().send(radioSimilarityScene);
        }
        // 从配置中读取initId如果没有初始化为0
        int inidId = LizhiCore.getConfig().get(49, 0);
        // Kept in radioWaveRequest, although the op 75 branch handles any matching result without
        // comparing it.
        radioWaveRequest = new RequestLabelClassScene(inidId);
        LizhiCore.getNetSceneQueue().send(radioWaveRequest);

        // The draft list is fetched only for the user's own radio; the op 128 branch reads edit
        // results from it.
        if (radioId > 0 && isMyRadio) {
            LizhiCore.getNetSceneQueue().send(new DraftListScene(3));
        }

        Logger.debug("yks radioId = %s  navType = %s navSource = %s", radioId, navType, navSource);
    }

    @Override
    protected void onDestroy() {
        // Nulling appBarLayout below makes onSceneEnd return at its first guard for any late
        // result.
        super.onDestroy();
        // A screen destroyed without finishing skipped the removals in onPause.
        if (!isFinishing()) {
            removeListeners();
        }
        if (appBarLayout != null) {
            appBarLayout = null;
        }
    }

    /**
     * Detaches this instance from the notification center by context and from every op code
     * registered in onCreate.
     */
    private void removeListeners() {
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        LizhiCore.getNetSceneQueue().removeListener(208, this);
        LizhiCore.getNetSceneQueue().removeListener(54, this);
        LizhiCore.getNetSceneQueue().removeListener(55, this);
        LizhiCore.getNetSceneQueue().removeListener(42, this);
        LizhiCore.getNetSceneQueue().removeListener(43, this);
        LizhiCore.getNetSceneQueue().removeListener(52, this);
        LizhiCore.getNetSceneQueue().removeListener(75, this);
        LizhiCore.getNetSceneQueue().removeListener(128, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            if (appBarLayout != null) {
                appBarLayout.removeOnOffsetChangedListener(offsetListener);
            }
            removeListeners();

            // cancel share callback
            ShareManager2.getManager().setCallback((ShareManager.ShareCallback) null);
            AccountStorage at = LizhiCore.getAccountStorage().accountStorage;
            if (at.hasUid()) {
                // For a favorited radio, its update count is reset for this user on exit, and
                // observers keyed by this radio are notified.
                if (LizhiCore.getAccountStorage().favoriteRadioStorage.isFavorite(radioId)) {
                    long uid = at.getUid();
                    LizhiCore.getAccountStorage().favoriteRadioStorage.resetUpdateCount(uid, radioId);
                    LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateFavorRadioKeyId(radioId), null);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Records an exposure event on every resume, including returns from other screens.
        super.onResume();
        a_2.c(FMInfoActivity.this, "EVENT_RADIO_EXPOSURE");
    }
}
