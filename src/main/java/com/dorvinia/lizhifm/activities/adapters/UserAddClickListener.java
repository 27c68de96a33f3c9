/*
 * Forwards a follow button click from a SearchResultAdapter row to that adapter's listener,
 * passing the id of the Program2 the listener was built with.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.View;

import com.dorvinia.lizhifm.model.Program2;

/**
 * 关注Button点击事件
 */
final class UserAddClickListener implements View.OnClickListener {

    //数据Model
    final Program2 user;
    final SearchResultAdapter adapter;

    /**
     * Constructor
     * @param adapter SearchResultAdapter
     * @param user Program2
     */
    UserAddClickListener(SearchResultAdapter adapter, Program2 user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
    	// When no listener is set, the click is dropped.
    	if(null != adapter.listener){
    		adapter.listener.onAddFriendClick(user.id);
    	}
    }

}
