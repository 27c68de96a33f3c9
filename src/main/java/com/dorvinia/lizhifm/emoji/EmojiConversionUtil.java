/*
 * Turns text into emoji output in two ways and serves emoji grid pages. splitEmojis breaks the
 * text into alternating text and bitmap segments, while buildEmojiText keeps one
 * SpannableStringBuilder and sets image spans over matches. Both treat as candidates either a
 * two-char pair starting with one of two given chars or a single char in listed ranges, and map
 * each to a drawable named from its hex code. The singleton holds the emoji list, which getPage
 * cuts into fixed-size pages that each end with a delete item.
 */
package com.dorvinia.lizhifm.emoji;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ResourceCache;
import com.dorvinia.lizhifm.views.BitmapImageSpan;

import java.util.ArrayList;
import java.util.List;

public final class EmojiConversionUtil
{
  private static EmojiConversionUtil instance;
  public int currentPage;
  public List<EmojiItem> emojis = new ArrayList<>();
  public List<List<EmojiItem>> emojiPages = new ArrayList<>();
  /**
   * Number of items per page before the delete item; getPage returns pageSize + 1 items.
   */
  public int pageSize = 20;

  private EmojiConversionUtil()
  {
  }

  /**
   * Handles the candidate at index. If a drawable and a bitmap exist, it emits the text since
   * start, then an image segment, and returns a start moved past the one or two chars. Otherwise
   * it returns start unchanged.
   */
  private static int appendEmojiSegment(int start, int index, char[] chars, SpannableStringBuilder builder, List<EmojiSegment> segments, boolean isLast)
  {
    // Example: the single char with value 8192 gives "emoji_2000", and a pair gives two hex parts
    // joined by an underscore.
    String name = "";
    if (chars.length == 1)
      name = "emoji_" + Integer.toHexString(chars[0]);
    else if (chars.length == 2)
      name = "emoji_" + Integer.toHexString(chars[0]) + "_" + Integer.toHexString(chars[1]);
    if (!TextUtils.isEmpty(name))
    {
      int identifier = AppContextHolder.getContext().getResources().getIdentifier(name, "drawable", AppContextHolder.getContext().getPackageName());
      // getIdentifier returns 0 when no drawable of that name exists.
      if (identifier != 0)
      {
        Bitmap bitmap = ResourceCache.getInstance().getScaledBitmap(identifier);
        // A drawable whose bitmap is null leaves start unchanged, so the char stays in the next
        // text segment.
        if (bitmap != null)
        {
          EmojiSegment textSegment = new EmojiSegment();
          textSegment.text = builder.subSequence(start, index).toString();
          segments.add(textSegment);
          EmojiSegment imageSegment = new EmojiSegment();
          imageSegment.bitmap = bitmap;
          imageSegment.isText = false;
          segments.add(imageSegment);
          start = index + chars.length;
        }
      }
      else if (isLast)
      {
        // For the final char with no drawable, the text from start through that char becomes the
        // closing segment.
        EmojiSegment textSegment = new EmojiSegment();
        textSegment.text = builder.subSequence(start, index + 1).toString();
        segments.add(textSegment);
      }
      else
      {
        // no drawable for this character: mask it with dots
        builder.replace(index, chars.length == 1 ? index + 1 : index + 2, chars.length == 1 ? "." : "..");
      }
    }
    return start;
  }

  public static EmojiConversionUtil getInstance()
  {
    if (instance == null)
      instance = new EmojiConversionUtil();
    return instance;
  }

  /**
   * Returns an empty list for null or empty text. Dot replacements keep the builder the same
   * length as the input, so indices taken from text still line up with builder.
   */
  public static List<EmojiSegment> splitEmojis(CharSequence text)
  {
    List<EmojiSegment> segments = new ArrayList<>();
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if ((text != null) && (text.length() > 0))
    {
      builder.append(text);
      int start = 0;
      int i;
      // The loop stops one short of the end so that next is always valid. After a pair match, i
      // advances by only one, and the pair's second char is then skipped because it falls in none
      // of the tested ranges.
      for (i = 0; i + 1 < text.length(); i++)
      {
        char c = text.charAt(i);
        char next = text.charAt(i + 1);
        if (c == 55356)
        {
          if ((next >= '\udc04') && (next <= '\udfff'))
            start = appendEmojiSegment(start, i, new char[] { c, next }, builder, segments, false);
        }
        else if (c == 55357)
        {
          if ((next >= '\udc00') && (next <= '\udecf'))
            start = appendEmojiSegment(start, i, new char[] { c, next }, builder, segments, false);
        }
        else if (((c >= 8192) && (c <= 12288) && (c != 8220) && (c != 8221) && (c != 8229) && (c != 8230)) || ((c >= 12544) && (c <= 12783)))
        {
          start = appendEmojiSegment(start, i, new char[] { c }, builder, segments, false);
        }
      }
      // For non-empty text the loop always leaves i at the last index, so this tail runs once. It
      // either handles a final single-char candidate or adds the text from start to the end, which
      // is an empty segment when the text ended in a matched pair.
      if (i == text.length() - 1)
      {
        char c = text.charAt(i);
        if (((c >= 8192) && (c <= 12288) && (c != 8220) && (c != 8221) && (c != 8229) && (c != 8230)) || ((c >= 12544) && (c <= 12783)))
        {
          appendEmojiSegment(start, i, new char[] { c }, builder, segments, true);
        }
        else
        {
          EmojiSegment segment = new EmojiSegment();
          segment.text = builder.subSequence(start, text.length()).toString();
          segments.add(segment);
        }
      }
    }
    return segments;
  }

