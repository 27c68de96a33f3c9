/*
 * Lists the signed-in user's moment notices of types 0 and 1 from the local MomentMsgDao, and
 * wires the header buttons, the "more" text view and the list rows to listeners in onCreate.
 * onCreate loads the notices, shows the more view only when some are unread, and then sets is_read
 * on every row of the session. refreshMessages runs the same query again and resets the adapter.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.moments.adapter.CommentAdapter;
import com.dorvinia.lizhifm.model.MomentNotice;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.MomentMsgDao;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.List;

public class MomentMsgActivity extends LoginFlowActivity {
    CommentAdapter adapter;
    private SwipeLoadListView listView;

    /**
     * Static and package-visible, so other classes in this package can reload the list. Unlike
     * onCreate, it shows the more view whenever any notice exists, read or not.
     */
    static void refreshMessages(MomentMsgActivity activity) {
        List<MomentNotice> comments = LizhiCore.getAccountStorage().momentMsgDao
                .getMessages(LizhiCore.getAccountStorage().session.getSessionUid(), new int[]{0, 1});
        activity.adapter.setComments(comments);
        // Needs onCreate to have run first, because adapter and moreView are assigned there.
        activity.moreView.setVisibility(comments.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public static Intent newIntent(Context context) {
        IntentBuilder builder = new IntentBuilder(context, MomentMsgActivity.class);
        return builder.intent;
    }
    TextView moreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseLayout(R.layout.activity_moment_msg, false);
        Header header = (Header) findViewById(R.id.header);
        this.listView = (SwipeLoadListView) findViewById(R.id.moment_msg_list);
        listView.setCanLoadMore(false);
        moreView = (TextView) findViewById(R.id.moment_msg_more);
        this.adapter = new CommentAdapter(this);
        this.listView.setAdapter(this.adapter);
        header.setLeftButtonOnClickListener(new CloseClickListener(this));
        header.setRightButtonOnClickListener(new MoreOptionsClickListener(this));
        moreView.setOnClickListener(new HideMoreClickListener(this));
        this.listView.setOnItemClickListener(new MessageItemClickListener(this));
        this.listView.setOnItemLongClickListener(new MessageItemLongClickListener(this));
        // Initial load uses getMessages, which may return fewer rows than refreshMessages.
        List<MomentNotice> comments = LizhiCore.getAccountStorage().momentMsgDao
                .getMessages(LizhiCore.getAccountStorage().session.getSessionUid(), new int[]{0, 1});
        this.adapter.setComments(comments);
        // Counted with the same session and types before the update below, which sets is_read on
        // all of the session's rows.
        int unreadCount = LizhiCore.getAccountStorage().momentMsgDao
                .countMessages(LizhiCore.getAccountStorage().session.getSessionUid(), new int[]{0, 1}, true);
        moreView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        MomentMsgDao momentMsgDao = LizhiCore.getAccountStorage().momentMsgDao;
        long sessionId = LizhiCore.getAccountStorage().session.getSessionUid();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_read", Boolean.valueOf(true));
        // Opening the screen marks every notice of the session as read, not only those of types 0
        // and 1.
        momentMsgDao.db.update("momentmsgs", contentValues, "session_id = " + sessionId);
    }
}
