/*
 * Switches a Header's pager to the tab index stored as an Integer tag on the clicked view; views
 * with any other tag, or none, are ignored.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

final class HeaderTabClickListener
    implements android.view.View.OnClickListener
{

    final Header header;

    HeaderTabClickListener(Header header)
    {
        this.header = header;
    }

    @Override
    public final void onClick(View view)
    {
        Object obj = view.getTag();
        if(obj != null && (obj instanceof Integer))
        {
            int i = ((Integer)obj).intValue();
            // This check runs before setCurPage, so onHeadClick fires only when the clicked tab
            // was already the current page.
            if(header.viewPager.getCurrentItem() == i && header.onHeadClickListener != null)
                header.onHeadClickListener.onHeadClick();
            header.setCurPage(i);
        }
    }
}
