/*
 * Requests a page of recommended radios with operation 71 and, on a successful reply, copies the
 * items into the account's local recommendation tables. The constructor fixes count at 10 and type
 * at 1, and doScene copies the fields into the CountsAndTextRequest and dispatches it. onResult
 * first clears the cached recommendations and ads when freshType is 1. It then inserts each item
 * inside one storage transaction, numbering rows from the storage's shared radioCount, and after
 * all branches ends the scene through the callback.
 */
package com.dorvinia.lizhifm.network.scene;

import android.content.ContentValues;
import android.content.Context;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.AuthCallback;
import com.dorvinia.lizhifm.network.NetPacket;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.CountsAndTextRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCedar;
import com.dorvinia.lizhifm.network.task.ProtocolTask71;
import com.dorvinia.lizhifm.proto.PlaylistProto;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.RecommendAdStorage;
import com.dorvinia.lizhifm.util.storage.RecommendRadioStorage;

import java.util.List;

public final class ITRequestSmartRecommendRadiosScene extends NetworkScene implements AuthCallback
{
  public ProtocolTask71 request;
  public int freshType;
  public int count;
  public int page;

  public String tag;
  public int type;
  
  public ITRequestSmartRecommendRadiosScene(int freshType, int page,
      String tag)
  {
    this.request = new ProtocolTask71();
    this.freshType = freshType;
    this.count = 10;
    this.page = page;
    this.type = 1;
    this.tag = tag;
    Logger.error("ITRequestSmartRecommendRadiosScene freshType=%s,count=%s",
        new Object[] { Integer.valueOf(freshType), Integer.valueOf(this.count) });
  }
  
  @Override
  public final int doScene()
  {
    CountsAndTextRequest recommendRequest = (CountsAndTextRequest)this.request.getRequest();
    // The request fields are filled by position: freshType goes into count, the fixed 10 into
    // offset, page into limit and the fixed 1 into flags.
    recommendRequest.count = this.freshType;
    recommendRequest.offset = this.count;
    recommendRequest.limit = this.page;
    recommendRequest.flags = this.type;
    recommendRequest.text = this.tag;
    return dispatch(this.request, this);
  }

