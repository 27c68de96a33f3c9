/*
 * Pull-to-refresh header whose inner body height is set directly by the list as the finger drags.
 * It shows one of three states: 0 is the arrow with the normal hint, 1 is the arrow turned over
 * with the ready hint, and 2 hides the arrow behind a progress bar with the loading hint. The
 * arrow turns are 180 ms rotations that keep their end position, so setState picks which one to
 * play from the state it is leaving.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

/**
 * The body height equals the pull distance and starts at 0. Bottom gravity keeps the content
 * anchored at the bottom, so it is revealed from below.
 */
public final class ListHeaderView extends LinearLayout {

    private final int readyHeight;
    private Animation rotateDownAnimation;
    private Animation rotateUpAnimation;
    private ImageView arrowView;
    private ProgressBar progressBar;
    private TextView hintView;
    private LinearLayout bodyLayout;
    /**
     * The last state applied; setState compares against it to skip repeats and to choose the arrow
     * animation.
     */
    private int state;

    public ListHeaderView(Context context) {
        super(context);
        state = 0;
        readyHeight = 180;
        // Height 0 keeps the body collapsed until the list sets a visible height.
        android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0);
        bodyLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.sub_view_radio_list_listview_header, null);
        addView(bodyLayout, layoutparams);
        setGravity(Gravity.BOTTOM);
        arrowView = (ImageView)findViewById(R.id.xlistview_header_arrow);
        hintView = (TextView)findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar)findViewById(R.id.xlistview_header_progressbar);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF with 0.5 on both axes, so the arrow turns
        // about its own centre, here from 0 to -180 degrees.
        rotateUpAnimation = new RotateAnimation(0.0F, -180F, 1, 0.5F, 1, 0.5F);
        rotateUpAnimation.setDuration(180L);
        rotateUpAnimation.setFillAfter(true);
        // The reverse turn from -180 back to 0, played when going from ready back to normal.
        rotateDownAnimation = new RotateAnimation(-180F, 0.0F, 1, 0.5F, 1, 0.5F);
        rotateDownAnimation.setDuration(180L);
        rotateDownAnimation.setFillAfter(true);
    }

    /**
     * Returns the laid-out height, which can lag a value just passed to setVisiableHeight until
     * the next layout pass.
     */
    public final int getVisiableHeight() {
        return bodyLayout.getHeight();
    }

    public final void setState(int i) {
        // Returns early on a repeated state, so move events that keep sending the same state don't
        // restart the arrow animation.
        if(i == state)
            return;
        if(i == 2) {
            arrowView.clearAnimation();
            arrowView.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
        }
        switch(i) {
            case 0:
                // Only a move from ready back to normal turns the arrow back; coming from loading
                // just clears any leftover animation.
                if(state == 1)
                    arrowView.startAnimation(rotateDownAnimation);
                if(state == 2)
                    arrowView.clearAnimation();
                hintView.setText(R.string.xlistview_header_hint_normal);
                break;
            case 1:
                // Coming from normal or loading, the arrow is reset and then turned over.
                if(state != 1) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUpAnimation);
                    hintView.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case 2:
                hintView.setText(R.string.xlistview_header_hint_loading);
                break;
            default:
                break;
        }
        state = i;
    }

    /**
     * Negative heights clamp to 0, so a drag that would give -12 collapses the body to 0 instead.
     */
    public final void setVisiableHeight(int i) {
        if(i < 0)
            i = 0;
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)bodyLayout.getLayoutParams();
        layoutparams.height = i;
        bodyLayout.setLayoutParams(layoutparams);
    }
}
