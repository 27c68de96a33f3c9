/*
 * Builds a program list from tabs: a nav bar labelled from a string array, above a view pager.
 * Callers add fragments with addTab, then call bindFragments, which wraps them in a
 * MessageTabPagerAdapter on the hosting activity's fragment manager. A nav tap goes through
 * TabNavListener to setTabIndex, which moves both the nav highlight and the pager. canScrollDown
 * reports the current tab fragment's atTop flag to the stretch header.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseRadioProgramFragment;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.subApp.views.StretchHeaderView;
import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;
import com.dorvinia.lizhifm.views.ScrollableViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目列表页面
 * */
public final class ProgramTabView extends LinearLayout implements StretchHeaderView.ContentViewCallback {
	
	public interface TabClickListener {

	}

	public List<BaseRadioProgramFragment> tabFragments = new ArrayList<BaseRadioProgramFragment>();
	
	private SubNAVGroupLayout navGroupLayout;
	public ScrollableViewPager viewPager;
	public List<Fragment> fragments;

	/**
	 * Starts at 1, so canScrollDown called before any setTabIndex needs at least two tabs to have
	 * been added.
	 */
	private int curTabIndex = 1;

	private TabClickListener tabClickListener;

	public ProgramTabView(Context context) {
		super(context, null);

		setOrientation(LinearLayout.VERTICAL);
		inflate(getContext(), R.layout.view_tab_viewpager, this);
		setBackgroundResource(R.color.color_fcfcfc);

		navGroupLayout = (SubNAVGroupLayout) findViewById(R.id.fm_info_navgroup_layout);
		viewPager = (ScrollableViewPager) findViewById(R.id.fm_info_viewpager);
		viewPager.setOffscreenPageLimit(2);
		viewPager.setCanScroll(false);

		// navListener is already set here, because field initializers run before the constructor
		// body even though the field is declared further down.
		navGroupLayout.setData(getResources().getStringArray(R.array.sub_check_21_navibar_items), navListener);

	}

	/**
	 * Copies the tabs present at call time, so every addTab must come before this call; the
	 * context must be a BaseActivity for the cast below.
	 */
	public void bindFragments() {

		fragments = new ArrayList<Fragment>();
		
		for (BaseRadioProgramFragment t : tabFragments) {

			fragments.add(t);
		}

		MessageTabPagerAdapter messageTabPagerAdapter = new MessageTabPagerAdapter(((BaseActivity) getContext()).getSupportFragmentManager(), viewPager, fragments);
		
		messageTabPagerAdapter.listener = new TabSwitchListener(this);
		
	}

	public void addTab(BaseRadioProgramFragment fragment) {

		tabFragments.add(fragment);

	}

	private SubNAVGroupLayout.PositionListener navListener = new TabNavListener(this);

	@Override
	public boolean canScrollDown() {
		// Reads the fragment at the current index; the list must hold that index or get throws.
		return tabFragments.get(curTabIndex).atTop;
	}

	/**
	 * 获取当前显示的标签的下标
	 */
	public int getCurTagIndex() {
		return curTabIndex;
	}

	public void setOnTabClickListener(TabClickListener tabClickListener) {
		this.tabClickListener = tabClickListener;
	}

	public void setRadioId(long radioId) {

		LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
	}

	public void setTabIndex(int tabIndex) {
		// Only 0 to 3 are accepted; for example, 4 or -1 leaves the tab, nav bar and pager
		// unchanged.
		if (tabIndex >= 0 && tabIndex < 4) {
			curTabIndex = tabIndex;

			navGroupLayout.setPosition(tabIndex);
			viewPager.setCurrentItem(tabIndex, true);
		}
		

	}
}
