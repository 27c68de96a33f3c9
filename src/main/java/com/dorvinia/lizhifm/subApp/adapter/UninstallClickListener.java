/*
 * Turns a tap into onUninstall for its row's AppInfo, only when the adapter has a listener set.
 */
package com.dorvinia.lizhifm.subApp.adapter;

import android.view.View;

import com.dorvinia.lizhifm.subApp.model.AppInfo;

final class UninstallClickListener implements View.OnClickListener {
  final AppInfo item;
  final SubAppAdapter adapter;
  
  UninstallClickListener(SubAppAdapter sub_app_adapter,AppInfo appInfo) {
    adapter = sub_app_adapter;
    item = appInfo;
  }
  
  @Override
  public final void onClick(View view) {
    if (adapter.listener != null) {
      adapter.listener.onUninstall(item);
    }
  }
}
