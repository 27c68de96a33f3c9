/*
 * Fetches one page of a group's list from the server under op 289 and stores the results locally.
 * The constructors read the stored group record to get its list stamp and, in the four-argument
 * form, its saved page offset. doScene copies these values into the request. onResult compares the
 * stamp the server returns with the stored one to decide whether to wipe and restart the local
 * list or append to it. Radio and chat-group entries are parsed and saved inside one storage
 * session, and the callback is notified whatever the outcome.
 */
package com.dorvinia.lizhifm.network.scene;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.model.Group;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.FmDetailRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderGolf;
import com.dorvinia.lizhifm.network.task.CmdTask289;
import com.dorvinia.lizhifm.proto.MessageProtos4;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GroupDataScene2  extends NetworkScene
  implements AuthCallback
{
  /**
   * The same task object is dispatched by doScene, and onResult reads its parsed response after
   * the exchange.
   */
  public CmdTask289 request = new CmdTask289();
  private long groupId;
  /**
   * Fixed at 10 entries per page; after a stamp change it is also written back as the stored page
   * offset.
   */
  private int pageSize;
  private String key;
  private int groupType;
  private long reserved;
  /**
   * Stays 0 when no stored group exists, so the first response with a nonzero stamp is treated as
   * a changed list.
   */
  private int listStamp;
  private int index;
  
  /**
   * Always starts at offset 0, so this form fetches the first page while still sending the stored
   * stamp.
   */
  public GroupDataScene2(long groupId, String key, int groupType)
  {
    this.groupId = groupId;
    pageSize = 10;
    this.key = key;
    this.groupType = groupType;
    reserved = 0L;
    Group group = LizhiCore.getInstance().eventHub.getGroup(groupId, toPageType(groupType));
    if (group != null) {
      listStamp = group.listStamp;
    }
    index = 0;
    Logger.debug("ITGroupDataScene listStamp = %s,index=%s", new Object[] { Integer.valueOf(listStamp), Integer.valueOf(index) });
  }
  
  /**
   * The extra byte only selects this overload, which resumes from the offset saved in the stored
   * group; for example, index 20 fetches entries 20 to 29. Without a stored group, both stamp and
   * index stay 0.
   */
  public GroupDataScene2(long groupId, String key, int groupType, byte unused)
  {
    this.groupId = groupId;
    pageSize = 10;
    this.key = key;
    this.groupType = groupType;
    reserved = 0L;
    Group group = LizhiCore.getInstance().eventHub.getGroup(groupId, toPageType(groupType));
    if (group != null)
    {
      listStamp = group.listStamp;
      index = group.index;
    }
    Logger.debug("ITGroupDataScene listStamp = %s,index=%s", new Object[] { Integer.valueOf(listStamp), Integer.valueOf(index) });
  }
  
  // maps the requested group type to the page type used by the local storage
  private static int toPageType(int groupType)
  {
    int pageType = 0;
    // Types 1 to 4 map to page types 3, 1, 4 and 5; any other value falls through to 0.
    switch (groupType)
    {
    case 1: 
      pageType = 3;
      break;
    case 2: 
      pageType = 1;
      break;
    case 3: 
      pageType = 4;
      break;
    case 4: 
      pageType = 5;
    }
    return pageType;
  }
  
  @Override
  public final int doScene()
  {
    // Request fields are reused under other meanings: the list stamp travels as sortType and the
    // group type as count.
    FmDetailRequest detailRequest = (FmDetailRequest)request.getRequest();
    detailRequest.id = groupId;
    detailRequest.offset = index;
    detailRequest.limit = pageSize;
    detailRequest.sortType = listStamp;
    detailRequest.fmKey = key;
    detailRequest.count = groupType;
    return dispatch(request, this);
  }
  
  @Override
  public final void onResult(int requestId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    Logger.debug("ITGroupJsonDataScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s, index = %s", new Object[] { Integer.valueOf(errType), Integer.valueOf(errCode), errMsg, packet, Integer.valueOf(index) });
    // Only a transport-level success with a packet is parsed; every other case goes straight to
    // the callback.
    if ((errType == 0) && (packet != null))
    {
      MessageProtos4.ResponseItem response = ((ResponseReaderGolf)request.getResponse()).response;
      if (response != null) {
        Logger.debug("ITGroupJsonDataScene onResponse: index = %s, pbResp.hasCode = %s, pbResp.code = %s, pbResp.hasTimeStamp = %s, pbResp.getTimeStamp = %s, pbResp.datas = %s", new Object[] { Integer.valueOf(index), Boolean.valueOf(response.hasCode()), Integer.valueOf(response.code), Boolean.valueOf((response.bitField & 2) == 2), Integer.valueOf(response.total), response.getMessage() });
      }
      // A missing code or a nonzero code leaves local data untouched.
      if ((response != null) && (response.hasCode()) && (response.code == 0))
      {
        // The response's total field carries the server's current list stamp.
        int timeStamp = response.total;
        // All writes below share this session; the finally block marks it successful and ends it
        // on every path, including after a logged exception.
        int session = LizhiCore.getInstance().userCoverOptions.beginTransaction();
        try
        {
          Logger.debug("ITGroupJsonDataScene onResponse timeStamp = %s, listStamp = %s", new Object[] { Integer.valueOf(timeStamp), Integer.valueOf(listStamp) });
          // Looked up by id alone, unlike the constructors, which also pass the page type.
          Group group = LizhiCore.getInstance().eventHub.getReverseGroup(groupId, false);
          // A differing stamp means the server list changed, so the group record is reset to the
          // new stamp with its offset at one page. For example, a stamp of 5 against a stored 3
          // stores 5 with offset 10, and a missing record is inserted with those values.
          if (timeStamp != listStamp)
          {
            if (group != null)
            {
              group.listStamp = timeStamp;
              group.type = toPageType(groupType);
              group.index = pageSize;
              LizhiCore.getInstance().eventHub.saveGroup(group);
            }
            else
            {
              LizhiCore.getInstance().eventHub.insertGroup(groupId, "", 0, timeStamp, toPageType(groupType), pageSize, false);
            }
            LizhiCore.getInstance().eventHub.updateGroupField(groupId, toPageType(groupType), "page_index", pageSize, false);
          }
          // The message body is JSON; a parse failure is caught and logged below, and the callback
          // still runs.
          JSONObject object = NBSJSONObjectInstrumentation.init(response.getMessage());
          switch (groupType)
          {
          case 1: 
            // On a changed stamp, the stored programs for this id are deleted before the new page
            // is applied.
            if (timeStamp != listStamp) {
              LizhiCore.getInstance().programStorage.deleteProgramsOfRadio(groupId, false);
            }
            if (object.has("programs")) {}
            break;
          case 2: 
            if (timeStamp != listStamp) {
              LizhiCore.getInstance().sRequestQueue.removeItems(groupId, toPageType(groupType), false);
            }
            if (object.has("radios"))
            {
              JSONArray jsonArray = object.getJSONArray("radios");
              if (jsonArray.length() > 0)
              {
                // An unchanged stamp means this page extends the list, so the stored offset
                // advances by one page; for example, index 10 becomes 20.
                if (timeStamp == listStamp) {
                  LizhiCore.getInstance().eventHub.updateGroupField(groupId, toPageType(groupType), "page_index", pageSize + index, false);
                }
                for (int position = 0; position < jsonArray.length(); position++)
                {
                  // Each radio is linked to this group's page list and also saved in radio
                  // storage.
                  Radio2 radio = Radio2.parseJson(jsonArray.getJSONObject(position));
                  LizhiCore.getInstance().sRequestQueue.addItem(groupId, radio.id, toPageType(groupType), false, 0);
                  LizhiCore.getInstance().storage.insertRadio(radio);
                }
              }
            }
            break;
          case 3: 
            if (timeStamp != listStamp) {
              LizhiCore.getInstance().sRequestQueue.removeItems(groupId, toPageType(groupType), false);
            }
            if (object.has("albums")) {}
            break;
          case 4: 
            if (timeStamp != listStamp) {
              LizhiCore.getInstance().sRequestQueue.removeItems(groupId, toPageType(groupType), false);
            }
            if (object.has("snses"))
            {
              JSONArray jsonArray = object.getJSONArray("snses");
              if (jsonArray.length() > 0)
              {
                if (timeStamp == listStamp) {
                  LizhiCore.getInstance().eventHub.updateGroupField(groupId, toPageType(groupType), "page_index", pageSize + index, false);
                }
                for (int position = 0; position < jsonArray.length(); position++)
                {
                  JSONObject jsonObject = jsonArray.getJSONObject(position);
                  long snsId;
                  if (jsonObject.has("snsId")) {
                    snsId = jsonObject.getLong("snsId");
                  } else {
                    snsId = 0L;
                  }
                  ChatGroup chatGroup;
                  // Entries without a positive snsId are skipped entirely.
                  if (snsId <= 0L)
                  {
                    chatGroup = null;
                  }
                  else
                  {
                    // An existing chat group is updated in place, and only keys present in the
                    // JSON overwrite its fields.
                    chatGroup = LizhiCore.getInstance().chatGroupStorage.getSnsById(snsId);
                    if (chatGroup == null)
                    {
                      chatGroup = new ChatGroup();
                      chatGroup.id = snsId;
                    }
                    if (jsonObject.has("title")) {
                      chatGroup.name = jsonObject.getString("title");
                    }
                    if (jsonObject.has("intro")) {
                      chatGroup.intro = jsonObject.getString("intro");
                    }
                    if (jsonObject.has("cover")) {
                      chatGroup.cover = ImageInfo.fromJson(jsonObject.getJSONObject("cover"));
                    }
                    if (jsonObject.has("members")) {
                      chatGroup.memberCount = jsonObject.getInt("members");
                    }
                    if (jsonObject.has("feeds")) {
                      chatGroup.maxMembers = jsonObject.getInt("feeds");
                    }
                    if (jsonObject.has("radioId")) {
                      chatGroup.createTime = jsonObject.getLong("radioId");
                    }
                  }
                  if (chatGroup == null) {
                    continue;
                  }
                  LizhiCore.getInstance().sRequestQueue.addItem(groupId, chatGroup.id, toPageType(groupType), false, 0);
                  LizhiCore.getInstance().chatGroupStorage.save(chatGroup, false);
                }
              }
            }
            break;
          default: 
            break;
          }
        }
        catch (Exception e)
        {
          Logger.error(e);
        }
        finally
        {
          LizhiCore.getInstance().userCoverOptions.setTransactionSuccessful(session);
          LizhiCore.getInstance().userCoverOptions.endTransaction(session);
        }
      }
    }
    // Runs for every outcome, including errors and parse failures.
    callback.onSceneEnd(errType, errCode, errMsg, this);
  }
  
  @Override
  public final int getOp()
  {
    return 289;
  }
}
