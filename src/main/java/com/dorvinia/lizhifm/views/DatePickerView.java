/*
 * Lets the user pick a year, month and day from three ListViews. Each list is scrolled so the
 * chosen value sits in the middle of three visible rows, with a padding row at each end supplied
 * by DateListAdapter. When a list comes to rest, onScrollStateChanged either posts a
 * ScrollSettleTask to snap the nearest row into line or reads the middle row as the new value.
 * Picking a year or month rebuilds the later lists so no date after today is offered, clamping a
 * month or day that no longer fits. Each accepted change updates the date text and notifies
 * OnDatePickedListener.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义日期选择控件
 *
 */
public class DatePickerView extends LinearLayout implements AbsListView.OnScrollListener {
    private TextView dateText;
    private ListView yearList;
    private ListView monthList;
    private ListView dayList;

    /**
     * Plain value lists; the adapters keep their own copies, so changes here reach the screen only
     * through setItems.
     */
    private List<Integer> years = new ArrayList<Integer>();
    private List<Integer> months = new ArrayList<Integer>();
    private List<Integer> days = new ArrayList<Integer>();

    /**
     * Selected date with a 1-based month, starting at 1990-01-01.
     */
    private int year, month, day;

    /**
     * Indexes into the value lists, or -1 when the value is not in the list. Each adapter adds a
     * blank row at position 0, so setSelection(index) puts that index's row at the top and its
     * value in the middle row.
     */
    private int yearPosition = -1, monthPosition = -1, dayPosition = -1;

    private DateListAdapter yearAdapter;
    private DateListAdapter monthAdapter;
    private DateListAdapter dayAdapter;

