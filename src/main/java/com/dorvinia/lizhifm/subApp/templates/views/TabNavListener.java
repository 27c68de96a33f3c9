/*
 * Passes nav-bar position changes to ProgramTabView.setTabIndex, which ignores any index outside 0
 * to 3.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import com.dorvinia.lizhifm.subApp.views.SubNAVGroupLayout;

final class TabNavListener
    implements SubNAVGroupLayout.PositionListener
{
    final ProgramTabView owner;

    TabNavListener(ProgramTabView programtabview)
    {
        owner = programtabview;
    }

    public final void onPositionChanged(int i)
    {
        owner.setTabIndex(i);
    }
}
