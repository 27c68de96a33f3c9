/*
 * Hosts the sub app's main screen: a navigation bar fragment, a three-page ViewPager, a slide-in
 * menu layout and an exit layout toggled by the menu key. Tab selections from NavibarFragment call
 * onTabSelected, which moves the pager to the matching page. menuShown drives the exit layout's
 * visibility through updateExitVisibility, and the back key first clears it before leaving for
 * EntryPointActivity. createIntent decides whether this screen or a template screen is opened.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.message.MessageTabPagerAdapter;
import com.dorvinia.lizhifm.subApp.config.TemplateIntentFactory;
import com.dorvinia.lizhifm.subApp.fragments.DownloadListContainerFragment;
import com.dorvinia.lizhifm.subApp.fragments.HistoryListFragment;
import com.dorvinia.lizhifm.subApp.fragments.NavibarFragment;
import com.dorvinia.lizhifm.subApp.fragments.RadioGroupListFragment;
import com.dorvinia.lizhifm.subApp.views.SubMenuFrameLayout;
import com.dorvinia.lizhifm.subApp.views.SubPlayProgressView;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class SubMainActivity
  extends BaseActivity
  implements NavibarFragment.OnTabSelectedListener
{
  /**
   * Package-private so that code in this package outside the class, such as listener classes, can
   * reach them.
   */
  NavibarFragment navibarFragment;
  boolean menuShown;
  private ViewPager viewPager;
  private int currentTab;
  private View exitLayout;
  private View exitView;
  private SubPlayProgressView playProgressView;
  private FragmentManager fragmentManager;
  private SubMenuFrameLayout menuLayout;
  
  public static Intent createIntent(Context context)
  {
    // The sub_app_id resource must parse as an integer; otherwise Integer.parseInt throws
    // NumberFormatException. The id 1001 always leads to the template intent. Any other id leads
    // to this activity only when the sub app is enabled in account storage.
    int subAppId = Integer.parseInt(AppContextHolder.getContext().getResources().getString(R.string.sub_app_id));
    if (subAppId == 1001) {
      return TemplateIntentFactory.createTemplateIntent(context);
    }
    if (LizhiCore.getAccountStorage().subKeyValueDao.isSubAppEnabled())
    {
      return new IntentBuilder(context, SubMainActivity.class).intent;
    }
    return TemplateIntentFactory.createTemplateIntent(context);
  }
  
  final void updateExitVisibility()
  {
    if (this.menuShown)
    {
      this.exitLayout.setVisibility(View.VISIBLE);
      return;
    }
    this.exitLayout.setVisibility(View.GONE);
  }
  
  @Override
  public final void onTabSelected(int tab)
  {
    // Selecting the tab that is already current does nothing. Tabs 1, 2 and 3 map to pager pages
    // 0, 1 and 2, and only tab 1 also hides the menu. Any other value updates currentTab without
    // moving the pager.
    if (tab != this.currentTab)
    {
      this.currentTab = tab;
      switch (tab)
      {
      case 1: 
        hideMenu();
        this.viewPager.setCurrentItem(0);
        return;
      case 2: 
        this.viewPager.setCurrentItem(1);
        return;
      case 3: 
        this.viewPager.setCurrentItem(2);
        return;
      default: 
        return;
      }
    }
  }
  
  // Slides the menu out of view when it is showing.
  public final void hideMenu()
  {
    SubMenuFrameLayout menu = this.menuLayout;
    if (menu.visible)
    {
      // Animates from resting position to 10 pixels beyond the menu's height, so the menu ends
      // fully past its own bottom edge.
      ObjectAnimator animator = ObjectAnimator.ofFloat(menu, "translationY", new float[] { 0.0F, menu.menuHeight + 10 });
      animator.removeAllListeners();
      animator.addListener(menu.hideListener);
      animator.start();
      // visible is cleared when the animation starts rather than when it ends, so a second call
      // during the slide does not start another animation.
      menu.visible = false;
    }
  }
  
  @Override
  public void onBackPressed()
  {
    // While the exit layout is up, Back only hides it. Otherwise it reopens EntryPointActivity
    // with CLEAR_TOP and the can_finish extra before finishing this screen.
    if (this.menuShown)
    {
      this.menuShown = false;
      updateExitVisibility();
      return;
    }
    Intent intent = new Intent(this, EntryPointActivity.class);
    intent.putExtra("can_finish", true);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    super.onBackPressed();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_sub_main, false);
    this.viewPager = ((ViewPager)findViewById(R.id.sub_main_viewpager));
    this.exitLayout = findViewById(R.id.sub_main_exit_layout);
    this.exitView = findViewById(R.id.sub_main_exit_view);
    this.playProgressView = ((SubPlayProgressView)findViewById(R.id.sub_play_progrss_view));
    this.menuLayout = ((SubMenuFrameLayout)findViewById(R.id.sub_main_menu_layout));
    this.fragmentManager = getSupportFragmentManager();
    this.navibarFragment = ((NavibarFragment)this.fragmentManager.findFragmentById(R.id.sub_main_navibar_fragment));
    this.navibarFragment.homeListener = this;
    // The fragment order here fixes the page order used by onTabSelected: radio groups on page 0,
    // downloads on page 1, history on page 2.
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(new RadioGroupListFragment());
    fragments.add(new DownloadListContainerFragment());
    fragments.add(new HistoryListFragment());
    new MessageTabPagerAdapter(getSupportFragmentManager(), this.viewPager, fragments).listener = new SubMainTabListener(this);
    this.exitLayout.setOnClickListener(new SubMainRefreshListener(this));
    this.exitView.setOnClickListener(new SubMainSettingsListener(this));
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Unregisters the play progress view, which was never explicitly registered in this activity.
    this.playProgressView.unregister();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_MENU)
    {
      // The Menu key toggles the exit layout and is consumed by returning true, so the superclass
      // never sees it.
      this.menuShown = !this.menuShown;
      updateExitVisibility();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // Reloads the stored point count into LizhiCore.sState only when the value in memory is 0 or
    // below. The preference default of 0 leaves it at 0 if nothing was saved.
    if (LizhiCore.sState <= 0) {
      LizhiCore.sState = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getInt("sub_current_point", 0);
    }
  }
  
  public void onShowMenuView(View view)
  {
    this.menuLayout.show(view);
  }
  
  public void onSwitchView(View view)
  {
    SubMenuFrameLayout menu = this.menuLayout;
    if (menu.visible)
    {
      // Adds the new view on top and then drops the oldest child, so a menu holding one view still
      // holds one after the switch. A menu that is not visible is instead shown with the view.
      menu.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      if (menu.getChildCount() > 1) {
        menu.removeViewAt(0);
      }
    }
    else
    {
      menu.show(view);
    }
  }
}
