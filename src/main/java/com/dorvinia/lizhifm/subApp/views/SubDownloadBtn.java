/*
 * A download button for one program that shows its download status and percentage and pauses or
 * resumes it when tapped. setProgram looks up the stored Download for the program and passes it to
 * setDownload, which picks a state and either draws the progress once or starts ProgressRunnable.
 * ProgressRunnable polls the downloader service once a second and redraws through showState until
 * the service reports no further updates. onClick flips the stored status, saves it to download
 * storage and tells the downloader. An optional DownloadStateListener hears about each state that
 * setDownload and the poller draw.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.download.DownloadingData;
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.download.TrackDownloadHelper;
import com.dorvinia.lizhifm.util.DownloadUtils;

public class SubDownloadBtn extends FrameLayout implements View.OnClickListener
{
	private ImageView statusImage;
	private TextView progressText;
	private TextView countText;
	private View shadowView;
	/**
	 * Latest progress snapshot; setDownload seeds it from the Download and ProgressRunnable
	 * replaces it with each polled result.
	 */
	private DownloadingData downloadingData = new DownloadingData();
	private ProgressRunnable progressRunnable = new ProgressRunnable();
	/**
	 * Last percentage passed to showState, returned by getProgress.
	 */
	private int progress;
	private Program program;
	private Download download;
	private DownloadStateListener listener;

	public SubDownloadBtn(Context context)
	{
		this(context, null);
	}

	public SubDownloadBtn(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflate(context, R.layout.sub_download_view, this);
		progressText = (TextView) findViewById(R.id.sub_download_progress_text);
		statusImage = (ImageView) findViewById(R.id.sub_download_status_img);
		countText = (TextView) findViewById(R.id.sub_download_count);
		shadowView = new View(getContext());
		shadowView.setClickable(false);
		shadowView.setFocusable(false);
		shadowView.setBackgroundResource(R.drawable.a_btn_download_shadow_n);
		setOnClickListener(this);
	}

	/**
	 * Statuses 1 and 2 show the percent text with the downloading image, 4 keeps the current text
	 * but uses the paused colour and the plain download image, and 8 hides the percent in favour
	 * of the count text; other values change only the stored progress.
	 */
	public final void showState(final int state, final int progress)
	{
		this.progress = progress;
		switch (state)
		{
			case 1 :

			case 2 :

				progressText.setText(progress + "%"); //$NON-NLS-1$
				progressText.setVisibility(View.VISIBLE);

				progressText.setTextColor(getResources().getColor(R.color.sub_downloading_progress_color));
				countText.setVisibility(View.GONE);
				statusImage.setImageResource(R.drawable.sub_downloading_selector);

				break;

			case 4 :
			{

				progressText.setTextColor(getResources().getColor(R.color.sub_download_pause_progress_color));
				progressText.setVisibility(View.VISIBLE);
				statusImage.setImageResource(R.drawable.btn_download_selector);
				countText.setVisibility(View.GONE);

				break;
			}

			case 8 :
				statusImage.setImageResource(R.drawable.sub_btn_download_success_selector);
				progressText.setVisibility(View.GONE);

				countText.setVisibility(View.VISIBLE);
				break;

			}
	}

	public int getProgress()
	{
		return progress;
	}

	@Override
	public void onClick(View v)
	{
		// Each return path must call onClickEventExit so that every onClickEventEnter has a
		// matching exit.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		try
		{
			Download download = this.download;
			// Falls back to a storage lookup so a tap still works when setDownload was never
			// called but a program was set.
			if (download == null && program != null)
			{
				download = LizhiCore.getAccountStorage().downloadStorage.getDownload(program.programId);

			}

			if (download == null)
			{
				// With no download record yet, the tap starts a new download instead of toggling
				// one.
				TrackDownloadHelper.startDownload((BaseActivity) getContext(), program);
				NBSEventTraceEngine.onClickEventExit();
				return;
			}

			IDownloader downloader = DownloadUtils.getDownloadDispatcher();
			if (downloader == null)
			{
				// Without a downloader service the status cannot be changed, so all stored
				// downloads are paused instead.
				LizhiCore.getAccountStorage().downloadStorage.pauseAll();
				NBSEventTraceEngine.onClickEventExit();
				return;
			}

			// Statuses 1 and 2 become 4 and are removed from the downloader; 4 becomes 1 and is
			// queued again; 8 is left unchanged.
			switch (download.downloadStatus)
			{
				case 1:
				case 2:
					download.downloadStatus = 4;
					downloader.removeDownload(download);
					break;
				case 4:
					download.downloadStatus = 1;

					downloader.addDownload(download);
					break;
			}

			// 通知业务层
			LizhiCore.getAccountStorage().downloadStorage.update(download, false);

			// Runs after the storage update so the paused status is saved before the active
			// transfer is stopped.
			if (4 == download.downloadStatus)
			{
				downloader.stopDownload(download.programId, true);
			}
			downloader.alertDownload();
		}
		catch (RemoteException e)
		{
			Logger.error(e);
		}

		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Stops the polling loop so it does not keep posting to a view that has left the window.
		removeCallbacks(progressRunnable);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public interface DownloadStateListener
	{
		void onDownloadStart();

		void onDownloadPause();

		void onProgressUpdate();

		void onDownloadReset();
	}

	public void setDownload(Download download)
	{
		this.download = download;
		// Cancels any poll still queued for the previous download so only one polling loop runs;
		// runCount is reset so the next poll draws even if the ids differ.
		removeCallbacks(progressRunnable);
		downloadingData.updateFrom(download);
		progressRunnable.runCount = 0;
		switch (download.downloadStatus)
		{
			case 1:
			{
				int progress = 0;
				if (downloadingData.size != 0)
				{
					// Multiplying by 100L keeps the math in long range; e.g. 2,500,000 of
					// 10,000,000 bytes gives 25%. A size of 0 leaves the progress at 0.
					progress = (int) (downloadingData.currentSize * 100L / downloadingData.size);

				}
				showState(2, progress);
				if (listener != null)
				{
					listener.onProgressUpdate();
				}
				progressText.setText(progress + "%"); //$NON-NLS-1$
				break;
			}
			case 2:
			{
				// Posted instead of run directly, so the first poll happens on a later pass
				// through the UI message queue.
				post(progressRunnable);
				if (listener != null)
				{
					listener.onProgressUpdate();
				}
				break;
			}
			case 4:
			{
				int progress = 0;
				// Uses the stored Download's sizes rather than the snapshot; with size 0 the
				// percent text is left as it was.
				if (download.size != 0)
				{
					progress = (int) (download.currentSize * 100L / download.size);
					progressText.setText(progress + "%"); //$NON-NLS-1$
				}
				showState(4, progress);
				if (listener != null)
				{
					listener.onDownloadPause();
				}
				break;
			}
			case 8:
			{
				showState(8, 100);
				if (listener != null)
				{
					listener.onDownloadStart();
				}
				if (listener != null)
				{
					listener.onDownloadStart();
				}
				break;
			}
		}
	}

	public void setDownloadCountText(String count)
	{
		if (countText != null)
			countText.setText(count);
	}

	public void setDownloadViewsRender(DownloadStateListener listener)
	{
		this.listener = listener;
	}

	/**
	 * A null program leaves the current display and download untouched.
	 */
	public void setProgram(Program program)
	{
		this.program = program;
		if (this.program != null)
		{
			Download _download = LizhiCore.getAccountStorage().downloadStorage.getDownload(program.programId);
			if (_download != null)
			{
				setDownload(_download);
			}
			else
			{
				// No record exists, so the view is cleared back to the plain download image and
				// tapping will start a new download.
				download = null;
				progress = 0;
				progressText.setText(""); //$NON-NLS-1$
				statusImage.setVisibility(View.VISIBLE);
				statusImage.setImageResource(R.drawable.btn_download_selector);
				if (listener != null)
				{
					listener.onDownloadReset();
				}
			}
		}
	}

	public void setShadowPressed(boolean pressed)
	{
		shadowView.setBackgroundResource(pressed ? R.drawable.a_btn_download_shadow_p : R.drawable.a_btn_download_shadow_n);
	}

	private final class ProgressRunnable implements Runnable
	{
		int runCount = 0;

		public final void run()
		{

			// Cleared before polling so that if the service is missing or throws, the old snapshot
			// keeps canNext false and the loop ends.
			downloadingData.canNext = false;
			try
			{
				IDownloader downloader = DownloadUtils.getDownloadDispatcher();
				if (downloader != null)
				{
					downloadingData = downloader.getDownloadingData(downloadingData.programId);
				}
				else
				{
					LizhiCore.getAccountStorage().downloadStorage.pauseAll();
				}

			}
			catch (RemoteException e)
			{
				Logger.error(e);
			}
			// The bound program id comes from the program if set, otherwise from the download.
			long programId = 0;
			if (program != null)
			{
				programId = program.programId;
			}
			else if (download != null)
			{
				programId = download.programId;
			}
			// The first poll after setDownload always draws; later polls draw only when the
			// service reports the program this view is bound to.
			if (runCount++ == 0 || downloadingData.programId == programId)
			{
				int progress = 0;
				if (downloadingData.size != 0)
				{
					progress = (int) (downloadingData.currentSize * 100L / downloadingData.size);
				}
				showState(2, progress);
				if (listener != null)
				{
					listener.onProgressUpdate();
				}
			}

			// Re-posts itself every 1000 ms while the service says more updates follow for a
			// positive program id.
			if (downloadingData.canNext && downloadingData.programId > 0)
			{
				postDelayed(this, 1000);
			}
		}
	}

}
