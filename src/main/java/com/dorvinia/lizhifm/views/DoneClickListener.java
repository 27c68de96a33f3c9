/*
 * Starts downloading the ticked programs when the done button is tapped. Nothing happens unless at
 * least one program is ticked and the selection fits in free storage. On wifi the download starts
 * at once. On another connection a confirmation dialog is shown with the total size and a
 * MultiDownloadRunnable built from the same programs and quality. With no connection nothing
 * starts. Whenever the first check passes, the window is dismissed afterwards.
 */
package com.dorvinia.lizhifm.views;

import android.view.View;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.MultiDownloadRunnable;
import com.dorvinia.lizhifm.util.NetworkUtils;

import java.math.BigDecimal;
import java.util.TreeMap;

final class DoneClickListener implements View.OnClickListener {
    final DownloadPopWindow owner;

    DoneClickListener(DownloadPopWindow popWindow) {
        owner = popWindow;
    }
    
    @Override
    public final void onClick(View v) {
        if (owner.selectedItems.size() > 0 && owner.hasEnoughStorage()) {
        	BaseActivity context = owner.activity;
            TreeMap<Long, Program> multiDownloadPrograms = owner.selectedItems;
            int quality = owner.quality;
            if (NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
                DownloadUtils.startMultiDownload(context, multiDownloadPrograms, quality, null);
            } else {
                if (NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
                	 // Not on wifi: ask for confirmation, showing the total download size
                	 long result = DownloadUtils.getTotalSize(multiDownloadPrograms, quality);
                	 final float KILOBITS = 1 * 1024;
                	 BigDecimal bigDecimal = new BigDecimal(result / KILOBITS / 1024);
                	 float fSize = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).floatValue();
                	 // The size label treats the total as KB, for example: 900 stays 900KB, 5000
                	 // gives integer 5000 / 1024 = 4MB, and 2,500,000 gives 2.38GB, cut down
                	 // rather than rounded.
                	 String size = result > KILOBITS ? (result > 1024*KILOBITS ? fSize + "GB" : (result / 1024) + "MB") : result + "KB";
                	 
                    String title = context.getString(R.string.download_alert_title);
                    String message = context.getString(R.string.download_alert_msg, "", size);
                    MultiDownloadRunnable runnable = new MultiDownloadRunnable(context, multiDownloadPrograms, quality);
                    context.showConfirmDialog(title, message, runnable);
                }
            }
            owner.dismiss();
        }
    }
}
