/*
 * Lays out the twelve interest tiles, each built with its image and title. The first measure with
 * a real width gives each tile its size and a home cell in a three-column grid. Layout then gives
 * each tile a random start point around the bottom edge, a random tilt, and an end point that
 * overshoots home. Measure must run before layout, since layout reads each tile's home and size. A
 * shuffled slot index spreads the start points across the width. The container also reports the
 * comma-joined titles of selected tiles and the last tile's animation end time.
 */
package com.dorvinia.lizhifm.interest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.LinkedList;
import java.util.Random;

public class PicContainer extends ViewGroup {
    private int screenHeight;

    /**
     * Starts at 100 px until onMeasure replaces it; onLayout uses these sizes for its random
     * ranges.
     */
    private int itemWidth = 100;
    private int itemHeight = 100;
    /**
     * Field initializers run after the ViewGroup constructor returns, so getContext() is already
     * set here.
     */
    private int rowGap = DisplayUtils.dpToPx(getContext(), 6.0F);
    private int columnGap = DisplayUtils.dpToPx(getContext(), 7.0F);
    private int topPadding = DisplayUtils.dpToPx(getContext(), 60.0F);
    private int rightPadding = DisplayUtils.dpToPx(getContext(), 12.0F);
    private int leftPadding = DisplayUtils.dpToPx(getContext(), 12.0F);
    /**
     * Replaced in initialize by a random permutation of 0 to 11; entry i is tile i's horizontal
     * start slot.
     */
    private int[] shuffledOrder = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
    /**
     * Stays true until the first measure with a non-zero width sets tile sizes and homes; later
     * measures skip that work.
     */
    private boolean needsMeasure;
    /**
     * Forces the first onLayout to compute start and end points even when changed is false.
     */
    private boolean laidOut;
    private String[] titles;

    public PicContainer(Context context) {
        super(context);
        initialize();
    }

    public PicContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        needsMeasure = true;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        int[] interest_pics = { R.drawable.interest_pic1, R.drawable.interest_pic2, R.drawable.interest_pic3,
                R.drawable.interest_pic4, R.drawable.interest_pic5, R.drawable.interest_pic6, R.drawable.interest_pic7,
                R.drawable.interest_pic8, R.drawable.interest_pic9, R.drawable.interest_pic10, R.drawable.interest_pic11,
                R.drawable.interest_pic12 };
        // Must hold at least 12 entries, since the loop below reads titles[0] to titles[11].
        // getSelectedStrs also indexes this array by child position.
        titles = getResources().getStringArray(R.array.iinterest_strarray);
        for (int i = 0; i < 12; i++) {
            PicItem item = new PicItem(interest_pics[i], titles[i]);
            PicAnimationBean picAnimationBean = new PicAnimationBean();
            addView(new PicItemView(getContext(), item, picAnimationBean));
        }

