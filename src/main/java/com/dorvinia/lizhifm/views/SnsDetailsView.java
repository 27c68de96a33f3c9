/*
 * A header for a chat group that shows its cover, name and member counts, with a join button, an
 * already-joined button, a publish button and a progress indicator. setSns stores the group id and
 * fills the display. updateJoinStatus then picks which button shows by asking account storage for
 * the current user's role in that group. setJoinProgressStatus swaps the buttons for the progress
 * view while a join is pending and checks membership again afterwards. Button clicks reach the
 * SnsDetailsListener through three small listener classes that read onViewsClickListener.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ChatGroup;

/**
 * 圈子详情，包括圈子封面，名字等信息
 * 
 */
public final class SnsDetailsView extends LinearLayout
{
	private ImageView coverView;
	private TextView nameView;
	private TextView infoView;
	private View progressView;

	/**
	 * 加入圈子的按钮
	 */
	private Button joinButton;

	/**
	 * 发布按钮
	 */
	private Button publishButton;

	/**
	 * 已经加入的按钮
	 */
	private Button hasJoinButton;

	/**
	 * Group id used for the role lookup; it stays 0 until setSns receives a non-null group.
	 */
	private long snsId;

	/**
	 * Package-private so the click listener classes can read it; null means clicks are ignored.
	 */
	SnsDetailsListener onViewsClickListener;

	/**
	 * 按钮点击回调
	 * @see SnsDetailBtnClickListener,SnsDetailPublishClickListener
	 */
	public interface SnsDetailsListener
	{
		
		void onJoinClick();
		void onPublishClick();
        void onHasJoinedClick();
	}
	
	public void hideButtonLayout()
	{
		View btnLayout = findViewById(R.id.sns_details_btn_layout);
		if(btnLayout != null)
			btnLayout.setVisibility(GONE);
	}

	public void setJoinProgressStatus(boolean isProgress)
	{
		// While pending, both join buttons are hidden. Afterwards the progress view becomes
		// INVISIBLE and keeps its space, and the buttons are restored from storage, not from a
		// saved flag.
		if (isProgress)
		{
			joinButton.setVisibility(View.GONE);

			hasJoinButton.setVisibility(View.GONE);

			progressView.setVisibility(View.VISIBLE);
			progressView.setClickable(false);

		} else
		{
			progressView.setVisibility(View.INVISIBLE);

			updateJoinStatus();
		}
	}

	private SnsDetailsView(Context context)
	{
		super(context, null);
		this.setOrientation(VERTICAL);
		inflate(context, R.layout.view_sns_details, this);
		
		coverView = (ImageView) findViewById(R.id.sns_details_cover);
		nameView = (TextView) findViewById(R.id.sns_details_name);
		joinButton = (Button) findViewById(R.id.sns_details_btn);
		publishButton = (Button) findViewById(R.id.sns_publish_sns);
		infoView = (TextView) findViewById(R.id.sns_details_info);
		progressView = findViewById(R.id.sns_detail_item_progress);
		hasJoinButton = (Button) findViewById(R.id.sns_detail_item_has_join);

		joinButton.setOnClickListener(new SnsDetailBtnClickListener(this));
		publishButton.setOnClickListener(new SnsDetailPublishClickListener(this));
		hasJoinButton.setOnClickListener(new SnsDetailJoinClickListener(this));

	}

	/**
	 * The byte argument is not used.
	 */
	public SnsDetailsView(Context context, byte flag)
	{
		this(context);
	}
	
	public void setOnViewsClickListener(SnsDetailsListener listener)
	{
		onViewsClickListener = listener;
	}
	
	public final void setSns(ChatGroup chatGroup)
	{
		if (chatGroup != null)
		{
			snsId = chatGroup.id;
			// A group without a cover leaves the current image in place, because nothing clears
			// coverView.
			if (chatGroup.cover != null && chatGroup.cover.original.url != null)
			{
				ImageLoader.getInstance().displayImage(chatGroup.cover.original.url, coverView);
			}

			nameView.setText(chatGroup.name);
			// The member count and the maximum are passed as format arguments of the string
			// resource.
			infoView.setText(getResources().getString(R.string.sns_members_feeds_count, chatGroup.memberCount, chatGroup.maxMembers));
			updateJoinStatus();
		}
	}

	private void updateJoinStatus()
	{
		boolean isAlreadyInSns = false;

		long p2uid = LizhiCore.getAccountStorage().accountStorage.getUid();
		// A uid of 0 or less counts as not logged in, so the user is treated as not a member.
		if (p2uid > 0)
		{
			int role = LizhiCore.getAccountStorage().relativeStorage.getRole(p2uid, snsId);
			// Any positive role counts as membership; 0 or a negative role means not joined.
			if (role > 0)
			{
				isAlreadyInSns = true;
			}
		}

		// Joined hides the whole container of the join button. Not joined shows that container
		// again, because an earlier call may have hidden it.
		if (isAlreadyInSns)
		{
			((ViewGroup) joinButton.getParent()).setVisibility(View.GONE);
			hasJoinButton.setVisibility(View.VISIBLE);
		} else
		{
			((ViewGroup) joinButton.getParent()).setVisibility(View.VISIBLE);
			joinButton.setVisibility(View.VISIBLE);
			hasJoinButton.setVisibility(View.GONE);
		}
	}
}
