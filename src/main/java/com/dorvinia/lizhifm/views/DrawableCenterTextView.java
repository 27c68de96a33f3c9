/*
 * Centers a left compound drawable and the text as one block by shifting the canvas before
 * TextView draws.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 一个能够将Drawable和Text作为一个整体居中的TextView 
 *
 */

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        // Only the left drawable (index 0) counts; without one the view draws as usual. E.g. width
        // 300, text 100, drawable 24 and padding 8 give a body of 132 and a shift of 84 px.
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = this.getPaint().measureText(this.getText().toString()); // 计算文字宽度
                int drawablePadding = this.getCompoundDrawablePadding();
                int drawableWidth = 0;
                drawableWidth = drawableLeft.getIntrinsicWidth(); // 计算图片宽度
                float bodyWidth = textWidth + drawableWidth + drawablePadding; // 计算文体宽度
                canvas.translate((this.getWidth() - bodyWidth) / 2, 0); // 居中绘制整个bodyWidth
            }
        }
        super.onDraw(canvas);
    }

}
