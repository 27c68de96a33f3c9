/*
 * Opens the radio info screen for the third radio in the bound row. Nothing happens when no row is
 * bound, the row has fewer than three ids, or storage has no such radio.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.activitys.RadioInfoActivity;

final class Template3ItemClick2Listener implements View.OnClickListener {
  final CheckTemplate3ItemView mcheckTemplate3ItemView;

  Template3ItemClick2Listener(CheckTemplate3ItemView checkTemplate3ItemView) {
    mcheckTemplate3ItemView = checkTemplate3ItemView;
  }

  @Override
  public final void onClick(View view) {
    // The length check guards index 2, so a row with fewer than three ids ignores the tap.
    if (mcheckTemplate3ItemView.itemModel != null && mcheckTemplate3ItemView.itemModel.radioIds.length > 2) {
      Radio2 entity = LizhiCore.getAccountStorage().storage.getRadio(mcheckTemplate3ItemView.itemModel.radioIds[2]);
      if (entity != null) {
        mcheckTemplate3ItemView.context.startActivity(RadioInfoActivity.newIntent(mcheckTemplate3ItemView.context, entity.id,entity.status));
      }
    }
  }
}
