/*
 * Hosts one JSON-driven page fragment beneath a header. Callers build the launch intent with
 * createIntent, which stores the page id, the title and a title flag as extras. onCreate reads
 * those extras back, sets the header title and the back button, and then looks up the page's
 * fragment by a tag derived from the page id. It adds a new JsonPageFragment only when no fragment
 * with that tag exists yet.
 */
package com.dorvinia.lizhifm.page.json;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.page.json.cards.PageContainer;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;

public class PageActivity extends BaseActivity {
	Header header;
	boolean canSetTitleFromPage;

	public static Intent createIntent(Context context, int pageId, String title) {
		return createIntent(context, pageId, title, false);
	}

	public static Intent createIntent(Context context, int pageId, String title, boolean canSetTitleFromPage) {
		IntentBuilder builder = new IntentBuilder(context, PageActivity.class);
		builder.putInt("page_id", pageId);
		builder.putString("title", title);
		builder.putBoolean("can_set_title_from_page", canSetTitleFromPage);
		return builder.intent;
	}

	/**
	 * The tag depends only on the page id, so page 7 gives page_fragment_7. A fragment restored
	 * for the same page is then found again instead of being added twice.
	 */
	private static String fragmentTag(int pageId) {
		return "page_fragment_" + pageId;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_fragment);
		canSetTitleFromPage = getIntent().getBooleanExtra("can_set_title_from_page", false);
		header = (Header) findViewById(R.id.header);
		header.setTitle(getIntent().getStringExtra("title"));
		header.setLeftButtonOnClickListener(new BackClickListener(this));
		// Uses JsonPageFragment.defaultPageId when the intent carries no page_id extra.
		int pageId = getIntent().getIntExtra("page_id", JsonPageFragment.defaultPageId);
		FragmentManager fragmentManager = getSupportFragmentManager();
		JsonPageFragment fragment = (JsonPageFragment) fragmentManager.findFragmentByTag(fragmentTag(pageId));
		if (fragment == null) {
			fragment = JsonPageFragment.newInstance(pageId, true);
			fragmentManager
					.beginTransaction()
					.add(R.id.fragment_container, fragment, fragmentTag(pageId))
					.show(fragment)
					.commit();
			// Only a freshly added fragment is marked visible here. A fragment found by its tag
			// keeps whatever state it was restored with.
			fragment.setUserVisibleHint(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PageContainer.initPrefs(this);
	}
}
