/*
 * Shows one radio as a list cell: a title, a program count and a cover whose height depends on the
 * screen width. Each cell listens to the notification center under a key built from its current
 * radioId. Changing the radio unregisters the old key, clears the views, binds the new data and
 * registers the new key, in that order. Binding prefers the Radio2 in account storage and falls
 * back to a copy of the given proto item. An update notification rebinds from storage only.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class RadioListItemView extends LinearLayout implements NotificationObserver {
    private long radioId;

    private TextView titleText;
    private TextView programText;
    private ImageView coverView;
    
    private Context context;

    /**
     * Inflates the cell layout into itself and sets the cover frame's height once, when the cell
     * is built.
     */
    private RadioListItemView(Context context, byte b) {
        super(context, null);
        this.context = context;
        inflate(context, R.layout.aa_check_list_template5_item, this);
        this.titleText = (TextView) this.findViewById(R.id.name);
        this.programText = (TextView) this.findViewById(R.id.program);
        this.coverView = (ImageView) this.findViewById(R.id.item);
        Resources resource = getContext().getResources();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12.6 becomes 13 and 12.4
        // becomes 12.
        int paddingLeft = (int) (resource.getDimension(R.dimen.fav_radio_item_padding_left) + 0.5);
        int paddingRight = (int) (resource.getDimension(R.dimen.fav_radio_item_padding_right) + 0.5);
        // two items per row: cover height follows half the screen width minus the paddings
        int coverHeight = resource.getDisplayMetrics().widthPixels / 2 - paddingLeft * 2 - paddingRight;
        FrameLayout coverLayout = (FrameLayout) this.findViewById(R.id.fav_radio_cover_layout);
        LayoutParams layoutParams = (LayoutParams) coverLayout.getLayoutParams();
        layoutParams.height = coverHeight;
        coverLayout.setLayoutParams(layoutParams);
        
        this.setGravity(Gravity.CENTER);
    }

    public RadioListItemView(Context context) {
        this(context, (byte) 0);
    }
    private void registerRadioObserver() {
        LizhiCore.getNotificationCenter().addObserver(
                Radio2.buildUpdateRadioKeyId(radioId), this);
    }

    /**
     * When storage has no entry and radioData is null, this returns and leaves the views as they
     * were. After resetViews that means an empty title and the default cover.
     */
    private void bindRadio(ProtoMessages2.Item radioData) {
        Radio2 radioDetail = LizhiCore.getAccountStorage().radioStorage
                .getRadio(radioId);
        if (radioDetail == null) {
            if (radioData == null) {
                return;
            }
            radioDetail = new Radio2();
            radioDetail.copyFromProto(radioData);
        }
        
        if (radioDetail != null) {
            titleText.setText(FormatUtils.nullToEmpty(radioDetail.name));
            // The placeholder is set first so an old image is not shown while ImageLoader fetches
            // the new url. Without a cover url the placeholder stays.
            coverView.setImageResource(R.drawable.a_default_radio_list_cover);
            if (radioDetail.cover!=null && radioDetail.cover.original!=null) {
                String url = radioDetail.cover.original.url;
                ImageLoader.getInstance().displayImage(url, coverView);
            }
            // The program count is shown compact-formatted for every status except 3, which hides
            // the text.
            if (radioDetail.status != 3) {
                programText.setVisibility(View.VISIBLE);
                programText
                        .setText(String
                                .format(getContext()
                                        .getString(
                                                R.string.radio_list_item_program_content),
                                        FormatUtils
                                                .formatCompactNumber(radioDetail.programs)));
            } else {
                programText.setVisibility(View.GONE);
            }
        }
    }

    private void unregisterRadioObserver() {
        LizhiCore.getNotificationCenter().removeObserver(
                Radio2.buildUpdateRadioKeyId(radioId), this);
    }

    /**
     * Clears the old radio's text and cover before binding, because bindRadio may return without
     * writing anything.
     */
    private void resetViews() {
        titleText.setText("");
        programText.setText("");
        coverView.setImageResource(R.drawable.a_default_radio_list_cover);
    }

    /**
     * Ignores keys for other radios. It passes null so that only the stored Radio2 is used, and
     * nothing changes if storage has no entry.
     */
    @Override
    public void onNotification(String key, Object sender) {
        if (Radio2.buildUpdateRadioKeyId(radioId).equals(key)) {
            bindRadio(null);
        }
    }

    @Override
    public Context getObserverContext() {
        return getContext();
    }

    /**
     * A null item, or one whose seqId equals the current radioId, changes nothing. A fresh cell
     * starts at radioId 0, so an item with seqId 0 is never bound.
     */
    public void setRadio(ProtoMessages2.Item radioData) {
        if (radioData != null) {
            if (radioData.seqId != radioId) {
                // Unregistering before radioId changes removes the old radio's key. Doing it
                // afterwards would leave this view subscribed to the old radio.
                unregisterRadioObserver();
                radioId = radioData.seqId;
                resetViews();
                bindRadio(radioData);
                registerRadioObserver();
            }
        }
    }

    /**
     * Like setRadio, but it binds from storage only. An id equal to the current one, including 0
     * on a fresh cell, does nothing.
     */
    public void setRadioId(long radioId) {
        if (this.radioId != radioId) {
            unregisterRadioObserver();
            this.radioId = radioId;
            resetViews();
            bindRadio(null);
            registerRadioObserver();
        }
    }

}
