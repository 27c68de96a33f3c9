/*
 * Parses the second comma-separated field of value as the timestamp, so "a,42" gives 42. Input
 * that FormatUtils treats as empty, input with a single field, or an unparseable field leaves the
 * timestamp at 0; parse errors are logged.
 */
package com.dorvinia.lizhifm.notification;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;

public final class NotificationTimestamp
{
  public int type;
  public long timestamp = 0L;

  public NotificationTimestamp(String value, int type)
  {
    if (!FormatUtils.isEmptyString(value))
    {
      String[] parts = value.split(",");
      if ((parts != null) && (parts.length > 1))
        try
        {
          this.timestamp = Long.parseLong(parts[1]);
        }
        catch (Exception ex)
        {
          Logger.error(ex);
        }
    }
    this.type = type;
  }
}
