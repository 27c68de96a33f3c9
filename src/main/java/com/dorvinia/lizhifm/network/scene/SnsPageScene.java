/*
 * Loads one page of feeds for a group through ProtocolTask210 and puts the feeds, plus the group's
 * notice, into the in-memory caches. A fresh type of 1 starts over: the group's cached feeds are
 * cleared first, and if the logged-in user holds a role in the group, the group and its feeds are
 * also rewritten in the database. doScene sends the ids, the performance id and the fresh type;
 * onResult applies the reply and then notifies the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import com.d.a.d;
import com.dorvinia.lizhifm.activities.sns.cache.CommentListCache;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Feed;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SnsRadioStringRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBushel;
import com.dorvinia.lizhifm.network.task.ProtocolTask210;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.LizhiCore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SnsPageScene extends NetworkScene
  implements AuthCallback
{
  public ProtocolTask210 request = new ProtocolTask210();
  public long radioId;
  public int freshType;
  public long snsId;
  public String performanceId;

  public SnsPageScene(long paramLong1, long paramLong2, int paramInt, String paramString)
  {
    this.snsId = paramLong1;
    this.radioId = paramLong2;
    this.freshType = paramInt;
    // Fresh type 1 sends an empty performance id and type 2 sends the given one; any other type
    // leaves the field null and ignores the argument. For example, (1, "p9") sends "" and (2,
    // "p9") sends "p9".
    if (paramInt == 1)
      this.performanceId = "";
    else if (paramInt == 2)
      this.performanceId = paramString;
    Logger.error("ITRequestSNSPageScene request snsId=%s,radioId=%s,freshType=%s,performanceId=%s", new Object[] { Long.valueOf(this.snsId), Long.valueOf(this.radioId), Integer.valueOf(this.freshType), this.performanceId });
  }

  @Override
  public final int doScene()
  {
    SnsRadioStringRequest localSnsRadioStringRequest = (SnsRadioStringRequest)this.request.getRequest();
    localSnsRadioStringRequest.snsId = this.snsId;
    localSnsRadioStringRequest.radioId = this.radioId;
    // The performance id travels in the label field and the fresh type in the count field.
    localSnsRadioStringRequest.label = this.performanceId;
    localSnsRadioStringRequest.count = this.freshType;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 210;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    Logger.error("ITRequestSNSPageScene onResponse errType=%s,errCode=%s,errMsg=%s", new Object[] { Integer.valueOf(paramInt2), Integer.valueOf(paramInt3), paramString });
    if ((paramInt2 == 0) && (paramNetPacket != null))
    {
      ExtensionMessages.SeriesItem localSeriesItem = ((ResponseReaderBushel)paramNetPacket.getResponse()).response;
      if (localSeriesItem != null)
      {
        // With snsId 0 nothing is cached; the caller is still told that the scene ended.
        if (this.snsId == 0L)
        {
          callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
          return;
        }
        AccountStorage localAccountStorage = LizhiCore.getAccountStorage().accountStorage;
        if (localSeriesItem.code == 0)
        {
          // The group is looked up by sns id and radio id; a missing one is created with those ids
          // and put into the cache before its notice is set.
          ChatGroup localChatGroup2 = FeedCache.getFeed(this.snsId, this.radioId);
          ChatGroup localChatGroup1 = localChatGroup2;
          if (localChatGroup2 == null)
          {
            localChatGroup1 = new ChatGroup();
            localChatGroup1.id = this.snsId;
            localChatGroup1.createTime = this.radioId;
            FeedCache.putFeed(localChatGroup1);
          }
          // The notice is updated only when presence bit 0x2 is set; otherwise the group keeps its
          // previous notice.
          if ((localSeriesItem.bitField0 & 0x2) == 2)
          {
            Object localObject1 = localSeriesItem.label;
            String str1;
            if (localObject1 instanceof String)
            {
              str1 = (String)localObject1;
            }
            else
            {
              // decode lazily and keep the decoded text when it is valid UTF-8
              d localByteString = (d)localObject1;
              str1 = localByteString.e();
              if (localByteString.f())
                localSeriesItem.label = str1;
            }
            localChatGroup1.notice = str1;
          }
          List<Feed> localArrayList = new ArrayList<>();
          if (localSeriesItem.entries.size() > 0)
          {
            // The clear happens in both branches, so a fresh page with no entries still empties
            // the group's cached feeds before an empty list is put.
            if (this.freshType == 1)
              CommentListCache.clearFeedComments(this.snsId);
            Iterator localIterator = localSeriesItem.entries.iterator();
            while (localIterator.hasNext())
            {
              ProtoMessages2.Badge2 localBadge2 = (ProtoMessages2.Badge2)localIterator.next();
              // Each entry becomes a Feed tagged with this sns id, kept in reply order.
              Feed localFeed = new Feed(localBadge2, this.snsId);
              Logger.error("ITRequestSNSPageScene onResponse feed title=%s,replies=%s,shareUrl=%s", new Object[] { localFeed.content, localFeed.replyCount, localFeed.shareUrl });
              localArrayList.add(localFeed);
            }
          }
          else if (this.freshType == 1)
            CommentListCache.clearFeedComments(this.snsId);
          CommentListCache.putComments(this.snsId, localArrayList);
          if (this.freshType == 1)
          {
            long l = localAccountStorage.getUid();
            // Storage is written only for a logged-in uid above 0 whose role in this group is
            // above 0; anyone else keeps the page in memory only.
            if ((l > 0L) && (LizhiCore.getAccountStorage().snsRelationStorage.getRole(l, this.snsId) > 0))
            {
              int i = LizhiCore.getAccountStorage().database.beginTransaction();
              // Inside one transaction the group row is saved, every stored feed of the group is
              // deleted, and the cached feeds are saved in their place.
              LizhiCore.getAccountStorage().snsStorage.save(localChatGroup1, true);
              LizhiCore.getAccountStorage().feedStorage.deleteBySnsId(this.snsId);
              LizhiCore.getAccountStorage().feedStorage.saveFeeds(CommentListCache.getFeedComments(this.snsId));
              LizhiCore.getAccountStorage().database.setTransactionSuccessful(i);
              LizhiCore.getAccountStorage().database.endTransaction(i);
            }
          }
        }
      }
    }
    // The error type and code are forwarded unchanged, whether or not the reply was applied.
    callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
