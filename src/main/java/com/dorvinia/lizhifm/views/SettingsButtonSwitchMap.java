package com.dorvinia.lizhifm.views;

/**
 * Turns a SettingsButton.ButtonStyle value into the case number that setContentView switches on:
 * buttonStyles[style - 1].
 */
final class SettingsButtonSwitchMap
{
  static final int[] buttonStyles = new int[SettingsButton.ButtonStyle.values().length];

  static
  {
    int[] styles = SettingsButton.ButtonStyle.values();
    for (int i = 0; i < styles.length; i++) {
      buttonStyles[styles[i] - 1] = styles[i];
    }
  }
}
