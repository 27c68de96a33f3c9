/*
 * Shows a radio's name and its tags, with the tags laid out in rows of four fixed-size cells whose
 * size comes from the screen width. All data is read from local storage when the view is created.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.os.Bundle;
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

public final class RadioIntroFragment extends BaseFragment {
    private long radioId;
    private TextView introView;
    private LinearLayout tagsLayout;
    
    // Lays the tag views out in rows of four equally sized cells.
    private void addTagViews(List<TextView> viewList) {
      LinearLayout tempLayout = new LinearLayout(getActivity());
    
      // For example, a screen 1080 px wide at density 3 loses 240 px for the 80 dp, which leaves
      // 840 px, so each item is 210 px wide and 210 * 26 / 60 = 91 px high.
      int totalWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 80.0F);
      int itemWidth = totalWidth / 4;
      int itemHeight = itemWidth * 26 / 60;
      int itemCount = 0;
      int rows = 0;
      for (TextView view : viewList) {
        LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        itemCount++;
        // Item 5 first gets the 16 dp margin, because its count is not 4, and is then counted as 1
        // in a new row, so every item other than the fourth in a row keeps a right margin.
        if (itemCount != 4) {
          viewParam.rightMargin = DisplayUtils.dpToPx(getActivity(), 16.0F);
        } else {
          viewParam.rightMargin = 0;
        }

        if (itemCount > 4) {
          itemCount = 1;

          rows++;

          // The row that is full is attached here, and the fifth item starts a new row.
          tagsLayout.addView(tempLayout);

          tempLayout = new LinearLayout(getActivity());
        }

        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the rows after the first get a 16 dp top margin.
        if (rows > 0) {
          lineParam.topMargin = DisplayUtils.dpToPx(getActivity(), 16.0F);
        }
        tempLayout.setLayoutParams(lineParam);
        tempLayout.addView(view);
        view.setLayoutParams(viewParam);
      }

      // Attaches the last, possibly partly filled, row; an empty list still adds one empty row.
      tagsLayout.addView(tempLayout);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.bb_check_template20_radio_intro_fragment, null);
        
        Bundle arguments = getArguments();
        // getArguments must be non-null; a missing id reads as 0.
        radioId = arguments.getLong("radio_id", 0L);
        
        introView = (TextView)layout.findViewById(R.id.intro);
        tagsLayout = (LinearLayout)layout.findViewById(R.id.tags_layout);
        
        Radio2 radio = LizhiCore.getAccountStorage().radioStore.getRadio(radioId);
        if(radio!=null){
          introView.setText(radio.name);
          
          List<Integer> tagIds = LizhiCore.getAccountStorage().radioTagStorage.getRadioTagIds(radioId);
          if(tagIds.size()>0){
            LayoutInflater inflater2 = LayoutInflater.from(getActivity());
            List<TextView> viewList = new ArrayList<TextView>();
            for (int index = 0; index < tagIds.size(); index++) {
              Tag tag = LizhiCore.getAccountStorage().tagInfoDao.getTagInfo(tagIds.get(index).intValue());
              // Stops at the first tag missing from storage, so any tags after it are not shown.
              if(tag==null){
                break;
              }
              
              // Inflating with a null parent drops the XML layout params, which is why addTagViews
              // sets the size of each view itself.
              View innerView = inflater2.inflate(R.layout.sub_check_18_radio_tag_view, null);
              TextView tagView = (TextView)innerView;
              tagView.setText(tag.name);
              viewList.add(tagView);
            }

            addTagViews(viewList);
          }
        }        
        return layout;
    }

}
