/*
 * Callback that receives a single boolean value through onChanged.
 */
package com.dorvinia.lizhifm.coreservices;

public abstract interface IBooleanListener
{
  public abstract void onChanged(boolean value);
}
