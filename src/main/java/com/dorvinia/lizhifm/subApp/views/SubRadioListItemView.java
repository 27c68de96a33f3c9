/*
 * Shows one radio as name, cover, program count and a badge. setRadio or setRadioId switch the row
 * to a new id: they drop the old notification keys, clear the views, bind from storage or the
 * given proto item, then register keys for the new id. Update notifications re-bind from storage,
 * and favorite notifications refresh the badge.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

/**
 * 模板中电台列表中的一项
 */
public final class SubRadioListItemView extends LinearLayout implements NotificationObserver {
	/**
	 * Drives both the storage lookups and the notification keys, so it must change only between
	 * unregisterObservers and registerObservers.
	 */
	private long radioId;
	private TextView nameView;
	private TextView programView;
	private ImageView coverView;
	private TextView producerView;
	private ImageView newBadgeView;
	// ========================异步去load  Cover图片==============
	CoverLoadTask coverTask = new CoverLoadTask();

	public SubRadioListItemView(Context context) {
		super(context, null);
		inflate(context, R.layout.sub_view_radio_list_item, this);

		nameView = (TextView)findViewById(R.id.name);
		programView = (TextView)findViewById(R.id.program);
		coverView = (ImageView)findViewById(R.id.item);
		newBadgeView = (ImageView) findViewById(R.id.radio_list_item_new_img);
		producerView = (TextView) findViewById(R.id.producter);

		Resources r = getContext().getResources();
		float radioItemPaddingLeft = r.getDimension(R.dimen.fav_radio_item_padding_left);
		float radioItemPaddingRight = r.getDimension(R.dimen.fav_radio_item_padding_right);
		DisplayMetrics dm = r.getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		float radioItemPaddingTop = r.getDimension(R.dimen.fav_radio_item_padding_top);

		FrameLayout coverLay = (FrameLayout)findViewById(R.id.fav_radio_cover_layout);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coverLay.getLayoutParams();
		// The cover height is ten times the top padding dimension, e.g. 12 px gives 120 px.
		layoutParams.height = (int) (radioItemPaddingTop * 10.f) ;
		coverLay.setLayoutParams(layoutParams);

		setGravity(Gravity.CENTER);
	}

	/**
	 * Loads its URL into its image view only when both are present and the URL is non-empty.
	 */
	static final class CoverLoadTask implements Runnable {
		private String url;
		private ImageView imageView;
		@Override
		public final void run() {
			if (imageView != null && !FormatUtils.isEmptyString(url)) {
				ImageLoader.getInstance().load(url, imageView);
			}
		}
	}

	/**
	 * 注册哟
	 */
	private void registerObservers() {
		LizhiCore.getNotificationCenter().addObserver(Radio2.buildUpdateRadioKeyId(radioId), this);
		LizhiCore.getNotificationCenter().addObserver(Radio2.buildFavorRadioKeyIdAlt(radioId), this);
	}

	/**
	 * 绑定 radio 到 view 上
	 */
	private void bindRadio(ProtoMessages2.Item item) {
		// Storage wins; the proto item is used only when storage has no radio, and with neither
		// the cleared views are left as they are.
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.findRadio(radioId);
		if (radio == null) {
			if (item == null) {
				return;
			}
			radio = new Radio2();
			radio.copyFromProto(item);
		}
		if (radio != null) {
			updateNewBadge();
			nameView.setText(FormatUtils.nullToEmpty(radio.name));
			// Resets to the default cover first, so a missing cover never leaves an earlier
			// radio's image.
			coverView.setImageResource(R.drawable.a_default_radio_list_cover);

			//加载封面图片
			if (radio.cover != null && radio.cover.original != null) {
				String imageUrl = radio.cover.original.url;
				ImageLoader.getInstance().load(imageUrl, coverView);
			}
			// Status 3 hides the program count line; any other status shows it.
			if (radio.status != 3) {
				programView.setVisibility(View.VISIBLE);
				programView.setText(String.format(getContext().getString(R.string.radio_list_item_program_content),
						FormatUtils.formatCompactNumber(radio.programs)));
			} else {
				programView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 反注册
	 */
	private void unregisterObservers() {
		LizhiCore.getNotificationCenter().removeObserver(Radio2.buildUpdateRadioKeyId(radioId), this);
		LizhiCore.getNotificationCenter().removeObserver(Radio2.buildFavorRadioKeyIdAlt(radioId), this);
	}

	/**
	 * 清楚所有的视图
	 */
	private void clearViews() {
		nameView.setText("");
		programView.setText("");
		coverView.setImageResource(R.drawable.a_default_radio_list_cover);
	}

	/**
	 * 更新 newbadge
	 */
	private void updateNewBadge() {
		Radio2 radio = LizhiCore.getAccountStorage().radioStorage.findRadio(radioId);
		if (radio != null) {
			// A category above 0 shows the badge; the badge is left as is when the radio is not in
			// storage.
			if (radio.category > 0) {
				newBadgeView.setVisibility(View.VISIBLE);
			} else {
				newBadgeView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void onNotification(String key, Object ob) {
		// The two checks are independent, so one key can trigger both updates.
		if (Radio2.buildUpdateRadioKeyId(radioId).equals(key)) {
			bindRadio(null);
		}
		if (Radio2.buildFavorRadioKeyIdAlt(radioId).equals(key)) {
			updateNewBadge();
		}
	}

	@Override
	public final Context getObserverContext() {
		return getContext();
	}

	public final void setRadio(ProtoMessages2.Item radio) {
		if (radio != null) {
			// Binding the same id again is skipped, which also avoids registering the observers
			// twice.
			if (radio.seqId != this.radioId) {
				// Unregistering must precede the id change, because the keys are built from the
				// current radioId.
				unregisterObservers();
				this.radioId = radio.seqId;
				clearViews();
				bindRadio(radio);
				registerObservers();
			}
		}
	}

	public final void setRadioId(long id) {
		// Same sequence as setRadio, but binds only from storage since no proto item is given.
		if (this.radioId != id) {
			unregisterObservers();
			this.radioId = id;
			clearViews();
			bindRadio(null);
			registerObservers();
		}
	}

}
