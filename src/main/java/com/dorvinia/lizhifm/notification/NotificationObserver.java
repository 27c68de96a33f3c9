/*
 * Contract for NotificationCenter subscribers: a context used for bulk removal, and a callback for
 * each posted key and object.
 */
package com.dorvinia.lizhifm.notification;

import android.content.Context;

public abstract interface NotificationObserver
{
  public abstract Context getObserverContext();

  public abstract void onNotification(String key, Object obj);
}
