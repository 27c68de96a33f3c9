/*
 * Section header built in code, with no layout file. It is a horizontal row holding a narrow title
 * bar image and a text label, both vertically centered, and setTitle changes only the label text.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

public final class SectionTitleView extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;

    public SectionTitleView(Context context) {
        super(context, null);
        // The icon and title sit side by side.
        setOrientation(LinearLayout.HORIZONTAL);
        // The padding gives 12dp on the left, 28dp above, 4dp below and none on the right, so the
        // header sits close to the content under it and far from the content above.
        setPadding(DisplayUtils.dpToPx(context, 12.0f), DisplayUtils.dpToPx(context, 28.0f), 0, DisplayUtils.dpToPx(context, 4.0f));
        this.iconView = new ImageView(context);
        this.iconView.setImageResource(R.drawable.ic_title);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(context, 4.0f), DisplayUtils.dpToPx(context, 16.0f));
        // This lines the 4x16dp bar up with the text.
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        addView(this.iconView, iconParams);
        this.titleView = new TextView(context);
        this.titleView.setTextColor(getResources().getColor(R.color.color_423c35));
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        // The dimension is already in pixels, so passing it as sp would scale it twice.
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.general_font_size_16));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // An 8dp left margin keeps the label apart from the bar, and center-vertical gravity in
        // the layout params lines it up with the bar.
        titleParams.leftMargin = DisplayUtils.dpToPx(context, 8.0f);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        addView(this.titleView, titleParams);
    }

    /**
     * Only the text changes here; the color, size and icon are fixed in the constructor.
     */
    public final void setTitle(String title) {
        this.titleView.setText(title);
    }
}
