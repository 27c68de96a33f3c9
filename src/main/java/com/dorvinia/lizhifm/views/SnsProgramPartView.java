/*
 * A MomentProgramView variant that inflates its own layout on a light background and then calls
 * initViews, so the parent binds its views from that layout.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;

import com.dorvinia.lizhifm.R;

public final class SnsProgramPartView extends MomentProgramView
{

    public SnsProgramPartView(Context context)
    {
        super(context);
        inflate(context, R.layout.view_sns_progam_part, this);

        setBackgroundColor(this.getResources().getColor(R.color.color_f7f4e9));
        super.initViews();
    }
}
