/*
 * Runs on the main thread after CacheSizeLoadThread finishes. It puts the program-cache and
 * image-cache size texts into their buttons, reaching the activity through the thread that created
 * it.
 */
package com.dorvinia.lizhifm.subApp.activitys;

final class CacheSizeUpdater implements Runnable {
  final String title;
  final String size;
  final CacheSizeLoadThread owner;

  CacheSizeUpdater(final CacheSizeLoadThread owner, final String title, final String size) {
    this.owner = owner;
    this.title = title;
    this.size = size;
  }

  @Override
  public final void run() {
    owner.activity.programCacheButton.setButtonText(title);
    owner.activity.imageCacheButton.setButtonText(size);
  }
}
