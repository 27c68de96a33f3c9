/*
 * Runs a search screen whose result list is a radio list for fragment type 1 or a program list for
 * types 2 and 3. createIntent stores the hint, the type and a positive radio id. The one-argument
 * form asks for type 2 with no radio id. onCreate reuses a restored fragment or adds a new one to
 * search_frameLayout, then configures the header. Pressing Back finishes with RESULT_OK.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.SearchProgramListFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.SearchRadioListFragment;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class FMSearchActivity extends LoginFlowActivity
{
  SearchRadioListFragment radioListFragment;
  SearchProgramListFragment programListFragment;
  Header header;
  int fragmentType;
  private String hint;
  private long radioId;

  public static Intent createIntent(Context paramContext, String paramString)
  {
    // Type 2 gives a program list. A radio id of 0 is not positive, so no radio_id extra is
    // written.
    return createIntent(paramContext, paramString, 2, 0L);
  }

  public static Intent createIntent(Context paramContext, String paramString, int paramInt, long paramLong)
  {
    IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, FMSearchActivity.class);
    localIntentBuilder.intent.putExtra("hint", paramString);
    localIntentBuilder.intent.putExtra("fragment_type", paramInt);
    if (paramLong > 0L)
      localIntentBuilder.intent.putExtra("radio_id", paramLong);
    return localIntentBuilder.intent;
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool;
    // Handling only the first Back event ignores auto-repeat, so a held key finishes once and
    // returns RESULT_OK.
    if ((paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0))
    {
      setResult(Activity.RESULT_OK);
      finish();
      bool = true;
    }
    else
      bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.hint = getIntent().getStringExtra("hint");
    // A missing type reads as 0, which falls to the default branch: no list fragment is added and
    // only the header is set up.
    this.fragmentType = getIntent().getIntExtra("fragment_type", 0);
    this.radioId = getIntent().getLongExtra("radio_id", 0L);
    setBaseLayout(R.layout.activity_fm_search, false);
    FragmentManager localFragmentManager = getSupportFragmentManager();
    switch (this.fragmentType)
    {
    case 1:
      if (paramBundle != null)
        this.radioListFragment = (SearchRadioListFragment)localFragmentManager.findFragmentById(R.id.search_frameLayout);
      // The field is still null on a fresh start. On recreation it stays null when no restored
      // fragment is found. In both cases a new radio list is added.
      if (this.radioListFragment != null)
        break;
      this.radioListFragment = new SearchRadioListFragment();
      localFragmentManager.beginTransaction().add(R.id.search_frameLayout, this.radioListFragment).commit();
      break;
    case 2:
    case 3:
      // When restoring, the fragment manager has already brought back the program list.
      if (paramBundle != null)
        this.programListFragment = (SearchProgramListFragment)localFragmentManager.findFragmentById(R.id.search_frameLayout);
      if (this.programListFragment != null)
        break;
      this.programListFragment = new SearchProgramListFragment();
      Bundle localBundle = new Bundle();
      // The fragment receives the activity's type unchanged, so types 2 and 3 both reach
      // SearchProgramListFragment and it tells them apart.
      localBundle.putInt("fragment_type", this.fragmentType);
      localBundle.putInt("program_list_model", 0);
      localBundle.putLong("fragment_radio_id", this.radioId);
      this.programListFragment.setArguments(localBundle);
      localFragmentManager.beginTransaction().add(R.id.search_frameLayout, this.programListFragment).commit();
      break;
    default:
      break;
    }
    // The header comes from the base layout set above, so it is available whichever branch ran,
    // including the default.
    this.header = ((Header)findViewById(R.id.header));
    this.header.setSearchHint(this.hint);
    this.header.setLeftButtonOnClickListener(new FMSearchCancelClickListener(this));
    this.header.setOnSearchOptionsListener(new FMSearchHeaderListener(this));
  }
}
