/*
 * Finishes hiding the version card: when the slide-out animation ends, the card's view is set to
 * GONE so it no longer takes layout space. The start and repeat callbacks do nothing.
 */
package com.dorvinia.lizhifm.page.json.cards;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {
    final VersionHideClickListener owner;

    HideAnimationListener(VersionHideClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.owner.contentView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
