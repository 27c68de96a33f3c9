/*
 * Draws a left-anchored filled bar whose width is the given percentage of the view width, in a
 * colour chosen by the caller. setProgressAndColor stores both values, switches to rounded corners
 * and requests a redraw, which onDraw then paints.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgressView extends View {

    //画笔
    private Paint paint = new Paint();
    //进度值
    private int progress;
    //进度颜色
    private int progressColor;

    //模式 	0是直角矩形 1是圆角矩形
    private int drawMode;

    public CustomProgressView(Context context) {
        super(context);

    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 设置进度和颜色
     *
     * @param progress      进度 ,范围0-100
     * @param progressColor 进度颜色
     */
    public final void setProgressAndColor(int progress, int progressColor) {
        this.progress = progress;
        this.progressColor = progressColor;
        // Every call switches to rounded corners; until the first call, drawMode keeps its default
        // of 0, square corners.
        this.drawMode = 1;
        //调用此方法会重画View
        postInvalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置画笔颜色

        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.FILL);

        // Fill width is measured width × progress / 100 in integer math, multiplied first: width
        // 300 and progress 45 give 135 px, and progress 0 draws nothing visible.
        if (drawMode == 0) {
            //原始的实心矩形
            //绘制直角矩形。
            //四个参数为矩形相对于画布左边的左偏移量，上面的上偏移量, 右边的左偏移量,下面的上偏移量。
            canvas.drawRect(0, 0, (getMeasuredWidth() * progress / 100), getMeasuredHeight(), paint);
        } else if (drawMode == 1) {
            // 圆角矩形

            //绘制圆角矩形必须要用RectF包装
            RectF rectF = new RectF();
            // 左偏移量
            rectF.left = 0;
            // 上偏移量
            rectF.top = 0;
            // 右偏移量
            rectF.right = (getMeasuredWidth() * progress / 100);
            // 下偏移量
            rectF.bottom = getMeasuredHeight();

            //cornersX 向x轴偏移的量 值越大 角度越大
            double cornersX = 5;
            //cornersX轴的上下
            double cornersY = cornersX;
            // Both corner radii are 5 px.
            canvas.drawRoundRect(rectF, (float) cornersX, (float) cornersY, paint);
        }
    }


}
