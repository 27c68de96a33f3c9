/*
 * Click listener for the header's left button in SelectDraftProgramActivity; running it only
 * finishes that activity, closing the draft list.
 */
package com.dorvinia.lizhifm.activities.drafts;

import android.view.View;

final class SelectDraftProgramBackListener
        implements View.OnClickListener
{
    final SelectDraftProgramActivity activity;

    SelectDraftProgramBackListener(SelectDraftProgramActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
