/*
 * Handles the block title's "more" link. It builds a "clickMore" click event with -1 as item
 * position, then runs the block's parsed action with the block title.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;

import org.json.JSONObject;

final class MoreClickListener implements View.OnClickListener {
  final ProgramListBlock listBlock;
  final Activity context;

  MoreClickListener(ProgramListBlock listBlock, Activity activity) {
    this.listBlock = listBlock;
    context = activity;
  }

  @Override
  public final void onClick(View view) {
    String json = EventJsonUtils.buildFinderModuleItemJson(listBlock.page.getPageName(), listBlock.getType(),
        listBlock.title, "clickMore", -1, listBlock.index);
    com.j.a.a_2.a(listBlock.page.getActivity(), "EVENT_FINDER_MODULE_CLICK", json, 1);
    // action2 is never null here, because createView attaches this listener only when an action
    // was parsed.
    listBlock.action2.execute(context, listBlock.title);
  }
}
