/*
 * Forwards toggles of a SimpleProgramListItemView check box to that view's selection listener,
 * passing the new checked state and the id of the program the row currently shows.
 */
package com.dorvinia.lizhifm.views;

import android.widget.CompoundButton;

final class ProgramCheckedChangeListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final SimpleProgramListItemView itemView;

    ProgramCheckedChangeListener(SimpleProgramListItemView simpleprogramlistitemview)
    {
        itemView = simpleprogramlistitemview;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (itemView.programListener != null)
        {
            itemView.programListener.onCheckedChanged(flag, itemView.mProgram.programId);
        }
    }
}
