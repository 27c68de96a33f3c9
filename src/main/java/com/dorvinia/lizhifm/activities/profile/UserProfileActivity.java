/*
 * Shows one user's profile, with header details, a horizontal photo strip and two tab pages, and
 * handles adding friends, chatting and managing gallery photos. refreshProfile reads cached user
 * and gallery data from account storage and redraws the header, strip and buttons; it runs on
 * create, after local deletes, and after successful uploads and server deletes. A photo edit
 * travels from the picker result to the crop screen and then to an upload scene, with
 * replacePictureId and setPortrait carrying the target between those steps. Replies arrive in
 * onSceneEnd, which is registered per command in onCreate and removed in onDestroy, and which
 * matches most replies against the scene fields stored when they were sent.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.account.UserHeadActivity;
import com.dorvinia.lizhifm.activities.adapters.ProfileImageAdapter;
import com.dorvinia.lizhifm.activities.profile.fragments.ProfileMomentFragment;
import com.dorvinia.lizhifm.activities.profile.fragments.UserProfileInfoFragment;
import com.dorvinia.lizhifm.activities.profile.views.SubscribeListConfig;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.response.DeleteGalleryImageResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.response.UploadGalleryImageResponse;
import com.dorvinia.lizhifm.network.scene.DeleteGalleryImageScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.network.scene.UploadGalleryImageScene;
import com.dorvinia.lizhifm.network.upload.UploadManager;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.views.IconFontTextView;
import com.dorvinia.lizhifm.views.LZViews.LizhiToolbar;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;
import com.dorvinia.lizhifm.views.tablayout.TabPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料页
 */
