/*
 * Back button handler for the list header. Inside a NavBarActivity it pops the fragment back
 * stack, so only this fragment goes away; any other host activity is finished. Nothing happens
 * once getActivity() returns null.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dorvinia.lizhifm.activities.fm.NavBarActivity;

final class HeaderBackClickListener implements View.OnClickListener {

	final RadioListFragment fragment;

	HeaderBackClickListener(RadioListFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * <p>Description: header back button事件</p>
	 */
	@Override
	public void onClick(View v) {
		if (fragment.getActivity() != null) {
            if (fragment.getActivity() instanceof NavBarActivity) {
                FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                if (fm != null) {
                    fm.popBackStack();
                }
            } else {
                fragment.getActivity().finish();
            }
		}
	}
}
