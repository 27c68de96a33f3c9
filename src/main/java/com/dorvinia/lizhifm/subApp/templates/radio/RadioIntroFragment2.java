/*
 * Shows a radio's name and its tags, taking the radio id from the "radio_id" argument.
 * onCreateView looks the radio up in account storage and inflates one TextView per tag. It hands
 * these to addTagViews, which lays them out four to a row in tagsLayout. If the radio is missing
 * or has no tag ids, the view is returned without tags.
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
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.Tag;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class RadioIntroFragment2 extends BaseFragment {
  private long radioId;
  private TextView introView;
  private LinearLayout tagsLayout;

  /**
   * Builds horizontal rows of four equal tags. Width is a quarter of the screen width after
   * subtracting 80 dp, and height is width * 26 / 60. Example: a 1080 px screen at density 3 gives
   * (1080 - 240) / 4 = 210 wide by 91 tall.
   */
  private void addTagViews(final List<TextView> tagViews) {
    LinearLayout row = new LinearLayout(getActivity());
    FragmentActivity activity = getActivity();
    int tagWidth = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(activity,
        180 - 100)) / 4;
    int tagHeight = tagWidth * 26 / 60;
    int index = 0;
    int topIndex = 0;
    for (TextView tagView : tagViews) {
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tagWidth, tagHeight);
      index++;
      // Every tag except the fourth in a row gets a 16 dp right margin. A fifth tag also gets it
      // before index resets, which is right because it opens the next row.
      if (index != 4) {
        layoutParams.rightMargin = DisplayUtils.dpToPx(getActivity(), 16);
      } else {
        layoutParams.rightMargin = 0;
      }
      // The fifth tag closes the full row, which is attached before a new row starts.
      if (index > 4) {
        tagsLayout.addView(row);
        topIndex++;
        row = new LinearLayout(getActivity());
        // the current tag is the first one of the new row
        index = 1;
      }
      LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Rows after the first get a 16 dp top margin; the row's params are rebuilt for each tag
      // with the same result.
      if (topIndex > 0) {
        rowLayout.topMargin = DisplayUtils.dpToPx(getActivity(), 16);
      }
      row.setLayoutParams(rowLayout);
      row.addView(tagView);
      tagView.setLayoutParams(layoutParams);
    }
    // The last row is attached here, whether it is full or not.
    tagsLayout.addView(row);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.bb_check_template21_radio_intro_fragment, null);
    // A missing "radio_id" argument gives 0.
    radioId = getArguments().getLong("radio_id", 0L);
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
            TextView view = (TextView) flater.inflate(
                R.layout.sub_check_21_radio_tag_view, null);
            view.setText(tag.name);
            tagViews.add(view);
          } else {
            // Tags after the first id with no stored Tag are dropped.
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
