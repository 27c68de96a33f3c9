/*
 * Text block that shows a fixed number of lines and, when the text runs longer, reveals an expand
 * row with a pull-down icon and label beneath it. The constructor builds the unfocusable content
 * edit text and the hidden expand row in code, styles the content from XML attributes, and fixes
 * its height to maxLines lines. A posted LineCountRunnable then shows the row only if the laid-out
 * text has more lines than maxLines. Helper classes in this package such as FocusRunnable and
 * ExpandClickListener read the package-visible fields directly.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.SelectableEditText;

public class LZMoreTextView extends LinearLayout {
    /**
     * Fallbacks for missing attributes; the size and spacing fallbacks are used as raw pixels,
     * because getDimensionPixelSize returns the default unchanged.
     */
    public int defaultLineSpacing = 6;
    public int defaultMaxLines = 3;
    public int defaultTextColor = Color.BLACK;
    public int defaultTextSize = 12;
    Runnable focusRunnable;
    int lineCount;
    protected SelectableEditText contentView;
    protected LinearLayout expandLayout;
    protected ImageView expandIcon;
    protected TextView expandTextView;
    protected float lineSpacing;
    protected int maxLines;
    protected String text;
    protected int textColor;
    protected float textSize;

    public LZMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.focusRunnable = new FocusRunnable(this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.RIGHT);
        this.contentView = new SelectableEditText(getContext());
        // Starts unfocusable; focus comes only through setFocusable(true), which applies it 200 ms
        // later.
        this.contentView.setFocusable(false);
        addView(this.contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.expandLayout = new LinearLayout(getContext());
        this.expandLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Hidden until LineCountRunnable finds more lines than maxLines.
        this.expandLayout.setVisibility(GONE);
        this.expandTextView = new TextView(getContext());
        this.expandTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        this.expandTextView.setTextColor(getContext().getResources().getColor(R.color.color_ccc7c0));
        this.expandTextView.setText(getContext().getResources().getString(R.string.open_program_text));
        this.expandIcon = new ImageView(getContext());
        this.expandIcon.setImageResource(R.drawable.ic_pulldown);
        this.expandLayout.addView(this.expandIcon,
                new LinearLayout.LayoutParams(DisplayUtils.dpToPx(getContext(), 16.0f),
                        DisplayUtils.dpToPx(getContext(), 16.0f)));
        this.expandLayout.addView(this.expandTextView);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(this.expandLayout, params);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MoreTextStyle);
        this.textColor = typedArray.getColor(0, this.defaultTextColor);
        this.textSize = (float) typedArray.getDimensionPixelSize(1, this.defaultTextSize);
        this.lineSpacing = (float) typedArray.getDimensionPixelSize(2, this.defaultLineSpacing);
        this.maxLines = typedArray.getInt(3, this.defaultMaxLines);
        this.text = typedArray.getString(4);
        int color = this.textColor;
        float size = this.textSize;
        int lines = this.maxLines;
        String content = this.text;
        this.contentView.setTextColor(color);
        // COMPLEX_UNIT_PX, because textSize is already in pixels.
        this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        this.contentView.setLineSpacing(this.lineSpacing, 1.0f);
        this.contentView.setText(content);
        // Fixes the content height to maxLines lines, e.g. line height 40 px and 3 lines give 120
        // px.
        this.contentView.setHeight(this.contentView.getLineHeight() * lines);
        this.contentView.setLongClickable(false);
        // Posted so the check runs later on the UI thread, after the text has been laid out and
        // getLineCount reflects it.
        post(new LineCountRunnable(this, lines));
        typedArray.recycle();
    }

    public TextView getTextView() {
        return this.contentView;
    }

    /**
     * Applies to the content view, not to this container: true enables focus after a 200 ms delay
     * through focusRunnable, and false disables it at once.
     */
    @Override
    public void setFocusable(boolean isFocusable) {
        if (isFocusable) {
            postDelayed(this.focusRunnable, 200);
        } else {
            this.contentView.setFocusable(false);
        }
    }

    /**
     * Replaces the content, posts a MoreTextUpdater to run after the new text is laid out, and
     * makes the content focusable after the delay.
     */
    public void setText(CharSequence text) {
        this.contentView.setText(text);
        post(new MoreTextUpdater(this));
        setFocusable(true);
    }
}
