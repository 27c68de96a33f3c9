/*
 * Shows a recommended image ad as a radio list row. setRadioId treats the radio id as an ad id,
 * loads that ad's title and image from the recommendad table, and subscribes to that radio's
 * update notification so the ad is reloaded when it fires. The observer for the previous id is
 * removed first, so each view listens for one id at a time. The fields radioId, flag, title,
 * secondaryId and smartRecommendListener are inherited from BaseRadioListItemView.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.MaterialInfo;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.util.storage.RecommendAdStorage;

public class ImageAdItemView extends BaseRadioListItemView {
    protected TextView tagView;
    protected ImageView image;
    protected ImageView closeButton;

    /**
     * Subclasses can replace the layout by overriding initLayout, but it must contain the image,
     * tag and close ids that initViews looks up.
     */
    public ImageAdItemView(Context context) {
        super(context);
        initViews();
    }

    protected void initLayout() {
        inflate(getContext(), R.layout.view_image_ad_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

	@Override
	public final void onNotification(String message, Object obj) {
        if(Radio2.buildUpdateRadioKeyId(radioId).equals(message)) {
            loadAd();
        }
	}

    protected void initViews() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.lizhi_list_item_selector);
        initLayout();
        image = (ImageView) findViewById(R.id.image_ad_item_image);
        tagView = (TextView) findViewById(R.id.image_ad_item_tag);
        closeButton = (ImageView) findViewById(R.id.image_ad_item_close);
        closeButton.setOnClickListener(new RadioItemCloseClickListener(this));
    }

    /**
     * Reads only the first matching row. It returns null when the storage has no database, the
     * query gives no cursor or no row matches, and in that case title, tag and image are left as
     * they were.
     */
    protected MaterialInfo loadAd() {
        RecommendAdStorage storage = LizhiCore.getAccountStorage().recommendAdStorage;
        MaterialInfo ad = null;
        if (storage.database != null) {
            Cursor cursor = storage.database.queryOrdered("recommendad", null, "ad_id = " + radioId, null);
            if (cursor != null) {
                boolean found = false;
                ad = new MaterialInfo();
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    ad.materialId = cursor.getLong(cursor.getColumnIndex("ad_id"));
                    ad.title = cursor.getString(cursor.getColumnIndex("ad_title"));
                    ad.url = cursor.getString(cursor.getColumnIndex("ad_url"));
                    // filePath is filled from the ad_summary column.
                    ad.filePath = cursor.getString(cursor.getColumnIndex("ad_summary"));
                    found = true;
                }
                // The cursor is closed only after the needed values have been copied into ad.
                cursor.close();
                if (!found) {
                    ad = null;
                }
            }
        }
        if(ad == null) return null;
        title = ad.title;
        // tag type 2: promotion tag, 1: hot tag, otherwise no tag
        if(flag == 2) {
            tagView.setText(" " + getResources().getString(R.string.ad_extend_tag));
            tagView.setBackgroundResource(R.drawable.adv_ic_promotion);
            tagView.setVisibility(VISIBLE);
        } else if(flag == 1) {
            tagView.setText(" " + getResources().getString(R.string.ad_hot_tag));
            tagView.setBackgroundResource(R.drawable.location_ic_hot);
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }
        if(ad.url != null) {
            // The image request comes from smartRecommendListener when one is set, otherwise it is
            // a plain request for the URL.
            ImageDisplayer.display(image, smartRecommendListener != null ? smartRecommendListener.createLoader(ad.url) : new ImageDisplayer.ImageRequest(ad.url));
        }
        return ad;
    }

	@Override
    public Context getObserverContext() {
        return getContext();
    }
	
	/**
	 * Order matters: the observer for the old id is removed before radioId changes, because the
	 * old key is rebuilt from that field. secondaryId mirrors the same id.
	 */
	public void setRadioId(long radioId) {
		LizhiCore.getNotificationCenter().removeObserver(Radio2.buildUpdateRadioKeyId(this.radioId), this);
		this.radioId = radioId;
		this.secondaryId = radioId;
		loadAd();
		LizhiCore.getNotificationCenter().addObserver(Radio2.buildUpdateRadioKeyId(this.radioId), this);
	}
}
