/*
 * Shows a tappable search box on a JSON-driven page and opens FinderSearchActivity when it is
 * tapped. parseJson stores the section id and the hint text, and createView builds the view
 * afterwards, so the hint is set only if parsing ran first. The section registers as a page resume
 * listener when attached and unregisters when its view is released.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FinderSearchActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FinderSearchSection extends JsonComponent implements JsonPageFragment.PageResumeListener {
	private TextView inputView;
	private RelativeLayout finderSearch;
	private int sectionId;
	private String defaultHint;

	public FinderSearchSection() {
		super(null);
	}

	@Override
	protected void onAttach(JsonPageFragment page) {
		page.addResumeListener(this);
	}

	@Override
	public void parseJson(JSONObject data) throws JSONException {
		super.parseJson(data);
		// Both keys are optional; when absent, sectionId stays 0 and defaultHint stays null, so
		// the box shows no hint.
		if (data.has("id")) {
			sectionId = data.getInt("id");
		}
		if (data.has("default")) {
			defaultHint = data.getString("default");
		}
	}

	@Override
	public void dismissDialog() {
	}

	@Override
	public View createView() {
		// Returns the cached RelativeLayout from the first call, so later calls get the same view
		// as the first.
		if (inputView != null) {
			return finderSearch;
		}
		// The layout is inflated with a null parent, so its root layout params are dropped; the
		// next line sets match-parent width and wrap-content height in their place.
		finderSearch = (RelativeLayout) LayoutInflater.from(this.page.getActivity()).inflate(R.layout.activity_finder_search_textview, null);
		finderSearch.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		inputView = (TextView) finderSearch.findViewById(R.id.finder_search_input_content);
		inputView.setClickable(true);
		inputView.setHint(defaultHint);
		inputView.setId(R.id.finder_search_input_content);
		inputView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Before search opens, the event name and a row JSON built from the page name,
				// type and index are passed to com.j.a.a_2.a, with null and -1 filling the
				// remaining arguments.
				com.j.a.a_2.a(page.getActivity(), "EVENT_FINDER_MODULE_CLICK", EventJsonUtils.buildTitleRowJson(page.getPageName(), getType(), null, -1, index));
				openSearch();
			}
		});
		return finderSearch;
	}
	
	@Override
	public void onReleaseView() {
		// Pairs with addResumeListener in onAttach, so the page stops calling a section whose view
		// is gone.
		this.page.removeResumeListener(this);
	}

	public void openSearch() {
		this.page.startActivity(FinderSearchActivity.createIntent(this.page.getActivity()));
	}
}
