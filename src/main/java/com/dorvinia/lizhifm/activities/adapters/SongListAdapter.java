/*
 * Backs a list of songs, one row per song showing its name and its time text. setData copies a
 * given list into the adapter's own list and refreshes the view. getView inflates a row only when
 * no recycled one is passed, keeps its two text views in a holder stored as the row's tag, and
 * fills them from the song at that position.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

public final class SongListAdapter extends BaseAdapter {

	private Context context;
	private List<SongInfo> songs = new ArrayList<SongInfo>();
	
	public SongListAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * A null argument is ignored and the current rows stay. Otherwise the old rows are replaced by
	 * the given songs, added into the adapter's own list, so later changes to the caller's list do
	 * not reach the view.
	 */
	public void setData(List<SongInfo> songs) {
		if(songs != null) {
			this.songs.clear();
			this.songs.addAll(songs);
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return songs != null ? songs.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end gives null instead of throwing.
		return songs == null || songs.size() <= position ? null : songs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SongViewHolder holder = null;
		
		if(convertView == null) {
			holder = new SongViewHolder();
			
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.activity_songs_list_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.music);
			holder.durationView = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder as tag, so the views are not looked up
			// again.
			holder = (SongViewHolder) convertView.getTag();
		}
		
		if(songs != null && position < songs.size()) {
			holder.nameView.setText(songs.get(position).name);
			holder.durationView.setText(songs.get(position).time);
		}
		
		return convertView;
	}
	
	// ViewHolder
	private final class SongViewHolder {
		public TextView nameView;
		public TextView durationView;
	}
}
