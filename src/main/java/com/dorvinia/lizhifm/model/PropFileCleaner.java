/*
 * A Runnable that removes a task's "<createTime>.prop" file from the account upload folder, then
 * the file at its uploadPath; a missing file is skipped.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.LizhiCore;

import java.io.File;

final class PropFileCleaner implements Runnable {
	final UploadTask program;

	PropFileCleaner(UploadTask upload) {
		program = upload;
	}

	@Override
	public final void run() {
		File propFile = new File(LizhiCore.getAccountStorage().getUploadPath()
				+ program.createTime + ".prop");
		if (propFile.exists()) {
			propFile.delete();
		}

		File mpFile = new File(program.uploadPath);
		if (mpFile.exists()) {
			mpFile.delete();
		}
	}
}
