package com.dorvinia.lizhifm.activities.fm;

import com.c.a.f;
import com.c.a.g;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Forwards each spring update's current value to the album screen as a float.
 */
final class AlbumInfoSpringListener extends f {
  final AlbumInfoActivity activity;

  AlbumInfoSpringListener(AlbumInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(g spring) {
    Logger.error("asmith onSpringUpdate curValue = %s", spring.d.a);
    AlbumInfoActivity.applySpringValue(this.activity, (float)spring.d.a);
  }
}
