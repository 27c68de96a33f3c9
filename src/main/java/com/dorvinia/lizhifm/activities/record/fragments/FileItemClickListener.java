/*
 * Handles taps in the file list: it reads the tapped File from the fragment's adapter, passes it
 * to navigateTo, and logs how long that took in milliseconds.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
  final FileSelectFragment fragment;

  FileItemClickListener(FileSelectFragment fileSelectFragment) {
    fragment = fileSelectFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position,
      long id) {
    long start = System.currentTimeMillis();

    // The cast assumes FileListAdapter holds File items.
    File f = (File) fragment.adapter.getItem(position);
    fragment.navigateTo(f);

    Logger.d("yks refreshList time = %s", System.currentTimeMillis() - start);
  }
}