public class UserProfileActivity extends LoginFlowActivity
        implements UserProfileInfoFragment.Refreshable, NetworkListener2 {

    /**
     * Shared by newIntent, onCreate and the saved-state methods, so the user id survives
     * recreation.
     */
    private static final String KEY_USER_ID = "key_user_id";
    /**
     * Holds the strip's recycler view, adapter, user and full flag; the option listeners read
     * items from it by adapter position.
     */
    SubscribeListConfig portraitPanel;//头像区block
    private AppBarLayout appBarLayout;//导航条
    private LizhiToolbar toolbar; // 导航条工具条
    private UserIconHollowImageView userIconView; //用户头像
    private IconFontTextView addFriendView; //添加好友按钮
    private IconFontTextView chatView;//聊天按钮
    private TextView radioNameView;//用户昵称
    private ImageView genderImage;//用户性别
    private TextView signView;//用户签名
    private TextView ageZoneView;//用户年龄
    private RecyclerView imagesRecyclerView;//头像列表展示
    private ViewPager viewPager;//页面容器
    private UserProfileInfoFragment infoFragment;//个人资料信息
    private ProfileMomentFragment albumFragment;//个人相册数据

    /**
     * Profile owner; 0 when neither the intent nor saved state carried one.
     */
    public long userId;  //用户ID
    LinearLayout headerLayout;//头部
    int expandedHeight;//展开高度
    int collapsedHeight;//收缩高度
    /**
     * The last scene sent for each request type; onSceneEnd compares replies to these by identity,
     * so a scene sent elsewhere on the same command is ignored.
     */
    FriendMessageScene addFriendRequest;
    UploadGalleryImageScene uploadPortraitRequest;
    DeleteGalleryImageScene deleteImageRequest;

    /**
     * localId of the photo an upload should replace; set by the replace options and reset to 0
     * once the crop result is handled.
     */
    long replacePictureId;

    /**
     * Whether the next upload becomes the portrait; set by the options dialog, forced true for an
     * empty gallery, and reset to false along with replacePictureId.
     */
    boolean setPortrait;

    private SubscribeListConfig.OnLoadStateListener portraitListener = new HeaderLayoutListener(this);//头像列表状态监听

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);//点击头像监听

    /**
     * Only the user id travels in the intent; onCreate reads it back with a default of 0.
     */
    public static Intent newIntent(Context context, long uid) {
        IntentBuilder builder = new IntentBuilder(context, UserProfileActivity.class);
        builder.putLong(KEY_USER_ID, uid);
        return builder.intent;
    }

    //点击头像列表中的某一项：添加图片或弹出操作选项
    static void showPictureOptions(UserProfileActivity activity, int position, boolean listFull) {
        // This treats index 0 as the add slot whenever the list isn't full, so the first photo,
        // which gets the portrait option set, sits at index 1, or at index 0 when the list is
        // full. Example: an own profile with 5 photos shows add plus p1 to p5, so tapping position
        // 1 offers the portrait options.
        if (!listFull && position == 0) {
            ImagePickerUtils.showImagePicker(activity, 1, 2,
                    activity.getResources().getString(R.string.choose_photo_title));
        } else {
            String[] options;
            if (listFull && position == 0 || !listFull && position == 1) {
                options = activity.getResources().getStringArray(R.array.user_profile_detail_more_options_portrait);
            } else {
                options = activity.getResources().getStringArray(R.array.user_profile_detail_more_options);
            }
            // The listener gets the same options array so it can map which back to a label, and
            // gets listFull as its isPortrait flag.
            Dialog dialog = DialogFactory.showListDialog(activity,
                    activity.getResources().getString(R.string.radio_list_item_more), options,
                    new PortraitOptionsListener(activity, options, position, listFull));
            new LoadingDialog(activity, dialog).show();
        }
    }

    //删除相册图片：已上传的请求服务端删除，未上传的直接删除本地记录
    static void deleteGalleryImage(UserProfileActivity activity, PhotoItem p) {
        Logger.error("UserProfileActivity onDeleteGalleryImage picture.id=%s", p.listId);
        // Any upload still pending for this photo is cancelled first; it is found through the
        // listen record keyed by the photo's localId.
        ListenRecord lr = LizhiCore.getAccountStorage().listenRecordStorage.getByPhotoGroupId(p.localId);
        UploadManager.getInstance().cancelUpload(lr, true);
        // A positive listId means the photo exists on the server, so the redraw waits for the
        // reply handled under command 96; otherwise only the local group is removed and the view
        // is redrawn at once.
        if (p.listId > 0) {
            activity.deleteImageRequest = new DeleteGalleryImageScene(p.listId);
            LizhiCore.getNetSceneQueue().send(activity.deleteImageRequest);
            // The progress dialog stays up until onSceneEnd handles the delete reply.
            activity.showProgressDialog("", true, new RetryRunnable(activity));
        } else {
            LizhiCore.getAccountStorage().gallery.deleteGroup(p.localId);
            activity.refreshProfile();
        }
    }

    //查看头像大图
    static void showPortrait(UserProfileActivity activity, int position, boolean listFull) {
        com.j.a.a_2.c(activity, "EVENT_USER_PROFILE_PORTRAIT_CHECK");
        // Passes the raw position together with listFull, whereas the check option in
        // PortraitOptionsListener removes the add slot from the position itself.
        activity.startActivity(UserHeadActivity.intentFor(activity, activity.userId, position, listFull));
    }

    /**
     * 展示资料
     */
    final void refreshProfile() {
        // When the user isn't cached, the whole view is left as it is.
        UserInfo userInfo = LizhiCore.getAccountStorage().users.getUser(userId);
        if (userInfo != null) {
            userIconView.setUser(userInfo);
            radioNameView.setText(userInfo.name + " ");
            signView.setText(userInfo.company);

            String age = "";
            // Each part carries its own trailing spaces and is empty when missing, so the format
            // joins them directly; for example, age 25 with a country and no skill gives 25, the
            // age suffix and two spaces, then the country and two spaces.
            if (userInfo.age > 0) {
                age = String.valueOf(userInfo.age) + getResources().getString(R.string.user_profile_detail_age) + "  ";
            }
            String country = "";
            if (!FormatUtils.isNullOrEmpty(userInfo.country)) {
                country = userInfo.country + "  ";
            }
            String skill = "";
            if (!FormatUtils.isNullOrEmpty(userInfo.getDisplayName())) {
                skill = userInfo.getDisplayName();
            }
            ageZoneView.setText(String.format("%s%s%s", age, country, skill));
            // The line is hidden only when all three parts are empty.
            if (FormatUtils.isNullOrEmpty(age) && FormatUtils.isNullOrEmpty(country) && FormatUtils.isNullOrEmpty(skill)){
                ageZoneView.setVisibility(View.GONE);
            }else {
                ageZoneView.setVisibility(View.VISIBLE);
            }
            // Gender 0 shows the male icon; every other value shows the female icon.
            if (userInfo.gender == 0) {
                genderImage.setImageResource(R.drawable.ic_male);
            } else {
                genderImage.setImageResource(R.drawable.ic_female);
            }
            //设置用户信息，展示用户头像列表
            SubscribeListConfig panel = portraitPanel;
            panel.user = userInfo;
            if (panel.user != null) {
                List<PhotoItem> items = new ArrayList<>();
                // Gallery rows come from local storage for the panel's user, which onCreate set to
                // userId.
                List<PhotoItem> pictures = LizhiCore.getAccountStorage().gallery.getGalleryGroupList(panel.userId);
                // Eight or more photos count as full. Below that, the owner's list gets an add
                // item of type 10008 at index 0, the position showPictureOptions treats as the add
                // slot. Own profile with 3 photos gives 4 items and full false; another user with
                // 3 photos gives 3 items; 8 photos give full true and no add item.
                if (pictures.size() < 8) {
                    // 本人且不足8张时，在列表最前面插入一个类型为10008的项
                    if (LizhiCore.getAccountStorage().account.getUserId() == panel.userId) {
                        PhotoItem addItem = new PhotoItem();
                        addItem.type = 10008;
                        items.add(0, addItem);
                    }
                    panel.full = false;
                } else {
                    panel.full = true;
                }
                // items holds only the add item at this point, so the photos are appended after
                // it; for other users the gallery list is used unchanged.
                if (!items.isEmpty()) {
                    items.addAll(pictures);
                    pictures = items;
                }
                if (panel.loadStateListener != null) {
                    // Reports true when the strip is empty.
                    panel.loadStateListener.onLoadStateChanged(pictures.isEmpty());
                }
                panel.adapter.setItems(pictures);
            } else {
                panel.adapter.setItems(null);
                if (panel.loadStateListener != null) {
                    panel.loadStateListener.onLoadStateChanged(true);
                }
            }
            // Buttons are updated last, so they reflect the friend list at redraw time; chat is
            // hidden on one's own profile.
            updateFriendButtons();
            if (isSelf()) {
                chatView.setVisibility(View.GONE);
            } else {
                chatView.setVisibility(View.VISIBLE);
            }
        }
    }

    //更新用户的好友按钮状态(不为自己)
    private void updateFriendButtons() {
        if (isSelf()) {  //属于自己
            addFriendView.setVisibility(View.GONE);
        } else {
            // On another user's profile the toolbar's right edit button is hidden; on one's own it
            // keeps the state set in onCreate.
            toolbar.setRightBtnVisibility(false);
            // 显示/隐藏加好友按钮
            if (LizhiCore.getAccountStorage().friends.isFriend(userId)) {//该好友已添加
                addFriendView.setVisibility(View.GONE);
            } else {
                addFriendView.setVisibility(View.VISIBLE);
            }
        }
    }

    //是不是属于本人
    final boolean isSelf() {
        // True only when the profile shown belongs to the logged-in account.
        return LizhiCore.getAccountStorage().account.getUserId() == userId;
    }

    @Override
    public final void onSceneEnd(int method, int response, String msg, NetworkScene t) {
        Logger.error("UserProfileActivity end errType=%s,errCode=%s,scene=%s", method, response, t);
        // A reply without a scene can't be matched to a request, so it is ignored.
        if (t == null) return;

        switch (t.getCmdId()) {
            case 89://上传相册图片
                if (t == uploadPortraitRequest) {
                    // The progress dialog from onActivityResult closes before the result is
                    // checked, so it also closes on failure.
                    dismissProgressDialog();
                    // A reply counts as successful when method is 0 or 4 and response is below
                    // 247; every command below uses the same test.
                    if ((method == 0 || method == 4) && response < 247) {//网络请求成功
                        MessageProto2.IndexedItem rr = ((UploadGalleryImageResponse) uploadPortraitRequest.request.getResponse()).response;
                        if (rr != null) {
                            // Index 0 redraws the strip with the new photo, 1 and 2 only show
                            // toasts, and other values do nothing.
                            switch (rr.index) {
                                case 0://成功
                                    Logger.error("UserProfileActivity REQUEST_UPLOAD_GALLERY_IMAGE");
                                    ToastUtils.show(this, getResources().getString(R.string.user_profile_detail_success));
                                    refreshProfile();//刷新头像
                                    break;
                                case 1:
                                    ToastUtils.show(UserProfileActivity.this, getResources().getString(R.string.user_profile_detail_data_error));
                                    break;
                                case 2:
                                    ToastUtils.show(UserProfileActivity.this, getResources().getString(R.string.user_profile_detail_delete_error));
                                    break;
                            }
                        }
                    } else {
                        // Upload failures show a network-error toast, while the other commands
                        // here use openWithCallback.
                        ToastUtils.showNetworkError(AppContextHolder.getContext(), false, method, response, t);
                    }
                }
                break;

            case 96://删除相册图片
                // Only the delete sent by deleteGalleryImage is handled here.
                if (t == deleteImageRequest) {
                    dismissProgressDialog();
                    if ((method == 0 || method == 4) && response < 247) {
                        MessageProto2.RawIntValue rr = ((DeleteGalleryImageResponse) deleteImageRequest.request.getResponse()).response;
                        if (rr != null) {
                            // 0 redraws without the deleted photo and 1 shows the failure toast;
                            // other values are ignored.
                            switch (rr.value) {
                                case 0: // 成功
                                    refreshProfile();
                                    break;
                                case 1: // 失败
                                    ToastUtils.show(UserProfileActivity.this, getResources().getString(R.string.user_profile_detail_delete_error));
                                    break;
                            }
                        }

                    } else {
                        openWithCallback(method, response, t);
                    }
                }
                break;
            case 128:
                // Any draft-list reply is handled, not only one sent here, so every scene on
                // command 128 must be a DraftListScene or this cast throws.
                DraftListScene draftListRequest = (DraftListScene) t;
                if ((method == 0 || method == 4) && response < 247) {
                    Messages2.Snapshot s =
                            ((ResponseReaderUniform) draftListRequest.reqResp.getResponse()).response;

                    if (s != null && s.getItemsCount() > 0) {
                        // Every item is checked, and only sequence 82 with result code 0 triggers
                        // a redraw; several such items redraw more than once.
                        for (int a = 0; a < s.getItemsCount(); a++) {
                            ProtoMessages2.SequenceRef sequenceRef = s.getItems(a);
                            byte[] body = null;
                            // body stays null when the item has no payload.
                            if (sequenceRef.hasPayload()) {
                                body = sequenceRef.payload.d();
                            }
                            switch (sequenceRef.sequence) {
                                case 82:
                                    try {
                                        MessageProto2.ResultItem ri = MessageProto2.ResultItem.parseFrom(body);
                                        switch (ri.code) {
                                            case 0:
                                                refreshProfile();
                                                break;
                                        }
                                    } catch (Exception ex) {
                                        // A parse failure is logged and the loop moves on to the
                                        // next item.
                                        Logger.exception(ex);
                                    }
                                    break;
                            }
                        }


                    }
                } else {
                    openWithCallback(method, response, t);
                }
                break;

            case 85://添加好友
                // Only the request sent by AddFriendClickListener is handled.
                if (t == addFriendRequest) {
                    FriendMessageScene friendMessageRequest = (FriendMessageScene) t;
                    if ((method == 0 || method == 4) && response < 247) {
                        MessageProto2.SimpleFlag rr =
                                ((FriendMessageResponse) friendMessageRequest.task.getResponse()).response;
                        if (rr != null) {
                            switch (rr.value) {
                                case 0:
                                    // Value 0 also records the session change, then falls through
                                    // to show the same success toast and button update as 1.
                                    FriendMsgStorage.onSessionChanged(friendMessageRequest.userId);
                                    //继续提示添加成功
                                case 1:
                                    ToastUtils.show(UserProfileActivity.this, getResources().getString(R.string.friend_list_add_success));
                                    // updateFriendButtons reads the friend list again, so the add
                                    // button hides once storage reports the user as a friend.
                                    updateFriendButtons();
                                    break;
                                // 2 and 3 show different limit toasts and leave the buttons as
                                // they are.
                                case 2:
                                    ToastUtils.show(UserProfileActivity.this, getResources().getString(R.string.friend_list_add_fail_max));
                                    break;
                                case 3:
                                    ToastUtils.show(UserProfileActivity.this, getResources().getString(R.string.friend_list_add_fail_other_max));
                                    break;
                            }
                        }
                    } else {
                        openWithCallback(method, response, friendMessageRequest);
                    }
                }
                break;
        }
    }

    //资料页回调，刷新资料
    @Override
    public final void refresh() {
        // The info fragment, which got this activity in onCreate, reaches the profile redraw
        // through this method.
        refreshProfile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.error("UserProfileActivity onActivityResult requestCode=%s,resultCode=%s", requestCode, resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //TakePhotoCallback：相机更换头像
            case 1:
                // Cancelled picks are ignored; the callback turns a captured file into a crop
                // request with code 3.
                if (resultCode == RESULT_OK) {
                    ImagePickerUtils.handleImageResult(this,
                            ImagePickerUtils.ImageSource.CAMERA, resultCode,
                            data, new TakePhotoCallback(this));
                }
                break;
            //ChoosePhotoCallback：相册更换头像
            case 2://相册更换头像
                if (resultCode == RESULT_OK) {
                    ImagePickerUtils.handleImageResult(this,
                            ImagePickerUtils.ImageSource.GALLERY, resultCode, data,
                            new ChoosePhotoCallback(this));
                }
                break;

            case 3://拿到裁剪后的头像进行上传
                if (resultCode == RESULT_OK) {
                    // This logging runs only when the crop screen returned an intent.
                    if (data != null) {
                        Logger.error("UserProfileActivity data=%s,image_path=%s", data.getData(), data.getStringExtra("image_path"));
                    }

                    // An upload needs both a login and a non-null intent; otherwise only the reset
                    // below runs.
                    AccountStorage accountStorage = LizhiCore.getAccountStorage().account;
                    if (accountStorage.isLoggedIn() && data != null) {
                        Bitmap image = null;
                        String imagePath = data.getStringExtra("image_path");
                        // A content URI in the crop result takes priority over image_path; the
                        // path is used only when the URI is missing and the file exists.
                        if (data.getData() != null) {//相册图片data地址不为空
                            //获取bitmap
                            image = ImageUtils.getBitmapFromUri(getContentResolver(),
                                    data.getData());
                        } else if (!FormatUtils.isNullOrEmpty(imagePath)) {
                            //相机图片地址不为空
                            File photoFile = new File(imagePath);
                            if (!photoFile.exists()) {
                                break;//本地不存在
                            }
                            image = ImageUtils.getBitmapFromUri(getContentResolver(),
                                    Uri.fromFile(photoFile));
                        }
                        // No upload is sent without a decoded bitmap.
                        if (image == null) {
                            break;
                        }
                        //获取相册列表
                        List<PhotoItem> photoItemList = LizhiCore.getAccountStorage().gallery
                                .getGalleryGroupList(accountStorage.getUserId());

                        // 如果当前相册没有图片或者要更换头像
                        setPortrait = setPortrait || photoItemList.size() == 0;
                        Logger.error("UserProfileActivity onActivityResult mReplacePictureId=%s,mSetPortrait=%s",
                                replacePictureId, setPortrait);
                        // 上传图片
                        uploadPortraitRequest = new UploadGalleryImageScene(image,
                                replacePictureId, setPortrait);
                        // The reply comes back under command 89 and is matched to
                        // uploadPortraitRequest in onSceneEnd.
                        LizhiCore.getNetSceneQueue().send(uploadPortraitRequest);
                        showProgressDialog("", true, new RefreshRunnable(this));
                    }
                }

                // 初始化参数
                replacePictureId = 0;
                // Runs for every code-3 result that reaches here, including cancelled ones, so a
                // stale target doesn't carry over to the next pick.
                setPortrait = false;
                Logger.error("UserProfileActivity reset mReplacePictureId=0,mSetPortrait=false");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, saved state takes priority over the launch intent.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getLong(KEY_USER_ID, 0);
        } else {
            userId = getIntent().getLongExtra(KEY_USER_ID, 0);
        }

        setContentView(R.layout.activity_user_profile);

        // Header heights are converted to pixels once: 380dp expanded and 306dp collapsed.
        expandedHeight = DisplayUtils.dpToPx(this, 380.0F);
        collapsedHeight = DisplayUtils.dpToPx(this, 306.0F);

        headerLayout = (LinearLayout) findViewById(R.id.progfile_header_big_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (LizhiToolbar) findViewById(R.id.toolbar);
        toolbar.setRadioTitle(getString(R.string.my_personal_user_info));
        toolbar.titleView.setVisibility(View.VISIBLE);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        signView = (TextView) findViewById(R.id.profile_sign_tv);
        ageZoneView = (TextView) findViewById(R.id.text_user_age_zone);
        userIconView = (UserIconHollowImageView) findViewById(R.id.profile_userico_img);
        addFriendView = (IconFontTextView) findViewById(R.id.profile_add_friend_tv);
        chatView = (IconFontTextView) findViewById(R.id.profile_chat_tv);//不是自己时展示
        radioNameView = (TextView) findViewById(R.id.profile_radio_name_tv);
        genderImage = (ImageView) findViewById(R.id.profile_gender_img);
        imagesRecyclerView = (RecyclerView) findViewById(R.id.profile_imgs_recyclerview);

        toolbar.setLeftTextColor(R.color.default_header_text_color);
        toolbar.setRightTextColor(R.color.default_header_text_color);
        // The right toolbar button shows the edit icon; updateFriendButtons hides it on other
        // users' profiles.
        toolbar.setRightText(R.string.ic_edit);
        toolbar.setHeaderLayoutAlpha(255.0F);

        //头像列表初始化
        portraitPanel = new SubscribeListConfig(imagesRecyclerView, userId, portraitListener, itemClickListener);
        // userId must be read before this point, since the panel is built with it; refreshProfile
        // later fills the adapter set up below.
        SubscribeListConfig panel = portraitPanel;
        LinearLayoutManager manager = new LinearLayoutManager(panel.recyclerView.getContext());
        // A horizontal strip with 12dp spacing between photos.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        panel.recyclerView.setLayoutManager(manager);
        panel.recyclerView.addItemDecoration(new SubscribeListConfig.SpaceItemDecoration(
                DisplayUtils.dpToPx(panel.recyclerView.getContext(), 12.0F)));
        panel.adapter = new ProfileImageAdapter(panel.recyclerView.getContext());
        // The adapter forwards taps to the panel's itemClickListener, which is this activity's
        // listener.
        panel.adapter.itemClickListener = panel.itemClickListener;
        panel.recyclerView.setAdapter(panel.adapter);

        //设置Adapter
        String[] navibarItems = getResources().getStringArray(R.array.user_profile_navibar_items);
        FragmentManager fm = getSupportFragmentManager();

        /**
         * 添加fragment
         */
        final TabPagerAdapter adapter = new TabPagerAdapter(fm);//设置Adapter
        // Both fragments are looked up by tab title first and created only when absent.
        infoFragment = (UserProfileInfoFragment) fm.findFragmentByTag(navibarItems[0]);
        if (infoFragment == null) {
            infoFragment = new UserProfileInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            infoFragment.setArguments(bundle);
        }
        // Set on reused and new instances alike.
        infoFragment.momentFragment = this;

        albumFragment = (ProfileMomentFragment) fm.findFragmentByTag(navibarItems[1]);
        if (albumFragment == null) {
            albumFragment = ProfileMomentFragment.newInstance(userId);
        }
        //设置fragment
        adapter.addFragment(infoFragment, navibarItems[0]);
        adapter.addFragment(albumFragment, navibarItems[1]);
        // A limit of 2 keeps both tab pages alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        addFriendView.setOnClickListener(new AddFriendClickListener(this));  //添加好友
        chatView.setOnClickListener(new ChatClickListener(this));  //聊天
        toolbar.setBackListener(new FinishClickListener(this));//返回
        toolbar.setMoreListener(new PortraitChangeClickListener(this));
        userIconView.setOnClickListener(new FollowClickListener(this));

        // The first redraw uses whatever is cached; later server results redraw through
        // onSceneEnd.
        refreshProfile();//刷新资料
        // Each command handled in onSceneEnd is registered here and removed again in onDestroy.
        LizhiCore.getNetSceneQueue().addListener(89, this);
        LizhiCore.getNetSceneQueue().addListener(128, this);
        LizhiCore.getNetSceneQueue().addListener(85, this);
        LizhiCore.getNetSceneQueue().addListener(96, this);
        LizhiCore.getNetSceneQueue().addListener(89, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These removals mirror the registrations in onCreate, so this activity stops receiving
        // replies for those commands.
        LizhiCore.getNetSceneQueue().removeListener(89, this);
        LizhiCore.getNetSceneQueue().removeListener(128, this);
        LizhiCore.getNetSceneQueue().removeListener(85, this);
        LizhiCore.getNetSceneQueue().removeListener(96, this);
        LizhiCore.getNetSceneQueue().removeListener(89, this);

        LizhiCore.getNotificationCenter().unregister(this);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads the same key that onSaveInstanceState writes, before the superclass restores view
        // state.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getLong(KEY_USER_ID, 0);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the key that onCreate and onRestoreInstanceState read.
        outState.putLong(KEY_USER_ID, userId);
        super.onSaveInstanceState(outState);
    }
}
