/*
 * Requests the details of one group for a given sns id and radio id through ProtocolTask209. It
 * folds the reply into relation storage, the group cache, the radio store and, when a relation
 * version is present, the stored group. doScene sends the ids and the sort type; onResult applies
 * the local updates in a fixed order and then notifies the callback. onResult may replace snsId
 * and radioId with ids from the reply, so later reads of those fields, or a second doScene, use
 * the new pair.
 */
package com.dorvinia.lizhifm.network.scene;

import com.d.a.d;
import com.dorvinia.lizhifm.activities.sns.cache.FeedCache;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.SnsRadioCountRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderBurrow;
import com.dorvinia.lizhifm.network.task.ProtocolTask209;
import com.dorvinia.lizhifm.proto.ExtensionMessages;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.LizhiCore;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnsInfoScene extends NetworkScene implements AuthCallback
{
  /**
   * The task is built once per scene, and doScene refills the same request object each time it
   * runs.
   */
  public ProtocolTask209 request = new ProtocolTask209();
  public long radioId;
  public long snsId;
  public int sortType;

  public SnsInfoScene(long paramLong1, long paramLong2, int paramInt)
  {
    Logger.error("ITRequestSNSInfoScene snsId=%s,radioid=%s", new Object[] { Long.valueOf(paramLong1), Long.valueOf(paramLong2) });
    this.snsId = paramLong1;
    this.radioId = paramLong2;
    this.sortType = paramInt;
  }

  @Override
  public final int doScene()
  {
    SnsRadioCountRequest localSnsRadioCountRequest = (SnsRadioCountRequest)this.request.getRequest();
    localSnsRadioCountRequest.snsId = this.snsId;
    localSnsRadioCountRequest.radioId = this.radioId;
    localSnsRadioCountRequest.mode = this.sortType;
    return dispatch(this.request, this);
  }

  @Override
  public final int getOp()
  {
    return 209;
  }

  @Override
  public final void onResult(int paramInt1, int paramInt2, int paramInt3, String paramString, NetPacket paramNetPacket)
  {
    Logger.error("ITRequestSNSInfoScene onResponse errType=%s,errCode=%s,errMsg=%s", new Object[] { Integer.valueOf(paramInt2), Integer.valueOf(paramInt3), paramString });
    // Unlike the sibling scenes, the error type is not checked here: any non-null packet with a
    // non-null response is applied.
    if (paramNetPacket != null)
    {
      ExtensionMessages.ExtendedContent localExtendedContent = ((ResponseReaderBurrow)paramNetPacket.getResponse()).response;
      if (localExtendedContent != null)
      {
        int i;
        // Count and kind are read only when their presence bits 0x10 and 0x20 are set, and are 0
        // otherwise; for example, a bitField0 of 0x30 takes both, while 0x10 takes count and
        // leaves kind at 0.
        if ((localExtendedContent.bitField0 & 0x10) == 16)
          i = localExtendedContent.count;
        else
          i = 0;
        int j;
        if ((localExtendedContent.bitField0 & 0x20) == 32)
          j = localExtendedContent.kind;
        else
          j = 0;
        Logger.error("ITRequestSNSInfoScene hasFlag=%s", new Object[] { Boolean.valueOf(localExtendedContent.hasVersion()) });
        AccountStorage localAccountStorage = LizhiCore.getAccountStorage().accountStorage;
        // While someone is logged in, a version in the reply adds or refreshes the relation
        // between that user and this sns id, and a missing version removes it.
        if (localExtendedContent.hasVersion())
        {
          Logger.error("ITRequestSNSInfoScene onResponse flag=%s", new Object[] { localExtendedContent.version });
          if (localAccountStorage.isLogin())
            LizhiCore.getAccountStorage().snsRelationStorage.addRelation(localAccountStorage.getUid(), this.snsId, localExtendedContent.version);
        }
        else if (localAccountStorage.isLogin())
          LizhiCore.getAccountStorage().snsRelationStorage.removeRelation(this.snsId, localAccountStorage.getUid());
        // The cached group under the requested ids receives the counts even when the reply code is
        // non-zero.
        ChatGroup localChatGroup1 = FeedCache.getFeed(this.snsId, this.radioId);
        if (localChatGroup1 != null)
        {
          localChatGroup1.memberCount = i;
          localChatGroup1.maxMembers = j;
        }
        if (localExtendedContent.code == 0)
        {
          // The reply's timestamp field is used as a radio id. The radio is loaded, or created
          // with an empty listener list if unknown; its name and waveband are filled when bits
          // 0x40 and 0x80 are set, and it is then written back.
          if (localExtendedContent.hasTimestamp())
          {
            Radio2 localRadio2 = LizhiCore.getAccountStorage().storage.getRadio(localExtendedContent.timestamp);
            if (localRadio2 == null)
            {
              localRadio2 = new Radio2();
              localRadio2.listenerIds = new ArrayList();
              localRadio2.id = localExtendedContent.timestamp;
            }
            if ((localExtendedContent.bitField0 & 0x40) == 64)
            {
              Object localObject2 = localExtendedContent.title;
              String str;
              if (localObject2 instanceof String)
              {
                str = (String)localObject2;
              }
              else
              {
                // decode lazily and keep the decoded text when it is valid UTF-8
                d localByteString = (d)localObject2;
                str = localByteString.e();
                if (localByteString.f())
                  localExtendedContent.title = str;
              }
              localRadio2.name = str;
            }
            if ((localExtendedContent.bitField0 & 0x80) == 128)
            {
              Object localObject1 = localExtendedContent.subtitle;
              String str;
              if (localObject1 instanceof String)
              {
                str = (String)localObject1;
              }
              else
              {
                d localByteString = (d)localObject1;
                str = localByteString.e();
                if (localByteString.f())
                  localExtendedContent.subtitle = str;
              }
              localRadio2.waveband = str;
            }
            LizhiCore.getAccountStorage().storage.insertRadio(localRadio2);
          }
          // From here on, the group is keyed by the ids named in the reply, so the cache lookup
          // below may hit a different entry than the one updated above.
          if (localExtendedContent.hasScore())
          {
            this.snsId = localExtendedContent.score;
            this.radioId = localExtendedContent.timestamp;
          }
          ChatGroup localChatGroup2 = FeedCache.getFeed(this.snsId, this.radioId);
          ChatGroup localChatGroup3 = localChatGroup2;
          // A missing group is created with the current ids and put into the cache before its
          // fields are filled.
          if (localChatGroup2 == null)
          {
            localChatGroup3 = new ChatGroup();
            localChatGroup3.id = this.snsId;
            localChatGroup3.createTime = this.radioId;
            FeedCache.putFeed(localChatGroup3);
          }
          localChatGroup3.memberCount = i;
          localChatGroup3.maxMembers = j;
          // Bit 0x200 gates the whole detail block, and inside it each field has its own presence
          // bit; for example, a reply with 0x200 and 0x8 set renames the group but keeps its cover
          // and intro.
          if ((localExtendedContent.bitField0 & 0x200) == 512)
          {
            if (localExtendedContent.hasTimestamp())
              localChatGroup3.createTime = localExtendedContent.timestamp;
            if ((localExtendedContent.bitField0 & 0x4) == 4)
              localChatGroup3.cover = new ImageInfo(localExtendedContent.detail);
            if ((localExtendedContent.bitField0 & 0x8) == 8)
            {
              Object localObject5 = localExtendedContent.body;
              String str;
              if (localObject5 instanceof String)
              {
                str = (String)localObject5;
              }
              else
              {
                d localByteString = (d)localObject5;
                str = localByteString.e();
                if (localByteString.f())
                  localExtendedContent.body = str;
              }
              localChatGroup3.name = str;
            }
            if ((localExtendedContent.bitField0 & 0x100) == 256)
            {
              Object localObject4 = localExtendedContent.url;
              String str;
              if (localObject4 instanceof String)
              {
                str = (String)localObject4;
              }
              else
              {
                d localByteString = (d)localObject4;
                str = localByteString.e();
                if (localByteString.f())
                  localExtendedContent.url = str;
              }
              localChatGroup3.intro = str;
            }
            localChatGroup3.role = localExtendedContent.rank;
          }
          // Members are replaced only when the reply lists at least one; an empty list keeps the
          // current members. Duplicates are dropped through contains, which relies on User
          // equality.
          if (localExtendedContent.segments.size() > 0)
          {
            localChatGroup3.members.clear();
            Iterator localIterator = localExtendedContent.segments.iterator();
            while (localIterator.hasNext())
            {
              ProtoMessages2.Author localAuthor = (ProtoMessages2.Author)localIterator.next();
              User localUser = new User(localAuthor);
              if (!localChatGroup3.members.contains(localUser))
                localChatGroup3.members.add(localUser);
            }
          }
          if (localExtendedContent.hasVersion())
          {
            // The relation and the group row are written in one transaction, and the token from
            // beginTransaction goes to both closing calls so the two writes commit together.
            int i1 = LizhiCore.getAccountStorage().database.beginTransaction();
            LizhiCore.getAccountStorage().snsRelationStorage.addRelation(localAccountStorage.getUid(), this.snsId, localExtendedContent.version);
            LizhiCore.getAccountStorage().snsStorage.save(localChatGroup3, false);
            LizhiCore.getAccountStorage().database.setTransactionSuccessful(i1);
            LizhiCore.getAccountStorage().database.endTransaction(i1);
          }
        }
      }
    }
    // The callback receives the original error type and code regardless of what was applied above.
    callback.onSceneEnd(paramInt2, paramInt3, paramString, this);
  }
}
