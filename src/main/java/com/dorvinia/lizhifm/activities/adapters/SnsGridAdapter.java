/*
 * Shows chat groups in a grid, where the adapter's items are group ids and each cell looks up its
 * group in account storage. newItemView sizes the cover, its frame and an overlay view to the
 * width and height given at construction. It then fills in the cover image, the title and two
 * compact counts. Image requests are reused per cover path through a bounded map.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.ChatGroup;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageDisplayer;
import com.dorvinia.lizhifm.util.ImageDisplayer.ImageRequest;

public final class SnsGridAdapter extends IdListAdapter
{
    private int coverWidth;
    private int coverHeight;

    // image requests keyed by cover path, at most 200 entries
    private ArrayMap<String, ImageRequest> coverCache = new ArrayMap<String, ImageRequest>();

    public SnsGridAdapter(Context context, long userId, int coverWidth, int coverHeight)
    {
        super(context, userId, 5, R.layout.sns_list_col_item);
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
    }

    @Override
    public final View newItemView(ViewHolder holder, Long item, int position)
    {
        View v = holder.root;
        ImageView cover = (ImageView) holder.findView(R.id.sns_cover);
        ViewGroup.LayoutParams lp = cover.getLayoutParams();
        // Set on every bind, since the cell size comes from the constructor rather than from the
        // layout.
        lp.width = coverWidth;
        lp.height = coverHeight;
        cover.setLayoutParams(lp);
        FrameLayout coverLayout = (FrameLayout) holder.findView(R.id.sns_cover_layout);
        ViewGroup.LayoutParams lp2 = coverLayout.getLayoutParams();
        lp2.width = coverWidth;
        lp2.height = coverHeight;
        coverLayout.setLayoutParams(lp2);

        ChatGroup feeds = LizhiCore.getAccountStorage().chatGroupStorage.getSnsById(items.get(position));
        if (feeds.cover != null && feeds.cover.thumb != null)
        {
            String coverPath = feeds.cover.thumb.url;
            ImageRequest req = coverCache.get(coverPath);
            if (req == null)
            {
                req = new ImageRequest(coverPath);
                // Checking before the put keeps the size at 200: a full map drops one entry, then
                // adds the new one. ArrayMap orders keys by hash, so index 0 holds the smallest
                // hash, not the oldest entry.
                if (coverCache.size() >= 200)
                    coverCache.removeAt(0);
                coverCache.put(coverPath, req);
            }
            ImageDisplayer.display(cover, req);
        }
        ((TextView) holder.findView(R.id.sns_title)).setText(feeds.name);
        ((TextView) holder.findView(R.id.sns_members))
                .setText(FormatUtils.formatCompactNumber(feeds.memberCount));
        ((TextView) holder.findView(R.id.sns_feeds)).setText(FormatUtils
                .formatCompactNumber(feeds.maxMembers));
        View bg = holder.findView(R.id.sns_cover_s);
        // Reuses the cover's own LayoutParams object, so this view gets the same width and height.
        bg.setLayoutParams(lp);
        return v;
    }
}
