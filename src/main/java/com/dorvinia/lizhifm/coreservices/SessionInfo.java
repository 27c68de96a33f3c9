/*
 * Holds session state for one account: a session string, a long expiry and raw account bytes. The
 * ISession methods and the IAccInfo binder stub both read and write these same public fields.
 */
package com.dorvinia.lizhifm.coreservices;

import android.os.RemoteException;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class SessionInfo extends IAccInfo.Stub implements ISession
{
  public long expiry;

  public byte[] data;

  public String session;

  @Override
  public final long getExpiry()
  {
    return this.expiry;
  }

  @Override
  public final void setExpiry(long expiry)
  {
    this.expiry = expiry;
  }

  @Override
  public final void setSession(String session)
  {
    this.session = session;
    // Logs a placeholder so that the session value itself never reaches the debug log.
    Logger.debug("mSession is %s", new Object[] { "<hidden>" });
  }

  @Override
  public final void setAccountData(byte[] data)
    throws RemoteException
  {
    // Stores the caller's array reference as given.
    this.data = data;
  }

  @Override
  public final String getSession()
  {
    return this.session;
  }

  @Override
  public final void clear()
  {
    // Resets to empty values rather than null, so getSession returns an empty string after clear.
    this.session = "";
    this.expiry = 0L;
    this.data = new byte[0];
  }
}
