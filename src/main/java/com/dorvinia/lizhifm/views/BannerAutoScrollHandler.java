package com.dorvinia.lizhifm.views;

import android.os.Handler;

/**
 * Handler each BannerView creates for its auto-scroll messages 1 and 2.
 */
final class BannerAutoScrollHandler
  extends Handler
{
  BannerAutoScrollHandler(BannerView paramBannerView) {}
}
