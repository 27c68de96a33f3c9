/*
 * Builds a tree of page components from JSON and turns each into an Android view. createComponent
 * looks up the object's "type" in a static registry, creates that class through its no-argument
 * constructor, sets its page, calls onAttach, then calls parseJson. addChildren does this for each
 * element of an array, drops children whose action type is not in the accepted list, and appends
 * the rest to the parent. Subclasses supply createView and onReleaseView. getView detaches a
 * returned view from any old parent, and release2 walks the tree from a node down through its
 * children.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonComponent {

	/**
	 * Maps each JSON "type" value to its component class. A type not listed here makes
	 * createComponent return null, and each listed class must have a public no-argument
	 * constructor for newInstance.
	 */
	private static HashMap<String, Class<? extends JsonComponent>> componentTypes;

	static {
		componentTypes = new HashMap<String, Class<? extends JsonComponent>>();
		componentTypes.put("linelayer", LayoutModule.class);
		componentTypes.put("text", TextComponent.class);
		componentTypes.put("group", TitledSection.class);
		componentTypes.put("image", BannerModule.class);
		componentTypes.put("banner", BannerComponent.class);
		componentTypes.put("search", FinderSearchSection.class);
		componentTypes.put("list", VisibleLayoutModule.class);
		componentTypes.put("tabsIndicator", TabIndicatorComponent.class);
		componentTypes.put("hotTags", HotTagsView.class);
		componentTypes.put("tagClass", TagClassComponent.class);
		componentTypes.put("radiosGroup", RadiosModule.class);
		componentTypes.put("recommendRadios", RecommendRadiosModule.class);
		componentTypes.put("andNewVersion", NewVersionItem.class);
		componentTypes.put("radioList", RadioListComponent.class);
		componentTypes.put("multiColRadioList", MultiColRadioListModel.class);
		componentTypes.put("multiColSnsList", FinderUserListModel.class);
		componentTypes.put("recommendPrograms", DefaultModule.class);
		componentTypes.put("radioRankList", RadioRankComponent.class);
		componentTypes.put("sameCityRadioList", NearbyRadioSection.class);
		componentTypes.put("entrance", EntranceView.class);
		componentTypes.put("replaceRecomPrograms", ProgramListBlock.class);
		componentTypes.put("labelClass", LabelClassModule.class);
		componentTypes.put("liveProgram", LiveProgramModule.class);
		componentTypes.put("thirdAd", ThirdAdItem.class);
	}

	/**
	 * Returns null if "type" is absent or not registered, if instantiation fails, or if any
	 * JSONException is thrown, including one from the component's own parseJson.
	 */
	public static JsonComponent createComponent(JsonPageFragment page,
			JSONObject obj) {
		JsonComponent result = null;
		try {
			if(obj.has("type")) {
				String typeName = obj.getString("type");
				final Class<? extends JsonComponent> clazz = componentTypes.get(typeName);
				JsonComponent c = null;
				if (clazz != null) {
					try {
						// The no-argument constructor passes a null page, so onAttach(page) does
						// not run there; it runs here once page is set, and before parseJson,
						// which needs page to resolve an "action".
						c = clazz.newInstance();
						if (c != null) {
							c.page = page;
							if (page != null) {
								c.onAttach(page);
							}
						}
					} catch (Exception e) {
						Logger.error(e);
						c = null;
					}
				}
				if (null != c) {
					c.parseJson(obj);
					result = c;
				}
			}
		} catch (JSONException e) {
			Logger.error(e);
		}
		return result;
	}

	/**
	 * The index is the element's position in the JSON array, so skipped elements leave gaps: if
	 * element 1 yields null, the next child added gets index 2. parent must be non-null, and a
	 * child with no action is always added.
	 */
	public static void addChildren(JsonPageFragment page, JSONArray array,
			JsonComponent parent) throws JSONException {
		for (int i = 0; i < array.length(); i++) {
			JsonComponent child = createComponent(page, array.getJSONObject(i));
			if (child != null) {
				child.index = i;
				child.parent = parent;
				// components with an action are only added for supported action types
				if (child.action != null) {
					boolean needAdd = false;
					switch (child.action.type) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 9:
					case 11:
					case 12:
					case 14:
						needAdd = true;
						break;
					default:
						break;
					}
					if (!needAdd) {
						continue;
					}
				}
				parent.children.add(child);
			}
		}
	}

	protected JsonPageFragment page;
	private String type;
	protected PageAction action;
	/**
	 * Margins are in dp and are converted to pixels in applyMargins; left and right default to 12.
	 */
	protected int marginLeft = 12, marginRight = 12, marginTop, marginBottom;
	protected JsonComponent parent;
	protected List<JsonComponent> children;
	/**
	 * Set by release2 so that finalize does not release a component that was already released.
	 */
	protected boolean released = false;

	int index;

	public JsonComponent() {
		this(null);
	}

	public JsonComponent(JsonPageFragment page) {
		this.page = page;
		children = new ArrayList<JsonComponent>();
		if(page != null) {
			onAttach(page);
		}
	}

	/**
	 * This overload only records the parent component; it is separate from the page hook below.
	 */
	public final void onAttach(JsonComponent parent) {
		this.parent = parent;
	}

	/**
	 * Hook that runs once a page is known, either in the constructor or in createComponent; it
	 * does nothing by default.
	 */
	protected void onAttach(JsonPageFragment page) {

	}

	protected abstract View createView();

	protected abstract void onReleaseView();

	@Override
	protected void finalize() throws Throwable {
		if(!released) {
			release2();
		}
		super.finalize();
	}

	/**
	 * The subclass releases its own view before its children are released, and children are
	 * released in list order.
	 */
	public final void release2() {
		onReleaseView();
		for (int i = 0; i < children.size(); i++) {
			children.get(i).release2();
		}
		released = true;
	}

	/**
	 * Keys that are absent keep their current values, so marginTop and marginBottom stay 0 unless
	 * the JSON sets them.
	 */
	public void parseJson(JSONObject obj) throws JSONException {
		if(obj.has("type")) {
			this.type = obj.getString("type");
		}
		if(obj.has("action")) {
			this.action = PageAction.fromJson(
					obj.getJSONObject("action"), page.getPageName());
		}
		if(obj.has("marginTop")) {
			this.marginTop = obj.getInt("marginTop");
		}
		if(obj.has("marginBottom")) {
			this.marginBottom = obj.getInt("marginBottom");
		}
	}

	/**
	 * With null, a new WRAP_CONTENT params object is made. All four margins are always
	 * overwritten, converted from dp using the page's activity.
	 */
	public ViewGroup.MarginLayoutParams applyMargins(ViewGroup.MarginLayoutParams p) {
		if (null == p) {
			p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		p.leftMargin = DisplayUtils.dpToPx(page.getActivity(), this.marginLeft);
		p.topMargin = DisplayUtils.dpToPx(page.getActivity(), this.marginTop);
		p.rightMargin = DisplayUtils.dpToPx(page.getActivity(), this.marginRight);
		p.bottomMargin = DisplayUtils.dpToPx(page.getActivity(), this.marginBottom);
		return p;
	}

	public final List<JsonComponent> getChildren() {
		return children;
	}

	public final PageAction getAction() {
		return action;
	}

	/**
	 * Subclasses may return a cached view, which may still sit in an earlier container; removing
	 * it first lets the caller add it again, since Android refuses to add a view that already has
	 * a parent.
	 */
	public final View getView() {
		View view = createView();
		if(view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		return view;
	}

	public String getType() {
		return type;
	}
}
