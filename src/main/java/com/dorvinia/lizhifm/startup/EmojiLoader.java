/*
 * Background thread that first starts statistics through the worker. It then fills
 * EmojiConversionUtil's emoji list from the R.array.emoji string array, matching each entry with a
 * drawable named emoji_ plus the entry, and splits the list into pages. It ends by clearing the
 * cached location and fetching a network location. Exceptions are logged at two levels, so a
 * failure while loading emoji still lets the location refresh run.
 */
package com.dorvinia.lizhifm.startup;

import android.text.TextUtils;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.EmojiItem;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.HttpUtils2;
import com.dorvinia.lizhifm.util.ResourceCache;

import java.util.List;

final class EmojiLoader extends Thread {
    final MainProcessWorker worker;

    EmojiLoader(MainProcessWorker pWorker) {
        worker = pWorker;
    }

    @Override
    public final void run() {
        try {
            // Runs on this thread before the emoji work. It also starts the competitor reporter
            // thread.
            worker.initStatistics();

            //init emoji xml
            EmojiConversionUtil emojiUtil = EmojiConversionUtil.getInstance();
            String[] emojiArray = AppContextHolder.getContext().getResources().getStringArray(R.array.emoji);
            if (emojiArray != null) {
                try {
                    for (int i = 0; i < emojiArray.length; i++) {
                        String text = emojiArray[i];
                        if (!TextUtils.isEmpty(text)) {
                            // For example, the entry "smile" looks up a drawable named emoji_smile
                            // in this package.
                            String alias = "emoji_" + text;
                            int resourceId = AppContextHolder.getContext().getResources().getIdentifier(
                                    alias, "drawable", AppContextHolder.getContext().getPackageName());
                            ResourceCache.getInstance().getScaledBitmap(resourceId);
                            // getIdentifier returns 0 when no such drawable exists, so those
                            // entries are skipped without an item.
                            if (resourceId != 0) {
                                EmojiItem emojiInfo = new EmojiItem();
                                emojiInfo.resourceId = resourceId;
                                emojiInfo.text = text;
                                emojiInfo.alias = alias;
                                emojiUtil.emojis.add(emojiInfo);
                            }
                        } else {
                            // The first empty entry ends the scan, and later entries are never
                            // read.
                            break;
                        }
                    }
                    // The page count uses the full array length, even if the scan stopped early.
                    // With 40 entries and a page size of 20 this is ceil(2 + 0.1) = 3, so an exact
                    // multiple still gets one extra page.
                    emojiUtil.currentPage = (int) Math.ceil(emojiArray.length / emojiUtil.pageSize + 0.1);
                    for (int i = 0; i < emojiUtil.currentPage; i++) {
                        List<EmojiItem> list = emojiUtil.getPage(i);
                        emojiUtil.emojiPages.add(list);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
            // Reached whether or not the emoji block failed, because that block has its own catch.
            HttpUtils2.clearCachedLocation();
            HttpUtils2.fetchNetLocation();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
