package com.dorvinia.lizhifm.interest;

/**
 * Slides the bottom bar from its offset below the screen back to its laid-out position.
 */
final class BottomAnimationRunnable implements Runnable {
    final ExitAnimationRunnable exitRunner;

    BottomAnimationRunnable(ExitAnimationRunnable exitRunner) {
        this.exitRunner = exitRunner;
    }

    @Override
    public final void run() {
        BottomLayout layout = exitRunner.listener.activity.bottomLayout;
        com.g.c.b_2.a(layout).c(0.0f).a(800L).a(new BottomLayoutAnimListener(layout));
    }
}
