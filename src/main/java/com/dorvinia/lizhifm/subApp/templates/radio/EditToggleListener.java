/*
 * Flips the download fragment between edit and normal mode. updateEditUi refreshes the Edit/Finish
 * label and the Select All and Delete bars, and the mode is copied into the adapter's selectable
 * flag before the list is redrawn.
 */
package com.dorvinia.lizhifm.subApp.templates.radio;

import android.view.View;

import com.dorvinia.lizhifm.subApp.templates.adapter.DownloadAdapter;

final class EditToggleListener implements View.OnClickListener
{
    final ProgramDownloadFragment fragment;

    EditToggleListener(ProgramDownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.editMode = !fragment.editMode;
        fragment.updateEditUi();
        DownloadAdapter adapter = fragment.adapter;
        adapter.selectable = fragment.editMode;
        adapter.notifyDataSetChanged();
    }
}
