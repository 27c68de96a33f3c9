/*
 * Forwards a tapped list row to SNSListFragment.onItemSelected as a ChatGroup.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.ChatGroup;

final class FragmentItemClickListener
    implements AdapterView.OnItemClickListener
{
    final SNSListFragment fragment;

    FragmentItemClickListener(SNSListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        ChatGroup chatGroup;
        // The cast assumes the fragment's adapter holds only ChatGroup items; any other type
        // throws ClassCastException here.
        chatGroup = (ChatGroup)this.fragment.adapter.getItem(position);
        SNSListFragment.onItemSelected(this.fragment, chatGroup);
    }
}
