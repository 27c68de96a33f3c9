/*
 * Builds the share preview and share parameters for a ProgramDraft in the same way as the radio
 * share. The name, cover and text come from the draft into the inherited widgets and extras.
 * getView fills both. getParams fills extras only while the map is empty, and afterwards refreshes
 * just "text" from contentInput.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.HashMap;

public final class SpecialShareContent extends ShareContentView {
	private ProgramDraft specialInfo;

	public SpecialShareContent(Context context, ProgramDraft draft) {
		super(context);
		this.specialInfo = draft;
	}
	
	/**
	 * A null draft leaves extras empty, so getParams keeps calling this until a draft is present.
	 */
	private void updateViews(boolean isViewUpdate) {
		if (specialInfo != null) {
			String specialName = FormatUtils.nullToEmpty(specialInfo.name);
			String coverPath = "";
			// The thumbnail url is read only when cover and cover.thumb are present.
			if (specialInfo.cover != null && specialInfo.cover.thumb != null) {
				coverPath = FormatUtils.nullToEmpty(specialInfo.cover.thumb.url);
			}
			// The format receives extraText and then the name; extraText is passed through even if
			// null.
			String textContent = context.getString(R.string.share_special_text_format, specialInfo.extraText, specialName);
			// The preview loads cover.original, while the imageUrl parameter below uses
			// cover.thumb.
			if (isViewUpdate) {
				// The cover image is loaded only when cover and cover.original are present.
				if (specialInfo.cover != null && specialInfo.cover.original != null) {
					ImageLoader.getInstance().displayImage(specialInfo.cover.original.url, coverView);
				}
				radioNameView.setText(specialName);
				// The second and third text lines are cleared, so that nothing is left over from
				// the layout.
				jacketNameView.setText("");
				programNameView.setText("");
				contentInput.setText(textContent);
			}

			// share params
			extras.put("keysharetype", "keysharespecia");
			extras.put("SHARE_TYPE", "web");
			extras.put("title", specialName);
			// titleUrl and url both come from tagsText, and comment comes from extraText.
			extras.put("titleUrl", specialInfo.tagsText);
			extras.put("comment", specialInfo.extraText);
			extras.put("text", textContent);
			extras.put("imageUrl", coverPath);
			extras.put("url", specialInfo.tagsText);
			extras.put("radioIntro", specialInfo.intro);
			extras.put("site", context.getString(R.string.app_name));
			extras.put("siteUrl", context.getString(R.string.website));
			extras.put("id", String.valueOf(specialInfo.id));
		}
	}

	@Override
	public View getView() {
		updateViews(true);
		return rootView;
	}

	@Override
	public HashMap<String, String> getParams(int platform) {
		// Same contract as the radio share: platform is unused, and a copy of extras is returned.
		if (extras.isEmpty()) {
			updateViews(false);
		} else {
			String textContent = this.contentInput.getText().toString();
			extras.put("text", textContent);
		}
		return new HashMap<String, String>(extras);
	}

}