    private OnDatePickedListener onDatePickedListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.discover_bg_n);
        inflate(context, R.layout.view_date_picker, this);
        this.year = 1990;
        this.month = 1;
        this.day = 1;

        // Years run from 1900 to the current year, so 1990 lands at index 90. computeDayRange then
        // fills days and sets dayPosition from the chosen year and month.
        this.yearPosition = fillListAndFindIndex(this.years, 1900, Calendar.getInstance().get(Calendar.YEAR), this.year);
        this.monthPosition = fillListAndFindIndex(this.months, 1, 12, this.month);
        computeDayRange(this.year, this.month);

        this.dateText = (TextView) findViewById(R.id.date_picker_date_text);
        this.yearList = (ListView) findViewById(R.id.date_picker_year_list);
        this.monthList = (ListView) findViewById(R.id.date_picker_month_list);
        this.dayList = (ListView) findViewById(R.id.date_picker_day_list);

        this.yearList.setSmoothScrollbarEnabled(true);
        this.monthList.setSmoothScrollbarEnabled(true);
        this.dayList.setSmoothScrollbarEnabled(true);


        // The adapters are built after the lists are filled, since each copies its list at
        // construction.
        this.yearAdapter = new DateListAdapter(years, this.getContext().getString(R.string.year), this.year);
        this.yearList.setAdapter(yearAdapter);
        this.monthAdapter = new DateListAdapter(months, this.getContext().getString(R.string.month), this.month);
        this.monthList.setAdapter(monthAdapter);
        this.dayAdapter = new DateListAdapter(days, this.getContext().getString(R.string.day), this.day);
        this.dayList.setAdapter(dayAdapter);

        this.yearList.setOnScrollListener(this);
        this.monthList.setOnScrollListener(this);
        this.dayList.setOnScrollListener(this);

        if (this.yearPosition >= 0) {
            this.yearList.setSelection(this.yearPosition);
        }

        if (this.monthPosition >= 0) {
            this.monthList.setSelection(this.monthPosition);
        }

        if (this.dayPosition >= 0) {
            this.dayList.setSelection(this.dayPosition);
        }

        // The listener is still null at this point, so only the text is set.
        updateDateText();
    }

    /**
     * Fills list with start..end inclusive and returns checker's index; for example, start 1, end
     * 12, checker 5 gives 4. Returns -1 if checker is outside the range, and an end below start
     * leaves the list empty.
     */
    private static int fillListAndFindIndex(List<Integer> list, int start, int end, int checker) {
        int position = -1;
        list.clear();
        for (int i = start; i <= end; i++) {
            list.add(i);
            if (checker == i) {
                position = i - start;
            }
        }
        return position;
    }

    private void updateDateText() {
        // Month and day are zero-padded to two digits before going through the date string
        // resource.
        this.dateText.setText(this.getContext().getString(R.string.date, this.year, String.format("%02d", this.month), String.format("%02d", this.day)));
        if (this.onDatePickedListener != null) {
            // The listener is called on every accepted change, including those from
            // setTimeInMillis.
            this.onDatePickedListener.onDatePicked(this.year, this.month, this.day);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        // The follow-up runnable stored under tag_second by ScrollSettleTask is removed first, so
        // a new scroll state cancels any pending one.
        Object tag = listView.getTag(R.id.tag_second);
        if (tag != null && tag instanceof Runnable) {
            removeCallbacks((Runnable) tag);
        }

        if (listView.getChildCount() <= 0) {
            return;
        }

        Logger.error("DatePickerView.onScrollStateChanged scrollState = %s", scrollState);

        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            case OnScrollListener.SCROLL_STATE_FLING:
                // tag_first marks that the user moved this list, so the next idle state may snap
                // it once. Snapping clears the flag, so the idle state after the snap's own scroll
                // does not snap again.
                listView.setTag(R.id.tag_first, true);
                for (int i = 0; i < 3; i++) {
                    TextView t = (TextView) listView.getChildAt(i);
                    t.setText(t.getText().toString());
                }
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                boolean first = false;
                TextView firstt = (TextView) listView.getChildAt(0);
                TextView lastt = (TextView) listView.getChildAt(listView.getChildCount() - 1);
                int[] firstCoor = new int[2];
                int[] listCoor = new int[2];
                int[] lastCoor = new int[2];
                firstt.getLocationInWindow(firstCoor);
                listView.getLocationInWindow(listCoor);
                // lastCoor is read only when the final padding row is on screen; otherwise it
                // stays 0.
                if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
                    lastt.getLocationInWindow(lastCoor);
                }
                int height = firstt.getHeight() / 2;
                // value is how far the first child sits above the list top: 0 when aligned, and
                // one row height when it is fully hidden.
                int value = listCoor[1] - firstCoor[1];
                first = listView.getTag(R.id.tag_first) != null && (Boolean) listView.getTag(R.id.tag_first);
                Logger.error("DatePickerView.onScrollStateChanged tag = %s, firstText = %s, lastText = %s, firstChildY = %s, listViewY = %s, lastChildY = %s, view.height = %s, value = %s, height = %s",
                        first, firstt.getText(), lastt.getText(), firstCoor[1], listCoor[1], lastCoor[1], listView.getHeight(), value, height);

                // With less than half a row hidden, the list scrolls back by value over value ms
                // so the first child aligns. For example, 80 px rows with 30 hidden scroll by -30
                // over 30 ms.
                if (value <= height && value != 0) {
                    //top上边界处理
                    if (first) {
                        Logger.error("DatePickerView.onScrollStateChanged scroll = %s", -value);
                        smoothScrollLater(listView, -value, value);
                        listView.setTag(R.id.tag_first, false);
                    }
                } else if (value > height && value != firstt.getHeight() && lastCoor[1] != listCoor[1] + listView.getHeight() - firstt.getHeight()) {
                    //bottom下边界处理
                    if (first) {
                        int d = firstt.getHeight() - value;
                        int lD = lastCoor[1] - (listCoor[1] + listView.getHeight() - firstt.getHeight());
                        if (lD > 0) {
                            if (lD < d) {
                                d = lD;
                            }
                        }
                        Logger.error("DatePickerView.onScrollStateChanged scroll = %s", d);
                        smoothScrollLater(listView, d, d);
                        listView.setTag(R.id.tag_first, false);
                    }
                } else {
                    // Aligned or at the end. With value 0 the middle row is firstVisible + 1; with
                    // value equal to one row it is firstVisible + 2. Otherwise position stays -1
                    // unless the last row has reached its end spot.
                    listView.setTag(R.id.tag_first, false);
                    int position = -1;
                    if (value == 0) {
                        position = listView.getFirstVisiblePosition() + 1;
                    } else if (value == firstt.getHeight()) {
                        position = listView.getFirstVisiblePosition() + 2;
                    } else {
                        if (lastCoor[1] < listCoor[1] + listView.getHeight() - firstt.getHeight()) {
                            position = -1;
                        } else {
                            position = listView.getFirstVisiblePosition() + 2;
                        }
                    }
                    // position is an adapter row, so subtracting 1 gives the value index; row 91
                    // in the year list gives index 90, year 1990.
                    if (position >= 0) {
                        if (listView == yearList) {
                            this.yearPosition = position - 1;
                            this.year = this.years.get(this.yearPosition);
                            this.yearList.setSelection(this.yearPosition);
                            this.yearAdapter.setSelectedValue(this.year);
                            // A new year may shrink the month range, and either may shrink the day
                            // range, so months are rebuilt before days.
                            refreshMonths();
                            refreshDays();
                        } else if (listView == monthList) {
                            this.monthPosition = position - 1;
                            this.month = this.months.get(this.monthPosition);
                            this.monthList.setSelection(this.monthPosition);
                            this.monthAdapter.setSelectedValue(this.month);
                            refreshDays();
                        } else if (listView == dayList) {
                            this.dayPosition = position - 1;
                            this.day = this.days.get(this.dayPosition);
                            this.dayList.setSelection(this.dayPosition);
                            this.dayAdapter.setSelectedValue(this.day);
                        }
                        updateDateText();
                    }
                }
                break;
        }
    }

    /**
     * Builds the day list for the month, stopping at today in the current month, and clamps day to
     * the last offered value. For example, day 31 in February 2001 becomes 28, at index 27.
     */
    private void computeDayRange(int year, int month) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        // clear() drops the current time so only year, month and day 1 are set, giving that
        // month's real length, leap years included.
        cal.clear();
        cal.set(year, month - 1, 1);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        if (currentYear == year && currentMonth == month) {
            if (this.day > currentDay) {
                this.day = currentDay;
            }
            this.dayPosition = fillListAndFindIndex(this.days, minDay, currentDay, this.day);
        } else {
            if (this.day > maxDay) {
                this.day = maxDay;
            }
            this.dayPosition = fillListAndFindIndex(this.days, minDay, maxDay, this.day);
        }
    }

    private void smoothScrollLater(AbsListView list, int dx, int dy) {
        // The task is posted, so the snap scroll starts after the current scroll callback returns.
        post(new ScrollSettleTask(list, dx, dy));
    }

    private void refreshMonths() {
        Calendar cal = Calendar.getInstance();
        // In the current year, months stop at the current month and a later month is clamped to
        // it; other years offer all 12 and leave month unchanged.
        if (cal.get(Calendar.YEAR) == this.year) {
            int currentMonth = cal.get(Calendar.MONTH) + 1;
            if (this.month > currentMonth) {
                this.month = currentMonth;
            }
            this.monthPosition = fillListAndFindIndex(this.months, 1, currentMonth, this.month);
        } else {
            this.monthPosition = fillListAndFindIndex(this.months, 1, 12, this.month);
        }
        // Pushes the new list, moves the selection and recolours the selected row, in that order.
        this.monthAdapter.setItems(this.months);
        this.monthList.setSelection(this.monthPosition);
        this.monthAdapter.setSelectedValue(this.month);
    }

    private void refreshDays() {
        computeDayRange(this.year, this.month);
        this.dayAdapter.setItems(this.days);
        this.dayList.setSelection(this.dayPosition);
        this.dayAdapter.setSelectedValue(this.day);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Returns 08:00:00 local time on the picked date; clear() first zeroes milliseconds and the
     * other fields.
     */
    public long getTimeInMillis() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(this.year, this.month - 1, this.day, 8, 0, 0);
        return cal.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    /**
     * Reads the date in the default time zone and rebuilds all three lists around it. A year
     * outside 1900 to the current year leaves yearPosition at -1.
     */
    public void setTimeInMillis(long time) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(time);
        this.year = cal.get(Calendar.YEAR);
        this.month = cal.get(Calendar.MONTH) + 1;
        this.day = cal.get(Calendar.DAY_OF_MONTH);

        this.yearPosition = fillListAndFindIndex(this.years, 1900, Calendar.getInstance().get(Calendar.YEAR), this.year);
        this.yearAdapter.setItems(this.years);
        this.yearList.setSelection(this.yearPosition);
        this.yearAdapter.setSelectedValue(this.year);

        if (this.yearPosition >= 0) {
            this.yearList.setSelection(this.yearPosition);
        }

        refreshMonths();
        refreshDays();

        updateDateText();
    }

    /**
     * Shows items with one extra blank row at each end, so getCount is size + 2 and row p maps to
     * items[p − 1].
     */
    private final class DateListAdapter extends BaseAdapter {
        private List<Integer> items = new ArrayList<Integer>();
        private Object selectedValue;
        private String unit;

        /**
         * Copies the list, so later edits to the source list reach the adapter only through
         * setItems.
         */
        public DateListAdapter(List<Integer> list, String unit, Object selectedValue) {
            this.items.addAll(list);
            this.unit = unit;
            this.selectedValue = selectedValue;
        }

        public final void setSelectedValue(Object selectedValue) {
            this.selectedValue = selectedValue;
            notifyDataSetChanged();
        }

        public final void setItems(List<Integer> list) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public final int getCount() {
            return this.items.size() + 2;
        }

        @Override
        public final Object getItem(int position) {
            if (position == 0 || position == this.items.size() + 1) {
                // Both padding rows return -1, which getView draws as a blank row.
                return -1;
            }
            return this.items.get(position - 1);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = null;
            if (convertView != null) {
                textView = (TextView) convertView;
            } else {
                View v = inflate(DatePickerView.this.getContext(), R.layout.view_date_pick_list_item, null);
                textView = (TextView) v;
            }
            Integer item = (Integer) getItem(position);
            if (item == null || item < 0) {
                textView.setTextColor(0xc3beb2);
                textView.setText(" ");
            } else {
                // Callers pass int values that box to Integer, so equals compares numbers. The
                // match is drawn in the resource colour and every other row in 0xffc3beb2.
                if (item.equals(this.selectedValue)) {
                    textView.setTextColor(DatePickerView.this.getContext().getResources().getColor(R.color.color_423c35));
                } else {
                    textView.setTextColor(0xffc3beb2);
                }
                textView.setText(String.format("%02d", item) + this.unit);
            }
            return textView;
        }
    }

    /**
     * Posted from smoothScrollLater. It runs the snap scroll, then stores a follow-up runnable
     * under tag_second and posts it; onScrollStateChanged removes that runnable when the list's
     * state changes again.
     */
    final class ScrollSettleTask implements Runnable {

        final DatePickerView datePicker = DatePickerView.this;
        AbsListView target;
        private int dx;
        private int dy;

        /**
         * 滚动停止后的目标稳定任务
         *
         * @param view 目标view
         * @param dx   滚动距离
         * @param dy   滚动时长
         */
        public ScrollSettleTask(AbsListView view, int dx, int dy) {
            this.target = view;
            this.dx = dx;
            this.dy = dy;
        }

        /**
         * 稳定任务
         */
        @Override
        public final void run() {
            // smoothScrollBy takes dx as the distance and dy as the duration. The follow-up waits
            // 100 ms past that duration, so dy = 30 gives 130 ms.
            target.smoothScrollBy(dx, dy);
            final long delayed = dy + 100;
            DelayedScrollStateRunnable task = new DelayedScrollStateRunnable(this);
            target.setTag(R.id.tag_second, task);
            postDelayed(task, delayed);
        }
    }

    /**
     * Called from updateDateText with a 1-based month.
     */
    public interface OnDatePickedListener {
        public void onDatePicked(int year, int month, int day);
    }
}
