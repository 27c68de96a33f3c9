/*
 * Reads banner settings and child items from JSON, builds one BannerView, and ties the banner's
 * auto-scroll to the host page's lifecycle. onAttach registers the component with the page's
 * resume, pause, stop, destroy, scroll and refresh listeners, and onReleaseView stops scrolling
 * and removes it from the same six. Page stop, page pause and release stop the scroll, while
 * onPageViewAdded and dismissDialog start it again. parseJson has to run before createView,
 * because the view is built once from the aspect ratio, interval and loop flag held at that
 * moment.
 */
package com.dorvinia.lizhifm.page.json.cards;

import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.BannerView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this class to render banners
 */
public class BannerComponent
		extends JsonComponent
		implements JsonPageFragment.PageViewListener,
		PageCallback,
		JsonPageFragment.PageResumeListener,
		JsonPageFragment.ViewDestroyListener,
		JsonPageFragment.PageStopListener,
		JsonPageFragment.PagePauseListener
{
	private BannerView bannerView;
	private double aspectRatio;
	private double intervalMs;
	private boolean loop;

	{
		// Instance initializer: every banner starts with a top margin of 12, set before the
		// constructor body runs.
		marginTop = 12;
	}

	public BannerComponent()
	{
		super(null);
	}

	@Override public final android.view.View createView()
	{
		if (null == bannerView)
		{
			// The view is created on the first call and returned on every later one, so settings
			// parsed after this point never reach it.
			bannerView = new BannerView(page.getActivity(), this, aspectRatio, intervalMs, loop);
		}
		return bannerView;
	}

	@Override public final android.view.ViewGroup.MarginLayoutParams applyMargins(android.view.ViewGroup.MarginLayoutParams layoutParams)
	{
		if (aspectRatio > 0)
		{
			// Height is the screen width minus the horizontal margins (converted from dp), times
			// the ratio, so aspect means height over width. For example, a 1080 px screen with 16
			// dp of margins at density 3 (48 px) and an aspect of 0.5 gives (1080 - 48) * 0.5 =
			// 516 px; with no aspect key the ratio stays 0 and the given height is kept.
			layoutParams.height = (int)((DisplayUtils.getScreenWidth(page.getActivity()) -
					DisplayUtils.dpToPx(page.getActivity(), marginLeft + marginRight)) * aspectRatio);
		}
		return super.applyMargins(layoutParams);
	}

	@Override protected final void onAttach(JsonPageFragment pageFragment)
	{
		pageFragment.addResumeListener(this);
		pageFragment.addPauseListener(this);
		// The stop and destroy lists are fields reached directly, so they go through
		// JsonPageFragment.addUnique rather than an add method on the page.
		JsonPageFragment.addUnique(pageFragment.stopListeners, this);
		JsonPageFragment.addUnique(pageFragment.destroyListeners, this);
		pageFragment.addScrollListener(this);
		pageFragment.addRefreshListener(this);
	}

	@Override protected final void onReleaseView()
	{
		if (null != bannerView)
		{
			bannerView.stopScroll();
		}

		// Undoes each registration made in onAttach, so the released banner gets no further page
		// callbacks.
		page.destroyListeners.remove(this);
		page.removePauseListener(this);
		page.stopListeners.remove(this);
		page.removeResumeListener(this);
		page.removeScrollListener(this);
		page.removeRefreshListener(this);
	}

	@Override public final void parseJson(JSONObject dataJson) throws JSONException
	{
		super.parseJson(dataJson);
		if (dataJson.has("aspect"))
		{
			aspectRatio = dataJson.getDouble("aspect");
		}

		if (dataJson.has("interval"))
		{
			intervalMs = dataJson.getDouble("interval");
		}

		if (dataJson.has("loop"))
		{
			loop = dataJson.getBoolean("loop");
		}

		if (dataJson.has("items"))
		{
			// Child components are built from the items array with this banner as their parent.
			addChildren(page, dataJson.getJSONArray("items"), this);
		}

		// unregister the child components from the page's callbacks
		if (children.size() > 0)
		{
			// Only refresh registration is dropped for children, and only for those implementing
			// PageCallback; their other page listeners are left in place.
			for (JsonComponent component : children)
			{
				if (component instanceof PageCallback)
				{
					page.removeRefreshListener((PageCallback) component);
				}
			}
		}
	}

	/**
	 * Updates the exposure state of the banner.
	 */
	@Override public final void reportExposure()
	{
		if (null != bannerView)
		{
			// The flag is overwritten on each call, so it becomes false again once the banner
			// scrolls out of view.
			bannerView.setIsExposed(DisplayUtils.isViewVisible(bannerView));
		}
	}

	@Override public final void release()
	{
		if (null != bannerView)
		{
			bannerView.stopScroll();
		}
	}

	@Override
	public final void onPageStop()
	{
		if (null != bannerView)
		{
			bannerView.stopScroll();
		}
	}

	@Override
	public final void onPagePause()
	{
		if (null != bannerView)
		{
			bannerView.stopScroll();
		}
	}

	@Override
	public final void onPageViewAdded()
	{
		if (null != bannerView)
		{
			bannerView.startScroll();
		}
	}

	@Override
	public final void dismissDialog()
	{
		if (null != bannerView)
		{
			bannerView.startScroll();
		}
	}
}
