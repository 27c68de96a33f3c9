/*
 * Calls save() on the parsed bundle, then opens ProgramInfoActivity for its program and radio when
 * the bound program view is clicked.
 */
package com.dorvinia.lizhifm.page.json.view;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser;

final class ProgramClickListener implements View.OnClickListener {
	
	/**
	 * program and radio in this bundle are read on every click, so they must be non-null then.
	 */
	final BundleJsonParser.ResultBundle callback;
	final Context context;
	
	ProgramClickListener(BundleJsonParser.ResultBundle bundle,Context context){
		this.callback = bundle;
		this.context = context;
	}	

	@Override
    public final void onClick(View view) {
        callback.save();
        context.startActivity(ProgramInfoActivity.newIntent(context,0,callback.program.programId,callback.radio.id));
    }
}
