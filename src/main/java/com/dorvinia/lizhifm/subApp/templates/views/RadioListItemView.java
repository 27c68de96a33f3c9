/*
 * Builds a cell for one radio: its cover image, name and a compact listener count. setRadioId
 * fills the cell from account storage by id. onMeasure keeps the cover a square as wide as the
 * cell.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class RadioListItemView extends LinearLayout
{
    private ImageView coverImage;
    private TextView nameText;
    private TextView playCountText;

    public RadioListItemView(Context context)
    {
        super(context, null);

        inflate(context, R.layout.tem13_radio_list_item_view, this);
        setOrientation(LinearLayout.VERTICAL);

        coverImage = (ImageView)findViewById(R.id.radio_cover);
        nameText = (TextView)findViewById(R.id.txt_radio_name);
        playCountText = (TextView)findViewById(R.id.txt_play_count);
    }

    protected void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
		// For example, a cell measured at 360 px gets a 360×360 cover; the new size applies the
		// next time the cover is measured.
		if(coverImage.getMeasuredWidth() != getMeasuredWidth()) {
	        coverImage.getLayoutParams().width = getMeasuredWidth();
	        coverImage.getLayoutParams().height = getMeasuredWidth();
		}
    }

    public void setRadioId(long radioId)
    {
        Radio2 radio2 = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        // An unknown id leaves every view showing what it held before.
        if(radio2 != null)
        {
            // With no original cover or an empty URL, the previous image stays.
            if(radio2.cover != null && radio2.cover.original != null)
            {
                String s = radio2.cover.original.url;
                if(!FormatUtils.isNullOrEmpty(s))
                {
                    ImageLoader.getInstance().displayImage(s, coverImage);
                }
            }
            nameText.setText(radio2.name);
            playCountText.setText(FormatUtils.formatCompactNumber(radio2.listeners * 1000));
        }
    }

}
