/*
 * Shows a selectable list of country calling codes. onCreate sets up the list and adapter, shows a
 * loading dialog that cannot be cancelled, and starts CountryCodeLoadThread. loadCountries turns
 * the country_code_list array resource into Category entries holding the numeric code and an index
 * letter, then sorts them with CountryComparator. finish plays a top-to-bottom exit animation.
 */
package com.dorvinia.lizhifm.activities.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.CountryCodeAdapter;
import com.dorvinia.lizhifm.model.Category;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.PinyinHelper;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("DefaultLocale")
public class CountryCodeActivity extends LoginFlowActivity{

	private Header header;
	private SwipeLoadListView listView;
	CountryCodeAdapter adapter;
	List<Category> countries;
	Handler handler = new Handler();
	private String selectedCountry;
	
	public static Intent newIntent(Context context, String selectedCountry) {
		IntentBuilder builder = new IntentBuilder(context, CountryCodeActivity.class);
		builder.putString("extre_key_select_country", selectedCountry);
		return builder.intent;
	}

	/**
	 * 从资源读取国家区号列表，按拼音首字母排序
	 */
	static List<Category> loadCountries(CountryCodeActivity activity) {
		CountryComparator comparator = activity.new CountryComparator();
		String[] countryNames = activity.getResources().getStringArray(R.array.country_code_list);
		List<Category> list = new ArrayList<>();
		for (int i = 0; i < countryNames.length; i++) {
			Category country = new Category();
			country.name = countryNames[i];
			Logger.error("CountryCodeActivity name=%s", country.name);
			country.kind = Integer.valueOf(country.name.substring(country.name.indexOf("+") + 1, country.name.indexOf(")")));
			String pinyin = PinyinHelper.getInstance().toPinyin(country.name);
			String initial = "";
			String head = "";
			if (pinyin.length() > 1) {
				initial = pinyin.substring(0, 1).toUpperCase();
			}
			if (pinyin.length() > 8) {
				head = pinyin.substring(0, 8).toUpperCase();
			}
			if (!head.equals("ZHONGGUO") && initial.matches("[A-Z]")) {
				country.url = initial.toUpperCase();
			} else {
				country.url = "#";
			}
			list.add(country);
		}
		// Collections.sort is stable, so entries with the same index letter keep their resource
		// order.
		Collections.sort(list, comparator);
		return list;
	}
	
	final class CountryComparator implements
			Comparator<Object> {
		@Override
		public final int compare(Object d1, Object d2) {
			Category w1 = (Category) d1;
			Category w2 = (Category) d2;
			// "#" entries sort first. When both are "#", this returns 0, so ties are
			// symmetric.
			if (w1.url.equals("#") && w2.url.equals("#")) {
				return 0;
			} else if (w2.url.equals("#")) {
				return 1;
			} else if (w1.url.equals("#")) {
				return -1;
			}
			// Both urls are single letters here, so this orders entries alphabetically by index
			// letter.
			return (w1.url.compareTo(w2.url));
		}
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, R.anim.exit_toptobottom);
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBaseLayout(R.layout.activity_country_code, false);
		
		selectedCountry = getIntent().getStringExtra("extre_key_select_country");
		
		header = (Header)findViewById(R.id.header);
		listView = (SwipeLoadListView)findViewById(R.id.country_code_list_view);
		listView.setCanLoadMore(false);
		adapter = new CountryCodeAdapter(this, selectedCountry);
		listView.setAdapter(adapter);
		
		header.setLeftButtonOnClickListener(new CountryCodeFinishListener(this));
		// Scrolling the list hides the keyboard.
		hideKeyboardOnScroll(listView);
		listView.setOnItemClickListener(new CountryItemClickListener(this));
		
		showProgressDialog(getString(R.string.loading), false, null);
		new CountryCodeLoadThread(this).start();
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter = null;
	}
}
