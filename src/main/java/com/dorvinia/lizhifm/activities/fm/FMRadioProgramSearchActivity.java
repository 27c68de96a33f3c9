/*
 * Opens a program search screen backed by one SearchProgramListFragment. createIntent adds
 * radio_id only when it is positive and always sets group_type to 0. onCreate uses group_type to
 * choose the search hint and the fragment type, and passes the radio id to the fragment through
 * its arguments. It then wires the header's back and search listeners.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.SearchProgramListFragment;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class FMRadioProgramSearchActivity extends LoginFlowActivity
{
  Header header;
  SearchProgramListFragment programListFragment;
  private long radioId;
  private int groupType;

  public static Intent createIntent(Context paramContext, long paramLong)
  {
    IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, FMRadioProgramSearchActivity.class);
    // A radio id of 0 or below is not stored, so onCreate reads the default of 0 for it.
    if (paramLong > 0L)
      localIntentBuilder.intent.putExtra("radio_id", paramLong);
    localIntentBuilder.intent.putExtra("group_type", 0);
    return localIntentBuilder.intent;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setBaseLayout(R.layout.activity_radio_program_search, false);
    this.radioId = getIntent().getLongExtra("radio_id", 0L);
    this.groupType = getIntent().getIntExtra("group_type", 0);
    this.header = ((Header)findViewById(R.id.header));
    // A group type other than 0 or 1 leaves the header's hint unchanged.
    if (this.groupType == 0)
      this.header.setSearchHint(getString(R.string.fmradio_search_program));
    else if (this.groupType == 1)
      this.header.setSearchHint(getString(R.string.album_list_search_album_program));
    this.header.setLeftButtonOnClickListener(new FMRadioProgramSearchBackListener(this));
    this.programListFragment = new SearchProgramListFragment();
    Bundle localBundle = new Bundle();
    localBundle.putLong("fragment_radio_id", this.radioId);
    // Group type 0 maps to fragment type 5, and any other value, including 1, maps to 6.
    if (this.groupType == 0)
      localBundle.putInt("fragment_type", 5);
    else
      localBundle.putInt("fragment_type", 6);
    localBundle.putInt("program_list_model", 0);
    this.programListFragment.setArguments(localBundle);
    // Only a fresh start adds the newly built fragment. On recreation the fragment restored in the
    // container replaces it, so the arguments built above are discarded.
    if (paramBundle == null)
      getSupportFragmentManager().beginTransaction().add(R.id.radio_search_list_fragment_layout, this.programListFragment).commit();
    else
      this.programListFragment = (SearchProgramListFragment)getSupportFragmentManager().findFragmentById(R.id.radio_search_list_fragment_layout);
    this.header.setOnSearchOptionsListener(new FMRadioProgramSearchHeaderListener(this));
  }

  protected void onDestroy()
  {
    super.onDestroy();
  }
}
