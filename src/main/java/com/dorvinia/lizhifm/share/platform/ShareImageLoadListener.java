/*
 * Bridges the thumbnail load to WeChatPlatform.launchShare. When the load completes, the share
 * launches with compressed bytes. When it fails, the share launches with null bytes. Start and
 * cancel do nothing, so a cancelled load launches no share.
 */
package com.dorvinia.lizhifm.share.platform;

import android.graphics.Bitmap;
import android.view.View;

import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.imageloader.core.listener.ImageLoadListener;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

final class ShareImageLoadListener implements ImageLoadListener {
	final WeChatPlatform platform;
	final BaseActivity activity;
	final HashMap params;

	ShareImageLoadListener(WeChatPlatform platform, BaseActivity activity,
						   HashMap params) {
		this.platform = platform;
		this.activity = activity;
		this.params = params;
	}

	/**
	 * Tries a lossless PNG first. If that is too large, it re-encodes as JPEG, starting at quality
	 * 100 and stepping down by 10 until it fits. It returns null if encoding throws, and
	 * launchShare then leaves the image out.
	 */
	private static byte[] compressBitmap(Bitmap image) {
		byte[] compressedImageData = null;
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int options = 100;
			// PNG is lossless, so the quality argument has no effect here.
			image.compress(Bitmap.CompressFormat.PNG, 100, baos);
			// Integer division means a size of 33791 bytes gives 32 and stops, while 33792 bytes
			// gives 33 and goes on.
			while ( (baos.size()/1024) > 32) {  //循环判断如果压缩后图片是否大于32kb,大于继续压缩
				baos.reset();//重置baos即清空baos
				image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
				options -= 10;//每次都减少10
			}
			compressedImageData = baos.toByteArray();
		}
		catch (Exception e)
		{
			Logger.error(e);
		}
		return compressedImageData;
	}
	@Override
	public void onLoadingStarted(String imageUri) {

	}

	@Override
	public void onLoadingFailed(String imageUri, View view) {
		platform.launchShare(activity, null, params);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		byte [] thumbData = compressBitmap(bitmap);

		platform.launchShare(activity, thumbData, params);
	}

	@Override
	public void onLoadingCancelled(String imageUri) {
	}
}