        // 打散排列队列
        int[] source = shuffledOrder;
        int[] target = new int[source.length];
        // Draws from a shrinking list of remaining values, so every value lands exactly once.
        // nextInt(maxValue - i) gets a bound of at least 1 because i stays below maxValue.
        LinkedList<Integer> indexList = new LinkedList<Integer>();
        int maxValue = source.length;
        for (int i = 0; i < maxValue; i++) {
            indexList.add(source[i]);
        }
        Random random = new Random();
        for (int i = 0; i < maxValue; i++) {
            // With 12 values, step 0 picks from 12 remaining and step 11 takes the single value
            // left.
            int index = random.nextInt(maxValue - i);
            target[i] = indexList.get(index);
            indexList.remove(index);
        }
        // 保存结果
        shuffledOrder = target;
    }

    /**
     * Uses only the last child. With no children it returns the current time, so callers measuring
     * elapsed time get about 0.
     */
    public long getAnimationEndTime() {
        int count = getChildCount();
        long time = 0L;
        if (count > 0) {
            PicItemView view = (PicItemView) getChildAt(count - 1);
            time = view.getAnimationEndTime();
        } else {
            time = System.currentTimeMillis();
        }
        return time;
    }

    public String getSelectedStrs() {
        StringBuilder builder = new StringBuilder();
        // Puts a comma before every selected title except the first, e.g. tiles 0 and 3 selected
        // give title0,title3. With none selected the result is an empty string.
        boolean first = true;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            PicItemView view = (PicItemView) getChildAt(i);
            if (view.isSelected()) {
                if (first) {
                    first = false;
                } else {
                    builder.append(",");
                }
                // Indexes titles by child position, which matches while children stay in the order
                // initialize added them.
                builder.append(titles[i]);
            }
        }
        return builder.toString();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A new random layout is drawn on the first pass or when the bounds change. Otherwise
        // tiles are only placed back at home with their stored start transforms.
        if (changed || !laidOut) {
            laidOut = true;
            int width = r - l;
            int height = b - t;
            Random random = new Random();
            // Spaces the 12 slots by width / 11, e.g. width 1080 gives 98, so slot 11 sits near
            // 1078.
            int horinzontalGap = width / 11;
            // itemWidth must be at least 6 px; otherwise this is 0, the bound passed to nextInt
            // below is 0, and nextInt throws IllegalArgumentException.
            int horizontalRandomRange = itemWidth / 6;
            int horizontalStartBase = -horizontalRandomRange;
            int verticalRandomRange = itemHeight / 2;
            int verticalBase = b;
            int verticalOffset = -itemHeight / 4;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                PicItemView picItemView = (PicItemView) getChildAt(i);

                // 计算出起始位置

                int startLeft = horizontalStartBase + shuffledOrder[i] * horinzontalGap
                        + random.nextInt(horizontalRandomRange - horizontalStartBase);
                // 计算起始的y坐标
                int startTop = verticalBase + verticalOffset + random.nextInt(verticalRandomRange - verticalOffset);
                // 计算出角度
                int angle = random.nextInt(64) - 32;

                // Start x lies in [slot * gap - r, slot * gap + r) with r = itemWidth / 6, e.g.
                // slot 5, gap 98 and r 53 give 437 to 542. Start y lies in [b - h/4, b + h/2), and
                // the tilt lies in [-32, 31] degrees.
                PicAnimationBean bean = picItemView.getPicAnimationBean();
                int animatorYDistance = DisplayUtils.dpToPx(getContext(), 15.0F);
                int animatorXDistance = DisplayUtils.dpToPx(getContext(), 12.0F);
                // 保存起始坐标
                bean.startX = startLeft;
                bean.startY = startTop;
                bean.angle = angle;
                // Float division keeps the fraction, e.g. angle 30 gives -5 and angle 31 gives
                // about -5.17.
                bean.fallDistance = -bean.angle / 6.0f;
                bean.alpha = 0;

                // 计算出结束的偏移量
                int xOffset = Math.abs((int) (((bean.homeX - bean.startX) * 1.0f / width) * animatorXDistance));
                int yOffset = Math.abs((int) (((bean.homeY - bean.startY) * 1.0f / height) * animatorYDistance));
                // The overshoot continues in the direction of travel: a tile starting left of home
                // ends right of it, and vice versa.
                if (bean.homeX > bean.startX) {
                    bean.endX = bean.homeX + xOffset;
                } else {
                    bean.endX = bean.homeX - xOffset;
                }
                // endY always lies yOffset above homeY, whichever side the start was on.
                bean.endY = bean.homeY - yOffset;

                // Centres the tile on home and applies the start transform, unless the tile is
                // already animating.
                picItemView.applyAnimationBean();
            }

        } else {
            // Same bounds as before, so no new random values are drawn; tiles keep their stored
            // start and end points.
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                PicItemView picItemView = (PicItemView) getChildAt(i);
                picItemView.applyAnimationBean();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // 这忽略mode
        // 测量每个子View的宽度
        itemWidth = (width - 2 * columnGap - leftPadding - rightPadding) / 3;
        // Three columns share the width left after two gaps and both paddings, e.g. (1080 - 42 -
        // 72) / 3 = 322 px wide, and 322 - 9 = 313 px tall when 3 dp is 9 px.
        itemHeight = itemWidth - DisplayUtils.dpToPx(getContext(), 3.0F);
        int itemLeft = itemWidth / 2;
        int itemTop = itemHeight / 2;
        // A zero width leaves needsMeasure set, so a later pass with a real width does this work.
        if (width > 0 && needsMeasure) {
            needsMeasure = false;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                PicItemView view = (PicItemView) getChildAt(i);
                // 计算出其他的中线和尺寸
                view.itemWidth = itemWidth;
                view.itemHeight = itemHeight;
                // Truncates, e.g. 0.225 x 313 = 70.4 gives 70, which leaves 243 px for the picture
                // area.
                view.labelHeight = (int) (0.225 * itemHeight);

                // 重新设置父容器的宽度和高度
                LinearLayout.LayoutParams container = (LinearLayout.LayoutParams) view.container.getLayoutParams();
                container.width = view.itemWidth;
                container.height = view.itemHeight - view.labelHeight;
                view.container.setLayoutParams(container);
                // 更新text
                LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) view.labelView.getLayoutParams();
                labelParams.width = view.itemWidth;
                labelParams.height = view.labelHeight;
                view.labelView.setLayoutParams(labelParams);
                // 计算出the center;
                PicAnimationBean picAnimationBean = view.getPicAnimationBean();
                // Cells are filled row by row: i % 3 is the column and i / 3 the row. E.g. tile 4
                // with 322 px cells, 21 px gaps and 36 px padding gets centreX 36 + 343 + 161 =
                // 540.
                float centerX = leftPadding + (i % 3) * (itemWidth + columnGap) + itemLeft;
                float centerY = topPadding + (i / 3) * (itemHeight + rowGap) + itemTop;

                // 记录位置
                picAnimationBean.homeX = centerX;
                picAnimationBean.homeY = centerY;
                // Two zero specs decode as size 0 in UNSPECIFIED mode, so each child sizes itself
                // from its own layout params.
                view.measure(0, 0);
            }
        }
        // Takes both sizes as given, whatever the spec mode.
        setMeasuredDimension(width, height);
    }

    /**
     * Only children present at the time of this call receive the listener.
     */
    public void setOnPicLayoutListener(PicItemView.OnPicLayoutListener listener) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            ((PicItemView) getChildAt(i)).setOnPicLayoutListener(listener);
        }
    }
}
