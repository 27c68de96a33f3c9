/*
 * Base type for one on-screen danmaku item: holds its text, emoji segments, avatar bitmaps, timing
 * and lane, and defines setup, update, draw and isExpired as hooks for subclasses. Its two final
 * methods free resources: releaseTextures readies an item for reuse from the queue, while
 * recycleBitmaps frees its bitmaps for good.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dorvinia.lizhifm.emoji.EmojiConversionUtil.EmojiSegment;

import java.util.List;

public abstract class Danmaku {
    public Bitmap bitmap;
    public Bitmap cacheBitmap;
    public long duration = 6000;
    public List<EmojiSegment> emojis;
    public float moveStep;
    public float scrollSpeed;
    public String text;
    public long startTime;
    public long lastTime;
    public DanmakuSlot slot;
    public String avatarUrl;

    /**
     * Base items report expired at once, so the view's loops move them straight back to the queue.
     */
    public boolean isExpired() {
        return true;
    }

    public void update() {
    }

    public void draw(Canvas canvas) {
    }

    public void setup(Resources resources, DanmakuSlot slot2, String msg, String avatarUrl2, int avatarResId, int width) {
    }

    public final void releaseTextures() {
        if (this.emojis != null) {
            this.emojis.clear();
            this.emojis = null;
        }
        // A loaded avatar is kept as cacheBitmap so makeAvatar can draw into it on reuse; the
        // shared default avatar is never kept, because drawing into it would change it for every
        // item.
        if (this.bitmap != DanmakuResources.defaultAvatar) {
            this.cacheBitmap = this.bitmap;
        } else {
            this.cacheBitmap = null;
        }
    }

    public final void recycleBitmaps() {
        if (this.emojis != null) {
            this.emojis.clear();
            this.emojis = null;
        }
        // The shared default avatar is skipped since other items still draw it.
        if (this.bitmap != null && this.bitmap != DanmakuResources.defaultAvatar && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        if (this.cacheBitmap != null && this.cacheBitmap != DanmakuResources.defaultAvatar && !this.cacheBitmap.isRecycled()) {
            this.cacheBitmap.recycle();
            this.cacheBitmap = null;
        }
    }
}
