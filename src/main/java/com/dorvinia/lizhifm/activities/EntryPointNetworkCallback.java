/*
 * Network listener bound to an EntryPointActivity; its onResponse is empty, so each response is
 * ignored.
 */
package com.dorvinia.lizhifm.activities;

import com.dorvinia.lizhifm.network.NetworkListener;
import com.dorvinia.lizhifm.network.NetworkResponse;

final class EntryPointNetworkCallback
  implements NetworkListener
{
  final EntryPointActivity activity;
  
  EntryPointNetworkCallback(EntryPointActivity paramEntryPointActivity)
  {
    this.activity = paramEntryPointActivity;
  }
  
  @Override
  public final void onResponse(NetworkResponse paramINetWorkResponse) {}
}
