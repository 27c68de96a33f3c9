/*
 * An ImageView carrying a public url that asks the ImageLoader singleton to load that url into
 * itself during measuring. A load is started only when the url is non-empty and an earlier measure
 * pass has already given the view a nonzero size.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.util.FormatUtils;

public class LZImageView extends ImageView {
    /**
     * Must be set before a layout pass for a load to be started; clearing it stops further loads.
     */
    public String url;

    public LZImageView(Context context) {
        super(context);
    }


    public LZImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LZImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size read here is from the previous pass, because super.onMeasure runs
        // afterwards, so the first measure of a fresh view never starts a load and each later pass
        // may start another.
        if (!FormatUtils.isNullOrEmpty(url) && getMeasuredWidth() != 0 && getMeasuredHeight() != 0) {
            ImageLoader.getInstance().load(url, this);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
