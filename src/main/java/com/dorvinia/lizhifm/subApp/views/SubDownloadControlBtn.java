/*
 * A compact download control for the player screen that shows a percentage, a paused label or a
 * downloaded image, and pauses or resumes the download when tapped. setProgram is the only entry
 * point: it looks up the stored Download and binds it through the private setDownload, or shows
 * the not-downloaded image. While the status is 2, ProgressRunnable polls the downloader service
 * every 500 ms and redraws through showState. onClick flips the status, saves it to download
 * storage and informs the downloader. The current state and progress are kept in fields for
 * getProgress.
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

public class SubDownloadControlBtn extends FrameLayout implements View.OnClickListener
{
	private ImageView statusImage;
	private TextView progressText;
	private View downloadingLayout;
	private DownloadingData downloadingData = new DownloadingData();
	private ProgressRunnable progressRunnable = new ProgressRunnable();
	private int progress;
	private Program program;
	private Download download;
	/**
	 * Last state passed to showState.
	 */
	private int state;

	public SubDownloadControlBtn(Context context)
	{
		this(context, null);
	}

	public SubDownloadControlBtn(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflate(context, R.layout.sub_download_control_view, this);
		downloadingLayout = findViewById(R.id.sub_play_control_downloading_layout);
		progressText = (TextView) findViewById(R.id.sub_play_control_download_progress_text);
		statusImage = (ImageView) findViewById(R.id.sub_download_control_undownloading_img);

		setOnClickListener(this);
	}

	private void setProgressTextVisible(boolean visiable)
	{
		if (visiable)
		{
			progressText.setVisibility(View.VISIBLE);
		}
		else
		{
			progressText.setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels any pending poll and resets runCount before binding, so a newly bound download gets
	 * one loop and an unconditional first redraw.
	 */
	private void setDownload(Download download)
	{

		this.download = download;
		removeCallbacks(progressRunnable);
		downloadingData.updateFrom(download);
		progressRunnable.runCount = 0;
		Logger.debug("[bind download] name = %s, status = %s", download.name, download.downloadStatus);
		switch (download.downloadStatus)
		{
			case 1:
			{
				int progress = 0;
				if (downloadingData.size != 0)
				{
					// Long math through 100L; e.g. 300 of 1,200 gives 25%, and a size of 0 stays
					// at 0%.
					progress = (int) (downloadingData.currentSize * 100L / downloadingData.size);

				}
				showState(2, progress);

				break;
			}
			case 2:
			{
				// Runs the first poll synchronously, so the percentage is drawn before this method
				// returns; later polls are posted.
				progressRunnable.run();

				break;
			}
			case 4:
			{
				int progress = 0;
				if (download.size != 0)
				{
					progress = (int) (download.currentSize * 100L / download.size);

				}
				showState(4, progress);
				break;
			}
			case 8:
			{
				showState(8, 100);
				break;
			}
		}
	}

	/**
	 * States 1 and 2 show the percentage, 4 shows the pause label in place of a number, 8 hides
	 * the text and shows the downloaded image; other values only update the stored fields.
	 */
	public final void showState(int state, int progress)
	{
		this.state = state;
		this.progress = progress;
		switch (state)
		{
			case 1 :
			case 2 :

				setProgressTextVisible(true);
				progressText.setText(progress + "%"); //$NON-NLS-1$
				statusImage.setImageResource(R.drawable.sub_play_control_downloading_selector);

				break;

			case 4 :
			{
				setProgressTextVisible(true);
				progressText.setText(getResources().getString(R.string.sub_play_control_pasue_download));
				statusImage.setImageResource(R.drawable.sub_play_control_downloading_selector);
				break;
			}
			case 8 :
				setProgressTextVisible(false);
				statusImage.setImageResource(R.drawable.sub_play_control_downloaded_selector);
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

		NBSEventTraceEngine.onClickEventEnter(v, this);
		try
		{
			com.j.a.a_2.d(getContext(), "click_play_download");
			Download download = this.download;
			// Falls back to a storage lookup when no download was bound but a program was.
			if (download == null && program != null)
			{
				download = LizhiCore.getAccountStorage().downloadStorage.getDownload(program.programId);
			}
			if (download == null)
			{
				TrackDownloadHelper.startDownload((BaseActivity) getContext(), program);
				NBSEventTraceEngine.onClickEventExit();
				return;
			}

			IDownloader downloader = DownloadUtils.getDownloadDispatcher();
			if (downloader == null)
			{
				// Without a downloader service, all stored downloads are paused and the tap does
				// nothing else.
				LizhiCore.getAccountStorage().downloadStorage.pauseAll();
				NBSEventTraceEngine.onClickEventExit();
				return;
			}

			// Statuses 1 and 2 become 4 and leave the downloader; 4 becomes 1 and rejoins it; 8 is
			// unchanged but is still saved and alertDownload is still called.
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

			if (4 == download.downloadStatus)
			{
				// Stops the transfer only after the paused status has been stored.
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
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * A null program leaves the current display as it is.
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
				download = null;
				progress = 0;
				setProgressTextVisible(false);
				statusImage.setImageResource(R.drawable.sub_control_play_control_undownload_selector);
			}
		}
	}

	private final class ProgressRunnable implements Runnable
	{
		int runCount = 0;

		public final void run()
		{

			// Reset before polling so a missing service or a RemoteException leaves canNext false
			// and ends the loop.
			downloadingData.canNext = false;
			Logger.debug(downloadingData);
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
			Logger.debug(downloadingData);
			long programId = 0;
			if (program != null)
			{
				programId = program.programId;
			}
			else if (download != null)
			{
				programId = download.programId;
			}
			// The first poll always draws; later ones draw only if the polled program id matches
			// the bound one.
			if (runCount++ == 0 || downloadingData.programId == programId)
			{
				int progress = 0;
				if (downloadingData.size != 0)
				{
					progress = (int) (downloadingData.currentSize * 100L / downloadingData.size);
				}
				showState(2, progress);

			}

			// Polls again after 500 ms while the service reports more updates for a positive
			// program id.
			if (downloadingData.canNext && downloadingData.programId > 0)
			{
				postDelayed(this, 500);
			}
		}
	}

}
