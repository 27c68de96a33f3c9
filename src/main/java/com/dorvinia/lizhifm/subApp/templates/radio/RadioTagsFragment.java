/*
 * Shows the name and tags of the radio in the current playlist. onCreateView takes the radio id
 * from PlayListManager, reads the radio and its tag ids from account storage, and inflates a
 * TextView per tag. addTagViews arranges those views in rows of four inside tagsLayout. With no
 * such radio or no tag ids, the view comes back without tags.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Tag;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class RadioTagsFragment extends BaseFragment {
  private long radioId;
  private TextView introView;
  private LinearLayout tagsLayout;

  /**
   * Tag size is (screen width - 80 dp) / 4 wide and width * 26 / 60 tall; for 720 px at density 2
   * that is (720 - 160) / 4 = 140 wide by 60 tall.
   */
  private void addTagViews(final List<TextView> tagViews) {
    LinearLayout row = new LinearLayout(getActivity());
    FragmentActivity activity = getActivity();
    int tagWidth = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(activity, 180 - 100)) / 4;
    int tagHeight = tagWidth * 26 / 60;
    int index = 0;
    int topIndex = 0;
    for (TextView tagView : tagViews) {
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tagWidth, tagHeight);
      index++;
      // The fourth tag of a row has no right margin and the others have 16 dp. The fifth gets 16
      // dp before index resets, because it starts the next row.
      if (index != 4) {
        layoutParams.rightMargin = DisplayUtils.dpToPx(getActivity(), 16);
      } else {
        layoutParams.rightMargin = 0;
      }
      // On the fifth tag the full row is attached and a new one begun.
      if (index > 4) {
        tagsLayout.addView(row);
        topIndex++;
        row = new LinearLayout(getActivity());
        // the current tag is the first one of the new row
        index = 1;
      }
      LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
      // Only rows after the first get a 16 dp top margin.
      if (topIndex > 0) {
        rowLayout.topMargin = DisplayUtils.dpToPx(getActivity(), 16);
      }
      row.setLayoutParams(rowLayout);
      row.addView(tagView);
      tagView.setLayoutParams(layoutParams);
    }
    // Attaches the final row, which holds the leftover tags, or none if the list is empty.
    tagsLayout.addView(row);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.bb_check_about_fragment8, null);
    // The radio comes from the current playlist, not from a fragment argument.
    radioId = PlayListManager.getPlayList().getRadioId();
    introView = (TextView) root.findViewById(R.id.intro);
    tagsLayout = (LinearLayout) root.findViewById(R.id.tags_layout);
    Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
    if (null != radio) {
      introView.setText(radio.name);
      List<Integer> tagIds = LizhiCore.getAccountStorage().radioTagStorage.getRadioTagIds(radioId);
      if (tagIds.size() > 0) {
        LayoutInflater flater = LayoutInflater.from(getActivity());
        List<TextView> tagViews = new ArrayList<TextView>();
        for (int i = 0; i < tagIds.size(); i++) {
          Tag tag = LizhiCore.getAccountStorage().tagInfoDao.getTagInfo(tagIds.get(i));
          if (null != tag) {
            TextView view = (TextView) flater.inflate(R.layout.sub_check_18_radio_tag_view, null);
            view.setText(tag.name);
            tagViews.add(view);
          } else {
            // Stops at the first tag id with no stored Tag, so later tags are not shown.
            break;
          }
        }
        addTagViews(tagViews);
      } else {
        return root;
      }
    } else {
      return root;
    }
    return root;
  }
}
