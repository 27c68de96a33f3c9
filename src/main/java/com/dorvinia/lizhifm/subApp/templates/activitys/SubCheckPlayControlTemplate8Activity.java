/*
 * Two-page player screen: a ViewPager with a play-control page and a radio-tags page, a header
 * that finishes the activity, and a pair of indicator icons for each page. onCreate binds the
 * views and builds the fragment list in page order. It hands that list, with the pager, to a
 * MessageTabPagerAdapter whose listener is a Template8CoverListener. updatePageIndicator swaps
 * each page's big and small icon, and onDestroy removes progressView from the PlayerController
 * singleton.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.audioengine.PlayerController;
import com.dorvinia.lizhifm.subApp.templates.radio.PlayControlFragment;
import com.dorvinia.lizhifm.subApp.templates.radio.RadioTagsFragment;
import com.dorvinia.lizhifm.subApp.templates.views.SubCheckPlayProgressView;
import com.dorvinia.lizhifm.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

public class SubCheckPlayControlTemplate8Activity extends BaseActivity {

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PlayerController.getInstance().removeListener(progressView);
	}

	/**
	 * The radio_id extra is added only for a positive id. A reader using default 0 therefore sees
	 * no radio when the input is 0 or negative.
	 */
	public static Intent createIntent(Context context, long radioId) {
		IntentBuilder builder = new IntentBuilder(context, SubCheckPlayControlTemplate8Activity.class);
		if (radioId > 0) {
			builder.putLong("radio_id", radioId);
		}
		return builder.intent;
	}

	// 根据当前页切换顶部的指示图标
	static void updatePageIndicator(SubCheckPlayControlTemplate8Activity activity, int page) {
		// Page 0 shows the big first icon and the small second icon. Every other page number,
		// including 1, shows the reverse, so exactly one big icon is visible at a time.
		if (page == 0) {
			activity.img1BigView.setVisibility(View.VISIBLE);
			activity.img1SmallView.setVisibility(View.GONE);
			activity.img2BigView.setVisibility(View.GONE);
			activity.img2SmallView.setVisibility(View.VISIBLE);
		} else {
			activity.img1BigView.setVisibility(View.GONE);
			activity.img1SmallView.setVisibility(View.VISIBLE);
			activity.img2BigView.setVisibility(View.VISIBLE);
			activity.img2SmallView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.aa_check_playcontrol_template8, false);
		
		getIntent().getLongExtra("radio_id", 0);
		
		viewPager = (ViewPager) this.findViewById(R.id.viewpager);
		headerLayout = this.findViewById(R.id.header_layout);
		img1BigView = this.findViewById(R.id.img_1_big);
		img1SmallView = this.findViewById(R.id.img_1_small);
		img2BigView = this.findViewById(R.id.img_2_big);
		img2SmallView = this.findViewById(R.id.img_2_small);
		progressView = (SubCheckPlayProgressView)this.findViewById(R.id.play_progress_view);
		
		headerLayout.setOnClickListener(new Template8FinishClickListener(this));

		// List order sets page order: index 0 is the play-control page and index 1 the tags page.
		// This matches the numbering that updatePageIndicator tests.
		List<Fragment> fragmentList = new ArrayList<Fragment>();

		PlayControlFragment playControlFragment = new PlayControlFragment();
		fragmentList.add(playControlFragment);
		
		RadioTagsFragment radioTagsFragment = new RadioTagsFragment();
		fragmentList.add(radioTagsFragment);
		
		MessageTabPagerAdapter adapter = new MessageTabPagerAdapter(this.getSupportFragmentManager(), viewPager, fragmentList);
		adapter.listener = new Template8CoverListener(this);
	}

	private ViewPager viewPager;
	private View headerLayout;
	View img1BigView;
	View img1SmallView;
	View img2BigView;
	View img2SmallView;
	private SubCheckPlayProgressView progressView;
}
