/*
 * Fetches the radios similar to one radio and, when the reply qualifies, replaces the locally
 * stored similarity set for that radio. doScene sends the radio id through ProtocolTask64.
 * onResult writes the radios, the similarity links and a refresh stamp inside one database
 * transaction, then notifies the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.LongIdRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCastle;
import com.dorvinia.lizhifm.network.task.ProtocolTask64;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.util.storage.RadioStorage;
import com.dorvinia.lizhifm.util.storage.SimilarityDao;
import com.dorvinia.lizhifm.LizhiCore;

public final class RadioSimilarityScene extends NetworkScene
  implements AuthCallback
{
  public long radioId;
  public ProtocolTask64 request;

  public RadioSimilarityScene(long paramLong)
  {
    this.request = new ProtocolTask64();
    this.radioId = paramLong;
  }

  @Override
  public final int doScene()
  {
    ((LongIdRequest)this.request.getRequest()).id = this.radioId;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 64;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    // Error type 4 is accepted alongside 0, so a reply with that type still updates storage when a
    // packet is present.
    if (((paramInt2 == 0) || (paramInt2 == 4)) && (paramNetPacket != null))
    {
      MessageProtos2.ItemList2 localItemList2 = ((ResponseReaderCastle)paramNetPacket.getResponse()).response;
      if ((localItemList2 != null) && (localItemList2.total == 0))
      {
        // The token returned by beginTransaction is passed to both setTransactionSuccessful and
        // endTransaction, so the delete, the inserts and the stamp commit together.
        int i = LizhiCore.getAccountStorage().database.beginTransaction();
        SimilarityDao localSimilarityDao = LizhiCore.getAccountStorage().similarityDao;
        long l1 = this.radioId;
        // The old similarity rows for this radio are deleted first, so the saved set holds only
        // the radios from this reply and not a mix with earlier ones.
        localSimilarityDao.database.delete(SimilarityDao.tableName, SimilarityDao.radioIdColumn + " = " + l1);
        LizhiCore.getAccountStorage().storage.saveRadios(localItemList2.items);
        LizhiCore.getAccountStorage().similarityDao.saveSimilarities(this.radioId, localItemList2.items);
        RadioStorage localRadioStorage = LizhiCore.getAccountStorage().storage;
        long l2 = this.radioId;
        // remember when the similar radios were last refreshed, in seconds
        ContentValues localContentValues = new ContentValues();
        // The millisecond clock is divided by 1000 as a long before the cast, so 1,700,000,123,456
        // ms is stored as 1,700,000,123.
        localContentValues.put("similarity_stamp", Integer.valueOf((int)(System.currentTimeMillis() / 1000L)));
        localRadioStorage.db.update("radios", localContentValues, "id = " + l2);
        LizhiCore.getAccountStorage().database.setTransactionSuccessful(i);
        LizhiCore.getAccountStorage().database.endTransaction(i);
      }
    }
    this.callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
