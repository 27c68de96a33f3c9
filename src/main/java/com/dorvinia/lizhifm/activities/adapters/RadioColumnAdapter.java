/*
 * Shows the user's radios, list type 1 from the id list, as column cells with a fixed cover size.
 * Each cell's cover is loaded by URL, and its channel and name labels are filled from the radio's
 * stored record.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;

public final class RadioColumnAdapter
        extends
        IdListAdapter {
    private int coverHeight;
    private int coverWidth;

    public RadioColumnAdapter(Context context, long userId, int coverWidth, int coverHeight) {
        super(context, userId, 1, R.layout.radio_list_col_item);
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
    }

    @Override
    public final View newItemView(BaseHolderAdapter.ViewHolder holder, Long context, int position) {
        View root = holder.root;

        ImageView coverView = (ImageView) holder.findView(R.id.radio_cover);
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        layoutParams.width = this.coverWidth;
        layoutParams.height = this.coverHeight;
        coverView.setLayoutParams(layoutParams);

        FrameLayout coverLayout = (FrameLayout) holder.findView(R.id.radio_cover_layout);
        ViewGroup.LayoutParams coverLayoutParams = coverLayout.getLayoutParams();
        coverLayoutParams.width = this.coverWidth;
        coverLayoutParams.height = this.coverHeight;
        coverLayout.setLayoutParams(coverLayoutParams);

        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(items.get(position));
        // Loads the image only when both the cover and its original size are present; otherwise
        // the cover view keeps whatever it already showed.
        if (radio.cover != null && radio.cover.original != null) {
            ImageLoader.getInstance().displayImage(radio.cover.original.url, coverView);
        }

        TextView radioChannel = (TextView) holder.findView(R.id.radio_channel);
        TextView radioName = (TextView) holder.findView(R.id.radio_name);

        // Radios with flag 8 show no channel. Others show FM followed directly by the waveband
        // value, with no space between them.
        radioChannel.setText(radio.hasFlag8() ? "" : new StringBuilder("FM").append(radio.waveband).toString());
        radioName.setText(radio.name);

        // Reuses the cover's LayoutParams object, so this view gets the same width and height as
        // the cover.
        holder.findView(R.id.radio_cover_s).setLayoutParams(layoutParams);

        return root;
    }
}
