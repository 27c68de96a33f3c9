/*
 * Runs once the sub-apps repository reports success: it walks the recommended package list and
 * writes an explicit not-installed state for each package that the install storage does not report
 * as installed.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.subApp.notify.SubAppsRepository;

/**
 * Sub Gain Points Activity 上赚积分显示时，处理回调信息.
 */
final class GainPointsInitCallback implements SubAppsRepository.SubAppsCallback {

    final SubGainPointsActivity activity;

    GainPointsInitCallback(SubGainPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {

        for(String packageName : ApkUtils.getRecommendedPackages()) {

            // Packages already marked installed are skipped, so an existing install record is
            // never overwritten with false here.
            if(!LizhiCore.getAccountStorage().packageInstallStorage.isInstalled(packageName)) {
                LizhiCore.getAccountStorage().packageInstallStorage.saveInstallState(packageName, false);
            }
        }
    }
}
