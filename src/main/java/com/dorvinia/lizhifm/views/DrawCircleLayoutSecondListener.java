/*
 * Receives the right circle's center, shifts x by half the layout width and y by the padding, then
 * recomputes the right line. For example, an x of 50 in a 400-wide layout becomes 250.
 */
package com.dorvinia.lizhifm.views;

final class DrawCircleLayoutSecondListener implements DrawCircleView.CenterListener{
    final DrawCircleLayout layout;

    DrawCircleLayoutSecondListener(DrawCircleLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onCenterChanged(float centerX, float centerY) {
        layout.rightCenterX = centerX + layout.viewWidth / 2.0f;
        layout.rightCenterY = centerY + layout.smallPadding;
        layout.computeRightLine();
    }
}
