/*
 * Back button for SNSListFragment: in mode 1 it finishes the host activity, and in any other mode
 * it pops the fragment back stack.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class FragmentBackClickListener
  implements View.OnClickListener
{
  final SNSListFragment fragment;

  FragmentBackClickListener(SNSListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.fragment.mode == 1)
      this.fragment.getActivity().finish();
    else
      this.fragment.getActivity().getSupportFragmentManager().popBackStack();
  }
}
