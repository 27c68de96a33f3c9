/*
 * Shows a header with a back icon and a title from its inflated layout, exposing only a click
 * listener for the icon and a title setter.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public class SubTem13HeaderView extends RelativeLayout {

    private TextView titleView;

    private ImageView leftIcon;

    public SubTem13HeaderView(Context context) {
        this(context, null);
    }

    public SubTem13HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated into this view before the findViewById calls; otherwise they
        // return null and the setters below fail.
        inflate(context, R.layout.aa_tem13_header_view, this);

        leftIcon = (ImageView) findViewById(R.id.img_back);
        titleView = (TextView) findViewById(R.id.txt_title);

    }

    public void setLeftIconClickListener(View.OnClickListener l) {
        this.leftIcon.setOnClickListener(l);
    }

    public void setTitle(String title){
        this.titleView.setText(title);
    }
}
