/*
 * Runs the exit step of the intro: it slides the main image and the title upward, moves every
 * picture tile from its home cell to its end point, then schedules the bottom layout's slide-in.
 * Each animation gets a listener that tidies its view when it ends. Every tile is marked animated
 * so that later layout passes stop resetting its start transform.
 */
package com.dorvinia.lizhifm.interest;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.dorvinia.lizhifm.util.DisplayUtils;
import com.nineoldandroids.view.ViewPropertyAnimator;

final class ExitAnimationRunnable implements Runnable {
    final MainLayoutListener listener;

    ExitAnimationRunnable(MainLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        MainLayout mainLayout = listener.activity.mainLayout;
        // 移动图片
        int distance = mainLayout.mainImage.getTop() + mainLayout.mainImage.getHeight();
        // Translating up by top + height puts the image's bottom edge at the parent's top, e.g.
        // top 200 and height 400 give -600.
        ViewPropertyAnimator.animate(mainLayout.mainImage).translationY(-distance).setListener(new MainLayoutAnimListener(mainLayout)).setDuration(900L);
        // 移动标题
        int marginOffset = DisplayUtils.dpToPx(mainLayout.getContext(), 30.0F) - mainLayout.titleView.getHeight() / 2;
        // The title's top ends at marginOffset, so its centre sits 30 dp from the top, e.g. 30 dp
        // = 90 px and height 60 give an offset of 60, and a top of 500 gives a slide of 440.
        int tranYDistance = mainLayout.titleView.getTop() - marginOffset;
        ViewPropertyAnimator.animate(mainLayout.titleView).translationY(-tranYDistance)
                .setListener(new TitleAnimListener(mainLayout, tranYDistance, marginOffset)).setDuration(1000L);

        // 移动每一张图片，按照动画效果
        PicContainer container = listener.activity.picContainer;
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            PicItemView view = (PicItemView) container.getChildAt(i);

            // Tiles are laid out centred on home, so translating by end minus home moves the
            // centre onto the end point. Rotation targets fallDistance - angle, e.g. angle 30
            // gives -5 - 30 = -35 degrees.
            ViewPropertyAnimator.animate(view).translationX(view.animationBean.endX - view.animationBean.homeX)
                    .translationY(view.animationBean.endY - view.animationBean.homeY)
                    .rotation(view.animationBean.fallDistance - view.animationBean.angle).setListener(view.defaultListener)
                    .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(1000L);
            // Stops applyAnimationBean from re-applying the start transform over this running
            // animation.
            view.animated = true;
        }
        // Starts the bottom slide-in 300 ms after the tile animations.
        listener.activity.bottomLayout.postDelayed(new BottomAnimationRunnable(this), 300L);
    }
}
