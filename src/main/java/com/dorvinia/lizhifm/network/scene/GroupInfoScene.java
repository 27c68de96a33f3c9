/*
 * Fetches a group's descriptive data from the server and stores it locally, choosing what to store
 * by the kind of group the server reports. The constructor reads the cached group's stamp, and
 * doScene sends it with the id and key. onResult then writes a radio, chat group, special or label
 * class, and inserts a group row carrying the new stamp. The callback is told the outcome on every
 * path that does not throw.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.model.ProgramDraft;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmPageRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderFoxtrot;
import com.dorvinia.lizhifm.network.task.CmdTask54;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.MessageProtos2.Detail;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.MessageProtos2.ProfileInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.SpecialDao;

public final class GroupInfoScene extends NetworkScene implements AuthCallback {

	public long groupId;
	private String tag;
	/**
	 * Stamp of the cached group of type 0, sent as the request page. It stays 0 when no group is
	 * stored.
	 */
	private int groupStamp;
	public CmdTask54 packet = new CmdTask54();
	
	public GroupInfoScene(long groupId, String fmKey) {
		this.groupId = groupId;
		Group group =  LizhiCore.getAccountStorage().eventHub.getGroup(groupId, 0);
		if (group != null) {
			groupStamp = group.groupStamp;
		}
		tag = fmKey;
		Logger.debug("ITGroupInfoScene groupId:%s,groupStamp:%s", groupId, groupStamp);
	}
	
	@Override
	public final int doScene() {
		FmPageRequest req = (FmPageRequest)packet.getRequest();
		req.id = groupId;
		req.page = groupStamp;
		req.fmKey = tag;
		return dispatch(packet, this);
	}

	@Override
	public final void onResult(int input, int type, int code, String error, NetPacket response) {
		Logger.info("ITGroupInfoScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", type, code, error, response);
		if (type == 0 && response != null) {
			ResponseReaderFoxtrot resp = (ResponseReaderFoxtrot)packet.getResponse();
			final ProfileInfo pbResp = resp.response;
			// Code 0 marks success. version then selects the branch, and flags is the new stamp
			// stored with each inserted group.
			if (pbResp != null && pbResp.hasCode() && pbResp.code == 0) {
				final int groupType = pbResp.version;
				final int groupStamp = pbResp.flags;
				Logger.debug("ITGroupInfoScene onResponse groupStamp = %s,type=%s", groupStamp, groupType);
				switch (groupType) {
					case 3:
						// Each branch reads a part of the message only when that part's bit in
						// bitField0 is set.
						if ((pbResp.bitField0 & 8) == 8) {
							Item item = pbResp.header;
							if (item != null) {
								LizhiCore.getAccountStorage().storage.saveRadio(item);
								if (item.getItemsCount() > 0) {
									LizhiCore.getAccountStorage().itemStorage.addUserProtos(item.items);
								}
								// The group row is keyed by the radio's seqId, with the new stamp
								// and zero for the remaining numeric arguments.
								LizhiCore.getAccountStorage().eventHub.insertGroup(item.seqId, item.getName(), groupStamp, 0, 0, 0, false);
								// Posts a notification keyed by the radio id, with the id as
								// payload.
								LizhiCore.getNotificationCenter().postNotification(Radio2.buildUpdateRadioKeyId(item.seqId), item.seqId);
							}
						}

						if ((pbResp.bitField0 & 64) == 64) {
							// The chat group is looked up by pbResp.timestamp. When none is
							// stored, a new one is created with that id and with this groupId as
							// createTime.
							ChatGroup sns = LizhiCore.getAccountStorage().snsStore.getSnsById(pbResp.timestamp);
							if (sns == null) {
								sns = new ChatGroup();
								sns.id = pbResp.timestamp;
								sns.createTime = groupId;
							}
							
							// Member counts change only when their bits are set, so a stored chat
							// group otherwise keeps its old values.
							if ((pbResp.bitField0 & 256) == 256) {
								sns.memberCount = pbResp.level;
							}
							if ((pbResp.bitField0 & 512) == 512) {
								sns.maxMembers = pbResp.count;
							}
							LizhiCore.getAccountStorage().snsStore.save(sns, false);
							Logger.debug("yks GroupInfo sns: id = %s members = %s feeds = %s ", sns.id, sns.maxMembers, sns.memberCount);
						} else {
							// Without chat-group data, any stored row for this radio is deleted
							// from the sns table.
							LizhiCore.getAccountStorage().snsStore.database.delete("sns", "radio_id = " + groupId);
						}
						break;
					case 4:
						if ((pbResp.bitField0 & 16) == 16) {
							Detail detail = pbResp.body;
							final SpecialDao special = (LizhiCore.getAccountStorage().specialDao);
							// The existing special row is read first so that its stamps and type
							// survive the replace below.
							ProgramDraft draft = special.getSpecial(detail.trackId);

							ContentValues values = new ContentValues();
							values.put("id", detail.trackId);
							values.put("title", detail.getName());
							String description;
							// Each text field may hold a String or a com.d.a.d object. The same
							// handling repeats for url, lyrics and path.
							if (detail.description instanceof String) {
								description = (String) detail.description;
							} else {
								com.d.a.d ds = (com.d.a.d) detail.description;
								description = ds.e();
								if (ds.f()) {
									detail.description = description;
								}
							}
							values.put("intor", description);
							String url;
							if (detail.url instanceof String) {
								url = (String) detail.url;
							} else {
								com.d.a.d ds2 = (com.d.a.d) detail.url;
								url = ds2.e();
								if (ds2.f()) {
									detail.url = url;
								}
							}
							values.put("shareUrl", url);
							String lyrics;
							if (detail.lyrics instanceof String) {
								lyrics = (String) detail.lyrics;
							} else {
								com.d.a.d ds3 = (com.d.a.d) detail.lyrics;
								lyrics = ds3.e();
								if (ds3.f()) {
									detail.lyrics = lyrics;
								}
							}
							values.put("shareText", lyrics);
							String webUrl;
							if (detail.path instanceof String) {
								webUrl = (String) detail.path;
							} else {
								com.d.a.d ds4 = (com.d.a.d) detail.path;
								webUrl = ds4.e();
								if (ds4.f()) {
									detail.path = webUrl;
								}
							}
							values.put("webUrl", webUrl);
							if (detail.hasCover()) {
								com.dorvinia.lizhifm.proto.ProtoMessages2.Detail image = detail.cover;
								if (image.hasHeader()) {
									// Cover file names join the image title with the header or
									// body path.
									values.put("cover_t_file", image.getTitle() + image.header.getPath());
									values.put("cover_t_w", image.header.width);
									values.put("cover_t_h", image.header.height);
								}
								if (image.hasBody()) {
									values.put("cover_o_file",  image.getTitle() + image.body.getPath());
									values.put("cover_o_w", image.body.width);
									values.put("cover_o_h", image.body.height);
								}
							}
							values.put("data_count", detail.duration);
							values.put("flag", detail.size);
							// When no row is stored, the replace writes no special_stamp,
							// list_stamp or type columns.
							if (draft != null) {
								values.put("special_stamp", draft.category);
								values.put("list_stamp", draft.flag);
								values.put("type", draft.status);
							}
							special.database.replace("special", null, values);
							LizhiCore.getAccountStorage().eventHub.insertGroup(detail.trackId, detail.getName(), groupStamp, 0, 0, 0, false);
						}
						break;
					case 5:
						if ((pbResp.bitField0 & 32) == 32) {
							String title = pbResp.getExtra();
							Logger.debug("groupId = %s, title = %s, timeStamp = %s", groupId, title, groupStamp);
							LizhiCore.getAccountStorage().eventHub.insertGroup(groupId, title, groupStamp, 0, 0, 0, false);
						}
						break;
					case 6:
						if ((pbResp.bitField0 & 128) == 128) {
							// The label class is saved under id 0, and its group row is keyed by
							// the payload's trackId.
							LizhiCore.getAccountStorage().labelClassStorage.saveLabelClass(0l, pbResp.payload);
							LizhiCore.getAccountStorage().eventHub.insertGroup(pbResp.payload.trackId, pbResp.payload.getName(), groupStamp, 0, 0, 0, false);
						}
						break;
				}
			}
		}
		// Reports the original type, code and error. Unlike GroupDataScene, this method catches no
		// exceptions from storage.
		callback.onSceneEnd(type, code, error, this);
	}
	
	/**
	 * Command number 54, the same number as the CmdTask54 packet this scene sends.
	 */
	@Override
	public final int getOp() {
		return 54;
	}

}
