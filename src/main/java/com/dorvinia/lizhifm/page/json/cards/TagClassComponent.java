/*
 * Shows a titled grid of tag tiles, three per row, inside a RelativeLayout. Each tile shows a
 * thumbnail and a name and opens its target through TagClickListener. The view is built on the
 * first createView call and reused afterward. Tiles are placed with RIGHT_OF and BELOW rules that
 * point at the ids produced by makeViewId.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.GeneralTitleView;
import com.dorvinia.lizhifm.views.LZImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagClassComponent extends JsonComponent{

	private long id;
	String name;
	private TagItem[] tagItems = new TagItem[0];
	/**
	 * Cached on the first createView call; later calls return it unchanged.
	 */
	private View view;

	public TagClassComponent() {
		super(null);
	}

	// builds a view id for an item from this component's id and the item index
	private int makeViewId(int index) {
		// Example: with id 3 and index 2, 3<<16 is 0x30000, OR 2 gives 0x30002, and the mask keeps
		// it at 196610. The mask keeps the top bits clear, so the result is never negative. The
		// index must stay below 0x10000 or it runs into the id bits.
		return 0xfffffff&(((int)(id<<16))|index);
	}

	@Override
	public final void parseJson(JSONObject obj) throws JSONException {
		super.parseJson(obj);
		if(obj.has("id")) {
			this.id = obj.getLong("id");
		}
		if(obj.has("name")) {
			this.name = obj.getString("name");
		}
		if(obj.has("items")) {
			JSONArray array = obj.getJSONArray("items");
			if(array.length() > 0) {
				tagItems = new TagItem[array.length()];
				for(int i = 0; i < array.length(); i++) {
					tagItems[i] = new TagItem(array.getJSONObject(i));
				}
			}
		}
	}

	@Override
	public final View createView() {
		if(view != null) {
			return view;
		}
		final FragmentActivity activity = page.getActivity();
		final LayoutInflater inflater = LayoutInflater.from(activity);

		view = inflater.inflate(R.layout.view_component, null);
		
		final GeneralTitleView titleView = (GeneralTitleView)view.findViewById(R.id.general_title);
		titleView.setTitle(name);

		final RelativeLayout container = (RelativeLayout)view.findViewById(R.id.content_container);
		// Example: on a 1080 px screen at density 3, 12+12+16 dp is 120 px, so each square tile is
		// (1080-120)/3 = 320 px. The 16 dp matches the two 8 dp gaps between the three columns.
		final int itemWidth = (DisplayUtils.getScreenWidth(activity)-DisplayUtils.dpToPx(activity, marginLeft+marginRight+16))/3;
		final int paddingHorizontal = DisplayUtils.dpToPx(activity, 8.0F);
		final int paddingVertical = DisplayUtils.dpToPx(activity, 20.0F);
		for(int i = 0; i < tagItems.length; i++) {
			final View item = inflater.inflate(R.layout.view_tag_with_image, null);
			final LZImageView iv = (LZImageView)item.findViewById(R.id.tag_image);
			final TextView tv = (TextView)item.findViewById(R.id.tag_name);
			item.setId(makeViewId(i));
			TagItem data = tagItems[i];
			if(data.photo != null && data.photo.thumb != null) {
				iv.url = data.photo.thumb.url;
			}
			Logger.error("TagClassModel name=%s", data.tagName);
			tv.setText(data.tagName);
			item.setOnClickListener(new TagClickListener(this, data, activity));

			// items are laid out in a grid of three columns
			int start = 0, top = 0;
			int margin = 0;
			int idPadding = 0;
			// Example: item 4 is in column 1 (4 % 3), so it sits right of item 3 with an 8 dp gap
			// and below item 1 with a 20 dp gap; a first-column item gets start 0, and a first-row
			// item gets top 0.
			if (i % 3 != 0) {
				start = makeViewId(i-1);
				idPadding = paddingHorizontal;
			}
			if (i >= 3) {
				top = makeViewId(i-3);
				margin = paddingVertical;
			}
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
			layoutParams.leftMargin = idPadding;
			layoutParams.topMargin = margin;
			layoutParams.addRule(RelativeLayout.RIGHT_OF, start);
			layoutParams.addRule(RelativeLayout.BELOW, top);
			container.addView(item, layoutParams);
		}

		return view;
	}



	@Override
	protected final void onReleaseView() {

	}

	/**
	 * Missing keys leave 0 or null; pageId and tagId decide what a click opens.
	 */
	final class TagItem{
		long tagId;
		int pageId;
		String tagName;
		ImageInfo photo;

		public TagItem(JSONObject obj) {
			try {
				if(obj.has("tagId")) {
					this.tagId = obj.getLong("tagId");
				}
				if(obj.has("pageId")) {
					this.pageId = obj.getInt("pageId");
				}
				if(obj.has("tagName")) {
					this.tagName = obj.getString("tagName");
				}
				if(obj.has("photo")) {
					this.photo = ImageInfo.fromJson(obj.getJSONObject("photo"));
				}
			} catch (JSONException e) {
				Logger.error(e);
			}
		}
	}
}
