/*
 * Edit box that draws a remaining-count number in its bottom-right corner, inside a strip of right
 * padding reserved for it. The byte limit defaults to 300, or is read from the no-namespace XML
 * attribute "maxBytes". The count starts at a third of that limit. A ByteLimitWatcher built with
 * this view is attached to text changes, and onDraw paints whatever leftWords holds at draw time.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * 限制最大字节的编辑框
 * 
 */
public class FixBytesEditText extends EditText {

    /**
     * 最大字节数
     */
    int maxBytes = 300;

    /**
     * 剩余字数
     */
    int leftWords = maxBytes / 3;

    /**
     * 额外的字节数
     */
    int extraBytes = 0;
    /**
     * When this is true the counter is drawn only once leftWords reaches 0 or lower. When it is
     * false, the counter is always drawn.
     */
    private boolean showLeftWordsOnlyWhenNoneLeft = false;

    /**
     * Grey 12 dp paint, used both to measure the reserved padding and to draw the counter.
     */
    Paint paint = new Paint();

    private int rightMargin;
    private int bottomMargin;

    public FixBytesEditText(Context context) {
        this(context, null);
    }

    public FixBytesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setTextSize(DisplayUtils.dpToPx(context, 12));
        paint.setColor(Color.rgb(0xaa, 0xaa, 0xaa));
        rightMargin = DisplayUtils.dpToPx(context, 28);
        bottomMargin = DisplayUtils.dpToPx(context, 5);
        // The right padding is rightMargin plus the width of "100", so typed text stays clear of a
        // three-digit counter.
        setPadding(getPaddingLeft(), getPaddingTop(),
                rightMargin + (int) paint.measureText("100"), getPaddingBottom());

        if (attrs != null) {
            // The attribute is read without a namespace, and a missing value yields 300; leftWords
            // is recomputed from it, so 90 gives 30.
            maxBytes = attrs.getAttributeIntValue(null, "maxBytes", 300);
            leftWords = maxBytes / 3;
        }

        // 监听文本变化计算剩余字数
        addTextChangedListener(new ByteLimitWatcher(this));
    }

    public int getLeftWordsCount() {
        return leftWords;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With the flag off the counter is always drawn; with it on, the counter appears only when
        // the count is 0 or lower.
        if (!showLeftWordsOnlyWhenNoneLeft || leftWords <= 0) {
            String leftWordsString = String.valueOf(leftWords);
            float measureText = paint.measureText(leftWordsString);
            // Adding the scroll offsets keeps the counter pinned to the visible bottom-right
            // corner while the text scrolls.
            canvas.drawText(leftWordsString, canvas.getWidth() + getScrollX() - rightMargin
                    - measureText, canvas.getHeight() + getScrollY() - bottomMargin, paint);
        }
    }

    public void setExtraBytes(int extraBytes) {
        this.extraBytes = extraBytes;
    }

    /**
     * leftWords is reset to a third of the new limit without regard to the current text; for
     * example, 150 gives 50.
     */
    public void setMaxBytes(int maxBytes) {
        this.maxBytes = maxBytes;
        this.leftWords = this.maxBytes / 3;
    }

    public void setShowLeftWordsOnlyWhenNoneLeft(boolean showLeftWordsOnlyWhenNoneLeft) {
        this.showLeftWordsOnlyWhenNoneLeft = showLeftWordsOnlyWhenNoneLeft;
    }
}
