/*
 * Draws a download button for one program: a status icon plus a percentage text, chosen by
 * updateStatus from a status code (1 or 2 downloading, 4 paused, 8 finished). setProgram looks up
 * the stored Download and hands it to setDownload, which seeds the one-slot DownloadingData and,
 * for status 2, posts ProgressUpdater. The updater polls the IDownloader dispatcher and reposts
 * itself every second while the dispatcher reports canNext. Clicking starts a new download, or
 * toggles an existing one between downloading and paused through the dispatcher, binding the
 * download service first when no dispatcher is available.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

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
import com.dorvinia.lizhifm.network.download.IDownloader;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.download.TrackDownloadHelper;
import com.dorvinia.lizhifm.util.DownloadUtils;

import java.util.Arrays;

public class Tem13DownloadBtn extends FrameLayout implements View.OnClickListener{
	private TextView progressText;
	private ImageView statusImage;
	private Program program;
	private Download download;
	/**
	 * Holds the last known state of a single download; each array has exactly one slot, index 0.
	 */
	private DownloadingData downloadingData = new DownloadingData();
	private int progress;
	private View shadowView;
	private DownloadViewsRender renderListener;
	private ProgressUpdater progressUpdater = new ProgressUpdater();
	private final class ProgressUpdater implements Runnable {
		/**
		 * Reset to 0 by setDownload, so the first run after it always redraws.
		 */
		int runCount = 0;
		public final void run() {
			// Cleared first, so a missing dispatcher, an empty id array or a RemoteException all
			// end the polling loop below.
			downloadingData.canNext[0] = false;
			try {
				IDownloader downloadService = DownloadUtils
						.getDownloadDispatcher();
				if (downloadService != null) {
					if (downloadingData.programIds != null && downloadingData.programIds.length > 0) {
						com.dorvinia.lizhifm.network.download.DownloadingData data = downloadService.getDownloadingData(downloadingData.programIds[0]);
						downloadingData.programIds[0] = data.programId;
						downloadingData.currentSizes[0] = data.currentSize;
						downloadingData.sizes[0] = data.size;
						downloadingData.canNext[0] = data.canNext;
					}
				} else {
					// With no dispatcher, the service is bound and this run does not reschedule;
					// polling only restarts on a later setDownload with status 2.
					LizhiCore.getAccountStorage().downloadStorage.bindDownloadService();
				}
			} catch (RemoteException e1) {
				Logger.error(e1);
			}
			// The id to match comes from program first, then download, and is otherwise 0.
			long programId=0;
			if (program!=null){
				programId = program.programId;
			}else if (download!=null) {
				programId = download.programId;
			}
			// The post-increment makes the first run redraw unconditionally; later runs redraw
			// only when the polled id equals this view's id, so for example polled id 5 against 7
			// skips the update.
			if ((runCount++ == 0) || (downloadingData.programIds[0] == programId)) {
				int progress=0;
				if (downloadingData.sizes[0] != 0)
					progress = (int) ((downloadingData.currentSizes[0] * 100L) / downloadingData.sizes[0]);
				updateStatus(2, progress);
			}
			// Reposts after 1000 ms only while the dispatcher says canNext and the polled id is
			// positive.
			if (downloadingData.canNext[0] && downloadingData.programIds[0] > 0) {
				Tem13DownloadBtn.this.postDelayed(this, 1 * 1000);
			}
		}
	}
	public Tem13DownloadBtn(Context context) {
		this(context,null);
	}
	public Tem13DownloadBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.sub_download_view, this);
		progressText = (TextView) findViewById(R.id.sub_download_progress_text);
		statusImage = (ImageView) findViewById(R.id.sub_download_status_img);

		shadowView = new View(getContext());
		shadowView.setClickable(false);
		shadowView.setFocusable(false);
		shadowView.setBackgroundResource(R.drawable.a_btn_download_shadow_n);
		setOnClickListener(this);
	}
	public final void updateStatus(int downloadStatus, int progress) {
		this.progress = progress;
		// Status 4 does not rewrite the text, so it keeps whatever percentage was set before;
		// codes other than 1, 2, 4 and 8 only store progress.
		switch (downloadStatus) {
		case 4:
			progressText.setVisibility(VISIBLE);
			progressText.setTextColor(getResources().getColor(R.color.sub_download_pause_progress_color));
			statusImage.setImageResource(R.drawable.btn_download_selector);
			break;
		case 1:
		case 2:
			progressText.setVisibility(VISIBLE);
			statusImage.setImageResource(R.drawable.sub_downloading_selector);
			progressText.setText(progress + "%");
			progressText.setTextColor(getResources().getColor(R.color.sub_downloading_progress_color));
			break;
		case 8:
			statusImage.setImageResource(R.drawable.sub_btn_download_success_selector);
			progressText.setVisibility(GONE);
			break;
		default:
			break;
		}
	}
	public int getProgress() {
		return progress;
	}
	@Override
	public void onClick(View arg0) {
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		try {
			// An explicitly set Download wins; otherwise the stored one for program's id is looked
			// up.
			Download findDown = download;
			if (findDown == null && program != null) {
				findDown = LizhiCore.getAccountStorage().downloadStorage.getDownload(program.programId);
			}
			if (findDown == null) {
				// Casts the context to BaseActivity, so the view must live in one or this throws
				// ClassCastException.
				TrackDownloadHelper.startDownload(((BaseActivity) getContext()), program);
			} else {
				IDownloader downloadService = DownloadUtils.getDownloadDispatcher();
				if (downloadService == null) {
					// Only binds the service; the download's status is not changed on this tap.
					LizhiCore.getAccountStorage().downloadStorage.bindDownloadService();
				} else {
					// Status 1 or 2 becomes 4 and is removed from the dispatcher, and 4 becomes 1
					// and is added back; other codes stay as they are but are still saved and
					// followed by alertDownload.
					switch (findDown.downloadStatus) {
					case 2:
					case 1:
						findDown.downloadStatus = 4;
						downloadService.removeDownload(findDown);
						break;
					case 4:
						findDown.downloadStatus = 1;
						downloadService.addDownload(findDown);
						break;
					default:
					}
					// Saved before stopDownload, so storage already holds status 4 when the stop
					// is issued.
					LizhiCore.getAccountStorage().downloadStorage.update(findDown, false);
					if (4 == findDown.downloadStatus) {
						downloadService.stopDownload(findDown.programId, true);
					}
					downloadService.alertDownload();
				}
			}
		} catch (RemoteException e) {
			Logger.error(e);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
	@Override
	protected void onDetachedFromWindow() {
		// Drops any queued ProgressUpdater so polling ends once the view leaves the window.
		removeCallbacks(progressUpdater);
		super.onDetachedFromWindow();
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	public void setDownload(Download download) {
		// The download must be non-null; the queued updater is removed and the slot reseeded
		// before the status switch, so a poll queued for an earlier download is dropped.
		this.download = download;
		removeCallbacks(progressUpdater);
		downloadingData.programIds[0] = download.programId;
		downloadingData.currentSizes[0] = download.currentSize;
		downloadingData.sizes[0] = download.size;
		downloadingData.speeds[0] = 0f;
		downloadingData.canNext[0] = false;
		progressUpdater.runCount = 0;
		switch (download.downloadStatus) {
		case 1:
			// 设置缺省进度条，等待服务启动返回后，再读取精确进度数据
			progress = 0;
			// Status 1 is shown as downloading using the stored sizes instead of polling.
			if (downloadingData.sizes[0] != 0)
				progress = (int) ((downloadingData.currentSizes[0] * 100L) / downloadingData.sizes[0]);
			updateStatus(2, progress);
			progressText.setText(progress + "%");
			break;
		case 2:
			post(progressUpdater);
			if (renderListener != null){
			}
			break;
		case 4:
			progress = 0;
			// With size 0, the text is not rewritten and progress stays 0.
			if (download.size != 0) {
				progress = (int) ((download.currentSize * 100L) / download.size);
				progressText.setText(progress + "%");
			}
			updateStatus(4, progress);
			if (renderListener != null){
			}
			break;
		case 8:
			updateStatus(8, 100);
			break;
		default:
			break;
		}
	}
	
	public static interface DownloadViewsRender {
	}

	public void setDownloadViewsRender(DownloadViewsRender detailActivity) {
		this.renderListener = detailActivity;
	}

	public void setProgram(Program program) {
		this.program = program;
		// A null program is stored but leaves the shown state untouched; a program with no stored
		// Download resets the view to the plain download icon.
		if (this.program != null) {
			Download findDown = LizhiCore.getAccountStorage().downloadStorage.getDownload(this.program.programId);
			if (findDown != null) {
				setDownload(findDown);
			} else {
				download = null;
				progress = 0;
				progressText.setText("");
				statusImage.setVisibility(VISIBLE);
				statusImage.setImageResource(R.drawable.btn_download_selector);
			}
		}
	}
	public void setShadowPressed(boolean pressed) {
		shadowView.setBackgroundResource(pressed ? R.drawable.a_btn_download_shadow_p : R.drawable.a_btn_download_shadow_n);
	}
	public static final class DownloadingData {
		public long[] programIds = new long[1];
		public int[] currentSizes = new int[1];
		public int[] sizes = new int[1];
		public float[] speeds = new float[1];
		public boolean[] canNext = new boolean[1];

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("downloadingData [programId=").append(Arrays.toString(programIds));
			sb.append(", currentSize=").append(Arrays.toString(currentSizes));
			sb.append(", size=").append(Arrays.toString(sizes));
			sb.append(", speed=").append(Arrays.toString(speeds));
			sb.append(", canNext=").append(Arrays.toString(canNext));
			sb.append("]");
			return sb.toString();
		}
	}
}
