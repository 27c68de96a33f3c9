/*
 * Receives a HostAddress through onAddress; NoOpCallback accepts the address and does nothing with
 * it.
 */
package com.dorvinia.lizhifm.h.socket;

public abstract interface Callback
{
  public abstract void onAddress(HostAddress address);

  final class NoOpCallback
    implements Callback
  {
    @Override
    public final void onAddress(HostAddress address)
    {
    }
  }
}
