/*
 * Footer for the pull-to-load list. It inflates a layout holding a content area, a progress layout
 * and a hint text, and the list drives it through two inputs. setState picks whether the hint or
 * the progress shows, and the bottom-margin accessors read and write the content area's margin so
 * the list's scroller can animate it.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public final class ListFooterView extends LinearLayout {

    /**
     * Package-visible so the list can collapse it to zero height when pull-load is turned off.
     */
    View contentView;
    private View progressLayout;
    private TextView hintView;
    private Context context;

    public ListFooterView(Context context1) {
        super(context1);
        context = context1;
        LinearLayout linearlayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.sub_view_radio_list_listview_footer, null);
        addView(linearlayout);
        // The layout params are applied after the view is added.
        linearlayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        contentView = linearlayout.findViewById(R.id.xlistview_footer_content);
        progressLayout = linearlayout.findViewById(R.id.xlistview_footer_progressbar_layout);
        hintView = (TextView)linearlayout.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public final int getBottomMargin() {
        return ((android.widget.LinearLayout.LayoutParams)contentView.getLayoutParams()).bottomMargin;
    }

    public final void setBottomMargin(int i) {
        // Negative margins are ignored and leave the current margin in place, so a scroller
        // overshoot below 0 has no effect.
        if(i < 0)
            return;
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)contentView.getLayoutParams();
        layoutparams.bottomMargin = i;
        contentView.setLayoutParams(layoutparams);
    }

    /**
     * State 1 shows the ready hint, state 2 shows only the progress layout, and any other value
     * such as 0 shows the normal hint. Both views are hidden first, so at most one is visible
     * afterwards.
     */
    public final void setState(int i) {
        hintView.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        if(i == 1) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else
        if(i == 2) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }
}
