/*
 * Static builders that create styled dialogs from fixed layouts but do not show them; callers must
 * call show() on the returned Dialog. Each builder fills the title and message views and collapses
 * the message view when the message is empty. It wires the buttons to this package's small
 * listener classes, which run an optional Runnable and dismiss. The list builders share one path:
 * showListDialogByResId and showListDialog both end in showSelectableListDialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class DialogFactory {

	/**
	 * Loads the string-array resource and builds an unchecked list dialog through showListDialog.
	 */
	public static final Dialog showListDialogByResId(Context context, String title, int dataResId, DialogInterface.OnClickListener quilityItemClickListener) {
		return showListDialog(context, title, context.getResources().getStringArray(dataResId), quilityItemClickListener);
	}

	/**
	 * Single-button dialog in which OK only dismisses and runs no callback.
	 */
	public static final Dialog showConfirmDialog(Context context, String title, String message) {
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.confirm_dialog);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		// An empty message hides the view with GONE, so no blank gap remains.
		if (FormatUtils.isEmptyString(message)) {
			dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
		}
		dialog.findViewById(R.id.dialog_ok).setOnClickListener(new DismissDialogListener(dialog));
		return dialog;
	}

	/**
	 * Two-button dialog: OK runs okRunnable and then dismisses, and cancel only dismisses.
	 */
	public static final Dialog showCommonDialog(Context context, String title, String message, Runnable okRunnable) {
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.common_dialog);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		if (FormatUtils.isEmptyString(message)) {
			dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
		}
		if (FormatUtils.isEmptyString(null) == false) {
			((TextView) dialog.findViewById(R.id.dialog_ok)).setText(null);
		}
		dialog.findViewById(R.id.dialog_ok).setOnClickListener(new RunAndDismissWrapperListener(okRunnable, dialog));
		dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogClickListener(dialog));
		return dialog;
	}

	/**
	 * Same as showCommonDialogCancelable with canCancel set to true.
	 */
	public final static Dialog showCommonDialogWithButtons(Context context, String title, String message, String left, Runnable runLeft, String right, Runnable runRight) {
		return showCommonDialogCancelable(context, title, message, left, runLeft, right, runRight, true);
	}

	/**
	 * The left label and runLeft go to the cancel button, and the right label and runRight go to
	 * OK. Either runnable may be null. canCancel sets whether the back key can cancel the dialog.
	 */
	public final static Dialog showCommonDialogCancelable(Context context, String title, String message, String left, Runnable runLeft, String right, Runnable runRight, boolean canCancel) {
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.common_dialog);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		if (FormatUtils.isEmptyString(message)) {
			dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
		}
		((TextView) dialog.findViewById(R.id.dialog_ok)).setText(right);
		dialog.findViewById(R.id.dialog_ok).setOnClickListener(new ConfirmRunAndDismissListener(runRight, dialog));
		((TextView) dialog.findViewById(R.id.dialog_cancel)).setText(left);
		dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new CancelRunAndDismissListener(runLeft, dialog));
		dialog.setCancelable(canCancel);
		return dialog;
	}

	/**
	 * Update prompt with a title, a separate message heading and body, and two labelled buttons.
	 * Its message views are set even when empty and are never hidden.
	 */
	public final static Dialog showUpdateVersionDialog(Context context, String title, String messageTitle, String messageContent, String left, Runnable runLeft, String right, Runnable runRight) {
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.update_version_dialog_view);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		((TextView) dialog.findViewById(R.id.dialog_message_title)).setText(messageTitle);
		((TextView) dialog.findViewById(R.id.dialog_message_content)).setText(messageContent);
		((TextView) dialog.findViewById(R.id.dialog_ok)).setText(right);
		dialog.findViewById(R.id.dialog_ok).setOnClickListener(new RunAndDismissClickListener(runRight, dialog));
		((TextView) dialog.findViewById(R.id.dialog_cancel)).setText(left);
		dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new RunAndDismissOnClickListener(runLeft, dialog));
		return dialog;
	}

	/**
	 * Loading dialog that never cancels on an outside touch; cancelable decides whether the back
	 * key cancels it. cancelRunnable runs only on cancel, not on a plain dismiss().
	 */
	public final static Dialog showProgressDialog(Context context, String title, boolean cancelable, Runnable cancelRunnable) {
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.dialog_progress_loading_view);
		((TextView) dialog.findViewById(R.id.progress_text)).setText(title);
		if (cancelRunnable != null) {
			dialog.setOnCancelListener(new RunOnCancelListener(cancelRunnable));
		} else {
			// With no runnable, the cancel listener is cleared explicitly.
			dialog.setOnCancelListener(null);
		}
		return dialog;
	}

	/**
	 * List dialog whose row at checkPos shows a checkbox; a negative checkPos checks nothing.
	 * Picking a row dismisses the dialog and passes the row index to itemClickListener, while the
	 * footer only dismisses.
	 */
	public final static Dialog showSelectableListDialog(Context context, String title, String[] data, int checkPos, DialogInterface.OnClickListener itemClickListener) {
		Dialog dialog;
		// A null or empty title switches to a no-title style and feature, and hides the title view
		// and its divider line.
		if (FormatUtils.isNullOrEmpty(title)) {
			dialog = new Dialog(context, R.style.CommonDialogNoTitle);
			// requestWindowFeature must be called before setContentView, so these two lines cannot
			// swap.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.common_list_dialog);
			dialog.findViewById(R.id.dialog_title).setVisibility(View.GONE);
			dialog.findViewById(R.id.common_dialog_title_line).setVisibility(View.GONE);
		} else {
			dialog = new Dialog(context, R.style.CommonDialog);
			dialog.setContentView(R.layout.common_list_dialog);
			((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		}

		ListView listView = (ListView) dialog.findViewById(R.id.dialog_list);
		listView.setFooterDividersEnabled(false);
		View footer = LayoutInflater.from(context).inflate(R.layout.dialog_list_footer_view, null);
		// The footer is added before setAdapter, since older platform versions reject
		// addFooterView after an adapter is set.
		listView.addFooterView(footer, null, true);
		listView.setAdapter(new CheckableListAdapter(context, data, context, checkPos));

		footer.setOnClickListener(new DismissFooterClickListener(dialog));
		// Positions at or past data.length, such as the footer row's, are dismissed but not
		// forwarded.
		listView.setOnItemClickListener(new ListItemClickListener(dialog, itemClickListener, data));
		dialog.setOnCancelListener(new CancelListenerWrapper());
		return dialog;
	}

	/**
	 * Plain list dialog in which checkPos -1 leaves every checkbox hidden.
	 */
	public final static Dialog showListDialog(Context context, String title, String[] data, DialogInterface.OnClickListener itemClickListener) {
		return showSelectableListDialog(context, title, data, -1, itemClickListener);
	}

	/**
	 * Quality picker: ProgramQualityAdapter builds the rows from data, hasSQAccess and enabled.
	 * Clicks go through DialogItemClickListener with the same data and flag, and the footer
	 * dismisses.
	 */
	public final static Dialog showQualityDialog(Context context, String[] data, boolean hasSQAccess, DialogInterface.OnClickListener itemClickListener, int enabled) {
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.dialog_select_download_program_quality);
		ListView listView = (ListView) dialog.findViewById(R.id.dialog_list);
		listView.setFooterDividersEnabled(false);
		View footer = LayoutInflater.from(context).inflate(R.layout.dialog_list_footer_view, null);
		listView.addFooterView(footer, null, true);
		listView.setAdapter(new ProgramQualityAdapter(context, data, context, hasSQAccess, enabled));
		listView.setOnItemClickListener(new DialogItemClickListener(data, hasSQAccess, itemClickListener, dialog));
		footer.setOnClickListener(new DismissDialogOnClickListener(dialog));
		return dialog;
	}

	/**
	 * Activity-bound confirm dialog: OK dismisses through ConfirmRunnableListener and then runs
	 * confirmRunnable.
	 */
	public final static Dialog showConfirmDialogWithActivity(BaseActivity activity, String title, String message, Runnable confirmRunnable) {
		Dialog dialog = new Dialog(activity, R.style.CommonDialog);
		dialog.setContentView(R.layout.confirm_dialog);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		if (FormatUtils.isEmptyString(message)) {
			dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
		}
		dialog.findViewById(R.id.dialog_ok).setOnClickListener(new ConfirmRunnableListener(activity, dialog, confirmRunnable));
		return dialog;
	}

	/**
	 * Activity-bound two-button dialog. Both listeners receive the activity, and only OK gets the
	 * runnable.
	 */
	public final static Dialog showCommonDialogWithActivity(BaseActivity activity, String title, String message, Runnable runnable) {
		Dialog dialog = new Dialog(activity, R.style.CommonDialog);
		dialog.setContentView(R.layout.common_dialog);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		if (FormatUtils.isEmptyString(message)) {
			dialog.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
		}
		dialog.findViewById(R.id.dialog_ok).setOnClickListener(new ActivityDismissAndRunListener(activity, dialog, runnable));
		dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new ActivityDismissListener(activity, dialog));
		return dialog;
	}
}
