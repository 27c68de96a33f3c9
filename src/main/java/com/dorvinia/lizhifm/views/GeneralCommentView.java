/*
 * Preview section for a program's comments: a title, rows of CommentItemView separated by 1 px
 * dividers, an empty-state text and a button that opens the full comment list. The caller sets
 * programId, and optionally a reply listener, before calling renderViews. renderViews reads the
 * preview comment ids from ProgramListCache and the Program from storage. Rows are reused across
 * renders: commentList holds alternating item and divider children, and extra pairs are hidden
 * rather than removed. Both the button layout and the standalone button launch
 * GeneralCommentsActivity for the same programId.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.GeneralCommentsActivity;
import com.dorvinia.lizhifm.activities.fm.cache.ProgramListCache;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

public class GeneralCommentView extends LinearLayout implements
		android.view.View.OnClickListener {

	/**
	 * Read by renderViews and onClick; setting it does not re-render the view.
	 */
	long programId;
	private GeneralTitleView titleView;
	private LinearLayout commentList;
	private RelativeLayout commentButtonLayout;
	private TextView emptyView;
    private TextView commentButton, commentTextButton;
	/**
	 * Computed during field initialisation, which runs after the super constructor, so
	 * getContext() is already available.
	 */
	private int dividerLeftMargin = DisplayUtils.dpToPx(getContext(), 60);
	private CommentItemView.ReplyListener commentItemClickListener;

	/**
	 * A single laud listener instance is shared by every comment row.
	 */
	private CommentItemView.LaudListener commentItemListener = new CommentLaudListener(this);

	public GeneralCommentView(Context context) {
		this(context, null);
	}

	public GeneralCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.view_program_comment, this);
		setGravity(Gravity.CENTER_VERTICAL);
		setOrientation(VERTICAL);

		titleView = (GeneralTitleView) findViewById(R.id.program_comment_title);
		commentList = (LinearLayout) findViewById(R.id.program_comment_list);
		commentButtonLayout = (RelativeLayout) findViewById(R.id.program_comment_btn_layout);
		emptyView = (TextView) findViewById(R.id.program_comment_list_empty);
		commentButton = (TextView) findViewById(R.id.program_comment_button);
        commentTextButton = (TextView) findViewById(R.id.program_comment_text_btn);
		// Only one of these two click targets is made visible by renderViews, depending on the
		// comment count.
		commentButtonLayout.setOnClickListener(this);
        commentButton.setOnClickListener(this);
	}

	public final void renderViews() {

        Logger.debug("dbg renderViews  programId = %s", programId);
        ProgramListCache.PreviewIds previewidsData = ProgramListCache.getInstance()
                .getShortPreviewIds(programId);
        List<Long> commentIDlist = previewidsData.ids;
        // No preview ids means all rows are removed, the empty text is shown and the default title
        // is set.
        if (commentIDlist == null || commentIDlist.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            commentList.removeAllViews();
            titleView.setTitle(R.string.program_info_comment_list_default);
        } else {
            Program program = LizhiCore.getAccountStorage().programStorage
                    .getProgram(programId);

            // If the program is not in storage, the title and the "more" text keep their previous
            // values.
            if (program != null) {
                // A firstIndex of 0 selects the "hot" title; any other value selects the "new"
                // title with the compact comment count.
                if (previewidsData.firstIndex == 0) {
                    titleView.setTitle(R.string.program_info_comment_list_hot);
                } else {
                    titleView.setTitle(getResources().getString(
                            R.string.program_info_comment_list_new,
                            FormatUtils.formatCompactNumber(program.comments)));
                }

                commentTextButton.setText(getResources().getString(
                        R.string.program_info_comment_list_more,
                        FormatUtils.formatCompactNumber(program.comments)));
            }

            emptyView.setVisibility(View.GONE);
            // i walks commentList children in pairs (row at i, divider at i + 1), while j walks
            // comment ids. Example: with 6 existing children and 2 ids, pairs 0-1 and 2-3 are
            // reused and divider 3 is hidden as the last one. The loop below then hides children 4
            // and 5. With 4 ids, the fourth id creates a new pair.
            int i = 0;
            int childCount = commentList.getChildCount();
            int size = commentIDlist.size();
            for (int j = 0; j < size; j++) {
                if (i < childCount) {
                    CommentItemView itemView = (CommentItemView) commentList
                            .getChildAt(i++);
                    itemView.setVisibility(View.VISIBLE);
                    TextView divider = (TextView) commentList.getChildAt(i++);
                    divider.setVisibility(View.VISIBLE);
                    if (j < size - 1) {
                        divider.setVisibility(View.VISIBLE);
                    } else {
                        divider.setVisibility(View.GONE);
                    }
                    itemView.bind(commentIDlist.get(j), 0, commentItemListener,commentItemClickListener);
                } else {
                    CommentItemView commentItemView = new CommentItemView(
                            getContext());
                    commentList.addView(commentItemView);
                    TextView divider = new TextView(getContext());
                    divider.setBackgroundResource(R.color.color_ccc7c0);
                    LayoutParams params = new LayoutParams(
                            LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = dividerLeftMargin;
                    commentList.addView(divider, params);
                    // The last divider is hidden, so no line appears under the final row.
                    if (j == size - 1) {
                        divider.setVisibility(View.GONE);
                    }
                    i += 2;
                    commentItemView.bind(commentIDlist.get(j), 0, commentItemListener,commentItemClickListener);
                }
            }
            // Leftover children are hidden instead of removed, so a later render with more ids can
            // reuse them.
            while (i < childCount) {
                commentList.getChildAt(i++).setVisibility(View.GONE);
            }
        }

        Program currentProgram = LizhiCore.getAccountStorage().programStorage
                .getProgram(programId);

        if (currentProgram != null) {
            // More than 5 comments shows the layout with its "more" count text; 5 or fewer shows
            // the plain button instead.
            if (currentProgram.comments > 5) {
                commentButtonLayout.setVisibility(View.VISIBLE);
                commentButton.setVisibility(View.GONE);
            } else {
                commentButtonLayout.setVisibility(View.GONE);
                commentButton.setVisibility(View.VISIBLE);
            }
        }
	}

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.program_comment_btn_layout
                || v.getId() == R.id.program_comment_button) {
            // Opens the comment list for the current programId with fixed flag values, then
            // records an analytics event.
            Intent intent = GeneralCommentsActivity.newIntent(getContext(),programId,false,true,true);
            getContext().startActivity(intent);
            MobclickAgent.onEvent(getContext(), "EVENT_PROGRAM_INFO_COMMENT_LIST");
        }
        NBSEventTraceEngine.onClickEventExit();
    }

	public void setCommentItemClickListener(
			CommentItemView.ReplyListener compitemclickListener) {
		this.commentItemClickListener = compitemclickListener;
	}

	public void setProgramId(long programId) {
		this.programId = programId;

	}
}
