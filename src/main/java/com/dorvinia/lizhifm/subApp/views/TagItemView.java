/*
 * Tag tile with a name and a cover image. tagValue and tagIndex are public fields the caller
 * fills, and a click on the tile opens the tag's radio group screen through its click listener.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class TagItemView extends RelativeLayout {

    public String tagValue;
    public int tagIndex;
    Context context;
    public TextView tagNameView;
    private ImageView coverView;

    public TagItemView(Context context1) {
        this(context1, (byte) 0);
    }

    private TagItemView(Context context1, byte byte0) {
        super(context1, null);
        context = context1;
        inflate(context1, R.layout.view_tag_view, this);
        tagNameView = (TextView)findViewById(R.id.tag_name);
        coverView = (ImageView)findViewById(R.id.img_cover);
        setOnClickListener(new TagViewClickListener(this));
    }

    /**
     * Looks up a drawable by resource name in the app's package. A name with no match gives id 0,
     * and a name that FormatUtils.isNullOrEmpty flags is skipped.
     */
    public final void setCover(String s) {
        if(coverView != null && !FormatUtils.isNullOrEmpty(s)) {
            int i = getResources().getIdentifier(s, "drawable", AppContextHolder.getPackageName());
            coverView.setImageResource(i);
        }
    }
}
