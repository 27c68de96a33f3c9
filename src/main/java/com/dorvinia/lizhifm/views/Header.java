/*
 * A title bar view that inflates its own layout and holds a left button, two right buttons, a
 * title and subtitle, an optional search field and an optional tab strip with a sliding indicator.
 * The constructor reads unprefixed XML attributes to set labels, colours and visibility. When
 * show_nav is true, it also creates the tab list, the pager adapter and the tab click listener.
 * setViewPager then attaches that adapter and registers the header as the pager's page-change
 * listener. Page callbacks move the indicator and recolour the tab titles before passing the event
 * on to an optional outside listener, while touches on the header go through a GestureDetector.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.BaseFragmentPagerAdapter;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ResourceHelper;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces so the header can act as its own pager listener and gesture
 * listener, without separate objects.
 */
public class Header extends RelativeLayout implements ViewPager.OnPageChangeListener, GestureDetector.OnGestureListener {
    /**
     * Package-private, so other classes in this package can read it; it is assigned through
     * setOnHeadClickListener.
     */
    OnHeadClickListener onHeadClickListener;
    private HeaderClickRefreshListener headerClickRefreshListener;

    // *******************数据成员 start******************//

    private View leftButton;
    /**
     * Each button has two TextViews that are shown one at a time: the Text view is filled by the
     * Label setters and the Img view by the BtnText setters, and each setter hides the other view.
     */
    private TextView leftButtonText;
    private TextView leftButtonImg;
    private View rightButton;
    private TextView rightButtonText;
    private TextView rightButtonImg;
    private View rightButton1;
    private TextView rightButton1Text;
    private TextView rightButton1Img;
    private LinearLayout midLayout;
    /**
     * Marquee scrolling is turned off for both title views in the constructor.
     */
    private MarqueeControlTextView titleView;
    private MarqueeControlTextView subtitleView;

    private RelativeLayout searchLayout;
    /**
     * Package-private, like searchClearButton, so classes in the same package can reach them.
     */
    EditText searchInput;
    TextView searchClearButton;
    private Button searchButton;

    private RelativeLayout navLayout;
    private LinearLayout tabLayout;
    /**
     * Indicator under the tab strip; onMeasure sizes it to the first tab's width and the page
     * callbacks move it sideways.
     */
    private View navView;

    /**
     * Null until setViewPager is called; setCurPage checks for that.
     */
    ViewPager viewPager;

    /**
     * Pairs a tab title with the fragment shown for that tab.
     */
    static final class TabInfo {
        String title;
        Fragment fragment;
    }

    /**
     * Only created when show_nav is true; otherwise it stays null.
     */
    List<Header.TabInfo> tabs;

    /**
     * Only created when show_nav is true; setCurPage calls getCount on it, so that method needs
     * the nav mode.
     */
    private BaseFragmentPagerAdapter navAdapter;

    /**
     * Outside listener that receives each pager event after the header has updated its own tabs
     * and indicator.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private GestureDetector gestureDetector;

    private View.OnClickListener tabClickListener;
    /**
     * Set only by setCurPage, and used by onMeasure to place the indicator; onPageSelected does
     * not change it.
     */
    private int currentPage;

    OnSearchOptionsListener searchOptionsListener;

    public interface HeaderClickRefreshListener {

    }

