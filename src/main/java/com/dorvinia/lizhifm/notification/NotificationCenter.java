/*
 * Keeps a map from each key to a set of observers and delivers posted events to them on the main
 * handler. Posting only queues a task. When the task runs, it looks up the key's set at that
 * moment and calls each observer over a copy, so changes made during delivery do not disturb the
 * loop. Observers can be removed per key, from every key, or in bulk by matching their context.
 */
package com.dorvinia.lizhifm.notification;

import android.content.Context;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.HashMap;
import java.util.HashSet;

public final class NotificationCenter
{
  /**
   * A set is created on the first add for its key and stays in the map, possibly empty, after
   * removals.
   */
  HashMap<String, HashSet<NotificationObserver>> observers = new HashMap<>();

  public final void removeObserversForContext(Context context)
  {
    if (context == null)
      return;
    // iterate over copies so observers can be removed while looping
    HashMap<String, HashSet<NotificationObserver>> snapshot = new HashMap<>(this.observers);
    for (String key : snapshot.keySet())
    {
      for (NotificationObserver observer : new HashSet<>(snapshot.get(key)))
      {
        // The match is by reference, so an observer is removed only when its context is the very
        // same object.
        if ((observer != null) && (context == observer.getObserverContext()))
          removeObserver(key, observer);
      }
    }
  }

  public final void addObserver(String key, NotificationObserver observer)
  {
    if (!this.observers.containsKey(key))
      this.observers.put(key, new HashSet<>());
    // Adding the same observer twice under one key keeps a single entry.
    if (!this.observers.get(key).contains(observer))
      this.observers.get(key).add(observer);
  }

  public final void postNotification(String key, Object obj)
  {
    // Returns at once; observers run later on the main handler, with one task per call. A key with
    // no set when the task runs is ignored.
    LizhiApplicationDelegate.mainHandler.post(new NotificationPostTask(key, obj));
  }

  // The other names that callers use for posting, adding and removing.
  public final void post(String key, Object obj)
  {
    postNotification(key, obj);
  }

  public final void onNotification(String key, Object obj)
  {
    postNotification(key, obj);
  }

  public final void notifyObservers(String key, Object obj)
  {
    postNotification(key, obj);
  }

  public final void dispatchEvent(String key, Object obj)
  {
    postNotification(key, obj);
  }

  public final void addListener(String key, NotificationObserver observer)
  {
    addObserver(key, observer);
  }

  public final void removeListener(String key, NotificationObserver observer)
  {
    removeObserver(key, observer);
  }

  public final void removeObservers(Context context)
  {
    removeObserversForContext(context);
  }

  public final void unregister(Context context)
  {
    removeObserversForContext(context);
  }

  /** Removes the observer from every key. */
  public final void unregisterObserver(NotificationObserver observer)
  {
    for (HashSet<NotificationObserver> set : this.observers.values())
      set.remove(observer);
  }

  public final void removeObserver(String key, NotificationObserver observer)
  {
    if (this.observers.get(key) != null)
      this.observers.get(key).remove(observer);
  }

  private final class NotificationPostTask
    implements Runnable
  {
    private String key;
    private Object obj;

    public NotificationPostTask(String key, Object obj)
    {
      this.key = key;
      this.obj = obj;
    }

    @Override
    public final void run()
    {
      HashSet<NotificationObserver> set = NotificationCenter.this.observers.get(this.key);
      if (set != null)
      {
        // Iterates a copy of the set, so an observer may add or remove an observer for the same key
        // during onNotification.
        for (NotificationObserver observer : new HashSet<>(set))
        {
          Logger.info("NotificationCenter key=%s,obj=%s,notificationObserver=%s", this.key, this.obj, observer);
          observer.onNotification(this.key, this.obj);
        }
      }
    }
  }
}
