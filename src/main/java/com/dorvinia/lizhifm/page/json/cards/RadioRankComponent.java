/*
 * Parses a rank module's id, page id, title and radios from JSON and renders them as a titled
 * card. The three rank slots are filled only when exactly three radios were parsed; otherwise the
 * card shows just its title on a coloured background. The component registers as a page refresh
 * listener on attach and removes itself on release. reportExposure logs a flagged exposure event
 * while the card is visible, and clicks anywhere on the card go to ModuleClickListener.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.page.PageCallback;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.GeneralTitleView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this class to render a radio rank module of
 * {@link com.dorvinia.lizhifm.model.Radio2 radios}.
 */
public class RadioRankComponent
		extends JsonComponent
		implements PageCallback {
    /**
     * Starts as an empty array, so createView's length check works even when no items were parsed.
     */
    private Radio2[] radios = new Radio2[0];
	private View view;
	String title;
	long itemId;
	int pageId;

	public RadioRankComponent()
	{
		super(null);
	}

	@Override public final void reportExposure()
	{
		// Visibility is checked at each call, so a visible card may log the event more than once;
		// the flag argument is passed with the event.
		if (DisplayUtils.isViewVisible(view))
		{
			Analytics.onEventWithFlag(page.getActivity(),
					"EVENT_FINDER_MODULE_EXPOSURE",
					EventJsonUtils.buildFinderModuleRadioRankJson(
							page.getPageName(),
							getType(),
							title,
							itemId,
							index),
					1);
		}
	}

	@Override protected final void onAttach(JsonPageFragment pageFragment)
	{
		pageFragment.addRefreshListener(this);
	}

	@Override protected final void onReleaseView()
	{
		page.removeRefreshListener(this);
	}

    @Override
    public final void parseJson(JSONObject dataJson) throws JSONException
    {
        super.parseJson(dataJson);

		if (dataJson.has("id"))
		{
			itemId = dataJson.getLong("id");
		}

		if (dataJson.has("pageId"))
		{
			pageId = dataJson.getInt("pageId");
		}

        if (dataJson.has("name"))
        {
			title = dataJson.getString("name");
		}

        if (dataJson.has("items"))
        {
            JSONArray itemsJson = dataJson.getJSONArray("items");
            // An empty items array keeps the previous radios.
            if (itemsJson.length() > 0)
            {
                radios = new Radio2[itemsJson.length()];
                for (int i = 0; i < itemsJson.length(); ++i)
                {
                    JSONObject itemObj = itemsJson.getJSONObject(i);
                    radios[i] = Radio2.parseJson(itemObj);
                }
            }
        }
    }

    @Override
    public final View createView()
    {
		// The card is built once and then reused.
		if (null != view)
		{
			return view;
		}

		final Activity activity = page.getActivity();
		final LayoutInflater inflater = LayoutInflater.from(activity);

		view = inflater.inflate(R.layout.view_component, null);

		RelativeLayout container = (RelativeLayout) view.findViewById(R.id.content_container);
		GeneralTitleView titleView = (GeneralTitleView) view.findViewById(R.id.general_title);
		titleView.setTitle(title);
		container.setBackgroundColor(activity.getResources().getColor(R.color.color_f7f4e9));

        // Any count other than exactly three skips the rank layout. Only the first radio's cover
        // is shown, and it needs a non-null cover and original image, or the chained field access
        // throws. Each waveband is shown with an "FM" prefix.
        if (radios.length == 3) {
			inflater.inflate(R.layout.view_radio_rank_list, container);
			// set view
			ImageLoader.getInstance().display(radios[0].cover.original.url,
					(ImageView) container.findViewById(R.id.radio_rank_cover));
			((TextView) container.findViewById(R.id.radio_rank_one_name)).setText(radios[0].name);
			((TextView) container.findViewById(R.id.radio_rank_one_waveband))
					.setText("FM" + radios[0].waveband);
			((TextView) container.findViewById(R.id.radio_rank_two_name)).setText(radios[1].name);
			((TextView) container.findViewById(R.id.radio_rank_two_waveband))
					.setText("FM" + radios[1].waveband);
			((TextView) container.findViewById(R.id.radio_rank_three_name)).setText(radios[2].name);
			((TextView) container.findViewById(R.id.radio_rank_three_waveband))
					.setText("FM" + radios[2].waveband);
        }

		// The click listener covers the whole card and is set for any number of radios.
		view.setOnClickListener(new ModuleClickListener(this));

		return view;
    }

}
