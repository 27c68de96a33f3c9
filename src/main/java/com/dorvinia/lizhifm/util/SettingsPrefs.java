/*
 * Typed getters and setters for app settings, all kept in one private SharedPreferences file whose
 * name comes from AppContextHolder. It also holds a calendar-day comparison helper and a per-key
 * search history list stored as numbered entries. Every write shown here goes through commit,
 * which saves synchronously, so each setter blocks until the value is written.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvinia.lizhifm.AppContextHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SettingsPrefs {
   /**
    * Both the barrage and auto-play switches default to on until a value is stored.
    */
   public static boolean isProgramBarrangeSwitch() {
      return getSettingsPrefs().getBoolean("program_barrange_switch", true);
   }

   public static boolean isAutoPlaySwitch() {
      return getSettingsPrefs().getBoolean("auto_play_switch", true);
   }

   public static void setProgramBarrangeSwitch(boolean isSwitch) {
      getSettingsPrefs().edit().putBoolean("program_barrange_switch", isSwitch).commit();
   }

   public static void setAutoPlaySwitch(boolean isSwitch) {
      getSettingsPrefs().edit().putBoolean("auto_play_switch", isSwitch).commit();
   }

   public static void setLastRecordProgramId(long programId) {
      getSettingsPrefs().edit().putLong("last_record_program_id", programId).commit();
   }

   public static void setNewestVersion(String Version) {
      getSettingsPrefs().edit().putString("newest_version", Version).commit();
   }

   public static void setSendFeedContent(String content) {
      getSettingsPrefs().edit().putString("send_feed_content", content).commit();
   }

   public static void setSendFeedTitle(String title) {
      getSettingsPrefs().edit().putString("send_feed_title", title).commit();
   }

   public static void setDownloadPath(String path) {
      // Appends a trailing separator so a file name can be joined directly; for example,
      // "/sdcard/fm" is stored as "/sdcard/fm/". A null path throws NullPointerException here.
      if(!path.endsWith(File.separator)) {
         path = path + File.separator;
      }

      getSettingsPrefs().edit().putString("download_path", path).commit();
   }

   public static void setExternalDownloadPath(String path) {
      getSettingsPrefs().edit().putString("external_download_path", path).commit();
   }

   public static void setShowGuidePage(boolean isShow) {
      getSettingsPrefs().edit().putBoolean("show_guide_page", isShow).commit();
   }

   public static void setShowHeadClickTips(int isShow) {
      getSettingsPrefs().edit().putInt("show_head_click_tips", isShow).commit();
   }

   public static void setFinishRecover(boolean finish) {
      getSettingsPrefs().edit().putBoolean("is_finish_recover", finish).commit();
   }

   public static void setLastCheckVersionTime(long lastCheckTime) {
      getSettingsPrefs().edit().putLong("last_check_version_time", lastCheckTime).commit();
   }

   /**
    * Defaults to false when the flag has never been stored.
    */
   public static boolean isLastRecordProgramFinished() {
      return getSettingsPrefs().getBoolean("last_record_program_is_finish", false);
   }

   public static void setCheckVersionTimes(int times) {
      getSettingsPrefs().edit().putInt("check_version_times", times).commit();
   }

   public static void setSubCurrentPoint(int point) {
      getSettingsPrefs().edit().putInt("sub_current_point", point).commit();
   }

   public static void setCollectListRefreshTime(long time) {
      getSettingsPrefs().edit().putLong("collect_list_refresh_time", time).commit();
   }

   public static String getLastRecordFilePath() {
      // Returns null when no recording path has been stored.
      return getSettingsPrefs().getString("last_record_file_path", null);
   }

   public static void setLastRecordFilePath(String filepath) {
      getSettingsPrefs().edit().putString("last_record_file_path", filepath).commit();
   }

   public static void saveUserInterests(String interests, long dt) {
      // One commit stores the interest string and its time and also clears the interest-screen
      // flag, so isShowInterestActivity returns false afterwards.
      getSettingsPrefs().edit().putLong("lizhi_user_interests_setting_time", dt).putString("lizhi_user_interests_string", interests).putBoolean("show_interest_activity", false).commit();
   }

   public static boolean isShowInterestActivity() {
      // Defaults to true, so the interest screen shows until saveUserInterests or
      // hideInterestActivity has run.
      return getSettingsPrefs().getBoolean("show_interest_activity", true);
   }

   public static void hideInterestActivity() {
      getSettingsPrefs().edit().putBoolean("show_interest_activity", false).commit();
   }

   public static int getToastAutoPlayTimes() {
      // Counts from 0 when nothing has been stored yet.
      return getSettingsPrefs().getInt("toast_auto_play_times", 0);
   }

   public static void setToastAutoPlayTimes(int times) {
      getSettingsPrefs().edit().putInt("toast_auto_play_times", times).commit();
   }

   public static boolean isSwitchAutoPlay() {
      return getSettingsPrefs().getBoolean("is_switch_auto_play", false);
   }

   public static void setSettingNewLabelTime(long mSettingNewLabelTime) {
      getSettingsPrefs().edit().putLong("setting_new_label_time", mSettingNewLabelTime).commit();
   }

   public static void clearSettingNewLabelFlag() {
      getSettingsPrefs().edit().putBoolean("setting_new_label_flag", false).commit();
   }

   /**
    * Formats both millisecond timestamps as local "yyyy-MM-dd" dates and compares year, month and
    * day. For example, 23:59 on one day and 00:01 on the next count as different, while two times
    * on the same date do not. Any exception leaves the result true.
    */
   public static boolean isDifferentDay(long date1, long date2) {
      boolean isDifferent = true;
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
      String d1 = format.format(Long.valueOf(date1));
      String d2 = format.format(Long.valueOf(date2));

      try {
         Date day1 = format.parse(d1);
         Date day2 = format.parse(d2);
         if(day2.getYear() == day1.getYear() && day2.getMonth() == day1.getMonth() && day2.getDate() == day1.getDate()) {
            isDifferent = false;
         }
      } catch (Exception ignored) {
         ;
      }

      return isDifferent;
   }

   /**
    * Reads and writes under onSearchHistoryItem.
    */
   public static boolean saveSearchHistory(String onSearchHistoryItem, String item) {
      List searchHistoryList = getSearchHistory(onSearchHistoryItem);
      if(FormatUtils.isNullOrEmpty(item)) {
         searchHistoryList.clear();
      } else {
         searchHistoryList.remove(item);
         searchHistoryList.add(item);
         // For example, with 10 stored entries, adding a new item makes 11 and evicts the oldest
         // at index 0.
         if(searchHistoryList.size() > 10) {
            searchHistoryList.remove(0);
         }
      }

      SharedPreferences.Editor editor = getSettingsPrefs().edit();
      // After the list shrinks, keys above the new size stay in the file but are never read,
      // because getSearchHistory stops at the stored size.
      editor.putInt(onSearchHistoryItem + "_size", searchHistoryList.size());

      for(int i = 0; i < searchHistoryList.size(); ++i) {
         editor.remove(onSearchHistoryItem + "_" + i);
         editor.putString(onSearchHistoryItem + "_" + i, (String)searchHistoryList.get(i));
      }

      return editor.commit();
   }

   public static List<String> getSearchHistory(String onSearchHistoryItem) {
      ArrayList searchHistoryList = new ArrayList<String>();
      SharedPreferences sps = getSettingsPrefs();
      searchHistoryList.clear();
      // Entries live under "<key>_0" through "<key>_(size-1)", with the count under "<key>_size".
      // A missing count gives an empty list, and a missing entry adds null.
      int size = sps.getInt(onSearchHistoryItem + "_size", 0);

      for(int i = 0; i < size; ++i) {
         searchHistoryList.add(sps.getString(onSearchHistoryItem + "_" + i, null));
      }

      return searchHistoryList;
   }

   /**
    * The preferences are looked up again on every call, always under the name that
    * AppContextHolder supplies.
    */
   private static SharedPreferences getSettingsPrefs() {
      return AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
   }
}
