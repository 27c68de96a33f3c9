/*
 * Row view for the playing list. It inflates its layout, keeps package-visible handles to the
 * program name, radio info, duration text and playing indicator image, and offers stopAnimation to
 * halt the indicator's frame animation.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

public final class PlayingListItemView extends FrameLayout {
    TextView programNameView;
    TextView radioInfoView;
    TextView durationView;
    ImageView playingSpecView;
    AnimationDrawable animationDrawable;

    public PlayingListItemView(Context context) {
        super(context, null);
        inflate(context, R.layout.view_player_list_item, this);
        this.programNameView = (TextView) findViewById(R.id.program_name);
        this.radioInfoView = (TextView) findViewById(R.id.radio_info);
        this.durationView = (TextView) findViewById(R.id.program_duration);
        this.playingSpecView = (ImageView) findViewById(R.id.img_playing_spec);
        // The indicator image in the layout must carry an AnimationDrawable, or this cast throws
        // ClassCastException. stopAnimation stops this same drawable instance.
        this.animationDrawable = (AnimationDrawable) this.playingSpecView.getDrawable();
    }

    public final void stopAnimation() {
        // The running check makes repeated calls, or a call before any start, do nothing.
        if (this.animationDrawable.isRunning()) {
            this.animationDrawable.stop();
        }
    }
}
