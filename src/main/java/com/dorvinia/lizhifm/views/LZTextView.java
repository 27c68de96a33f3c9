/*
 * A TextView that, when inflated from XML, can show a left compound drawable taken from the
 * unprefixed drawableLeft attribute. It loads that drawable through the application context, sizes
 * it to a 32dp square and attaches it on the left. It also reads the drawableWidth, drawableHight
 * and drawablePadding strings, but only writes them to the log. The code-only constructor passes
 * null, so nothing is applied.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class LZTextView extends TextView {

    private Drawable leftDrawable;
    private int drawableWidth = 32;
    private int drawableHeight = 32;
    private int drawablePadding = 2;

    public LZTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public LZTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public LZTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    /**
     * Only unprefixed attribute names match because the namespace passed is null; a null set
     * leaves the TextView unchanged.
     */
    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {

            String width = attrs.getAttributeValue(null, "drawableWidth");
            String height = attrs.getAttributeValue(null, "drawableHight");
            String padding = attrs.getAttributeValue(null, "drawablePadding");
            // A missing or non-reference drawableLeft gives the default 0, so no drawable is
            // loaded.
            int leftDrable = attrs.getAttributeResourceValue(null, "drawableLeft", 0);
            Logger.error("LZTextView leftDrable=%s,drawbleWidth=%s,drawbleHeight=%s,drawblePadding=%s", leftDrable, width, height, padding);
            if (leftDrable > 0) {
                // The drawable is resolved through the application context's resources rather than
                // this view's context.
                leftDrawable = AppContextHolder.getAppContext().getResources().getDrawable(leftDrable);
                Logger.error("LZTextView leftDrable=%s", leftDrawable);
                if (leftDrawable != null) {
                    // setCompoundDrawables uses the drawable's current bounds as they stand, so
                    // the 32dp bounds have to be set before attaching it.
                    leftDrawable.setBounds(0, 0, DisplayUtils.dpToPx(AppContextHolder.getAppContext(), 32), DisplayUtils.dpToPx(AppContextHolder.getAppContext(), 32));
                    setCompoundDrawables(leftDrawable, null, null, null);
                }
            }
        }
    }

}
