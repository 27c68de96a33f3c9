/*
 * Handles a click on one program tile built by ProgramListBlock.renderItems. It saves the clicked
 * program and opens ProgramInfoActivity for it. It then builds a "toProgram" click event JSON from
 * the block's page name, type, title and index, plus the radio id, program id and tile position.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;

import org.json.JSONObject;

final class ItemClickListener implements View.OnClickListener {
  final ProgramListBlock.ProgramItem item;
  final Activity activity;
  final int position;
  final ProgramListBlock listBlock;

  ItemClickListener(ProgramListBlock listBlock, ProgramListBlock.ProgramItem programItem, Activity activity,
      int position) {
    this.listBlock = listBlock;
    item = programItem;
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    item.program.save();
    // The bundle's radio is optional; without one the radio id is 0, which newIntent leaves out.
    long radioId = item.program.radio != null ? item.program.radio.id : 0;
    Intent intent = ProgramInfoActivity.newIntent(activity, 0, item.program.program.programId, radioId,
        false, 1, 0, listBlock.page.getPageName());
    activity.startActivity(intent);
    // position is the tile's slot on screen (0 to showCount-1), not its index in items, so after a
    // swap it differs from the index that exposure events carry.
    String json = EventJsonUtils.buildFinderProgramJson(listBlock.page.getPageName(), listBlock.getType(),
        listBlock.title,
        radioId,
        item.program.program.programId, position, listBlock.index, "toProgram");
    com.j.a.a_2.a(listBlock.page.getActivity(), "EVENT_FINDER_MODULE_CLICK", json, 1);
  }
}
