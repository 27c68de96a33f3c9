/*
 * Reports the user's location under op 74 and stores the nearby radios the server returns. doScene
 * copies the location fields into the request. On a sequence-0 reply, onResult clears the stored
 * nearby list for type 1 requests. It then saves each flagged radio with its users and programs,
 * adding a nearby-list row that links the radio to its distance and flag. Row inserts run inside
 * one session on the nearby-radio database, and the callback runs for every outcome.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;
import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.ReportLocationRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderTango;
import com.dorvinia.lizhifm.network.task.CmdTask74;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.NearbyRadioDao;

import java.util.List;

public final class NearbyRadioScene  extends NetworkScene
  implements AuthCallback
{
  public CmdTask74 request = new CmdTask74();
  private String address;
  private double latitude;
  private double longitude;
  private String name;
  private String city;
  private int type;
  
  public NearbyRadioScene(String address, double latitude, double longitude, String name, String city, int type)
  {
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.name = name;
    this.city = city;
    this.type = type;
  }
  
  @Override
  public final int doScene()
  {
    // The name field travels as province and the type as accuracy.
    ReportLocationRequest locationRequest = request.request;
    locationRequest.address = address;
    locationRequest.latitude = latitude;
    locationRequest.longitude = longitude;
    locationRequest.province = name;
    locationRequest.accuracy = type;
    locationRequest.city = city;
    return dispatch(request, this);
  }
  
  @Override
  public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    if ((errType == 0) && (packet != null))
    {
      MessageProtos2.PageList pageList = ((ResponseReaderTango)packet.getReader()).response;
      // Sequence 0 marks a successful reply; anything else leaves storage untouched.
      if ((pageList != null) && (pageList.sequence == 0))
      {
        // a first-page request replaces the stored nearby list
        if (type == 1)
        {
          LizhiCore.getInstance().nearbyRadioDao.deleteAll();
          long currentTimeMillis = System.currentTimeMillis();
          AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
            .putLong("nearby_radio_time", currentTimeMillis).commit();
        }
        if (pageList.getItemCount() > 0)
        {
          NearbyRadioDao nearbyRadioDao = LizhiCore.getInstance().nearbyRadioDao;
          List<ProtoMessages2.SegmentInfo> items = pageList.items;
          // The session is opened only when there are items and is closed after the loop.
          int session = nearbyRadioDao.db.beginTransaction();
          for (int position = 0; position < items.size(); position++)
          {
            ProtoMessages2.SegmentInfo segmentInfo = items.get(position);
            // Only items with bit 1 set are read; the rest are skipped.
            if ((segmentInfo.bitField0 & 1) == 1)
            {
              long radioRowId = LizhiCore.getInstance().storage.saveRadio(segmentInfo.segment.radio);
              LizhiCore.getInstance().itemStorage.addUserProtos(segmentInfo.segment.radio.items);
              if (segmentInfo.segment.getProgramCount() > 0) {
                LizhiCore.getInstance().programStorage.addPrograms(segmentInfo.segment.radio.seqId, segmentInfo.segment.programs);
              }
              // If saveRadio returns a row id of 0 or less, no nearby row is added, although the
              // users and programs were already saved.
              if (radioRowId > 0L)
              {
                ContentValues values = new ContentValues();
                values.put(NearbyRadioDao.columnRadioId, Long.valueOf(radioRowId));
                // The distance column takes the item's title string, while the flag column is set
                // only when bit 4 is present.
                values.put(NearbyRadioDao.columnDistance, segmentInfo.getTitle());
                if ((segmentInfo.bitField0 & 4) == 4) {
                  values.put(NearbyRadioDao.columnFlag, Integer.valueOf(segmentInfo.index));
                }
                Logger.debug("yks addPbNearByRadio  flag = %s  distance = %s ", new Object[] { Integer.valueOf(segmentInfo.index), segmentInfo.getTitle() });
                nearbyRadioDao.db.insert(NearbyRadioDao.TABLE_NAME, values);
              }
            }
          }
          nearbyRadioDao.db.setTransactionSuccessful(session);
          nearbyRadioDao.db.endTransaction(session);
        }
        Logger.debug("yks ResponseNearbyRadios count = " + pageList.getItemCount());
      }
    }
    callback.onSceneEnd(errType, errCode, errMsg, this);
  }
  
  @Override
  public final int getOp()
  {
    return 74;
  }
}
