/*
 * Shows a grid of selectable label tags in a RelativeLayout container, under a title and a back
 * icon. setCategory empties the container and refills it: type 1 uses every stored label class,
 * and other types use the labels stored under the category's updateTime. addTags builds one
 * LabelEvent per entry, places it four to a row and marks the one matching the category as
 * selected. Clicks move the single selection and report the tag data, or a back-icon press, to the
 * TagSelectListener. selectedTag and tagViews carry this state between calls.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Album2;
import com.dorvinia.lizhifm.model.Bookmark;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public final class LabelClassView extends LinearLayout
    implements android.view.View.OnClickListener
{
    public static interface TagSelectListener
    {

        public abstract void onBackClick();

        public abstract void onTagSelected(LabelEvent.LabelEventData labeleventdata);
    }


    public LabelClassView(Context context)
    {
        this(context, (byte)0);
    }

    /**
     * The three tag sizes are converted from dp once here, so tags are 64 by 27 dp with a 16 dp
     * top margin. The inflated layout must provide the container, title, back icon and left icon,
     * and the back icon must exist because its click listener is set without a check.
     */
    private LabelClassView(Context context, byte byte0)
    {
        super(context, null);
        tagViews = new ArrayList<>();
        this.context = context;
        View.inflate(getContext(), R.layout.view_label_calss_listview, this);
        setOrientation(LinearLayout.VERTICAL);
        tagGap = DisplayUtils.dpToPx(this.context, 16F);
        tagHeight = DisplayUtils.dpToPx(this.context, 27F);
        tagWidth = DisplayUtils.dpToPx(this.context, 64F);
        container = (RelativeLayout)findViewById(R.id.container);
        titleText = (TextView)findViewById(R.id.title_text);
        backIcon = (ImageView)findViewById(R.id.ic_back);
        leftIcon = findViewById(R.id.left_icon);
        backIcon.setOnClickListener(this);
    }

    /**
     * Appends one LabelEvent per entry to both the container and tagViews, in list order. Each
     * gets the id 0x20000 | index, the entry as both its data field and view tag, and this view as
     * its click listener.
     */
    private void addTags(List<LabelEvent.LabelEventData> list)
    {
        for(int i = 0; i < list.size(); i++)
        {
            int j = 0;
            int k = 0;
            LabelEvent.LabelEventData labeleventdata = list.get(i);
            LabelEvent labelevent = new LabelEvent(getContext(), (byte)0);
            tagViews.add(labelevent);
            labelevent.data = labeleventdata;
            labelevent.setId(0x20000 | i);
            labelevent.setTag(labeleventdata);
            labelevent.setText(labeleventdata.name);
            labelevent.setOnClickListener(this);
            // Four tags per row: each tag sits right of the previous one and below the tag four places back
            if(i % 4 != 0)
            {
                // A tag later in its row goes RIGHT_OF the previous tag, with a left margin of
                // tagHeight. A row's first tag keeps anchor 0, which leaves that rule unset, so it
                // starts at the left edge.
                j = tagHeight;
                k = 0x20000 | i - 1;
            }
            // Subtraction binds tighter than |. For i = 5 this gives 0x20001, so the tag sits
            // BELOW tag 1 and to the right of 0x20004. The first four tags get 0 and form the top
            // row.
            int belowId = i >= 4 ? i - 4 | 0x20000 : 0;
            int l = tagWidth;
            int i1 = tagHeight;
            int j1 = tagGap;
            android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(l, i1);
            layoutparams.leftMargin = j;
            layoutparams.topMargin = j1;
            layoutparams.addRule(1, k);
            layoutparams.addRule(3, belowId);
            // Type 1 entries are matched against category.updateTime and all other types against
            // category.id. Each match becomes selectedTag, so when several match, the last one
            // added is held.
            if(category != null)
                if(labeleventdata.type == 1)
                {
                    if(labeleventdata.id == category.updateTime)
                    {
                        labelevent.setSelectedStatus(true);
                        selectedTag = labelevent;
                    }
                } else
                if(labeleventdata.id == category.id)
                {
                    labelevent.setSelectedStatus(true);
                    selectedTag = labelevent;
                }
            container.addView(labelevent, layoutparams);
        }

    }

    /**
     * Tags for a non-bookmark category come from the labels stored under its updateTime; nothing
     * is added when there are none.
     */
    final void loadUserTags()
    {
        if(category != null)
        {
            List<Album2> list = LizhiCore.getAccountStorage().labelInfoStorage.getLabelsByClass(category.updateTime);
            if(list.size() != 0)
            {
                ArrayList<LabelEvent.LabelEventData> arraylist = new ArrayList<>();
                for(int i = 0; i < list.size(); i++)
                {
                    LabelEvent.LabelEventData labeleventdata = new LabelEvent.LabelEventData(2, list.get(i).id, list.get(i).name);
                    // Positions are 1-based: the first stored label gets position 1.
                    labeleventdata.position = i + 1;
                    arraylist.add(labeleventdata);
                }

                addTags(arraylist);
            }
        }
    }

    /**
     * Lists the labels stored under one class id.
     */
    public final void setCategory(long classId)
    {
        Album2 album2 = new Album2();
        album2.updateTime = classId;
        // Type 2 routes to loadUserTags, which reads only updateTime, so the new Album2 needs no
        // other field set.
        setCategory(album2, 2);
    }

    /**
     * Removing all views and clearing tagViews first makes each call replace the tags rather than
     * add to them.
     */
    public final void setCategory(Album2 album2, int i)
    {
        category = album2;
        categoryType = i;
        container.removeAllViews();
        tagViews.clear();
        if(i == 1)
        {
            List<Bookmark> list = LizhiCore.getAccountStorage().labelClassStorage.getAllLabelClasses();
            if(list.size() != 0)
            {
                ArrayList<LabelEvent.LabelEventData> arraylist = new ArrayList<>();
                for(int j = 0; j < list.size(); j++)
                {
                    LabelEvent.LabelEventData labeleventdata = new LabelEvent.LabelEventData(1, list.get(j).id, list.get(j).name);
                    labeleventdata.position = j + 1;
                    arraylist.add(labeleventdata);
                }

                addTags(arraylist);
            }
        } else
        {
            loadUserTags();
        }
    }

    @Override
    public final void onClick(View view)
    {
        if(view instanceof LabelEvent)
        {
            LabelEvent labelevent = (LabelEvent)view;
            // Clicking the tag that is already selected leaves it selected but still reports it to
            // the listener.
            if(view != selectedTag)
            {
                if(selectedTag != null)
                    selectedTag.setSelectedStatus(false);
                selectedTag = labelevent;
                selectedTag.setSelectedStatus(true);
            }
            if(tagSelectListener != null)
                tagSelectListener.onTagSelected(labelevent.data);
        } else
        if(view.getId() == R.id.ic_back && tagSelectListener != null)
            tagSelectListener.onBackClick();
    }

    public final void setBackIconVisibility(boolean flag)
    {
        if(flag)
        {
            // The back and left icons always show one at a time.
            backIcon.setVisibility(View.VISIBLE);
            leftIcon.setVisibility(View.GONE);
            return;
        } else
        {
            backIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.VISIBLE);
            return;
        }
    }

    public final void setTagSelectChangeListener(TagSelectListener tagselectlistener)
    {
        tagSelectListener = tagselectlistener;
    }

    public final void setTitle(String s)
    {
        if(titleText != null)
            titleText.setText(s);
    }

    List<LabelEvent> tagViews;
    private Context context;
    private int tagGap;
    private int tagHeight;
    private int tagWidth;
    private TagSelectListener tagSelectListener;
    LabelEvent selectedTag;
    RelativeLayout container;
    private TextView titleText;
    private ImageView backIcon;
    private View leftIcon;
    Album2 category;
    private int categoryType;
}