  @Override
  public final void onResult(int sessionId, int errType, int errCode, String errMsg, NetPacket packet)
  {
    Logger.error("ITRequestSmartRecommendRadiosScene onResponse errType=%s,errCode=%s",
        new Object[] { Integer.valueOf(errType), Integer.valueOf(errCode) });
    // Only a transport success that comes with a packet is processed; a null inner response or a
    // non-zero code leaves storage untouched.
    if ((errType == 0) && (packet != null))
    {
      ResponseReaderCedar responseParserCedar = (ResponseReaderCedar)packet.getResponseData();
      if (responseParserCedar.response != null)
      {
    	  MessageProtos2.ItemList3 itemList = responseParserCedar.response;
    	  if (itemList.code == 0)
    	  {
    		  if (this.freshType == 1)
    		  {
    			  // a full refresh drops the cached recommendations and ads first
    			  RecommendRadioStorage recommendRadioStorage = LizhiCore.getAccountStorage().recommendRadioStorage;
    			  // Resetting the table's sqlite_sequence entry restarts its AUTOINCREMENT row
    			  // ids, which the ad exposure event below uses as rowId - 1; radioCount at 0
    			  // restarts the position column.
    			  recommendRadioStorage.db.execSQL("delete from 'recommend_radio'");
    			  recommendRadioStorage.db.execSQL("update sqlite_sequence set seq=0 where name='recommend_radio'");
    			  recommendRadioStorage.radioCount = 0;
    			  RecommendAdStorage recommendAdStorage = LizhiCore.getAccountStorage().recommendAdStorage;
    			  if (recommendAdStorage.database != null)
    			  {
    				  recommendAdStorage.database.delete("recommendad", (String)null);
    			  }
                  // The refresh time is recorded only on full refreshes, and commit writes it
                  // synchronously.
                  long lastRefreshTime = System.currentTimeMillis();
                  AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit()
                      .putLong("smart_recommmend_radio_last_refresh_time", lastRefreshTime).commit();
    		  }
    		  Logger.error("ITRequestSmartRecommendRadiosScene onResponse freshType=%s,count=%s",
    		            new Object[] { Integer.valueOf(this.freshType), Integer.valueOf(itemList.getItemsCount()) });
    		  if (itemList.getItemsCount() > 0)
    		  {
    			  RecommendRadioStorage recommendRadioStorage = LizhiCore.getAccountStorage().recommendRadioStorage;
    			  List<ProtoMessages2.RecommendItem> items = itemList.items;
    			  int page = this.page;
    			  // All inserts for the page share one transaction, and the id returned here must
    			  // be passed to both setTransactionSuccessful and endTransaction.
    			  int transactionId = recommendRadioStorage.db.beginTransaction();
    			  // adRadioId is not reset for each item, so an ad id from an earlier item also
    			  // lands in the ad_radio_id column of later plain items; for example, a type-2
    			  // item followed by a type-0 item gives both rows the same ad id.
    			  long adRadioId = 0L;
    			  int size = items.size();
    			  for (int index = 0; index < size; index++)
    			  {
    				  ProtoMessages2.RecommendItem item = items.get(index);
    				  int itemType = item.itemType;
    				  // items with a non-zero type carry an ad
    				  if (itemType != 0)
    				  {
    					  adRadioId = LizhiCore.getAccountStorage().recommendAdStorage.insertFromJson(item.ad);
    				  }
    				  long radioId = 0L;
    				  // Ad types other than 4 are listed under the id returned for the ad. Types 0
    				  // and 4 use the radio's saved id only when bit 0 of bitField0_ marks the
    				  // radio as present, and they also store its users.
    				  if (itemType != 0 && itemType != 4)
    				  {
    					  radioId = adRadioId;
    				  }
    				  else if ((item.bitField0_ & 1) == 1)
    				  {
    					  radioId = LizhiCore.getAccountStorage().radioStorage.saveRadio(item.radio);
    					  if (item.radio.getItemsCount() > 0)
    					  {
    						  LizhiCore.getAccountStorage().userStorage.addUserProtos(item.radio.items);
    					  }
    				  }
    				  long rowId;
    				  // An item with no positive id, such as a type-0 item without a radio, gets
    				  // no row, and rowId stays 0.
    				  if (radioId > 0L)
    				  {
    					  ContentValues values = new ContentValues();
    					  values.put("radio_id", Long.valueOf(radioId));
    					  values.put("recommend_type", Integer.valueOf(item.recommendType));
    					  values.put("page", Integer.valueOf(page));
    					  values.put("item_type", Integer.valueOf(item.itemType));
    					  String reportData = item.getReportData();
    					  // A missing or empty report string is stored as an empty JSON object.
    					  if (reportData == null || reportData.isEmpty())
    					  {
    						  reportData = "{}";
    					  }
    					  values.put("report_Data", reportData);
    					  Object actionRef = item.itemAction;
    					  String action;
    					  if (actionRef instanceof String)
    					  {
    						  action = (String)actionRef;
    					  }
    					  else
    					  {
    						  com.d.a.d actionBytes = (com.d.a.d)actionRef;
    						  action = actionBytes.e();
    						  if (actionBytes.f())
    						  {
    							  item.itemAction = action;
    						  }
    					  }
    					  values.put("item_action", action);
    					  values.put("item_flag", Integer.valueOf(item.itemFlag));
    					  values.put("ad_radio_id", Long.valueOf(adRadioId));
    					  // position takes the current radioCount and then increments it, so rows
    					  // keep counting across pages until the next full refresh resets the
    					  // counter.
    					  values.put("position", Integer.valueOf(recommendRadioStorage.radioCount++));
    					  rowId = recommendRadioStorage.db.insert("recommend_radio", values);
    				  }
    				  else
    				  {
    					  rowId = 0L;
    				  }
    				  // Exposure events go out only for ad items that were actually inserted, and
    				  // the position passed is rowId - 1; for example, row id 3 gives 2.
    				  if (rowId > 0L && itemType != 0 && item != null)
    				  {
    					  com.j.a.a_2.a(AppContextHolder.getContext(), "EVENT_RCMD_AD_LOAD",
    							  EventJsonUtils.buildRcmdLoadAdExposureJson(page, (int)(rowId - 1L),
    							  AppContextHolder.getContext().getResources().getString(R.string.fmlist_title),
    							  "RCMD_AD", item.getReportData()), 1);
    				  }
    			  }
    			  // Reached only when the loop finishes, so the page's rows are committed
    			  // together.
    			  recommendRadioStorage.db.setTransactionSuccessful(transactionId);
    			  recommendRadioStorage.db.endTransaction(transactionId);
    		  }
    	   }
      }
    }
    // Runs after success, error and empty replies alike, so the caller learns that the scene
    // ended.
    this.callback.onSceneEnd(errType, errCode, errMsg, this);
  }

  @Override
  public final int getOp()
  {
    return 71;
  }
}
