/*
 * Toolbar overlay with a back icon on the left, a more icon on the right and a one-line title
 * between them, all in a FrameLayout whose background starts fully transparent with white icons.
 * updateAlpha sets the background alpha, and its flag switches between the white, title-hidden
 * look and the header-colored, title-shown look. A touch that starts in the middle strip of the
 * bar is refused, so the parent can offer it to other views. The two-argument constructor builds
 * all the views; the three-argument one builds none, leaving container and buttons null.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.IconFontTextView;

public class LizhiToolbar extends Toolbar {
    public IconFontTextView backButton;
    private FrameLayout container;
    /**
     * True while the icons are white and the title hidden; updateAlpha restyles only when the
     * requested state differs from it.
     */
    private boolean lightMode;
    private boolean menuShown = true;
    public IconFontTextView moreButton;
    /**
     * Pixel sizes from dp, computed when field initializers run, after the Toolbar constructor and
     * before the constructor bodies below.
     */
    private int smallPadding = DisplayUtils.dpToPx(getContext(), 12.0f);
    private int mediumPadding = DisplayUtils.dpToPx(getContext(), 16.0f);
    public TextView titleView;
    private int toolbarHeight = DisplayUtils.dpToPx(getContext(), 56.0f);
    /**
     * Right edge from the last onLayout, used by dispatchTouchEvent to find the middle strip; 0
     * before the first layout.
     */
    private int toolbarWidth;

    public LizhiToolbar(Context context) {
        this(context, null);
    }

    public LizhiToolbar(Context context, AttributeSet attributeSet) {
        // Chaining to the three-argument constructor runs super and the field initializers first,
        // so the pixel sizes are ready for the views built here.
        this(context, attributeSet, 0);
        this.container = new FrameLayout(getContext());
        this.container.setBackgroundColor(getResources().getColor(R.color.color_fffcf2));
        this.backButton = new IconFontTextView(getContext());
        this.backButton.setGravity(Gravity.CENTER);
        this.backButton.setText(R.string.ic_back_android);
        this.backButton.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
        this.backButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getContext().getResources()
                .getDimensionPixelSize(R.dimen.general_icon_font_size_20));
        this.backButton.setBackgroundResource(R.drawable.header_btn_bg_selector);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(this.toolbarHeight, this.toolbarHeight);
        // Each button is a square of toolbar height.
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        this.container.addView(this.backButton, params);
        this.moreButton = new IconFontTextView(getContext());
        this.moreButton.setGravity(Gravity.CENTER);
        this.moreButton.setText(R.string.player_ic_more);
        this.moreButton.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
        this.moreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getContext().getResources()
                .getDimensionPixelSize(R.dimen.general_icon_font_size_20));
        this.moreButton.setBackgroundResource(R.drawable.header_btn_bg_selector);
        params =
                new FrameLayout.LayoutParams(this.toolbarHeight, this.toolbarHeight);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        this.container.addView(this.moreButton, params);
        this.titleView = new TextView(getContext());
        this.titleView.setTextColor(getResources().getColor(R.color.color_423c35));
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.general_font_size_16));
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView.setVisibility(View.GONE);
        // Screen width less ten small paddings, e.g. a 1080 px screen and 36 px padding leave 720
        // px.
        int width = DisplayUtils.getScreenWidth(getContext()) - this.smallPadding*10;
        this.titleView.setMaxWidth(width);
        params = new FrameLayout.LayoutParams(
                width, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Margins keep the title clear of the back button on the left and of the more button plus
        // two paddings on the right.
        params.leftMargin = this.toolbarHeight;
        params.rightMargin = this.toolbarHeight + this.smallPadding * 2;
        this.container.addView(this.titleView, params);
        // Fully transparent at first; updateAlpha and setHeaderLayoutAlpha raise it later.
        this.container.getBackground().setAlpha(0);
        addView(this.container);
        this.lightMode = true;
    }

    public LizhiToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * checkFlag true switches to header-colored icons with the title shown, false back to white
     * icons with the title hidden, and repeat calls in the same state skip the restyle.
     * layoutAlpha is cast to int as the 0..255 background alpha, e.g. 127.9 becomes 127.
     */
    public final void updateAlpha(float layoutAlpha, boolean checkFlag) {
        if (checkFlag) {
            if (this.lightMode) {
                this.lightMode = false;
                this.moreButton.setTextColor(getContext().getResources().getColor(R.color.default_header_text_color));
                this.backButton.setTextColor(getContext().getResources().getColor(R.color.default_header_text_color));
                this.titleView.setVisibility(View.VISIBLE);
            }
        } else if (!this.lightMode) {
            this.lightMode = true;
            this.moreButton.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
            this.backButton.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
            this.titleView.setVisibility(View.GONE);
        }
        // container is null only when the three-argument constructor built the toolbar.
        if (this.container != null) {
            this.container.getBackground().setAlpha((int) layoutAlpha);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event strictly between five small paddings from each edge returns false
                // without dispatching, so this toolbar gets no part of that gesture, e.g. width
                // 1080 and padding 36 make 180..900 the refused strip.
                float x = event.getX();
                if (x > ((float) (this.smallPadding * 5))
                        && x < ((float) (this.toolbarWidth - (this.smallPadding * 5)))) {
                    result = false;
                    break;
                }
            // Down events near either edge fall through to normal dispatch, as do all other
            // actions.
            default:
                result = super.dispatchTouchEvent(event);
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // r is the right edge in parent coordinates, used as the width; it equals the width only
        // when the left edge is at 0.
        this.toolbarWidth = r;
        // Places the container from the toolbar's top edge, toolbarHeight tall, whatever position
        // Toolbar's own layout gave it.
        this.container.layout(l, t, r, this.toolbarHeight + t);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measure(0, 0) passes UNSPECIFIED for both axes, letting the container size itself before
        // onLayout places it.
        this.container.measure(0, 0);
    }

    public void setBackListener(View.OnClickListener listener) {
        this.backButton.setOnClickListener(listener);
    }

    /**
     * Same background alpha as updateAlpha, without touching icon colors or title visibility.
     */
    public void setHeaderLayoutAlpha(float f) {
        if (this.container != null) {
            this.container.getBackground().setAlpha((int) f);
        }
    }

    /**
     * Takes a string resource id and replaces the back icon's text.
     */
    public void setLeftText(int textId) {
        this.backButton.setText(textId);
    }

    /**
     * colorId is a color resource resolved here, not a color value; the same holds for
     * setRightTextColor.
     */
    public void setLeftTextColor(int colorId) {
        this.backButton.setTextColor(getContext().getResources().getColor(colorId));
    }

    /**
     * Same visibility change as setRightBtnVisibility, but also records menuShown.
     */
    public void setMenuShow(boolean isShow) {
        this.menuShown = isShow;
        this.moreButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setMoreListener(View.OnClickListener listener) {
        this.moreButton.setOnClickListener(listener);
    }

    /**
     * A null title becomes empty, unlike setRadioWaveName, which passes its argument straight to
     * setText.
     */
    public void setRadioTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.titleView.setText(title);
    }

    public void setRadioWaveName(String name) {
        this.titleView.setText(name);
    }

    public void setRightBtnVisibility(boolean isVisible) {
        this.moreButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setRightText(int textId) {
        this.moreButton.setText(textId);
    }

    public void setRightTextColor(int colorId) {
        this.moreButton.setTextColor(getContext().getResources().getColor(colorId));
    }
}
