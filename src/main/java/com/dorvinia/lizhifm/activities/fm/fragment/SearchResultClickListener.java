/*
 * Opens program details from a program search result list and handles two adapter kinds. A
 * cursor-backed download adapter is read by column. A program list adapter has its entries matched
 * to radios through the owner's programMap. For program list entries, the program, its radio and
 * the radio's items are saved to account storage. The tap then either toggles the row's check box
 * or reports the search event and opens the program screen.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.views.SimpleProgramListItemView;

final class SearchResultClickListener
        implements AdapterView.OnItemClickListener
{
    final SearchProgramListFragment owner;

    SearchResultClickListener(SearchProgramListFragment searchprogramlistfragment)
    {
        owner = searchprogramlistfragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        owner.hideKeyboard();
        // A cursor adapter opens a screen only when fragmentType is 2 or 3. Both read the same
        // columns; for any other type the ids stay 0 and nothing starts.
        if(!(owner.adapter instanceof ProgramListAdapter)) {
            if(owner.adapter instanceof DownloadCursorAdapter)
            {
                Cursor c = null;
                long l2 = 0L;
                long l1 = 0L;
                c = (Cursor)adapterview.getAdapter().getItem(i);
                if(owner.fragmentType == 3)
                {
                    l1 = c.getLong(c.getColumnIndex("radio_id"));
                    l2 = c.getLong(c.getColumnIndex("program_id"));
                } else
                if(owner.fragmentType == 2)
                {
                    l1 = c.getLong(c.getColumnIndex("radio_id"));
                    l2 = c.getLong(c.getColumnIndex("program_id"));
                }
                if(l2 > 0L)
                    owner.startActivity(ProgramInfoActivity.newIntent(owner.getActivity(), 0, l2, l1, false, 4, 0, ""));
            }
        } else
        {
            // Adapter positions exclude header views, so the header count is subtracted; with one
            // header, list position 3 reads adapter item 2.
            Object obj = owner.adapter.getItem(i - owner.listView.getHeaderViewsCount());
            if(obj != null)
            {
                obj = (Program)obj;
                // Programs whose radio is missing from programMap are ignored entirely, neither
                // saved nor opened.
                if(owner.programMap.get(((Program) (obj)).radioId) != null)
                {
                    ProtoMessages2.Item item = owner.programMap.get(((Program) (obj)).radioId);
                    LizhiCore.getAccountStorage().programStorage.saveProgram(((Program) (obj)));
                    LizhiCore.getAccountStorage().radioStorage.saveRadio(item);
                    if(item.getItemsCount() > 0)
                        LizhiCore.getAccountStorage().itemStorage.addUserProtos(item.items);
                    // With a SimpleProgramListItemView and a list config present, the tap only
                    // redraws the check box with the opposite of its current checked state. No
                    // screen opens and no search event is reported.
                    if((view instanceof SimpleProgramListItemView) && owner.listConfig != null)
                        ((SimpleProgramListItemView)view).renderCheckBoxStatus(!owner.listConfig.isChecked(((Program) (obj)).programId));
                    else
                    {
                        EventJsonUtils.reportSearchResultEvent(owner.getActivity(), owner.keyword, ((Program) (obj)).programId, "programId", i - owner.listView.getHeaderViewsCount());
                        owner.startActivity(ProgramInfoActivity.newIntent(owner.getActivity(), 0, ((Program) (obj)).programId, ((Program) (obj)).radioId, false, 4, 0, ""));
                    }
                }
            }
        }
    }
}
