/*
 * Acts on an upload task only when a uid is stored. Status 1 or 2 removes the task and, if its
 * file still exists, starts the next queued upload. Status 4 re-adds an existing file through
 * addUploadWithNetworkCheck. For either, a missing file gets a toast and removal, and other
 * statuses do nothing.
 */
package com.dorvinia.lizhifm.util;

import android.content.Context;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.network.upload.UploadManager;

import java.io.File;

public final class UploadHelper {

	/**
	 * Retry upload
	 * -文件不存在：提示文件不存在并移除上传任务
	 */
	public static void retryUpload(Context context, Upload upload) {
		 if(LizhiCore.getAccountStorage().accountStorage.hasUid()){
        	 switch (upload.uploadStatus) {
				case 1:
				case 2:
	        		 if (!new File(upload.uploadPath).exists()) {
	        			 ToastUtils.show(context, context.getResources().getString(R.string.upload_file_not_exist));
	         			 UploadManager.getInstance().removeUpload(upload);
		       				
		       		} else {
		          		 UploadManager.getInstance().removeUpload(upload);
		          		UploadManager.getInstance().runNextUpload();
		       		}
	        		 break;
				case 4:
	        		 if (!new File(upload.uploadPath).exists()) {
	        				ToastUtils.show(context, context.getResources().getString(R.string.upload_file_not_exist));
	        				UploadManager.getInstance().removeUpload(upload);
		       				
		       		} else {
		       				UploadManager.getInstance().addUploadWithNetworkCheck(upload, true, false);
		       		}
	        		 break;
				default:
					break;
        	 }
		 }
	}
}
