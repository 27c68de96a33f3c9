/*
 * Opens the radio info screen for the first radio in the bound row. Nothing happens when no row is
 * bound, the row is empty, or storage has no such radio.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.activitys.RadioInfoActivity;

final class Template3ItemClick0Listener implements View.OnClickListener {
  final CheckTemplate3ItemView mcheckTemplate3ItemView;

  Template3ItemClick0Listener(CheckTemplate3ItemView checkTemplate3ItemView) {
    mcheckTemplate3ItemView = checkTemplate3ItemView;
  }

  @Override
  public final void onClick(View view) {
    // itemModel is read when the tap happens, so a rebound row opens its new first radio.
    if (mcheckTemplate3ItemView.itemModel != null && mcheckTemplate3ItemView.itemModel.radioIds.length > 0) {
      Radio2 entity = LizhiCore.getAccountStorage().storage.getRadio(mcheckTemplate3ItemView.itemModel.radioIds[0]);
      if (entity != null) {
        mcheckTemplate3ItemView.context.startActivity(RadioInfoActivity.newIntent(mcheckTemplate3ItemView.context, entity.id,entity.status));
      }
    }
  }
}
