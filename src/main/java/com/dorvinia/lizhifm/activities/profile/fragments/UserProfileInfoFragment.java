/*
 * Shows one user's profile details: a radio card, sign text, linked social platforms, recent
 * subscriptions and joined groups. onCreate sends three or four network requests and registers for
 * their scene types and for three notification keys. onSceneEnd matches each result to the stored
 * request by identity, then hands the data to the matching view or asks momentFragment to refresh.
 * The radio card is filled from locally stored user and radio records, so updatePodcastInfo runs
 * on every resume and after a profile result; onDestroy removes everything onCreate registered.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMRadioListActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.activities.profile.views.BindedSocialPlatsView;
import com.dorvinia.lizhifm.activities.profile.views.UserJoinedSnssView;
import com.dorvinia.lizhifm.activities.profile.views.UserRecentSubscribesView;
import com.dorvinia.lizhifm.activities.sns.SNSListActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ListSyncResponse;
import com.dorvinia.lizhifm.network.response.RadioSyncResponse;
import com.dorvinia.lizhifm.network.response.UserGroupDataResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderJuliet;
import com.dorvinia.lizhifm.network.scene.ListSyncScene;
import com.dorvinia.lizhifm.network.scene.RadioSyncScene;
import com.dorvinia.lizhifm.network.scene.UserGroupDataScene;
import com.dorvinia.lizhifm.network.scene.UserSnsListScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.ProtoMessages2.PageInfo;
import com.dorvinia.lizhifm.proto.MessageProto2.DetailItem;
import com.dorvinia.lizhifm.proto.MessageProto2.ItemList;
import com.dorvinia.lizhifm.proto.MessageProto2.TagList;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.SnsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * user's info
 */
