/*
 * Renders one moment: author, title, time, a content block of programs or radios, a liked-users
 * bar, a comment list and action buttons. bindMoment fills every part from a RecordModel. It runs
 * again when a change broadcast arrives for a moment with the same createTime, which serves as the
 * moment's key in every request here. The mode set by setLayoutMode controls padding, whether the
 * row opens the detail screen, and which parts appear. Like taps edit the liked list locally, send
 * a request and refresh the moment cache.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.moments.MomentActivity;
import com.dorvinia.lizhifm.activities.moments.MomentContent;
import com.dorvinia.lizhifm.activities.moments.MomentsActivity;
import com.dorvinia.lizhifm.activities.moments.cache.MomentCache;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.RecordModel;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser.ResultBundle;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.MomentRemoveScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.SleepTimer;
import com.dorvinia.lizhifm.views.MomentProgramView;
import com.dorvinia.lizhifm.views.SnsProgramPartView;
import com.dorvinia.lizhifm.views.UserIconImageView;

import org.json.JSONObject;

import java.util.ArrayList;

public final class MomentListItemView extends LinearLayout implements View.OnClickListener, NotificationObserver,
		PageLayoutHelper.OnItemClickListener {
    
    /**
     * This view's own comment button passes null as the comment object.
     */
    public interface CommentClickListener {
        public void onCommentClick(RecordModel message, JSONObject commentObj);
    }
    
    /**
     * When set, it replaces MomentContent.parse in bindMoment. It receives the moment's createTime
     * as id, plus its raw content, author and current mode.
     */
    public interface MomentContentFactory {
        MomentContent createContent(long id, String content, User author, int mode);
    }
    
    private UserIconImageView userImage;

    private TextView userNameView;
    
    private TextView titleView;
    
    private TextView timeView;
    
    private RelativeLayout contentLayout;
    
    private TextView moreTextView;
    
    private ImageView commentButton;
    
    private ImageView likeButton;
    
    private View deleteButton;

    private MomentLikedUsersView likedUsersView;

    private MomentCommentView commentsView;

    private MomentContentFactory cacheListener;
    
    private CommentClickListener commentClickListener;

    /**
     * Extra horizontal space in pixels outside this view; it is subtracted from the screen width
     * when the radio grid is laid out.
     */
    public int paddingStart;
    public int paddingEnd;
    /**
     * Field initializers run after the LinearLayout constructor returns, so getContext() is
     * already usable here.
     */
    private int rowSpacing = DisplayUtils.dpToPx(getContext(), 8.0f);
    public int verticalPadding = DisplayUtils.dpToPx(getContext(), 12.0f);
    public int expandedBottomPadding = DisplayUtils.dpToPx(getContext(), 60.0f);
    private int collapsedBottomPadding = DisplayUtils.dpToPx(getContext(), 24.0f);

    /**
     * Package-visible so DeleteMomentTask can read its createTime; it stays null until bindMoment
     * runs.
     */
    RecordModel moment;
    /**
     * In modes 1 and 3 the row and the more link open the detail screen and the larger bottom
     * padding is used. Mode 3 also hides the options, likes and comments, and mode 2 hides the
     * comment list.
     */
    public int mode = 1;

    public MomentListItemView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_moment_list_item, this);
        setOrientation(VERTICAL);
        // The padding fields are already set here, because their initializers ran before this
        // body.
        setLayoutMode(false, 1);

        userImage = (UserIconImageView) findViewById(R.id.moment_user_image);
        userNameView = (TextView) findViewById(R.id.moment_user_name);
        titleView = (TextView) findViewById(R.id.moment_title);
        timeView = (TextView) findViewById(R.id.moment_time);
        contentLayout = (RelativeLayout) findViewById(R.id.moment_content_layout);
        moreTextView = (TextView) findViewById(R.id.more_textview);
        commentButton = (ImageView) findViewById(R.id.moment_options_comment);
        likeButton = (ImageView) findViewById(R.id.moment_options_like);
        deleteButton = findViewById(R.id.moment_options_delete);
        likedUsersView = (MomentLikedUsersView) findViewById(R.id.moment_liked_users);
        commentsView = (MomentCommentView) findViewById(R.id.moment_comments);

        // One handler serves the row and all four controls; onClick tells them apart by identity
        // and view id.
        setOnClickListener(this);
        commentButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        moreTextView.setOnClickListener(this);
        
        // onNotification narrows these broadcasts to this view's own moment.
        LizhiCore.getNotificationCenter().addObserver("notify_on_moment_attrs_changed", this);
    }

    /**
     * Adds one program row and does nothing for a null bundle. A positive viewId becomes the row's
     * id, and a positive anchorIndex places it below the view with that id. Zero skips either
     * step, so a lone row sits at the top.
     */
    private static void addContentItem(Context context, RelativeLayout parent, ResultBundle bundle, int viewId, int bottomMargin, int anchorIndex) {
        if (bundle != null) {
            final MomentProgramView itemView = new SnsProgramPartView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = bottomMargin;
            if (anchorIndex > 0) {
                params.addRule(RelativeLayout.BELOW, anchorIndex);
            }
            itemView.setLayoutParams(params);
            parent.addView(itemView);
            if (viewId > 0) {
                itemView.setId(viewId);
            }
            itemView.bindProgram(bundle.radio, bundle.jockey, bundle.program);
            itemView.setOnClickListener(new ProgramInfoClickListener(bundle, context));
        }
    }

    /**
     * A null moment is stored, but the views keep showing what they had.
     */
    public void bindMoment(final RecordModel moment) {
        this.moment = moment;

        if (moment != null) {
            final String momentDateTime = SleepTimer.formatDateTime(getContext(), moment.type);
            timeView.setText(momentDateTime);

            if (moment.author != null) {
                userImage.setUser(moment.author);
                userNameView.setText(moment.author.name);
            }
            titleView.setText(this.moment.title);

            // set content
            {
                final RelativeLayout contentLayout = this.contentLayout;
                final String content = moment.content;
                final MomentContent contentModel;
                if (cacheListener != null) {
                    contentModel = cacheListener.createContent(moment.createTime, content, moment.author, this.mode);
                } else {
                    contentModel = MomentContent.parse(content, moment.author, this.mode);
                }
                // A null model clears the content area but leaves the more link's visibility
                // unchanged.
                if (contentModel == null) {
                    contentLayout.removeAllViews();
                } else {
                    switch (contentModel.type) {
                        // For a single program only programs[0] is added, with id and anchor 0, so
                        // it gets no id and no below rule.
                        case 0: {
                            contentLayout.removeAllViews();
                            ResultBundle bundle = contentModel.programs[0];
                            addContentItem(getContext(), contentLayout, bundle, 0, 0, 0);
                            moreTextView.setVisibility(View.GONE);
                            break;
                        }
                        case 1: {
                            contentLayout.removeAllViews();
                            if (contentModel != null && contentModel.programs != null) {
                                // Shows at most displayCount programs. For example, displayCount 3
                                // with 5 programs gives 3 rows, and displayCount 4 with 2 programs
                                // gives 2.
                                int count = contentModel.displayCount <= contentModel.programs.length ? contentModel.displayCount : contentModel.programs.length;
                                for (int i = 0; i < count; i++) {
                                    // The id is the content layout's id shifted left 16 bits, with
                                    // the index in the low bits, so each row can anchor below the
                                    // one before it. With layout id 7, row 0 gets 458752 and row 1
                                    // gets 458753, placed below 458752. Every row except the last
                                    // gets rowSpacing as its bottom margin.
                                    final int viewId = (contentLayout.getId() << 16) | i;
                                    addContentItem(getContext(), contentLayout, contentModel.programs[i], viewId, i != (count - 1) ? rowSpacing : 0,
                                            i > 0 ? (contentLayout.getId() << 16) | (i - 1) : 0);
                                }
                                // Depends on totalCount rather than the number of rows drawn.
                                moreTextView.setVisibility(
                                        (mode == 1 || mode == 3) && contentModel.totalCount > 3 ? View.VISIBLE
                                                : View.GONE);
                            }
                            break;
                        }
                        case 2: {
                            contentLayout.removeAllViews();
                            if (contentModel != null && contentModel.radios != null) {
                                final int count = contentModel.displayCount <= contentModel.radios.length ? contentModel.displayCount : contentModel.radios.length;
                                final Radio2[] models = new Radio2[count];
                                for (int i = 0; i < count; i++) {
                                    models[i] = contentModel.radios[i];
                                }
                                final ViewGroup.MarginLayoutParams parentLayoutParams = (MarginLayoutParams) contentLayout.getLayoutParams();
                                // Width left for the grid is the screen width minus the outer
                                // padding fields, this layout's side margins and this view's side
                                // padding. For example, 1080 − 0 − (24 + 24 + 0 + 0) = 1032
                                // pixels.
                                final int parentWidth = DisplayUtils.getScreenWidth(getContext()) - (paddingStart + paddingEnd)
                                        - (parentLayoutParams.leftMargin + parentLayoutParams.rightMargin + getPaddingLeft() + getPaddingRight());
                                // Three columns; the cast needs an Activity context, and taps on
                                // grid items come back through onItemClick.
                                PageLayoutHelper.populateColumns((Activity) getContext(), 3, DisplayUtils.dpToPx(getContext(), 16.0f), parentWidth, models,
                                        contentLayout, this, null);
                                moreTextView.setVisibility(
                                        (mode == 1 || mode == 3) && contentModel.totalCount > 3 ? View.VISIBLE
                                                : View.GONE);
                            }
                            break;
                        }
                    }
                }
            }

            // set comment, like, del
            if (mode == 3) {
                // 不显示赞列表、评论列表
                findViewById(R.id.moment_options_layout).setVisibility(View.GONE);
                likedUsersView.setVisibility(View.GONE);
                commentsView.setVisibility(View.GONE);

            } else {
                // 删除按钮显示
                deleteButton.setVisibility(moment.author != null && moment.author.id == LizhiCore.getAccountStorage().session.getUserId() ? View.VISIBLE : View.GONE);

                // 赞列表显示
                if (moment.items == null || moment.items.size() == 0) {
                    // The tag holds the liked state as a Boolean that onClick unboxes, so every
                    // bind outside mode 3 sets it.
                    likedUsersView.setVisibility(View.GONE);
                    likeButton.setImageResource(R.drawable.btn_like_selector);
                    likeButton.setTag(Boolean.FALSE);
                } else {
                    likedUsersView.setVisibility(View.VISIBLE);
                    likedUsersView.setUsers(this.moment.items);

                    // 判断当前用户是否已经赞
                    boolean isLiked = false;
                    // The moment counts as liked when any listed user has the session user's id.
                    final long userId = LizhiCore.getAccountStorage().session.getUserId();
                    for (User userItem : this.moment.items) {
                        if (userItem.id == userId) {
                            isLiked = true;
                            break;
                        }
                    }
                    likeButton.setImageResource(isLiked ? R.drawable.btn_liked_selector : R.drawable.btn_like_selector);
                    likeButton.setTag(Boolean.valueOf(isLiked));
                }

                // 评论回复列表显示
                if (moment.count == 0 || mode == 2) {
                    commentsView.setVisibility(View.GONE);
                } else {
                    commentsView.setVisibility(View.VISIBLE);
                    commentsView.setMoment(this.moment);
                }
            }
        }
    }

    @Override
    public void onItemClick(long id, int type) {
        getContext().startActivity(
                FMInfoActivity.createIntent(getContext(), id, FMInfoActivity.navSourceTopic, null));
        // 点击电台
        Analytics.onEvent(getContext(), "EVENT_MOMENT_RADIO");
    }

    @Override
    public void onNotification(String key, Object obj) {
        if ("notify_on_moment_attrs_changed".equals(key)) {
            if (obj != null && obj instanceof RecordModel) {
                RecordModel moment = (RecordModel) obj;
                // Other rows ignore the broadcast; the broadcast object replaces the bound moment.
                if (this.moment != null && this.moment.createTime == moment.createTime) {
                    bindMoment(moment);
                }
            }
        }
    }

    /**
     * Modes 1 and 3 get no side padding and the 60dp bottom; any other mode gets 12dp sides and
     * the 24dp bottom. Top padding is 12dp only when paddingTop is true. This method does not
     * rebind, so call it before bindMoment.
     */
    public void setLayoutMode(boolean paddingTop, int mode) {
        this.mode = mode;

        final int verticalPadding = paddingTop ? this.verticalPadding : 0;
        if (mode == 1 || mode == 3) {
            setPadding(0, verticalPadding, 0, expandedBottomPadding);
        } else {
            setPadding(this.verticalPadding, verticalPadding, this.verticalPadding, collapsedBottomPadding);
        }
    }

    public MomentLikedUsersView getMomentLikedUsersView() {
        return likedUsersView;
    }

	@Override
	public Context getObserverContext() {
		return getContext();
	}

	@Override
	public void onClick(View v) {
        // Option buttons match neither test and fall to the else branch. In mode 2 a row tap
        // matches nothing there and is ignored.
        if ((mode == 1 || mode == 3)
                && (v == this || v.getId() == R.id.more_textview)) {
            if (v.getId() == R.id.more_textview) {
                // 点击更多
                Analytics.onEvent(getContext(), "EVENT_MOMENT_MORE");
            } else {
                // 点击Moment列表或者评论列表
                Analytics.onEvent(getContext(), "EVENT_MOMENT_DETAIL_ENTER");
            }

            // moment must be bound here, because its createTime is read without a check.
            getContext().startActivity(MomentActivity.newIntent(getContext(), this.moment.createTime));

        } else {

            final int viewId = v.getId();
            if (viewId == R.id.moment_options_comment) {
                // 点击评论
                Analytics.onEvent(getContext(), "EVENT_MOMENT_DETAIL_COMMENT");

                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(moment, null);
                }

            } else if (viewId == R.id.moment_options_like) {
                // Holds the state from before this tap, as set by bindMoment.
                final boolean isLiked = (Boolean) likeButton.getTag();
                if (!isLiked) {
                    // 赞
                    if (getContext() instanceof MomentActivity) {
                        Analytics.onEvent(getContext(), "EVENT_MOMENT_DETAIL_LAUD");
                    } else if (getContext() instanceof MomentsActivity) {
                        Analytics.onEvent(getContext(), "EVENT_MOMENT_LAUD");
                    }
                }

                // 查看自己是否点赞
                long accountUserId = LizhiCore.getAccountStorage().session.getUserId();
                // -1 means the session user is not listed; a null items list is replaced by an
                // empty one so the like path can add to it.
                int getIndex = -1;
                if (moment.items == null) {
                    moment.items = new ArrayList<User>();
                }
                for (int i = 0; i < moment.items.size(); i++) {
                    if (moment.items.get(i).id == accountUserId) {
                        getIndex = i;
                        break;
                    }
                }

                // The view updates before the request is sent. The user is removed only if
                // present, and the bar hides once the list is empty.
                if (isLiked) {
                    // 取消赞
                    if (getIndex >= 0) {
                        moment.items.remove(getIndex);
                        likedUsersView.setUsers(this.moment.items);
                        if (moment.items.size() == 0) {
                            likedUsersView.setVisibility(View.GONE);
                        }
                    }

                    likeButton.setImageResource(R.drawable.btn_like_selector);
                    likeButton.setTag(Boolean.FALSE);

                    MomentLaudScene laudScene = new MomentLaudScene(0L, moment.createTime);
                    LizhiCore.getNetSceneQueue().send(laudScene);

                } else {
                    // 赞
                    if (getIndex < 0) {
                        // The User holds only the session id and is added only when absent, so
                        // repeated likes never duplicate the entry.
                        User user = new User(accountUserId);
                        moment.items.add(user);
                        likedUsersView.setUsers(this.moment.items);
                    }

                    likedUsersView.setVisibility(View.VISIBLE);
                    likeButton.setImageResource(R.drawable.btn_liked_selector);
                    likeButton.setTag(Boolean.TRUE);

                    final RadioFavoriteScene laudScene = new RadioFavoriteScene(0L, moment.createTime);
                    LizhiCore.getNetSceneQueue().send(laudScene);
                }

                // 主动更新缓存
                MomentCache.getInstance().updateMoment(moment);

            } else if (viewId == R.id.moment_options_delete) {
                // 点击删除
                Analytics.onEvent(getContext(), "EVENT_MOMENT_DELETE");

                // DeleteMomentTask is handed to the confirmation dialog; when run, it sends the
                // removal for this moment.
                LoadingDialog loadingDialog = new LoadingDialog((BaseActivity) getContext(),
                        DialogFactory.showCommonDialog(getContext(), getContext().getString(R.string.tips), getContext()
                                .getString(R.string.delete_moment_msg), new DeleteMomentTask(this)));
                loadingDialog.show();
            }
        }
    }

    public void setCacheListener(MomentContentFactory cacheListener) {
        this.cacheListener = cacheListener;
    }

    public void setOnCommentClickListener(CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
        // Comment-list taps thereby reach the same listener as the comment button.
        commentsView.setOnCommentClickListener(commentClickListener);
    }

}
