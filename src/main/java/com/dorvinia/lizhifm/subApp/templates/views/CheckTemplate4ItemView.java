/*
 * Shows a row of two radio covers bound from a RadioIdPair. setItemModel hides each slot whose id
 * is zero or negative and loads the stored cover for each other slot. The two click listener
 * classes read the package-private itemModel and context fields when a tap happens.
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
import com.dorvinia.lizhifm.subApp.templates.adapter.RadioIdPairAdapter;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class CheckTemplate4ItemView extends LinearLayout {

  /**
   * Two slots, matching img1 and img2 in the layout.
   */
  private ImageView[] imageViews = new ImageView[2];

  RadioIdPairAdapter.RadioIdPair itemModel;

  Context context;

  public CheckTemplate4ItemView(Context context) {
    super(context, null);
    this.context = context;

    inflate(context, R.layout.aa_check_list_template4_item, this);

    imageViews[0] = (ImageView) findViewById(R.id.img1);
    imageViews[1] = (ImageView) findViewById(R.id.img2);

    imageViews[0].setOnClickListener(new Template4ItemClick0Listener(this));
    imageViews[1].setOnClickListener(new Template4ItemClick1Listener(this));
  }

  public final void setItemModel(RadioIdPairAdapter.RadioIdPair model) {

    itemModel = model;

    if (itemModel != null) {

      // The loop is bounded by both array lengths, so a pair holding only one id leaves the second
      // image as it was. A null model changes nothing.
      for (int i = 0; i < itemModel.ids.length && i < imageViews.length; i++) {
        long id = itemModel.ids[i];
        ImageView imageView = imageViews[i];

        // Zero or negative ids hide the slot with GONE, so it takes no space.
        if (id <= 0) {
          imageView.setVisibility(View.GONE);
        } else {
          imageView.setVisibility(View.VISIBLE);
          Radio2 entity = LizhiCore.getAccountStorage().storage.getRadio(id);

          // When any link in the cover chain is null or the url is empty, the image keeps its
          // previous picture.
          if (entity != null
              && entity.cover != null
              && entity.cover.original != null) {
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
