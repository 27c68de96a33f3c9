/*
 * Vertical layout for a radio's detail screen that renders one radio's data from account storage.
 * setRadioId is the entry point: it stores the id, then fills identity rows, intro text, play
 * count, the label and class line through bindLabel, and the fan avatars through refreshFans. Each
 * section with no data is hidden. Avatars are made once as placeholders sized to the screen width
 * and are then bound from FMInfoActivity.subscriberList. Taps on the fans row and on the label go
 * to FansContainerClickListener and RadioTagClickListener, which read radioId and the label's tag.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Album2;
import com.dorvinia.lizhifm.model.Bookmark;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.RadioIdentity;
import com.dorvinia.lizhifm.model.UserInfo;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.UserIconHollowImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目详情中介绍View
 */
public final class RadioIntroView extends LinearLayout{
	
	/**
	 * 认证图标大小
	 */
	int iconSize = DisplayUtils.dpToPx(getContext(), 20);
	/**
	 * 认证项之间的间距
	 */
	int marginLarge = DisplayUtils.dpToPx(getContext(), 16);
	/**
	 * 认证小间距
	 */
	int marginSmall = DisplayUtils.dpToPx(getContext(), 8);
	/**
	 * 上边距
	 */
	int topMarginSmall = DisplayUtils.dpToPx(getContext(), 2);
	
	private TextView infoText;
	private TextView labelText;
	private LinearLayout certificationLayout;
	private LinearLayout parentInfoLayout;
	private LinearLayout tagsLayout;
	private TextView playCountText;
	private View classPointer;
	/**
	 * Public so that FansContainerClickListener can read it at tap time; setRadioId assigns it.
	 */
	public long radioId;
	private TextView classText;
	private LinearLayout fansLayout;
	private TextView fansText;
	private LinearLayout identitiesLayout;
	private LinearLayout fansContainer;
	   
