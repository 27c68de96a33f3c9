/*
 * Location callback bound to an EntryPointActivity; both its success and error handlers are empty,
 * so any location result is ignored.
 */
package com.dorvinia.lizhifm.activities;

import com.dorvinia.lizhifm.util.LocationHelper;

final class EntryPointCallback
  implements LocationHelper.LocationCallback
{
  final EntryPointActivity activity;
  
  EntryPointCallback(EntryPointActivity paramEntryPointActivity)
  {
    this.activity = paramEntryPointActivity;
  }
  
  @Override
  public final void onError(int paramInt) {}
  
  @Override
  public final void onSuccess(LocationHelper.LocationInfo paramLocationInfo) {}
}
