/*
 * Builds a title bar from an inflated layout: a title with an optional count and mute icon, a
 * radio group, and left and right buttons that each show text or an icon. The right button can
 * show a music player view instead. The two-argument constructor reads plain, unprefixed
 * attributes to preset the title and buttons. Each button setter ends in updateButtonVisibility,
 * which decides both sides at once. Touches on the bar itself go to a GestureDetector whose
 * callbacks claim the event.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.MarqueeControlTextView;

public class SubTitleView extends LinearLayout implements GestureDetector.OnGestureListener {

    private View leftButtonLayout;
    private TextView leftButtonText;
    private ImageView leftButtonImg;
    private View rightButtonLayout;
    private TextView rightButtonText;
    private ImageView rightButtonImg;

    private SubTopbarMusicPlayerView playerView;
    private MarqueeControlTextView titleTextView;
    private TextView titleCountView;
    private ImageView muteIcon;
    private View leftButton;
    private View rightButton;
    private RadioGroup radioGroup;
    private GestureDetector gestureDetector;
    LayoutClickListener layoutClickListener;


    public SubTitleView(Context context) {
        this(context, null);
    }

    public SubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.sub_common_header, this);
        // The detector gets this view as its gesture listener and a SubTitleGestureListener for
        // double taps.
        gestureDetector = new GestureDetector(this);
        this.gestureDetector.setOnDoubleTapListener(new SubTitleGestureListener(this));

        leftButtonLayout = findViewById(R.id.header_left_button_layout);
        leftButton = findViewById(R.id.header_left_button);
        leftButtonText = (TextView) findViewById(R.id.header_left_button_text);
        leftButtonImg = (ImageView) findViewById(R.id.header_left_button_img);
        rightButtonLayout = findViewById(R.id.header_right_button_layout);
        rightButton = findViewById(R.id.header_right_button);
        rightButtonText = (TextView) findViewById(R.id.header_right_button_text);
        rightButtonImg = (ImageView) findViewById(R.id.header_right_button_img);
        playerView = (SubTopbarMusicPlayerView) findViewById(R.id.topbar_musicplayer);

        titleTextView = (MarqueeControlTextView) findViewById(R.id.header_title);
        titleCountView = (TextView) findViewById(R.id.header_title_count);
        muteIcon = (ImageView) findViewById(R.id.header_title_icon);
        titleTextView.setCanMarquee(true);
        radioGroup = (RadioGroup) findViewById(R.id.button_group_layout);

        String title;
        int leftTextDrawable;
        int rightIconDrawable;
        String rightLabel;
        boolean backButton;
        boolean showPlayerControllerBtn;
        // Attributes are read with a null namespace, so they must appear in XML without a prefix.
        // Resource attributes default to -1 and are applied only when positive.
        if (attrs != null) {
            title = attrs.getAttributeValue(null, "title");
            if (!FormatUtils.isEmptyString(title)) {
                setTitle(resolveString(getContext(), title));
            }
            leftTextDrawable = attrs.getAttributeResourceValue(null, "left_text_view_drawable", -1);
            if (leftTextDrawable > 0) {
                setLeftTextViewBackground(leftTextDrawable);
            }

            // A right label takes precedence, and right_button_drawable is read only when the
            // label is empty. The left side follows the same rule.
            rightLabel = attrs.getAttributeValue(null, "right_button_label");
            if (!FormatUtils.isEmptyString(rightLabel)) {
                setRightButtonLabel(resolveString(getContext(), rightLabel));
            } else {
                rightIconDrawable = attrs.getAttributeResourceValue(null, "right_button_drawable", -1);
                if (rightIconDrawable > 0) {
                    setRightButtonIcon(rightIconDrawable);
                }
            }

            String leftLabel;
            leftLabel = attrs.getAttributeValue(null, "left_button_label");
            if (!FormatUtils.isEmptyString(leftLabel)) {
                setLeftButtonLabel(resolveString(getContext(), leftLabel));
            } else {
                int drawable = attrs.getAttributeResourceValue(null, "left_button_drawable", -1);
                if (drawable > 0) {
                    setLeftButtonIcon(drawable);
                }
            }

            backButton = attrs.getAttributeBooleanValue(null, "left_back_button", false);
            showPlayerControllerBtn = attrs.getAttributeBooleanValue(null, "show_player_controller_btn", false);
            // The player view replaces both the text and the image on the right. setRightBtnShown
            // then shows the right layout and keeps the left one shown only if it is already
            // VISIBLE.
            if (showPlayerControllerBtn) {
                rightButtonText.setVisibility(View.GONE);
                rightButtonImg.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                setRightBtnShown(true);
            }
        }
    }



    private static String resolveString(Context context, String label) {
        int first = label.indexOf("@string/");
        if (first >= 0) {
            int id = context.getResources().getIdentifier(label.substring(first), "strings", context.getPackageName());
            label = context.getResources().getString(id);
        }
        return label;
    }

    /**
     * Both shown: both VISIBLE. Only left: right INVISIBLE, still holding its space. Only right:
     * left INVISIBLE. Neither: both GONE, so no space is reserved for either.
     */
    private final void updateButtonVisibility(boolean showLeftButton, boolean showRightButton) {
        if (showLeftButton) {
            this.leftButtonLayout.setVisibility(View.VISIBLE);
            this.rightButtonLayout.setVisibility(showRightButton ? View.VISIBLE : View.INVISIBLE);
        } else if (showRightButton) {
            this.leftButtonLayout.setVisibility(View.INVISIBLE);
            this.rightButtonLayout.setVisibility(View.VISIBLE);
        } else {
            this.leftButtonLayout.setVisibility(View.GONE);
            this.rightButtonLayout.setVisibility(View.GONE);
        }
    }

    private final void setLeftBtnShown(boolean flag) {
        // The other side counts as shown only when it is exactly VISIBLE; INVISIBLE or GONE stays
        // hidden. Example: with right VISIBLE, setLeftBtnShown(true) gives
        // updateButtonVisibility(true, true), and setLeftBtnShown(false) leaves left INVISIBLE.
        updateButtonVisibility(flag, this.rightButtonLayout.getVisibility() == View.VISIBLE);
    }

    private final void setRightBtnShown(boolean flag) {
        updateButtonVisibility(this.leftButtonLayout.getVisibility() == View.VISIBLE, flag);
    }

    public TextView getLeftTextView() {
        return leftButtonText;
    }

    public final View getRightBtnLayout() {
        return rightButtonLayout;
    }

    public final String getTitle() {
        return titleTextView.getText().toString();
    }

    public final TextView getTitleView() {
        return titleTextView;
    }

    public boolean onDown(MotionEvent e) {
        // Returning true for ACTION_DOWN tells the detector the gesture is handled, so
        // onTouchEvent claims it and later events, including double taps, reach the detector.
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    public void onLongPress(MotionEvent e) {
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is returned as it is. Because onDown returns true, the bar
        // consumes any touch that no child handled.
        return this.gestureDetector.onTouchEvent(event);
    }



    public void setBackGroundAlpha(int alpha) {
        // Alpha follows Drawable.setAlpha, from 0 (transparent) to 255 (opaque), and applies to
        // the first child's background. That child must have a background, or this throws a
        // NullPointerException.
        getChildAt(0).getBackground().setAlpha(alpha);
    }

    public void setLayoutClickListener(LayoutClickListener clickListener) {
        this.layoutClickListener = clickListener;
    }

    public final void setLeftButtonIcon(int resId) {
        // Hiding the text first leaves only the image on the left.
        this.leftButtonText.setVisibility(View.GONE);
        this.leftButtonImg.setImageResource(resId);
        this.leftButtonImg.setVisibility(View.VISIBLE);
        setLeftBtnShown(true);
    }

    public final void setLeftButtonLabel(int label) {
        this.setLeftButtonLabel(getContext().getString(label));
    }

    public final void setLeftButtonLabel(String label) {
        this.leftButtonText.setText(label);
        this.leftButtonLayout.setVisibility(View.VISIBLE);
        this.leftButtonText.setVisibility(View.VISIBLE);
        this.leftButtonImg.setVisibility(View.GONE);
        setLeftBtnShown(true);
    }

    public final void setLeftButtonOnClickListener(View.OnClickListener onClickListener) {
        leftButtonLayout.setOnClickListener(onClickListener);
    }

    public final void setLeftTextViewBackground(int resId) {
        // Shows the left text over the given background and hides the left image. The text itself
        // is left unchanged.
        this.leftButtonText.setBackgroundResource(resId);
        this.leftButtonText.setVisibility(View.VISIBLE);
        this.leftButtonImg.setVisibility(View.GONE);
        setLeftBtnShown(true);
    }

    public final void setMuteIconVisibility(int visibility) {
        muteIcon.setVisibility(visibility);
    }

    public final void setRadioButtonVisibility(int visibility) {
        radioGroup.setVisibility(visibility);
    }

    public final void setRightButtonEnabled(boolean enabled) {
        rightButtonLayout.setEnabled(enabled);
    }

    public final void setRightButtonIcon(int resId) {
        this.rightButtonText.setVisibility(View.GONE);
        this.rightButtonImg.setImageResource(resId);
        this.rightButtonImg.setVisibility(View.VISIBLE);
        // Setting a right icon also hides the player view, undoing show_player_controller_btn;
        // setRightButtonLabel does the same.
        this.playerView.setVisibility(View.GONE);
        this.setRightBtnShown(true);
    }


    public final void setRightButtonLabel(int labelId) {
        this.setRightButtonLabel(this.getContext().getString(labelId));
    }

    public final void setRightButtonLabel(String text) {
        this.rightButtonText.setText(text);
        this.rightButtonText.setVisibility(View.VISIBLE);
        this.rightButtonImg.setVisibility(View.GONE);
        this.playerView.setVisibility(View.GONE);
        this.setRightBtnShown(true);
    }


    public final void setRightButtonOnClickListener(View.OnClickListener onClickListener) {
        this.rightButtonLayout.setOnClickListener(onClickListener);
    }

    public final void setRightButtonVisibility(int visibility) {
        // Sets visibility directly, without updateButtonVisibility, so the left button is not
        // adjusted. Later setLeftBtnShown calls read this value.
        rightButtonLayout.setVisibility(visibility);
    }

    public final void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    public final void setTitle(String title) {
        titleTextView.setText(title);
    }

    public final void setTitleButtonOnClickListener(View.OnClickListener onClickListener) {
        this.titleTextView.setOnClickListener(onClickListener);
    }


    public final void setTitleCount(int count) {
        // Example: a count of 5 shows "(5)". A count of 0 or below hides the count with GONE,
        // freeing its space.
        if (count > 0) {
            setTitleCountVisibility(View.VISIBLE);
            titleCountView.setText("(" + count + ")");
        } else {
            setTitleCountVisibility(View.GONE);
        }
    }

    public final void setTitleCountVisibility(int visibility) {
        titleCountView.setVisibility(visibility);
    }

    public final void setTitleRightImg(int resId) {
        // The other three positions are 0, meaning no drawable, so any left, top or bottom
        // drawable is removed. Passing 0 for resId clears the right one too.
        this.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public final void setTitleVisibility(boolean show) {
        if (show)
            titleTextView.setVisibility(View.VISIBLE);
        else
            titleTextView.setVisibility(View.GONE);
    }

    public static abstract interface LayoutClickListener {
        void onLayoutClick();
    }
}
