/*
 * Danmaku that enters at the right edge of its lane and moves left by a fixed step per update
 * until it is fully past the left edge. setup ellipsizes the text to fit, splits it into text and
 * emoji segments, measures them to size a rounded text pill beside a circular avatar, and picks
 * the avatar: a decoded resource if an id is given, otherwise the default, which
 * AvatarLoadListener may later replace with a loaded image. update moves the item and recomputes
 * the pill bounds; draw paints the pill, avatar and segments.
 */
package com.dorvinia.lizhifm.views.barrange;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil.EmojiSegment;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.imageloader.core.support.ImageSize;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.regex.Pattern;

public final class ScrollDanmaku extends Danmaku {
    private RectF bounds;
    /**
     * Shared paints are copied at construction, so DanmakuResources.init must have run first.
     */
    private Paint bgPaint = DanmakuResources.fillPaint;
    private float centerY;
    private float centerYBase;
    private float containerWidth;
    private float currentX;
    private float emojiWidth;
    private float leftPadding;
    private float lineHeight;
    private float radius;
    private float textBaseline;
    private float textBottom;
    private float textStartOffset;
    private float textTop;
    private TextPaint textPaint = DanmakuResources.textPaint;
    private float textWidth;
    private float totalWidth;
    private Rect dstRect = new Rect();
    private Rect srcRect = new Rect();

    @Override
    public final void setup(Resources res, DanmakuSlot slot2, String msg, String avatarUrl, int avatarResId, int width) {
        this.containerWidth = (float) width;
        this.slot = slot2;
        this.text = msg == null ? "" : msg;
        this.avatarUrl = avatarUrl;
        this.centerY = (float) slot2.yPosition;
        this.currentX = (float) width;
        // Half the item height, used as the pill's corner radius and half-height.
        this.radius = DanmakuResources.itemHeight / 2.0f;
        // The pill's bottom edge lines up with the avatar's; example: lane y 150, avatar radius 30
        // and pill radius 20 give a pill center of 160.
        this.centerYBase = (this.centerY + DanmakuResources.radius) - this.radius;
        this.leftPadding = DanmakuResources.avatarOffset;
        this.textStartOffset = (DanmakuResources.radius * 2.0f) + DanmakuResources.margin;
        this.bounds = new RectF();
        // Width left for text after the avatar and margin; ellipsize trims the text to fit it.
        int maxW = (int) ((((float) width) - (DanmakuResources.radius * 2.0f)) - DanmakuResources.margin);
        String msg2 = (String) TextUtils.ellipsize(this.text, this.textPaint, (float) maxW, TextUtils.TruncateAt.END);
        // Newlines are stripped after ellipsizing, so the final text can be narrower than maxW.
        this.text = msg2 != null ? Pattern.compile("\\n").matcher(msg2).replaceAll("") : "";
        EmojiConversionUtil.getInstance();
        this.emojis = EmojiConversionUtil.splitEmojis(this.text);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Baseline placed one full font height (descent minus the negative ascent) below the pill
        // top.
        this.textBaseline = ((this.centerYBase - this.radius) + (fontMetrics.descent - fontMetrics.ascent));
        // Each emoji is drawn as a square whose side is the font height.
        this.emojiWidth = fontMetrics.descent - fontMetrics.ascent;
        this.lineHeight = fontMetrics.descent - fontMetrics.ascent;
        // Starts with two item heights of padding, then adds each segment's measured width.
        this.textWidth = DanmakuResources.itemHeight * 2.0f;
        for (int n = 0; n < this.emojis.size(); n++) {
            EmojiSegment emoji = this.emojis.get(n);
            if (emoji.isText) {
                this.textWidth += this.textPaint.measureText(emoji.text);
            } else {
                this.textWidth += this.emojiWidth;
            }
        }
        // Emoji boxes span one font height centered one pixel below the pill center.
        this.textTop = ((this.centerYBase + 1.0f) - (this.lineHeight / 2.0f)) + 0.0f;
        this.textBottom = ((this.centerYBase + 1.0f) + (this.lineHeight / 2.0f)) - 0.0f;
        this.totalWidth = this.textWidth + (DanmakuResources.radius * 2.0f);
        // Example: container 1080, totalWidth 420 and duration 6000 give 0.25 px/ms; moveStep is
        // that speed times 18 ms, 4.5 px, applied per update call regardless of elapsed time.
        this.scrollSpeed = (this.containerWidth + this.totalWidth) / ((float) this.duration);
        this.moveStep = this.scrollSpeed * 18.0f;
        this.startTime = SystemClock.elapsedRealtime();
        if (avatarResId > 0) {
            this.bitmap = DanmakuResources.makeAvatar(NBSBitmapFactoryInstrumentation.decodeResource(res, avatarResId), this.cacheBitmap, DanmakuResources.radius);
        } else {
            // The default avatar shows until a load for the URL completes.
            this.bitmap = DanmakuResources.defaultAvatar;
            if (!FormatUtils.isNullOrEmpty(avatarUrl)) {
                ImageLoader.getInstance().loadImage(avatarUrl, new ImageSize(96, 96), new AvatarLoadListener(this));
            }
        }
    }

    @Override
    public final boolean isExpired() {
        // Expired once the item's x has moved more than totalWidth past the left edge.
        return this.currentX < (-this.totalWidth);
    }

    @Override
    public final void update() {
        // The first update only records the time, so the item starts moving on its second update.
        if (this.lastTime == 0) {
            this.lastTime = SystemClock.elapsedRealtime();
        } else {
            long now = SystemClock.elapsedRealtime();
            this.currentX -= this.moveStep;
            this.lastTime = now;
        }
        // The pill starts at the avatar offset inset and spans textWidth, extending radius above
        // and below centerYBase.
        this.bounds.set(this.currentX + this.leftPadding, this.centerYBase - this.radius, this.currentX + this.leftPadding + this.textWidth, this.centerYBase + this.radius);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.bgPaint);
        // The circle under the avatar fills any transparent corners of the bitmap drawn on top.
        canvas.drawCircle(this.currentX + DanmakuResources.radius, this.centerY, DanmakuResources.radius, this.bgPaint);
        canvas.drawBitmap(this.bitmap, this.currentX, this.centerY - DanmakuResources.radius, this.bgPaint);
        float drawX = this.textStartOffset + this.currentX;
        int n = this.emojis.size();
        for (int i = 0; i < n; i++) {
            EmojiSegment emoji = this.emojis.get(i);
            // Text advances by its measured width; emojis are scaled into the square box, and
            // emojis with a missing or recycled bitmap are skipped without advancing.
            if (emoji.isText) {
                float textW = this.textPaint.measureText(emoji.text);
                canvas.drawText(emoji.text, drawX, this.textBaseline, this.textPaint);
                drawX += textW;
            } else if (emoji.bitmap != null && !emoji.bitmap.isRecycled()) {
                this.srcRect.set(0, 0, emoji.bitmap.getWidth(), emoji.bitmap.getHeight());
                this.dstRect.set((int) drawX, (int) this.textTop, (int) (drawX + this.emojiWidth), (int) this.textBottom);
                canvas.drawBitmap(emoji.bitmap, this.srcRect, this.dstRect, this.bgPaint);
                drawX += this.emojiWidth;
            }
        }
    }
}
