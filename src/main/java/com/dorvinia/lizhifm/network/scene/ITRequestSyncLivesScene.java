/*
 * Asks the server, with operation 369, for the current state of a list of live ids and writes what
 * comes back into the local lives table. doScene puts the id list into a LongListRequest and
 * dispatches it. When the reply type is 0, onResult builds column values for each item's name and
 * state and updates the row whose id equals the item's timestamp field. The callback is notified
 * afterward.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.LongListRequest;
import com.dorvinia.lizhifm.network.response.SyncLivesResponseParser;
import com.dorvinia.lizhifm.network.task.ProtocolTask369;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.LiveStorage;

import java.util.List;

public final class ITRequestSyncLivesScene extends NetworkScene implements AuthCallback
{
  public ProtocolTask369 request;
  public List<Long> liveIds;

  public ITRequestSyncLivesScene(List<Long> liveIds)
  {
    this.request = new ProtocolTask369();
    this.liveIds = liveIds;
  }

  @Override
  public final int doScene()
  {
	LongListRequest request = (LongListRequest)this.request.getRequest();
    // The list is shared by reference, so changes made to it before dispatch reach the request.
    request.ids = liveIds;
    return dispatch(this.request, this);
  }

  @Override
  public final void onResult(int sessionId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    Logger.debug("ITRequestSyncLivesScene onResponse errType=%s,errCode=%s",
        new Object[] { Integer.valueOf(errType), Integer.valueOf(errCode) });
    if ((errType == 0) && (packet != null)) {
      SyncLivesResponseParser syncLivesResponseParser = (SyncLivesResponseParser)packet.getResponseData();
      if (syncLivesResponseParser.response != null) {
    	  PlaylistProto.ItemList liveList = syncLivesResponseParser.response;
    	  // Any non-zero reply type skips all writes.
    	  if (liveList.type == 0) {
    		  Logger.debug("ITRequestSyncLivesScene onResponse count=%s",
                      new Object[] { Integer.valueOf(liveList.getItemsCount()) });
    		  if (liveList.getItemsCount() > 0)
    		  {
    		      LiveStorage liveStorage = LizhiCore.getAccountStorage().liveStorage;
    		      for(ProtoMessages2.TimedText item : liveList.items)
                  {
                      // Only fields whose presence is flagged are added, so a missing name or
                      // state leaves that stored column as it was.
                      ContentValues cv = new ContentValues();
                      //name
                      if((item.bitField0_ & 2) == 2)
                      {
                          cv.put("name", item.getText());
                          Logger.debug("LiveStorage updateLiveProperty name=%s", item.getText());

                      }
                      //state
                      if(item.hasSequence())
                      {
                          cv.put("state", Integer.valueOf(item.sequence));
                          Logger.debug("LiveStorage updateLiveProperty state=%s", Integer.valueOf(item.sequence));
                      }
                      // only lives that carry an id are updated
                      if((item.bitField0_ & 1) == 1)
                      {
                          // The row is matched by concatenating the numeric timestamp into the
                          // where clause; if no row matches, nothing changes.
                          liveStorage.database.update("lives", cv, "id = " + item.timestamp);
                      }
                  }
    		  }
    	  }
      }
    }
    // Reached after both handled and unusable replies.
    this.callback.onSceneEnd(errType, errCode, errMsg, this);
  }

  @Override
  public final int getOp()
  {
    return 369;
  }
}