	/**
	 * Inflates view_fm_radio_intro with this view as root, so the children found below belong to
	 * it, and sets full-width, wrap-content height params.
	 */
	public RadioIntroView(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater factory = LayoutInflater.from(getContext());
		factory.inflate(R.layout.view_fm_radio_intro, this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		identitiesLayout = (LinearLayout) findViewById(R.id.fm_radio_info_identies_layout);
		infoText = (TextView) findViewById(R.id.radio_intro_info);
		labelText = (TextView) findViewById(R.id.radio_intro_lable);
		classText = (TextView) findViewById(R.id.radio_intro_class);
		classPointer = findViewById(R.id.radio_intro_class_pointer);
		playCountText = (TextView) findViewById(R.id.radio_playcount_tv);
		fansText = (TextView) findViewById(R.id.radio_intro_fans_text);
		fansContainer = (LinearLayout) findViewById(R.id.radio_intro_fans_container);
		certificationLayout = (LinearLayout) findViewById(R.id.radio_intro_certification_layout);
		parentInfoLayout = (LinearLayout) findViewById(R.id.radio_intro_parent_info);
		tagsLayout = (LinearLayout) findViewById(R.id.radio_intro_tags_parent_layout);
		fansLayout = (LinearLayout) findViewById(R.id.radio_intro_fans_layout);
		fansLayout.setOnClickListener(new FansContainerClickListener(this));
		labelText.setOnClickListener(new RadioTagClickListener(this));
	}
	
	
	/**
	 * 粉丝列表缓存在FMInfoActivity中
	 */
	private void refreshFans() {
		// Hides the fans row when the radio is missing or has no listeners.
		Radio2 radioData2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
		if (radioData2 == null || radioData2.listeners <=0) {
			fansLayout.setVisibility(View.GONE);
			return;
		}
		int fanSize = 0;
		// Placeholders are built only while the container is empty, so later calls reuse them.
		// They number the fewer of what fits on screen and the listener count. Each is 40dp square
		// with an 8dp left gap, except the first.
		if(fansContainer.getChildCount() <= 0){
			int fanWidth = DisplayUtils.dpToPx(getContext(), 40);
			int fanMarginLeft = DisplayUtils.dpToPx(getContext(), 8);
			fanSize = getDisPlayFansCount();
			for (int i = 0; i < fanSize; i++) {
				if(i >= radioData2.listeners){
					break;
				}
				UserIconHollowImageView hollowImageView = new UserIconHollowImageView(getContext());
				LinearLayout.LayoutParams fanLayout = new LinearLayout.LayoutParams(fanWidth, fanWidth);
				if(i > 0 ){
					fanLayout.setMargins(fanMarginLeft, 0, 0, 0);
				}
				hollowImageView.setImageResource(R.drawable.default_user_cover);
				hollowImageView.setClickable(false);
				fansContainer.addView(hollowImageView, fanLayout);
			}
		}
		
		// Binds as many placeholders as there are cached subscribers; any extra placeholders keep
		// the default cover.
		bindFans(FMInfoActivity.subscriberList);
		fansLayout.setVisibility(View.VISIBLE);
		// The text shows the listener total in compact form, not the number of avatars drawn.
		fansText.setText(String.format(getContext().getResources().getString(R.string.fm_radio_intro_fans),FormatUtils.formatCompactNumber(radioData2.listeners)));
	}
	
	/**
	 * 动态控制显示头像数量
	 */
	private int getDisPlayFansCount(){
		// Fits avatars into the screen width minus 32dp: n avatars take n*40 + (n-1)*8, so n =
		// (width - 32 + 8) / (40 + 8). Example at density 1 and 360 pixels wide: 336 / 48 = 7.
		int screenWidth = DisplayUtils.getScreenWidth(getContext());
		int fanWidth = DisplayUtils.dpToPx(getContext(), 40);
		int fanMarginLeft = DisplayUtils.dpToPx(getContext(), 8);
		return (screenWidth - DisplayUtils.dpToPx(getContext(), 32) + fanMarginLeft)/(fanWidth + fanMarginLeft);
	}
	
	/**
	 * 绑定标签
	 */
	public final void bindLabel(Album2 label) {
		// A null label hides the whole tags row. Otherwise the label is stored as the text view's
		// tag for RadioTagClickListener. The class line shows only when labelClassStorage finds an
		// entry for the label's updateTime.
		if (label == null) {
			tagsLayout.setVisibility(View.GONE);
		} else {
			tagsLayout.setVisibility(View.VISIBLE);
			labelText.setText(label.name);
			labelText.setTag(label);
			Bookmark bookmark = LizhiCore.getAccountStorage().labelClassStorage.getLabelClass(label.updateTime);
			if (bookmark != null) {
				classText.setText(bookmark.name);
				classText.setVisibility(View.VISIBLE);
				classPointer.setVisibility(View.VISIBLE);
			} else {
				classText.setVisibility(View.GONE);
				classPointer.setVisibility(View.GONE);
			}
		}
	}
	
	
	/**
	 * 放入FansList
	 */
	public final void bindFans(List<UserInfo> fans) {
		// Does nothing for a null or empty list. Otherwise users are assigned to avatars in order,
		// up to the smaller of the two counts. Each child of fansContainer is cast to
		// UserIconHollowImageView, so only that type may be added to it.
		if ((fansContainer != null) && (fans != null) && !(fans.isEmpty())) {
			int childCount = fansContainer.getChildCount();
			int size = fans.size();
			for (int i = 0; i < childCount && i < size; i++) {
				UserIconHollowImageView userImageView = (UserIconHollowImageView) fansContainer.getChildAt(i);
				userImageView.setUser(fans.get(i));
			}
		}
	}
	
	/**
	 * 初始化各数据
	 */
	public final void setRadioId(long radioId) {
		// The id is stored before the lookup, so the click listeners use it even when storage has
		// no such radio. In that case the views keep whatever they last showed.
		this.radioId = radioId;
		Radio2 radioData2 = LizhiCore.getAccountStorage().radioStorage.getRadio(this.radioId);
		if (radioData2 == null){
			return;
		} 
		// Identity rows are rebuilt from scratch on each call. An identity with an empty icon adds
		// no row, but the certification section is still made visible.
		if(radioData2.identities != null && radioData2.identities.size() > 0){
			List<RadioIdentity> radioIdentities = radioData2.identities;
			identitiesLayout.removeAllViews();
			List<RadioIdentity> newIdentities = new ArrayList<RadioIdentity>(radioIdentities);
			for(int i = 0; i< newIdentities.size(); i++){
				RadioIdentity identity = newIdentities.get(i);
				if(!TextUtils.isEmpty(identity.icon)){
					// Each row holds an icon iconSize square with marginSmall to its right,
					// followed by 12sp multi-line text. The row sits marginLarge below the
					// previous one.
					LinearLayout linearLayout = new LinearLayout(getContext()) ;
					ImageView  identyImage = new ImageView(getContext());
					ImageLoader.getInstance().displayImage(identity.icon,identyImage);
					LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(iconSize, iconSize);
					iconLayout.rightMargin = marginSmall;
					linearLayout.addView(identyImage,iconLayout);
					String text = identity.identy;
					int textSize = 12;
					int textColor = getContext().getResources().getColor(R.color.color_817b74);
					Typeface textTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
					
					TextView textView = new TextView(getContext());
					textView.setTextSize(textSize);
					textView.setTextColor(textColor);
					textView.setTypeface(textTypeface);
					textView.setText(text);
					textView.setSingleLine(false);
					textView.setEllipsize(TextUtils.TruncateAt.END);
					LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					textLayout.topMargin = topMarginSmall;
					linearLayout.addView(textView,textLayout);
					LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					linearLayoutParam.topMargin = marginLarge;
					identitiesLayout.addView(linearLayout,linearLayoutParam);
				}
			}
			certificationLayout.setVisibility(View.VISIBLE);
		} else {
			certificationLayout.setVisibility(View.GONE);
		}
		// A null or empty intro hides its section.
		if (FormatUtils.isNullOrEmpty(radioData2.intro)){
			parentInfoLayout.setVisibility(View.GONE);
		} else {
			infoText.setText(radioData2.intro);
			parentInfoLayout.setVisibility(View.VISIBLE);
		}
		playCountText.setText(String.format(getContext().getResources().getString(R.string.fm_radio_playcount),FormatUtils.formatCompactNumber(radioData2.playCount)));
		// The radio's extra field feeds the label row; null hides the row.
		bindLabel(radioData2.extra);
		// Fans are refreshed last; refreshFans reads radioId again from storage, which this method
		// has already set.
		refreshFans();
	}
}
