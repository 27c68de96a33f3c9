/*
 * Builds the JSON text bodies used for analytics events from call-site values, and sends three of
 * them directly through Analytics.trackEvent. Most builders create a fresh JSONObject, put their
 * arguments under fixed keys and return the serialized text, while buildTitleRowJson and
 * buildTrackPlayJson delegate to other builders. The only shared state is shareTypeMap, which the
 * static initializer fills once and buildShareResultJson reads. A JSONException from put is
 * logged, and most builders still return whatever keys were added before it; buildPlaySourceJson
 * and buildShareResultJson return an empty string instead.
 */
package com.dorvinia.lizhifm;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.analytics.agent.Analytics;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonUtils {
  // Maps a share key to the numeric share type reported in share results
  public static HashMap<String, Integer> shareTypeMap = new HashMap();

  /**
   * All five values are written every time; unlike buildFinderModuleItemJson there are no optional
   * keys. The body is logged at debug level and the same text is returned.
   */
  public static String buildFinderLiveProgramJson(String tab, String widget, long programId, long radioId, int row)
  {
    JSONObject object = new JSONObject();
    try
    {
      object.put("tab", tab);
      object.put("widget", widget);
      object.put("radioId", radioId);
      object.put("programId", programId);
      object.put("row", row);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    // The instanceof test is always true for the object built just above, so serialization always
    // takes the NBSJSONObjectInstrumentation.toString branch; every builder below repeats this
    // pattern.
    Logger.d("yks getFinderLiveProgramMoudleClickeOrEexposedJsonString" + (!(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object)), new Object[0]);
    return !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
  }

  /**
   * title and action are written only when FormatUtils.isNullOrEmpty rejects them, and position
   * only when it is zero or more. For example, position -1 with a null action can leave just tab,
   * widget, title and row. buildTitleRowJson relies on this path.
   */
  public static String buildFinderModuleItemJson(String tab, String widget, String title, String action, int position, int row)
  {
    JSONObject object = new JSONObject();
    try
    {
      object.put("tab", tab);
      object.put("widget", widget);
      if (!FormatUtils.isNullOrEmpty(title))
        object.put("title", title);
      if (!FormatUtils.isNullOrEmpty(action))
        object.put("action", action);
      if (position >= 0)
        object.put("position", position);
      object.put("row", row);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks :" + (!(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object)), new Object[0]);
    return !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
  }

  /**
   * title is put without any check; org.json removes a key whose value is null, so a null title
   * leaves title out of the body.
   */
  public static String buildFinderModuleRadioRankJson(String tab, String widget, String title, long groupId, int row)
  {
    JSONObject object = new JSONObject();
    try
    {
      object.put("tab", tab);
      object.put("widget", widget);
      object.put("title", title);
      object.put("groupId", groupId);
      object.put("row", row);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    String jsonString = !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
    Logger.d("YKS getFinderModuleRadioRank" + jsonString, new Object[0]);
    return jsonString;
  }

  // Flags, by fixed index, which competing apps are installed on the device
  public static String buildCompetitorsJson(Context context)
  {
    JSONObject bdy = new JSONObject();
    int i = 0;
    try
    {
      // Pre-fills keys "1" to "15" with false, so every index is present even when none of the
      // listed packages is installed.
      int j = 1;
      while (j < 16)
      {
        bdy.put(String.valueOf(j), false);
        j++;
      }
      // Flags 0 requests only the basic package entries. Each package name is compared
      // case-insensitively against the fixed names below, and a match sets its index to true. If
      // several entries hit the same index, that key simply stays true.
      List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
      while (i < installedPackages.size())
      {
        if (installedPackages.get(i).packageName.equalsIgnoreCase("com.douban.frodo"))
        {
          bdy.remove("1");
          bdy.put("1", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.duotin.fm"))
        {
          bdy.remove("2");
          bdy.put("2", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.kibey.echo"))
        {
          bdy.remove("3");
          bdy.put("3", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.ifeng.fhdt"))
        {
          bdy.remove("4");
          bdy.put("4", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.itings.myradio"))
        {
          bdy.remove("6");
          bdy.put("6", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.kugou.fm"))
        {
          bdy.remove("7");
          bdy.put("7", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("bubei.tingshu"))
        {
          bdy.remove("8");
          bdy.put("8", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("me.papa"))
        {
          bdy.remove("9");
          bdy.put("9", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("fm.qingting.qtradio"))
        {
          bdy.remove("10");
          bdy.put("10", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.netease.cloudmusic"))
        {
          bdy.remove("11");
          bdy.put("11", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.ximalaya.ting.android"))
        {
          bdy.remove("12");
          bdy.put("12", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("InternetRadio.all"))
        {
          bdy.remove("13");
          bdy.put("13", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.baidu.music.lebo"))
        {
          bdy.remove("14");
          bdy.put("14", true);
        }
        else if (installedPackages.get(i).packageName.equalsIgnoreCase("com.tencent.radio"))
        {
          bdy.remove("15");
          bdy.put("15", true);
        }
        i++;
      }
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    // The body is logged at error level, and the returned text is the same serialization.
    Logger.e("devuser getCompetitors label=%s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * Returns a one-key body; for example, 1500 gives {"cutDuration":1500}. Any Exception is caught,
   * not only JSONException.
   */
  public static String buildCutDurationJson(long cutDuration)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("cutDuration", cutDuration);
    }
    catch (Exception e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * aRepeated is written as the integer 1 or 0, not as a JSON boolean, so readers of this body
   * must expect a number.
   */
  public static String buildFinderModuleThirdAdJson(String tab, String widget, String aId, boolean aRepeated, int row)
  {
    JSONObject jsonObject = new JSONObject();
    try
    {
      jsonObject.put("tab", tab);
      jsonObject.put("widget", widget);
      jsonObject.put("aId", aId);
      jsonObject.put("aRepeated", aRepeated ? 1 : 0);
      jsonObject.put("row", row);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }

    Logger.d("yks getFinderModuleThirdAdClickOrExposedJsonString : " + (!(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject)), new Object[0]);
    return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject);
  }

  /**
   * title and every numeric key are always written. Only action is optional, and it is gated by
   * FormatUtils.isEmptyString rather than the isNullOrEmpty check the other finder builders use.
   */
  public static String buildFinderProgramJson(String tab, String widget, String title, long radioId, long programId, int position, int row, String action)
  {
    JSONObject object = new JSONObject();
    try
    {
      object.put("tab", tab);
      object.put("widget", widget);
      object.put("title", title);
      object.put("radioId", radioId);
      object.put("programId", programId);
      object.put("position", position);
      object.put("row", row);
      if (!FormatUtils.isEmptyString(action))
        object.put("action", action);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks getFinderProgramMoudleItemClickOrExposedJsonString " + (!(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object)), new Object[0]);
    return !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
  }

  /**
   * Writes exactly tab, widget, snsId and position, and does no logging, unlike the finder
   * builders.
   */
  public static String buildSnsPositionJson(String tab, String widget, long snsId, int position)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("tab", tab);
      bdy.put("widget", widget);
      bdy.put("snsId", snsId);
      bdy.put("position", position);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildTabWidgetJson(String tab, String widget)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("tab", tab);
      bdy.put("widget", widget);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildRecDurationJson(long recDuration)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("recDuration", recDuration);
    }
    catch (Exception e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * The first argument is stored under tag_label and the second under action.
   */
  public static String buildTagActionJson(String tabActionStr, String actionStr)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("tag_label", tabActionStr);
      bdy.put("action", actionStr);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildTitleRowJson(String tab, String widget, String title, int position, int row)
  {
    // Passes null for action, which then goes through the same FormatUtils.isNullOrEmpty check as
    // title inside buildFinderModuleItemJson.
    return buildFinderModuleItemJson(tab, widget, title, null, position, row);
  }

  public static String buildCommentJson(long programId, long commentId)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("programId", programId);
      bdy.put("commentId", commentId);
    }
    catch (Exception e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * The keys do not follow the parameter names: radioId goes under id, source under tab, q under
   * widget, searchType under type and searchRqId under searchkey.
   */
  public static String buildSearchResultJson(long radioId, int currentPage, int position, String source, String q, String searchType, String searchRqId)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("id", radioId);
      bdy.put("page", currentPage);
      bdy.put("position", position);
      bdy.put("tab", source);
      bdy.put("widget", q);
      bdy.put("type", searchType);
      bdy.put("searchkey", searchRqId);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildRcmdLoadAdExposureJson(int currentPage, int position, String source, String searchKey, String reportJson)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("page", currentPage);
      bdy.put("position", position);
      bdy.put("tab", source);
      bdy.put("widget", searchKey);
      // report_json is filled from NBSJSONObjectInstrumentation.init applied to reportJson, with
      // null or empty input replaced by "{}" first. Because this put comes last, a JSONException
      // here still leaves page, position, tab and widget in the returned body.
      bdy.put("report_json", NBSJSONObjectInstrumentation.init((reportJson == null) || (reportJson.isEmpty()) ? "{}" : reportJson));
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.e("CobubEventUtils getRcmdLoadAdExposureEventJsonString json=%s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * Same layout as buildRcmdLoadAdExposureJson: the fourth argument is written under widget, and
   * report_json gets the same "{}" fallback.
   */
  public static String buildRcmdRadioExposureJson(int currentPage, int position, String source, String postion, String reportJson)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("page", currentPage);
      bdy.put("position", position);
      bdy.put("tab", source);
      bdy.put("widget", postion);
      bdy.put("report_json", NBSJSONObjectInstrumentation.init((reportJson == null) || (reportJson.isEmpty()) ? "{}" : reportJson));
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.e("yks CobubEventUtils getRcmdRadioExposureEventJsonString json=%s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * The body is identical to buildRcmdRadioExposureJson; only the log tag differs, so the two
   * events are told apart by how the caller reports them.
   */
  public static String buildRcmdRadioClickJson(int currentPage, int position, String source, String postion, String reportJson)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("page", currentPage);
      bdy.put("position", position);
      bdy.put("tab", source);
      bdy.put("widget", postion);
      bdy.put("report_json", NBSJSONObjectInstrumentation.init((reportJson == null) || (reportJson.isEmpty()) ? "{}" : reportJson));
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.e("yks CobubEventUtils getRcmdRadioClickEventJsonString json=%s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * The body is identical to the other recommendation builders above; only the log tag differs.
   */
  public static String buildRcmdRadioRubbishJson(int currentPage, int position, String source, String postion, String reportJson)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("page", currentPage);
      bdy.put("position", position);
      bdy.put("tab", source);
      bdy.put("widget", postion);
      bdy.put("report_json", NBSJSONObjectInstrumentation.init((reportJson == null) || (reportJson.isEmpty()) ? "{}" : reportJson));
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.e("CobubEventUtils getRcmdRadioRubbishEventJsonString json=%s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * The body is serialized once into str, logged at debug level and returned, so both uses see the
   * same text.
   */
  public static String buildViewedRadioJson(long radioId, int position, long viewedRadioId)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      bdy.put("position", position);
      bdy.put("viewedRadioId", viewedRadioId);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    String str = !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
    Logger.d("YK " + str, new Object[0]);
    return str;
  }

  public static String buildProgramPlayJson(long radioId, long programId, int playSource, int source, String uuid)
  {
    // A playSource or source of zero or below falls back to 100 or to
    // FMInfoActivity.defaultNavSource. For example, playSource 0 and source 3 give "source":100
    // and "subSource":3. uuid is written under type.
    int i = playSource;
    if (playSource <= 0)
      i = 100;
    int j = source;
    if (source <= 0)
      j = FMInfoActivity.defaultNavSource;
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("programId", programId);
      bdy.put("radioId", radioId);
      bdy.put("source", i);
      bdy.put("type", uuid);
      bdy.put("subSource", j);
    }
    catch (Exception e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildCityClickExposureJson(long radioId, int currentPage, int position, String city, double longitude, double latitude)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      bdy.put("page", currentPage);
      bdy.put("position", position);
      bdy.put("city", city);
      // org.json rejects NaN and infinite doubles with a JSONException. A non-finite longitude
      // stops the puts here, so latitude is missing while the earlier keys remain in the returned
      // body.
      bdy.put("longitude", longitude);
      bdy.put("latitude", latitude);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks reportCityClickExposureString json = %s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * Mapping: favoriteSOurce goes under source, source under type, and type under cancel.
   */
  public static String buildFavoriteJson(long radioId, int favoriteSOurce, String source, int type)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      bdy.put("source", favoriteSOurce);
      bdy.put("type", source);
      bdy.put("cancel", type);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks favorite json %s" + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * radioId is written under programId and tab under type; source and subSource keep their names.
   */
  public static String buildProgramSourceJson(long radioId, int source, int subSource, String tab)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("programId", radioId);
      bdy.put("source", source);
      bdy.put("subSource", subSource);
      bdy.put("type", tab);
    }
    catch (Exception e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  /**
   * from is written as an integer under action, and source under actionName.
   */
  public static String buildActionJson(String tab, String widget, int from, String source)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("tab", tab);
      bdy.put("widget", widget);
      bdy.put("action", from);
      bdy.put("actionName", source);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildTrackPlayJson(String source, Program program)
  {
    // A null program returns an empty string rather than a JSON body.
    if (program == null)
      return "";
    long radioId = 0L;
    boolean isPrivate = false;
    if (program != null)
    {
      // Looks up the stored radio by the program's radioId. isPrivate stays false when no radio is
      // found; otherwise it takes the value of hasFlag8.
      Radio2 radio = LizhiCore.getAccountStorage().storage.getRadio(program.radioId);
      radioId = program.radioId;
      if (radio != null)
        isPrivate = radio.hasFlag8();
    }
    // program.programId is passed as the second argument, which buildPlaySourceJson writes under
    // programId, and radioId as the third, which it writes under radioId.
    return buildPlaySourceJson(source, program.programId, radioId, isPrivate);
  }

  public static String buildPlaySourceJson(String tab, long radioId, long programId, boolean isPrivate)
  {
    String str = "";
    try
    {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("source", tab);
      // The second parameter is written under programId and the third under radioId, the reverse
      // of their names. Callers must pass the program id second, as buildTrackPlayJson does.
      jsonObject.put("programId", radioId);
      jsonObject.put("radioId", programId);
      if (0L > 0L)
        jsonObject.put("specialId", 0L);
      if (0L > 0L)
        jsonObject.put("albumId", 0L);
      jsonObject.put("isPrivate", isPrivate);
      str = !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject);
    }
    catch (JSONException e)
    {
      Logger.e(e);
      // A failed put yields an empty string, not a partial body.
      str = "";
    }
    return str;
  }

  public static String buildRadioListJson(long radioId, List<Long> list)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      // radioList is stored as one comma-joined string, not as a JSON array; for example, ids 4
      // and 9 give "4,9".
      bdy.put("radioList", joinIds(list));
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildRadioPositionJson(long radioId, int oldPosition)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      // The caller's oldPosition is reported under the plain position key.
      bdy.put("position", oldPosition);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("YK " + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildPushExposureJson(String pushId, int type, int source)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      // Mapping: pushId goes under title, type under time, and source under type.
      bdy.put("title", pushId);
      bdy.put("time", type);
      bdy.put("type", source);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks getPushExposureString json %s" + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildRadioListClickExposureJson(long radioId, int currentPage, int position, long source, String type)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      bdy.put("page", currentPage);
      bdy.put("position", position);
      // source, a long, is written under type, and the type string under title.
      bdy.put("type", source);
      bdy.put("title", type);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks CobubEventUtils getRadioListClickExposureEventJsonString json=%s", new Object[] { !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy) });
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String getFinderTagNameJsonStr(String tab, String name)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      // Writes only tab and title; name is stored under title.
      bdy.put("tab", tab);
      bdy.put("title", name);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("ykss getFinderTagNameJsonStr " + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildRcmdRadioPageTurnJson(String tab, String widget, int page)
  {
    JSONObject jsonObject = new JSONObject();
    try
    {
      jsonObject.put("tab", tab);
      jsonObject.put("widget", widget);
      jsonObject.put("page", page);
      // The log call sits inside the try, so a failed put skips the log, but the partial body is
      // still returned.
      Logger.e("CobubEventUtils getRcmdRadioPgTurnEventJsonString json=%s", new Object[] { !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject) });
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject);
  }

  public static String buildTimeJson(long time)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      // Returns a one-key body holding the given time value unchanged.
      bdy.put("time", time);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildFinderRadioItemClickJson(String tab, String widget, String title, long radioId, int position, String action, int row)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("tab", tab);
      bdy.put("widget", widget);
      // title is optional, but action is always put; a null action is dropped by org.json, not
      // written as null.
      if (!FormatUtils.isNullOrEmpty(title))
        bdy.put("title", title);
      bdy.put("radioId", radioId);
      bdy.put("position", position);
      bdy.put("action", action);
      bdy.put("row", row);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("yks getFinderRadioMoudleItemClickJsonString " + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildFinderTagJson(String tab, String widget, String title, String tagName)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("tab", tab);
      bdy.put("widget", widget);
      // title is optional; tagName is always put and is dropped only if it is null.
      if (!FormatUtils.isNullOrEmpty(title))
        bdy.put("title", title);
      bdy.put("tagName", tagName);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("YKS :" + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  private static String joinIds(List<Long> list)
  {
    StringBuilder builder = new StringBuilder();
    int i = 0;
    // Appends a comma after every element except the last. An empty list gives an empty string, a
    // null element appears as the text null, and a null list throws NullPointerException at
    // size().
    while (i < list.size())
    {
      builder.append(list.get(i));
      if (i < list.size() - 1)
        builder.append(",");
      i++;
    }
    return builder.toString();
  }

  public static void reportSearchQueryEvent(Context context, String searchKey, String type, String source)
  {
    // Builds and sends the event in one step. trackEvent is reached only if all three puts
    // succeed, so a JSONException drops the event after logging.
    try
    {
      JSONObject bdy = new JSONObject();
      bdy.put("searchKey", searchKey);
      bdy.put("type", type);
      bdy.put("source", source);
      Analytics.trackEvent(context, "EVENT_SEARCH_QUERY", !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy));
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
  }

  /**
   * Unlike reportSearchQueryEvent, this event is sent even after a failed put, carrying whatever
   * keys were added. source, a long, goes under id and id under type. timestamp is the wall-clock
   * time in milliseconds at build time.
   */
  public static void reportSearchResultEvent(Context context, String searchKey, long source, String id, int position)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("searchkey", searchKey);
      bdy.put("id", source);
      bdy.put("type", id);
      bdy.put("timestamp", System.currentTimeMillis());
      bdy.put("position", position);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
    Logger.d("YK" + (!(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy)), new Object[0]);
    Analytics.trackEvent(context, "EVENT_SEARCH_RESULT", !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy));
  }

  public static void reportLocationEvent(boolean isSuccess, int errorCode, double longitude, double latitude, float accuracy)
  {
    // Takes its context from AppContextHolder, not a parameter. A non-finite longitude, latitude
    // or accuracy makes put throw, so the event is not sent.
    try
    {
      JSONObject bdy = new JSONObject();
      bdy.put("status", isSuccess);
      bdy.put("errCode", errorCode);
      bdy.put("longitude", longitude);
      bdy.put("latitude", latitude);
      bdy.put("accuracy", accuracy);
      // The JSONObject itself is passed as a format argument, so here the log shows its own
      // toString and not the instrumentation helper.
      Logger.e("CobubEventUtils reportLoactionEvent json = %s   context = %s ", new Object[] { bdy, AppContextHolder.getContext().toString() });
      Analytics.trackEvent(AppContextHolder.getContext(), "EVENT_GET_POSITION_INFO", !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy), 1);
    }
    catch (JSONException e)
    {
      Logger.e(e);
    }
  }

  /**
   * Runs once at class initialization, before any static method can read shareTypeMap, so
   * buildShareResultJson always sees these six keys unless other code changes the public map.
   */
  static
  {
    shareTypeMap.put("keyshareprogram", Integer.valueOf(1));
    shareTypeMap.put("keyshareradio", Integer.valueOf(2));
    shareTypeMap.put("keysharealbum", Integer.valueOf(3));
    shareTypeMap.put("keysharefeed", Integer.valueOf(4));
    shareTypeMap.put("keysharespecia", Integer.valueOf(5));
    shareTypeMap.put("keyshareurl", Integer.valueOf(6));
  }

  public static String buildRadioAidJson(long radioId, long aId)
  {
    JSONObject bdy = new JSONObject();
    try
    {
      bdy.put("radioId", radioId);
      // Both ids are written as longs, and any Exception is caught and logged.
      bdy.put("aId", aId);
    }
    catch (Exception e)
    {
      Logger.e(e);
    }
    return !(bdy instanceof JSONObject) ? bdy.toString() : NBSJSONObjectInstrumentation.toString(bdy);
  }

  public static String buildShareResultJson(String shareKey, long id, String shaeUrl, boolean result, int shareTarget)
  {
    String str = "";
    try
    {
      JSONObject jsonObject = new JSONObject();
      // An unknown shareKey makes get return null, and put with null removes the key, so type is
      // absent; for example, keyshareradio writes type 2.
      jsonObject.put("type", shareTypeMap.get(shareKey));
      jsonObject.put("id", id);
      jsonObject.put("url", shaeUrl);
      jsonObject.put("status", result);
      jsonObject.put("platform", shareTarget);
      if (!result)
      {
        // Only a failed share adds errCode 0, while a successful share carries just type, id, url,
        // status and platform.
        jsonObject.put("errCode", 0);
        jsonObject.put("errMsg", null);
      }
      str = !(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject);
    }
    catch (JSONException e)
    {
      Logger.e(e);
      // A failure returns an empty string rather than a partial body, like buildPlaySourceJson.
      str = "";
    }
    return str;
  }
}
