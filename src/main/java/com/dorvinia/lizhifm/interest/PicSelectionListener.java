/*
 * Caps selection at five tiles. A request that would push the activity's count above 5 shows a
 * toast and is refused. Otherwise the count moves by one, and the confirm button is enabled while
 * at least one tile is selected.
 */
package com.dorvinia.lizhifm.interest;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class PicSelectionListener implements PicItemView.OnPicLayoutListener {
    final InterestActivity activity;

    PicSelectionListener(InterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPicSelect(boolean selected) {
        boolean selectable = false;
        int temp = selected ? 1 : -1;
        // E.g. with count 5, selecting gives 6 and is refused, while deselecting gives 4 and is
        // accepted.
        if (activity.selectedCount + temp > 5) {
            ToastUtils.showToast(activity, activity.getString(R.string.interest_selected_max_count));
        } else {
            activity.selectedCount += temp;
            activity.confirmButton.setEnabled(activity.selectedCount > 0);
            selectable = true;
        }
        return selectable;
    }
}
