/*
 * A card for one live broadcast. bindLive stores the id and fills in the name, time range and
 * cover, then setLiveStatus restyles the card for the state: -1 and 0 show a text with the same
 * background, and 1 shows and animates the playing indicator. As a NotificationObserver it
 * re-reads the live from storage on each "live_state" notice and reapplies its state. Clicks go to
 * LiveItemClickListener, which reads liveId.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Activity2;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class LiveItemView extends RoundBorderLayout
    implements NotificationObserver
{

    public LiveItemView(Context context)
    {
        this(context, (byte)0);
    }

    /**
     * The playing image's drawable must be an AnimationDrawable, or this cast fails. The reference
     * is kept so setLiveStatus can start and stop it, and the click listener is bound to this
     * view's liveId.
     */
    private LiveItemView(Context context, byte byte0)
    {
        super(context, null);
        inflate(context, R.layout.view_live_item, this);
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        coverImage = (ImageView)findViewById(R.id.item_live_cover);
        playImage = (ImageView)findViewById(R.id.item_live_play_img);
        playDrawable = (AnimationDrawable)playImage.getDrawable();
        nameText = (TextView)findViewById(R.id.item_live_name);
        playText = (TextView)findViewById(R.id.item_live_play_text);
        timeText = (TextView)findViewById(R.id.item_live_time);
        preText = (TextView)findViewById(R.id.item_live_play_pre_text);
        contentLayout = (RelativeLayout)findViewById(R.id.item_live_layout);
        shadowView = findViewById(R.id.item_live_shadow);
        setOnClickListener(new LiveItemClickListener(this));
    }

    /**
     * liveId is updated even when no data is found. A null activity2 triggers a storage lookup by
     * id, and if that also finds nothing, the texts, cover and status keep what they last showed.
     * The cover is loaded only when the image, thumb and url are all non-null.
     */
    public final void bindLive(long l, Activity2 activity2)
    {
        liveId = l;
        Activity2 activity2_1 = activity2;
        if(activity2 == null)
            activity2_1 = LizhiCore.getAccountStorage().activityStorage.getLive(liveId);
        if(activity2_1 != null)
        {
            nameText.setText(activity2_1.name);
            timeText.setText(FormatUtils.formatTimeRange(activity2_1.startTime, activity2_1.endTime));
            if(activity2_1.image != null && activity2_1.image.thumb != null && activity2_1.image.thumb.url != null)
                ImageLoader.getInstance().display(activity2_1.image.thumb.url, coverImage);
            setLiveStatus(activity2_1.state);
        }
    }

    @Override
    public final void draw(Canvas canvas)
    {
        super.draw(canvas);
    }

    @Override
    public final Context getObserverContext()
    {
        return getContext();
    }

    @Override
    protected final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    /**
     * Other notification keys are ignored, and obj is not read; the state always comes from
     * storage via liveId.
     */
    @Override
    public final void onNotification(String s, Object obj)
    {
        if("live_state".equals(s))
        {
            Activity2 activity2 = LizhiCore.getAccountStorage().activityStorage.getLive(liveId);
            if(activity2 != null)
                setLiveStatus(activity2.state);
        }
    }

    /**
     * States -1 and 0 differ only in the text preText shows. State 1 hides preText and restarts
     * the animation. Any other value leaves the view unchanged.
     */
    public final void setLiveStatus(int i)
    {
        switch(i)
        {
        case -1:
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_94826f));
            shadowView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_alpha_80_0_0c_94826f_background));
            playImage.setVisibility(View.GONE);
            playDrawable.stop();
            playText.setVisibility(View.GONE);
            preText.setVisibility(View.VISIBLE);
            preText.setText(getResources().getString(R.string.live_status_end));
            break;
        case 0:
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_94826f));
            shadowView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_alpha_80_0_0c_94826f_background));
            playImage.setVisibility(View.GONE);
            playDrawable.stop();
            playText.setVisibility(View.GONE);
            preText.setVisibility(View.VISIBLE);
            preText.setText(getResources().getString(R.string.live_is_play_pre));
            break;
        case 1:
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_b0a59a));
            shadowView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_alpha_80_0_0c_b0a59a_background));
            playImage.setVisibility(View.VISIBLE);
            playDrawable.start();
            playText.setVisibility(View.VISIBLE);
            preText.setVisibility(View.GONE);
            break;
        default:
            break;
        }
    }

    private ImageView coverImage;
    private ImageView playImage;
    private TextView nameText;
    private TextView playText;
    private TextView timeText;
    private TextView preText;
    private RelativeLayout contentLayout;
    private AnimationDrawable playDrawable;
    private View shadowView;
    /**
     * Package-visible so LiveItemClickListener can read it; it stays 0 until bindLive is called.
     */
    long liveId;
}
