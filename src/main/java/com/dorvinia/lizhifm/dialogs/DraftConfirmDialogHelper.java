/*
 * Builds and shows the confirmation dialog for submitting a draft to a radio. show looks up the
 * target radio, the program and the upload in the account stores. It fills the preview from the
 * program when that is found and otherwise from the upload, then attaches the cancel and confirm
 * listeners. The confirm listener receives the comment field together with every id and the
 * finishActivity flag.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.FixBytesEditText;
import com.dorvinia.lizhifm.views.ProgramPlayOrPauseView;

/**
 * 投递草稿处理数据
 */
public final class DraftConfirmDialogHelper
{
	/** 草稿投递确认对话框 */
	public static void show(Context context, long radioId, long uploadId, long programId, final boolean finishActivity)
	{
		final Dialog dialog = new Dialog(context, R.style.SubscribeSuccessDialogNoTitle);
		dialog.setContentView(R.layout.view_draft_confir_dialog);
		TextView toWhoView = (TextView) dialog.findViewById(R.id.draft_confir_dialog_radio_txt);
		final FixBytesEditText editText = (FixBytesEditText) dialog.findViewById(R.id.draft_confir_dialog_comment);
		TextView cancleView = (TextView) dialog.findViewById(R.id.draft_confir_dialog_cancel);
		TextView confirmView = (TextView) dialog.findViewById(R.id.subscribe_dialog_confir);
		Radio2 radioStore = LizhiCore.getAccountStorage().radioStore.getRadio(radioId);
		// Without a stored radio, the target text keeps its layout default.
		if (radioStore != null)
		{
			toWhoView.setText(context.getResources().getString(R.string.draft_dialog_message, radioStore.waveband, radioStore.name));
		}
		Program program = LizhiCore.getAccountStorage().programStore.getProgram(programId);
		Upload upload;
		// A positive uploadId wins; otherwise the upload is found through the program, e.g.
		// uploadId 0 with programId 55 calls findByProgramId(55).
		if (uploadId > 0)
		{
			upload = LizhiCore.getAccountStorage().uploadStore.findById(uploadId);
		}
		else
		{
			upload = LizhiCore.getAccountStorage().uploadStore.findByProgramId(programId);
		}
		// The program preview takes precedence; the upload is used only when the program is not
		// stored. With neither, the preview views keep their layout defaults.
		if (program != null)
		{
			long uid = 0;
			AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
			if (accountStorage.hasUid())
			{
				// uid stays 0 without a stored account uid, which turns off the last image
				// fallback below.
				uid = accountStorage.getOrDefault(10, Long.valueOf(0L)).longValue();
			}
			Radio2 radioEntity = null;
			ProgramPlayOrPauseView playView = (ProgramPlayOrPauseView) dialog.findViewById(R.id.draft_confir_dialog_play_pause_view);
			TextView name = (TextView) dialog.findViewById(R.id.draft_confir_dialog_program_name);
			TextView size = (TextView) dialog.findViewById(R.id.draft_confir_dialog_program_size);
			TextView durationView = (TextView) dialog.findViewById(R.id.draft_confir_dialog_duration);

			playView.setProgramId(program.programId);
			// Image order: the program's own image, else its radio's non-empty thumb URL, else the
			// original cover of the radio stored under uid. That last step applies only when the
			// program's radio is not stored and uid is positive.
			if (!FormatUtils.isNullOrEmpty(program.imageUrl))
			{
				playView.setProgramImage(program.imageUrl);
			}
			else
			{
				radioEntity = LizhiCore.getAccountStorage().radioStore.getRadio(program.radioId);
				if (radioEntity != null)
				{
					if (radioEntity.cover != null && radioEntity.cover.thumb != null)
					{
						String file = radioEntity.cover.thumb.url;
						if (!FormatUtils.isNullOrEmpty(file))
						{
							playView.setProgramImage(file);
						}
					}
				}
				else if (uid > 0)
				{
					radioEntity = LizhiCore.getAccountStorage().radioStore.getRadio(uid);
					if (radioEntity != null)
					{
						if (radioEntity.cover != null && radioEntity.cover.original != null)
						{
							String file = radioEntity.cover.original.url;
							playView.setProgramImage(file);
						}
					}
				}
			}
			name.setText(program.name);
			if (program.track != null)
			{
				// Size is shown only when the track has a low band entry; otherwise it keeps its
				// layout text.
				if (program.track.lowBand != null)
				{
					size.setText(Formatter.formatShortFileSize(context, program.track.lowBand.size));
				}
			}
			// Duration is in seconds and rendered as minutes'seconds'': 125 becomes 02'05'', and
			// minutes are not capped, so 6000 becomes 100'00''.
			durationView.setText(String.format("%02d'%02d''", program.duration / 60, program.duration % 60));
		}
		else if (upload != null)
		{
			long uid = 0;
			AccountStorage accountStorage = LizhiCore.getAccountStorage().store;
			if (accountStorage.hasUid())
			{
				// Unlike the program branch, key 10 is read without a default and unboxed, so a
				// stored value is required here.
				uid = (Long) accountStorage.get(10);
			}
			Radio2 radioEntity = null;
			ProgramPlayOrPauseView playView = (ProgramPlayOrPauseView) dialog.findViewById(R.id.draft_confir_dialog_play_pause_view);
			TextView name = (TextView) dialog.findViewById(R.id.draft_confir_dialog_program_name);
			TextView size = (TextView) dialog.findViewById(R.id.draft_confir_dialog_program_size);
			TextView durationView = (TextView) dialog.findViewById(R.id.draft_confir_dialog_duration);
			playView.setProgramId(upload.programId);
			if (!FormatUtils.isNullOrEmpty(upload.imageUri))
			{
				// Upload images are local URIs decoded to a bitmap through the application
				// context's content resolver, rather than passed on as URLs.
				playView.setProgramImage(ImageUtils.getBitmapFromUri(AppContextHolder.getContext().getContentResolver(), Uri.parse(upload.imageUri)));
			}
			else
			{
				radioEntity = LizhiCore.getAccountStorage().radioStore.getRadio(upload.radioId);
				if (radioEntity != null)
				{
					if (radioEntity.cover != null && radioEntity.cover.thumb != null)
					{
						String file = radioEntity.cover.thumb.url;
						if (!FormatUtils.isNullOrEmpty(file))
						{
							playView.setProgramImage(file);
						}
					}
				}
				else if (uid > 0)
				{
					radioEntity = LizhiCore.getAccountStorage().radioStore.getRadio(uid);
					if (radioEntity != null)
					{
						if (radioEntity.cover != null && radioEntity.cover.original != null)
						{
							String file = radioEntity.cover.original.url;
							playView.setProgramImage(file);
						}
					}
				}
			}
			name.setText(upload.name);
			size.setText(Formatter.formatShortFileSize(context, upload.size));
			durationView.setText(String.format("%02d'%02d''", upload.duration / 60, upload.duration % 60));
		}
		cancleView.setOnClickListener(new HideInputDismissListener(context, editText, dialog));
		// The confirm listener gets both ids, so it sees uploadId even when the preview came from
		// the program.
		confirmView.setOnClickListener(new ContributeConfirmListener(editText, context, uploadId, radioId, finishActivity, programId, dialog));
		dialog.show();
	}
}
