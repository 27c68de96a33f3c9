/*
 * Contract for a connection that can connect, disconnect, report two ints and expose a
 * ReqRespService.
 */
package com.dorvinia.lizhifm.coreservices;

public abstract interface IConnection
{
  public abstract void connect();

  public abstract int getCode();

  public abstract int getState();

  public abstract void disconnect();

  public abstract ReqRespService getService();
}
