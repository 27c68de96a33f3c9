/*
 * Shows icons for a user's linked social platforms and opens a platform's stored address in a web
 * view when its icon is tapped. setUserId fills platformUrls from account storage and sets the
 * view and each icon visible or gone by which slots are filled. The three click listeners read
 * platformUrls at tap time, so a tap before setUserId does nothing.
 */
package com.dorvinia.lizhifm.activities.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Attachment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindedSocialPlatsView extends LinearLayout {

	/**
	 * Package-private so the click listeners can read it; keys are slots 0, 1 and 2, and values
	 * are attachment names passed on as URLs.
	 */
	Map<Integer, String> platformUrls = new HashMap<Integer, String>();
	private ImageView sinaIcon;
	private ImageView renrenIcon;
	private ImageView doubanIcon;
	private long userId;
	
	public BindedSocialPlatsView(Context context) {
		this(context, null);
	}
	
	public BindedSocialPlatsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.view_binded_social_plats, this);
		
		sinaIcon = (ImageView) findViewById(R.id.user_profile_social_plats_sina);
		renrenIcon = (ImageView) findViewById(R.id.user_profile_social_plats_renren);
		doubanIcon = (ImageView) findViewById(R.id.user_profile_social_plats_douban);
		
		sinaIcon.setOnClickListener(new SinaClickListener(this));
		doubanIcon.setOnClickListener(new DoubanClickListener(this));
		renrenIcon.setOnClickListener(new RenrenClickListener(this));
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
		List<Attachment> attachments = LizhiCore.getAccountStorage().socialPlatDao.getSocialPlats(this.userId);
		// An empty list hides the view but leaves platformUrls and the icons as they were.
		if(attachments.size() == 0) {
			setVisibility(View.GONE);
		} else {
			platformUrls.clear();
			// Map attachment types to slots: 0 = sina, 1 = douban, 2 = renren
			for(Attachment attachment : attachments) {
				// When two attachments share a type, the later one wins the slot; other types are
				// skipped.
				switch(attachment.type) {
				case 1:
					platformUrls.put(0, attachment.name);
					break;
				case 5:
					platformUrls.put(1, attachment.name);
					break;
				case 7:
					platformUrls.put(2, attachment.name);
					break;
				default:
				}
			}
			// Attachments exist, but none has type 1, 5 or 7; a list holding only a type 3 entry
			// lands here.
			if(platformUrls.size() == 0) {
				setVisibility(View.GONE);
			} else {
				setVisibility(View.VISIBLE);
				if(platformUrls.containsKey(0)) {
					sinaIcon.setVisibility(View.VISIBLE);
				} else {
					sinaIcon.setVisibility(View.GONE);
				}
				if(platformUrls.containsKey(1)) {
					doubanIcon.setVisibility(View.VISIBLE);
				} else {
					doubanIcon.setVisibility(View.GONE);
				}
				if(platformUrls.containsKey(2)) {
					renrenIcon.setVisibility(View.VISIBLE);
				} else {
					renrenIcon.setVisibility(View.GONE);
				}

			}
			
		}
		
	}
}
