/*
 * Shows a list of File objects as rows: updateFiles replaces a copied list and notifies observers,
 * and getView fills an inflated or recycled row with the file's name, showing the folder icon only
 * for directories.
 */
package com.dorvinia.lizhifm.activities.record.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends BaseAdapter {
	private Context context;

	public FileListAdapter(Context context) {
		this.context = context;
	}

	private List<File> files = new ArrayList<File>();

	/**
	 * A null argument is ignored and keeps the current rows. The entries are copied, so later
	 * changes to the caller's list appear only after another update.
	 */
	public final void updateFiles(List<File> files) {
		if (files != null) {
			this.files.clear();
			this.files.addAll(files);
			notifyDataSetChanged();
		}
	}

	@Override
	public final int getCount() {
		return files.size();
	}

	@Override
	public final Object getItem(int position) {
		// Out-of-range positions give null, not an exception.
		return (position >= 0 && position < files.size()) ? files.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return (position >= 0 && position < files.size()) ? position : 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row stores its two views in a ViewHolder tag, so recycled rows skip the
		// findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_song_file_item, null);
			holder = new ViewHolder();
			holder.folderIcon = (TextView) convertView.findViewById(R.id.img_folder);
			holder.fileNameView = (TextView) convertView
					.findViewById(R.id.text_file_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		File file = (File) getItem(position);
		if (file.isDirectory()) {
			holder.folderIcon.setVisibility(View.VISIBLE);
		} else {
			holder.folderIcon.setVisibility(View.GONE);
		}
		holder.fileNameView.setText(file.getName());
		return convertView;
	}

	final class ViewHolder {
		TextView folderIcon, fileNameView;

	}
}
