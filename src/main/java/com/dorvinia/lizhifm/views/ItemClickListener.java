package com.dorvinia.lizhifm.views;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.ToastUtils;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final DownloadPopWindow owner;

    ItemClickListener(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header views, and subtracting them gives the adapter index; for
        // example, one header and position 3 gives item 2. Taps on headers are ignored.
        if (position - owner.listView.getHeaderViewsCount() >= 0) {
            Program program = (Program) owner.adapter.getItem(position - owner.listView.getHeaderViewsCount());
            if (program != null) {
                if (view instanceof SimpleProgramListItemView) {
                    if (program.hasImageTextFlag()) {
                        ToastUtils.showToast(owner.activity, owner.activity.getString(R.string.program_copy_right_tips));
                    } else {
                        ((SimpleProgramListItemView) view).renderCheckBoxStatus(!owner.isChecked(program.programId));
                    }
                }
                owner.refreshStatusViews();
            }
        }
    }
}
