/*
 * Renders one radio entry in a list: name, compact play count, waveband, album tag, identity
 * icons, a promotion or hot-location label and a cover image. Callers set item type, distance and
 * tag type, position, showNo and the cache listener first, because bindData reads them when
 * setRadioId or setPbRadio binds a radio. Each bind drops the notification observers for the old
 * radio id, loads and shows the radio, then registers observers for the new id. Missing identity
 * icons are fetched through RadioItemImageTask on a shared executor, and the icon URL kept as the
 * view tag lets late results be ignored once a reused view shows another icon.
 */
package com.dorvinia.lizhifm.views.radio_item;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Album2;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.RadioIdentity;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.util.ResourceHelper;
import com.dorvinia.lizhifm.views.LZImageView;
import com.dorvinia.lizhifm.views.RoundBorderLayout;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NormalRadioColumnListItem extends RoundBorderLayout implements NotificationObserver {
	
	/**
	 * Shared by every item, so icon tasks run one after another off the UI thread.
	 */
	private static Executor executor = Executors.newSingleThreadExecutor();
	protected String title;
	private TextView nameView, playCountView, waveBandView, tagView;
	private LZImageView coverView;
	private long radioId;
	public CacheListener cacheListener;
	private int coverSize = DisplayUtils.dpToPx(getContext(), 20.0F);
	private Context context;
	private int page;
	private int position;
	private LinearLayout identiesLayout;
	private int coverMargin = DisplayUtils.dpToPx(getContext(), 4.0F);
	protected int itemType;
	protected int tagType;
	private TextView locationHotTag;
	private TextView distanceView;
	/**
	 * When true, bindData sets extraFlag to the one-based rank, so position 0 gives 1.
	 */
	private boolean showNo;

	public NormalRadioColumnListItem(Context context) {
		this(context, null);
	}
	
	public NormalRadioColumnListItem(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		context = ctx;
		inflate(ctx, R.layout.view_radio_list_item, this);
		setBackgroundColor(getResources().getColor(R.color.color_f7f4e9));
		setOrientation(VERTICAL);
		nameView = (TextView) findViewById(R.id.radio_item_name);
		playCountView = (TextView) findViewById(R.id.radio_item_play_count);
		waveBandView = (TextView) findViewById(R.id.radio_item_waveband);
		tagView = (TextView) findViewById(R.id.radio_item_tag);
		coverView = (LZImageView) findViewById(R.id.radio_item_cover);
		identiesLayout = (LinearLayout) findViewById(R.id.radio_item_identies_layout);
		locationHotTag = (TextView) findViewById(R.id.location_hot_tag);
		locationHotTag.setText(" "
				+ getResources().getString(R.string.same_city_hot_radio_location));
		distanceView = (TextView) findViewById(R.id.radio_distance);
	}

	/**
	 * Keys depend on radioId, so removeObservers must run before radioId changes or the old keys
	 * stay registered.
	 */
	private void addObservers() {
		LizhiCore.getNotificationCenter().addObserver(
				Radio2.buildUpdateRadioKeyId(radioId), this);
		LizhiCore.getNotificationCenter().addObserver(
				Radio2.buildUpdateFavorRadioKeyId(radioId), this);
	}

	private void bindData(Radio2 radio) {
		
		// A null radio leaves every view showing whatever was bound before.
		if(radio == null){return;}
		
		title = FormatUtils.nullToEmpty(radio.name);
		nameView.setText(title);
		playCountView.setText(FormatUtils.formatCompactNumber(radio.playCount));
		waveBandView.setText("FM" + radio.waveband);
		Album2 album = radio.extra;
		if (album != null) {
			tagView.setVisibility(VISIBLE);
			tagView.setText(FormatUtils.nullToEmpty(album.name));
			// The key comes from album.updateTime, so updateTime 3 gives
			// "@color/label_class_color_3", with the default tag color passed as the fallback.
			String key = "@color/label_class_color_" + album.updateTime;
			int color = ResourceHelper.getColor2(getContext(), key, getContext().getResources().getColor(R.color.tag_color_id_default));
			tagView.setBackgroundColor(color);
		} else {
			tagView.setVisibility(GONE);
		}
		bindIdentities(radio);
		// tagType is set by setDistance, so that call must come before binding to affect this
		// label.
		if (itemType == 2 && tagType == 2) {
			locationHotTag.setText(" "
					+ getResources().getString(R.string.ad_extend_tag));
			locationHotTag.setBackgroundResource(R.drawable.adv_ic_promotion);
			locationHotTag.setVisibility(View.VISIBLE);
		} else if (itemType == 3 && tagType == 1) {
			locationHotTag.setText(" "
					+ getResources().getString(R.string.ad_hot_tag));
			locationHotTag.setBackgroundResource(R.drawable.location_ic_hot);
			locationHotTag.setVisibility(View.VISIBLE);
		} else {
			locationHotTag.setVisibility(View.GONE);
		}
		
		if(showNo){
			extraFlag = position + 1;
			invalidate();
		}
		
		// The cover request comes from cacheListener when one is set, otherwise a plain request
		// for the original cover URL.
		ImageDisplayer.display(coverView, cacheListener != null ? cacheListener.getImageOptions(radio.cover.original.url) : new ImageDisplayer.ImageRequest(radio.cover.original.url));
	}

	public final void setDistance(String distance, int type) {
		distanceView.setText(distance);
		// Takes effect only at the next bind.
		tagType = type;
	}

	/**
	 * Notifications for the registered keys are received but ignored.
	 */
	@Override
	public final void onNotification(String key, Object value) {
	}

	private void removeObservers() {
		LizhiCore.getNotificationCenter().removeObserver(
				Radio2.buildUpdateRadioKeyId(radioId), this);
		LizhiCore.getNotificationCenter().removeObserver(
				Radio2.buildUpdateFavorRadioKeyId(radioId), this);
	}

	@Override
	public Context getObserverContext() {
		return context;
	}

	public int getPage() {
		return page;
	}

	public int getPosition() {
		return position;
	}

	public long getRadioId() {
		return radioId;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Forces the cover to a square as wide as this item and measures again; the check stops
		// further passes once sizes match, e.g. a 300x200 cover in a 300px item becomes 300x300.
		if (coverView.getMeasuredWidth() != getMeasuredWidth()
				|| coverView.getMeasuredHeight() != getMeasuredWidth()) {
			coverView.getLayoutParams().width = getMeasuredWidth();
			coverView.getLayoutParams().height = getMeasuredWidth();
			measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	private void bindIdentities(Radio2 radio) {
		// Existing children are reused in order, new ones appended when icons outnumber them, and
		// unused ones hidden; with 3 children and 1 icon, child 0 shows and children 1 and 2
		// become GONE.
		int s1 = identiesLayout.getChildCount();
		int identityIndex = 0;
		int s2 = radio.identities.size();
		if(s2 > 0){
			for (int index = 0;index < s2;index ++) {
				RadioIdentity identity = radio.identities.get(index);
				// Entries without an icon URL get no view.
				if(!FormatUtils.isEmptyString(identity.icon)){
					ImageView identityView = null;
					if(identityIndex < s1){
						identityView = (ImageView) identiesLayout.getChildAt(identityIndex);
						identityView.setVisibility(View.VISIBLE);
						identityIndex++;
					}else{
						
						identityView = new ImageView(getContext());
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(coverSize, coverSize);
						params.rightMargin = coverMargin;
						params.leftMargin = 0;
						params.gravity = Gravity.BOTTOM;
						identiesLayout.addView(identityView,params);
						
						
					}
	
					// The file name is guessed from the URL inside the image directory, and the
					// tag set next is what the background tasks compare against before showing the
					// image.
					File imgFile = new File(LizhiCore.getImagePath(),URLUtil.guessFileName(identity.icon, null, null));
					identityView.setTag(identity.icon);
					if (imgFile.exists()) {
						identityView.setImageURI(Uri.fromFile(imgFile));
					} else {
						// load the icon in the background, downloading it if needed
						executor.execute(new RadioItemImageTask(this, imgFile, identityView, identity.icon));
					}
				}
			}
		}
		
		// Hides reused children left over from a radio that had more icons.
		for(;identityIndex<s1;identityIndex++){
			View v = identiesLayout.getChildAt(identityIndex);
			v.setVisibility(View.GONE);
		}
		
		
	}

	public void setCacheListener(CacheListener cacheListener) {
		this.cacheListener = cacheListener;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * A null item is ignored, leaving observers and views untouched; a stored radio is reused so
	 * fields absent from the proto keep their values.
	 */
	public void setPbRadio(ProtoMessages2.Item radio) {
		if (radio != null) {
			removeObservers();
			this.radioId = radio.seqId;
			Radio2 r = LizhiCore.getAccountStorage().storage.getRadio(radioId);
			if(r == null){
				r = new Radio2();
			}
			r.copyFromProto(radio);
			bindData(r);
			addObservers();
		}
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setRadioId(long radioId) {
		removeObservers();
		this.radioId = radioId;
		// If storage has no radio, bindData does nothing but observers are still registered for
		// the new id.
		Radio2 r = LizhiCore.getAccountStorage().storage.getRadio(this.radioId);
		bindData(r);
		addObservers();
	}
	
	public void setShowNo(boolean showNo){
		this.showNo = showNo;
	}

	/**
	 * Lets the list supply the cover image request for a given cover URL.
	 */
	public interface CacheListener {
		ImageDisplayer.ImageRequest getImageOptions(String key);
	}
}
