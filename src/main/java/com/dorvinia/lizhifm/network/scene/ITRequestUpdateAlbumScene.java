/*
 * Sends an album change request with operation 62 and, when the reply reports type 0, applies the
 * matching change to local storage inside one account transaction. mode selects the action. Mode 0
 * removes the album with its favor and tag links. Modes 1 and 2 save the returned album details
 * and rebuild the tag links when flagged, and mode 1 also re-links the owner's albums. Modes 0 to
 * 2 then post notifications, and the callback ends the scene.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.RecordRequest;
import com.dorvinia.lizhifm.network.response.UpdateAlbumResponse;
import com.dorvinia.lizhifm.network.task.ProtocolTask62;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.storage.AlbumStorage;

import java.util.List;

public final class ITRequestUpdateAlbumScene extends NetworkScene implements AuthCallback
{
  public ProtocolTask62 request;
  public long albumId;
  public long ownerId;
  public String title;
  public String intro;
  public com.d.a.d cover;
  public List<Long> tagIds;
  public int mode;

  public ITRequestUpdateAlbumScene(long albumId, long ownerId, String title, String intro, com.d.a.d cover, List<Long> tagIds, int mode)
  {
    this.request = new ProtocolTask62();
    this.albumId = albumId;
    this.ownerId = ownerId;
    this.title = title;
    this.intro = intro;
    this.cover = cover;
    this.tagIds = tagIds;
    this.mode = mode;
  }

  @Override
  public final int doScene()
  {
	RecordRequest recordRequest = (RecordRequest)this.request.getRequest();
    recordRequest.id = albumId;
    recordRequest.targetId = ownerId;
    recordRequest.title = title;
    recordRequest.content = intro;
    recordRequest.attachment = cover;
    recordRequest.ids = tagIds;
    recordRequest.flag = mode;
    return dispatch(this.request, this);
  }

  @Override
  public final void onResult(int sessionId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    Logger.debug("ITRequestUpdateAlbumScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", new Object[] { Integer.valueOf(errType), Integer.valueOf(errCode), errMsg, packet });
    if ((errType == 0) && (packet != null))
    {
    	// The reply is read from the task rather than the packet, although the packet must still
    	// be non-null to get here.
    	UpdateAlbumResponse responseUpdateAlbum = (UpdateAlbumResponse)this.request.getResponse();
      // Requires a reply with its type presence flag set and a type of exactly 0.
      if ((responseUpdateAlbum.response != null) && (responseUpdateAlbum.response.hasType()) && (responseUpdateAlbum.response.type == 0))
      {
        // The finally block marks the transaction successful and ends it on every exit, including
        // when a step below throws.
        int myTransactionId = LizhiCore.getAccountStorage().transaction.beginTransaction();
        try
        {
          // Deletion order: the favor entry that pairs owner and album, then the album row, then
          // every type-3 link under the album.
          if (this.mode == 0) {
            LizhiCore.getAccountStorage().favorStorage.removeItem(ownerId, albumId, false);
            AlbumStorage albumStorage = LizhiCore.getAccountStorage().albumStorage;
            long deletedAlbumId = albumId;
            albumStorage.database.delete("album", "id = " + deletedAlbumId);
            LizhiCore.getAccountStorage().favorStorage.removeItems(albumId, 3, false);
          }
          // Bit 2 of bitField0_ marks that album details came back; without them, modes 1 and 2
          // change no stored album.
          if ((((mode == 2) || (mode == 1))) && ((responseUpdateAlbum.response.bitField0_ & 2) == 2))
          {
        	com.dorvinia.lizhifm.proto.MessageProtos2.Detail albumDetail = responseUpdateAlbum.response;
            Album album = LizhiCore.getAccountStorage().albumStorage
                .getAlbum(albumDetail.timestamp);
            String albumName = this.title;
            String albumIntro = this.intro;
            // A blank title falls back to the stored name, but intro falls back only when it is
            // null, so an empty intro "" replaces the stored one.
            if (album != null)
            {
              if (FormatUtils.isEmptyString(albumName)) {
                albumName = album.name;
              }
              if (albumIntro == null) {
                albumIntro = album.intro;
              }
            }
            AlbumStorage albumStorage = LizhiCore.getAccountStorage().albumStorage;
            long savedAlbumId = albumDetail.timestamp;
            // The cover is read only when bit 4 is set; otherwise the saved album keeps any cover
            // it already had.
            ProtoMessages2.Detail coverPhoto = ((albumDetail.bitField0_ & 4) == 4) ? albumDetail.cover : null;
            // tagIds must be non-null here, and its size becomes programCount; for example, three
            // tag ids give 3.
            int count = tagIds.size();
            long radioId = this.ownerId;
            int albumStamp = albumDetail.albumStamp;
            // Reloading by the returned id updates an existing row in place, and a new Album is
            // built only when none is stored.
            Album savedAlbum = albumStorage.getAlbum(savedAlbumId);
            if (savedAlbum == null) {
              savedAlbum = new Album();
            }
            savedAlbum.id = savedAlbumId;
            savedAlbum.name = albumName;
            savedAlbum.intro = albumIntro;
            if (coverPhoto != null) {
              savedAlbum.cover = new ImageInfo(coverPhoto);
            }
            savedAlbum.programCount = count;
            // When the owner's radio is not stored, a placeholder Radio2 carrying only the id is
            // attached.
            savedAlbum.radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
            if (savedAlbum.radio == null) {
              savedAlbum.radio = new Radio2();
              savedAlbum.radio.id = radioId;
            }
            savedAlbum.subscribeCount = albumStamp;
            albumStorage.saveAlbum(savedAlbum);
            LizhiCore.getAccountStorage().groupStorage.insertGroup(
                albumDetail.timestamp, albumName, albumDetail.albumStamp, 0, 0, 0, false);
            Logger.debug("ITGroupInfoScene ResponseUpdateAlbum AlbumStamp = %s", 
            		Integer.valueOf(albumDetail.albumStamp));
            // Bit 0x10 marks a returned list stamp. The album's type-3 links are then replaced
            // with one link per tag id, and the group row is written again with that stamp and
            // type 3.
            if ((albumDetail.bitField0_ & 0x10) == 16)
            {
              LizhiCore.getAccountStorage().favorStorage.removeItems(
                  albumDetail.timestamp, 3, false);
              for(long tagId : tagIds)
              {
                  LizhiCore.getAccountStorage().favorStorage.addItem(
                	  albumDetail.timestamp, tagId,
                      3, false, 0);
              }
              Logger.debug("ITGroupDataScene ResponseUpdateAlbum listTimeStamp = %s", 
            		  Integer.valueOf(albumDetail.listStamp));
              LizhiCore.getAccountStorage().groupStorage.insertGroup(
            		  albumDetail.timestamp, albumName,
                		  albumDetail.albumStamp, 
                		  albumDetail.listStamp, 
                      3, 0, false);
            }
            // Mode 1 reads the owner's albums before clearing its type-4 links, then links the
            // returned album first and each listed album after it.
            if (this.mode == 1)
            {
          	List<Album> groupAlbums = LizhiCore.getAccountStorage().albumStorage.getAlbumsInGroup(ownerId);
        		LizhiCore.getAccountStorage().favorStorage.removeItems(ownerId, 4, false);
              LizhiCore.getAccountStorage().favorStorage.addItem(ownerId, 
            		  albumDetail.timestamp, 
                  4, false, 0);
              if (groupAlbums.size() > 0) {
                  for(Album album2 : groupAlbums)
                  {
                      LizhiCore.getAccountStorage().favorStorage.addItem(ownerId, 
                          album2.id, 
                          4, false, 0);
                  }
              }
            }
          }
          // Modes 0 and 1 post only the shared album-list notification, while mode 2 also posts
          // one keyed by the album's timestamp.
          if ((this.mode == 1) || (this.mode == 0)) {
            LizhiCore.getNotificationCenter().postNotification("add_or_delete_album", (Object) null);
          } else if (this.mode == 2) {
            LizhiCore.getNotificationCenter().postNotification("add_or_delete_album", (Object) null);
            LizhiCore.getNotificationCenter().postNotification(Album.buildNotifyText(responseUpdateAlbum.response.timestamp), (Object) null);
          }
        }
        finally
        {
          LizhiCore.getAccountStorage().transaction.setTransactionSuccessful(myTransactionId);
          LizhiCore.getAccountStorage().transaction.endTransaction(myTransactionId);
        }
      }
    }
    // Runs after the transaction closes, or directly when the reply was unusable.
    this.callback.onSceneEnd(errType, errCode, errMsg, this);
  }

  @Override
  public final int getOp()
  {
    return 62;
  }
}
