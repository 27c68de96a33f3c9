/*
 * Inflates a loading layout into this LinearLayout so callers can show or hide the loading block
 * and its text separately.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public final class ListFooterLoadingView extends LinearLayout {
    private LinearLayout mLoadingLayout;

    private TextView mLoadingText;

    private ListFooterLoadingView(Context context, byte b) {
        super(context, null);
        inflate(context, R.layout.sub_view_list_footer_loading, this);
        this.mLoadingLayout = (LinearLayout) this.findViewById(R.id.list_footer_loading_layout);
        this.mLoadingText = (TextView) this.findViewById(R.id.list_footer_loading_text);
    }

    public ListFooterLoadingView(Context context) {
        this(context, (byte) 0);
    }



    public final void setTextVisibility(int visibility) {
        this.mLoadingText.setVisibility(visibility);
    }

    /**
     * Visibility goes to the inner loading layout and super is not called, so this view itself
     * keeps its own visibility. Hiding it leaves an empty frame in place.
     */
    @Override
    public final void setVisibility(int visibility) {
        this.mLoadingLayout.setVisibility(visibility);
    }
}
