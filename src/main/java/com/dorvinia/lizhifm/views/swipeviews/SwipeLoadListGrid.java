/*
 * Shows a plain list adapter as a grid: the ListView gets an inner adapter whose rows each hold up
 * to rowCount items side by side in a horizontal LinearLayout. setAdapter keeps the caller's
 * adapter and gives the list the inner GridAdapter, and skipAdapterWrap, set in init, stops the
 * base class from wrapping it again. GridAdapter maps a row position and column to the flat index
 * rowCount * position + column, asks the caller's adapter for that item's view, and sizes it to an
 * equal share of the screen width. Row count, padding and spacing are read as rows are built, so
 * change them before rows are bound.
 */
package com.dorvinia.lizhifm.views.swipeviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 以列表方式实现的Grid：每行横向排列rowCount个Item，由内部Adapter把实际Adapter的数据按行包装。
 */
public class SwipeLoadListGrid extends SwipeLoadListView {
    /**
     * Adapter actually given to the ListView; it reads adapter, rowCount and the spacing fields of
     * the enclosing view on every call.
     */
    BaseAdapter         gridAdapter;
    private ListAdapter adapter;
    private int         rowCount;
    private int         paddingLeft;
    private int         paddingRight;
    private int         itemRowSpacing;
    private int         itemColMargin         = 0;

    /**
     * Kept here instead of on the ListView; GridAdapter calls them with the flat item index of the
     * tapped cell.
     */
    private OnItemClickListener     onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public SwipeLoadListGrid(Context context) {
        super(context);
        init();
    }

    public SwipeLoadListGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeLoadListGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        rowCount = 1;
        gridAdapter = new GridAdapter();
        gridAdapter.notifyDataSetChanged();

