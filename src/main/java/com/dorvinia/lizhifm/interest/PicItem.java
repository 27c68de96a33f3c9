/*
 * Holds a tile's image resource, title and selected flag. The flag is the state that
 * PicItemView.isSelected reports and that PicItemClickListener toggles.
 */
package com.dorvinia.lizhifm.interest;

import com.dorvinia.lizhifm.R;

public final class PicItem {
    /** 图像 */
    public int imageRes = R.drawable.interest_pic1;
    /** 标题 */
    public String title;

    /** 是否被选中 */
    public boolean selected;

    public PicItem(int image, String title) {
        this.imageRes = image;
        this.title = title;
    }
}
