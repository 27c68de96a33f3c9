/*
 * Callback that delivers three ints, a string, a ReqRespService and bytes.
 */
package com.dorvinia.lizhifm.coreservices;

public abstract interface IResponseCallback
{
  public abstract void onResponse(int value1, int value2, int value3, String text, ReqRespService service, byte[] data);
}
