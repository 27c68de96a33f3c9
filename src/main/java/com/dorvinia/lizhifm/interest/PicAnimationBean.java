package com.dorvinia.lizhifm.interest;

/**
 * 图片的动画效果，初始坐标，最终坐标
 */
public final class PicAnimationBean {
    // 起始X
    public float startX;
    // 起始Y
    public float startY;
    // 最终的结束X坐标
    public float endX;
    // 最终结束Y坐标
    public float endY;
    // 记录偏移角度
    public float fallDistance;
    // 中心点坐标
    public float homeX;
    public float homeY;
    // 透明度
    public float alpha;
    // 旋转角度
    public float angle = 15;

    public PicAnimationBean() {

    }
}
