/*
 * Callback that receives an int and a byte array together.
 */
package com.dorvinia.lizhifm.coreservices;

public abstract interface IDataCallback
{
  public abstract void onData(int value, byte[] data);
}
