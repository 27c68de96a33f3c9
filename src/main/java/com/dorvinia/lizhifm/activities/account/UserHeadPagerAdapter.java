package com.dorvinia.lizhifm.activities.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.PhotoItem;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.tabs.indicator.IndicatorViewPager;

/**
 * Feeds the head viewer's pager from the activity's photo list, showing one square image per page.
 * Each image carries tap and long-press handlers: a tap on the image or its container closes the
 * viewer, and a long press opens the options dialog.
 */
final class UserHeadPagerAdapter
        extends IndicatorViewPager.IndicatorPagerAdapter
{
    final UserHeadActivity activity;

    UserHeadPagerAdapter(final UserHeadActivity paramUserHeadActivity)
    {
        activity = paramUserHeadActivity;
    }

    @Override
    public final int getCount()
    {
        // A null list yields zero pages rather than failing.
        if (activity.items == null) {
            return 0;
        }
        return activity.items.size();
    }

    @Override
    public final Object getItem(final int paramInt)
    {
        // Pages are built in getViewForPage, so no item object is supplied.
        return null;
    }

    @Override
    public final View getViewForPage(final int paramInt, final View paramView, final ViewGroup paramViewGroup)
    {
        Logger.error("UserHeadActivity getViewForPage position= %s,currentItem=%s", new Object[] { Integer.valueOf(paramInt), Integer.valueOf(activity.pager.getCurrentItem()) });
        // A recycled view is reused; only a null one is inflated.
        View localView = paramView;
        if (paramView == null) {
            localView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.view_user_head, paramViewGroup, false);
        }
        final ImageView headImage = (ImageView) localView.findViewById(R.id.user_head_image);
        // Width and height are both the screen width, so a 1080-pixel-wide screen gets a 1080×1080
        // image.
        final int size = DisplayUtils.getScreenWidth(activity);
        headImage.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // The listeners are set again on every bind, so a recycled view always points at this
        // adapter.
        headImage.setOnClickListener(new PageFinishClickListener(this));
        headImage.setOnLongClickListener(new HeadImageLongClickListener(this));
        localView.setOnClickListener(new PageViewClickListener(this));
        // The position must be within the list; getCount keeps the pager inside that range.
        PhotoItem localPhotoItem = activity.items.get(paramInt);
        if ((localPhotoItem != null) && (localPhotoItem.photo != null) && (localPhotoItem.photo.original != null))
        {
            String str = localPhotoItem.photo.original.url;
            // use the cached original if present, else load the thumbnail
            if (ImageLoader.getInstance().getDiskCache().getFile(str).exists())
            {
                ImageLoader.getInstance().displayImage(str, headImage);
                return localView;
            }
            // Without a cached original, only the thumbnail is loaded, with the activity receiving
            // the load callbacks. If there is no thumbnail, the page is left as it was.
            if (localPhotoItem.photo.thumb != null) {
                ImageLoader.getInstance().displayImage(localPhotoItem.photo.thumb.url, headImage, activity);
            }
        }
        return localView;
    }

    @Override
    public final View getTabView(final View paramView, final ViewGroup paramViewGroup)
    {
        // No separate tab view is built; the given view is returned unchanged.
        return paramView;
    }
}
