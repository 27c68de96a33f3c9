/*
 * Runs one queued download per execution. It takes the next Download from the manager, resumes
 * from the length of any existing file or creates the file, and makes up to four request passes.
 * The passes end when the file is complete, when the manager is paused, or when a failure escapes;
 * escaped failures are sorted by message to choose a broadcast, and the download is recorded as
 * failed. The finally block broadcasts the final state, submits timing stats, and marks the thread
 * finished under the executor lock that DownloadThreadFactory also uses. It then posts
 * NotifyRunnable so the next download can start.
 */
package com.dorvinia.lizhifm.network.download;

import com.dorvinia.lizhifm.coreservices.NetworkHub;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.IOException;

/**
 * Description: the runnable for downloading task
 *
 */
final class DownloadRunnable implements Runnable {

	final DownloadManager owner;

	private Download download;

	DownloadRunnable(DownloadManager owner){
        this.owner = owner;
        download = null;
	}

	@Override
	public final void run() {
		// Taken under the same lock DownloadThreadFactory holds when it sets downloadThread, so
		// the flag is written on the current thread object.
		synchronized (this.owner.executor) {
			this.owner.downloadThread.finished = false;
		}

		Logger.debug("[alertDownload] mDownloadThread run = %s", new Object[] { this.owner.downloadThread });
		Logger.debug("[alertDownload] set dd and d start to null.");

		// Cleared so that a Download from an earlier run of this object cannot reach the null
		// checks in catch and finally.
		this.download = null;

		Logger.debug("[alertDownload] set dd and d end to null.");

		DownloadContext dc = null;
        try {

            // -1 means no download is active; it is replaced by a real id once a download starts.
            this.owner.downloadId = -1L;

            this.download = owner.pollNextDownload();

			// With an empty queue the finally block only sets finished: there is no broadcast, no
			// stats (dc is null) and no follow-up post, so the chain of downloads stops here.
			if (this.download == null) {
				return;
			}

			Logger.debug("[alertDownload] d = %s", new Object[] { this.download.toString() });

			this.owner.paused = false;
			DownloadManager.resetDownloadedBytes(this.owner);
			this.download.downloadStatus = 2;

			// With no downloadPath nothing is fetched. The finally block still broadcasts and
			// posts NotifyRunnable, but dc stays null so no stats are submitted.
			if (this.download.downloadPath != null) {
				File file = new File(this.download.downloadPath);
				if (file.exists()) {
					// Resumes from the existing file: a 4000-byte file gives currentSize 4000, and
					// the request continues from there.
					this.download.currentSize = ((int) file.length());
				} else {
					this.download.currentSize = 0;
					try {
						file.createNewFile();
					} catch (IOException e) {

						// This message prefix is what the catch block matches to pick
						// broadcastNotifyType4.
						throw new IOException("create file err. file = " + file.getAbsolutePath(), e);
					}
				}

                DownloadManager.enableShowNotification(owner);

                // startTime feeds dc.cost in the finally block.
                owner.startTime = System.currentTimeMillis();
                owner.updateDownloadingData(0, this.download);

                owner.downloadId = this.download.programId;
                // Set the download object currently being downloaded
                owner.currentDownload = this.download;

                dc = new DownloadContext();

				DownloadManager.prepareConnectionInfo(this.owner, this.download, dc);
				// Drops the digits from the first cdn host label, e.g. a host starting cdn3.
				// becomes cdn.
				this.download.realDownloadUrl = this.download.realDownloadUrl
						.replaceFirst("cdn\\d+\\.", "cdn.");

				// i rises after every pass, whether it succeeded or swallowed a failure, so there
				// are at most four passes; a paused manager ends the loop before the next pass.
				for (int i = 0; (i < 4) && (!this.owner.paused);) {
					Logger.debug("IDownloaderOnAIDL download url = %s", new Object[] { this.download.realDownloadUrl });
					try {
						// Already complete, e.g. currentSize 1000 of size 1000: broadcast and stop
						// without a request. Size 0 means unknown and never counts as complete.
						if ((this.download.currentSize == this.download.size) && (this.download.size > 0)) {
							this.owner.sendDownloadBroadcast(this.download);
							break;
						}

						// A count larger than the expected size, e.g. 1200 of 1000, restarts at 0;
						// only the counter and the downloading data are reset here.
						if (this.download.currentSize > this.download.size) {
							this.download.currentSize = 0;
							this.owner.updateDownloadingData(0, this.download);
						}

						this.owner.sendDownloadBroadcast(this.download);

						if (this.download.realDownloadUrl != null) {
							// Requests when the size is still unknown (0) or bytes remain. A pass
							// that leaves currentSize short, e.g. 600 of 1000, falls through to
							// another pass.
							if (((this.download.size == 0) || ((this.download.size > 0) && (this.download.currentSize < this.download.size)))
									&& (!this.owner.paused)) {
								DownloadManager.requestDownload(this.owner, this.download, dc);
								// return still runs the finally block.
								if (this.download.currentSize == this.download.size) {
									this.owner.sendDownloadBroadcast(this.download);
									return;
								}
							}
						}
					} catch (Exception e) {
						Logger.error(e, "luoying retry = %s", new Object[] { Integer.valueOf(i) });
						// Failures on passes 0 and 1 are retried; a failure on pass 2 or 3 is
						// rethrown to the outer catch.
						if (i >= 2) {
							throw e;
						}
					}
					i++;
				}
			}
        } catch (Exception e) {

            // dc is still null when the failure comes before it is created, such as a
            // file-creation error.
            DownloadManager.markDownloadError(e, dc);

            String message = e.getMessage();
            boolean isHandytypeError = false;

            if (message != null) {
                if (message.contains("No space left on device")) {
                    DownloadManager.broadcastNotifyType2(this.owner);
                    isHandytypeError = true;
                } else if (message.contains("create file err.")) {
                    DownloadManager.broadcastNotifyType4(this.owner);
                    isHandytypeError = true;
                }
            }

            if (!isHandytypeError) {
                // Only failures not matched above broadcast the URL; download may be null if
                // pollNextDownload threw.
                DownloadManager.sendUrlBroadcast(this.owner, this.download != null ? this.download.realDownloadUrl : null);
            }

            Logger.error(e, "downloading program id = %s",
                    new Object[]{this.download != null ? this.download.programId : "error id"});

            // Pausing stops any further retry passes; the program is counted as failed.
            this.owner.paused = true;

            if (this.download != null) {
                DownloadManager.addFailedProgram(this.owner, this.download);
            }
        } finally {
            Logger.debug("[alertDownload] download thread finished... ");
            if (this.download != null) {
                this.owner.sendDownloadBroadcast(this.download);
            }

            if (dc != null) {
                // Elapsed wall-clock time since startTime, e.g. a start at 1000 and an end at 4500
                // ms give cost 3500.
                dc.cost = ((int) (System.currentTimeMillis() - this.owner.startTime));
                NetworkHub.getInstance().requestStore.submit(10301, -1, null, dc);
            }

            synchronized (this.owner.executor) {
                this.owner.downloadThread.finished = true;
            }

            // Runs whenever a download was picked, success or failure, scheduling alertDownload on the
            // handler thread.
            if (this.download != null) {
                this.owner.handler.post(new NotifyRunnable(this));
            }
        }

	}

}
