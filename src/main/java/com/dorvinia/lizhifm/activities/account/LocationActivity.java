/*
 * Shows a list to pick from, either the provinces or the cities of one province, and returns the
 * choice to the caller as country, province and city extras. show_type 3 loads the cities of the
 * province extra. Any other value, including the default 2, loads the provinces and adds an abroad
 * entry. Picking a province opens a second LocationActivity in city mode with request code 4. When
 * that screen returns RESULT_OK, this screen passes the same result on and closes, so the caller
 * gets the city pick in one step. The locations list is filled once in onCreate and shared by the
 * adapter and both static click handlers.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.CityLocationHelper;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择所在地区（省份/城市）
 */
public class LocationActivity extends BaseActivity
{
	/**
	 * Set only in city mode. onCityClick returns it as the province extra.
	 */
	String province;
	int showType;
	List<String> locations = new ArrayList<>();
	private Header header;
	private SwipeLoadListView locationList;

  public static Intent createIntent(Context context,
      String title,
      int showType,String province){
    
    IntentBuilder builder = new IntentBuilder(context, LocationActivity.class);
    
		builder.putString("title", title);
		builder.putInt("show_type", showType);
		builder.putString("country", (String)null);
		builder.putString("province", province);
		
		return builder.intent;
	}
	
	/**
	 * 省份列表点击：海外直接返回，否则进入该省的城市列表
	 */
	static void onProvinceClick(LocationActivity activity, int position)
	{
		// Choosing the abroad entry ends the flow at once: country is that label, and province and
		// city are empty.
		if (activity.getString(R.string.abroad).equals(activity.locations.get(position)))
		{
			activity.finishWithResult(activity.locations.get(position), "", "");
		}
		else
		{
			String selected = activity.locations.get(position);
			// The province name is used both as the city screen's title and as its province extra.
			activity.startActivityForResult(createIntent(activity, selected, 3, selected), 4);
		}
	}
	
	private void finishWithResult(String country, String province, String city)
	{
		Intent localIntent = new Intent();
		localIntent.putExtra("country", country);
		localIntent.putExtra("province", province);
		localIntent.putExtra("city", city);
		setResult(Activity.RESULT_OK, localIntent);
		finish();
	}
	
	/**
	 * 城市列表点击：返回所选城市
	 */
	static void onCityClick(LocationActivity activity, int position)
	{
		// A position past the end of the list is ignored instead of throwing.
		if (activity.locations != null && activity.locations.size() > position)
		{
			// A city pick always returns R.string.china as country, this screen's province as
			// province, and the tapped name as city.
			activity.finishWithResult(activity.getString(R.string.china), activity.province, activity.locations.get(position));
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful city pick is passed up. If the city screen is cancelled, this province
		// list stays open.
		if ((resultCode == Activity.RESULT_OK) && (requestCode == 4))
		{
			setResult(Activity.RESULT_OK, data);
			finish();
		}
	}
	
	/**
	 * 进行页面的display
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
	  //调用父类方法
		super.onCreate(savedInstanceState);
		//设置主布局界面
		setBaseLayout(R.layout.activity_location, false);
		//获取传输过来的内容 显示方式 默认是省份 
		this.showType = getIntent().getIntExtra("show_type", 2);	
		
		locations.clear();
		switch(showType)
		{
		case 3:
			province = getIntent().getStringExtra("province");
			
			if(FormatUtils.isEmptyString(this.province)) {
				// finish() only schedules the close. The rest of onCreate still runs and sets up
				// the header and an empty list.
				finish();
				break;
			}
			
			List<String> cityNames = CityLocationHelper.getCityNames(this.province);
			locations.addAll(cityNames);
			
			//城市信息为空 直接退出
			if((locations == null) || (locations.size() <= 0))
			{
				finish();
			}			
			
			break;
		default:			
			List<String> provinceNames = CityLocationHelper.getProvinceNames();
			locations.addAll(provinceNames);
      
			if((locations == null) || (locations.size() <= 0)) {
				finish();
				break;
			}
			
			// The abroad entry is added after the provinces, so it is the last row.
			locations.add(getString(R.string.abroad));
			
			break;
		}
		
		
		header = (Header)findViewById(R.id.header);
		locationList = (SwipeLoadListView)findViewById(R.id.location_list);
		locationList.setCanLoadMore(false);
		header.setTitle(getIntent().getStringExtra("title"));
		header.setLeftButtonOnClickListener(new LocationFinishClickListener(this));
		
		locationList.setAdapter(new LocationAdapter());
		locationList.setOnItemClickListener(new LocationItemClickListener(this));
	}	
	
	private final class LocationAdapter extends BaseAdapter
	{
		private LocationAdapter()
		{
		}
		
		public final int getCount()
		{
			return LocationActivity.this.locations.size();
		}
		
		public final Object getItem(int paramInt)
		{
			return LocationActivity.this.locations.get(paramInt);
		}
		
		public final long getItemId(int paramInt)
		{
			return paramInt;
		}
		
		public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
		{
			View localView = LayoutInflater.from(LocationActivity.this).inflate(R.layout.location_list_item, null);
			((TextView)localView.findViewById(R.id.location_list_item)).setText((CharSequence)LocationActivity.this.locations.get(paramInt));
			// 设置列表项的左右内边距
			localView.setPadding(DisplayUtils.dpToPx(LocationActivity.this, 16.0F), 0, DisplayUtils.dpToPx(LocationActivity.this, 16.0F), 0);
			return localView;
		}
	}
}
