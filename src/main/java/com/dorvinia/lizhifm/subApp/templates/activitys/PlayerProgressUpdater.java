/*
 * Periodic progress refresher for BasePlayerActivity. Each check reads position and duration from
 * the player, shows both as whole seconds, sets the seek bar to position over duration, and
 * re-arms progressTimer for another 1000 ms.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class PlayerProgressUpdater implements Condition {

    final BasePlayerActivity activity;

    PlayerProgressUpdater(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean check() {
        float f = LizhiCore.getPlayer().getPosition();
        float f2 = LizhiCore.getPlayer().getDuration();
        // Each value is cast to int before the integer division, so 65400 shows as 65.
        activity.updateTimeText((int) f / 1000, (int) f2 / 1000);
        activity.setSeekProgress(f / f2);
        activity.progressTimer.start(1000L);
        return false;
    }
}