        Resources res = getResources();
        this.paddingLeft = (int) res.getDimension(R.dimen.fav_radio_item_padding_left);
        this.paddingRight = (int) res.getDimension(R.dimen.fav_radio_item_padding_right);
        this.itemColMargin = (int) res.getDimension(R.dimen.fav_radio_item_padding_colmargin);
        // Must stay true, or the base setAdapter would wrap gridAdapter in its load-more adapter
        // and register a ListDataObserver on it.
        skipAdapterWrap = true;
    }
    
    @Override
    public final void notifyPendingDataChanged() {
        // Notifies gridAdapter rather than the base class's wrapper, which stays null because
        // wrapping is skipped; the flag is cleared first, so repeat calls do nothing until
        // pendingNotify is set again.
        if (pendingNotify && gridAdapter != null) {
            pendingNotify = false;
            gridAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 设置内容与布局边界的左右padding，以适应不同的外部环境需求。
     */
    public final void setItemPadding(int left, int right) {
        // Rows reused by the list keep the padding set when their container was created, while the
        // width formula in getView uses the new values at once.
        this.paddingLeft = left;
        this.paddingRight = right;
    }
    
    public final void applyDefaultGridSpacing(Context context) {
        // A null context changes nothing; otherwise two items per row, 12dp side padding, and 16dp
        // for both the column gap and the row gap.
        if (context != null) {
            setRowCount(2);
            int itemHorizontalPadding = DisplayUtils.dpToPx(context, 12);
            setItemPadding(itemHorizontalPadding, itemHorizontalPadding);
            int colMargin = DisplayUtils.dpToPx(context, 16);
            setItemColMargin(colMargin);
            setItemRowSpacing(colMargin);
        }
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Each call registers a new GridDataObserver on the given adapter.
            this.adapter.registerDataSetObserver(new GridDataObserver(this));
        }

        /** 列表实际使用按行包装数据的内部Adapter */
        super.setAdapter(gridAdapter);
    }

    /**
     * 设置item之间的列间距
     */
    public void setItemColMargin(int spacing) {
        this.itemColMargin = spacing;
    }

    /**
     * 设置item之间的行间距
     */
    public void setItemRowSpacing(int spacing) {
        this.itemRowSpacing = spacing;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The ListView itself never receives this listener; the per-item views built in getView
        // report clicks through onClick instead.
        this.onItemClickListener = listener;
    }
    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }
    /**
     * 设置每行item个数
     * 
     * @param rowCount 每行item个数
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
        // Dividers would separate rows, not items, so they are removed once a row holds several
        // items; the new count reaches the list only at the next adapter set or notify.
        if (rowCount > 1) {
            setDividerHeight(0);
            setDivider(null);
        }
    }

    final class GridAdapter extends BaseAdapter implements OnClickListener, OnLongClickListener {

        /**
         * Cached by getCount and read in getView to size the last row.
         */
        private int itemCount = 0;
        /**
         * Pools of child views pulled out of rows because their type no longer matched, keyed by
         * the item view type stored in their tag.
         */
        private SparseArray<List<View>> recycledViews;
        
        public GridAdapter() {
            recycledViews = new SparseArray<List<View>>();
        }

        @Override
        public final int getCount() {
            if (adapter == null) {
                return 0;
            } else {
                itemCount = adapter.getCount();
                if (rowCount <= 0) {
                    return itemCount;
                } else {
                    // Rows round up: 5 items with rowCount 2 give ceil(2.5) = 3 rows, the last
                    // holding one item.
                    double c = Math.ceil((double) itemCount / rowCount);
                    return (int) c;
                }
            }
        }

        @Override
        public final Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public final long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (adapter == null) {
                return null;
            }

            LinearLayout container = null;
            // 先排除强制转换异常，再取缓存视图
            if (!(convertView instanceof LinearLayout)) {
                container = new LinearLayout(parent.getContext());
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                container.setPadding(paddingLeft, 0, paddingRight, 0);
                container.setLayoutParams(lp);
                container.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                container = (LinearLayout) convertView;
            }

            // 添加一行中的每个元素
            int rowItemCount = rowCount;
            // With 5 items and rowCount 2, rest is 1, so row 2 builds one cell for index 4; when
            // the items divide evenly the last row is full.
            int rest = itemCount % rowCount;
            boolean isLastRow = position == this.getCount() - 1;
            if (isLastRow && rest != 0) {
                rowItemCount = rest;
            }
            for (int i = 0; i < rowItemCount; ++i) {
                int index = rowCount * position + i;
                int type = adapter.getItemViewType(index);
                View cachedView = null;
                boolean cachedRightView = false;
                // Child i of a reused row stays in place if its stored type equals this item's
                // type; otherwise it is pulled out and pooled under its old type, and a child with
                // no type tag is dropped.
                if (container.getChildCount() > i) {
                    cachedView = container.getChildAt(i);
                    Integer cachedtype = (Integer) cachedView.getTag(R.id.tag_for_list_item_type);
                    if (cachedtype == null || cachedtype != type) {
                        container.removeView(cachedView);
                        Integer typeObj = (Integer) cachedView.getTag(R.id.tag_for_list_item_type);
                        if (typeObj != null) {
                            List<View> list = recycledViews.get(typeObj);
                            if (list == null) {
                                list = new LinkedList<View>();
                                recycledViews.put(typeObj, list);
                            }
                            list.add(cachedView);
                        }
                        cachedView = null;
                    } else {
                        // It may have been hidden as a surplus cell when this container last
                        // showed a shorter row.
                        cachedView.setVisibility(View.VISIBLE);
                        cachedRightView = true;
                    }
                }
                
                if (cachedView == null) {
                    //这里所有的类型都依靠Adapter提供
                    List<View> list = recycledViews.get(type);
                    // Falls back to a pooled view of the same type; if there is none, the caller's
                    // adapter gets null and must create one.
                    if (list != null && list.size() > 0) {
                        cachedView = list.remove(0);
                    }
                }
                
                View view = adapter.getView(index, cachedView, container);
                view.setTag(R.id.tag_for_list_item_type, type);

                LinearLayout.LayoutParams lp;
                // Reusing the view's own LinearLayout params lets a kept child's width and margins
                // change in place; params of any other kind are replaced.
                if ((view.getLayoutParams() != null) && (view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                    lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                }

                // 按屏幕宽度减去外边距、内边距和列间距后平分每个Item的宽度
                if (getLayoutParams() instanceof MarginLayoutParams) {
                    // Example: a 1080px screen, no outer margins, 36px padding each side, rowCount
                    // 2 and a 48px gap give (1080 - 72 - 48) / 2 = 480px per item.
                    MarginLayoutParams mlp = (MarginLayoutParams) getLayoutParams();
                    lp.width = (DisplayUtils.getScreenWidth(getContext()) - mlp.leftMargin - mlp.rightMargin - paddingLeft - paddingRight - (rowCount - 1) * itemColMargin)
                            / rowCount;
                } else {
                    lp.width = (DisplayUtils.getScreenWidth(getContext()) - paddingLeft - paddingRight - (rowCount - 1) * itemColMargin) / rowCount;
                }
                if (i > 0) {
                    // Only cells after the first get the gap, so gaps total (rowCount - 1) *
                    // itemColMargin, matching the width formula.
                    lp.leftMargin = itemColMargin;
                } else {
                    lp.leftMargin = 0;
                }
                lp.topMargin = itemRowSpacing;

                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
                view.setTag(R.id.tag_second, index);
                if (!cachedRightView) {
                    // A kept child is already at index i, so only new or swapped views are
                    // inserted.
                    container.addView(view, i, lp);
                }
            }
            // Leftover cells are hidden, not removed, so a later full row can show them again.
            if (container.getChildCount() > rowItemCount) {
                for (int jj = rowItemCount; jj < container.getChildCount(); ++jj) {
                    container.getChildAt(jj).setVisibility(View.GONE);
                }
            }
            return container;
        }

        @Override
        public final void onClick(View v) {
            // The tag holds the flat adapter index; the view id is passed as the item id.
            int pos = (Integer) v.getTag(R.id.tag_second);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(SwipeLoadListGrid.this, v, pos, v.getId());
            }
        }

        @Override
        public final boolean onLongClick(View v) {
            int pos = (Integer) v.getTag(R.id.tag_second);
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(SwipeLoadListGrid.this, v, pos, v.getId());
            }
            // Returns false, so the long press is not reported as consumed.
            return false;
        }

    }
}
