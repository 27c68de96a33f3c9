/*
 * Builds a share popup with one option per share item plus a trailing copy-URL option, at most
 * four per row. It also shows an optional title and content block and resizes the popup to match.
 * Tapping an option maps its view id to a platform number for PlatformSelectedListener. The
 * copy-URL option calls ExtraActionListener instead. A mask view is added to the activity's
 * content frame while the popup shows. When the host is exactly SharePopWindowActivity, the popup
 * is added straight into that frame, and dismissing finishes the activity.
 */
package com.dorvinia.lizhifm.share.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.activities.SharePopWindowActivity;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;

import java.util.ArrayList;
import java.util.List;

public final class SharePopWindow extends MoreOptionsPopup implements MoreOptionsPopup.OnOptionClickListener {

	public interface PlatformSelectedListener {
		void onPlatformSelected(int platform);
	}

	public interface ExtraActionListener {
		void onExtraClick();
	}
	
	private PlatformSelectedListener listener;
	private ExtraActionListener extraListener;
	
	public SharePopWindow(BaseActivity context, ShareItem[] items, PlatformSelectedListener listener, ExtraActionListener normalListener, String title, String content) {
		super(context);
		this.listener = listener;
		this.extraListener = normalListener;
		this.setItemClickListener(this);

		// Ceiling of (items + 1) / 4. For 6 items, 7 options give 7/4 = 1 plus 1 for the remainder
		// 3, so 2 rows.
		int rowCount = ((items.length + 1) / 4) + (((items.length + 1) % 4) > 0 ? 1 : 0); // 每行最多4个item
		List<PopupOption> options = new ArrayList<PopupOption>();
		for (int i = 0; i < rowCount; i++) {
			// Full rows hold 4 options and the last row holds the rest. For 6 items, row 1 checks
			// whether 7 > 8; it is not, so that row holds 7 - 4 = 3.
			PopupOption[] rowOptions = new PopupOption[(items.length + 1) > ((i + 1) * 4) ? 4 : (items.length + 1) - (i * 4)];
			for (int j = 0; j < rowOptions.length; j++) {
				// The only index past the items is the single extra slot, so the copy-URL option
				// always comes last.
				if (items.length > (i * 4) + j) {
					ShareItem item = items[(i * 4) + j];
					Resources resource = AppContextHolder.getContext().getResources();
					// Drawable and view ids are looked up by name, e.g. "Wechat" gives
					// "wechat_selector" and "btn_wechat".
					int iconID = resource.getIdentifier(item.getName().toLowerCase() + "_selector", "drawable", AppContextHolder.getPackageName());
					int btnID = resource.getIdentifier("btn_" + item.getName().toLowerCase(), "id", AppContextHolder.getPackageName());
					options.add(new PopupOption(btnID, iconID, item.getTitle()));
				} else {
					options.add(new PopupOption(R.id.btn_url, R.drawable.url_selector, context.getString(R.string.copy_url)));
				}
			}
		}
		this.setOptions(options);
		
		// Visibility is read before any change, so height is adjusted only when the text block
		// changes between shown and hidden.
		boolean isTextContentVisible = getContentView().findViewById(R.id.more_options_popwindow_text_linear).getVisibility() == View.VISIBLE;
		// When both are empty, the block is hidden, and the height shrinks by its height plus 24dp
		// only if it was showing.
		if (FormatUtils.isEmptyString(title) && FormatUtils.isEmptyString(content)) {
			if (isTextContentVisible) {
				this.setHeight(this.getHeight()
						- getContentView().findViewById(R.id.more_options_popwindow_text_linear).getHeight()
						- DisplayUtils.dpToPx(context, 24));
			}
			getContentView().findViewById(R.id.more_options_popwindow_text_linear).setVisibility(View.GONE);
		} else {
			// The base is 24dp, plus 22 for a title and 26 for content. With both present, 72dp is
			// added if the block was hidden.
			int heightOffset = 24;
			getContentView().findViewById(R.id.more_options_popwindow_text_linear).setVisibility(View.VISIBLE);
			if (!FormatUtils.isEmptyString(title)) {
				((TextView) getContentView().findViewById(R.id.more_options_popwindow_text_program_info)).setText(title);
				heightOffset += 22;
			}
			if (!FormatUtils.isEmptyString(content)) {
				((TextView) getContentView().findViewById(R.id.more_options_popwindow_text_info)).setText(content);
				heightOffset += 26;
			}
			if (!isTextContentVisible) {
				this.setHeight(this.getHeight() + DisplayUtils.dpToPx(context, heightOffset));
			}
		}
	}

	@Override
	public void onItemClick(Context context, PopupOption option) {
		dismiss();
		// Stays -1 for the copy-URL option or an unmatched id, so the platform listener is not
		// called for them.
		int platform = -1;
		if (option.id == R.id.btn_wechat) {
			platform = 22;
		} else if (option.id == R.id.btn_wechatmoments) {
			platform = 23;
		} else if (option.id == R.id.btn_sinaweibo) {
			platform = 1;
		} else if (option.id == R.id.btn_tencentweibo) {
			platform = 2;
		} else if (option.id == R.id.btn_qq) {
			platform = 24;
		} else if (option.id == R.id.btn_qzone) {
			platform = 6;
		} else if (option.id == R.id.btn_douban) {
			platform = 5;
		} else if (option.id == R.id.btn_renren) {
			platform = 7;
		} else if (option.id == R.id.btn_url) {
			if (extraListener != null) {
				extraListener.onExtraClick();
			}
		}
		if (platform > 0 && listener != null) {
			listener.onPlatformSelected(platform);
		}
		dismiss();
	}
	
	
	/**
	 * Removes the mask from the content frame, and finishes the host when it is exactly
	 * SharePopWindowActivity.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		FrameLayout parent = (FrameLayout) activity.findViewById(android.R.id.content);
		parent.removeView(maskView);
		if (activity.getClass() == SharePopWindowActivity.class) {
			activity.finish();
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		// The mask is added first, so the popup content added after it sits above it. The
		// getClass() equality means subclasses of SharePopWindowActivity use the normal popup
		// path.
		FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content); 
		layout.addView(maskView);
		if (activity.getClass() == SharePopWindowActivity.class) {
			layout.addView(this.getContentView(), new FrameLayout.LayoutParams(this.getWidth(), this.getHeight(), gravity));
		} else {
			super.showAtLocation(parent, gravity, x, y);
		}
	}
}
