/*
 * Placeholder shown in place of missing content: a vertical, horizontally centered stack of icon,
 * description and button text views inflated from a layout. XML attributes set the description and
 * the button label, and the setters change either text later. The layout must be inflated before
 * the child lookups, because all three views come from it.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

public class LZEmptyView extends LinearLayout {
    private TextView buttonView;
    private TextView descriptionView;
    private TextView iconView;

    public LZEmptyView(Context context) {
        this(context, null);
    }

    public LZEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_lz_empty, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.iconView = (TextView) findViewById(R.id.text_empty_icon);
        this.descriptionView = (TextView) findViewById(R.id.text_empty_description);
        this.buttonView = (TextView) findViewById(R.id.btn_empty_button);
        // Without attributes, as from the one-argument constructor, the description and the button
        // keep whatever the layout gives them.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LZEmptyView);
            this.descriptionView.setText(typedArray.getString(0));
            String buttonText = typedArray.getString(1);
            // A null or empty button label hides the button, so it takes no space.
            if (FormatUtils.isNullOrEmpty(buttonText)) {
                this.buttonView.setVisibility(GONE);
            } else {
                this.buttonView.setText(buttonText);
                this.buttonView.setVisibility(VISIBLE);
            }
            typedArray.recycle();
        }
    }

    /**
     * Changes only the text, so a button hidden at construction for lacking a label stays hidden.
     */
    public void setEmptyButtonText(String text) {
        this.buttonView.setText(text);
    }

    public void setEmptyDescription(String description) {
        this.descriptionView.setText(description);
    }
}
