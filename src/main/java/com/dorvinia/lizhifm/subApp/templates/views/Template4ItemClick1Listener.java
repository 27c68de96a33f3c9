/*
 * Starts playback of the second radio in the bound pair, then opens its play-control screen.
 * Nothing happens when no pair is bound, it has fewer than two ids, or storage has no such radio.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckVicePlayControl4;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubRadioIdsActivity;

final class Template4ItemClick1Listener implements View.OnClickListener {
  final CheckTemplate4ItemView mcheckTemplate4ItemView;

  Template4ItemClick1Listener(CheckTemplate4ItemView checkTemplate4ItemView) {
    mcheckTemplate4ItemView = checkTemplate4ItemView;
  }

  @Override
  public final void onClick(View view) {
    if (mcheckTemplate4ItemView.itemModel != null && mcheckTemplate4ItemView.itemModel.ids.length > 1) {
      Radio2 entity = LizhiCore.getAccountStorage().storage.getRadio(mcheckTemplate4ItemView.itemModel.ids[1]);
      if (entity != null) {
        // The cast throws when the context is not a SubRadioIdsActivity; only a null context is
        // skipped quietly.
        SubRadioIdsActivity context = (SubRadioIdsActivity) mcheckTemplate4ItemView.context;
        if (context != null) {
          // Playback starts first and the play-control screen opens second, both with the same
          // stored radio id.
          SubRadioIdsActivity.playRadio(entity.id);
          context.startActivity(SubCheckVicePlayControl4.createIntent(context, entity.id));
        }
      }
    }
  }
}
