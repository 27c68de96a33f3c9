/*
 * Click handler for one program row in a moment. It calls save() on the bundle, then opens the
 * program info screen with the bundle's program id and radio id, so the bundle needs both.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.model.bundle.BundleJsonParser.ResultBundle;

final class ProgramInfoClickListener implements View.OnClickListener {
	final ResultBundle content;
	final Context context;

	ProgramInfoClickListener(ResultBundle content, Context context) {
		this.content = content;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		content.save();
		context.startActivity(ProgramInfoActivity.newIntent(context, 0, content.program.programId, content.radio.id));
	}
}
