/*
 * Shows one moment with its comments: a MomentListItemView added as the list header draws the
 * moment, and the comments come from a JSON array kept in the moment's extra field. onCreate reads
 * the id, takes any cached copy from MomentCache, and registers for network ops 353 and 354 and
 * for the moment-change notification. onCreateView builds the list and the editor, onViewCreated
 * requests the moment, and onSceneEnd rebinds it from the cache. The comment editor carries the
 * moment in tag_first and, in tag_second, the comment being answered; onSend reads and clears both
 * tags as needed.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.activities.moments.comment.CommentHelper;
import com.dorvinia.lizhifm.activities.moments.views.MomentListItemView;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.view.EmojiMsgEditor;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderBundle;
import com.dorvinia.lizhifm.network.response.ResponseReaderRomeo;
import com.dorvinia.lizhifm.network.scene.MomentRemoveScene;
import com.dorvinia.lizhifm.network.scene.RequestMomentScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.UserIconImageView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 动态详情
 * </p>
 */
public class MomentDetailFragment extends MomentFragmentBase
        implements MomentListItemView.CommentClickListener, NotificationObserver, EmojiMsgEditor.EmojiSendListener,
        NetworkListener2 {

    /**
     * Created in onCreateView. The package listeners read it directly, and
     * KeyboardVisibilityListener guards against it still being null.
     */
    EmojiMsgEditor commentEditor;
    /**
     * Taken from the fragment arguments; it is 0 when none were given, which disables both the
     * request and draft storage.
     */
    long momentId;
    /**
     * Stays null until the request completes if MomentCache had no copy; onSceneEnd and
     * onNotification replace it.
     */
    RecordModel moment;
    /**
     * Kept so that onSceneEnd can tell this request's result apart from other scenes by identity.
     */
    private RequestMomentScene momentRequest;

    /**
     * The id goes through the arguments bundle, so it is available again in onCreate when the
     * system recreates the fragment.
     */
    public static MomentDetailFragment newInstance(long momentId) {
        final MomentDetailFragment fragment = new MomentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("moment_id", momentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent only after the view exists, because the response handler touches headerView,
        // commentEditor and adapter; it refreshes the moment even when a cached copy is already
        // shown.
        if (momentId > 0) {
            momentRequest = new RequestMomentScene(momentId);
            LizhiCore.getNetSceneQueue().send(momentRequest);
        }
    }

    SwipeLoadListView listView;
    CommentListAdapter adapter;
    private MomentListItemView headerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_moment, null);
        listView = (SwipeLoadListView) view.findViewById(R.id.moment_content_list);
        // All comments come from the moment itself, so there are no further pages to load.
        listView.setCanLoadMore(false);
        int padding = DisplayUtils.dpToPx(getActivity(), 12.0F);
        headerView = new MomentListItemView(getActivity());
        // Aligns the liked-users row with the comments: a 12 dp inner left margin and no outer
        // left margin.
        RelativeLayout.LayoutParams usersLayoutLayoutParams = headerView.getMomentLikedUsersView()
                .getUsersLayoutLayoutParams();
        usersLayoutLayoutParams.leftMargin = padding;
        headerView.getMomentLikedUsersView().setUsersLayoutLayoutParams(usersLayoutLayoutParams);

        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) headerView.getMomentLikedUsersView()
                .getLayoutParams());
        layoutParams.leftMargin = 0;
        headerView.getMomentLikedUsersView().setLayoutParams(layoutParams);

        headerView.setLayoutMode(true, 2);
        if (moment != null) {
            headerView.bindMoment(moment);

        } else {
            // With no cached moment, the header stays hidden until onSceneEnd binds one.
            headerView.setVisibility(View.GONE);
        }
        // Added before setAdapter, which older ListView versions require for header views.
        listView.addHeaderView(headerView);
        // The adapter parses comments from moment when it is constructed, so a null moment starts
        // it empty.
        listView.setAdapter(adapter = new CommentListAdapter());
        headerView.setOnCommentClickListener(
                MomentDetailFragment.this);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(
                new CommentItemClickListener(this));

        listView.setOnItemLongClickListener(
                new CommentItemLongClickListener(this));

        commentEditor = (EmojiMsgEditor) view.findViewById(R.id.moment_comment_editor);
        commentEditor.setOnSendListener(MomentDetailFragment.this);
        // tag_first holds the moment that the next comment belongs to; onSend does nothing while
        // it is null.
        commentEditor.setTag(R.id.tag_first, moment);
        commentEditor.getEditTextView().setOnClickListener(new CommentEditClickListener(this));
        commentEditor.addTextChangedListener(new CommentTextWatcher(this));
        commentEditor.attachToListView(listView);
        return view;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        // Only error types 0 and 4 with an error code below 247 count as success. For example,
        // type 0 with code 0 goes on, while type 0 with code 247, or any type 1, shows the network
        // error toast and stops.
        if (!(errType == 0 || errType == 4) || errCode >= 247) {
            ToastUtils.showNetworkError(getActivity(), true, errType, errCode, scene);
            return;
        }
        if (scene != null) {
            // The moment request is matched by identity; every other scene is dispatched by its op
            // code below.
            if (scene == momentRequest) {
                ResponseReaderRomeo resp = (ResponseReaderRomeo) (momentRequest.packet.getResponse());
                // Response type 0 refreshes the view; types 1 and 2 show a message and close the
                // screen; any other type is ignored.
                switch (resp.response.type) {
                    case 0:
                        // The moment is read back from MomentCache rather than from the response;
                        // a null cache entry leaves the view unchanged.
                        moment = MomentCache.getInstance().getMoment(momentId);
                        if (moment != null) {
                            commentEditor.setTag(R.id.tag_first, moment);
                            headerView.setVisibility(View.VISIBLE);
                            headerView.bindMoment(moment);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        ToastUtils.showToast(getActivity(), getString(R.string.moment_no_exist));
                        // getActivity can be null if the fragment is already detached when the
                        // response arrives.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                    case 2:
                        ToastUtils.showToast(getActivity(), getString(R.string.no_permission_to_see));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                }
            } else {
                switch (scene.getOp()) {
                    case 354:
                        // Op 354 results are treated as MomentRemoveScene, and the progress dialog
                        // is dismissed whatever the count.
                        BaseActivity activity = (BaseActivity) getActivity();
                        if (activity != null) activity.dismissProgressDialog();
                        MomentRemoveScene removeScene = (MomentRemoveScene) scene;
                        ResponseReaderBundle rb = (ResponseReaderBundle) (removeScene.task.getResponse());
                        // Only count 0 closes the screen; any other count leaves it open.
                        switch (rb.response.count) {
                            case 0:
                                //删除的是当前页动态
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                break;
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final void onCommentClick(RecordModel moment, JSONObject comment) {
        com.j.a.a_2.c(getActivity(), "EVENT_MOMENT_COMMENT");
        // CommentHelper receives the runnable that restores the draft and sets up the reply editor
        // for this moment and comment.
        CommentHelper.onCommentClick((BaseActivity) getActivity(), moment, comment,
                new CommentDisplayRunnable(this, moment, comment));
    }

    @Override
    public final void onSend(CharSequence text) {
        // Nothing is sent while no moment is bound to the editor.
        RecordModel moment_ = (RecordModel) commentEditor.getTag(R.id.tag_first);
        if (moment_ != null) {
            JSONObject comment = (JSONObject) commentEditor.getTag(R.id.tag_second);
            // Cleared before sending, so the next comment does not go to the same target unless
            // the tag is set again.
            commentEditor.setTag(R.id.tag_second, null);
            CommentHelper.sendComment(moment_, comment, text);
        }
    }

    @Override
    public Context getObserverContext() {
        return getActivity();
    }

    @Override
    public final void onNotification(String key, Object value) {
        if ("notify_on_moment_attrs_changed".equals(key)) {
            if (value != null && (value instanceof RecordModel)) {
                RecordModel moment = (RecordModel) value;
                // Moments are matched by createTime, not by id; until a moment is loaded, every
                // notification is ignored.
                if (this.moment == null || this.moment.createTime != moment.createTime) {
                    return;
                }
                this.moment = moment;
                commentEditor.setTag(R.id.tag_first, moment);
                headerView.setVisibility(View.VISIBLE);
                headerView.bindMoment(moment);
                // notifyDataSetChanged reparses the comments from the new moment before the list
                // redraws.
                adapter.notifyDataSetChanged();
                // The adapter count includes the header, so count - 1 is the last comment, or the
                // header when there are no comments.
                listView.smoothScrollToPosition(listView.getAdapter().getCount() - 1);


            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be missing, which leaves momentId at 0 and moment null.
        if (getArguments() != null) {
            momentId = getArguments().getLong("moment_id");
            moment = MomentCache.getInstance().getMoment(momentId);
        }

        // Each registration here is undone one for one in onDestroy.
        LizhiCore.getNetSceneQueue().addSceneListener(353, this);
        LizhiCore.getNetSceneQueue().addSceneListener(354, this);

        LizhiCore.getNotificationCenter().addObserver("notify_on_moment_attrs_changed", this);
    }

    @Override
    public void onDestroy() {
        LizhiCore.getNetSceneQueue().removeSceneListener(353, this);
        LizhiCore.getNetSceneQueue().removeSceneListener(354, this);
        LizhiCore.getNotificationCenter().removeObserver("notify_on_moment_attrs_changed", this);
        super.onDestroy();
    }

    final class CommentListAdapter extends BaseAdapter {
        /**
         * Parsed from moment.extra; loadComments always assigns it, so it is never null after
         * construction, though its entries may lack fields.
         */
        private JSONArray comments;

        public CommentListAdapter() {
            loadComments();
        }

        /**
         * Rebuilds the array from the enclosing fragment's current moment; an empty or unparsable
         * extra gives an empty list.
         */
        private void loadComments() {
            try {
                if (moment != null && !TextUtils.isEmpty(moment.extra)) {
                    comments = NBSJSONArrayInstrumentation.init(moment.extra);
                } else {
                    comments = new JSONArray();
                }
            } catch (JSONException e) {
                Logger.error(e);
                comments = new JSONArray();
            }
        }

        @Override
        public final int getCount() {
            return comments != null ? comments.length() : 0;
        }

        @Override
        public final Object getItem(int position) {
            // Returns null when the position is out of range or the entry is not an object,
            // because JSONArray throws and the exception is caught.
            if (comments != null) {
                try {
                    return comments.getJSONObject(position);
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }
            return null;
        }

        @Override
        public final long getItemId(int position) {
            if (comments != null) {
                try {
                    // Falls back to 0 when the entry or its id is missing.
                    return comments.getJSONObject(position).getLong("id");
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_moment_comment_list_item, null);
            // Only the first row shows the comment icon; the other rows keep its space as
            // INVISIBLE so their text lines up.
            view.findViewById(R.id.moment_comment_icon).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            try {
                if (comments != null) {
                    // Builds the sender's name, then for a reply the reply word and the
                    // recipient's name, then ": " and the content. For example, Alice, the reply
                    // word, Bob and ": hi"; both names are colored with color_a6a29c.
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    JSONObject user = comments.getJSONObject(position);
                    SpannableString fromUserName = new SpannableString(
                            user.getJSONObject("fromUser").getString("name"));
                    fromUserName
                            .setSpan(new ForegroundColorSpan(getActivity().getResources()
                                            .getColor(R.color.color_a6a29c)), 0, fromUserName.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                    sb.append(fromUserName);
                    if (user.has("toUser")) {
                        sb.append(getActivity().getString(R.string.feed_comment_more_options_reply));
                        SpannableString toName = new SpannableString(
                                user.getJSONObject("toUser").getString("name"));
                        toName.setSpan(new ForegroundColorSpan(getActivity().getResources()
                                .getColor(R.color.color_a6a29c)), 0, toName.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.append(toName);
                    }
                    sb.append(": ").append(user.getString("content"));

                    TextView textView = (TextView) view
                            .findViewById(R.id.moment_comment_content);
                    EmojiConversionUtil.getInstance();
                    textView.setText(EmojiConversionUtil.buildEmojiText(sb));

                   //fromUser
                    UserIconImageView iconView = (UserIconImageView) view
                            .findViewById(R.id.moment_comment_user_icon);
                    // The row icon shows the comment's author.
                    iconView.setUser(new User(user.getJSONObject("fromUser")));
                }
            } catch (JSONException e) {
                // If a field is missing partway through, the row keeps whatever was filled in
                // before the exception.
                Logger.error(e);
            }
            return view;
        }

        @Override
        public final void notifyDataSetChanged() {
            // Reparses before notifying, so the list reflects the moment the fragment currently
            // holds.
            loadComments();
            super.notifyDataSetChanged();
        }
    }
}
