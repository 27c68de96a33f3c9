/*
 * Shows one album's cover, details and program list, and sends every server request the screen
 * needs through the shared scene queue. onCreate reads the album, radio and SNS ids from the
 * intent, builds the list headers, registers for ten scene op codes and the album notification,
 * then loadData asks for album info. A successful info reply in onSceneEnd starts
 * sendAlbumProgramScene, and a successful program reply may open the editor or the add-program
 * screen when pendingAction is set. The request senders and onSceneEnd share programScene,
 * loadingPrograms, noMorePrograms and pendingAction, which gate paging. onDestroy removes the same
 * listeners onCreate adds.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.activities.sns.SNSHomeActivity;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.request.RangeRequest2;
import com.dorvinia.lizhifm.network.request.RecordRequest;
import com.dorvinia.lizhifm.network.response.AddAlbumProgramResponse;
import com.dorvinia.lizhifm.network.response.ResponseUnlaudProgram;
import com.dorvinia.lizhifm.network.response.UpdateAlbumResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderBlaze;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;
import com.dorvinia.lizhifm.network.response.ResponseReaderCharlie;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.response.ResponseReaderMike;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.scene.AddAlbumProgramScene;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.ITRequestUpdateAlbumScene;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.network.scene.RequestProgramInfoScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.AlbumInfoDetailView;
import com.dorvinia.lizhifm.views.DownloadPopWindow;
import com.dorvinia.lizhifm.views.DrawableCenterTextView;
import com.dorvinia.lizhifm.views.FMInfoGestureLayout;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.ProgramListItemView2;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as scene listener, notification observer, header, popup, program-option and
 * detail-view callback, so every reply and click lands on the same shared fields.
 */
