/*
 * Shows the signed-in user's own podcast: a header with name, avatar, cover and an
 * apply-for-public button, above a paged RecyclerView of programs. onCreate reads the podcast id
 * through loadPodcastInfo, wires the listeners and registers this activity on the shared net scene
 * queue for ops 55, 47, 128 and 65. onSceneEnd then branches on each reply's op. Program pages are
 * requested by requestProgramList and shown from local program storage. Properties of the visible
 * rows are fetched through a debounced ProgramIdsTask. A new cover goes from the image picker
 * through the crop screen (request 1003) to uploadCover, and its reply comes back as op 128.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.PrivatePodcastAdapter;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.activities.fm.ApplyFMActivity;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.LongIdScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.network.response.Scene65Response;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImagePickerUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.LZViews.LizhiToolbar;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;
import com.dorvinia.lizhifm.views.ProgramListItemView;
import com.dorvinia.lizhifm.views.SectionTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyPodcastActivity extends LoginFlowActivity implements NetworkListener2 {
	/**
	 * Stays 0 until loadPodcastInfo finds a uid; requestProgramList and the DraftListScene(3) sent
	 * in onCreate only run when it is above 0.
	 */
	protected long podcastId;
	AppBarLayout appBarLayout;
	LizhiToolbar toolbar;
	private LinearLayout headerTitleLayout;
	private UserIconHollowImageView headerIconImage;
	private TextView headerNameText;
	private ImageView cameraImage;
	private ImageView headerImage;
	private TextView podcastNameText;
	private LinearLayout applyLayout;
	private TextView applyText;
	RecyclerView recyclerView;
	View netErrorView;
	View loadView;
	LinearLayout recordView;
	private TextView recordButton;
	private LinearLayoutManager layoutManager;
	PrivatePodcastAdapter adapter;
	private SectionTitleView listHelper;

    private View applyTooltipView;
    
    ProgramIdsTask programIdsTask;
    /**
     * Set from the list reply (size 1 means the last page) or set to true on a failed reply; it
     * stops further paging and drives the adapter footer.
     */
    boolean isEnd;
    /**
     * Guards against overlapping list requests; cleared when an op 55 reply is handled, or by
     * resetLoading.
     */
    boolean isLoading;
    float density = 1.0f;
    Handler handler = new Handler();
    Bitmap coverBitmap;
    DraftListScene putScene;
    LongIdScene applyPublicScene;
    /**
     * Reset whenever any op 65 reply arrives, success or failure, so the user can tap apply again.
     */
    boolean applyInProgress;//防止重复发送标志
    GroupDataScene programListScene;
    /**
     * True while a ProgramIdsTask may still be pending on handler, so the next schedule removes it
     * before posting again.
     */
    boolean programIdsTaskPosted;
    /**
     * True when the adapter holds no programs; scheduleProgramPropertyRequest does nothing while
     * it is set.
     */
    boolean isListEmpty;

    private boolean fromRecord;
    private boolean showPubGuide;
	
	private AppBarLayout.OnOffsetChangedListener offsetListener = new MyPodcastAppBarOffsetListener(this);
	
	private View.OnClickListener clickListener = new CoverUpdateClickListener(this);

	private ProgramListItemView.OnProgramListItemListener itemListener = new ProgramClickListener(this);

	/**
	 * Only the latest property request is kept; op 47 replies from any other scene are ignored by
	 * the identity check in onSceneEnd.
	 */
	private ProgramPropertyScene programDetailScene;

	static void startCropImage(MyPodcastActivity activity, File file) {
		// 1003 is the request code onActivityResult uses to read the cropped bitmap and start the
		// upload.
		activity.startActivityForResult(CropImageActivity.createIntent(activity, file), 1003);
	}

	/**
	 * Null or empty lists send nothing. Each call replaces programDetailScene, so the reply to an
	 * older request is later dropped.
	 */
	static void requestProgramProperties(MyPodcastActivity activity, List<Long> programIds) {
		if (programIds != null && programIds.size() != 0) {
			activity.programDetailScene = new ProgramPropertyScene(programIds);
			LizhiCore.getNetSceneQueue().send(activity.programDetailScene);
		}
	}

	public static Intent createIntent(Context context) {
		IntentBuilder builder = new IntentBuilder(context, MyPodcastActivity.class);
		return builder.intent;
	}

	static void requestProgramList(MyPodcastActivity activity) {
		// Skipped without a podcast id, after the last page, or while a request is pending.
		if (activity.podcastId > 0 && !activity.isEnd && !activity.isLoading) {
			activity.isLoading = true;
			activity.netErrorView.setVisibility(View.GONE);
			activity.recordView.setVisibility(View.GONE);
			// The loading spinner appears only when the list has nothing yet; existing rows stay
			// visible during a later page load.
			if (activity.adapter != null && activity.adapter.getProgramCount() > 0) {
				activity.isListEmpty = false;
			} else {
				activity.isListEmpty = true;
				activity.loadView.setVisibility(View.VISIBLE);
			}
			// The reply is matched in onSceneEnd by comparing the request id with podcastId, not
			// by this field.
			activity.programListScene = new GroupDataScene(activity.podcastId, 10, null, 1, activity.podcastId);
			LizhiCore.getNetSceneQueue().send(activity.programListScene);
		}
	}

	// Collects the program ids of the visible items and requests their properties after a short delay
	static void scheduleProgramPropertyRequest(MyPodcastActivity activity) {
		if (!activity.isListEmpty && activity.recyclerView != null) {
			List<Long> programIds = new ArrayList<>();
			int childCount = activity.recyclerView.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = activity.recyclerView.getChildAt(i);
				if (child instanceof ProgramListItemView) {
					long programId = ((ProgramListItemView) child).getProgramId();
					if (programId > 0) {
						programIds.add(programId);
					}
				}
			}
			// Debounces with a 500 ms delay. If three scroll events call this 100 ms apart, the
			// first two posts are removed and one request goes out 500 ms after the third,
			// carrying the last set of ids.
			if (programIds.size() > 0) {
				if (activity.programIdsTask == null) {
					activity.programIdsTask = activity.new ProgramIdsTask();
				} else if (activity.programIdsTaskPosted) {
					activity.handler.removeCallbacks(activity.programIdsTask);
				}
				activity.programIdsTask.programIds = programIds;
				activity.handler.postDelayed(activity.programIdsTask, 500L);
				activity.programIdsTaskPosted = true;
			}
		}
	}

	/**
	 * Does nothing without a bitmap. Otherwise it adds an op-log record that supplies the avatar
	 * bytes, then sends DraftListScene(2). The reply is handled under op 128 only when it matches
	 * putScene. The progress dialog opened here can be cancelled.
	 */
	private void uploadCover() {
		if (coverBitmap != null) {
			LizhiCore.getAccountStorage().opLogStore.addRecord(new AvatarBytesProvider(this));
			putScene = new DraftListScene(2);
			LizhiCore.getNetSceneQueue().send(putScene);
			this.showProgressDialog("", true, new UnregisterTask(this));
		}

	}
	
	/**
	 * Hides the spinner and the error view. It shows the record prompt exactly when the adapter
	 * has no programs, and keeps isListEmpty in step with that.
	 */
	private void updateListState(){
		loadView.setVisibility(View.GONE);
		netErrorView.setVisibility(View.GONE);
		if(adapter != null && adapter.getProgramCount() > 0){
			recordView.setVisibility(View.GONE);
			isListEmpty = false;
		}else{
			recordView.setVisibility(View.VISIBLE);
			isListEmpty = true;
		}
	}

	/**
	 * Always returns false after clearing the flag.
	 */
	static boolean resetProgramIdsTaskPosted(MyPodcastActivity activity) {
		activity.programIdsTaskPosted = false;
		return false;
	}
	
	private void loadPodcastInfo() {
		AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
		// Without an account uid, podcastId keeps its previous value and the header texts are left
		// untouched.
		if (account != null && account.hasUid()) {
			// Podcast id is account key 10, defaulting to 0.
			podcastId = account.get(10, 0L).longValue();
			UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(account.getUid());
			if (user != null) {
				headerNameText.setText(user.name != null ? user.name : "");
				headerIconImage.setUser(user);
				// The name is formatted into a string resource, or left empty when null. The
				// toolbar title copies whatever text ends up here.
				podcastNameText.setText(user.name != null ? String.format(getResources().getString(R.string.my_private_podcast_podcast_name),user.name):"");
				toolbar.setRadioTitle(podcastNameText.getText().toString());
			}
			int status = account.get(18, 0);
			// Account key 18 equal to 1 shows the in-audit text and disables the apply button. Any
			// other value, including the default 0, enables it.
			if (status == 1) {
				applyText.setText(R.string.my_private_podcast_in_audit_status);
				applyLayout.setEnabled(false);
			} else {
				applyText.setText(R.string.my_private_podcast_apply_public_podcast);
				applyLayout.setEnabled(true);
			}
		}
		// The cover is loaded from radio storage by podcastId even when the account branch above
		// was skipped.
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(podcastId);
		if (radio != null && radio.cover != null && radio.cover.original != null) {
			String urlString = radio.cover.original.url;
			if (!FormatUtils.isNullOrEmpty(urlString)) {
				ImageLoader.getInstance().displayImage(urlString, headerImage);
			}
		}
	}
	
	private void refreshPrograms() {
		// Reads ids from local program storage only; it is called on every onStart and after a
		// successful list reply.
		List<Long> programIds = LizhiCore.getAccountStorage().programStorage.getProgramIds(podcastId, false);
		adapter.setProgramIds(programIds);
		adapter.updateTitle();
		updateListState();
	}

	static boolean resetLoading(MyPodcastActivity activity) {
		activity.isLoading = false;
		return false;
	}

	static void applyPublicRadio(MyPodcastActivity activity) {
		AccountStorage account = LizhiCore.getAccountStorage().accountStorage;
		// When there is no uid or account key 48 is empty, a two-button phone-binding dialog is
		// shown instead of sending the request.
		if (FormatUtils.isNullOrEmpty(account.hasUid() ? (String) account.get(48) : "")) {
			activity.showTwoButtonDialog(activity.getResources().getString(R.string.bind_phone_title),
					activity.getResources().getString(R.string.bind_phone_content2),
					activity.getResources().getString(R.string.bind_phone_dialog_cancel_apply),
					activity.getResources().getString(R.string.bind_phone_dialog_ok), new PhoneValidationTask(activity));
		} else if (!activity.applyInProgress) {
			// The flag blocks a second request until the op 65 reply resets it; the cancelable
			// progress dialog is also closed by that reply.
			activity.applyInProgress = true;
			activity.applyPublicScene = new LongIdScene(activity.podcastId);
			LizhiCore.getNetSceneQueue().send(activity.applyPublicScene);
			activity.showProgressDialog(null, true, new DelayedTaskRunner(activity));
		}
	}

	/**
	 * Always returns null after clearing putScene.
	 */
	static DraftListScene clearPutScene(MyPodcastActivity activity) {
		activity.putScene = null;
		return null;
	}

	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg, final NetworkScene scene) {
		// onDestroy nulls recyclerView, so replies arriving afterwards return here and also skip
		// the footer update at the end.
		if(scene == null || recyclerView == null)
			return;
		int code = 0;
		switch (scene.getOp()) {
		case 55:
			// Success means errType 0 or 4 and errCode below 247. For example, errType 4 with
			// errCode 10 is handled as success, while errType 0 with errCode 247 goes to the error
			// branch.
			if ((errType == 0 || errType == 4) && errCode < 247) {
				GroupDataScene groupDataScene = (GroupDataScene) scene;
				MessageProtos2.PlaylistMessage rsp = ((ResponseReaderEcho) groupDataScene.packet.getResponse()).response;
				FmListRequest req = (FmListRequest) groupDataScene.packet.getRequest();
				// Replies for a podcast other than the current one are dropped.
				if(req.id != podcastId)
					return;
				if (rsp != null && rsp.hasType()) {
					code = rsp.type;
                    switch (code) {
					// Type 0 rebuilds the list from storage; any other type only refreshes the
					// empty or record state.
					case 0:
						refreshPrograms();
						break;
					default:
						updateListState();
						break;
					}
                    // A size of 1 marks the last page; any other value lets the next scroll
                    // request another page.
                    if(rsp.size == 1){
                    	isEnd = true;
					}else{
						isEnd = false;
					}
				}
			} else {
				// A failed page ends paging. The error view is shown only when there are no rows
				// to keep on screen.
				isEnd = true;
				recordView.setVisibility(View.GONE);
				loadView.setVisibility(View.GONE);
				if(adapter != null && adapter.getProgramCount() > 0){
					netErrorView.setVisibility(View.GONE);
					isListEmpty = false;
				}else{
					netErrorView.setVisibility(View.VISIBLE);
					isListEmpty = true;
				}
				ToastUtils.showNetworkError(this, false, errType, errCode, scene);
			}
			// Cleared here so the next page or a retry can be requested.
			isLoading = false;
			break;
		case 47:
			// Ignores op 47 replies that do not belong to the latest property request.
			if(scene == programDetailScene){
				if ((errType == 0 || errType == 4) && errCode < 247) {
					ProgramPropertyResponse result = (ProgramPropertyResponse) ((ProgramPropertyScene) scene).request.getResponse();
					MessageProtos2.ListResponse2 rp = result.response;
					if (rp != null && rp.hasCode()) {
						code = rp.code;
						switch (code) {
						case 0:
							if (rp.getEntriesCount() > 0) {
								for (ProtoMessages2.RoomInfo info : rp.entries) {
									if (info != null) {
										// Posts one update notification per returned entry, keyed
										// by Program.updateProgramKey of its id, with a null
										// payload.
										LizhiCore.getNotificationCenter().postNotification(Program.updateProgramKey(info.id), null);
									}
								}
							}
							break;
						default:
							break;
						}
					}
				}
			} else {
				return;
			}
			break;
		case 128:
			// Only the scene sent by uploadCover is handled; any other op 128 scene returns
			// without touching the footer.
			if (scene == putScene) {
				DraftListScene snapshotScene = (DraftListScene) scene;
				if ((errType == 0 || errType == 4) && errCode < 247) {
					if (snapshotScene.reqResp != null) {
						Messages2.Snapshot snapshot = ((ResponseReaderUniform) snapshotScene.reqResp.getResponse()).response;
						if (snapshot != null) {
							int op = 0;
							if (snapshot.getItemsCount() > 0) {
								// Every item is scanned, but only sequence 45 is acted on; parse
								// errors are logged and the loop continues.
								for (int i = 0; i < snapshot.getItemsCount(); i++) {
									ProtoMessages2.SequenceRef sp = snapshot.getItems(i);
									byte[] cast = null;
									if(sp.hasPayload())
										cast = sp.payload.d();
									switch (sp.sequence) {
	
									case 45:
										try {
											// The dialog opened by uploadCover is closed only
											// when the sequence 45 item is found. If that item is
											// missing, the dialog stays until the user cancels it.
											dismissProgressDialog();
											ProtoMessages2.Index sp1 = ProtoMessages2.Index.parseFrom(cast);
											op = sp1.value;
											// 0 reloads the header from storage and shows a
											// success toast; 1 shows the invalid-cover dialog; any
											// other value is silent.
											switch (op) {
											case 0:
												// 编辑电台成功
												loadPodcastInfo();
												ToastUtils.showToast(this, getString(R.string.mypodcast_update_success));
												break;
											case 1:
												// 编辑电台失败
												String title = getString(R.string.edit_fm_op_fail_title);
	
												String msg = getString(R.string.edit_fm_fail_cover_invalid_msg);
												showMessageDialog(title, msg);
												break;
											default:
												break;
	
											}
											break;
										} catch (Exception e) {
											Logger.error(e);
										}
										break;
									default:
										break;
									}
								}
							}

						}
					} else {
						return;
					}
				} else {
					// On a failed upload the dialog is closed here, because no sequence 45 item
					// will arrive.
					dismissProgressDialog();
					ToastUtils.showNetworkError(this, false, errType, errCode, scene);
				}
			} else {
				return;
			}
			break;
		case 65:
			// Done before the success check so that a failure also lets the user retry.
			applyInProgress = false;//重置标志
			dismissProgressDialog();
            if ((errType == 0 || errType == 4) && errCode < 247) {
                Scene65Response result = (Scene65Response) ((LongIdScene) scene).netRequest.getResponse();
                MessageProtos2.Reply rsp = result.response;
                // Bit 1 of bitField0_ marks the code as present; bit 2 below guards the message.
                if (rsp != null && (rsp.bitField0_ & 1) == 1) {
                    code = rsp.code;
                    String msg = null;
                    boolean validGo = false;
                    boolean showMsg = false;
                    switch (code) {
                        case 0:
                            validGo = true;
                            break;
                        case 2:
                            validGo = false;
                            if ((rsp.bitField0_ & 2) == 2) {
                                // The message field may hold either a String or another object. In
                                // the second case it is read through e(), and the decoded text is
                                // stored back into the field when f() returns true.
                                if (rsp.message instanceof String) {
                                    msg = (String) rsp.message;
                                } else {
                                    com.d.a.d strings = (com.d.a.d) rsp.message;
                                    msg = strings.e();
                                    if (strings.f()) {
                                        rsp.message = msg;
                                    }
                                }
                                showMsg = true;
                            }
                            break;
                        default:
                            break;
                    }
                    // Code 0 opens ApplyFMActivity for request 1004; an OK result there reloads
                    // the header. Code 2 with a message shows a dialog, but only when the podcast
                    // has no programs.
                    if (validGo) {
                        startActivityForResult(ApplyFMActivity.newIntent(this), 1004);
                    } else if (showMsg) {
                        if (adapter.getProgramCount() <= 0) {
                            LoadingDialog.createAndShow(this,
                                    getResources().getString(R.string.my_private_podcast_apply_public_condition_less_dialog_title),
                                    msg);
                        }
                    }
                }
            } else {
                ToastUtils.showNetworkError(this, false, errType, errCode, scene);
            }
			break;
		default:
			break;
		}
		// Every op that reaches a break refreshes the footer from isEnd; early returns skip it.
		adapter.setFooterVisible(isEnd);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request 16 with result 1000 opens the draft list; other results are ignored.
		case 16:
			switch (resultCode) {
			case 1000:
				startActivity(DraftListActivity.createIntent(this));
				break;
			}
			break;
		case 1001:// 相机
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.CAMERA, resultCode, data,
						new TakePhotoCallback(this));
			}
			break;
		case 1002:// 从相册
			if (resultCode == Activity.RESULT_OK) {
				ImagePickerUtils.handleImageResult(this, ImagePickerUtils.ImageSource.GALLERY, resultCode, data,
						new GalleryCallback(this));
			}
			break;
		case 1003:
			if (resultCode == Activity.RESULT_OK) {
				// First tries the URI in the result data. If that gives no bitmap, it decodes the
				// "image_path" extra, and it shows a crop-error toast when both fail.
				coverBitmap = ImageUtils.getBitmapFromUri(getContentResolver(),data.getData());
				if (coverBitmap != null) {
					headerImage.setImageBitmap(coverBitmap);
					// 上传图片
					uploadCover();
				} else {
					String path = data.getStringExtra("image_path");
					coverBitmap = ImageUtils.decodeBitmapFromPath(path);
					if (coverBitmap != null) {
						headerImage.setImageBitmap(coverBitmap);
						// 上传图片
						uploadCover();
					} else {
						ToastUtils.showToast(this, getResources().getString(R.string.crop_image_error));
					}
				}
			}
			break;
		case 1004:
		    if (resultCode == Activity.RESULT_OK) {
		        loadPodcastInfo();
		    }
		    break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_podcast);
		density = DisplayUtils.getDensity(this);
		
		if(getIntent() != null && getIntent().getExtras() != null){
			// is_from_record opens the draft list at the end of onCreate, and show_pub_guide is
			// passed along with it.
			fromRecord = getIntent().getExtras().getBoolean("is_from_record",false);
			if(getIntent().getExtras().getBoolean("show_pub_guide",false)){
				this.showPubGuide = true;
			}
		}
		appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
		toolbar = (LizhiToolbar) findViewById(R.id.toolbar);
		headerTitleLayout = (LinearLayout) findViewById(R.id.podcast_header_title_layout);
		headerIconImage = (UserIconHollowImageView) findViewById(R.id.podcast_header_ico_img);
		headerNameText = (TextView) findViewById(R.id.podcast_header_name_tv);
		cameraImage = (ImageView) findViewById(R.id.podcast_header_camera_img);
		headerImage = (ImageView) findViewById(R.id.podcast_header_img);
		podcastNameText = (TextView) findViewById(R.id.podcast_header_podcast_name_tv);
		applyLayout = (LinearLayout) findViewById(R.id.podcast_header_apply_podcast_layout);
		applyText = (TextView) findViewById(R.id.podcast_header_apply_podcast_tv);
		recyclerView = (RecyclerView) findViewById(R.id.podcast_recyclerView);
		netErrorView = findViewById(R.id.podcast_list_netrror_layout);
		loadView = findViewById(R.id.podcast_list_load_view);
		recordView = (LinearLayout) findViewById(R.id.podcast_record_view);
		recordButton = (TextView) findViewById(R.id.podcast_record_btn);
        applyTooltipView = findViewById(R.id.podcast_detail_apply_podcast_tooltip);
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);

		// 设置item动画
		DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
		recyclerView.setItemAnimator(defaultItemAnimator);
		toolbar.setMenuShow(false);
		listHelper = new SectionTitleView(this);
		// Must run before the adapter is built, since the adapter receives podcastId.
		loadPodcastInfo();
		adapter = new PrivatePodcastAdapter(this,listHelper,podcastId,itemListener);

		recyclerView.setAdapter(adapter);

		recordButton.setOnClickListener(new RecordClickListener(this));

		toolbar.setBackListener(new BackClickListener(this));

		recyclerView.setOnScrollListener(new PodcastScrollListener(this));
		netErrorView.setOnClickListener(new RetryClickListener(this));
		
		View.OnClickListener applyListener = new ApplyRadioClickListener(this);
		applyLayout.setOnClickListener(applyListener);

		cameraImage.setOnClickListener(clickListener);
		headerImage.setOnClickListener(clickListener);
		headerTitleLayout.setOnClickListener(new HostProfileClickListener(this));

		appBarLayout.addOnOffsetChangedListener(offsetListener);

		applyTooltipView.setOnClickListener(new HelpClickListener(this));
		
		// Each op registered here is removed in onDestroy; a listener left registered would keep
		// receiving replies for a destroyed activity.
		LizhiCore.getNetSceneQueue().addNetSceneEndListener(55, this);
		LizhiCore.getNetSceneQueue().addNetSceneEndListener(47, this);
		LizhiCore.getNetSceneQueue().addNetSceneEndListener(128, this);
		LizhiCore.getNetSceneQueue().addNetSceneEndListener(65, this);
		
		// Sent only once a podcast id is known.
		if(podcastId > 0){
			LizhiCore.getNetSceneQueue().send(new DraftListScene(3));
		}
		
		if (fromRecord) {
		    startActivity(DraftListActivity.createIntentWithPubGuide(this, showPubGuide));
        }
		
		appBarLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawLoadListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// With recyclerView null, onSceneEnd and scheduleProgramPropertyRequest both return early.
		recyclerView = null;
		if (handler != null) {
			// Drops any pending ProgramIdsTask along with every other callback posted to this
			// handler.
			handler.removeCallbacksAndMessages(null);
		}
		if(appBarLayout != null){
			appBarLayout.removeOnOffsetChangedListener(offsetListener);
		}
		LizhiCore.getNetSceneQueue().removeNetSceneEndListener(55, this);
		LizhiCore.getNetSceneQueue().removeNetSceneEndListener(47, this);
		LizhiCore.getNetSceneQueue().removeNetSceneEndListener(128, this);
		LizhiCore.getNetSceneQueue().removeNetSceneEndListener(65, this);
	}

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the list from storage on each start, for example after returning from the draft
        // list.
        refreshPrograms();
    }

    /**
     * A single Runnable is reused for every schedule. It holds the ids from the latest call and
     * forwards them to requestProgramProperties when it runs; empty or null lists are skipped.
     */
    public final class ProgramIdsTask implements Runnable {
		/**
		 * Replaced on each schedule before the task is posted again.
		 */
		List<Long> programIds;

		@Override
		public final void run() {
			if(programIds != null && programIds.size() > 0){
				MyPodcastActivity.requestProgramProperties(MyPodcastActivity.this, programIds);
			}
		}
	}
}
