/*
 * Mutable holder for one boolean flag that starts false.
 */
package com.dorvinia.lizhifm.coreservices;

public final class Flag
{
  public boolean enabled = false;
}
