/*
 * A 100 dp tip banner with a close button. showIfNeeded shows it at most three times in all,
 * counting shows in shared preferences, and hides it again after ten seconds via HideHandler.
 * hide() closes it at once and sets the stored count to 3, so later calls to showIfNeeded do
 * nothing.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;

/**
 * 点击头像提示
 *
 */
public final class HeadClickTipsView extends RelativeLayout {

    TextView tipText;
    ImageView closeButton;

    /**
     * Message 1 on this handler hides the tip; showIfNeeded sends it delayed, and hide() removes
     * it.
     */
    Handler handler = new HideHandler(this);

    public HeadClickTipsView(Context context) {
        super(context, null);
        inflate( context, R.layout.view_head_click_tips, this );
        // Full width, fixed 100 dp height, in FrameLayout params.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 100.0f));
        setLayoutParams(lp);

        setBackgroundResource(R.drawable.shape_alpha_60_40_90c_background);

        tipText = (TextView) findViewById(R.id.head_click_tips_tv);
        closeButton = (ImageView) findViewById(R.id.head_click_tips_close);
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    public void hide() {
        setVisibility(View.GONE);
        handler.removeMessages(1);
        // Storing 3 reaches the limit checked in showIfNeeded.
        SettingsPrefs.setShowHeadClickTips(3);
    }

    public void showIfNeeded() {
        // Returns at once unless the view is GONE; a new view is VISIBLE by default.
        if (getVisibility() != View.GONE) return;
        int showTime = AppContextHolder.getContext()
                .getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE)
                .getInt("show_head_click_tips", 0);
        // With fewer than three shows so far, the count goes up and the tip appears. A stored 2
        // becomes 3, giving the last showing. Any older pending hide is removed first, so the new
        // 10000 ms timer is the only one.
        if (showTime < 3) {
            handler.removeMessages(1);
            showTime++;
            setVisibility(View.VISIBLE);
            SettingsPrefs.setShowHeadClickTips(showTime);
            handler.sendEmptyMessageDelayed(1, 10000);
        }
    }

    public void setTipText(int tipText) {
        this.tipText.setText(tipText);
    }
}
