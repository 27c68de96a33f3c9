/*
 * Shows another user's podcast: a header filled from cached user and radio data, and a paged
 * program list that loads only once the viewer follows the host. requestRadioInfo starts a chain
 * of replies handled in onSceneEnd. The radio reply (type 54) refreshes the header and asks for
 * the relation to userId (87), which either loads programs (55) or shows the add-friend prompt. A
 * successful add-friend reply (85) also loads programs. The loaders, the placeholder views and the
 * debounced property refresh (47) all share the flags isLoading, isLastPage, isFollowing and
 * isEmptyShown.
 */
package com.dorvinia.lizhifm.activities.podcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.adapters.PrivatePodcastAdapter;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.FriendMessageResponse;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.response.ResponseRelation;
import com.dorvinia.lizhifm.network.scene.FriendMessageScene;
import com.dorvinia.lizhifm.network.scene.GroupDataScene;
import com.dorvinia.lizhifm.network.scene.GroupInfoScene;
import com.dorvinia.lizhifm.network.scene.IdScene;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.proto.MessageProto2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FriendMsgStorage;
import com.dorvinia.lizhifm.views.LZViews.LizhiToolbar;
import com.dorvinia.lizhifm.views.ProgramListItemView;
import com.dorvinia.lizhifm.views.SectionTitleView;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;

import java.util.ArrayList;
import java.util.List;

