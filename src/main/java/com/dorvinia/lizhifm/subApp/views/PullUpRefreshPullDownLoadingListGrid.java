/*
 * Lays out a ListAdapter's items as a grid inside a pull-refresh list by wrapping it. setAdapter
 * keeps the caller's adapter in wrappedAdapter and gives the list an inner GridAdapter instead.
 * GridAdapter reports one list row per rowCount items and builds each row as a horizontal
 * LinearLayout, asking the wrapped adapter for each cell and giving each an equal share of the
 * screen width. Clicks and long clicks on cells go to GridAdapter, which reads the item index
 * stored in the cell's tag and passes it to the listeners set on this view. Padding, column
 * margin, row spacing and column count are read on each getView call, so a change shows in rows
 * built afterwards.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 下拉刷新，上拉加载组件
 */
public class PullUpRefreshPullDownLoadingListGrid extends PullRefreshListView {

  /**
   * Adapter the list actually holds; created once in initDefaults and reused across setAdapter
   * calls.
   */
  BaseAdapter gridAdapter;

  private int paddingLeft;
  private int paddingRight;
  private int colMargin = 0;
  /**
   * Top margin given to every cell; 0 until setItemRowSpacing is called.
   */
  private int rowSpacing;

  /**
   * 每行显示的列数
   */
  private int rowCount;


  /**
   * 原始Adapter
   */
  private ListAdapter wrappedAdapter;

  final class GridAdapter extends BaseAdapter implements OnClickListener,
      OnLongClickListener {


    /**
     * Item count cached by getCount and read in getView to size the last row, so getView depends
     * on getCount having run first, as the list does before asking for views.
     */
    private int itemCount = 0;

    @Override
    public final int getCount() {
      if (wrappedAdapter == null) {
        return 0;
      }

      itemCount = wrappedAdapter.getCount();

      // Rows are items divided by columns, rounded up: 7 items in 3 columns gives 3 rows; with
      // rowCount of 0 or less each item is its own row.
      return rowCount <= 0 ? itemCount
          : (int) Math.ceil((double) itemCount / rowCount);
    }

    @Override
    public final Object getItem(int position) {
      return wrappedAdapter.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
      return wrappedAdapter.getItemId(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
      if (wrappedAdapter != null) {

        LinearLayout listitem;
        // A recycled row is reused only if it is a LinearLayout; otherwise a new horizontal row is
        // made, carrying the side padding.
        if (!(convertView instanceof LinearLayout)) {
          listitem = new LinearLayout(parent.getContext());
          AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
              LayoutParams.WRAP_CONTENT,
              LayoutParams.WRAP_CONTENT);
          listitem.setPadding(paddingLeft, 0, paddingRight, 0);
          listitem.setLayoutParams(lp);
          listitem.setOrientation(LinearLayout.HORIZONTAL);
        } else {
          listitem = (LinearLayout) convertView;
        }
        // The row's old cells are collected before removeAllViews so they can be handed back to
        // the wrapped adapter, in order, as convertViews.
        List<View> holdOn = new LinkedList<View>();

        int childCount = listitem.getChildCount();
        for (int i = 0; i < childCount; i++) {
          holdOn.add(listitem.getChildAt(i));
        }

        listitem.removeAllViews();

        int cols = rowCount;
        // The last row holds only the remainder: 7 items in 3 columns leave row 2 with 7 % 3 = 1
        // cell, and an even split keeps it full.
        int n = itemCount % rowCount;
        if (position == getCount() - 1 && n != 0) {
          cols = n;
        }

        for (int i = 0; i < cols; i++) {
          // Flat item index: row 2, column 0 with 3 columns is 3 * 2 + 0 = 6.
          int realPosition = rowCount * position + i;
          View convertView2 = null;

          if (holdOn.size() > 0) {
            convertView2 = holdOn.remove(0);
          }
          View child = wrappedAdapter.getView(realPosition, convertView2,
              listitem);
          LinearLayout.LayoutParams pm = (LinearLayout.LayoutParams) child
              .getLayoutParams();
          // A child without layout params gets WRAP_CONTENT ones before its width and margins are
          // set.
          if (pm == null) {
            pm = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
          }
          MarginLayoutParams mParams = (MarginLayoutParams) PullUpRefreshPullDownLoadingListGrid.this
              .getLayoutParams();
          // Width is the screen width less this view's side margins, the row padding and the
          // column gaps, split evenly: a 1080 px screen, no margins, 20 px padding each side and 3
          // columns with 10 px gaps gives (1080 - 40 - 20) / 3 = 340.
          pm.width = (DisplayUtils.getScreenWidth(getContext())
              - mParams.leftMargin
              - mParams.rightMargin - paddingLeft
              - paddingRight - (rowCount - 1) * colMargin) / rowCount;

          // Only columns after the first get a left gap, so the gaps total (rowCount - 1) *
          // colMargin, as the width formula subtracts.
          if (i > 0) {
            pm.leftMargin = colMargin;
          } else {
            pm.leftMargin = 0;
          }
          pm.topMargin = rowSpacing;

          child.setOnClickListener(this);
          child.setOnLongClickListener(this);
          // The flat index goes into the tag so the shared click handlers can tell which item was
          // hit.
          child.setTag(R.id.tag_second,
              Integer.valueOf(realPosition));
          listitem.addView(child, i, pm);

        }
        return listitem;
      }
      return null;
    }


    @Override
    public final void onClick(View v) {
      // Passes this grid as the parent, the flat item index as the position and the clicked view's
      // id as the id.
      int realPosition = ((Integer) v
          .getTag(R.id.tag_second)).intValue();
      if (itemClickListener != null) {
        itemClickListener.onItemClick(
            PullUpRefreshPullDownLoadingListGrid.this, v,
            realPosition, v.getId());
      }
    }

    @Override
    public final boolean onLongClick(View v) {

      int realPosition = ((Integer) v
          .getTag(R.id.tag_second)).intValue();
      if (itemLongClickListener != null) {
        itemLongClickListener.onItemLongClick(
            PullUpRefreshPullDownLoadingListGrid.this,
            v, realPosition, v.getId());
      }
      // Returning false leaves the long click unconsumed even when a listener ran.
      return false;
    }
  }


