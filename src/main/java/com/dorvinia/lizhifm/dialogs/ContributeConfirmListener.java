/*
 * Confirm handler of a contribution dialog. It checks the typed note, then either marks an
 * existing stored upload as a contribution or builds a new contribution upload from a stored
 * program, and passes it with the value 3 to the owning BaseUploadActivity. A positive upload id
 * takes precedence over the program id, and if neither is positive nothing is sent. After the
 * length check passes, the soft keyboard is hidden and the dialog dismissed in every case.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.BaseUploadActivity;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.FixBytesEditText;

final class ContributeConfirmListener implements View.OnClickListener {
	final FixBytesEditText contentEdit;
	final Context context;
	final long uploadId;
	final long radioId;
	final boolean needsRefresh;
	final long programId;
	final Dialog dialog;

	ContributeConfirmListener(FixBytesEditText contentEdit, Context context, long uploadId, long radioId, boolean needsRefresh, long programId, Dialog dialog) {
		this.contentEdit = contentEdit;
		this.context = context;
		this.uploadId = uploadId;
		this.radioId = radioId;
		this.needsRefresh = needsRefresh;
		this.programId = programId;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		String content = "";
		if (contentEdit != null) {
			content = contentEdit.getText().toString().trim();
		}
		// The limit counts bytes in the platform default charset, not characters, so multi-byte
		// text reaches it sooner. For example, 120 characters of three bytes each make 360 bytes
		// and are rejected. The dialog stays open so the text can be edited.
		if (content.getBytes().length > 300) {
			ToastUtils.show(context, context.getResources().getString(R.string.contribution_content_too_long));
			return;
		}

		// The analytics event fires only when the trimmed note is non-empty.
		if (FormatUtils.isNullOrEmpty(content) == false) {
			Analytics.onEvent(context, "EVENT_CONFIRM_CONTRIBUTE_DIALOG_EDITTEXT");
		}

		if (uploadId > 0) {
			// The untrimmed text is stored, unlike the trimmed copy used for the checks above.
			String contributeContent = contentEdit.getText().toString();
			Logger.e("ContributeUtil contributeUpload uploadId=%s,radioId=%s,content=%s", uploadId, radioId, contributeContent);
			Upload upload = LizhiCore.getInstance().uploadStorage.findById(uploadId);
			if (upload != null) {
				AccountStorage accountStorage = LizhiCore.getInstance().accountStorage;
				// The jockey id is replaced by the current user's id only when someone is logged
				// in. Otherwise the stored value stays.
				if (accountStorage.isLoggedIn()) {
					upload.jockeyId = accountStorage.getUserId();
				}
				upload.radioId = radioId;
				upload.content = contributeContent;
				upload.isContribution = 1;
				// The record is persisted before sending, so storage already carries the
				// contribution flag.
				LizhiCore.getInstance().uploadStorage.updateUpload(upload);
				// If the context is not a BaseUploadActivity, the upload is saved but not sent.
				if (context instanceof BaseUploadActivity) {
					((BaseUploadActivity) context).sendUpload(upload, 3, needsRefresh);
				}
			}
		} else if (programId > 0) {
			String contributeContent = contentEdit.getText().toString();
			Logger.e("ContributeUtil contributeProgram programId=%s,radioId=%s,content=%s", programId, radioId, contributeContent);
			Program program = LizhiCore.getInstance().programStorage.getProgram(programId);
			if (program != null) {
				// A new upload is built from the program's low-band track. The local path, image,
				// upload URL and label are blanked.
				Upload upload = new Upload();
				if (program != null) {
					upload.programId = program.programId;
					upload.radioId = radioId;
					upload.name = program.name;
					upload.jockeyId = program.sequence;
					upload.text = program.text;
					upload.duration = program.duration;
					BandSet.BandSpec band = program.track.lowBand;
					upload.fileUrl = band.file;
					upload.size = band.size;
					upload.format = band.format;
					upload.sampleRate = band.sampleRate;
					upload.bitRate = band.bitRate;
					upload.uploadPath = "";
					upload.imageUri = "";
					upload.uploadUrl = "";
					upload.label = "";
					// The creation time is in whole seconds; for example, 1500999 ms becomes 1500.
					upload.createTime = (int) (System.currentTimeMillis() / 1000);
					upload.content = contributeContent;
					upload.isContribution = 1;
				}
				// This new upload is not written to upload storage here. It is only handed to the
				// activity.
				if (context instanceof BaseUploadActivity) {
					((BaseUploadActivity) context).sendUpload(upload, 3, needsRefresh);
				}
			}
		}

		// The keyboard is hidden and the dialog dismissed after either branch, even when no upload
		// or program was found.
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
		dialog.dismiss();
	}
}
