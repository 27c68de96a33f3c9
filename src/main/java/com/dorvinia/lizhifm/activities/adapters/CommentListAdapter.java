/*
 * Feeds a list view with comment ids, drawing each real id as a CommentItemView and a single
 * placeholder id as an empty or loading row. setData replaces the id list, adds the placeholder
 * when that list is empty, and refreshes. getItemViewType then returns row type 1 only for a
 * placeholder at position 0. getView builds or reuses the view for that type and binds it, with
 * footerType and selfPosition choosing each comment row's footer style.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.CommentItemView;
import com.dorvinia.lizhifm.views.ListLoadingFooterView;

import java.util.ArrayList;
import java.util.List;

public final class CommentListAdapter extends BaseAdapter
{
  public List<Long> ids = new ArrayList();

  /**
   * Compared only with 0 in getView; any other value, including the initial -1, leaves the first
   * row's footer style at 2.
   */
  public int footerType = -1;
  /**
   * Position whose comment row keeps footer style 2; every other row after the first gets style 0.
   */
  public int selfPosition = 0;

  public int emptyTextRes = R.string.program_comments_empty;
  private CommentItemView.LaudListener commentListener;

  private CommentItemView.ReplyListener commentActionListener;

  public CommentListAdapter(CommentItemView.LaudListener commentListener, CommentItemView.ReplyListener commentActionListener)
  {
    this.commentListener = commentListener;
    this.commentActionListener = commentActionListener;
  }

  public final void setData(List<Long> commentIds, int footerType, int selfPosition, boolean hasError) {
    if (commentIds == null){
      this.ids = new ArrayList<Long>();
    }else{
      // The list passed in is kept itself, not copied, so a placeholder added below also lands in
      // the caller's list.
      this.ids =commentIds;
    }

    // a single placeholder id: -2 shows the loading view, -1 the empty text
    if (this.ids.isEmpty()) {
      if (hasError)
        ids.add(new Long(-2L));
      else {
        ids.add(new Long(-1L));
      }
    }

    this.footerType = footerType;
    this.selfPosition = selfPosition;
    notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    return this.ids != null ? this.ids.size() : 0;
  }

  @Override
  public final Object getItem(int position) {
    return (position >= 0) && (position < getCount()) ? this.ids.get(position) : null;
  }

  @Override
  public final long getItemId(int position) {
    return (position >= 0) && (position < getCount()) ? this.ids.get(position) : 0L;
  }

  @Override
  public final int getItemViewType(int position) {
    if (position == 0) {
      // getItem returns null past the end, so this cast and unbox rely on position 0 existing,
      // which setData ensures by leaving at least one id.
      long id = (Long)getItem(position);
      if ((id == -1L) || (id == -2L)) {
        return 1;
      }
    }
    return 0;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view=convertView;
    int viewType = getItemViewType(position);
    if (convertView == null) {
        switch (viewType) {
          case 0:
            view= new CommentItemView(parent.getContext());
           break;
          default:
              view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false);
            break;
        }
    }

    switch (viewType) {
        case 0:
            // Position 0 gets style 1 when footerType is 0 and style 2 otherwise; later rows get 2
            // at selfPosition and 0 elsewhere. Example: with footerType -1 and selfPosition 3,
            // rows 0 to 4 get 2, 0, 0, 2, 0.
            int footType = 2;
            CommentItemView commentItemView = (CommentItemView)view;
            if (position == 0) {
              if (this.footerType == 0)
                footType = 1;
            }else if(position != this.selfPosition){
                footType = 0;
            }

            commentItemView.bind(getItemId(position), footType, this.commentListener, this.commentActionListener);
            break;
         default:
            long commentId = (Long)getItem(position);
            // Either child of the empty layout may be absent, so each is checked; a missing
            // loading view ends the branch early.
            TextView emptyView = (TextView)view.findViewById(R.id.empty_view);
            ListLoadingFooterView listLoadingView = (ListLoadingFooterView)view.findViewById(R.id.loading_view);
            if (commentId == -1L) {
              if (emptyView != null) {
                emptyView.setText(this.emptyTextRes);
                emptyView.setVisibility(View.VISIBLE);
              }
              if (listLoadingView == null)
                break;
              listLoadingView.setVisibility(View.GONE);
            } else if (commentId == -2L) {
              if (emptyView != null)
                emptyView.setVisibility(View.GONE);
              if (listLoadingView == null)
                break;
              listLoadingView.setVisibility(View.VISIBLE);
            }

            break;
    }
    return view;
  }

  /**
   * Must match the two values getItemViewType returns, since recycled views are cast according to
   * their type.
   */
  public final int getViewTypeCount() {
    return 2;
  }



  /**
   * Counts a placeholder-only list as empty, so an AdapterView can show its empty view even though
   * getCount is 1.
   */
  public final boolean isEmpty() {
    return (this.ids == null) || (this.ids.isEmpty()) || ((this.ids.size() == 1) && (getItemViewType(0) == 1));
  }
}
