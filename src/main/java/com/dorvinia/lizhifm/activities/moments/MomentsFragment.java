/*
 * Shows a moments list, either the logged-in user's own feed (userId 0) or one given user's
 * moments. The list sits in a swipe refresh/load-more layout with an optional unread-notice
 * header, a comment editor at the bottom and an empty-state text. Refresh and load-more both go
 * through loadData, which keeps at most one RequestMomentsRefreshScene pending. onSceneEnd then
 * updates the cache, the adapter and which view is visible. Scene listeners for types 352 and 354
 * are added in onCreate and removed in onDestroy. The small listener classes read the
 * package-private fields directly.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.moments.adapter.CommentListAdapter;
import com.dorvinia.lizhifm.activities.moments.comment.CommentHelper;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.MomentNotice;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderBundle;
import com.dorvinia.lizhifm.network.response.ResponseReaderSierra;
import com.dorvinia.lizhifm.network.scene.MomentRemoveScene;
import com.dorvinia.lizhifm.network.scene.RequestMomentsRefreshScene;
import com.dorvinia.lizhifm.proto.MessageProtos;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.KeyValueCache;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.List;

import org.json.JSONObject;

public final class MomentsFragment extends MomentFragmentBase implements MomentListItemView.CommentClickListener, EmojiMsgEditor.EmojiSendListener, NetworkListener2, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {
	/**
	 * Parsed content per moment id, filled by MomentContentFactoryImpl. It is cleared after a
	 * successful reload or removal so that rows are parsed again from fresh data.
	 */
	KeyValueCache<MomentContent> sectionCache;
	private CommentListAdapter adapter;
	private FrameLayout container;
	EmojiMsgEditor editor;
	private TextView emptyView;
	/**
	 * True from enqueueing a request until its onSceneEnd. While it is true, loadData ignores
	 * further refresh or load-more calls.
	 */
	private boolean loading;
	View headerView;
	SwipeLoadListView listView;
	private MomentListItemView.MomentContentFactory contentFactory;
	/**
	 * The last request enqueued by loadData. onSceneEnd compares scenes against it by identity to
	 * tell its own request from others.
	 */
	private RequestMomentsRefreshScene requestScene;
	private LinearLayout newMomentLayout;
	private TextView newMomentCount;
	private UserIconHollowImageView newMomentUserHead;
	/**
	 * 0 means the logged-in user's own feed: only then is the notice header built and
	 * pull-to-refresh allowed. Any other value shows that user's moments.
	 */
	long userId;
	SwipeRefreshLoadListViewLayout refreshLayout;
	public MomentsFragment() {
		this.sectionCache = new KeyValueCache<MomentContent>();
		this.contentFactory = new MomentContentFactoryImpl(this);
	}

	public static MomentsFragment newInstance(long userId) {
		Bundle args = new Bundle();
		// Only a positive id is stored. Zero or negative leaves the argument absent, and getLong
		// then yields 0 in onCreate, so newInstance(-5) opens the own feed.
		if (userId > 0) {
			args.putLong("user_id", userId);
		}
		MomentsFragment fragment = new MomentsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * type is 1 for pull-to-refresh and 2 for load-more. The request carries the stored moments
	 * stamp for userId. If a request is pending or no one is logged in, nothing happens and no
	 * state changes.
	 */
	private void loadData(int type) {
		if (!this.loading && LizhiCore.getAccountStorage().session.isLoggedIn()) {
			this.requestScene = new RequestMomentsRefreshScene(this.userId,
					LizhiCore.getAccountStorage().momentDao.getMomentsStamp(this.userId), type);
			LizhiCore.getNetSceneQueue().enqueue(this.requestScene);
			this.loading = true;
		}
	}

	@Override
	public final void onSceneEnd(int reqResp, int type, String msg, NetworkScene scene) {
		boolean sendError = true;
		// A scene counts as successful only when reqResp is 0 or 4 and type is below 247. For
		// example, reqResp 0 with type 250 goes to the error branch.
		if (((reqResp == 0) || (reqResp == 4)) && (type < 247)) {
			if (scene != null) {
				// Reset refreshing and loading first, so whatever the response type, the next
				// refresh or load-more can be sent.
				if (scene == this.requestScene) {
					this.refreshLayout.setRefreshing(false);
					this.loading = false;
					MessageProtos.ListMessage listMessage = ((ResponseReaderSierra) requestScene.packet.getResponse()).response;
					switch (listMessage.type) {
						// Type 3 swaps the list for the empty view with the not-friend text and
						// turns off load-more.
						case 3: {
							this.refreshLayout.setCanLoadMore(false);
							this.emptyView.setText(this.getActivity().getString(R.string.show_msg_when_not_friend_in_moments));
							this.emptyView.setVisibility(View.VISIBLE);
							this.refreshLayout.setVisibility(View.GONE);
							break;
						}
						case 0: {
							// The cache is cleared before notifyDataSetChanged, so rebinding rows
							// parse the new JSON instead of reusing old content.
							this.sectionCache.clear();
							this.adapter.notifyDataSetChanged();
							// Load-more stays enabled unless count equals 1. A count of 1 turns it
							// off.
							this.refreshLayout.setCanLoadMore(listMessage.count != 1);
							// The adapter count after the reload picks the state: 0 rows shows the
							// no-moments text, otherwise the list is shown.
							if (this.adapter.getCount() == 0) {
								this.emptyView.setText(this.getActivity().getString(R.string.show_msg_when_no_moments));
								this.emptyView.setVisibility(View.VISIBLE);
								this.refreshLayout.setVisibility(View.GONE);
							} else {
								// The text is reset to the not-friend message while the empty view
								// is hidden, ready in case it is shown later.
								this.emptyView.setText(this.getActivity().getString(R.string.show_msg_when_not_friend_in_moments));
								this.emptyView.setVisibility(View.GONE);
								this.refreshLayout.setVisibility(View.VISIBLE);
							}
							break;
						}
						default:
							this.refreshLayout.setCanLoadMore(false);
					}
					// Called for every response type, so the load-more footer never stays in its
					// loading state.
					this.refreshLayout.listView.finishLoadMore();
				} else {
					switch (scene.getType()) {
						// Type 354 is handled as a MomentRemoveScene: the progress dialog is
						// closed and its response is read.
						case 354: {
							((BaseActivity) this.getActivity()).dismissProgressDialog();
							ResponseReaderBundle reader = (ResponseReaderBundle) ((MomentRemoveScene) scene).task.getResponse();
							// A count of 0 clears the cache and redraws the list. Other counts
							// leave the list as it is.
							switch (reader.response.count) {
								case 0: {
									this.sectionCache.clear();
									this.adapter.notifyDataSetChanged();
									break;
								}
							}
							break;
						}
					}
				}
			}
		} else {
			// The error flag passed to showError is true only when the list is empty. For example,
			// with 5 rows shown it is false.
			if (this.adapter.getCount() != 0) {
				sendError = false;
			}
			ToastUtils.showError(this.getActivity(), sendError, reqResp, type, scene);
			// Only the fragment's own request resets loading and the refresh/load-more indicators.
			// Errors from other scenes only produce the toast.
			if (scene != null && scene == this.requestScene) {
				this.loading = false;
				this.refreshLayout.setRefreshing(false);
				this.refreshLayout.listView.finishLoadMore();
			}
		}
	}

	@Override
	public final void onCommentClick(RecordModel item, JSONObject lz) {
		com.j.a.a_2.c(this.getActivity(), "EVENT_MOMENT_COMMENT");
		// The ShowCommentEditorRunnable, which opens the editor for this item and reply target, is
		// handed to CommentHelper together with the item and JSON.
		CommentHelper.onCommentClick((BaseActivity) this.getActivity(), item, lz, new ShowCommentEditorRunnable(this, item, lz));
	}

	@Override
	public final void onSend(CharSequence s) {
		// The editor is hidden before sending. The text is then sent for the record in tag_first,
		// with the reply target JSON from tag_second.
		this.editor.setVisibility(View.GONE);
		RecordModel record = (RecordModel) this.editor.getTag(R.id.tag_first);
		if (record != null) {
			CommentHelper.sendComment(record, (JSONObject) this.editor.getTag(R.id.tag_second), s);
			// Clearing the tags ends the binding. A repeated send or later typing does nothing for
			// this record until an editor is opened again.
			this.editor.setTag(R.id.tag_first, null);
			this.editor.setTag(R.id.tag_second, null);
		}
	}

	@Override
	public final void onLoadMore() {
		Logger.error("MomentsFragment onLoadMore");
		this.loadData(2);
	}

	@Override
	public final void onRefresh2() {
		Logger.error("MomentsFragment onRefresh");
		this.loadData(1);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (this.getArguments() != null) {
			this.userId = this.getArguments().getLong("user_id");
		}
		if (this.userId == 0) {
			// On the own feed, stored messages of kind 2 for the current session are deleted each
			// time the fragment is created.
			LizhiCore.getAccountStorage().momentMsgDao.deleteMessagesBySession(LizhiCore.getAccountStorage().session.getUserId(), new int[] { 2 });
		}
		// These two registrations are undone in onDestroy. Both must stay paired, or the queue
		// keeps calling a destroyed fragment.
		LizhiCore.getNetSceneQueue().addListener(352, this);
		LizhiCore.getNetSceneQueue().addListener(354, this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View user;
		FrameLayout frameLayout;
		// A FrameLayout container is reused directly. Otherwise a new FrameLayout becomes the
		// fragment's root, and onViewCreated later adds the editor and empty view to it.
		if (container instanceof FrameLayout) {
			frameLayout = (FrameLayout) container;
			this.container = frameLayout;
		} else {
			frameLayout = new FrameLayout(getActivity());
			this.container = frameLayout;
		}
		this.refreshLayout = (SwipeRefreshLoadListViewLayout) inflater.inflate(R.layout.view_pull_up_refresh_pull_down_loading_list_view, null);
		this.refreshLayout.bindListView(R.id.listview);
		this.listView = (SwipeLoadListView) this.refreshLayout.findViewById(R.id.listview);
		// The notice header exists only on the own feed. Its unread count comes from stored
		// messages of kinds 0 and 1.
		if (this.userId == 0) {
			this.headerView = this.getActivity().getLayoutInflater().inflate(R.layout.view_moments_list_head, null);
			this.newMomentLayout = (LinearLayout) this.headerView.findViewById(R.id.new_moment_list_layout);
			this.newMomentUserHead = (UserIconHollowImageView) this.headerView.findViewById(R.id.new_moment_message_user_head);
			this.newMomentCount = (TextView) this.headerView.findViewById(R.id.new_moment_message_count);
			this.listView.addHeaderView(this.headerView);
			this.headerView.setOnClickListener(new MomentRemindClickListener(this));
			List<MomentNotice> notices = LizhiCore.getAccountStorage().momentMsgDao.getUnreadMessages(LizhiCore.getAccountStorage().session.getUserId(),
					new int[] { 0, 1 });
			if (notices.size() == 0) {
				this.newMomentLayout.setVisibility(View.GONE);
			} else {
				this.newMomentLayout.setVisibility(View.VISIBLE);
				MomentNotice notice = notices.get(0);
				// The first notice's avatar is set only if its user, portrait and thumb are all
				// present. Otherwise the head view keeps its current image.
				if (notice != null && (notice.fromUser != null) && (notice.fromUser.portrait != null)
						&& (notice.fromUser.portrait.thumb != null)) {
					this.newMomentUserHead.setUser(notice.fromUser);
				}
				// The count text uses the number of unread notices, for example 3 notices formats
				// the string with 3.
				this.newMomentCount.setText(String.format(this.getResources().getString(R.string.my_sns_new_message_count),
						notices.size()));
			}
		}
		this.refreshLayout.setOnRefreshAndLoadingListener(this);
		this.adapter = new CommentListAdapter(this.getActivity(), this.userId, this, this.contentFactory);
		// Load-more starts off and is only turned on by a successful response in onSceneEnd.
		this.refreshLayout.setCanLoadMore(false);
		// Pull-to-refresh is allowed only when userId is 0 or less.
		this.refreshLayout.setCanRefresh(this.userId <= 0);
		this.listView.setAdapter(this.adapter);
		// The same 12 dp value is used for the side padding and for the gap between list items.
		int dividerHeight = DisplayUtils.dpToPx(this.getActivity(), 12.0f);
		this.listView.setPadding(dividerHeight, 0, dividerHeight, 0);
		this.listView.setDivider(new ColorDrawable(this.getActivity().getResources().getColor(android.R.color.transparent)));
		this.listView.setDividerHeight(dividerHeight);
		this.listView.setVerticalScrollBarEnabled(false);
		this.editor = new EmojiMsgEditor(this.getActivity());
		this.editor.setVisibility(View.GONE);
		this.editor.setOnSendListener(this);
		// Comments are limited to 450 bytes in the editor's text view.
		this.editor.getEditTextView().setMaxBytes(450);
		this.editor.addTextChangedListener(new EditorTextWatcher(this));
		this.emptyView = new TextView(this.getActivity());
		this.emptyView.setTextColor(this.getActivity().getResources().getColor(R.color.color_817b74));
		this.emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
		this.emptyView.setTextSize(16.0f);
		this.emptyView.setPadding(0, DisplayUtils.dpToPx(this.getActivity(), 24.0f), 0, 0);
		this.emptyView.setText(this.getActivity().getString(R.string.show_msg_when_not_friend_in_moments));
		this.listView.setOnTouchListener(new HideEditorOnTouchListener(this));
		this.listView.setOnScrollListener(new ListScrollLogListener(this));
		// If the parent container was reused, only refreshLayout is returned for the system to
		// attach. Otherwise refreshLayout is added to the new FrameLayout and that frame is
		// returned.
		if (this.container == container) {
			user = this.refreshLayout;
		} else {
			this.container.addView(this.refreshLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			user = this.container;
		}
		return user;
	}

	@Override
	public final void onDestroy() {
		LizhiCore.getNetSceneQueue().removeListener(354, this);
		LizhiCore.getNetSceneQueue().removeListener(352, this);
		// Clears the cached parsed content so it is not kept after the fragment is destroyed.
		this.sectionCache.clear();
		super.onDestroy();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The editor is added at the bottom with wrap-content height, and the empty view fills the
		// container over the list. Both are added after the view exists so they sit in the same
		// frame as refreshLayout.
		if (this.container != null) {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.BOTTOM;
			this.container.addView(this.editor, lp);
			FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			this.container.addView(this.emptyView, lp2);
			// Another user's moments are hidden behind the empty view unless that user is a
			// friend. The own feed and friends show the list.
			if ((this.userId != 0) && !LizhiCore.getAccountStorage().friendStorage.isFriend(this.userId)) {
				this.emptyView.setVisibility(View.VISIBLE);
				this.refreshLayout.setVisibility(View.GONE);
			} else {
				this.refreshLayout.setVisibility(View.VISIBLE);
				this.emptyView.setVisibility(View.GONE);
			}
		}
		// When canLoadMore is set, the first load is posted 50 ms later through
		// StartRefreshRunnable. Otherwise loadData(1) runs at once.
		if (this.refreshLayout.listView.canLoadMore) {
			LizhiApplicationDelegate.mainHandler.postDelayed(new StartRefreshRunnable(this), 50L);
		} else {
			this.loadData(1);
		}
	}
}
