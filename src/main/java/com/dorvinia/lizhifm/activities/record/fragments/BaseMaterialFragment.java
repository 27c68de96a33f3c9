/*
 * Base for the material-picking list fragments: subclasses fill listView and adapter, then
 * bindItemClick routes row taps through onSongSelected to the optional select listener. Subclasses
 * override onSongSelected to report extra events after calling super.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.activities.adapters.SongListAdapter;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

public class BaseMaterialFragment extends BaseFragment {

  protected MaterialSelectListener selectListener;
  protected SwipeLoadListView listView;

  protected SongListAdapter adapter;

  /**
   * Does nothing if listView has not been assigned yet, so call it after the subclass sets
   * listView.
   */
  protected final void bindItemClick() {
    if (listView != null) {
      listView.setOnItemClickListener(new MaterialItemClickListener(this));
    }
  }

  public final void setSelectListener(MaterialSelectListener listener) {
    selectListener = listener;
  }

  /**
   * A null song is ignored; the event is reported even when no listener is set.
   */
  protected void onSongSelected(SongInfo songInfo) {
    if (songInfo != null) {
      if (selectListener != null) {
        selectListener.onSelected(songInfo);
      }

      // report the analytics event
      com.j.a.a_2.c(getActivity(), "EVENT_RECORD_ADD_MUSIC_SUCCESS");
    }
  }

  public interface MaterialSelectListener {
    void onSelected(SongInfo songInfo);
  }
}
