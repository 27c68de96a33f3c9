/*
 * Opens the more-options popup on the program info screen. The click first picks a state: 5 to 8
 * for the user's own radio, 0 when the radio or program id is missing, and 1 to 4 otherwise. It
 * then marks the program played for a logged-in user, stores the state as the popup's selected
 * index, builds that state's option list and shows the popup.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.Gravity;
import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;
import com.dorvinia.lizhifm.views.ResourceMoreOptionsPopup;

import java.util.LinkedList;
import java.util.List;

final class ProgramInfoMoreClickListener implements View.OnClickListener {
    final ProgramInfoActivity activity;

    ProgramInfoMoreClickListener(ProgramInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int state;
        boolean isInChorusPool;
        long radioId;

        // For the user's own radio, the login type and chorus flag are read only when a uid
        // exists; otherwise they default to 0 and false, which gives state 8.
        if (activity.isOwnRadio()) {
            AccountStorage aStorage = LizhiCore.getAccountStorage().accountStorage;
            int loginType = 0;
            if (aStorage.hasUid()) {
                loginType = aStorage.get(33, Integer.valueOf(0)).intValue();
            }
            isInChorusPool = false;
            if (aStorage.hasUid()) {
                isInChorusPool = aStorage.get(36, Boolean.valueOf(false)).booleanValue();
            }
            // Example: login type 2 gives state 5 inside the chorus pool and 6 outside it; any
            // other login type gives 7 inside the pool and 8 outside it.
            if (loginType == 2) {
                if (isInChorusPool) {
                    state = 5;
                } else {
                    state = 6;
                }
            } else if (isInChorusPool) {
                state = 7;
            } else {
                state = 8;
            }
        } else if ((radioId = activity.getRadioId()) <= 0L || activity.programId <= 0L) {
            state = 0;
        } else {
            // Example: a cached radio with a read program gives state 1, and an uncached radio
            // with an unread program gives state 4.
            if (LizhiCore.getAccountStorage().radioCache.getRadio(radioId) != null) {
                if (Program.isProgramRead(activity.programId)) {
                    state = 1;
                } else {
                    state = 2;
                }
            } else if (Program.isProgramRead(activity.programId)) {
                state = 3;
            } else {
                state = 4;
            }
        }
        AccountStorage as = LizhiCore.getAccountStorage().accountStorage;
        // Opening the menu marks the program played in the collection, only for a logged-in uid.
        if (as.hasUid()) {
            LizhiCore.getAccountStorage().collectProgramDao.markPlayed(as.getUid(), activity.programId);
        }

        ResourceMoreOptionsPopup moreOptionsDialog = activity.moreOptionsDialog;
        moreOptionsDialog.selectedIndex = state;
        List<MoreOptionsPopup.PopupOption> list = new LinkedList<MoreOptionsPopup.PopupOption>();
        // State 0 matches no case and leaves the list empty. For other users' radios, the first
        // option is 11 when the program was read and 10 otherwise, followed by 1, then 5 only for
        // a cached radio, then 8.
        switch (moreOptionsDialog.selectedIndex) {
            case 4:
                list.add(moreOptionsDialog.buildOption(10));
                list.add(moreOptionsDialog.buildOption(1));
                list.add(moreOptionsDialog.buildOption(8));
                break;
            case 3:
                list.add(moreOptionsDialog.buildOption(11));
                list.add(moreOptionsDialog.buildOption(1));
                list.add(moreOptionsDialog.buildOption(8));
                break;
            case 2:
                list.add(moreOptionsDialog.buildOption(10));
                list.add(moreOptionsDialog.buildOption(1));
                list.add(moreOptionsDialog.buildOption(5));
                list.add(moreOptionsDialog.buildOption(8));
                break;
            case 1:
                list.add(moreOptionsDialog.buildOption(11));
                list.add(moreOptionsDialog.buildOption(1));
                list.add(moreOptionsDialog.buildOption(5));
                list.add(moreOptionsDialog.buildOption(8));
                break;
            // States 5 and 6 build the same list (3, 2, 1, 5), and so do 7 and 8 (3, 2, 1). For
            // the user's own radio, only login type 2 adds option 5; the chorus flag does not
            // change the options.
            case 5:
                list.add(moreOptionsDialog.buildOption(3));
                list.add(moreOptionsDialog.buildOption(2));
                list.add(moreOptionsDialog.buildOption(1));
                list.add(moreOptionsDialog.buildOption(5));
                break;
            case 6:
                list.add(moreOptionsDialog.buildOption(3));
                list.add(moreOptionsDialog.buildOption(2));
                list.add(moreOptionsDialog.buildOption(1));
                list.add(moreOptionsDialog.buildOption(5));
                break;
            case 7:
                list.add(moreOptionsDialog.buildOption(3));
                list.add(moreOptionsDialog.buildOption(2));
                list.add(moreOptionsDialog.buildOption(1));
                break;
            case 8:
                list.add(moreOptionsDialog.buildOption(3));
                list.add(moreOptionsDialog.buildOption(2));
                list.add(moreOptionsDialog.buildOption(1));
                break;
        }
        moreOptionsDialog.setOptions(list);
        // The popup is anchored to the window's content view and shown at the bottom with no
        // offset.
        activity.moreOptionsDialog.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
