/*
 * Shows a pager with exactly one page, configured by the launch Intent, that holds either a
 * downloads list or a radio list. createIntent packs type, actionId, title, userId, source and
 * rank into extras, and onCreate reads them back into fields. Those fields are set before the
 * adapter is attached, because getItem passes them on when it builds the page. When type is 0 and
 * the user is logged in, onCreate also sets an account value to 0 and posts "updateFavorState" so
 * observers of that key reload.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BaseLoginActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.DownloadListFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.RadioListFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

public class FMRadioListActivity extends BaseLoginActivity
{
  private ViewPager viewPager;
  private RadioListPagerAdapter pagerAdapter;
  private String title;
  private int rank;
  private int radioType;
  private long actionId;
  private long userId;
  private int navSource;
  /**
   * Last fragment built by getItem. After recreation FragmentPagerAdapter reuses the page restored
   * by the FragmentManager without calling getItem, so this can stay null.
   */
  private Fragment currentFragment = null;

  final class RadioListPagerAdapter extends FragmentPagerAdapter
  {
    public RadioListPagerAdapter(FragmentManager paramFragmentManager)
    {
      super(paramFragmentManager);
    }

    @Override
    public final Fragment getItem(int paramInt)
    {
      // Type 1 shows the downloads; every other type shows a radio list
      if (FMRadioListActivity.this.radioType != 1)
        FMRadioListActivity.this.currentFragment = RadioListFragment.newInstance(FMRadioListActivity.this.radioType, FMRadioListActivity.this.title, FMRadioListActivity.this.actionId, FMRadioListActivity.this.userId, FMRadioListActivity.this.navSource, FMRadioListActivity.this.rank);
      else
        FMRadioListActivity.this.currentFragment = new DownloadListFragment();
      return FMRadioListActivity.this.currentFragment;
    }

    /**
     * With a count of 1, the pager only ever asks for position 0, so paramInt in getItem is not
     * used to choose the page.
     */
    public final int getCount()
    {
      return 1;
    }
  }

  /**
   * Passes rank 0, which is also what onCreate reads when the rank extra is absent.
   */
  public static Intent createIntent(Context paramContext, int paramInt1, String paramString, long paramLong1, long paramLong2, int paramInt2)
  {
    return createIntent(paramContext, paramInt1, paramString, paramLong1, paramLong2, paramInt2, 0);
  }

  /**
   * The extra keys here must match the ones onCreate reads. A missing type reads as -1, and the
   * other numeric extras read as 0.
   */
  public static Intent createIntent(Context paramContext, int paramInt1, String paramString, long paramLong1, long paramLong2, int paramInt2, int paramInt3)
  {
    IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, FMRadioListActivity.class);
    localIntentBuilder.intent.putExtra("type", paramInt1);
    localIntentBuilder.intent.putExtra("actionId", paramLong1);
    localIntentBuilder.intent.putExtra("title", paramString);
    localIntentBuilder.intent.putExtra("userId", paramLong2);
    localIntentBuilder.intent.putExtra("source", paramInt2);
    localIntentBuilder.intent.putExtra("rank", paramInt3);
    return localIntentBuilder.intent;
  }

  @Override
  protected final void onLoginSuccess()
  {
  }

  @Override
  protected final void onLoginRetry()
  {
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_fmradiolist);
    Intent localIntent = getIntent();
    String str = null;
    if (localIntent != null)
      str = getIntent().getStringExtra("title");
    this.title = str;
    // A missing type gives -1, which is neither 0 nor 1, so it gets a radio list and skips the
    // favourite reset below.
    this.radioType = getIntent().getIntExtra("type", -1);
    this.actionId = getIntent().getLongExtra("actionId", 0L);
    this.userId = getIntent().getLongExtra("userId", 0L);
    this.navSource = getIntent().getIntExtra("source", 0);
    this.rank = getIntent().getIntExtra("rank", 0);
    // Every field above is filled before the adapter exists, so getItem never hands unset values
    // to RadioListFragment.newInstance.
    this.pagerAdapter = new RadioListPagerAdapter(getSupportFragmentManager());
    this.viewPager = ((ViewPager)findViewById(R.id.pager));
    this.viewPager.setAdapter(this.pagerAdapter);
    int i = this.radioType;
    AccountStorage localAccountStorage = LizhiCore.getStorage().accountStorage;
    // Only type 0 with a logged-in account does this. It sets account value 19 to 0 and notifies
    // "updateFavorState" listeners, such as FavRadioActivity, which reload their adapter.
    if ((i == 0) && (localAccountStorage.isLogin()))
    {
      localAccountStorage.setValue(19, Integer.valueOf(0));
      LizhiCore.getNotificationCenter().postNotification("updateFavorState", (Object) null);
    }
    Logger.debug("lmn FMRadioListActivity  mTitle = " + this.title + "mActionId = " + this.actionId + "mNavSource = " + this.navSource + " type = " + this.radioType);
  }

  protected void onDestroy()
  {
    super.onDestroy();
  }

  protected void onPause()
  {
    super.onPause();
  }

  protected void onResume()
  {
    super.onResume();
  }

  protected void onStart()
  {
    super.onStart();
  }

  protected void onStop()
  {
    super.onStop();
  }
}
