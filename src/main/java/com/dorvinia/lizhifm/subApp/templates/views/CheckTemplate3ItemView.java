/*
 * Shows one row of up to three radio covers for a grid list. setItemModel binds a RadioRow: it
 * hides each slot whose id is zero or negative and loads the stored cover for each other slot.
 * Each image has its own click listener class. The listener reads the package-private itemModel
 * and context fields when the tap happens, so it follows the latest binding.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.imageloader.core.ImageLoader;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioGridAdapter;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class CheckTemplate3ItemView extends LinearLayout {
  /**
   * Fixed at three slots, matching img1 to img3 in the layout.
   */
  private ImageView[]      imageViews  = new ImageView[3];
  RadioGridAdapter.RadioRow itemModel;
  Context                  context;

  public CheckTemplate3ItemView(Context context) {
    super(context, null);
    this.context = context;
    inflate(context, R.layout.aa_check_list_template3_item, this);

    imageViews[0] = (ImageView) findViewById(R.id.img1);
    imageViews[1] = (ImageView) findViewById(R.id.img2);
    imageViews[2] = (ImageView) findViewById(R.id.img3);

    imageViews[0].setOnClickListener(new Template3ItemClick0Listener(this));
    imageViews[1].setOnClickListener(new Template3ItemClick1Listener(this));
    imageViews[2].setOnClickListener(new Template3ItemClick2Listener(this));
  }

  public final void setItemModel(RadioGridAdapter.RadioRow model) {
    itemModel = model;
    if (itemModel != null) {
      // The loop stops at the shorter of the two arrays: with two ids, the third image is left
      // untouched and keeps its earlier visibility and picture. A null model changes nothing.
      for (int i = 0; i < itemModel.radioIds.length && i < imageViews.length; i++) {
        long id = itemModel.radioIds[i];
        ImageView imageView = this.imageViews[i];
        // Zero or negative ids mark empty slots; GONE keeps them from taking up row space.
        if (id <= 0) {
          imageView.setVisibility(View.GONE);
        } else {
          imageView.setVisibility(View.VISIBLE);
          Radio2 entity = LizhiCore.getAccountStorage().storage.getRadio(id);
          // If the radio or its cover url is missing, the image keeps whatever it last showed.
          if (entity != null && entity.cover != null && entity.cover.original != null) {
            String icon = entity.cover.original.url;
            if (!FormatUtils.isNullOrEmpty(icon)) {
              ImageLoader.getInstance().displayImage(icon, imageView);
            }
          }
        }
      }
    }
  }
}
