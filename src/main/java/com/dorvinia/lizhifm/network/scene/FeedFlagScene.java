/*
 * Sets or clears the flag of one feed on the server and, on success, mirrors the change into the
 * cached feed and its stored row. doScene sends the feed id and flag type through ProtocolTask214.
 * onResult inspects the returned code, updates local state, and then hands the result to the
 * callback on every path.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FeedRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCanvas;
import com.dorvinia.lizhifm.network.task.ProtocolTask214;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.FeedStorage;
import com.dorvinia.lizhifm.LizhiCore;

public final class FeedFlagScene extends NetworkScene implements AuthCallback
{
  public long feedId;
  public int flagType;
  public ProtocolTask214 request;
  /**
   * Not sent to the server; it is used only in onResult to record a relation when the server
   * returns code 2.
   */
  private long snsId;

  public FeedFlagScene(long paramLong1, long paramLong2, int paramInt)
  {
    this.request = new ProtocolTask214();
    this.snsId = paramLong1;
    this.feedId = paramLong2;
    this.flagType = paramInt;
  }

  @Override
  public final int doScene()
  {
    FeedRequest localFeedRequest = (FeedRequest)this.request.getRequest();
    localFeedRequest.feedId = this.feedId;
    localFeedRequest.mode = this.flagType;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 214;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    // Local state is touched only when the transport reports error type 0 and a packet exists;
    // other outcomes go straight to the callback.
    if ((paramInt2 == 0) && (paramNetPacket != null))
    {
      ExtensionMessages.CodeValue localCodeValue = ((ResponseReaderCanvas)paramNetPacket.getResponse()).response;
      if (localCodeValue != null)
      {
        paramInt1 = localCodeValue.code;
        if (paramInt1 == 0)
        {
          Feed localFeed = CommentListCache.getComment(this.feedId);
          if (localFeed != null)
          {
            // Flag type 1 sets bit 0 and any other value clears it, because -2 has every bit set
            // except bit 0: a flag of 5 becomes 4 when cleared, and 4 becomes 5 when set.
            if (this.flagType == 1)
              localFeed.flag |= 1;
            else
              localFeed.flag &= -2;
            FeedStorage localFeedStorage = LizhiCore.getAccountStorage().feedStorage;
            long l = this.feedId;
            int i = localFeed.flag;
            ContentValues localContentValues = new ContentValues(1);
            localContentValues.put("flag", Integer.valueOf(i));
            // Only the flag column of the row whose id equals feedId is rewritten; a feed missing
            // from the comment cache leaves the database untouched.
            localFeedStorage.database.update("feed", localContentValues, "id = " + l);
          }
        }
        else if (paramInt1 == 2)
        {
          // Code 2 records a relation of value 8 between the logged-in user and snsId, and leaves
          // the feed itself unchanged.
          AccountStorage localAccountStorage = LizhiCore.getAccountStorage().accountStorage;
          if (localAccountStorage.isLogin())
            LizhiCore.getAccountStorage().snsRelationStorage.addRelation(localAccountStorage.getUid(), this.snsId, 8);
        }
      }
    }
    this.callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
