/*
 * Builds a settings row whose children come from inflating sub_settings_item_view into the row
 * itself. bind is the entry point: it finds the row in an activity, inflates the layout, caches
 * the title, content, middle-text and arrow views, and chooses content or arrow display by type.
 * Clicks on the inner settings_btn pass through onClick to the listener given to
 * setOnClickListener, and are dropped while setProcessingProgress marks the row busy. The
 * remaining setters look up android.R ids in the inflated layout on every call.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.R;

public class SubSettingsButton extends LinearLayout implements View.OnClickListener {

    private ImageView arrowIcon;
    private TextView titleView;
    private TextView contentView;
    private TextView middleTextView;
    /**
     * While true, onClick drops clicks. It is set only through setProcessingProgress.
     */
    private boolean processing = false;
    /**
     * Receives clicks from settings_btn rather than from the row, because setOnClickListener is
     * overridden below.
     */
    private OnClickListener clickListener;

    private static int getResId() {
        return R.layout.sub_settings_item_view;
    }

    public SubSettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubSettingsButton(Context context) {
        super(context);
    }

    /**
     * The cached child fields are set only here, so setButtonText, setButtonTitle and
     * setMiddleText need the row to have gone through bind first.
     */
    public static SubSettingsButton bind(Activity mainActivity, int resId, int type) {
        SubSettingsButton settingsButton = (SubSettingsButton) mainActivity.findViewById(resId);
        settingsButton.setContentView(type);
        settingsButton.arrowIcon = (ImageView) settingsButton.findViewById(R.id.sub_setting_item_arraw_icon);
        settingsButton.contentView = (TextView) settingsButton.findViewById(R.id.sub_setting_item_content);
        settingsButton.titleView = (TextView) settingsButton.findViewById(R.id.sub_setting_item_title);
        settingsButton.middleTextView = (TextView) settingsButton.findViewById(R.id.sub_setting_item_middle_text);

        // CONTENT shows the content text and hides the arrow. ARROW, or any other value, does the
        // opposite.
        if (type == SubSettingsButton.ViewType.CONTENT) {
            settingsButton.contentView.setVisibility(View.VISIBLE);
            settingsButton.arrowIcon.setVisibility(View.GONE);
        } else {
            settingsButton.contentView.setVisibility(View.GONE);
            settingsButton.arrowIcon.setVisibility(View.VISIBLE);
        }
        return settingsButton;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only settings_btn is handled, as it is the only view this row registers itself on.
        switch (v.getId()) {
        case R.id.settings_btn:
            if (this.clickListener != null && !processing) {
                this.clickListener.onClick(v);
            }
            break;
        default:
            break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setArrowDrawable(int drawable) {
        ImageView arrow = (ImageView) findViewById(android.R.id.icon1);
        arrow.setImageResource(drawable);
    }

    public void setArrowVisibility(int visibility) {
        findViewById(android.R.id.icon1).setVisibility(visibility);
    }

    public void setButtonText(int str) {
        this.setButtonText(getContext().getString(str));
    }

    public void setButtonText(String str) {
        contentView.setText(str);
    }

    public void setButtonTextBackground(int num) {
        View textBackgroud = findViewById(android.R.id.text2);
        if (textBackgroud != null) {
            // A positive num is a background resource and makes the view visible. A negative num
            // resets the text to "0" and hides the view. Zero hides it but keeps its space.
            if (num > 0) {
                ((TextView) textBackgroud).setBackgroundResource(num);
                textBackgroud.setVisibility(View.VISIBLE);
            } else if (num < 0) {
                ((TextView) textBackgroud).setText("0");
                textBackgroud.setVisibility(View.GONE);
            } else {
                textBackgroud.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setButtonTextEnable(boolean enable) {
        View textBackgroud = findViewById(android.R.id.text2);
        if (textBackgroud != null) {
            textBackgroud.setEnabled(enable);
        }
    }

    public void setButtonTitle(int str) {
        this.setButtonTitle(getContext().getString(str));
    }

    public void setButtonTitle(String str) {
        titleView.setText(str);
    }

    public void setButtonVisibilty(int visibility) {
        Button btn = (Button) findViewById(android.R.id.button1);
        if (btn != null) {
            btn.setVisibility(visibility);
        }
    }

    public void setContentView(int layoutResID) {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The children are attached directly to this row, which acts as the root of the inflated
        // layout.
        vi.inflate(getResId(), this);
    }

    public void setMiddleText(String msg) {
        this.middleTextView.setText(msg);
        this.middleTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Needs settings_btn to exist, so it must come after inflation. A null listener also makes the
     * button unclickable.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
        if (listener != null) {
            findViewById(R.id.settings_btn).setOnClickListener(this);
        } else {
            findViewById(R.id.settings_btn).setOnClickListener(null);
            findViewById(R.id.settings_btn).setClickable(false);
        }

    }

    public void setProcessingProgress(Boolean processing) {
        this.processing = processing;
        // The busy state swaps the icon1 view for the progress view and disables the row; clearing
        // it restores both.
        if (this.processing) {
            findViewById(android.R.id.icon1).setVisibility(View.GONE);
            findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
            this.setEnabled(false);
        } else {
            findViewById(android.R.id.icon1).setVisibility(View.VISIBLE);
            findViewById(android.R.id.progress).setVisibility(View.GONE);
            this.setEnabled(true);
        }
    }

    /**
     * Display modes passed to bind as its type argument.
     */
    public static final class ViewType {
        protected ViewType() {}

        public static final int ARROW = 2;

        public static final int CONTENT = 1;
    }
}