public class AlbumInfoActivity extends LoginFlowActivity implements NotificationObserver,
		NetworkListener2, Header.OnHeadClickListener, DownloadPopWindow.PopWindowCallback,
		ProgramListItemView2.ProgramOptions, AlbumInfoDetailView.AlbumInfoDetailListener {

	private Header header;

	/**
	 * Read from "kAlbumId" with a default of 0; sendAlbumProgramScene sends nothing unless this is
	 * above 0.
	 */
	long albumId;
	/**
	 * May start at 0 and is then taken from the stored album's radio; program paging needs it
	 * above 0.
	 */
	long radioId;
	/**
	 * Chat group id, refreshed after a successful album info reply and used when request code 9
	 * returns.
	 */
	private long snsId;
	private FMInfoGestureLayout gestureLayout;
	SwipeLoadListView listView;
	private ImageView coverImage;
	private LinearLayout headerContainer;
	private View headerSpace;
	private AlbumInfoDetailView albumInfoView;
	private View addProgramButtonContainer;
	private DrawableCenterTextView addProgramButton;

	private View menuHeaderView;

	ImageView sortButton;// 节目搜索按钮,排序按钮,批量下载按钮
	private ImageView multiDownloadButton;
	ProgramListAdapter programAdapter;

	/**
	 * Restored from the saved "kReverse" value, passed to the adapter and to each GroupDataScene,
	 * and used by refreshHeader to pick the sort icon.
	 */
	boolean reverseOrder = false;
	/**
	 * Set outside the shown code and cleared by onDismissed; while it is non-null, each program
	 * reply updates its loaded-all flag and list.
	 */
	DownloadPopWindow infoCallback;

	/**
	 * The current paging request; op 55 replies from any other scene are ignored, so replacing it
	 * drops the older request's reply.
	 */
	GroupDataScene programScene;
	/**
	 * True from sending a page until its op 55 reply or releaseResources; while true, load-more
	 * calls send nothing.
	 */
	boolean loadingPrograms;
	/**
	 * Set from each program reply; once true, the list's load-more is switched off.
	 */
	boolean noMorePrograms;

	/**
	 * 0 means nothing waits, 1 opens the album editor and 2 opens the add-program screen once a
	 * program page arrives; any nonzero value also blocks load-more paging.
	 */
	int pendingAction;

	// 刷新任务
	public final class RefreshRunnable implements Runnable {
		List<Long> programIds;

		@Override
		public final void run() {
			if (programIds != null && programIds.size() > 0) {
				refreshProperty(programIds);
			}
			// Clearing the field lets the next visible-range refresh build a new task.
			refreshTask = null;
		}
	}
	
	/**
	 * op 62 replies are handled only when they come from this scene; the request's flag decides
	 * whether the reply counts as a delete or an update.
	 */
	ITRequestUpdateAlbumScene deleteAlbumScene;
	private AddAlbumProgramScene removeProgramScene;

	/**
	 * Sent after request code 50 returns; a successful op 57 reply for it posts a program update
	 * notification.
	 */
	private RequestProgramInfoScene collectProgramScene;
	/**
	 * Replaced on every loadData, so only the latest album info reply is handled.
	 */
	GroupInfoScene albumInfoScene;

	RefreshRunnable refreshTask = null;

	/**
	 * The spring drives the sort button's rotation: end value 1 for reversed order, 0 for normal.
	 */
	protected SpringSystem springSystem;

	protected Spring spring;

	/**
	 * Each id is put only when it is positive; an snsId of exactly 0 falls back to the chat group
	 * stored for radioId, while a negative snsId puts no SNS id at all. For example, albumId 7,
	 * radioId 0 and snsId -1 give an intent with only "kAlbumId".
	 */
	public static Intent createIntent(Context context, long albumId,
			long radioId, long snsId) {
		IntentBuilder builder = new IntentBuilder(context,
				AlbumInfoActivity.class);
		if (albumId > 0) {
			builder.putLong("kAlbumId", albumId);
		}
		if (radioId > 0) {
			builder.putLong("kRadioId", radioId);
		}
		if (snsId > 0) {
			builder.putLong("kSNSId", snsId);
		}
		else if (snsId == 0) {
			ChatGroup chatGroup = LizhiCore.getAccountStorage().chatGroupStorage
					.getSnsByRadioId(radioId);
			if (chatGroup != null) {
				builder.putLong("kSNSId", chatGroup.id);
			}
		}
		return builder.intent;
	}

	/**
	 * The action does not run here: it is kept until album info and then a program page both come
	 * back successfully.
	 */
	private void requestPendingAction(int action) {
		pendingAction = action;
		loadData(true);
	}

	/**
	 * Action 2 opens the add-program screen after the reload.
	 */
	static void openAddProgram(AlbumInfoActivity activity) {
		activity.requestPendingAction(2);
	}

	/**
	 * The album info load was for a pending edit or add action; dropping it means none opens.
	 */
	static void cancelLoading(AlbumInfoActivity activity) {
		activity.pendingAction = 0;
	}

	/**
	 * Clears both paging gates, so the next onNeedMore can send a page again.
	 */
	final void releaseResources() {
		loadingPrograms = false;
		pendingAction = 0;
	}

	/**
	 * Entry point for the spring listener, which forwards each spring value to the rotation.
	 */
	static void applySpringValue(AlbumInfoActivity activity, float value) {
		activity.rotateSortButton(value);
	}

	/**
	 * Keeps the chosen order in the launching intent, beside the saved instance state.
	 */
	static void persistReverseOrder(AlbumInfoActivity activity, boolean reverse) {
		activity.getIntent().putExtra("kReverse", reverse);
	}

	/**
	 * Turns the current order into a spring end value, which starts the button's rotation.
	 */
	static void refreshSortState(AlbumInfoActivity activity) {
		activity.animateSortButton(activity.reverseOrder);
	}

	static void refreshProgramList(AlbumInfoActivity activity) {
		activity.programAdapter.notifyDataSetChanged();
	}

	/**
	 * Nothing is cached to show in the new order, so the whole album is loaded again.
	 */
	static void showEmptyView(AlbumInfoActivity activity) {
		activity.sendAlbumProgramScene(true);
	}

	/**
	 * The progress dialog's cancel action is AlbumInfoExitRunnable; onCreate passes false so the
	 * first load shows no dialog.
	 */
	private void loadData(boolean showPorgress) {

		albumInfoScene = new GroupInfoScene(this.albumId, "");
		LizhiCore.getNetSceneQueue().send(this.albumInfoScene);
		if (showPorgress) {
			showProgressDialog("", true, new AlbumInfoExitRunnable(this));
		}
	}

	/**
	 * With init true, any running page request is cancelled and the whole album is asked for at
	 * once (album.programCount items) behind a progress dialog; with init false, a page of 10 is
	 * asked for, and nothing is sent while a page is loading or an action waits. For an album with
	 * 35 programs, init gives a count of 35 and load-more gives 10.
	 */
	final void sendAlbumProgramScene(boolean init) {
		
		Logger.debug("yks AlbumInfoActivity sendAlbumProgramScene");
		
		if (this.albumId > 0) {
			int count = 10;
			Album album = LizhiCore.getAccountStorage().albumStorage
					.getAlbum(this.albumId);
			
			// The radio id can come from the stored album when the intent did not carry one.
			if (radioId <= 0 && album!=null && album.radio != null) {
				radioId = album.radio.id;
			}
			// Without a radio id nothing is sent and loadingPrograms stays as it was.
			if (radioId > 0) {
				if (init) {
					if (programScene != null) {
						LizhiCore.getNetSceneQueue().cancel(programScene);
						programScene = null;
					}
					if (album != null) {
						count = album.programCount;
					}
				} else {
					if (loadingPrograms || pendingAction > 0) {
						return;
					}
				}
				// The null and 1 arguments are passed as they stand; only the count, radio id and
				// order change between calls.
				programScene = new GroupDataScene(albumId, count, null,
						 1, radioId,
						reverseOrder);
				LizhiCore.getNetSceneQueue().send(programScene);
				loadingPrograms = true;
				if (init) {
					showProgressDialog("", true, new AlbumInfoFinishRunnable(this));
				}
			}
		}
	}

	/**
	 * Works only from the stored album, so before any album is stored just the ids are passed to
	 * the views. The cover comes from the album, else from its radio, and the add-program row is
	 * shown only when the session owns the radio.
	 */
	private void refreshHeader() {
		albumInfoView.setAlbumId(this.albumId);
		gestureLayout.setId(this.albumId);
		Album album = LizhiCore.getAccountStorage().albumStorage
				.getAlbum(this.albumId);

		if (album != null) {

			if (album.cover != null && album.cover.original != null
					&& album.cover.original.url != null) {
				Logger.error("AlbumInfoActivity album cover=%s", album.cover.original.url);
				ImageLoader.getInstance().displayImage(album.cover.original.url, coverImage);
			} else if (album.radio != null && album.radio.cover != null
					&& album.radio.cover.original != null
					&& album.radio.cover.original.url != null) {
				ImageLoader.getInstance().displayImage(
						album.radio.cover.original.url, coverImage);
			}
			addProgramButtonContainer.setVisibility(View.GONE);
			if(album.radio != null) {
				if(LizhiCore
					.getAccountStorage().session.isMyRadio(album.radio.id)) {
						addProgramButtonContainer.setVisibility(View.VISIBLE);
				}else {
						addProgramButtonContainer.setVisibility(View.GONE);
				}
			}
			
			// The sort icon follows reverseOrder, so a restored reversed state shows the down icon
			// at once.
			if (reverseOrder) {
				sortButton.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_sequence_down_selector));
			} else {
				sortButton.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_sequence_selector));
			}

		}
	}

	/**
	 * Dispatches on the scene's op code. Across the branches, errType 0 or 4 with errCode below
	 * 247 counts as success and anything else goes to openWithCallback. Ops 54, 55, 62, 63 and 57
	 * check the reply against a stored scene; ops 58, 128, 145, 146 and 8 handle any reply with
	 * that op.
	 */
	@Override
	public final void onSceneEnd(int errType, int errCode, String errMsg,
			NetworkScene scene) {
		Logger.error("AlbumInfoActivity end errType=%s,errCode=%s", errType,
				errCode);

		if (scene != null) {
			switch (scene.getOp()) {
			case 54:
				if (albumInfoScene == scene) {
					// An error code of 247 or more is treated as failure even when the error type
					// looks successful.
					if (errType == 0 || errType == 4) {
						if (errCode >= 247) {
							dismissProgressDialog();
							openWithCallback(errType, errCode, scene);
							break;
						}
						GroupInfoScene lsscene = (GroupInfoScene) scene;
						MessageProtos2.ProfileInfo info = ((ResponseReaderFoxtrot) lsscene.packet
								.getResponse()).response;
						if (info != null && info.hasCode()) {
							// Code 0 stores the radio and chat group ids and then loads programs;
							// init is true only when an action waits, so a plain open asks for a
							// page of 10 while an edit or add loads the whole album first.
							switch (info.code) {
							case 0:
								refreshHeader();
								Album album = LizhiCore.getAccountStorage().albumStorage
										.getAlbum(this.albumId);
								if (album != null && album.radio != null) {

									if (radioId <= 0 && album.radio.id > 0) {
										radioId = album.radio.id;
									}

									if (radioId > 0) {
										ChatGroup chatGroup = LizhiCore
												.getAccountStorage().chatGroupStorage
												.getSnsByRadioId(radioId);
										if (chatGroup != null) {
											this.snsId = chatGroup.id;
										}
									}
								}
								programAdapter.updateTotalCount();
								sendAlbumProgramScene(pendingAction > 0);
								break;
							// Code 1 reloads programs only for a waiting action; otherwise no
							// program request follows.
							case 1:
								if (pendingAction > 0) {
									sendAlbumProgramScene(true);
								}
								break;
							// Code 2 means the album is gone: a toast is shown and the screen
							// closes.
							case 2:
								ToastUtils.showToast(
										this,
										getResources().getString(
												R.string.album_not_exist));
								finish();
								break;
							default:
								break;
							}
						}

					} else {
						dismissProgressDialog();
						openWithCallback(errType, errCode, scene);
					}
				}
				break;
			case 55:
				// Any op 55 reply closes the progress dialog, even one from a scene that is no
				// longer current.
				dismissProgressDialog();
				if (programScene == scene) {
					loadingPrograms = false;
					if ((errType == 0 || errType == 4) && errCode < 247) {
						GroupDataScene ptScene = (GroupDataScene) scene;
						MessageProtos2.PlaylistMessage msg = ((ResponseReaderEcho) ptScene.packet
								.getResponse()).response;
						// A null msg is logged as a count of 0.
						Logger.error("AlbumInfoActivity end program count=%s",
								msg != null ? msg.getItemsCount() : 0);

						if (msg != null && msg.hasType()) {
							switch (msg.type) {
							case 0:
								// Type 0 is a normal page, and a size of 1 marks it as the last;
								// any other type stops paging.
								noMorePrograms = msg.size == 1;
								programAdapter.notifyDataSetChanged();

								break;
							default:
								noMorePrograms = true;
								break;
							}
						}

						if (programScene == scene) {
							// The action is cleared before starting the next screen so it runs
							// only once; both screens use request code 51, whose result
							// onActivityResult reads.
							if (pendingAction == 1) {
								pendingAction = 0;
								startActivityForResult(EditAlbumActivity
										.createIntent(this, false, albumId),
										51);
							} else if (pendingAction == 2) {
								pendingAction = 0;
								startActivityForResult(
										AlbumProgramActivity.createIntent(
												this, albumId, radioId, null,
												true, 5),
										51);
							}
						}
					} else {
						openWithCallback(errType, errCode, scene);
					}
					// Runs on success and on failure, so the popup and the list's load-more
					// indicator are always released after a page reply.
					if (infoCallback != null) {
						infoCallback.setLoadAllProgram(noMorePrograms);
						infoCallback.refreshList();
					}
					listView.finishLoadMore();
					if (noMorePrograms) {
						listView.setCanLoadMore(false);
					}
				}
				break;
			case 62:
				dismissProgressDialog();
				if (deleteAlbumScene == scene) {
					ITRequestUpdateAlbumScene albumScene = (ITRequestUpdateAlbumScene) scene;
					if (errType == 0 || errType == 4) {
						if (errCode >= 247) {
							openWithCallback(errType, errCode, scene);
							break;
						}

						MessageProtos2.Detail detail = ((UpdateAlbumResponse) albumScene.request
								.getResponse()).response;
						RecordRequest request = (RecordRequest) albumScene.request
								.getRequest();
						if (detail != null && detail.hasType()) {
							switch (detail.type) {
							// Flag 0 means a delete, which shows a toast and closes the screen;
							// flag 2 means an update, which shows a toast and redraws the header.
							case 0:
								if (request.flag == 0) {
									ToastUtils.showToast(
											this,
											getResources()
													.getString(
															R.string.album_delete_success));
									finish();
								} else if (request.flag == 2) {
									ToastUtils.showToast(
											this,
											getResources()
													.getString(
															R.string.album_update_success));
									refreshHeader();
								}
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
			case 63:
				AddAlbumProgramScene addAlbumProgramScene;
				if (removeProgramScene == scene) {
					if (errType == 0 || errType == 4) {
						if (errCode >= 247) {
							openWithCallback(errType, errCode, scene);
							break;
						}

						addAlbumProgramScene = (AddAlbumProgramScene) scene;
						MessageProtos2.Size size = ((AddAlbumProgramResponse) addAlbumProgramScene.task
								.getResponse()).response;
						RangeRequest2 request = (RangeRequest2) addAlbumProgramScene.task
								.getRequest();
						if (size != null && size.hasWidth()) {
							switch (size.width) {
							// Width 0 counts as success; the toast shows only when the request's
							// limit is 0, but the list refresh and the load-more request happen
							// either way, and that request still obeys the paging gates.
							case 0:
								if (request.limit == 0) {
									ToastUtils
											.showToast(this,
													getResources()
															.getString(
																	R.string.album_remove_program_success));
									
								}
								programAdapter.notifyDataSetChanged();
								sendAlbumProgramScene(false);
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
			case 58:
			{
				dismissProgressDialog();
				BatchCollectScene batchCollectScene = (BatchCollectScene) scene;
				if (errType == 0 || errType == 4) {
					if (errCode >= 247) {
						openWithCallback(errType, errCode, scene);
						break;
					}

					MessageProtos2.LongListMessage msg = ((ResponseReaderCollect) batchCollectScene.request
							.getResponse()).response;
					IdListTypeRequest request = (IdListTypeRequest) batchCollectScene.request
							.getRequest();

					// Value 0 picks the collect or uncollect message from the request type; 1
					// means an unknown program id and 2 means the collect limit was reached.
					if (msg != null && msg.hasValue()) {
						switch (msg.value) {
						case 0:
							if (request.type == Radio.MODE_ON) {
								ToastUtils
										.showToast(this,
												getResources()
														.getString(
																R.string.collect_program_success));
							} else if (request.type == Radio.MODE_OFF) {
								ToastUtils
										.showToast(this,
												getResources()
														.getString(
																R.string.remove_collect_program_success));
							}
							break;
						case 1:
							ToastUtils.showToast(this, getResources()
									.getString(R.string.program_id_not_exist));
							break;
						case 2:
							ToastUtils.showToast(this, getResources()
									.getString(R.string.collect_program_max));
							break;
						default:
							break;
						}
					}
				} else {
					openWithCallback(errType, errCode, scene);
				}
				break;
			}
			case 57:
				if (collectProgramScene == scene && (errType == 0 || errType == 4) && errCode < 247) {
					ResponseReaderBlaze responseParser = ((ResponseReaderBlaze) collectProgramScene.packet
							.getResponse());
					MessageProtos2.BindingInfo proto = responseParser.response;
					// Only a reply with code 0 that carries a program posts that program's update
					// key.
					if (proto != null && proto.code == 0 && proto.hasProgram()) {
						LizhiCore
								.getNotificationCenter()
								.postNotification(Program
										.updateProgramKey(proto.program.id),
										null);
					}
				}
				break;
			case 128: {
				dismissProgressDialog();
				DraftListScene lsscene = (DraftListScene) scene;
				if (errType == 0 || errType == 4) {
					if (errCode >= 247) {
						openWithCallback(errType, errCode, scene);
						break;
					}
					if (lsscene.reqResp != null) {
						Messages2.Snapshot info = ((ResponseReaderUniform) lsscene.reqResp
								.getResponse()).response;
						if (info != null && info.getItemsCount() > 0) {

							// The loop starts at -1 and pre-increments, so it visits indexes 0 to
							// count - 1; each item with sequence 61453 clears the adapter and asks
							// for a page.
							for (int i = -1; ++i < info.getItemsCount();) {
								switch (info.getItems(i).sequence) {
								case 61453:
									programAdapter.clearItems();
									sendAlbumProgramScene(false);
									break;
								default:

									break;
								}
							}
						}
					}
				} else {
					openWithCallback(errType, errCode, scene);
				}

				break;
			}
			case 145: {
				if (errType == 0 || errType == 4) {
					if (errCode >= 247) {
						openWithCallback(errType, errCode, scene);
						break;
					}

					RadioFavoriteScene radioFavoriteScene = (RadioFavoriteScene) scene;
					Messages.Status status = ((ResponseReaderMike) radioFavoriteScene.request
							.getResponse()).response;

					if (status != null && status.hasStatus()) {
						// Statuses 0 and 2 both post the laud update keyed by the scene's radio
						// id.
						switch (status.status) {
						case 0:
						case 2:
							LizhiCore.getNotificationCenter().postNotification(
									Program.updateProgramLaudKey(radioFavoriteScene.radioId),
									null);
							break;
						default:
							break;
						}
					}
				} else {
					openWithCallback(errType, errCode, scene);
				}
				break;
			}

			case 146: {
				if (errType == 0 || errType == 4) {
					if (errCode >= 247) {
						openWithCallback(errType, errCode, scene);
						break;
					}

					MomentLaudScene momentLaudScene = (MomentLaudScene) scene;
					Messages.Receipt info = ((ResponseUnlaudProgram) momentLaudScene.netRequest
							.getResponse()).response;

					if (info != null && info.hasSequence()) {
						// Sequences 0 and 2 post the laud update keyed by the scene's program id.
						switch (info.sequence) {
						case 0:
						case 2:
							LizhiCore.getNotificationCenter().postNotification(
									Program.updateProgramLaudKey(momentLaudScene.programId),
									null);
						default:
							break;
						}
						
					}
				} else {
					openWithCallback(errType, errCode, scene);
				}
				break;
			}
			case 8: {
				if (errType == 0 || errType == 4) {
					if (errCode >= 247) {
						openWithCallback(errType, errCode, scene);
						break;
					}
					FeedBackScene fs = (FeedBackScene) scene;
					MessageProto.FlagInfo status = ((ResponseReaderCharlie)fs.request.getResponse()).response;
					if (status != null && status.hasCount()) {
						// A count of 0 shows the success toast; any other value shows the failure
						// toast.
						switch (status.count) {
						case 0:
							ToastUtils.showMessage(this, getString(R.string.denounce_program_success));
							break;
						default:
							ToastUtils.showMessage(this,getString(R.string.denounce_program_failure));
							break;
						}
					}
				} else {
					openWithCallback(errType, errCode, scene);
				}
				break;
			}
			}

		}
	}

	@Override
	public final void onNotification(String notifName, Object obj) {
		// Only the key built from this album's id triggers the redraw, which matches the key
		// registered in onCreate.
		if (Album.buildNotifyText(albumId).equals(notifName)) {
			programAdapter.notifyDataSetChanged();
			refreshHeader();
		}

	}

	// 回顶部
	@Override
	public final void onHeadClick() {
		listView.smoothScrollToPosition(0);

	}

	// 编辑
	@Override
	public final void onEditClick() {
		// Sets action 1 and reloads, so the editor opens only after album info and a program page
		// succeed.
		requestPendingAction(1);
	}

	@Override
	public Context getObserverContext() {
		return this;
	}

	//删除
	@Override
	public final void onDeleteClick() {
		// The confirmation appears only when the album is stored, with its name inserted into the
		// message; confirming runs AlbumInfoRefreshRunnable.
		Album album =  LizhiCore.getAccountStorage().albumStorage
				.getAlbum(this.albumId);
		if(album!=null) {
			showConfirmDialog(
					getResources().getString(R.string.album_delete_title),
					String.format(
							getResources().getString(
									R.string.album_delete_content),
							album.name), new AlbumInfoRefreshRunnable(this));
		}
	}

	@Override
	public final void onDismissed() {
		infoCallback = null;
	}

	@Override
	public final void onNeedMore() {
		// Load-more from the list always asks for a page of 10, subject to loadingPrograms and
		// pendingAction.
		sendAlbumProgramScene(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored for every request code.
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			case 9: {
				this.startActivity(SNSHomeActivity.createIntent(this, this.snsId, this.radioId));
				break;
			}
			case 50:
			{

				if (resultCode == Activity.RESULT_OK && data != null) {
					// A missing "program_id" extra gives 0, and that 0 is still sent as the
					// program id.
					long programId = data.getLongExtra("program_id", 0);
					collectProgramScene = new RequestProgramInfoScene(
							programId, null);
					LizhiCore.getNetSceneQueue().send(collectProgramScene);
				}
				break;
			}
			case 51:
				if (data != null) {
					Bundle bundle = data.getExtras();
					// Ids are read from "kAlbumPrograms" first and from "select_programs" only
					// when the first key is missing.
					List<Long> programIds = (List<Long>) bundle
							.getSerializable("kAlbumPrograms");
					if (programIds == null) {
						programIds =  (List<Long>) bundle
								.getSerializable("select_programs");
					}
					if (programIds != null) {

						// While the list is reversed, the sort button's own click handler is run,
						// so the order change follows the same path as a user tap.
						if (reverseOrder && sortButton != null) {
							sortButton.performClick();
						}
						Logger.debug(
								"yks  programlist count = %s",
								programIds.size());

						// The adapter's total becomes the number of returned ids, for example 12
						// ids set a total of 12.
						programAdapter.setTotalCount(programIds.size(), true);
						
					}

				}

				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.springSystem = SpringSystem.create();
		// The spring is built before any view exists, and its listener only acts through
		// rotateSortButton once values change.
		spring = this.springSystem.createSpring()
				.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(
						5.0,
						3.0)).addListener(
						new AlbumInfoSpringListener(this));

		setContentView(R.layout.activity_album_info);

		albumId = getIntent().getLongExtra("kAlbumId", 0);
		radioId = getIntent().getLongExtra("kRadioId", 0);
		snsId =getIntent().getLongExtra("kSNSId", 0);

		// Only the order is read from the saved bundle; the ids always come from the intent.
		if (savedInstanceState != null) {
			reverseOrder = savedInstanceState.getBoolean("kReverse", false);

		}
		// Ten op codes are registered here; onDestroy removes the same ten, so replies stop
		// reaching a destroyed screen.
		LizhiCore.getNetSceneQueue().addSceneListener(
				62, this);
		LizhiCore.getNetSceneQueue().addSceneListener(54, this);
		LizhiCore.getNetSceneQueue().addSceneListener(55, this);
		LizhiCore.getNetSceneQueue().addSceneListener(
				128, this);
		LizhiCore.getNetSceneQueue().addSceneListener(
				145, this);
		LizhiCore.getNetSceneQueue().addSceneListener(146, this);
		LizhiCore.getNetSceneQueue().addSceneListener(
				58, this);

		LizhiCore.getNetSceneQueue().addSceneListener(
				63, this);
		LizhiCore.getNetSceneQueue().addSceneListener(8, this);
		LizhiCore.getNetSceneQueue().addSceneListener(57, this);

		LizhiCore.getNotificationCenter().addObserver(
				Album.buildNotifyText(this.albumId), this);

		Logger.debug(
				"AlbumInfoActivity oncreate mAlbumId=%s,mRadioId=%s,mSNSId=%s，mIsReverseProgramList=%s，bundle=%s",
				this.albumId, this.radioId, this.snsId, this.reverseOrder,
				savedInstanceState);

		header = (Header) findViewById(R.id.header);

		listView = (SwipeLoadListView) findViewById(R.id.fminfo_listview);
		gestureLayout = (FMInfoGestureLayout) findViewById(R.id.fminfo_layout_gesture);
		coverImage = (ImageView) findViewById(R.id.fminfo_img_cover);

		// The transparent spacer is as wide as the screen and two thirds as tall, for example 1080
		// wide gives 720 tall, leaving room for the cover image behind the list.
		headerContainer = new LinearLayout(this);
		headerSpace = new View(this);
		headerSpace.setBackgroundColor(Color.TRANSPARENT);

		headerSpace.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils
				.getScreenWidth(this), DisplayUtils.getScreenWidth(this) * 2
				/ 3));
		headerContainer.addView(headerSpace);
		listView.addHeaderView(headerContainer, null, false);

		albumInfoView = new AlbumInfoDetailView(this);
		albumInfoView.setAlbumInfoDetailListner(this);

		listView.addHeaderView(albumInfoView, null, false);

		addProgramButtonContainer = getLayoutInflater().inflate(R.layout.view_add_album_program_btn,null);
		addProgramButton = (DrawableCenterTextView) addProgramButtonContainer.findViewById(R.id.add_album_program_btn);
		
		// The add-program row is attached only when the intent's radio id belongs to the session;
		// with radioId 0 at start it is never attached, though refreshHeader still sets its
		// visibility.
		if(LizhiCore
				.getAccountStorage().session.isMyRadio(radioId)) {
			listView.addHeaderView(addProgramButtonContainer,null,false);
		}
		menuHeaderView = LayoutInflater.from(this).inflate(
				R.layout.view_fm_program_list_header_menu, null);
		listView.addHeaderView(menuHeaderView, null, false);
		menuHeaderView.findViewById(R.id.fm_program_list_menu_search).setVisibility(View.GONE);
		
		sortButton = (ImageView) menuHeaderView
				.findViewById(R.id.fm_program_list_menu_sort);
		multiDownloadButton = (ImageView) menuHeaderView
				.findViewById(R.id.fm_program_list_menu_multi_download);

		programAdapter = new ProgramListAdapter(this,
				this.albumId,this,9,0,null);

		listView.setAdapter(programAdapter);

		// The adapter learns the order before any data arrives, so the first page is laid out the
		// right way.
		programAdapter.setReverseOrder(reverseOrder);
		gestureLayout
				.setOnListScrollListener(new AlbumInfoScrollListener(this));

		header.setOnHeadClickListener(this);
		header.setLeftButtonOnClickListener(new AlbumInfoFinishListener(this));
		header.setRightBtnText(R.string.live_head_share);
		header.setRightButtonOnClickListener(new AlbumInfoShareListener(this));

		addProgramButton.setOnClickListener(new AlbumInfoActionClickListener(this));
		listView.setOnItemClickListener(new AlbumInfoItemClickListener(this));
		sortButton.setOnClickListener(new AlbumInfoToggleClickListener(this));
		multiDownloadButton.setOnClickListener(new AlbumInfoDownloadClickListener(this));
		// The stored album is shown first, then fresh info is asked for without a dialog.
		refreshHeader();
		loadData(false);
	}

	// 刷新任务加载
	static void refreshProperty(List<Long> programIds) {
		// All ids go out in one ProgramPropertyScene; a null or empty list sends nothing.
		if (programIds != null && programIds.size() != 0) {
			ProgramPropertyScene scene = new ProgramPropertyScene(
					programIds);
			LizhiCore.getNetSceneQueue().send(scene);
		}
	}

	// 收集可见节目,延迟刷新其属性
	void refreshVisibleProgramProperty() {
		List<Long> programIds = new ArrayList<>();
		int firstVisiblePosition = listView.getFirstVisiblePosition();
		int lastVisiblePosition = listView.getLastVisiblePosition();
		if (firstVisiblePosition <= 0) {
			firstVisiblePosition = 0;
		}
		if (lastVisiblePosition <= firstVisiblePosition) {
			lastVisiblePosition = 0;
		}
		// Only positions whose item id is positive are collected, so rows without a program id are
		// skipped.
		for (; firstVisiblePosition <= lastVisiblePosition; firstVisiblePosition++) {
			long itemId = programAdapter.getItemId(firstVisiblePosition);
			if (itemId > 0) {
				programIds.add(itemId);
			}
		}
		if (programIds.size() > 0) {
			if (refreshTask == null) {
				refreshTask = new RefreshRunnable();
			}
			// Removing and reposting with a 500 ms delay means a burst of calls sends one request
			// with the last collected ids.
			LizhiApplicationDelegate.handler.removeCallbacks(refreshTask);
			refreshTask.programIds = programIds;
			LizhiApplicationDelegate.handler.postDelayed(refreshTask, 500);
		}
	}

	// 删除专辑
	void deleteAlbum() {
		// The op 62 handler treats a request flag of 0 as a delete, which closes the screen on
		// success.
		deleteAlbumScene = new ITRequestUpdateAlbumScene(albumId, radioId,
				null, null, null, null, 0);
		LizhiCore.getNetSceneQueue().send(deleteAlbumScene);
		showProgressDialog("", true, new FMInfoSendSceneRunnable(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		LizhiCore.getNetSceneQueue().removeSceneListener(
				62, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(54, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(55, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(
				128, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(
				145, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(146, this);
	
		LizhiCore.getNetSceneQueue().removeSceneListener(
				58, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(
				63, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(8, this);
		LizhiCore.getNetSceneQueue().removeSceneListener(57, this);
		LizhiCore.getNotificationCenter().removeObserver(
				Album.buildNotifyText(this.albumId), this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The ids are saved beside the order, though onCreate reads only "kReverse" from the saved
		// bundle.
		outState.putLong("kAlbumId", this.albumId);
		outState.putLong("kRadioId", this.radioId);
		outState.putLong("kSNSId", this.snsId);
		outState.putBoolean("kReverse", reverseOrder);

	}

	/**
	 * Maps value linearly from 0..1 onto from..to; for example 0.25 between 0 and 180 gives 45.
	 */
	private static float interpolate(final float value, final float from,
			final float to) {
		return (float) SpringUtil.mapValueFromRangeToRange(value, 0.0, 1.0, from, to);
	}

	// 按弹簧进度旋转排序按钮
	void rotateSortButton(float progress) {
		// With end value 1 the button turns from 0 to 180 degrees as progress rises; with end
		// value 0, progress falls back toward 0, so 1 - progress maps 180 up to 360. For example,
		// progress 0.5 on the way back gives 270, ending a full turn at 360, which looks the same
		// as 0.
		float rotation = spring.getEndValue() == 1.0 ? interpolate(progress, 0.0F, 180.0F)
				: interpolate(1.0F - progress, 180.0F, 360.0F);
		ViewHelper.setRotation(sortButton, rotation);
	}

	void animateSortButton(boolean reverse) {
		// Setting the end value starts the spring, and its listener then calls rotateSortButton on
		// each step.
		spring.setEndValue(reverse ? 1.0 : 0.0);
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		
	}

}