  /**
   * constructor
   *
   * @param context context
   */
  public PullUpRefreshPullDownLoadingListGrid(Context context) {
    super(context);
    initDefaults();
  }

  /**
   * constructor
   *
   * @param context context
   * @param attrs attrs
   */
  public PullUpRefreshPullDownLoadingListGrid(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDefaults();
  }

  /**
   * constructor
   *
   * @param context context
   * @param attrs attrs
   * @param defStyle defStyle
   */
  public PullUpRefreshPullDownLoadingListGrid(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initDefaults();
  }

  private void initDefaults() {
    // One column by default, so the grid lays out like a plain list until setRowCount is called.
    rowCount = 1;
    // Created here so every constructor path has the adapter before setAdapter installs it.
    gridAdapter = new GridAdapter();
    gridAdapter.notifyDataSetChanged();
    Resources resources = getResources();
    paddingLeft = (int) resources
        .getDimension(R.dimen.fav_radio_item_padding_left);
    paddingRight = (int) resources
        .getDimension(R.dimen.fav_radio_item_padding_right);
    colMargin = (int) resources
        .getDimension(R.dimen.fav_radio_item_padding_colmargin);
  }

  /**
   * @return the rowCount
   */
  public int getRowCount() {
    return rowCount;
  }


  @Override
  public void setAdapter(ListAdapter adapter) {
    wrappedAdapter = adapter;
    // The adapter is dereferenced here, so it must not be null; a new GridDataObserver is
    // registered on each call so changes in the wrapped data reach this grid.
    wrappedAdapter.registerDataSetObserver(new GridDataObserver(this));
    // The list itself only ever sees gridAdapter, never the caller's adapter.
    super.setAdapter(gridAdapter);
  }

  /**
   * 设置item之间的列间距
   *
   * @param colMargin
   */
  public void setColumnMargin(int colMargin) {
    this.colMargin = colMargin;
  }


  /**
   * @param colMargin the colMargin to set
   */
  public void setItemColMargin(int colMargin) {
    this.colMargin = colMargin;
  }

  /**
   * @param rowSpacing the rowSpacing to set
   */
  public void setItemRowSpacing(int rowSpacing) {
    this.rowSpacing = rowSpacing;
  }


  /**
   * 记录用户设置的单击事件
   */
  private OnItemClickListener itemClickListener;

  @Override
  public void setOnItemClickListener(OnItemClickListener l) {
    // Kept here instead of being passed to the list, because list rows are whole grid rows;
    // GridAdapter calls it for each cell.
    itemClickListener = l;
  }

  /**
   * 记录用户设置的长按事件
   */
  private OnItemLongClickListener itemLongClickListener;

  @Override
  public void setOnItemLongClickListener(OnItemLongClickListener l) {
    itemLongClickListener = l;
  }

  /**
   * 设置每行显示的列数
   *
   * @param rowCount the rowCount to set
   */
  public void setRowCount(int rowCount) {
    this.rowCount = rowCount;
    // Dividers are removed for grids of more than one column; going back to one column does not
    // restore them.
    if (rowCount > 1) {
      setDividerHeight(0);
      setDivider(null);
    }
  }


}
