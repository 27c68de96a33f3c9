/*
 * Builds a clickable banner image from the JSON keys "photo", "title", "aspect" and "showTitle",
 * and sizes it so its height follows the available width. parseJson fills the fields, applyMargins
 * sizes the view, and createView inflates the layout and attaches a BannerClickListener that calls
 * reportClick. reportExposure and reportClick build their event payloads from the parent's
 * position when the parent is a BannerComponent. The module registers as a page refresh listener
 * in onAttach and unregisters in onReleaseView.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * banner图模块，按宽高比自适应高度
 */
public class BannerModule extends JsonComponent implements PageCallback {

	private ImageInfo photo;// 图片信息
	private View bannerView;
	private ImageView imageView;
	private String title;//图片名称，用作统计
	private double aspect;//图片长宽比
	private boolean showTitle;
	public BannerModule() {
	}

	@Override
	public ViewGroup.MarginLayoutParams applyMargins(ViewGroup.MarginLayoutParams params) {
		// Sizing happens only when aspect is positive. The width is the screen width minus both
		// margins in px, and the height is width × aspect. For example, a 1080 px screen with 8 +
		// 8 dp margins at density 3 gives 1080 - 48 = 1032 px wide, and aspect 0.5 gives 516 px
		// high. With aspect 0 (key absent) the params go to the superclass unchanged.
		if (aspect > 0) {
			params.width = DisplayUtils.getScreenWidth(page.getActivity())
					- DisplayUtils.dpToPx(page.getActivity(), marginLeft + marginRight);
			params.height = (int)(params.width * aspect);
		}
		return super.applyMargins(params);
	}

	@Override
	public void reportExposure() {
		if(DisplayUtils.isViewVisible(bannerView)) {
			// Inside a BannerComponent, the parent's type is used, this banner's index becomes the
			// row and the parent's index the column. Otherwise the row is -1 and the module's own
			// type and index are used.
			if (parent != null && parent instanceof BannerComponent) {
				com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE",
						EventJsonUtils.buildTitleRowJson(page.getPageName(), parent.getType(),
								title, index, parent.index), 1);
			} else {
				com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_EXPOSURE",
						EventJsonUtils.buildTitleRowJson(page.getPageName(), getType(),
								title, -1, index), 1);
			}
		}
	}

	@Override
	protected void onAttach(JsonPageFragment fragment) {
		fragment.addRefreshListener(this);
	}

	@Override
	public void parseJson(JSONObject object) throws JSONException {
		super.parseJson(object);
		// Absent keys keep their current values, so aspect stays 0 and showTitle stays false
		// unless the JSON gives them.
		if (object.has("photo")) {
			this.photo = ImageInfo.fromJson(object.getJSONObject("photo"));
		}
		if (object.has("title")) {
			this.title = object.getString("title");
		}
		if (object.has("aspect")) {
			this.aspect = object.getDouble("aspect");
		}
		if (object.has("showTitle")) {
			this.showTitle = object.getBoolean("showTitle");
		}
	}

	public void reportClick() {
		Map<String, String> map = new HashMap<>();
		map.put("title", title);
		if (parent != null && parent instanceof BannerComponent) {
			com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
					EventJsonUtils.buildTitleRowJson(page.getPageName(), parent.getType(),
							title, index, parent.index), 1);
		} else {
			com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_CLICK",
					EventJsonUtils.buildTitleRowJson(page.getPageName(), getType(),
							title, -1, index), 1);
		}
		if (action != null) {
			action.execute(page.getActivity(), title);
		}
	}
	@Override
	public View createView() {
		bannerView = LayoutInflater.from(page.getActivity()).inflate(R.layout.banner_view_item, null);
		imageView = (ImageView) bannerView.findViewById(R.id.image);
		// The placeholder is set before the remote image loads. An OutOfMemoryError while setting
		// it is only logged, so the view is still built and returned.
		try {
			imageView.setImageResource(R.drawable.ic_default_radio_cover);
		} catch (OutOfMemoryError e) {
			Logger.error(e);
		}
		LinearLayout imageModelTitleLayout = (LinearLayout) bannerView.findViewById(R.id.image_model_title_layout);
		TextView imageModelTitle = (TextView) bannerView.findViewById(R.id.image_model_title);
		imageModelTitleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
		imageModelTitle.setText(title);
		// The action's appearance hook runs only when there is an original image URL to load.
		if (photo != null && photo.original != null) {
			ImageLoader.getInstance().displayImage(photo.original.url, imageView);
			if (action != null) {
				action.reportAppear();
			}
		}
		bannerView.setOnClickListener(new BannerClickListener(this));
		return bannerView;
	}

	@Override
	public void onReleaseView() {
		page.removeRefreshListener(this);
	}
}