    public Header(Context context) {
        // With null attrs the attribute block is skipped, so only the default state is applied:
        // left button shown in its Img form.
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the root, so the layout's children become children of the
        // header and the findViewById calls below can find them.
        inflate(getContext(), R.layout.common_header, this);
        // The default colour only applies when no background was given, for example by the XML
        // that declares the header.
        if (this.getBackground() == null) {
            this.setBackgroundColor(getResources().getColor(R.color.color_fffcf2));

        }
        this.gestureDetector = new GestureDetector(this);
        // Double taps go to a separate listener, and the other gestures come back to this class.
        this.gestureDetector.setOnDoubleTapListener(new HeaderGestureListener(this));
        this.leftButton = findViewById(R.id.header_left_button);
        this.leftButtonText = ((TextView) findViewById(R.id.header_left_button_text));
        this.leftButtonImg = ((TextView) findViewById(R.id.header_left_button_img));
        this.rightButton = findViewById(R.id.header_right_button);
        this.rightButtonText = ((TextView) findViewById(R.id.header_right_button_text));
        this.rightButtonImg = ((TextView) findViewById(R.id.header_right_button_img));
        this.rightButton1 = findViewById(R.id.header_right_button1);
        this.rightButton1Text = ((TextView) findViewById(R.id.header_right_button_text1));
        this.rightButton1Img = ((TextView) findViewById(R.id.header_right_button_img1));
        this.midLayout = ((LinearLayout) findViewById(R.id.header_mid_layout));
        this.titleView = ((MarqueeControlTextView) findViewById(R.id.header_title));
        this.titleView.setCanMarquee(false);
        this.subtitleView = ((MarqueeControlTextView) findViewById(R.id.header_subtitle));
        this.subtitleView.setCanMarquee(false);
        this.searchLayout = ((RelativeLayout) findViewById(R.id.header_search_layout));
        this.searchInput = ((EditText) findViewById(R.id.header_search));
        this.searchClearButton = ((TextView) findViewById(R.id.header_search_content_btn_del));
        this.searchButton = ((Button) findViewById(R.id.header_search_btn));
        // Text changes, editor actions, the clear button and the submit button each get a helper
        // object that holds this header.
        this.searchInput.addTextChangedListener(new HeaderTextWatcher(this));
        this.searchInput.setOnEditorActionListener(new HeaderEditorActionListener(this));
        this.searchClearButton.setOnClickListener(new HeaderClearClickListener(this));
        this.searchButton.setOnClickListener(new HeaderSubmitClickListener(this));
        this.navLayout = ((RelativeLayout) findViewById(R.id.header_nav_layout));
        this.tabLayout = ((LinearLayout) findViewById(R.id.header_tab_layout));
        this.navView = findViewById(R.id.header_nav_view);

        this.leftButtonText.setVisibility(GONE);
        this.leftButtonImg.setVisibility(VISIBLE);
        this.setLeftBtnShown(true);
        if (attrs != null) {
            // All attributes are read with a null namespace, so they are plain, unprefixed names
            // in the layout XML.
            String title = attrs.getAttributeValue(null, "title");
            // The default of -1 marks the attribute as absent; any id that was given passes the >=
            // 0 check below.
            int titleColor = attrs.getAttributeResourceValue(null, "title_color", -1);
            // 设置标题栏名称
            if (!FormatUtils.isEmptyString(title))
               this.setTitle(ResourceHelper.getStringOrDefault(getContext(), title, title));
            if(titleColor >= 0 )
                setTitleColor(titleColor);
            title = attrs.getAttributeValue(null, "subTitle");
            if (!FormatUtils.isEmptyString(title))
                this.setSubTitle(ResourceHelper.getStringOrDefault(getContext(), title, title));
            // A text label wins over a drawable: the drawable and the background attributes are
            // only read when no label is given.
            title = attrs.getAttributeValue(null, "right_button_label");
            if (!FormatUtils.isEmptyString(title)) {
                this.setRightButtonLabel(ResourceHelper.getStringOrDefault(getContext(), title, title));
            } else {
                title = attrs.getAttributeValue(null, "right_button_drawable");
                if (!FormatUtils.isEmptyString(title)) {
                    this.setRightBtnText(ResourceHelper.getStringOrDefault(getContext(), title, title));
                }

                int rightBtnbg = attrs.getAttributeResourceValue(null, "right_button_background", -1);
                if (rightBtnbg >= 0) {
                    setRightButtonBackground(rightBtnbg);
                }
            }

            // The default here is 0, so the colour is applied only for a positive resource id.
            int rightBtnColor = attrs.getAttributeResourceValue(null, "right_button_color", 0);
            if (rightBtnColor > 0)
                this.setRightBtnTextColor(rightBtnColor);

            // 设置右边第二个按钮的名称
            title = attrs.getAttributeValue(null, "right_button1_label");
            if (!FormatUtils.isEmptyString(title)) {
                this.setRightButton1Label(ResourceHelper.getStringOrDefault(getContext(), title, title));
            } else {
                title = attrs.getAttributeValue(null, "right_button1_drawable");
                if (!FormatUtils.isEmptyString(title)) {
                    this.setRightBtn1Text(ResourceHelper.getStringOrDefault(getContext(), title, title));
                }
            }

            // The variable is reused for the second right button's colour, with the same > 0 rule.
            rightBtnColor = attrs.getAttributeResourceValue(null, "right_button1_color", 0);
            if (rightBtnColor > 0)
                this.setRightBtn1TextColor(rightBtnColor);
            // 设置左边按钮的名称
            title = attrs.getAttributeValue(null, "left_button_label");
            if (!FormatUtils.isEmptyString(title)) {
                this.setLeftButtonLabel(ResourceHelper.getStringOrDefault(getContext(), title, title));
            } else {
                title = attrs.getAttributeValue(null, "left_button_drawable");
                if (!FormatUtils.isEmptyString(title)) {
                    this.setLeftBtnText(ResourceHelper.getStringOrDefault(getContext(), title, title));
                }

                int leftBtnbg = attrs.getAttributeResourceValue(null, "left_button_background", -1);
                if (leftBtnbg >= 0) {
                    setLeftButtonBackground(leftBtnbg);
                }

            }

            // 显示左边按钮
            this.setLeftBtnShown(attrs.getAttributeBooleanValue(null, "show_left_btn", true));
            // 显示右边按钮
            this.setRightBtnShown(attrs.getAttributeBooleanValue(null, "show_right_btn", true));
            // These visibility flags run after the label setters, so a false flag hides a button
            // even when a label was set; each flag defaults to true.
            this.setRightBtn1Shown(attrs.getAttributeBooleanValue(null, "show_right_btn1", true));
            // 显示标题
            if (!attrs.getAttributeBooleanValue(null, "show_title", true))
                titleView.setVisibility(GONE);
            // 显示子标题
            if (attrs.getAttributeBooleanValue(null, "show_subTitle", false))
                subtitleView.setVisibility(VISIBLE);
            // 显示搜索框
            if (attrs.getAttributeBooleanValue(null, "show_search_input", false)) {
                // Shows the search area and posts a ShowKeyboardRunnable to run 500 ms later on
                // this view.
                this.searchLayout.setVisibility(VISIBLE);
                this.searchInput.setVisibility(VISIBLE);
                this.postDelayed(new ShowKeyboardRunnable(this, context), 500L);
            }
            //显示搜索按钮
            if (attrs.getAttributeBooleanValue(null, "show_search_btn", false)) {
                this.searchButton.setVisibility(VISIBLE);
            }
            //显示导航
            if (attrs.getAttributeBooleanValue(null, "show_nav", false)) {
                // In nav mode the tab strip takes the title's place.
                titleView.setVisibility(GONE);
                this.navLayout.setVisibility(VISIBLE);
                this.tabs = new ArrayList<Header.TabInfo>();
                // The cast needs the header to be created with a FragmentActivity context; any
                // other context throws ClassCastException here.
                this.navAdapter = new HeaderPagerAdapter(this, ((FragmentActivity) getContext()).getSupportFragmentManager());
                this.tabClickListener = new HeaderTabClickListener(this);
            }
        }

    }

