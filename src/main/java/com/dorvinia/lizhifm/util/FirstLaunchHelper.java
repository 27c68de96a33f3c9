package com.dorvinia.lizhifm.util;

/**
 * What the main app's splash does once, on its first start. It opens no screen: the interest screen
 * (the cold-start tag choice) is opened after the splash in place of the main screen for as long as
 * "show_interest_activity" holds (SettingsPrefs, read by TemplateIntentFactory), and goes on to the
 * main screen when a choice is confirmed or skipped.
 */
public final class FirstLaunchHelper {
   public static void onFirstLaunch() {
   }
}
