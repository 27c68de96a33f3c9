/*
 * Input field with optional icon text on either side: it inflates a layout holding an edit text
 * between left and right text views, reads icon texts, icon colors and hint from XML, and hides
 * any icon that has no text. Callers then read the trimmed input, watch text changes, handle
 * clicks on the right icon and show or hide it at runtime.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZEditText;

public class LZInputText extends FrameLayout {
    private LZEditText editText;
    private String hint;
    private int leftIconColor;
    private TextView leftIconView;
    private String leftIconText;
    private int rightIconColor;
    private TextView rightIconView;
    private String rightIconText;

    public LZInputText(Context context) {
        this(context, null);
    }

    public LZInputText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_intput_text, this);
        // Without attributes, every field keeps its default, so both icons end up hidden and no
        // hint is set.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LZInputText);
            this.leftIconText = typedArray.getString(0);
            // A color of 0 counts as not given, and the icon then keeps the layout's own text
            // color.
            this.leftIconColor = typedArray.getColor(2, 0);
            this.rightIconText = typedArray.getString(1);
            this.rightIconColor = typedArray.getColor(3, 0);
            this.hint = typedArray.getString(4);
            typedArray.recycle();
        }
        this.leftIconView = (TextView) findViewById(R.id.left_icon);
        this.rightIconView = (TextView) findViewById(R.id.right_icon);
        this.editText = (LZEditText) findViewById(R.id.edit_text);
        // A null or empty text hides the icon with GONE, so it takes no space.
        if (FormatUtils.isNullOrEmpty(this.leftIconText)) {
            this.leftIconView.setVisibility(View.GONE);
        } else {
            this.leftIconView.setVisibility(View.VISIBLE);
            this.leftIconView.setText(this.leftIconText);
            if (this.leftIconColor != 0) {
                this.leftIconView.setTextColor(this.leftIconColor);
            }
        }
        // Unlike the left icon, the right one is never set VISIBLE here; with text it keeps the
        // layout's visibility until setRightIconVisibility changes it.
        if (FormatUtils.isNullOrEmpty(this.rightIconText)) {
            this.rightIconView.setVisibility(View.GONE);
        } else {
            this.rightIconView.setText(this.rightIconText);
            if (this.rightIconColor != 0) {
                this.rightIconView.setTextColor(this.rightIconColor);
            }
        }
        if (!FormatUtils.isNullOrEmpty(this.hint)) {
            this.editText.setHint(this.hint);
        }
    }

    /**
     * Trims leading and trailing whitespace, so input of only spaces gives an empty string.
     */
    public String getEditText() {
        return this.editText.getText().toString().trim();
    }

    public LZEditText getLZEditText() {
        return this.editText;
    }

    public void setEditText(String text) {
        this.editText.setText(text);
    }

    public void setInputType(int value) {
        this.editText.setInputType(value);
    }

    /**
     * Takes a color resource id, not a color value; an id that can't be resolved is logged rather
     * than thrown.
     */
    public void setLeftIconColor(int colorResourceId) {
        try {
            this.leftIconView.setTextColor(getResources().getColor(colorResourceId));
        } catch (Exception e) {
            Logger.error("LZInputText.setLeftIconColor" + e);
        }
    }

    public void setRightIconClickListener(View.OnClickListener clickListener) {
        this.rightIconView.setOnClickListener(clickListener);
    }

    public void setRightIconVisibility(int visibility) {
        this.rightIconView.setVisibility(visibility);
    }

    /**
     * The index must lie within the current text; EditText.setSelection throws
     * IndexOutOfBoundsException otherwise.
     */
    public void setSelection(int index) {
        this.editText.setSelection(index);
    }

    /**
     * Adds rather than replaces, so each call registers one more watcher and the same watcher
     * added twice is notified twice.
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        this.editText.addTextChangedListener(textWatcher);
    }
}
