/*
 * Forwards each rebound spring animation step to the album info screen: onSpringUpdate logs the
 * spring's current value and passes it, narrowed to float, to AlbumInfoActivity.applySpringValue.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class AlbumInfoSpringListener extends SimpleSpringListener {
  final AlbumInfoActivity activity;

  AlbumInfoSpringListener(AlbumInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSpringUpdate(Spring spring) {
    Logger.error("asmith onSpringUpdate curValue = %s", spring.getCurrentValue());
    AlbumInfoActivity.applySpringValue(this.activity, (float)spring.getCurrentValue());
  }
}
