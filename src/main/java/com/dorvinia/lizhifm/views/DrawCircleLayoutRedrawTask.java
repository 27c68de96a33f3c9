/*
 * Rotates both circle views one step and reposts updateTask every 10 ms; it does nothing, and so
 * stops the chain, while layout.running is true.
 */
package com.dorvinia.lizhifm.views;

final class DrawCircleLayoutRedrawTask implements Runnable{
    final DrawCircleLayout layout;

    DrawCircleLayoutRedrawTask(DrawCircleLayout layout) {
        this.layout = layout;
    }

    public final void run() {
        if (layout.running) return;
        layout.leftCircleView.rotateRoll();
        layout.rightCircleView.rotateRoll();
        layout.postDelayed(layout.updateTask, 10L);
    }
}
