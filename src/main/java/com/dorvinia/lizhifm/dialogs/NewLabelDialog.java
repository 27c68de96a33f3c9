package com.dorvinia.lizhifm.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.storage.AccountStorage;

/**
 * Asks the logged-in user to give his radio a label: "edit" opens the radio's edit screen, "close"
 * just closes.
 */
public class NewLabelDialog extends BaseActivity {

	/**
	 * Null unless a user is logged in and his radio has no label yet.
	 */
	public static Intent createIntent(Context context) {
		AccountStorage store = LizhiCore.getAccountStorage().store;
		if (!store.hasUid()) {
			return null;
		}
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(store.get(10, 0L).longValue());
		if (radio == null || radio.extra != null) {
			return null;
		}
		return new IntentBuilder(context, NewLabelDialog.class).intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_new_label);
		findViewById(R.id.new_label_edit).setOnClickListener(new NewLabelEditClickListener(this));
		findViewById(R.id.new_label_close).setOnClickListener(new FinishLabelDialogListener(this));
	}
}
