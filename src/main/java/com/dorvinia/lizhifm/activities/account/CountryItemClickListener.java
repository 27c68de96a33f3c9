/*
 * Handles a tap on a country row. It reads the tapped Category from the adapter and returns its
 * name under the "country" extra with RESULT_OK, then closes the screen. ValidatePhoneNumActivity
 * reads that extra back in onActivityResult.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.Category;

final class CountryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CountryCodeActivity activity;
  
  CountryItemClickListener(CountryCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Category item = (Category)this.activity.adapter.getItem(position);
    // A null item leaves the screen open and sets no result.
    if (item != null)
    {
      Intent intent = new Intent();
      intent.putExtra("country", item.name);
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
    }
  }
}
