/*
 * Fills a popup base class with one of four fixed option sets. setMenuType chooses which option
 * ids to show. createOption turns each id into a PopupOption holding that id, an icon drawable and
 * a label read from the activity's resources, and the finished list goes to setOptions. The
 * constructor stores the activity that createOption reads, so options can only be built after
 * construction; option clicks reach the listener given there.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

import java.util.ArrayList;

public final class FmMoreMenu extends MoreOptionsPopup
{

    /**
     * The listener goes to the base class through setItemClickListener. The activity is kept in a
     * field because createOption needs it for string lookups long after construction.
     */
    public FmMoreMenu(BaseActivity baseactivity, MoreOptionsPopup.OnOptionClickListener moreoptionclicklistener)
    {
        super(baseactivity);
        activity = baseactivity;
        setItemClickListener(moreoptionclicklistener);
    }

    /**
     * Ids 1 to 6 each map to one icon and label, and the option's id is the same number passed in.
     * Any other id returns null, but setMenuType only ever asks for ids 1 to 6.
     */
    private MoreOptionsPopup.PopupOption createOption(int i)
    {
        MoreOptionsPopup.PopupOption moreoptionitem = null;
        switch(i)
        {
        case 1:
            moreoptionitem = new MoreOptionsPopup.PopupOption(i, R.drawable.more_popup_btn_edit_podcast_selector, activity.getResources().getString(R.string.fm_option_edit));
            break;
        case 2:
            moreoptionitem = new MoreOptionsPopup.PopupOption(i, R.drawable.more_popup_btn_selector_7, activity.getResources().getString(R.string.fm_option_send_msg));
            break;
        case 3:
            moreoptionitem = new MoreOptionsPopup.PopupOption(i, R.drawable.more_popup_btn_selector_6, activity.getResources().getString(R.string.fm_option_share_podcast));
            break;
        case 4:
            moreoptionitem = new MoreOptionsPopup.PopupOption(i, R.drawable.more_popup_btn_selector_14, activity.getResources().getString(R.string.fm_option_short_cut));
            break;
        case 5:
            moreoptionitem = new MoreOptionsPopup.PopupOption(i, R.drawable.more_popup_btn_selector_1, activity.getResources().getString(R.string.more_popub_text_1));
            break;
        case 6:
            moreoptionitem = new MoreOptionsPopup.PopupOption(i, R.drawable.more_popup_btn_selector_15, activity.getResources().getString(R.string.more_popub_text_14));
            break;
        default:
            break;
        }
        return moreoptionitem;
    }

    /**
     * Each type builds a fresh list whose order is the add order. For example, type 2 gives option
     * 3 then option 2, and type 4 gives option 3 alone. A type outside 1 to 4 skips setOptions, so
     * the options already set stay as they are.
     */
    public final void setMenuType(int i)
    {
        switch(i)
        {
        case 1:
        {
            ArrayList<MoreOptionsPopup.PopupOption> arraylist2 = new ArrayList<>();
            arraylist2.add(createOption(3));
            arraylist2.add(createOption(2));
            arraylist2.add(createOption(4));
            arraylist2.add(createOption(5));
            arraylist2.add(createOption(6));
            setOptions(arraylist2);
            break;
        }
        case 2:
        {
            ArrayList<MoreOptionsPopup.PopupOption> arraylist = new ArrayList<>();
            arraylist.add(createOption(3));
            arraylist.add(createOption(2));
            setOptions(arraylist);
            break;
        }
        case 3:
        {
            ArrayList<MoreOptionsPopup.PopupOption> arraylist3 = new ArrayList<>();
            arraylist3.add(createOption(1));
            arraylist3.add(createOption(3));
            arraylist3.add(createOption(4));
            arraylist3.add(createOption(5));
            setOptions(arraylist3);
            break;
        }
        case 4:
        {
            ArrayList<MoreOptionsPopup.PopupOption> arraylist1 = new ArrayList<>();
            arraylist1.add(createOption(3));
            setOptions(arraylist1);
            break;
        }
        default:
            break;
        }
    }

    private BaseActivity activity;
}
