/*
 * A Runnable that deletes an uploaded program's file, its "<createTime>.prop" file and the files
 * derived from its uploadPath; each file is deleted only if it exists.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.LizhiCore;

import java.io.File;

// 上传节目后的删除节目操作
final class UploadFileCleaner implements Runnable {
	final UploadTask program;

	UploadFileCleaner(UploadTask u) {
		program = u;
	}

	@Override
	public final void run() {
		if (program.uploadPath != null) {
			File uploadFile = new File(program.uploadPath);
			if (uploadFile.exists()) {
				uploadFile.delete();
			}
		}
		// 顺便将节目的prop文件删除 task.createTime.prop
		File propFile = new File(LizhiCore.getAccountStorage().getUploadPath()
				+ program.createTime + ".prop");
		if (propFile.exists()) {
			propFile.delete();
		}

		// 顺便将去掉 .aac / .cfg 后缀的文件及对应的 .cfg 文件删除
		if (program.uploadPath != null) {
			// String.replace strips every match; for "a.aac" the three files are "a", "a.aac" (no
			// ".cfg" to strip, so it is already gone) and "a.cfg".
			File wavFile = new File(
					program.uploadPath.replace(".aac", ""));
			if (wavFile.exists()) {
				wavFile.delete();
			}
			File md5File = new File(
					program.uploadPath.replace(".cfg", ""));
			if (md5File.exists()) {
				md5File.delete();
			}
			File mplFile = new File(
					program.uploadPath.replace(".aac", "") + ".cfg");
			if (mplFile.exists()) {
				mplFile.delete();
			}
		}
	}
}
