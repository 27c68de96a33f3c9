/*
 * Draws 27 index labels stacked in equal-height cells and turns touches into a selected label.
 * Touch handling maps the finger's y to a cell. Each time that cell changes, the listener gets its
 * label and the optional text view shows it. Lifting or cancelling clears the highlight and hides
 * the text view. chosen is shared by touch handling and drawing, so the highlighted label follows
 * the finger.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A column of index letters beside a list; touching a letter tells the listener that section and shows
 * the letter in the given text view until the finger lifts.
 */
public class SideBar extends View {
    private static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int chosen = -1;
    private TextView textView;
    private SideBarSectionListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(SideBarSectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / SECTIONS.length;
        for (int i = 0; i < SECTIONS.length; i++) {
            paint.setColor(i == chosen ? Color.rgb(0xfe, 0x53, 0x53) : Color.rgb(0x66, 0x62, 0x5b));
            // The baseline centres the glyph in its cell by taking the cell centre minus half of
            // ascent plus descent; ascent is negative, so this lowers the baseline by about half
            // the text height.
            canvas.drawText(SECTIONS[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f,
                    paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // y is scaled to a cell index: y 100 in a 540 px view gives 100/540*27 = 5, which is "F".
        // A y just above the top truncates to 0, while one a full cell or more outside gives an
        // out-of-range index that the branch below ignores.
        int index = (int) (event.getY() / getHeight() * SECTIONS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (textView != null)
                textView.setVisibility(View.INVISIBLE);
        } else if (index != chosen && index >= 0 && index < SECTIONS.length) {
            chosen = index;
            if (listener != null)
                listener.onSectionSelected(SECTIONS[index]);
            if (textView != null) {
                textView.setText(SECTIONS[index]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true for every event keeps the whole gesture, moves included, coming to this
        // view.
        return true;
    }

    public interface SideBarSectionListener {
        void onSectionSelected(String section);
    }
}
