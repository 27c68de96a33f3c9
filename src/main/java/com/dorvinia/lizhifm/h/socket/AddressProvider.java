/*
 * Declares one method that returns an array of HostAddress values; DnsResolver implements it.
 */
package com.dorvinia.lizhifm.h.socket;

public abstract interface AddressProvider
{
  public abstract HostAddress[] getAddresses();
}
