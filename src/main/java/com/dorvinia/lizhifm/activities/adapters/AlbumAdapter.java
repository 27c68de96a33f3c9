/*
 * Shows albums as a selectable list. Each row binds the album's name, and the row whose id equals
 * selectedAlbumId gets a check image and a highlighted background. addAlbums merges new albums
 * into the list without repeating ids already there, and clear empties it.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.List;

public final class AlbumAdapter extends BaseHolderAdapter<Album> {
	
	/** 选择专辑ID */
	public long	selectedAlbumId = 0;
	
	/**
	 * Constructor
	 */
	public AlbumAdapter(Context context) {
		super(context, R.layout.fragment_publish_album_list_item);
	}

	@Override
	public View newItemView(final ViewHolder holder,Album obj,int position) {
		final Album album = obj;
		holder.root.setTag(position);
		
		final TextView nameTextView = (TextView) holder.findView(R.id.select_album_name);
		nameTextView.setText(FormatUtils.nullToEmpty(album.name));
		
		ImageView check = (ImageView) holder.findView(R.id.select_album_img);
		Album a = items.get(position);
		// Both branches set the visibility and the background, so neither look carries over from
		// an earlier binding.
		if (selectedAlbumId == a.id) {
			check.setVisibility(View.VISIBLE);
			holder.findView(R.id.select_album_layout).setBackgroundResource(R.drawable.publish_album_item_s_selector);
		} else {
			check.setVisibility(View.GONE);
			holder.findView(R.id.select_album_layout).setBackgroundResource(R.drawable.publish_album_item_selector);
		}

		return holder.root;
	}
	
	/**
	 * 清空Album列表
	 */
	public void clear() {
		if(items != null) {
			items.clear();
			notifyDataSetInvalidated();
		}
	}
	
	/**
	 * 添加Album列表
	 * @param albums 
	 */
	public void addAlbums(List<Album> albums) {
		// With no list yet, the given list itself becomes the items.
		if(this.items == null) {
			this.items = albums;
		} else {
			// size is fixed before the loop, so new albums are checked only against albums present
			// before this call. Two equal ids inside albums are both added. Example: items with
			// ids 1,2 plus albums 2,3 gives 1,2,3.
			int size = this.items.size();
			
			boolean isExsit = false;
			for (Album newAlbum : albums) {
				isExsit = false;
				for(int i=0;i<size;i++) {
					if(newAlbum.id == items.get(i).id) {
						isExsit = true;
						break;
					}
				}
				
				if(!isExsit) {
					this.items.add(newAlbum);
				}
			}
		}
		notifyDataSetChanged();
	}
}
