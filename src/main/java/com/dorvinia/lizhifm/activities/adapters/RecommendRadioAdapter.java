/*
 * Backs a list of recommended radios and ads from a cursor, one row per item. The row's item_type
 * column is used three ways: getItemViewType returns it so recycled views match their rows,
 * newView picks the view class from it, and bindView uses it to choose how the radio id is set and
 * whether an action string is attached. For type 4, bindView also sets an ad radio id. The
 * listener given to the constructor is handed to every view that newView creates.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.BaseRadioListItemView;
import com.dorvinia.lizhifm.views.FinderRadioListItemView;
import com.dorvinia.lizhifm.views.ImageAdItemView;
import com.dorvinia.lizhifm.views.StitleImageAdView;
import com.dorvinia.lizhifm.views.TitleImageAdItemView;

public final class RecommendRadioAdapter extends CursorAdapter {
	
	/**
	 * 智能推荐结果点击监听器
	 */
	private BaseRadioListItemView.SmartRecommendListener listener;
	
	public RecommendRadioAdapter(Context context, Cursor cursor, BaseRadioListItemView.SmartRecommendListener listener) {
		// true makes CursorAdapter requery automatically when the cursor's content changes.
		super(context, cursor, true);
		this.listener = listener;
	}

	@Override
	public void bindView(View itemView, Context context, Cursor cursor) {
		// item_type comes from the adapter's own cursor, which CursorAdapter has already moved to
		// the row it passes in as cursor.
		int index = mCursor.getColumnIndex("item_type");
		int itemType = mCursor.getInt(index);

		index = cursor.getColumnIndex("radio_id");
		long radioId = cursor.getLong(index);

		index = cursor.getColumnIndex("recommend_type");
		int type = cursor.getInt(index);

		index = cursor.getColumnIndex("page");
		int page = cursor.getInt(index);

		index = cursor.getColumnIndex("report_Data");
		String reportData = cursor.getString(index);
		
		index = cursor.getColumnIndex("position");
		long position = cursor.getLong(index);

		BaseRadioListItemView radioItem = (BaseRadioListItemView) itemView;
		// Rows whose radio_id is zero or less are left unbound.
		if (radioId > 0) {
			radioItem.setPosition((int) position);
			radioItem.setSmartRadioType(type);
			radioItem.setPage(page);
			radioItem.setReportData(reportData);
			radioItem.setItemType(itemType);
			
			index = cursor.getColumnIndex("item_flag");
			int flag = cursor.getInt(index);
			radioItem.setFlag(flag);
			
			// newView built types 0 and 4 as FinderRadioListItemView, and type 4 also carries an
			// ad radio id; other types are bound through ImageAdItemView.
			if( itemType == 0){
				FinderRadioListItemView finderRadioListItemView;
				finderRadioListItemView = (FinderRadioListItemView) itemView;
				finderRadioListItemView.setRadioId(radioId);
			}
			else if( itemType == 4){
				FinderRadioListItemView finderRadioListItemView;
				finderRadioListItemView = (FinderRadioListItemView) itemView;
				index = cursor.getColumnIndex("ad_radio_id");
				long adradioId = cursor.getLong(index);
				finderRadioListItemView.setRadioIds(radioId, adradioId);
			}
			else{
				ImageAdItemView imageAdItemView = (ImageAdItemView) itemView;
				imageAdItemView.setRadioId(radioId);
			}
			
			// Only non-zero types carry an action string.
			if( itemType != 0){
				index = cursor.getColumnIndex("item_action");
				String action = cursor.getString(index);
				radioItem.setAction(action);
			}
		}
	}
	
	@Override
    public int getItemViewType(int pos) {
        // This moves the cursor as a side effect. When the cursor is missing or the row does not
        // exist, the base class's type is used.
        if (mCursor != null && mCursor.moveToPosition(pos)) {
        	int type=0;
        	int index = mCursor.getColumnIndex("item_type");
			type = mCursor.getInt(index);
			index = mCursor.getColumnIndex("radio_id");
			long radioId = mCursor.getLong(index);
			Logger.error("SmartRecommendRadioListAdapter.getItemViewType position = %s, radioId = %s, type = %s", pos, radioId, type);
            return type;
        } else {
            return super.getItemViewType(pos);
        }
    }
	
	@Override
    public int getViewTypeCount() {
        // ListView needs every value from getItemViewType to be below this count, so item_type
        // must stay within 0 to 4.
        return 5;
    }

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup group) {
		int index = mCursor.getColumnIndex("item_type");
		int itemType = mCursor.getInt(index);
		BaseRadioListItemView itemView;

		// Types 1, 2 and 3 get their own ad views; any other value, including 0 and 4, gets
		// FinderRadioListItemView.
		if (itemType == 1) {
			itemView = new ImageAdItemView(context);
			itemView.setSmartReccommendRadioLisnter(listener);
		} else if( itemType == 2){
			itemView = new TitleImageAdItemView(context);
			itemView.setSmartReccommendRadioLisnter(listener);
		}else if( itemType == 3){
			itemView = new StitleImageAdView(context);
			itemView.setSmartReccommendRadioLisnter(listener);
		}else{
			itemView = new FinderRadioListItemView(context);
			itemView.setSmartReccommendRadioLisnter(listener);
		}

		return itemView;
	}

}
