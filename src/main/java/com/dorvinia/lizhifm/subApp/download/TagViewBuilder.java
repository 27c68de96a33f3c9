/*
 * Builds titled grids of tag views. addSections slices a flat entry list into consecutive runs
 * whose lengths come from the counts strings. buildTagSection lays each run out three per row in
 * square cells sized from the screen width. The static spacing is computed once, on the first
 * addSections call, and reused by both methods afterwards.
 */
package com.dorvinia.lizhifm.subApp.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.subApp.model.PlatformEntry;
import com.dorvinia.lizhifm.subApp.views.TagItemView;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class TagViewBuilder {
	
	private static int spacing;
	
	/**
	 * 求和 
	 */
	private static int sumUpTo(int index, String[] values) {
		// Adds counts[0..index] parsed as ints, ignoring indexes past the end; for {"3","5"},
		// index 0 gives 3 and index 1 gives 8. A non-numeric string throws NumberFormatException.
		int amount = 0;
		for (int j = 0; j <= index; j++) {
			if (j < values.length) {
				amount += Integer.parseInt(values[j]);
			}
		}
		return amount;
	}
	
	/**
	 * 创建View
	 */
	private static View buildTagSection(Context context, List<PlatformEntry> list, String name) {
		LinearLayout group = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tem13_view_tags_layout, null);
		TextView title = (TextView) group.findViewById(R.id.tag_title);
		title.setText(name);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		// For example, with a 1080 px screen and 36 px spacing, each cell is (1080 - 108) / 3 =
		// 324 px square.
		int width = (DisplayUtils.getScreenWidth(context) - spacing*3)/3;
		for (int j = 0; j < list.size(); j++) {
			TagItemView view = new TagItemView(context);
			String text = list.get(j).value;
			// Text and index are set only when the item has a name view, while the cover is set
			// for every item.
			if (view.tagNameView != null) {
				view.tagValue = text;
				view.tagNameView.setText(text);
				view.tagIndex = j;
			}
			view.setCover(list.get(j).key);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
			// The second and third cells in a row get a left margin of half the spacing.
			if (j%3 > 0) {
				params.setMargins(spacing/2, 0, 0, 0);
			}
			layout.addView(view, params);
			
			// A row is attached after every third cell or at the last one, and a fresh row is made
			// only if more cells follow. An empty list produces just the title.
			if ((j+1)%3 == 0 || j == list.size()-1) {
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(0, 0, 0, spacing/2);
				group.addView(layout, layoutParams);
				if (j < list.size()-1) {
					layout = new LinearLayout(context);
					layout.setOrientation(LinearLayout.HORIZONTAL);
				}
			}
		}
		return group;
	}
	
	public static void addSections(Context context, LinearLayout group, List<PlatformEntry> list, String[] titles, String[] counts) {
		// Mismatched lengths add nothing to the group.
		if (titles.length != counts.length) {
			return;
		}

		// Zero means not yet computed; 12 dp becomes, for example, 36 px at density 3.
		if (spacing == 0) {
			spacing = DisplayUtils.dpToPx(context, 12);
		}

		for (int i = 0; i < titles.length; i++) {
			List<PlatformEntry> selected = new ArrayList<PlatformEntry>();
			// Section i takes indexes from the sum of the counts before i up to the sum through i,
			// clipped to the list size. With counts {"3","5"} and 10 entries, section 0 gets 0–2
			// and section 1 gets 3–7, and entries 8 and 9 are not shown.
			if (i == 0) {
				int length = sumUpTo(0, counts);
				for (int k = 0; k < length && k < list.size(); k++) {
					selected.add(list.get(k));
				}
			} else {
				int start = sumUpTo(i-1, counts);
				int end = sumUpTo(i, counts);
				for (int k = start; k < end && k < list.size(); k++) {
					selected.add(list.get(k));
				}
			}
			View section = TagViewBuilder.buildTagSection(context, selected, titles[i]);
			group.addView(section);
		}
	}
}
