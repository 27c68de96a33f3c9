/*
 * Lays out the JSON "items" as square tiles, three per row, inside a RelativeLayout. parseJson
 * builds the LabelClassItem entries. createView inflates one tile per item, loads its thumbnail,
 * sets its title and adds a LabelClassClickListener when it has an action. Each tile is then
 * positioned with RIGHT_OF and BELOW rules that point at the ids of earlier tiles. The container
 * is built once and cached.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.util.DisplayUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标签分类模块，每行显示3个
 */
public class LabelClassModule extends JsonComponent {

	private View cachedView;
	/**
	 * Starts empty. An empty or absent "items" array keeps the current array, so createView can
	 * yield an empty container.
	 */
	private LabelClassItem[] items = new LabelClassItem[0];

	public LabelClassModule() {
	}

	@Override
	public void parseJson(JSONObject object) throws JSONException {
		super.parseJson(object);
		if (object.has("items")) {
			JSONArray itemsJson = object.getJSONArray("items");
			if (itemsJson.length() > 0) {
				items = new LabelClassItem[itemsJson.length()];
				for (int i = 0; i < itemsJson.length(); i++) {
					items[i] = new LabelClassItem(itemsJson.getJSONObject(i));
				}
			}
		}
	}

	@Override
	protected void onReleaseView() {
	}

	@Override
	public View createView() {
		if (cachedView != null) {
			return cachedView;
		}
		FragmentActivity context = page.getActivity();
		RelativeLayout container = new RelativeLayout(context);
		container.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
				ViewGroup.MarginLayoutParams.MATCH_PARENT));

		// 保证itemID的唯一性
		int baseId = container.hashCode() & 0xFFF0000;

		float gap = DisplayUtils.getScreenWidth(context) -
				DisplayUtils.dpToPx(context, marginLeft + marginRight);
		// Each tile is a third of the width left after margins; for example, 1080 px with no
		// margins gives 360 × 360 px tiles.
		float itemWidth = gap / 3;
		for (int i = 0; i < items.length; i++) {
			final LabelClassItem item = items[i];
			final View view = LayoutInflater.from(context)
					.inflate(R.layout.view_labelclass_item, container, false);
			view.getLayoutParams().width = (int) itemWidth;
			view.getLayoutParams().height = (int) itemWidth;
			if (item.image != null && item.image.thumb != null) {
				ImageLoader.getInstance().displayImage(item.image.thumb.url,
						(ImageView) view.findViewById(R.id.label_class_icon));
			}
			((TextView) view.findViewById(R.id.label_class_name)).setText(item.title);
			if (item.action != null) {
				view.setOnClickListener(new LabelClassClickListener(this, item, context, i));
			}
			view.setId(i + baseId);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
			// Tile 4 goes to the right of tile 3 and below tile 1. Tiles 0, 3 and 6 start their
			// rows at the left edge.
			if (i % 3 != 0) {
				params.addRule(RelativeLayout.RIGHT_OF, i - 1 + baseId);
			}
			if (i >= 3) {
				params.addRule(RelativeLayout.BELOW, i - 3 + baseId);
			}
			container.addView(view);
		}
		cachedView = container;
		return cachedView;
	}

	final class LabelClassItem {
		String title;
        ImageInfo image;
        PageAction action;

		public LabelClassItem(JSONObject object) {
			// A parse failure is printed and leaves the remaining fields null. page must already
			// be set, since PageAction.fromJson takes its page name.
			try {
                if (object.has("title")) {
                    this.title = object.getString("title");
                }
                if (object.has("image")) {
                    this.image = ImageInfo.fromJson(object.getJSONObject("image"));
                }
                if (object.has("action")) {
                    this.action = PageAction.fromJson(object.getJSONObject("action"), page.getPageName());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
		}
	}
}
