/*
 * A generic one-field text editor screen configured entirely by intent extras: a title, the
 * starting text, a byte limit for FixBytesEditText, whether empty input is allowed, and
 * single-line mode. onCreate reads the extras, wires the header buttons, text watcher and clear
 * button, pre-fills the text and puts the cursor at its end.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.widget.Button;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.FixBytesEditText;
import com.dorvinia.lizhifm.views.Header;

public class EditContentActivity extends BaseActivity {
	private int maxBytes;
	String content;
	boolean allowEmpty;
	private Header headerView;
	FixBytesEditText contentInput;
	Button clearButton;
	private String title;
	private boolean singleLine;

	/**
	 * Empty or null content is left out of the intent, so onCreate reads null and pre-fills
	 * nothing.
	 */
	public static Intent createIntent(Context context, String title, String content, int maxBytes, boolean allowEmpty,
			boolean isSingleLine) {
		IntentBuilder builder = new IntentBuilder(context, EditContentActivity.class);
		builder.putString("title", title);
		if (!FormatUtils.isNullOrEmpty(content)) {
			builder.putString("content", content);
		}
		builder.putInt("max_bytes", maxBytes);
		builder.putBoolean("allow_empty", allowEmpty);
		builder.putBoolean("is_single_line", isSingleLine);
		return builder.intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setBaseLayout(com.dorvinia.lizhifm.R.layout.activity_edit_content, false);
		this.title = this.getIntent().getStringExtra("title");
		this.content = this.getIntent().getStringExtra("content");
		// Defaults when an extra is missing: 90 bytes, empty input allowed, multi-line.
		this.maxBytes = this.getIntent().getIntExtra("max_bytes", 90);
		this.allowEmpty = this.getIntent().getBooleanExtra("allow_empty", true);
		this.singleLine = this.getIntent().getBooleanExtra("is_single_line", false);
		this.headerView = (Header) this.findViewById(com.dorvinia.lizhifm.R.id.header);
		this.contentInput = (FixBytesEditText) this.findViewById(com.dorvinia.lizhifm.R.id.content_edit);
		this.clearButton = (Button) this.findViewById(com.dorvinia.lizhifm.R.id.content_del);
		this.contentInput.setSingleLine(this.singleLine);

		this.headerView.setLeftButtonOnClickListener(new EditContentBackClickListener(this));
		this.headerView.setRightButtonOnClickListener(new EditContentDoneClickListener(this));
		this.contentInput.addTextChangedListener(new EditContentTextWatcher(this));
		this.clearButton.setOnClickListener(new EditContentClearClickListener(this));
		this.headerView.setTitle(title);
		this.contentInput.setMaxBytes(this.maxBytes);
		if (!FormatUtils.isNullOrEmpty(this.content)) {
			this.contentInput.setText(this.content);
		}
		// Moves the cursor after the pre-filled text so typing continues at the end; with no text
		// it sits at 0.
		Editable etable = this.contentInput.getText();
		Selection.setSelection(etable, etable.length());
	}
}
