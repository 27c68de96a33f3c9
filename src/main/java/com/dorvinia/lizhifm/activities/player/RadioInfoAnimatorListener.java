/*
 * Links the program info view's switch animation to the fragment's LED: the start sets touching so
 * setLedState holds image changes back, and the end clears it and, if a change was held back,
 * shows the image matching ledOn.
 */
package com.dorvinia.lizhifm.activities.player;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.FMRadioInfoView;

final class RadioInfoAnimatorListener implements FMRadioInfoView.SwitchAnimationListener {
    RadioInfoAnimatorListener(FMRadioFragment paramFMRadioFragment) {
        this.fragment = paramFMRadioFragment;
    }

    @Override
    public final void onSwitchEnd() {
        this.fragment.touching = false;
        if (this.fragment.ledUpdatePending) {
            this.fragment.ledUpdatePending = false;
            if (this.fragment.ledOn)
                this.fragment.ledImage.setImageResource(R.drawable.led_play_light);
            else
                this.fragment.ledImage.setImageResource(R.drawable.led_light);
        }
    }

    @Override
    public final void onSwitchStart() {
        this.fragment.touching = true;
    }

    final FMRadioFragment fragment;
}
