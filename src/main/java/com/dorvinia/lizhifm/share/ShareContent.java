/*
 * Supplies a share's title, url, view and per-platform parameters, plus a hook called after
 * sharing.
 */
package com.dorvinia.lizhifm.share;

import android.view.View;

import java.util.HashMap;

/**
 * 分享内容类
 */
public interface ShareContent{

	public String getTitle();

	public String getUrl();
	
	public View getView();

	public HashMap<String, String> getParams(int shareTo);
	
	public void onShared();
}
