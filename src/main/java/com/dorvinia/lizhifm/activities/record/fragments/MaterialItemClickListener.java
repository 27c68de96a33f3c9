/*
 * Turns a tapped row into the SongInfo from the owner's adapter and passes it, if not null, to
 * owner.onSongSelected, so subclass overrides run.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class MaterialItemClickListener implements AdapterView.OnItemClickListener {

  final BaseMaterialFragment owner;

  MaterialItemClickListener(BaseMaterialFragment baseMaterialFragment) {
    owner = baseMaterialFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int index,
      long id) {
    SongInfo songInfo =
        (SongInfo) owner.adapter.getItem(index);
    Logger.d("onItemClick songinfo = %s", songInfo);
    if (songInfo != null) {
      owner.onSongSelected(songInfo);
    }
  }

}
