/*
 * Inflates a list-item layout with a name, an intro, a round cover image and a download-all label,
 * and exposes those views as public fields for callers to fill. The public constructor registers
 * the view with the app's notification center for "addFavor" and "removeFavor". onNotification
 * acts only when the notification's object is a Long equal to itemId, and then looks that radio up
 * in account storage. setVisibility is redirected to the inner layout, so the outer LinearLayout
 * keeps its own visibility.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.views.RoundImageView;

public final class FMInfoDetailItemView extends LinearLayout
    implements NotificationObserver {

    public Context context;
    public TextView nameView;
    public TextView introView;
    public RoundImageView coverView;
    ItemDetailListener itemListener;
    public TextView downloadAllView;
    public long itemId;
    private LinearLayout layout;

    public FMInfoDetailItemView(Context context1) {
        // The byte argument only selects the private constructor, which inflates and binds the
        // child views before itemId is reset and the view registers as observer.
        this(context1, (byte) 0);
        itemId = 0L;
        LizhiCore.getNotificationCenter().addObserver("addFavor", this);
        LizhiCore.getNotificationCenter().addObserver("removeFavor", this);
    }

    private FMInfoDetailItemView(Context context1, byte byte0) {
        super(context1, null);
        inflate(context1, R.layout.sub_fminfo_detail_list_item, this);
        layout = (LinearLayout)findViewById(R.id.fminfo_detail_item_layout);
        nameView = (TextView)findViewById(R.id.fminfo_detail_item_text_jacket_name);
        introView = (TextView)findViewById(R.id.fminfo_detail_item_text_intro);
        coverView = (RoundImageView)findViewById(R.id.fminfo_detail_item_img_jacket_cover);
        downloadAllView = (TextView)findViewById(R.id.radio_info_detail_item_download_all);
    }

    @Override
    public final void onNotification(String s, Object obj) {
        // The instanceof check also rejects null, so the explicit null test adds no extra case;
        // any other notification name is ignored.
        if(("removeFavor".equals(s) || "addFavor".equals(s)) && obj != null && obj instanceof Long
                && ((Long)obj).longValue() == itemId) {
            LizhiCore.getAccountStorage().storage.getRadio(itemId);
        }
    }

    @Override
    public final Context getObserverContext() {
        return getContext();
    }

    public final void setOnFMInfoDetailListItemListener(ItemDetailListener itemdetaillistener) {
        itemListener = itemdetaillistener;
    }

    @Override
    public final void setVisibility(int i) {
        layout.setVisibility(i);
    }

    public static interface ItemDetailListener {

        public abstract void downloadAll();
    }

}
