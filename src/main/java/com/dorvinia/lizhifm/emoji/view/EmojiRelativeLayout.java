/*
 * Emoji picker panel: a ViewPager of seven-column grids, one per emoji group, with an empty
 * placeholder page at each end and a row of page dots. Clicks on a grid cell go to onItemClick,
 * which finds the adapter from the current page index kept by EmojiPageChangeListener. A normal
 * emoji becomes characters carrying a bitmap span, passed to the ChatContentListener to append,
 * and its code is recorded. The delete cell removes the last recorded emoji as a whole when its
 * characters sit just before the cursor, and one character otherwise.
 */
package com.dorvinia.lizhifm.emoji.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.emoji.EmojiAdapter;
import com.dorvinia.lizhifm.emoji.EmojiConversionUtil;
import com.dorvinia.lizhifm.emoji.EmojiItem;
import com.dorvinia.lizhifm.emoji.EmojiPagerAdapter;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ResourceCache;
import com.dorvinia.lizhifm.views.BitmapImageSpan;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/*
 * 
 * 表情控制
 * 
 */

public class EmojiRelativeLayout extends RelativeLayout implements AdapterView.OnItemClickListener
{
    /** 表情所在的Gridview */
    private List<EmojiAdapter> gridAdapters;
    /** 页面集合 */
    private ArrayList<View> pageViews = null;
    /** 表情页，到达表情页面的点 */
    ArrayList<ImageView> pointViews = null;
    /** 表情页，当前页 */
    int currentEmojiPage = 0;
    private Context context;
    /** 在GridView中每个组件的vertical间的间隔，根据设备的大小值初始化 */
    private int gridSpacing = DisplayUtils.dpToPx(getContext(), 18.0F);
    /**
     * Shared page list from the conversion singleton; each inner list becomes one grid page.
     */
    private List<List<EmojiItem>> emojiGroups;
    /** 表情面板选定页面点 */
    private LinearLayout pointLayout;
    /** 表情面板Viewpager */
    ViewPager viewPager;
    /** 获得最近选择的emoji表情 */
    List<String> recentEmojiCodes = new LinkedList<String>();
    /** 聊天内容的回调 */
    private ChatContentListener chatContentListener;

