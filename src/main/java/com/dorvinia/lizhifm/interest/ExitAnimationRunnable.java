package com.dorvinia.lizhifm.interest;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.dorvinia.lizhifm.util.DisplayUtils;

/**
 * Runs the exit sequence: the image leaves upward, the title rises to near the top, the pictures
 * drift to their end points, and the bottom bar comes in 300 ms later.
 */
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
        com.g.c.b_2.a(mainLayout.mainImage).c(-distance).a(new MainLayoutAnimListener(mainLayout)).a(900L);
        // 移动标题
        int marginOffset = DisplayUtils.dpToPx(mainLayout.getContext(), 30.0F) - mainLayout.titleView.getHeight() / 2;
        int tranYDistance = mainLayout.titleView.getTop() - marginOffset;
        com.g.c.b_2.a(mainLayout.titleView).c(-tranYDistance)
                .a(new TitleAnimListener(mainLayout, tranYDistance, marginOffset)).a(1000L);

        // 移动每一张图片，按照动画效果
        PicContainer container = listener.activity.picContainer;
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            PicItemView view = (PicItemView) container.getChildAt(i);

            com.g.c.b_2.a(view).b(view.animationBean.endX - view.animationBean.homeX)
                    .c(view.animationBean.endY - view.animationBean.homeY)
                    .a(view.animationBean.fallDistance - view.animationBean.angle).a(view.defaultListener)
                    .a(new AccelerateDecelerateInterpolator()).a(1000L);
            // Once this is set, applyAnimationBean no longer resets the start offsets, so a
            // relayout does not undo the motion.
            view.animated = true;
        }
        listener.activity.bottomLayout.postDelayed(new BottomAnimationRunnable(this), 300L);
    }
}