  /**
   * Sets a BitmapImageSpan over the one or two chars at index, or replaces them with the same
   * number of dots when no drawable exists. A drawable whose bitmap is null leaves the text
   * unchanged.
   */
  private static void applyEmojiSpan(int index, char[] chars, SpannableStringBuilder builder)
  {
    String name = "";
    if (chars.length == 1)
      name = "emoji_" + Integer.toHexString(chars[0]);
    else if (chars.length == 2)
      name = "emoji_" + Integer.toHexString(chars[0]) + "_" + Integer.toHexString(chars[1]);
    if ((!TextUtils.isEmpty(name)) && (index < builder.length()) && (index >= 0))
    {
      int identifier = AppContextHolder.getContext().getResources().getIdentifier(name, "drawable", AppContextHolder.getContext().getPackageName());
      if (identifier != 0)
      {
        Bitmap bitmap = ResourceCache.getInstance().getScaledBitmap(identifier);
        if (bitmap != null)
          builder.setSpan(new BitmapImageSpan(AppContextHolder.getContext(), bitmap), index, chars.length == 1 ? index + 1 : index + 2, 17);
      }
      else
      {
        // no drawable for this character: mask it with dots
        builder.replace(index, chars.length == 1 ? index + 1 : index + 2, chars.length == 1 ? "." : "..");
      }
    }
  }

  /**
   * Same scan as splitEmojis, but it returns one styled builder instead of segments. Its
   * single-char test does not exclude 8229.
   */
  public static SpannableStringBuilder buildEmojiText(CharSequence text)
  {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if ((text != null) && (text.length() > 0))
    {
      builder.append(text);
      int i;
      for (i = 0; i + 1 < text.length(); i++)
      {
        char c = text.charAt(i);
        char next = text.charAt(i + 1);
        if (c == 55356)
        {
          if ((next >= '\udc04') && (next <= '\udfff'))
            applyEmojiSpan(i, new char[] { c, next }, builder);
        }
        else if (c == 55357)
        {
          if ((next >= '\udc00') && (next <= '\udecf'))
            applyEmojiSpan(i, new char[] { c, next }, builder);
        }
        else if (((c >= 8192) && (c <= 12288) && (c != 8220) && (c != 8221) && (c != 8230)) || ((c >= 12544) && (c <= 12783)))
        {
          applyEmojiSpan(i, new char[] { c }, builder);
        }
      }
      if (i == text.length() - 1)
      {
        char c = text.charAt(i);
        if (((c >= 8192) && (c <= 12288) && (c != 8220) && (c != 8221) && (c != 8230)) || ((c >= 12544) && (c <= 12783)))
          applyEmojiSpan(i, new char[] { c }, builder);
      }
    }
    return builder;
  }

  /**
   * Example with pageSize 20 and 45 emojis: page 1 takes items 20 to 39, and page 2 takes 40 to 44
   * plus 15 empty padding items. Each page then gets the delete item, for 21 items in all.
   */
  public final List<EmojiItem> getPage(int page)
  {
    int startIndex = this.pageSize * page;
    int endIndex = this.pageSize + startIndex;
    if (endIndex > this.emojis.size())
      endIndex = this.emojis.size();
    List<EmojiItem> pageItems = new ArrayList<>();
    Logger.debug("EmojiConversionUtil getData startIndex=%s,endIndex=%s", new Object[] { Integer.valueOf(startIndex), Integer.valueOf(endIndex) });
    // page * pageSize must stay within emojis.size(), or subList throws.
    pageItems.addAll(this.emojis.subList(startIndex, endIndex));
    if (pageItems.size() < this.pageSize)
    {
      for (int size = pageItems.size(); size < this.pageSize; size++)
        pageItems.add(new EmojiItem());
    }
    // a full page ends with the delete key
    if (pageItems.size() == this.pageSize)
    {
      EmojiItem deleteItem = new EmojiItem();
      deleteItem.resourceId = R.drawable.face_del_icon;
      pageItems.add(deleteItem);
    }
    return pageItems;
  }

  /**
   * One piece of split output: text segments have isText true and text set, while image segments
   * have isText false and bitmap set.
   */
  public static final class EmojiSegment
  {
    public Bitmap bitmap;
    public boolean isText = true;
    public String text;
  }
}
