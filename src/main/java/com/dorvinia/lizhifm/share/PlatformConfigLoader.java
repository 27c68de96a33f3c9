/*
 * Reconciles each registered platform with the saved properties, which are keyed by the platform
 * id as a string. A saved JSON entry fills in an item whose token is not valid, and a valid token
 * with no saved entry is reset without an activity. Platforms 24 and 6 are then synced, and true
 * is returned only when one copied the other.
 */
package com.dorvinia.lizhifm.share;

import com.dorvinia.lizhifm.util.storage.AuthorizationManager;

import java.util.Properties;

final class PlatformConfigLoader
  implements AuthorizationManager.PropertiesEditor
{
  public final boolean edit(Properties paramProperties)
  {
    for (ShareItem localShareItem : ShareManager2.manager.getItems())
    {
      String str = (String)paramProperties.get(String.valueOf(localShareItem.getPlatformId()));
      if (str != null)
      {
        if (!localShareItem.isTokenValid())
          localShareItem.loadFromJson(str);
      }
      else if (localShareItem.isTokenValid())
      {
        localShareItem.reset(null, false, false);
      }
    }
    // Platforms 24 and 6 share one token; copy it to whichever lacks a valid one
    ShareItem localShareItem1 = ShareManager2.manager.getItemById(24);
    ShareItem localShareItem2 = ShareManager2.manager.getItemById(6);
    boolean bool;
    // Example: 24 valid and 6 invalid, so 6 loads 24's JSON and the result is true; when both are
    // valid or both invalid nothing is copied and false is returned.
    if ((localShareItem1.isTokenValid()) && (!localShareItem2.isTokenValid()))
    {
      localShareItem2.loadFromJson(localShareItem1.toJsonString());
      bool = true;
    }
    else if ((!localShareItem1.isTokenValid()) && (localShareItem2.isTokenValid()))
    {
      localShareItem1.loadFromJson(localShareItem2.toJsonString());
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
