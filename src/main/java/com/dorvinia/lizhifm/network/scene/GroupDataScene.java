/*
 * Loads one page of a group's list from the server and writes the result into local account
 * storage. A constructor reads the stored Group to get its listStamp and page index, doScene
 * copies the scene's fields into the FmListRequest, and onResult compares the returned stamp with
 * the cached one. A changed stamp resets the stored group and clears its old rows before the new
 * page is stored, while an equal stamp appends the page and advances the page index. The writes
 * run inside one storage transaction, and the caller's callback then gets the transport result.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmListRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderEcho;
import com.dorvinia.lizhifm.network.task.CmdTask55;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Event;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Item;
import com.dorvinia.lizhifm.proto.MessageProtos2.PlaylistMessage;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.GroupListStorage;

import java.util.ArrayList;
import java.util.List;

public final class GroupDataScene extends NetworkScene implements AuthCallback {
	
	private long groupId;
	private int offset;
	private String tag;
	private int groupType;
	private long radioId;
	private boolean refresh;

	/**
	 * Stamp of the cached list, read from the stored Group. It stays 0 when no group is stored,
	 * and onResult compares it with the server's stamp to decide between replacing and appending.
	 */
	private int listStamp;
	/**
	 * Page position sent as the request offset. It stays 0 when no Group is stored, because the
	 * constructor assigns it only inside the null check, even when a non-negative index is passed.
	 */
	private int index;
	public CmdTask55 packet = new CmdTask55();
	
	public GroupDataScene(long groupId, int index, int offset, String fmKey, int groupType, long radioId, boolean refresh) {
		this.groupId = groupId;
		this.offset = offset;
		this.tag = fmKey;
		this.groupType = groupType;
		this.radioId = radioId;
		// The lookup uses the mapped storage type, not the raw groupType.
		Group group = LizhiCore.getAccountStorage().eventHub.getGroupWithReverse(groupId, mapGroupType(groupType), refresh);
		if (group != null) {
			listStamp = group.listStamp;
			// A negative index means to continue from the index stored in the Group. The
			// six-argument constructor passes -1 for this.
			if (index < 0) {
				this.index = group.index;
			} else {
				this.index = index;
			}
		}
		this.refresh = refresh;
		Logger.debug("ITGroupDataScene listStamp = %s,index=%s,groupType=%s, this = %s",listStamp,index,groupType, this);
	}

	public GroupDataScene(long groupId, int offset, String fmKey, int groupType, long radioId) {
		this(groupId, offset, fmKey, groupType, radioId, false);
	}
	
	public GroupDataScene(long groupId, int offset, String fmKey, int groupType, long radioId, boolean refresh) {
		this(groupId, -1, offset, fmKey, groupType, radioId, refresh);
	}
	
	public GroupDataScene(long groupId, String fmKey, int groupType) {
		// Starts a first page with index 0, offset 10, no radio and no refresh flag.
		this(groupId, 0, 10, fmKey, groupType, 0l, false);
	}

	/**
	 * Translates the scene's groupType into the type value used by group and item storage. For
	 * example, 2 becomes 1, 1 becomes 3, 3 becomes 4 and 5 becomes 9, while 4 and any other value
	 * fall to 0.
	 */
	private static int mapGroupType (int type_x) {
		switch(type_x) {
			case 2:
				return 1;
			case 1:
				return 3;
			case 3:
				return 4;
			case 5:
				return 9;
			default:
				return 0;
		}
	}
	
	/**
	 * Records which events are enabled for the stored user. Each event's createTime goes to
	 * addLauds when the event is enabled and to removeLauds otherwise. Null events are skipped,
	 * and nothing is written when no uid is stored or the uid is not positive.
	 */
	private static void saveSubscriptions(List<Event> events) {
		AccountStorage accountStore = LizhiCore.getAccountStorage().accountStorage;
		if (accountStore.hasUid()) {
			long uid = accountStore.getUid();
			if (uid > 0) {
				List<Long> enableSeqIds = new ArrayList<Long>();
				List<Long> disableSeqIds = new ArrayList<Long>();
				for (Event event : events) {
					if (event != null) {
						long seqId = event.createTime;
						if (event.enabled) {
							enableSeqIds.add(seqId);
						} else {
							disableSeqIds.add(seqId);
						}
					}
				}
				LizhiCore.getAccountStorage().laudDao.addLauds(uid, enableSeqIds);
				LizhiCore.getAccountStorage().laudDao.removeLauds(uid, disableSeqIds);
			}
		}
	}
	
	@Override
	public final int doScene() {
		// The request fields carry the scene's values under other names: index goes out as offset,
		// offset as limit, listStamp as sortType, groupType as count and refresh as enabled.
		FmListRequest req = (FmListRequest)packet.getRequest();
		req.id = groupId;
		req.offset = index;
		req.limit = offset;
		req.sortType = listStamp;
		req.fmKey = tag;
		req.count = groupType;
		req.enabled = refresh;
		return dispatch(packet, this);
	}

	@Override
	public final void onResult(int input, int type, int code, String error, NetPacket response) {
        Logger.debug("ITGroupDataScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s, index = %s,groupType=%s, this = %s", type, code, error, response, index,groupType, this);

		// Only a transport result of type 0 with a response is stored. The message is read from
		// this scene's own packet, not from the response argument.
		if (type == 0 && response != null) {
			ResponseReaderEcho resp = (ResponseReaderEcho)packet.getResponse();
			final PlaylistMessage pbResp = resp.response;
			if (pbResp != null) {
				Logger.debug("ITGroupDataScene onResponse: index = %s, pbResp.hasCode = %s, pbResp.hasType = %s, pbResp.code = %s, pbresp.type = %s, pbResp.hasTimeStamp = %s, pbResp.getTimeStamp = %s, this = %s", index, pbResp.hasType(), pbResp.hasCount(), pbResp.type, pbResp.count, pbResp.hasStatus(), pbResp.status, this);
			}
			// Within the message, type 0 marks success. Its count selects which list shape
			// follows, and its status is the server's list stamp.
			if (pbResp != null && pbResp.hasType() && pbResp.type == 0) {
			    // This local shadows the field. The switch uses the server's value, while storage
			    // keys still use mapGroupType(this.groupType).
			    final int groupType = pbResp.count;
                final int timeStamp = pbResp.status;
                // completed turns true only after the whole switch runs without an exception, so
                // the transaction is marked successful only then. endTransaction runs in every
                // case.
                final int handlerId = LizhiCore.getAccountStorage().userCoverOptions.beginTransaction();
                boolean completed = false;
                try {
		    	    Logger.debug("ITGroupDataScene onResponse timeStamp = %s, listStamp = %s, this = %s", timeStamp, listStamp, this);
		    	    Group group = LizhiCore.getAccountStorage().eventHub.getReverseGroup(groupId, refresh);
		    	    // A changed stamp means the cached list is stale. The stored group takes the
		    	    // new stamp and index offset, or a new group is inserted, and page_index
		    	    // restarts at offset.
		    	    if (timeStamp != listStamp) {
		    	    	if (group != null) {
			    	    	group.listStamp = timeStamp;
			    	    	group.type = mapGroupType(this.groupType);
			    	    	group.index = offset;
			    	    	group.pinned = refresh;
			    	    	LizhiCore.getAccountStorage().eventHub.saveGroup(group);
		    	    	} else {
		    	    		LizhiCore.getAccountStorage().eventHub.insertGroup(groupId, "", 0, timeStamp, mapGroupType(this.groupType), offset, refresh);
		    	    	}
		    	    	LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset, refresh);
		    	    }
		            switch (groupType) {
		                case 1: {
		                	// Old items are dropped before the new page is added, and only when
		                	// the stamp changed.
		                	if (timeStamp != listStamp) {
				    	    	LizhiCore.getAccountStorage().sRequestQueue.removeItems(groupId, mapGroupType(this.groupType), refresh);
		                	}
		                    if (pbResp.getSectionsCount() > 0) {
		                        List<Item> items = pbResp.sectionsList;
		                        GroupListStorage sRequestQueue = LizhiCore.getAccountStorage().sRequestQueue;
		                        long groupId = this.groupId;
		                        for (Item item : items) {
		                            sRequestQueue.addItem(groupId, item.seqId, 1, false, 0);
		                            LizhiCore.getAccountStorage().storage.saveRadio(item);
		                            if (item.getItemsCount() > 0) {
										LizhiCore.getAccountStorage().itemStorage.addUserProtos(item.items);
									}
		                        }
		                		// With an unchanged stamp the page is appended and page_index
		                		// moves forward by index. For example, offset 10 and index 20
		                		// store 30.
		                		if (timeStamp == listStamp) {
					    	    	LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset+index, refresh);
					    	    }
		                    }
		                    break;
		                }
		                case 2: {
		                    if (timeStamp != listStamp) {
				    	    	LizhiCore.getAccountStorage().programStorage.deleteProgramsOfRadio(groupId, refresh);
		                	}
		                    if (pbResp.getItemsCount() > 0) {
		                        List<Event> items = pbResp.items;
		                        // Programs are filed under radioId when one was given, otherwise
		                        // under groupId.
		                        if (radioId > 0) {
					    	    	LizhiCore.getAccountStorage().programStorage.addPrograms(radioId, items);
		                        } else {
					    	    	LizhiCore.getAccountStorage().programStorage.addPrograms(groupId, items);
		                        }
		                        LizhiCore.getAccountStorage().sRequestQueue.addProgramDetails(groupId, items, refresh);
		                        saveSubscriptions(items);
		                		if (timeStamp == listStamp) {
					    	    	LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset+index, refresh);
					    	    }
		                    }
		                    break;
		                }
		                case 3: {
		                    if (timeStamp != listStamp) {
				    	    	LizhiCore.getAccountStorage().sRequestQueue.removeItems(groupId, mapGroupType(this.groupType), refresh);
		                	}
		                    if (pbResp.getItemsCount() > 0) {
		                        List<Event> items = pbResp.items;
		                        // Passes false here, whatever refresh holds.
		                        LizhiCore.getAccountStorage().sRequestQueue.addProgramDetails(groupId, items, false);
		                        saveSubscriptions(items);
		                		if (timeStamp == listStamp) {
					    	    	LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset+index, refresh);
					    	    }
		                    }
		                    break;
		                }
		                case 4: {
		                    if (timeStamp != listStamp) {
				    	    	LizhiCore.getAccountStorage().sRequestQueue.removeItems(groupId, mapGroupType(this.groupType), refresh);
		                	}
		                    // Cases 4 and 5 store the tags list the same way.
		                    if (pbResp.getTagsCount() > 0) {
		                        LizhiCore.getAccountStorage().sRequestQueue.addRadioItems(groupId, radioId, pbResp.tagsList);
		                		if (timeStamp == listStamp) {
					    	    	LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset+index, refresh);
					    	    }
		                    }
		                    break;
		                }
		                case 5: {
		                    if (timeStamp != listStamp) {
				    	    	LizhiCore.getAccountStorage().sRequestQueue.removeItems(groupId, mapGroupType(this.groupType), refresh);
		                	}
		                    if (pbResp.getTagsCount() > 0) {
		                        LizhiCore.getAccountStorage().sRequestQueue.addRadioItems(groupId, radioId, pbResp.tagsList);
		                		if (timeStamp == listStamp) {
					    	    	LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset+index, refresh);
					    	    }
		                    }
		                    break;
		                }
		                case 6:
		                case 7: {
		                    if (timeStamp != listStamp) {
				    	    	LizhiCore.getAccountStorage().sRequestQueue.removeItems(groupId, mapGroupType(this.groupType), refresh);
				    	    	// Live rows for this group are also deleted from the lives table
				    	    	// by radio_id.
				    	    	LizhiCore.getAccountStorage().liveStorage.database.delete("lives", "radio_id = " + groupId);
			                }
                            Logger.debug("ITGroupDataScene onResponse count=%s", pbResp.getExtrasCount());
		                    if (pbResp.getExtrasCount() > 0) {
		                        LizhiCore.getAccountStorage().sRequestQueue.addLives(groupId, pbResp.extrasList);
			    	    		if (timeStamp == listStamp) {
						    		// Unlike the other cases, page_index is set to offset alone
						    		// here, not to offset plus index.
						    		LizhiCore.getAccountStorage().eventHub.updateGroupField(groupId, mapGroupType(this.groupType), "page_index", offset, refresh);
						        }
		                    }
		                    break;
		                }
		            }
		            completed = true;

		    	} catch (Exception e) {
		    		// The exception is logged and swallowed, so the rows written so far are not
		    		// marked successful and the callback below still runs.
		    		Logger.error(e);
		    	} finally {
		    		if (completed) {
		    			LizhiCore.getAccountStorage().userCoverOptions.setTransactionSuccessful(handlerId);
		    		}
					LizhiCore.getAccountStorage().userCoverOptions.endTransaction(handlerId);
		    	}
			}
		} else if (type == 4 && code == 1) {
			// For a type 4 result with code 1, the response is rewritten only when this group has
			// no cached items.
			int count = LizhiCore.getAccountStorage().sRequestQueue.countItems(groupId, mapGroupType(this.groupType), refresh);
			if (count <= 0) {
				// nothing cached for this group: replace the response with a copy whose type is 1
				final ResponseReaderEcho resp = (ResponseReaderEcho)packet.getResponse();
				// If the partial copy is not initialized, an exception leaves onResult and
				// onSceneEnd is not called.
				PlaylistMessage pbResp = PlaylistMessage.newBuilder(((ResponseReaderEcho)packet.getResponse()).response).setType(1).buildPartial();
				if (pbResp.isInitialized()) {
					resp.response = pbResp;
				} else {
					throw new com.d.a.s();
				}
			}
		}
		// Reports the original type, code and error to the caller on every path that does not
		// throw.
		callback.onSceneEnd(type, code, error, this);
	}
	
	/**
	 * Command number 55, the same number as the CmdTask55 packet this scene sends.
	 */
	@Override
	public final int getOp() {
		return 55;
	}

}
