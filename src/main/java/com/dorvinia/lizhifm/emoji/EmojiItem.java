/*
 * Data for one emoji cell: its drawable id, alias and text.
 */
package com.dorvinia.lizhifm.emoji;

public final class EmojiItem
{
  public int resourceId;
  public String alias;
  public String text;
}
