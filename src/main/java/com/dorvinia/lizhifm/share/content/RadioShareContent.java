/*
 * Builds the share preview and share parameters for a Radio2. updateViews resolves the display
 * name, wave band, cover thumbnail and share text. It can also write them into the inherited
 * widgets, and it always fills the inherited extras map. getView runs it with widget updates
 * before returning rootView. getParams runs it without widget updates only while extras is empty.
 * Later calls keep the stored values but replace "text" with what is in contentInput, and each
 * call returns a fresh copy.
 */
package com.dorvinia.lizhifm.share.content;

import android.content.Context;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.HashMap;

public final class RadioShareContent extends ShareContentView {
	
	private Radio2 radioInfo;
	
	
	public RadioShareContent(Context context, Radio2 radioInfo) {
		super(context);
		this.radioInfo = radioInfo;
	}
	
	/**
	 * Does nothing when radioInfo is null, which leaves extras empty so that every getParams call
	 * retries.
	 */
	private void updateViews(boolean isViewUpdate) {
		if (radioInfo != null) {
			String radioName = FormatUtils.nullToEmpty(radioInfo.name);
			// Zero means no listener id. The uid != 0 check below keeps it from matching the
			// session, so a zero uid always takes the userStorage branch.
			long uid = 0;
			if (radioInfo.listenerIds != null && !radioInfo.listenerIds.isEmpty()) {
				uid = radioInfo.listenerIds.get(0);
			}
			String userName = "";
			boolean isUserAction = false;
			// Matches only when the first listener id equals the logged-in uid. The name then
			// comes from session slot 2, and the user-side text format is chosen.
			if (LizhiCore.getAccountStorage().accountSession.hasUid() && uid != 0 && uid == LizhiCore.getAccountStorage().accountSession.getUid()) {
				userName = FormatUtils.nullToEmpty((String) LizhiCore.getAccountStorage().accountSession.get(2));
				isUserAction = true;
			} else {
				UserInfo user = LizhiCore.getAccountStorage().userStorage.getUser(uid);
				if (user != null) { 
					userName = FormatUtils.nullToEmpty(user.name);
				}
			}
			String waveBand = FormatUtils.nullToEmpty(radioInfo.waveband);
			String coverPath = "";
			String radioIntro = radioInfo.intro;
			if (radioInfo.cover != null && radioInfo.cover.thumb != null) {
				coverPath = FormatUtils.nullToEmpty(radioInfo.cover.thumb.url);
			}
			String caption = String.format(context.getString(R.string.fmradio_jacker_title), userName);
			String.format(context.getString(R.string.fmradio_radio_title), radioName);
			String textContent = "";
			if (isUserAction) {
				// The two formats take the same values in a different order: this one takes band,
				// radio name, user name, and the audience one takes user name, band, radio name.
				// With waveband "97.4" the band argument is "FM97.4"; with an empty waveband it is
				// "".
				textContent = context.getString(R.string.share_radio_user_text_format, FormatUtils.isEmptyString(waveBand) ? "" : "FM" + waveBand, radioName, userName);
			} else {
				textContent = context.getString(R.string.share_radio_audience_text_format, userName, FormatUtils.isEmptyString(waveBand) ? "" : "FM" + waveBand, radioName);
			}
			// A false flag skips every widget write, so getParams can build extras before any view
			// is shown.
			if (isViewUpdate) {
				ImageLoader.getInstance().displayImage(coverPath, coverView);
				radioNameView.setText(FormatUtils.isEmptyString(waveBand) ? "" : "FM" + waveBand);
				jacketNameView.setText(radioName);
				programNameView.setText(caption);
				contentInput.setText(textContent);
			}

			// share params
			extras.put("keysharetype", "keyshareradio");
			extras.put("SHARE_TYPE", "web");
			// An empty band still leaves the separating space, giving " name".
			extras.put("title", (FormatUtils.isEmptyString(waveBand) ? "" : "FM" + waveBand) + " " + radioName);
			// titleUrl and url both carry extraText.
			extras.put("titleUrl", radioInfo.extraText);
			extras.put("comment", String.format(context.getString(R.string.share_radio_annotation_format), userName, radioIntro));
			extras.put("text", textContent);
			extras.put("imageUrl", coverPath);
			extras.put("url", radioInfo.extraText);
			extras.put("radioIntro", radioInfo.intro);
			extras.put("site", context.getString(R.string.app_name));
			extras.put("siteUrl", context.getString(R.string.website));
			extras.put("id", String.valueOf(radioInfo.id));
		}
	}

	@Override
	public View getView() {
		updateViews(true);
		return rootView;
	}

	@Override
	public HashMap<String, String> getParams(int platform) {
		// The platform argument is not read. The first call fills extras; later calls only refresh
		// "text" with the user's edit. The copy returned keeps caller changes out of extras.
		if (extras.isEmpty()) {
			updateViews(false);
		} else {
			String textContent = this.contentInput.getText().toString();
			extras.put("text", textContent);
		}
		return new HashMap<String, String>(extras);
	}

}
