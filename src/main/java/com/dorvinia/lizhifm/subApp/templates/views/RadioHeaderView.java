/*
 * Header showing a radio's cover, name, logo text and compact listener count. setRadioId stores
 * the id and redraws from account storage. The view also subscribes to "radio_update_key"
 * notifications at construction and redraws whenever one carries its radio id. Clicks open the
 * radio info screen through RadioHeaderClickListener.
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
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class RadioHeaderView extends LinearLayout implements NotificationObserver {
    private ImageView coverView;
    private TextView jokeyNameView;
    private TextView playCountView;
    private TextView nameView;
    /**
     * Read by RadioHeaderClickListener when opening the info screen. It is 0 until setRadioId is
     * called.
     */
    long radioId;

    public RadioHeaderView(Context context) {
        this(context, (byte) 0);
    }

    private RadioHeaderView(Context context, byte ignored) {
        super(context, null);
        inflate(context, R.layout.aa_template20_radio_list_header_view, this);
        this.coverView = (ImageView) findViewById(R.id.radio_cover);
        this.nameView = (TextView) findViewById(R.id.radio_name);
        this.jokeyNameView = (TextView) findViewById(R.id.jokey_name);
        this.playCountView = (TextView) findViewById(R.id.play_count);
        setOnClickListener(new RadioHeaderClickListener(this));
        LizhiCore.getNotificationCenter().addObserver("radio_update_key", this);
    }

    private void refresh() {
        // If storage has no radio for this id, nothing on screen changes.
        Radio2 radio = LizhiCore.getAccountStorage().radioStorage.getRadio(radioId);
        if (radio != null) {
            nameView.setText(radio.name);
            jokeyNameView.setText(radio.logo);
            playCountView.setText(FormatUtils.formatCompactNumber(radio.listeners));
            // The cover loads only when the radio has both a cover and its original image;
            // otherwise the previous image remains.
            if (radio.cover != null && radio.cover.original != null) {
                String url = radio.cover.original.url;
                ImageLoader.getInstance().displayImage(url, coverView);
            }
        }
    }


    @Override
    public final void onNotification(String event, Object data) {
        try {
            // The data's string form must parse as a long. Other ids are ignored, and unparsable
            // or null data is logged.
            if (Long.valueOf(data.toString()).longValue() == radioId) {
                refresh();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public final Context getObserverContext() {
        return getContext();
    }

    public final void setRadioId(long radioId) {
        // The id is stored before refresh runs, because refresh looks the radio up by this field.
        this.radioId = radioId;
        refresh();
    }
}
