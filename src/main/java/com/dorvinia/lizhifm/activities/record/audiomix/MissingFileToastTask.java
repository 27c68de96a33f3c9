/*
 * Runnable that pops up a fixed file-not-found toast through the application-wide context; run
 * never reads the stored owner thread.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.util.ToastUtils;

final class MissingFileToastTask implements Runnable
{
    final AudioMixThread owner;

    MissingFileToastTask( AudioMixThread mixthread )
    {
        owner = mixthread;
    }

    @Override
    public final void run()
    {
        ToastUtils.showToast( AppContextHolder.getContext(), "文件不存在！" );
    }

}
