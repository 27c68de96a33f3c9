/*
 * Behaves the same as MissingFileToastTask: run shows the fixed file-not-found toast through the
 * application context and ignores the stored owner.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.util.ToastUtils;

final class MissingFileToastTaskCopy implements Runnable
{
    final AudioMixThread owner;

    MissingFileToastTaskCopy( AudioMixThread mixthread )
    {
        owner = mixthread;
    }

    @Override
    public final void run()
    {
        ToastUtils.showToast( AppContextHolder.getContext(), "文件不存在！" );
    }

}
