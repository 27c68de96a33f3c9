/*
 * Ad item view that inflates a layout with a title, sized full width with wrapped height, and
 * shows the loaded material's filePath as that title. initViews looks the title up in the layout
 * inflated by initLayout, so that call must come first. loadAd fills the title only after the base
 * class has loaded the material.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.MaterialInfo;

public class TitleImageAdItemView extends ImageAdItemView
{

    public TitleImageAdItemView(Context context)
    {
        super(context);
    }

    @Override
    protected void initLayout()
    {
        inflate(getContext(), R.layout.view_titleimage_ad_item, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        titleText = (TextView)findViewById(R.id.image_ad_item_title);
    }

    @Override
    protected final MaterialInfo loadAd()
    {
        MaterialInfo materialinfo = super.loadAd();
        if(materialinfo != null)
        {
            TextView textview = titleText;
            String s;
            // A null filePath clears the title to empty text; when no material loads, the title
            // keeps what it had.
            if(materialinfo.filePath == null)
                s = "";
            else
                s = materialinfo.filePath;
            textview.setText(s);
        }
        return materialinfo;
    }

    private TextView titleText;
}
