/*
 * Shows a settings screen with two text-style buttons, one to clear the program cache and one to
 * clear the image cache. Both buttons show a loading text until the background thread started at
 * the end of onCreate takes over. A tap goes to a same-package click listener that receives the
 * activity. Each listener can route through clearCache, which asks for confirmation before a
 * runnable wraps the caller's handler together with the tapped button.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.SettingsButton;

public class ClearCacheActivity extends BaseActivity {

  private Header header;
  /**
   * Both buttons are package-private rather than private, so other classes in this package can
   * reach them through the activity reference they are given.
   */
  SettingsButton programCacheButton;
  SettingsButton imageCacheButton;

  public static Intent createIntent(Context context) {
    return new Intent(context, ClearCacheActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_clear_cache, false);

    header = (Header) findViewById(R.id.header);
    // SettingsButton.create is passed this activity and a layout id, so setBaseLayout must run
    // first or the id would not resolve.
    programCacheButton = SettingsButton.create(this, R.id.settings_clear_program_cache, SettingsButton.ButtonStyle.TEXT);
    imageCacheButton = SettingsButton.create(this, R.id.settings_clear_image_cache, SettingsButton.ButtonStyle.TEXT);

    header.setTitle(R.string.settings_clear_cache);
    programCacheButton.setButtonTitle(R.string.settings_clear_program_cache);
    programCacheButton.setButtonText(R.string.loading);
    imageCacheButton.setButtonTitle(R.string.settings_clear_image_cache);
    imageCacheButton.setButtonText(R.string.loading);

    header.setLeftButtonOnClickListener(new ClearCacheBackClickListener(this));
    programCacheButton.setOnClickListener(new ClearProgramCacheClickListener(this));
    imageCacheButton.setOnClickListener(new ClearImageCacheClickListener(this));

    // The thread is started only after both buttons exist and show the loading text, because it is
    // handed the whole activity.
    new CacheSizeThread(this).start();
  }   

  /**
   * The dialog uses the clear-cache string as its title and the directory string as its body. The
   * caller's handler and the button are passed on inside a ClearCacheRunnable, so nothing here
   * runs until the dialog accepts.
   */
  public final void clearCache(SettingsButton button, final String directory, final Runnable handler) {
    showConfirmDialog(getString(R.string.settings_clear_cache), directory, new ClearCacheRunnable(this, handler, button));
  }
}