    private final void setLeftBtnShown(boolean visible) {
        this.leftButton.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setLeftButtonBackground(int leftBtnbg) {
        leftButton.setBackgroundResource(leftBtnbg);
    }
    private void setRightButtonBackground(int rightBtnbg){
        // The right background goes on the Img TextView only, whereas the left background goes on
        // the whole left button.
        rightButtonImg.setBackgroundResource(rightBtnbg);
    }
    public String getSearchContent() {
        return this.searchInput.getText().toString();
    }

    public final String getTitle() {
        return this.titleView.getText().toString();
    }

    public final TextView getTitleView() {
        return titleView;
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        // Returning true on the down event makes gestureDetector.onTouchEvent, and so
        // onTouchEvent, claim the touch stream; the header then keeps getting the later events of
        // the gesture, which the double-tap listener needs.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        // Flings, and likewise scrolls and single taps below, are consumed and do nothing else.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent is measured first, so the tab children have measured widths before the
        // indicator is sized.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 指示条宽度与第一个标签保持一致
        if ((this.navLayout.getVisibility() == View.VISIBLE) && (tabLayout.getChildCount() > 0)) {
            ViewGroup.LayoutParams localLayoutParams;
            localLayoutParams = this.navView.getLayoutParams();
            // The indicator takes the first tab's width and is shifted by currentPage widths,
            // which assumes the tabs are equally wide. Example: a first tab of 120 px on page 2
            // gives a translation of 240 px.
            int width = this.tabLayout.getChildAt(0).getMeasuredWidth();

            // Only when the width changes: setLayoutParams asks for a new layout, so setting it on
            // every pass would keep measuring again.
            if (localLayoutParams.width != width) {
                localLayoutParams.width = width;
                this.navView.setLayoutParams(localLayoutParams);
                ViewHelper.setTranslationX(this.navView, (float) (localLayoutParams.width * currentPage));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // The indicator width set in onMeasure serves as the width of one tab.
        int width = this.navView.getLayoutParams().width;

        // arg0 is the left page and arg1 the fraction scrolled towards the next page. Example:
        // width 120, arg0 1, arg1 0.5 gives 120 × 1.5 = 180 px; with arg1 0 both branches give 120
        // × arg0.
        if (arg1 == 0.0F) {
            ViewHelper.setTranslationX(this.navView, (float) (width * arg0));
        } else {
            ViewHelper.setTranslationX(this.navView, 1.0F * (width * (arg0 + arg1)));
        }
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(arg0, arg1, arg2);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The NBSEventTraceEngine enter and exit calls wrap the whole body of the method.
        NBSEventTraceEngine.onPageSelectedEnter( position,this);
        // Positions outside the range of tab children skip the recolouring, but the outside
        // listener is still told.
        if ((position >= 0) && (position < this.tabLayout.getChildCount())) {
            int i = 0;
            while (i < this.tabLayout.getChildCount()) {
                // Each tab child must contain a TextView with id txt_title, or the cast or the
                // setTextColor call fails.
                final TextView tv = (TextView) this.tabLayout.getChildAt(i).findViewById(R.id.txt_title);

                if (i == position) {
                    // The selected tab gets one colour and every other tab another, so exactly one
                    // tab stands out.
                    tv.setTextColor(getResources().getColor(R.color.color_fe5353));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_817b74));
                }
                i++;
            }
        }
        if (this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on the header goes to the detector, and its result decides whether the
        // header consumes the event.
        return this.gestureDetector.onTouchEvent(event);
    }

    public void setCurPage(int curPage) {
        // A page change happens only with a pager attached, a non-empty adapter, curPage in [0,
        // count) and a page different from the current one. Example: with 3 pages, 3 or -1 is
        // ignored, and so is a request for the page already shown.
        if ((this.viewPager != null) && (this.navAdapter.getCount() > 0) && (curPage < this.navAdapter.getCount()) && (curPage >= 0) && (this.viewPager.getCurrentItem() != curPage)) {
            this.currentPage = curPage;
            this.viewPager.setCurrentItem(curPage,true);
        }
    }

    public void setHeaderClickRefreshListener(HeaderClickRefreshListener searchClearListener) {
        this.headerClickRefreshListener = searchClearListener;
    }

    /**
     * txtId is a string resource id; like the String overload, this shows the Img view, hides the
     * label and makes the button visible.
     */
    public final void setLeftBtnText(int txtId) {
        this.leftButtonText.setVisibility(GONE);

        leftButtonImg.setText(txtId);
        this.leftButtonImg.setVisibility(VISIBLE);
        setLeftBtnShown(true);
    }

    public final void setLeftBtnText(String drawable) {
        this.leftButtonText.setVisibility(GONE);
        leftButtonImg.setText(drawable);
        this.leftButtonImg.setVisibility(VISIBLE);
        setLeftBtnShown(true);
    }

    public final void setLeftBtnTextColor(int color) {
        // color is a colour resource id, resolved through the resources; this holds for every
        // colour setter in this class.
        this.leftButtonImg.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * Label form: shows the Text view, hides the Img view and forces the button visible.
     */
    public final void setLeftButtonLabel(String title) {
        this.leftButtonText.setText(title);
        this.leftButtonText.setVisibility(VISIBLE);
        this.leftButtonImg.setVisibility(GONE);
        this.setLeftBtnShown(true);
    }

    public final void setLeftButtonOnClickListener(View.OnClickListener listener) {
        this.leftButton.setOnClickListener(listener);
    }

    public void setOnHeadClickListener(OnHeadClickListener clickListener) {
        this.onHeadClickListener = clickListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setOnSearchOptionsListener(OnSearchOptionsListener listener) {
        this.searchOptionsListener = listener;
    }

    public final void setRightBtn1Shown(boolean visible) {
        this.rightButton1.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setRightBtn1Text(int txtId) {
        this.rightButton1Text.setVisibility(GONE);
        this.rightButton1Img.setText(txtId);
        this.rightButton1Img.setVisibility(VISIBLE);
        // Makes rightButton1 visible directly, whereas the right button goes through
        // setRightBtnShown.
        this.rightButton1.setVisibility(VISIBLE);
    }

    public final void setRightBtn1Text(String drawable) {
        this.rightButton1Text.setVisibility(GONE);
        this.rightButton1Img.setText(drawable);
        this.rightButton1Img.setVisibility(VISIBLE);
        this.rightButton1.setVisibility(VISIBLE);
    }

    public final void setRightBtn1TextColor(int color) {
        this.rightButton1Img.setTextColor(getContext().getResources().getColor(color));
    }

    public final void setRightBtnShown(boolean visible) {
        this.rightButton.setVisibility(visible ? VISIBLE : GONE);
    }


    public final void setRightBtnText(int txtId) {
        this.rightButtonText.setVisibility(GONE);
        this.rightButtonImg.setText(txtId);
        this.rightButtonImg.setVisibility(VISIBLE);
        this.setRightBtnShown(true);
    }

    public final void setRightBtnText(String drawable) {
        this.rightButtonText.setVisibility(GONE);
        this.rightButtonImg.setText(drawable);
        this.rightButtonImg.setVisibility(VISIBLE);
        this.setRightBtnShown(true);
    }


    public final void setRightBtnTextColor(int color) {
        this.rightButtonImg.setTextColor(getContext().getResources().getColor(color));
    }

    public final void setRightButton1Label(String title) {
        this.rightButton1Text.setText(title);
        this.rightButton1Text.setVisibility(VISIBLE);
        this.rightButton1Img.setVisibility(GONE);
        this.rightButton1.setVisibility(VISIBLE);
    }

    public final void setRightButton1OnClickListener(View.OnClickListener listener) {
        this.rightButton1.setOnClickListener(listener);
    }

    /**
     * Only the right button's enabled state is changed; rightButton1 and the left button have no
     * such setter.
     */
    public final void setRightButtonEnabled(boolean enable) {
        this.rightButton.setEnabled(enable);
    }


    public final void setRightButtonLabel(String title) {
        this.rightButtonText.setText(title);
        this.rightButtonText.setVisibility(VISIBLE);
        this.rightButtonImg.setVisibility(GONE);
        this.setRightBtnShown(true);
    }

    public final void setRightButtonOnClickListener(View.OnClickListener listener) {
        this.rightButton.setOnClickListener(listener);
    }

    public void setSearchContent(String searchContent) {
        // setText also fires the text watcher registered in the constructor.
        this.searchInput.setText(searchContent);
        // Puts the cursor after the last character when there is text; empty or null content
        // leaves the selection as it is.
        if (!FormatUtils.isNullOrEmpty(searchContent))
            searchInput.setSelection(searchContent.length());
    }

    public void setSearchHint(String searchHiht) {
        this.searchInput.setHint(searchHiht);
    }

    public final void setSubTitle(int id) {
        // Resolves the string resource, then delegates to the String overload.
        this.setSubTitle(getContext().getString(id));
    }

    public final void setSubTitle(String title) {
        this.subtitleView.setText(title);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public final void setSubTitleVisibility(int visible) {
        this.subtitleView.setVisibility(visible);
    }

    public final void setTitle(int id) {
        // Resolves the string resource, then delegates to the String overload.
        this.setTitle(getContext().getString(id));
    }


    public final void setTitle(String title) {
        this.titleView.setText(title);
    }

    public final void setTitleColor(int color) {
        this.titleView.setTextColor(getResources().getColor(color));
    }

    /**
     * Call after building the header with show_nav. navAdapter is null otherwise, and registering
     * the header replaces any page listener already on the pager, so outside listeners should go
     * through setOnPageChangeListener.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        this.viewPager.setAdapter(this.navAdapter);
        this.viewPager.setOnPageChangeListener(this);
    }

    /**
     * Callback set through setOnSearchOptionsListener, for text changes in the search field and
     * for submitted searches; the submit callback returns a boolean.
     */
    public interface OnSearchOptionsListener {
        public abstract void onSearchTextChanged(CharSequence charsequence);

        public abstract boolean onSearchSubmitted(String content);

    }


    /**
     * Single-method callback stored through setOnHeadClickListener.
     */
    public interface OnHeadClickListener {

        public abstract void onHeadClick();
    }

}
