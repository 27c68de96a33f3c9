/*
 * Item view for a recommended similar radio. The constructor inflates the layout, sets the default
 * cover and sends taps on the selected-state cover image to SimilarityRadioClickListener.
 * setRadioId looks the radio up in radio storage and fills in the waveband, name and cover.
 * setMyRadio, setSimilariyRadioId and the spacing field supply the analytics data that the
 * listener sends.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class SimilarityRadioItemView extends LinearLayout {
    public ImageView coverView;
    public FrameLayout coverLayout;
    public int bottomSpacing;
    /**
     * Instance field initializers run after the super constructor returns, so getContext() already
     * holds a context here.
     */
    public int horizontalPadding = DisplayUtils.dpToPx(getContext(), 6.0f);
    public int verticalPadding = DisplayUtils.dpToPx(getContext(), 4.0f);
    /**
     * The gap is twice the vertical padding, that is 8dp in pixels; at density 2 this is 2 × 8 =
     * 16px.
     */
    public int itemGap = (this.verticalPadding * 2);
    boolean myRadio;
    private TextView channelView;
    private ImageView coverSelectedView;
    private TextView nameView;
    private long radioId;
    long similarityRadioId;
    public int spacing;
    public int topSpacing;

    public SimilarityRadioItemView(Context context) {
        super(context, null, 0);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.fm_similarity_radio_list_item_view, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.coverLayout = (FrameLayout) findViewById(R.id.similarity_radio_cover_layout);
        this.coverView = (ImageView) findViewById(R.id.similarity_radio_cover);
        this.coverSelectedView = (ImageView) findViewById(R.id.similarity_radio_cover_s);
        this.channelView = (TextView) findViewById(R.id.similarity_radio_channel);
        this.nameView = (TextView) findViewById(R.id.similarity_radio_name);
        this.coverView.setImageResource(R.drawable.ic_default_radio_cover);
        // Only the selected-state image gets a click listener; the cover image itself has none set
        // here.
        this.coverSelectedView.setOnClickListener(new SimilarityRadioClickListener(this));
    }

    public final long getRadioId() {
        return this.radioId;
    }

    public final void setMyRadio(boolean myRadio) {
        this.myRadio = myRadio;
    }

    public final void setRadioId(long radioId) {
        // The id is stored even when storage has no such radio. A tap then still opens that id,
        // while the views keep whatever they showed before.
        this.radioId = radioId;
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(this.radioId);
        if (radio != null) {
            String waveband;
            TextView textView = this.channelView;
            // When hasFlag8 is true the channel text is empty. Otherwise it is FM followed by the
            // waveband, or just FM when the waveband is null.
            if (radio.hasFlag8()) {
                waveband = "";
            } else {
                waveband = "FM" + FormatUtils.nullToEmpty(radio.waveband);
            }
            textView.setText(waveband);
            this.nameView.setText(FormatUtils.nullToEmpty(radio.name));
            // A missing cover or original image falls back to the default drawable, which also
            // replaces any cover left from an earlier radio in a reused view.
            if (radio.cover == null || radio.cover.original == null) {
                this.coverView.setImageResource(R.drawable.ic_default_radio_cover);
            } else {
                ImageLoader.getInstance().displayImage(radio.cover.original.url, this.coverView);
            }
        }
    }

    /**
     * The click listener reads this id into its analytics data.
     */
    public final void setSimilariyRadioId(long similarityRadioId) {
        this.similarityRadioId = similarityRadioId;
    }
}
