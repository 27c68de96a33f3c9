/*
 * Shows one program's download state on an AnimProgressButton and turns clicks into download
 * actions. setProgram and setContribution look the item's Download up in the account storage's
 * notification center and pass it to setDownload, which picks a display by downloadStatus. For
 * status 2, setDownload runs ProgressPoller once, and the poller reposts itself on this view every
 * 500 ms, asking the download dispatcher for fresh DownloadingData. The view and the poller share
 * the download, program and downloadingData fields, and percents reach the button through
 * updateProgress or directly through setDownloadProgressBackground.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio3;
import com.dorvinia.lizhifm.network.download.DownloadingData;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadUtils;
import com.dorvinia.lizhifm.util.ProgramActions;

public class DownloadBtn extends FrameLayout implements View.OnClickListener {
    private AnimProgressButton progressButton;

    private Download download;
    private Program program;
    /**
     * Last percent passed to updateProgress; onMeasure repaints from it and getProgress returns
     * it.
     */
    private int progress;
    private DownloadViewRenderer viewRenderer;
    /**
     * Snapshot for the bound download; ProgressPoller replaces the whole object on each dispatcher
     * query that finds a dispatcher and doesn't throw.
     */
    private DownloadingData downloadingData = new DownloadingData();
    /**
     * Runnable posted on this view; setDownload removes any pending post before rebinding.
     */
    public ProgressPoller progressPoller = new ProgressPoller();

    private DownloadUtils.DownloadCallback dialogListener;


    public DownloadBtn(Context context) {
        this(context, null);
    }

    public DownloadBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_download_btn, this);
        this.progressButton = ((AnimProgressButton) findViewById(R.id.draft_list_item_progress));
        setOnClickListener(this);
    }

    /**
     * Paints only when both the button and a bound download exist; the button's state always comes
     * from download.downloadStatus, not from the state passed to updateProgress.
     */
    private void setDownloadProgressBackground(int percent) {
        if ((this.progressButton != null) && (this.download != null)) {
            this.progressButton.setState(this.download.downloadStatus);
            this.progressButton.updateProgress("", percent);
        }
    }

    /**
     * Always stores the percent but repaints only for states 1, 2 and 4; for state 8, which
     * setDownload passes, the stored 100 reaches the button at the next onMeasure.
     */
    public final void updateProgress(int state, int percent) {
        this.progress = percent;
        switch (state) {
            case 1:
            case 2:
            case 4:
                setDownloadProgressBackground(percent);
                break;
        }
    }

    /**
     * Uses the bound download first, else the program's stored download. With neither, a user
     * without a session is sent to login when the context is a LoginFlowActivity, and a user with
     * a session starts a new download of the program, which requires the context to be a
     * BaseActivity or the cast throws ClassCastException. An existing download is handed to
     * DownloadUtils.updateDownloadState together with fromClick.
     */
    public final void switchDownloadStatus(boolean fromClick) {
        if (this.download != null)
            Logger.error("zhangsan downloadExcecute status=%s", Integer.valueOf(this.download.downloadStatus));
        Download targetDownload = null;
        if (this.download != null)
            targetDownload = this.download;
        else if (this.program != null)
            targetDownload = LizhiCore.getAccountStorage().notificationCenter.getDownload(this.program.programId);
        if (targetDownload == null) {
            if (!LizhiCore.getAccountStorage().session.hasSession()) {
                if ((getContext() instanceof LoginFlowActivity)) {
                    Analytics.onEvent(getContext(), "EVENT_RADIO_DOWNLOAD_LOGOUT");
                    ((LoginFlowActivity) getContext()).startLogin();
                }
            } else if (this.program != null) {
                ProgramActions.downloadProgram((BaseActivity) getContext(), this.program, this.dialogListener);
            }
        } else {
            DownloadUtils.updateDownloadState(getContext(), targetDownload, fromClick);
            Logger.debug("lisi DownloadUtils.switchDownloadStatus");
        }
    }

    public Download getDownload() {
        return this.download;
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * Clicks always pass fromClick = true; the trace engine enter and exit calls bracket the
     * handling.
     */
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switchDownloadStatus(true);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Repaints after each measure from the stored percent, which is how a percent stored without
     * repainting gets shown.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setDownloadProgressBackground(this.progress);
    }

    /**
     * Same lookup as setProgram but keyed by the radio's radioId; a null contribution leaves the
     * current binding untouched.
     */
    public void setContribution(Radio3 contribution) {
        if (contribution != null) {
            Download download = LizhiCore.getAccountStorage().notificationCenter.getDownload(contribution.radioId);
            if (download != null) setDownload(download);
            else {
                // With no stored download, clear the binding and the progress, and let the
                // renderer reset.
                this.download = null;
                this.progress = 0;
                setDownloadProgressBackground(0);
                if (this.viewRenderer != null) this.viewRenderer.onReset();
            }
        }
    }

    /**
     * download must be non-null, since its name and status are read below.
     */
    public void setDownload(Download download) {
        this.download = download;
        // Cancel any pending poll so a poller chain for the previous download stops before this
        // binding starts.
        removeCallbacks(this.progressPoller);
        this.downloadingData.updateFrom(download);
        Logger.debug("[bind download] " + this.downloadingData);
        // Zero lets the first poll apply its data even if the dispatcher reports another program
        // id.
        this.progressPoller.runCount = 0;

        Logger.debug("[bind download] name = %s, status = %s", new Object[]{download.name, Integer.valueOf(download.downloadStatus)});
        switch (download.downloadStatus) {
            case 1:
                // Percent from the snapshot, e.g. currentSize 3000 of size 4000 gives 100 * 3000 /
                // 4000 = 75; 100L makes the product long so it can't overflow int, and size 0
                // yields 0 instead of dividing by zero.
                updateProgress(2, this.downloadingData.size == 0 ? 0 : (int) (100L * this.downloadingData.currentSize / this.downloadingData.size));
                if (this.viewRenderer != null)
                    this.viewRenderer.onProgress(this.downloadingData.size, this.downloadingData.speed);
                break;
            case 2:
                // Runs synchronously once; it reposts itself only while the fresh snapshot says
                // canNext.
                this.progressPoller.run();
                if (this.viewRenderer != null)
                    this.viewRenderer.onProgress(this.downloadingData.size, this.downloadingData.speed);
                break;
            case 4:
                // Reads the Download's own size fields rather than the snapshot.
                updateProgress(4, download.size == 0 ? 0 : (int) (100L * download.currentSize / download.size));
                if (this.viewRenderer != null)
                    this.viewRenderer.onTotalSize(this.downloadingData.size);
                break;
            case 8:
                updateProgress(8, 100);
                if (this.viewRenderer != null) this.viewRenderer.onFinished();
                break;

        }

    }

    public void setDownloadDialogListner(DownloadUtils.DownloadCallback callback) {
        this.dialogListener = callback;
    }

    public void setDownloadViewsRender(DownloadViewRenderer renderer) {
        this.viewRenderer = renderer;
    }

    /**
     * Dims both this view and the inner button to 20% opacity when disabled.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.2f);
        this.progressButton.setAlpha(enabled ? 1.0f : 0.2f);
    }

    /**
     * A null program only clears this field; the last bound download stays as it was.
     */
    public void setProgram(Program program) {
        this.program = program;
        if (this.program != null) {
            Download download = LizhiCore.getAccountStorage().notificationCenter.getDownload(this.program.programId);
            if (download != null) setDownload(download);
            else {
                this.download = null;
                this.progress = 0;
                setDownloadProgressBackground(0);
                if (this.viewRenderer != null) this.viewRenderer.onReset();
            }
        }
    }

    /**
     * Lets a caller mirror the download state elsewhere; setDownload, setProgram, setContribution
     * and the poller call it only when one is set.
     */
    public interface DownloadViewRenderer {
        void onProgress(int size, float speed);

        void onFinished();

        void onReset();

        void onTotalSize(int size);
    }

   public final class ProgressPoller implements Runnable {
        public int runCount = 0;

        /**
         * Picks the id from program first, then download, then 0.
         */
        public final void run() {
            int percent = 0;
            long programId;
            if (program != null) {
                programId = program.programId;
            } else {
                if (download != null) {
                    programId = download.programId;
                } else {
                    programId = 0;
                }
            }

            // Cleared before the query so that when no dispatcher exists or the call throws, the
            // old snapshot stays with canNext false and polling stops.
            downloadingData.canNext = false;
            Logger.debug(downloadingData);
            try {
                IDownloader dispatcher = DownloadUtils.getDownloadDispatcher();
                if (dispatcher != null) {
                    downloadingData = dispatcher.getDownloadingData(programId);
                }else {
                    // Without a dispatcher, only ask the notification center to bind the download
                    // service.
                    LizhiCore.getAccountStorage().notificationCenter.bindDownloadService();
                }
            } catch (RemoteException e) {
                Logger.exception(e);
            }
            Logger.debug(downloadingData);
            Logger.debug("count = " + this.runCount + ", mData.programId = " + downloadingData.programId + ", programId = " + programId);
            // The first run after setDownload always applies; later runs apply only when the
            // snapshot is for this program, so data for another download is not shown.
            if ((this.runCount++ == 0) || (downloadingData.programId == programId)) {
                if (downloadingData.size != 0) {
                    percent = (int) (100L * downloadingData.currentSize / downloadingData.size);
                    // Keep the bound Download's currentSize in step, so a later setDownload with
                    // status 4 computes its percent from the latest size.
                    if ((download != null) && (download.programId == programId))
                        download.currentSize = downloadingData.currentSize;
                }
                updateProgress(2, percent);
                if (viewRenderer != null) viewRenderer.onProgress(downloadingData.size, downloadingData.speed);
            }
            // keep polling while the service reports a running download
            if ((downloadingData.canNext) && (downloadingData.programId > 0L)) {
                // Reposts on this view; removeCallbacks in setDownload also ends a chain.
                postDelayed(this, 500L);
            }
        }
    }
}
