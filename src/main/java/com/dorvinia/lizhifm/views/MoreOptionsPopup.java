/*
 * A full-width bottom-sheet style PopupWindow that shows a list of icon-and-text options with a
 * dimming mask behind it. showAtLocation attaches the mask view to the activity's content
 * FrameLayout and resets itemClicked. ItemClickWrapper sets itemClicked when an option is chosen.
 * dismiss reports that flag to clickListener and detaches the mask. Subclasses fill it through
 * setItemClickListener and setOptions, and setOptions also sets the window's size, focus and
 * animation.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

import java.util.List;

/**
 * 更多选项组件
 */
public class MoreOptionsPopup extends PopupWindow implements View.OnKeyListener {

    /**
     * 更多选项条项
     */
    public static final class PopupOption {
        public PopupOption(int id, int iconRes, String title) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
        }

        /**
         * 选项id
         */
        public int id;

        /**
         * 选项图标的资源id
         */
        public int iconRes;

        /**
         * 选项条文本
         */
        public String title;

        /**
         * Defaults to 1.0. PlayerMoreOptionsPopup lowers it to 0.2 for the download option of
         * programs that have the image-text flag.
         */
        public float alpha = 1.0f;

        /**
         * Equality depends only on the exact class and the id, ignoring icon, title and alpha, so
         * List.contains and indexOf match options by id alone.
         */
        @Override
        public final boolean equals(Object o) {
            return (o != null && o.getClass() == getClass() && ((PopupOption) o).id == id);
        }
    }

    /**
     * 更多选项条点击事件监听器
     */
    public interface OnOptionClickListener {

        /**
         * 当某一个选项条被点击
         * @param context
         *            上下文环境
         * @param option
         *            选项
         */
        void onItemClick(Context context, PopupOption option);
    }

    /**
     * 组件隐藏监听器
     */
    public interface OnDismissListener {

        /***
         * 组件隐藏
         * @param itemClick 是否是通过选择某一个选项后隐藏的
         */
        void onDismiss(boolean itemClick);
    }

    public MoreOptionsPopup(BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the popup window becomes the root that hosts this view.
        View contentView = layoutInflater.inflate(R.layout.view_more_options_popwindow, null);
        // The back key reaches onKey through this listener, which works only while the window is
        // focusable (setOptions turns focus on).
        contentView.setOnKeyListener(this);
        setContentView(contentView);
        optionsLayout = (MoreOptionRalativeLayout) contentView.findViewById(R.id.more_options_layout);
        // No option listener until setItemClickListener installs an ItemClickWrapper.
        optionsLayout.setOnMoreOptionItemClickListener(null);
        // The mask is created here but is not attached yet. showAtLocation adds it to the activity
        // content and dismiss removes it.
        maskView = new View(this.activity);
        maskView.setBackgroundColor(baseActivity.getResources().getColor(R.color.color_bb000000));
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentView.findViewById(R.id.cancel).setOnClickListener(new CancelClickListener2(this));
    }

    /**
     * 视图选项条布局
     */
    private MoreOptionRalativeLayout optionsLayout;

    /**
     * 选项条被点击
     */
    boolean itemClicked;

    /** 组件隐藏监听器 */
    public OnDismissListener clickListener;

    /**
     * 设置选项监听器
     */
    public final void setItemClickListener(OnOptionClickListener optionListener) {
        // Each call replaces the previous wrapper. A null listener still installs a wrapper, but
        // that wrapper ignores clicks.
        optionsLayout.setOnMoreOptionItemClickListener(new ItemClickWrapper(this, optionListener));
    }

    /**
     * 设置选项条选项
     *
     * @param options 选项
     */
    public final void setOptions(List<PopupOption> options) {
        // An empty list changes nothing: the window keeps its default size, focus and animation,
        // and no options are set. A null list throws.
        if (options.size() > 0) {
            BaseActivity activity = this.activity;
            // Focus is needed for the content view to receive the back key that onKey handles.
            this.setFocusable(true);
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            this.setWidth(dm.widthPixels);
            // Example: at density 2.0 the height starts at 714 px; with four or fewer options it
            // then drops by dpToPx(130).
            this.setHeight((int) (357 * dm.density));
            this.setAnimationStyle(R.style.share_popup_window_animation);
            this.optionsLayout.setMoreOptionList(options);
            if (options.size() <= 4) {
                this.setHeight(this.getHeight() - DisplayUtils.dpToPx(this.activity, 130.0F));
            }
        }
    }

    /** 宿主活动 */
    public BaseActivity activity;

    /** 阴影遮罩层视图 */
    public View maskView;

    @Override
    public void dismiss() {
        // The window is hidden first, then the listener learns whether an option caused this
        // dismiss, and only after that is the mask removed. Removing a mask that was never added
        // has no effect.
        super.dismiss();
        if (this.clickListener != null) {
            this.clickListener.onDismiss(this.itemClicked);
        }
        FrameLayout contentLayout = (FrameLayout) this.activity.findViewById(android.R.id.content);
        contentLayout.removeView(this.maskView);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the back key is consumed. Every other key returns false and continues to other
        // handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            handled = true;
        }
        return handled;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        FrameLayout contentLayout = (FrameLayout) this.activity.findViewById(android.R.id.content);
        // The parent check stops a second show from adding the mask again, which a ViewGroup would
        // reject because the view already has a parent.
        if (this.maskView.getParent() == null) {
            contentLayout.addView(this.maskView);
        }
        // Cleared on every show so that a dismiss reports only clicks made during this showing.
        this.itemClicked = false;
        try {
            super.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
