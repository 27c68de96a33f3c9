/*
 * Shows a special page in an FMSpecialFragment beneath a header that has back and share buttons.
 * createIntent stores actionId, type, title and groupType. onCreate copies every launch extra into
 * the fragment's arguments, so the fragment reads the same keys the Intent was built with.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.FMSpecialFragment;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class FMSpecialActivity extends LoginFlowActivity
{
  private Header header;

  public static Intent createIntent(Context paramContext, long paramLong, int paramInt1, String paramString, int paramInt2)
  {
    IntentBuilder localIntentBuilder = new IntentBuilder(paramContext, FMSpecialActivity.class);
    localIntentBuilder.intent.putExtra("actionId", paramLong);
    localIntentBuilder.intent.putExtra("type", paramInt1);
    localIntentBuilder.intent.putExtra("title", paramString);
    localIntentBuilder.intent.putExtra("groupType", paramInt2);
    return localIntentBuilder.intent;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_load_fragment);
    this.header = ((Header)findViewById(R.id.header));
    this.header.setLeftButtonOnClickListener(new FMSpecialBackClickListener(this));
    this.header.setRightBtnText(R.string.live_head_share);
    this.header.setRightButtonOnClickListener(new FMSpecialShareClickListener(this));
    // A recreated activity keeps the restored fragment instead of adding a second one.
    if (paramBundle != null)
      return;
    FMSpecialFragment localFMSpecialFragment = new FMSpecialFragment();
    Bundle localBundle = new Bundle();
    // Copying every extra means any key createIntent writes reaches the fragment without an
    // explicit mapping.
    localBundle.putAll(getIntent().getExtras());
    localFMSpecialFragment.setArguments(localBundle);
    // Adding and showing the fragment happen in a single transaction.
    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, localFMSpecialFragment).show(localFMSpecialFragment).commit();
  }
}
