/*
 * Turns the JSON carried in a playlist item's name into a recommendad row and returns the ad id.
 * The table is keyed by ad_id and writes use replace, so storing an ad again overwrites the row
 * that has the same id.
 */
package com.dorvinia.lizhifm.util.storage;

import android.content.ContentValues;

import com.d.a.d;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import com.dorvinia.lizhifm.proto.ProtoMessages2;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecommendAdStorage
{
  public DbWrapper database;

  public RecommendAdStorage(DbWrapper database)
  {
    this.database = database;
  }

  public final long insertFromJson(ProtoMessages2.PlaylistItem item)
  {
    String json = null;
    if (item != null)
    {
      // The field holds either a decoded String or raw bytes; the decoded form is cached when valid UTF-8.
      Object name = item.name;
      if (name instanceof String)
      {
        json = (String)name;
      }
      else
      {
        d bytes = (d)name;
        json = bytes.e();
        if (bytes.f())
          item.name = json;
      }
    }
    // 0 is returned when the item is null, has no name text, has no id key, or its JSON cannot be
    // parsed.
    long adId;
    if (json != null)
    {
      adId = 0L;
      try
      {
        JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
        ContentValues values = new ContentValues();
        // JSON keys map to columns: id to ad_id, title to ad_title, image_url to ad_url, and info
        // to ad_summary. Keys that are absent are left out of the row.
        if (jsonObject.has("id"))
        {
          adId = jsonObject.getLong("id");
          values.put("ad_id", Long.valueOf(adId));
        }
        else
        {
          adId = 0L;
        }
        if (jsonObject.has("title"))
          values.put("ad_title", jsonObject.getString("title"));
        if (jsonObject.has("image_url"))
          values.put("ad_url", jsonObject.getString("image_url"));
        if (jsonObject.has("info"))
          values.put("ad_summary", jsonObject.getString("info"));
        // With no database, the write is skipped but the parsed id is still returned.
        if (this.database != null)
          this.database.replace("recommendad", null, values);
      }
      catch (JSONException e)
      {
        // malformed ad JSON is ignored
      }
    }
    else
    {
      adId = 0L;
    }
    return adId;
  }

  public static final class RecommendAdTable
    implements TableDefinition
  {
    @Override
    public final String getTableName()
    {
      return "recommendad";
    }

    @Override
    public final String[] getCreateSql()
    {
      String[] statements = new String[1];
      statements[0] = "CREATE TABLE IF NOT EXISTS recommendad (ad_id INTEGER PRIMARY KEY, ad_title TEXT, ad_url TEXT, ad_summary TEXT)";
      return statements;
    }

    @Override
    public final void onUpgrade(DbWrapper database, int oldVersion, int newVersion)
    {
    }
  }
}
