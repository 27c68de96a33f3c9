/*
 * Receives the reply to the ProgramPropertyScene that ProgramListBlock.onPageViewAdded sends for
 * all its items. Each returned entry is copied into the matching ProgramItem, which is found
 * through indexMap (program id to index in items). The badge of that program's tile is then
 * updated if viewCache holds the tile. The listener unregisters itself on its own reply, so it
 * acts once, and a failed or non-zero reply leaves the parsed values as they are.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ProgramPropertyResponse;
import com.dorvinia.lizhifm.network.scene.ProgramPropertyScene;
import com.dorvinia.lizhifm.page.json.view.PageLayoutHelper;
import com.dorvinia.lizhifm.proto.MessageProtos2.ListResponse2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.KeyValueCache;

final class PlayCountCallback implements NetworkListener2 {

  final ProgramPropertyScene request;
  final KeyValueCache indexMap;
  final ProgramListBlock listBlock;

  PlayCountCallback(ProgramListBlock listBlock, ProgramPropertyScene programPropertyScene,
      KeyValueCache keyValueCache) {
    this.listBlock = listBlock;
    request = programPropertyScene;
    indexMap = keyValueCache;
  }

  @Override
  public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
    // Every type-47 scene reaches this listener, so replies to other requests are ignored by
    // identity.
    if (request != scene) {
      return;
    }
    // Removed before the error checks, so a failed request also unregisters the listener.
    LizhiCore.getNetSceneQueue().removeSceneEndListener(47, this);
    if (errType != 0 && errType != 4 || errCode >= 247) {
      return;
    }
    ListResponse2 response = ((ProgramPropertyResponse) ((ProgramPropertyScene) scene).request.getResponse()).response;
    if (response.code != 0) {
      return;
    }
    for (ProtoMessages2.RoomInfo roomInfo : response.entries) {
      listBlock.items[((Integer) indexMap.get(roomInfo.id, null)).intValue()].program.program.copyFromProperty
          (roomInfo);
      // viewCache holds only tiles drawn by the latest renderItems call, so items off screen get
      // their model updated without any view change.
      View view = listBlock.viewCache.get(roomInfo.id, null);
      if (view != null) {
        ((PageLayoutHelper.ItemViewHolder) view.getTag(R.id.tag_first)).badge
            .setText(FormatUtils.formatCompactNumber(roomInfo.rank));
      }
    }
  }
}