    public EmojiRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.view_emoji_relative_layout, this);
        this.context = context;
        emojiGroups = EmojiConversionUtil.getInstance().emojiPages;
        // 表情ViewPager布局
        viewPager = (ViewPager) findViewById(R.id.face_viewpager);
        pointLayout = (LinearLayout) findViewById(R.id.point_viewpager);
        // emojiGroups must be set before initGridPages, and the pages must exist before
        // initPointViews, which creates one dot per page.
        initGridPages();
        initPointViews();
        // Without the pager the panel gets no adapter or page listener, though the grids and dots
        // are still built.
        if (viewPager == null)
        {
            Logger.error("hubujun mFaceViewPager is null!");
            return;
        }
        // 填充ViewPager的数据适配器
        viewPager.setAdapter(new EmojiPagerAdapter(pageViews));
        // 初始化表情分页选择指示，当前选定首页
        viewPager.setCurrentItem(1);
        // Set by hand because the change listener is attached only afterwards, so the jump to page
        // 1 fires no callback.
        currentEmojiPage = 0;
        viewPager.setOnPageChangeListener(new EmojiPageChangeListener(this));

    }

    /**
     * 初始化表情面板中所有页面
     */
    private void initGridPages()
    {
        // Pages run placeholder, one grid per group, placeholder; with N groups the pager holds N
        // + 2 pages while gridAdapters holds N, offset by one.
        pageViews = new ArrayList<View>();
        // left page
        View leftPageView = new View(context);
        leftPageView.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(leftPageView);
        gridAdapters = new ArrayList<EmojiAdapter>();
        for (int i = 0, size = emojiGroups.size(); i < size; ++i)
        {
            GridView view = new GridView(context);
            view.setVerticalSpacing(gridSpacing);
            EmojiAdapter adapter = new EmojiAdapter(context, emojiGroups.get(i));
            view.setAdapter(adapter);
            gridAdapters.add(adapter);
            // All grids share this layout as item click listener, so onItemClick picks the adapter
            // from currentEmojiPage rather than from the clicked grid.
            view.setOnItemClickListener(EmojiRelativeLayout.this);
            view.setNumColumns(7);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            // A zero cache hint and a fully transparent selector keep the grid from painting any
            // press or scroll background.
            view.setCacheColorHint(0);
            view.setSelector(new ColorDrawable(0x00000000));
            view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            pageViews.add(view);
        }
        // right page
        View rightPageView = new View(context);
        rightPageView.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(rightPageView);
    }

    /**
     * 初始化表情面板gridview分页指示对应的点
     */
    private void initPointViews()
    {
        // Without the dot container, pointViews stays null.
        if (pointLayout == null)
        {
            Logger.error("hubujun mPointLayout is null!");
            return;
        }
        pointLayout.removeAllViews();
        pointViews = new ArrayList<ImageView>();
        for (int i = 0; i < pageViews.size(); ++i)
        {
            ImageView pointView = new ImageView(context);
            pointView.setBackgroundResource(R.drawable.unselect_point);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins and size are raw pixel values, not dp, so the dots are physically smaller on
            // denser screens.
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = 8;
            layoutParams.height = 8;
            pointLayout.addView(pointView, layoutParams);
            // 判断是否是左右点
            if (i == 0 || i == pageViews.size() - 1)
            {
                pointView.setVisibility(View.GONE);
            }
            // Dot 1 matches pager position 1, the page selected in the constructor.
            if (i == 1)
            {
                pointView.setBackgroundResource(R.drawable.select_point);
            }
            pointViews.add(pointView);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        NBSEventTraceEngine.onItemClickEnter(arg1, arg2, this);
        // 取得emojiAdapter
        final EmojiAdapter emojiAdapter = this.gridAdapters.get(currentEmojiPage);
        // 取得emoji实体
        final EmojiItem emojiItem = (EmojiItem) emojiAdapter.getItem(arg2);

        // The delete cell is recognised by its drawable; every delete is bounded by the editor's
        // cursor position, and at zero or below nothing is removed.
        if (emojiItem.resourceId == R.drawable.face_del_icon)
        {
            // 单步回删
            int position = chatContentListener.getSelectionStart();
            if (position > 0)
            {
                if (recentEmojiCodes.size() > 0)
                {
                    // Codes are hex parts joined by '_', each parsed into one char; a made-up code
                    // "1f_2a" gives chars 0x1F and 0x2A.
                    String[] retStr = recentEmojiCodes.get(recentEmojiCodes.size() - 1).split("_");
                    char[] chars = new char[retStr.length];
                    for (int i = 0; i < retStr.length; i++)
                    {
                        chars[i] = (char) Integer.parseInt(retStr[i], 16);
                    }
                    String contentText = chatContentListener.getEditText().toString();
                    // Only the last recorded emoji is checked, against the chars just before the
                    // cursor, where the delete is made.
                    if (chars.length == 2 && position >= 2 && contentText.charAt(position - 1) == chars[1]
                            && contentText.charAt(position - 2) == chars[0])
                    {
                        // Example: with the cursor at 5 and a two-char code matching indexes 3 and
                        // 4, the range 3 to 5 is deleted and the code popped, so the next delete
                        // checks the emoji recorded before it.
                        chatContentListener.getEditText().delete(position - 2, position);
                        recentEmojiCodes.remove(recentEmojiCodes.size() - 1);
                        NBSEventTraceEngine.onItemClickExit();
                        return;
                    }
                    else if (chars.length == 1
                            && contentText.charAt(position - 1) == chars[0])
                    {
                        // A one-char code is matched only against the char at position - 1.
                        chatContentListener.getEditText().delete(position - 1, position);
                        recentEmojiCodes.remove(recentEmojiCodes.size() - 1);
                        NBSEventTraceEngine.onItemClickExit();
                        return;
                    }
                }
                // Fallback when there is no history, or the last code does not sit before the
                // cursor: one char is removed and the history is left as it is.
                chatContentListener.getEditText().delete(position - 1, position);
            }
        }

        // A cell with text is inserted only when its scaled bitmap is available; without a bitmap
        // nothing is appended and no code is recorded.
        if (!FormatUtils.isEmpty(emojiItem.text))
        {
            Bitmap bitmap = ResourceCache.getInstance().getScaledBitmap(emojiItem.resourceId);
            if (bitmap != null)
            {
                BitmapImageSpan bitmapImageSpan = new BitmapImageSpan(context, bitmap);
                // 插入emoji表情
                EmojiConversionUtil.getInstance();
                Context ctx = EmojiRelativeLayout.this.getContext();
                SpannableString emojiStringSpannable = null;
                String text = emojiItem.text;
                
                if (!TextUtils.isEmpty(text))
                {
                    String[] retStr = text.split("_");
                    char[] chars = new char[retStr.length];
                    for (int i = 0; i < retStr.length; i++)
                    {
                        chars[i] = (char) Integer.parseInt(retStr[i], 16);
                    }
                    // The span covers every char of the code, so one image stands for the whole
                    // sequence while the text keeps the raw chars.
                    emojiStringSpannable = new SpannableString(new String(chars));
                    emojiStringSpannable.setSpan(bitmapImageSpan, 0, emojiStringSpannable.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                // Recorded so the delete cell can remove this emoji as a unit; the list grows
                // until the editor clears it after a send.
                recentEmojiCodes.add(emojiItem.text);
                chatContentListener.appendEmoji(emojiStringSpannable);
            }
        }
        NBSEventTraceEngine.onItemClickExit();

    }

    public void setChatContentListner(ChatContentListener listener)
    {
        this.chatContentListener = listener;
    }

    /**
     * Implemented by the editor: it appends picked emojis and exposes the text and cursor position
     * for deletes.
     */
    public interface ChatContentListener
    {
        public void appendEmoji(SpannableString str);

        public Editable getEditText();

        public int getSelectionStart();
    }

}
