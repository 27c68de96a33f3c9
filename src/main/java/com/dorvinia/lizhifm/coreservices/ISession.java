/*
 * Getter and setter pairs for a session string and a long expiry.
 */
package com.dorvinia.lizhifm.coreservices;

public abstract interface ISession
{
  public abstract long getExpiry();

  public abstract String getSession();

  public abstract void setExpiry(long expiry);

  public abstract void setSession(String session);
}
