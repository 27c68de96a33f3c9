/*
 * Click listener whose onClick is empty, so a click on the view it is set on triggers no action.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class NoOpClickListener
  implements View.OnClickListener
{
  final SNSListFragment fragment;

  NoOpClickListener(SNSListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
  }
}