public class PodcastActivity extends LoginFlowActivity implements
		NetworkListener2 {

	private GroupDataScene radioProgramsRequest;
	GroupInfoScene radioInfoRequest;
	/**
	 * Relation request sent after the radio reply; case 87 handles only this exact instance.
	 */
	private IdScene userRadioRequest;
	/**
	 * Most recent property request; case 47 ignores replies from any other instance, so batches
	 * replaced by a newer one are dropped.
	 */
	private ProgramPropertyScene programIdsRequest;
	/**
	 * One reusable runnable, created on first use and reposted with new ids each time.
	 */
	PendingProgramsTask pendingProgramsTask;
	/**
	 * Case 85 handles only a reply whose scene is this exact instance.
	 */
	FriendMessageScene addFriendRequest;

	/**
	 * Both ids come from intent extras and are 0 when absent; radio-dependent requests are skipped
	 * while radioId is not positive.
	 */
	long radioId;
	long userId;
	/**
	 * Becomes true once the relation or add-friend reply allows the host's programs to be listed;
	 * the placeholder logic picks the empty text or the add-friend view by it.
	 */
	boolean isFollowing = false;
	/**
	 * Set when a program page is enqueued and cleared once its reply is handled, so scrolling
	 * cannot send a second page request in the meantime.
	 */
	boolean isLoading;
	/**
	 * Set when a reply marks the final page or when a page request fails; it blocks further page
	 * requests and drives the list footer.
	 */
	boolean isLastPage;

	/**
	 * Replaced by the display density in onCreate.
	 */
	float screenScale = 1.0f;
	private TextView addFriendText;

	private ImageView headerImage;
	private TextView headerPodcastNameText;
	private TextView headerNameText;
	private LinearLayout headerTitleLayout;
	private FrameLayout headerChatLayout;
	private UserIconHollowImageView headerIcon;
	LizhiToolbar toolbar;
	RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private PrivatePodcastAdapter adapter;
	private SectionTitleView itemHelper;
	Handler handler = new Handler();
	AppBarLayout appBarLayout;
	private AppBarLayout.OnOffsetChangedListener offsetListener = new PodcastAppBarOffsetListener(this);
	private View netErrorLayout;
	private View loadingView;
	private LinearLayout addFriendView;
	private TextView emptyView;
	/**
	 * True while the list area shows a placeholder instead of programs, such as the loading view,
	 * empty text, add-friend prompt or error view; property refreshes are skipped then.
	 */
	boolean isEmptyShown;
	/**
	 * Tracks whether pendingProgramsTask is currently posted on handler and so must be removed
	 * before reposting.
	 */
	boolean isTaskScheduled;

	/**
	 * Returns the user's own podcast screen when userId is the logged-in account. Otherwise it
	 * adds each id as an extra only when positive, and onCreate reads a missing extra as 0.
	 */
	public static Intent createIntent(Context context, long id, long userId) {
		AccountStorage accountStorage = LizhiCore.getStorages().accountStorage;
		Intent intent = null;
		if (accountStorage.hasUid() && userId == accountStorage.getUid()) {
			intent = MyPodcastActivity.createIntent(context);
		} else {
			IntentBuilder builder = new IntentBuilder(context,
					PodcastActivity.class);
			if (id > 0) {
				builder.putLong("radio_id", id);
			}
			if (userId > 0) {
				builder.putLong("user_id", userId);

			}
			intent = builder.intent;
		}
		return intent;
	}

	/**
	 * Starts the reply chain handled in onSceneEnd; skipped when radioId is not positive.
	 */
	final void requestRadioInfo() {
		if (radioId > 0) {
			radioInfoRequest = new GroupInfoScene(radioId, null);
			LizhiCore.getNetSceneQueue().enqueue(radioInfoRequest);
		}
	}

	/**
	 * Clears the in-flight flag so the next requestPrograms call is not refused.
	 */
	final void resetLoading() {
		isLoading = false;
	}

	@Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_podcast);

    radioId = getIntent().getLongExtra("radio_id", 0);
    userId = getIntent().getLongExtra("user_id", 0);

    screenScale = DisplayUtils.getDensity(this);

    appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
    toolbar = (LizhiToolbar) findViewById(R.id.toolbar);
    headerTitleLayout = (LinearLayout) findViewById(R.id.podcast_header_title_layout);
    headerIcon = (UserIconHollowImageView) findViewById(R.id.podcast_header_ico_img);
    headerNameText = (TextView) findViewById(R.id.podcast_header_name_tv);
    headerImage = (ImageView) findViewById(R.id.podcast_header_img);
    headerPodcastNameText = (TextView) findViewById(R.id.podcast_header_podcast_name_tv);
    headerChatLayout = (FrameLayout) findViewById(R.id.podcast_header_chat_layout);
    recyclerView = (RecyclerView) findViewById(R.id.podcast_recyclerView);
    netErrorLayout = findViewById(R.id.podcast_list_netrror_layout);
    loadingView = findViewById(R.id.podcast_list_load_view);
    emptyView = (TextView) findViewById(R.id.podcast_empty_view);
    addFriendView = (LinearLayout) findViewById(R.id.podcast_addfriend_view);
    addFriendText = (TextView) findViewById(R.id.other_podcast_add_friend);

    recyclerView.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
    recyclerView.setItemAnimator(itemAnimator);
    itemHelper = new SectionTitleView(this);
    // The adapter is built before loadStoredPrograms so cached program ids can be shown before any
    // network reply.
    adapter = new PrivatePodcastAdapter(this, itemHelper, radioId, programClickListener);
    recyclerView.setAdapter(adapter);

    toolbar.setMenuShow(false);
    // Fills the header from cached data at once; a type 0 radio reply refreshes it again later.
    updateHeader();

    addFriendText.setOnClickListener(new PodcastAddFriendListener(this));
    toolbar.setBackListener(new PodcastCloseListener(this));
    recyclerView.setOnScrollListener(new PodcastScrollListener2(this));
    netErrorLayout.setOnClickListener(new PodcastLoadMoreListener(this));
    headerChatLayout.setOnClickListener(new PodcastMessageClickListener(this));
    headerTitleLayout.setOnClickListener(new PodcastUserClickListener(this));
    appBarLayout.addOnOffsetChangedListener(offsetListener);

    // Shows stored program ids and matching placeholders before any request is made.
    loadStoredPrograms();

    // Each of these five registrations is undone in onDestroy, so a type added here needs a
    // matching unregister there.
    LizhiCore.getNetSceneQueue().register(54, this);
    LizhiCore.getNetSceneQueue().register(55, this);
    LizhiCore.getNetSceneQueue().register(87, this);
    LizhiCore.getNetSceneQueue().register(85, this);
    LizhiCore.getNetSceneQueue().register(47, this);

    ViewTreeObserver vto = appBarLayout.getViewTreeObserver();
    vto.addOnPreDrawListener(new PodcastPreDrawListener(this));
  }

	/**
	 * Replaces the adapter's ids with what storage holds for radioId, both at start and after a
	 * type 0 page reply. It then refreshes the title and the placeholders to match the new item
	 * count.
	 */
	private void loadStoredPrograms() {
		List<Long> ids = LizhiCore.getStorages().programStorage
				.getProgramIds(radioId, false);
		adapter.setProgramIds(ids);
		adapter.updateTitle();
		refreshEmptyState();
	}

	/**
	 * A field initializer runs before onCreate, so this listener already exists when the adapter
	 * receives it.
	 */
	private ProgramListItemView.OnProgramListItemListener programClickListener = new PodcastProgramClickListener(this);

	/**
	 * The user part needs a positive userId and a cached user; a null name leaves the name,
	 * podcast title and toolbar title empty. The cover loads only when the radio, its cover, the
	 * original image and a non-empty url all exist; otherwise headerImage is left unchanged.
	 */
	void updateHeader() {
		if (userId > 0) {
			UserInfo info = LizhiCore.getStorages().userStorage.getUser(userId);
			if (info != null) {
				headerNameText.setText(info.name != null ? info.name : "");

				headerIcon.setUser(info);
				headerPodcastNameText.setText(info.name != null ? String.format(
						getResources().getString(
								R.string.my_private_podcast_podcast_name),
						info.name) : "");
				// Copies the formatted header title, so the toolbar and the header show the same
				// text.
				toolbar.setRadioTitle(headerPodcastNameText.getText().toString());
			}
		}

		if (radioId > 0) {
			Radio2 radio = LizhiCore.getStorages().radioStorage
					.getRadio(radioId);
			if (radio != null && radio.cover != null && radio.cover.original != null) {
				final String url = radio.cover.original.url;
				if (!FormatUtils.isNullOrEmpty(url)) {
					ImageLoader.getInstance().load(url, headerImage);
				}
			}
		}
	}

	/**
	 * When following, this falls back to the normal placeholder logic. Otherwise it hides the
	 * other placeholders, empties the list if it holds items so no cached programs stay visible,
	 * and shows the add-friend view.
	 */
	final void showAddFriendPrompt() {
		if (isFollowing) {
			refreshEmptyState();
		} else {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.GONE);
			if (adapter != null
					&& adapter.getItemCount() > 0) {
				adapter.setProgramIds(null);
			}
			isEmptyShown = true;
			addFriendView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the loading and error views, then picks a placeholder by item count and isFollowing.
	 * With any items, both placeholders are hidden. Example: zero items and isFollowing false
	 * shows addFriendView and sets isEmptyShown to true.
	 */
	private void refreshEmptyState() {
		loadingView.setVisibility(View.GONE);
		netErrorLayout.setVisibility(View.GONE);
		if (adapter != null &&
				adapter.getItemCount() > 0) {
			addFriendView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			isEmptyShown = false;
		} else {
			if (isFollowing) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				addFriendView.setVisibility(View.VISIBLE);
			}
			isEmptyShown = true;
		}
	}

	// 收集当前可见节目的id，延迟500ms后刷新其属性
	final void updateVisibleProgramProperties() {
		// Skipped while a placeholder is shown, when not following, or after onDestroy has set
		// recyclerView to null.
		if (!isEmptyShown && isFollowing && recyclerView != null) {
			int childCount = recyclerView.getChildCount();
			List<Long> ids = new ArrayList<>();
			// Only attached children are read, so the ids are the rows on screen, each a
			// ProgramListItemView with a positive id.
			for (int index = 0; index < childCount; index++) {
				View child = recyclerView.getChildAt(index);
				if (child instanceof ProgramListItemView) {
					long programId = ((ProgramListItemView) child).getProgramId();
					if (programId > 0) {
						ids.add(Long.valueOf(programId));
					}
				}
			}
			if (ids.size() > 0) {
				// Reposting first cancels any pending run, so a burst of calls within 500 ms sends
				// one request with the last id batch. Example: three scroll stops 200 ms apart
				// give a single request 500 ms after the third.
				if (pendingProgramsTask == null) {
					pendingProgramsTask = new PendingProgramsTask();
				} else if (isTaskScheduled) {
					handler.removeCallbacks(pendingProgramsTask);
				}
				// The list is replaced, not merged, so ids from earlier calls are dropped.
				pendingProgramsTask.ids = ids;
				handler.postDelayed(pendingProgramsTask, 500L);
				isTaskScheduled = true;
			}
		}
	}

	/**
	 * Refused when there is no radio, after the last page, or while a page is in flight. The full
	 * loading view appears only when the list is empty, so later pages load beneath the existing
	 * rows.
	 */
	final void requestPrograms() {
		if (radioId > 0
				&& !isLastPage && !isLoading) {
			isLoading = true;
			netErrorLayout.setVisibility(View.GONE);
			addFriendView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			if (adapter != null && adapter.getItemCount() > 0) {
				isEmptyShown = false;
			} else {
				loadingView.setVisibility(View.VISIBLE);
				isEmptyShown = true;
			}

			// Its reply is handled as scene type 55 in onSceneEnd.
			radioProgramsRequest = new GroupDataScene(radioId, 10, null, 1, radioId);
			LizhiCore.getNetSceneQueue().enqueue(radioProgramsRequest);
		}
	}

  @Override
  public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
    Logger.error("FMInfoActivity end errType=%s,errCode=%s", errType, errCode);
    // onDestroy sets recyclerView to null, so replies that arrive after destruction stop here.
    // This return and every other early return skip the footer update at the end.
    if (scene == null || recyclerView == null) {
      return;
    }
    sceneSwitch:
    switch (scene.getType()) {
      case 55: {
          // Success means errType 0 or 4 with errCode below 247; every case uses the same test.
          if ((errType == 0 || errType == 4) && errCode < 247) {
            GroupDataScene p = (GroupDataScene) scene;
            com.dorvinia.lizhifm.proto.MessageProtos2.PlaylistMessage playlistMessage =
                    ((ResponseReaderEcho) p.packet.getResponse()).response;
            // A reply for a different radio is ignored, and it returns before isLoading is
            // cleared.
            if (((FmListRequest) p.packet.getRequest()).id !=
                    radioId) {
              return;
            }
            if (playlistMessage != null && playlistMessage.hasType()) {
              // Type 0 reloads the list from storage; any other type only refreshes the
              // placeholders.
              switch (playlistMessage.type) {
                case 0:
                  loadStoredPrograms();
                  break;
                default:
                  refreshEmptyState();
                  break;
              }
              // A size of 1 marks the last page; any other value allows further paging.
              if (playlistMessage.size == 1) {
                isLastPage = true;
              } else {
                isLastPage = false;
              }
            }
          } else {
            // On failure, paging stops. The error view replaces the list only when the list is
            // empty; otherwise the existing rows stay and only a toast appears.
            isLastPage = true;
            addFriendView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            if (adapter == null ||
                    adapter.getItemCount() <= 0) {
              netErrorLayout.setVisibility(View.VISIBLE);
              isEmptyShown = true;
            } else {
              netErrorLayout.setVisibility(View.GONE);
              isEmptyShown = false;
            }
            ToastUtils.showNetError(this, false, errType, errCode, scene);
          }
          // Reached after both outcomes, releasing the in-flight guard.
          isLoading = false;
        }
        break;
      case 85: {
          // Only the add-friend request this screen holds is handled.
          if (scene != addFriendRequest) {
            return;
          }
          FriendMessageScene addFriendScene = (FriendMessageScene) scene;
          if ((errType == 0 || errType == 4) && errCode < 247) {
            com.dorvinia.lizhifm.proto.MessageProto2.SimpleFlag flag =
                    ((FriendMessageResponse) addFriendScene.task.getResponse()).response;
            if (flag != null) {
              // Value 0 also reports a session change, and 1 goes straight on; both fall through
              // to the success steps below. Values 2 and 3 show a limit toast, and any other value
              // does nothing; each of these jumps to the footer update.
              switch (flag.value) {
                case 0:
                  FriendMsgStorage.onSessionChanged(addFriendScene.userId);
                  break;
                case 1:
                  break;
                case 2:
                  ToastUtils
                          .showToast(
                                  this,
                                  getResources()
                                          .getString(
                                                  R.string.friend_list_add_fail_max));
                  break sceneSwitch;
                case 3:

                  ToastUtils
                          .showToast(
                                  this,
                                  getResources()
                                          .getString(
                                                  R.string.friend_list_add_fail_other_max));
                  break sceneSwitch;
                default:
                  break sceneSwitch;
              }
              isFollowing = true;
              // isLoading is cleared so a load left in flight cannot make requestPrograms refuse.
              isLoading = false;
              requestPrograms();
              ToastUtils.showToast(this, getResources().getString(
                      R.string.friend_list_add_success));
            }
          } else {
            openWithCallback(errType, errCode, addFriendScene);
          }
        }
        break;
      case 87: {
          // Only the relation request sent after the radio reply is handled.
          if (scene != userRadioRequest) {
            return;
          }
          if (errType == 0 || errType == 4) {
            if (errCode < 247) {
              IdScene idScene = (IdScene) scene;
              com.dorvinia.lizhifm.proto.MessageProto2.CountPair countPair =
                      ((ResponseRelation) idScene.request.getResponse()).response;
              if (countPair != null) {
                // Only first equal to 0 is acted on, and the bit value 2 in second decides
                // following. Example: second 3 gives 3 & 2 = 2, so programs load; second 1 gives
                // 0, so the add-friend prompt shows.
                switch (countPair.first) {
                  case 0: {
                      if ((countPair.second & 2) > 0) {
                        isFollowing = true;
                        isLoading = false;
                        requestPrograms();
                      } else {
                        isFollowing = false;
                        showAddFriendPrompt();
                      }
                    }
                    break;
                  default:
                    break;
                }
              }
            }
          }
        }
        break;
      case 54: {
          if (errType == 0 || errType == 4) {
            if (errCode < 247) {
              GroupInfoScene p = (GroupInfoScene) scene;
              com.dorvinia.lizhifm.proto.MessageProtos2.PlaylistMessage profileInfo =
                      ((ResponseReaderEcho) p.packet.getResponse()).response;
              // For the current radio, the relation request is sent whatever the reply type, while
              // the header is refreshed only for type 0. A reply for another radio returns early.
              if (((FmPageRequest) p.packet.getRequest()).id == radioId) {
                userRadioRequest = new IdScene(userId);
                LizhiCore.getNetSceneQueue().enqueue(userRadioRequest);
                if (profileInfo != null && profileInfo.hasType()) {
                  switch (profileInfo.type) {
                    case 0:
                      updateHeader();
                      break;
                    default:
                      break;
                  }
                }
              } else {
                return;
              }
            }
          }
        }
        break;
      case 47: {
          // Replies from replaced property requests are ignored, so only the latest batch posts
          // updates.
          if (programIdsRequest != scene) {
            return;
          }
          if (errType == 0 || errType == 4) {
            if (errCode < 247) {
              ProgramPropertyScene p = (ProgramPropertyScene) scene;
              com.dorvinia.lizhifm.proto.MessageProtos2.PlaylistMessage response =
                      ((ResponseReaderEcho) p.request.getResponse()).response;
              if (response != null && response.hasType()) {
                switch (response.type) {
                  case 0: {
                      if (response.getEntriesCount() > 0) {
                        // Each non-null returned entry posts a notification under its program's
                        // update key, with a null payload.
                        for (ProtoMessages2.RoomInfo info : response.entries) {
                          if (info != null) {
                            LizhiCore.getNotificationCenter().post(
                                    Program.updateProgramKey(info.id), null);
                          }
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
        }
        break;
      default:
        break;
    }
    // The footer follows isLastPage after every handled reply that did not return early.
    adapter.setFooterVisible(isLastPage);
  }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// With recyclerView null, onSceneEnd and updateVisibleProgramProperties ignore any later
		// calls.
		recyclerView = null;
		if (handler != null) {
			// Removes a pending property task so it cannot enqueue a request after destruction.
			handler.removeCallbacksAndMessages(null);
		}

		if (appBarLayout != null) {
			appBarLayout.removeOnOffsetChangedListener(offsetListener);
		}

		LizhiCore.getNetSceneQueue().unregister(54, this);
		LizhiCore.getNetSceneQueue().unregister(55, this);
		LizhiCore.getNetSceneQueue().unregister(87, this);
		LizhiCore.getNetSceneQueue().unregister(85, this);
		LizhiCore.getNetSceneQueue().unregister(47, this);
	}


	/**
	 * 	延迟加载，canceled已过期的
	 */
	public final class PendingProgramsTask implements Runnable {

		/**
		 * Set just before each post and replaced as a whole by the newest visible ids.
		 */
		List<Long> ids;

		@Override
		public final void run() {
			// Cleared first, so the next updateVisibleProgramProperties call posts without trying
			// to remove this run.
			isTaskScheduled = false;
			if (ids != null && ids.size() > 0) {
				// Stored so that case 47 accepts only this newest request's reply.
				programIdsRequest = new ProgramPropertyScene(ids);
				LizhiCore.getNetSceneQueue().enqueue(programIdsRequest);
			}
		}

	}

}