public final class UserProfileInfoFragment extends BaseFragment implements
        UserJoinedSnssView.JoinedSnsListener, UserRecentSubscribesView.RecentSubscribesListener,
        NotificationObserver, NetworkListener2 {

    /**
     * Lets the info fragment ask the moment fragment to refresh the profile it shows.
     */
    public interface Refreshable {
        void refresh();
    }

    /**
     * Set by the owner and may stay null; each refresh call checks for that.
     */
    public Refreshable momentFragment;
    /**
     * Read from the "user_id" argument; 0 when there is none.
     */
    long userId;

    private View podcastView;

    private View signView;
    private TextView signText;
    private ImageView coverImage;
    private TextView waveBandText;
    private TextView podcastNameText;
    private TextView jockeyNameText;

    private BindedSocialPlatsView socialPlatsView;
    private UserRecentSubscribesView recentSubscribesView;
    private UserJoinedSnssView joinedSnssView;

    private NestedScrollView scrollView;

    /**
     * Each request is kept so onSceneEnd acts only on its own results, not on other results of the
     * same scene type.
     */
    private RadioSyncScene profileRequest;
    private ListSyncScene subRadioRequest;
    private UserSnsListScene snsRequest;
    private UserGroupDataScene groupDataRequest;

    /**
     * Fills the radio card from stored records and returns early when the user is not stored. A
     * stored radio without flag 8 shows its cover, FM band, name and owner. Any other case shows
     * the podcast name built from the user's name and no band.
     */
    private void updatePodcastInfo() {
        UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
        if (userInfo == null) {
            return;
        }
        // This branch sets the default cover and then continues to the block below; there a stored
        // radio with flag 8 and a cover url replaces that default.
        if (isRadioPublic()) {
            coverImage.setImageResource(R.drawable.default_privateradio_cover_s);
        } else {
            if (userInfo != null) {
                jockeyNameText.setText(userInfo.name);

                long radioId = getPodcastId();
                Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
                // Cover, band and name come only from a stored radio, and a cover loads only for a
                // non-empty original url.
                if (radio != null) {
                    if (radio.cover != null) {
                        if (radio.cover.original != null) {
                            String coverImageUrl = radio.cover.original.url;
                            if (!FormatUtils.isNullOrEmpty(coverImageUrl)) {
                                ImageLoader.getInstance().display(coverImageUrl, coverImage);
                            }
                        }
                    }
                    waveBandText.setVisibility(View.VISIBLE);
                    // The band text is "FM" followed by the radio's waveband value.
                    waveBandText.setText("FM" + radio.waveband);
                    podcastNameText.setText(radio.name);
                }

                // The sign row shows the user's company field and is hidden when that is null or
                // empty.
                if (FormatUtils.isNullOrEmpty(userInfo.company)) {
                    signView.setVisibility(View.GONE);
                } else {
                    signView.setVisibility(View.VISIBLE);
                    signText.setText(userInfo.company);
                }
            }
            // Returning here keeps the block below to the isRadioPublic case.
            return;
        }
        if (userInfo != null) {
            waveBandText.setVisibility(View.GONE);

            // The string resource is a format pattern filled with the user's name.
            String podcastName = String.format(getActivity().getResources().getString(
                    R.string.my_person_podcast_name), userInfo.name);
            podcastNameText.setText(podcastName);
            jockeyNameText.setText(userInfo.name);


            if (FormatUtils.isNullOrEmpty(userInfo.company)) {
                signView.setVisibility(View.GONE);
            } else {
                signView.setVisibility(View.VISIBLE);
                signText.setText(userInfo.company);
            }

            long radioId = getPodcastId();

            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (radio != null) {
                if (radio.cover != null) {
                    if (radio.cover.original != null) {
                        String coverImageUrl = radio.cover.original.url;
                        if (!FormatUtils.isNullOrEmpty(coverImageUrl)) {
                            ImageLoader.getInstance().display(coverImageUrl, coverImage);
                        }
                    }
                }
            }
        }
    }

    /**
     * First of the user's tag ids, or 0 when the user is not stored or has no tags.
     */
    final long getPodcastId() {
        long radioId = 0;
        UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
        if (userInfo != null && userInfo.tagIds != null && userInfo.tagIds.size() > 0) {
            radioId = userInfo.tagIds.get(0);
        }
        return radioId;
    }

    /**
     * True unless the first tag id is non-zero and a stored radio for it lacks flag 8. For
     * example, a user with no tags, or a tag whose radio is not stored, gives true.
     */
    final boolean isRadioPublic() {
        boolean isRadioPublic = true;
        long tagId = getPodcastId();
        if (tagId != 0) {
            Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(tagId);
            if (radio != null && !radio.hasFlag8()) {
                isRadioPublic = false;
            }
        }
        return isRadioPublic;
    }

    /**
     * Arguments 8 and 7 are passed as given, and the result returns as scene type 88. This is
     * called from onCreate and after an uploaded picture.
     */
    private void requestGroupData() {
        groupDataRequest = new UserGroupDataScene(userId, 8, 7);
        LizhiCore.getNetSceneQueue().enqueue(groupDataRequest);
    }

    /**
     * Opens the radio list for this user, titled with the user's name; nothing happens when the
     * user is not stored.
     */
    @Override
    public void onMoreClick() {
        UserInfo userInfo = LizhiCore.getAccountStorage().userStorage.getUser(userId);
        if (userInfo != null) {
            String title = String.format(getString(R.string.radio_fans_subscribe_title), userInfo.name);
            startActivity(FMRadioListActivity.createIntent(getActivity(), 0, title, 0L, userId, 0));
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Every result of the four registered types is logged, including results of requests sent
        // by other code.
        Logger.error("UserProfileFragment end errType=%s,errCode=%s,scene=%s", errType, errCode, scene);
        if (scene == null) {
            return;
        }
        // Each case acts only when the scene is the request this fragment stored.
        switch (scene.getType()) {
            case 83:
                Logger.error("jdoe end REQUEST_USER_SUBCRIBE");
                if (subRadioRequest == scene) {
                    // As in every case here, success means errType 0 or 4 with errCode below 247.
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        TagList tagList = ((ListSyncResponse) ((ListSyncScene) scene).request.getResponse()).response;
                        if (tagList != null && tagList.hasKind()) {
                            // Kind 0 carries the list: the seqId of each tag is collected in
                            // order, and an empty tag list passes an empty id list.
                            switch (tagList.kind) {
                                case 0:
                                    List<Long> subRadioIds = new ArrayList<>();
                                    if (tagList.getTagsCount() > 0) {
                                        for (int i = 0; i < tagList.tags.size(); i++) {
                                            Item item = tagList.tags.get(i);
                                            if (item == null) {
                                                // a missing item drops the whole list update
                                                return;
                                            }
                                            subRadioIds.add(item.seqId);
                                        }
                                    }
                                    recentSubscribesView.setSubRadioListIds(subRadioIds);
                                    break;
                                default:
                                    break;
                            }
                        }

                    }
                }
                break;
            case 80:
                if (scene == profileRequest) {
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        DetailItem response = ((RadioSyncResponse) ((RadioSyncScene) scene).netRequest.getResponse()).response;
                        // lowest flag bit marks the kind as present
                        if (response != null && (response.bitField0_ & 1) == 1 && response.kind == 0) {
                            // A profile with bit 0 set and kind 0 refreshes the moments and points
                            // the social platform view at this user. It redraws the radio card
                            // only when a tag id above 0 exists.
                            if (momentFragment != null) {
                                momentFragment.refresh();
                            }

                            socialPlatsView.setUserId(userId);
                            long tagId = getPodcastId();
                            if (tagId > 0) {
                                updatePodcastInfo();
                            }
                        }
                    } else {
                        // Failures show a network error toast.
                        ToastUtils.showNetError(getActivity(), false, errType, errCode, scene);
                    }
                }
                break;
            case 88:
                Logger.error("UserProfileFragment REQUEST_USER_GROUP_DATA");
                if (scene == groupDataRequest) {
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        ItemList tagList = ((UserGroupDataResponse) groupDataRequest.request.getResponse()).response;
                        if (tagList != null && tagList.hasType()) {
                            // Types 0 and 1 refresh the moments, type 2 shows a user error toast,
                            // and other types do nothing.
                            switch (tagList.type) {
                                case 0:
                                case 1:
                                    if (momentFragment != null) {
                                        momentFragment.refresh();
                                    }
                                    break;
                                case 2:
                                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.user_group_data_user_error));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Failures here use the toast overload without the boolean flag.
                        ToastUtils.showNetError(getActivity(), errType, errCode, scene);
                    }
                }
                break;
            case 217:
                if (snsRequest == scene) {
                    final UserSnsListScene request = (UserSnsListScene) scene;
                    if ((errType == 0 || errType == 4) && errCode < 247) {
                        final ResponseReaderJuliet reader = (ResponseReaderJuliet) request.request.getResponse();
                        if (reader != null && reader.response != null) {
                            // Only page index 0 is shown: each PageInfo becomes a ChatGroup
                            // through SnsStore.fromSimpleSns, in order. A failed request leaves
                            // the view as it was.
                            switch (reader.response.pageIndex) {
                                case 0:
                                    List<ChatGroup> snsList = new ArrayList<>();
                                    if (reader.response.items.size() > 0) {
                                        for (PageInfo pageInfo : reader.response.items) {
                                            LizhiCore.getAccountStorage();
                                            snsList.add(SnsStore.fromSimpleSns(pageInfo));
                                        }
                                    }
                                    joinedSnssView.setSnsList(snsList);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

            default:
                break;
        }
    }

    /**
     * key must not be null, since equals is called on it. An uploaded picture re-requests group
     * data, whose result can refresh the moments; login and logout refresh the moments directly.
     */
    @Override
    public void onNotification(String key, Object obj) {
        Logger.error("UserProfileFragment onNotify key=%s,obj=%s", key, obj);
        if (key.equals("uploadPictureSuccess")) {
            requestGroupData();
        } else if ("notifiLoginOk".equals(key) || "notifiLogOutOk".equals(key)) {
            if (momentFragment != null) {
                momentFragment.refresh();
            }
        }
    }

    @Override
    public void onMoreSnsClick() {
        startActivity(SNSListActivity.createIntent(getActivity(), userId));
    }

    /**
     * The hosting activity; null while the fragment is detached.
     */
    @Override
    public Context getObserverContext() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are registered before any request is sent, so every result finds them in
        // place.
        LizhiCore.getNetSceneQueue().addListener(80, this);
        LizhiCore.getNetSceneQueue().addListener(88, this);
        LizhiCore.getNetSceneQueue().addListener(83, this);
        LizhiCore.getNetSceneQueue().addListener(217, this);
        LizhiCore.getNotificationCenter().addObserver("uploadPictureSuccess", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);

        Bundle args = getArguments();
        if (args != null) {
            userId = args.getLong("user_id");
        }
        // The profile is requested only for a non-zero id; group data, subscriptions and groups
        // are requested for any id, 0 included.
        if (userId != 0) {
            profileRequest = new RadioSyncScene(userId);
            LizhiCore.getNetSceneQueue().enqueue(profileRequest);
        }

        requestGroupData();

        // Arguments 2 and 0 are passed as given; the result returns as scene type 83.
        subRadioRequest = new ListSyncScene(2, 0, userId);
        LizhiCore.getNetSceneQueue().enqueue(subRadioRequest);

        snsRequest = new UserSnsListScene(this.userId);
        LizhiCore.getNetSceneQueue().enqueue(snsRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_user_profile_view, container, false);
        podcastView = root.findViewById(R.id.frament_user_profile_podcast);

        signView = root.findViewById(R.id.frament_user_profile_sign);
        signText = (TextView) root.findViewById(R.id.user_profile_sign);

        coverImage = (ImageView) root.findViewById(R.id.user_profile_podcast_cover);
        waveBandText = (TextView) root.findViewById(R.id.user_profile_podcast_wave_band);
        podcastNameText = (TextView) root.findViewById(R.id.user_profile_podcast_name);
        jockeyNameText = (TextView) root.findViewById(R.id.user_profile_jockey_name);

        scrollView = (NestedScrollView) root.findViewById(R.id.fragment_user_profile_scroll);

        socialPlatsView = (BindedSocialPlatsView) root.findViewById(R.id.frament_user_profile_social_plats_view);
        recentSubscribesView = (UserRecentSubscribesView) root.findViewById(R.id.frament_user_profile_recent_subscribes_view);
        // This fragment handles the "more" taps of the subscribe and group views, opening the
        // radio list and the group list for this user.
        recentSubscribesView.setListener(this);
        joinedSnssView = (UserJoinedSnssView) root.findViewById(R.id.frament_user_profile_joined_sns_view);
        joinedSnssView.setListener(this);

        // Taps on the radio card go to RadioEntryClickListener, which chooses between the podcast
        // and radio screens.
        podcastView.setOnClickListener(new RadioEntryClickListener(this));
        return root;
    }

    /**
     * Removes exactly the four scene types and three notification keys registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        LizhiCore.getNetSceneQueue().removeListener(80, this);
        LizhiCore.getNetSceneQueue().removeListener(88, this);
        LizhiCore.getNetSceneQueue().removeListener(83, this);
        LizhiCore.getNetSceneQueue().removeListener(217, this);
        LizhiCore.getNotificationCenter().removeObserver("uploadPictureSuccess", this);
        LizhiCore.getNotificationCenter().removeObserver("notifiLoginOk", this);
        LizhiCore.getNotificationCenter().removeObserver("notifiLogOutOk", this);
    }

    /**
     * Redraws the radio card and social platforms from stored data on every resume, before or
     * without any network result.
     */
    @Override
    public void onResume() {
        super.onResume();
        updatePodcastInfo();
        socialPlatsView.setUserId(userId);
    }
}
