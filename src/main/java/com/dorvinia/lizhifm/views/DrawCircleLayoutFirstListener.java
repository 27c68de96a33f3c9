/*
 * Receives the left circle's center, stores it on the layout with the vertical padding added to y,
 * and recomputes the left line from it.
 */
package com.dorvinia.lizhifm.views;

final class DrawCircleLayoutFirstListener implements DrawCircleView.CenterListener{
    final DrawCircleLayout layout;

    DrawCircleLayoutFirstListener(DrawCircleLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onCenterChanged(float centerX, float centerY) {
        layout.leftCenterX = centerX;
        layout.leftCenterY = centerY + layout.smallPadding;
        layout.computeLeftLine();
    }
}
