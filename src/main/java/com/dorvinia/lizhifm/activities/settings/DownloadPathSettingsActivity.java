/*
 * Lets the user pick between up to two storage roots for downloads. It shows the total and free
 * space of each root, in units of 1024³ bytes, and marks the active one with a check icon.
 * selectedPath is the shared state: onCreate sets it from the saved download path,
 * setSecondPathVisible can force it back to 1, and updateCheckIcons renders it. The two row
 * listeners receive the activity and work on its package-private fields: currentPath,
 * secondDownloadPath, currentPathText and selectedPath.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.StorageDirs;
import com.dorvinia.lizhifm.util.storage.StorageManager;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.IconFontTextView;

import java.io.File;

public class DownloadPathSettingsActivity extends BaseActivity {

  private Header header;
  private View firstPathLayout;
  private TextView firstPathSizeText;
  private IconFontTextView firstPathCheckIcon;
  private View secondPathLayout;
  private TextView secondPathSizeText;
  private IconFontTextView secondPathCheckIcon;
  TextView currentPathText;
  String currentPath;
  String secondDownloadPath;
  // 1 = first storage selected, 2 = second storage selected
  int selectedPath = 1;
  private boolean hasSecondPath = false;

  /**
   * Hiding the second row also resets the selection to the first root and redraws the icons, so a
   * hidden row is never left checked.
   */
  private void setSecondPathVisible(boolean isVisibled) {
    if (isVisibled) {
      secondPathLayout.setVisibility(View.VISIBLE);
    } else {
      secondPathLayout.setVisibility(View.GONE);
      if (selectedPath != 1) {
        selectedPath = 1;
        updateCheckIcons();
      }
    }
  }

  public static Intent createIntent(Context context) {
    IntentBuilder builder = new IntentBuilder(context, DownloadPathSettingsActivity.class);
    return builder.intent;
  }

  /**
   * Renders selectedPath. The value 1 checks the first icon and any other value checks the second.
   * The text and color are swapped together for both icons.
   */
  final void updateCheckIcons() {
    if (selectedPath == 1) {
      firstPathCheckIcon.setText(getResources().getString(R.string.ic_select_check_box));
      firstPathCheckIcon.setTextColor(getResources().getColor(R.color.color_fe5353));
      secondPathCheckIcon.setText(getResources().getString(R.string.ic_unselected_check_box));
      secondPathCheckIcon.setTextColor(getResources().getColor(R.color.color_ccc7c0));
    } else {
      firstPathCheckIcon.setText(getResources().getString(R.string.ic_unselected_check_box));
      firstPathCheckIcon.setTextColor(getResources().getColor(R.color.color_ccc7c0));
      secondPathCheckIcon.setText(getResources().getString(R.string.ic_select_check_box));
      secondPathCheckIcon.setTextColor(getResources().getColor(R.color.color_fe5353));
    }
  }

  /**
   * Returns the roots reported by StorageDirs. If that call returns null, it falls back to a
   * one-element array holding the primary external storage directory. If the call throws, the
   * exception is only logged and the result stays null.
   */
  private File[] getStorageRoots() {
    File[] root = null;
    try {
      root = StorageDirs.getStorageRoots(this);
      if (root == null) {
        root = new File[1];
        root[0] = Environment.getExternalStorageDirectory();
      }
    } catch (Exception e) {
      Logger.debug("dbg" + e);
    }

    return root;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download_path_setting);
    header = (Header) findViewById(R.id.header);
    firstPathLayout = findViewById(R.id.download_path_first_sd_layout);
    firstPathSizeText = (TextView) findViewById(R.id.txt_first_download_path_size_info);
    firstPathCheckIcon = (IconFontTextView) findViewById(R.id.ic_download_path_first_check_status);
    secondPathLayout = findViewById(R.id.download_path_second_sd_layout);
    secondPathSizeText = (TextView) findViewById(R.id.txt_second_download_path_size_info);
    secondPathCheckIcon = (IconFontTextView) findViewById(R.id.ic_download_path_second_check_status);
    currentPathText = ((TextView) findViewById(R.id.current_download_path));
    header.setLeftButtonOnClickListener(new DownloadPathCloseListener(this));

    firstPathLayout.setOnClickListener(new DownloadPathDefaultListener(this));
    secondPathLayout.setOnClickListener(new DownloadPathChangeListener(this));

    File[] root = getStorageRoots();

    // At most the first two roots are measured, since only two rows exist. Extra roots are
    // ignored.
    for (int i = 0; i < root.length && i < 2; i++) {
      File path = root[i];

      StatFs stat1 = new StatFs(path.getPath());
      long blockSize1 = stat1.getBlockSize();
      long totalBlocks1 = stat1.getBlockCount();
      double DightNumber1 = 1024.0;
      String storageTotal =
          String.format("%.2f", totalBlocks1 * blockSize1 / DightNumber1 / DightNumber1 / DightNumber1);
      // A second StatFs on the same path gives the free side. It uses available blocks, not total
      // blocks, and is scaled the same way.
      StatFs stat2 = new StatFs(path.getPath());
      long blockSize2 = stat2.getBlockSize();
      long availableBlocks = stat2.getAvailableBlocks();
      double DightNumber2 = 1024.0;
      String storageFree = String.format("%.2f", availableBlocks * blockSize2 / DightNumber2 / DightNumber2 / DightNumber2);

      if (i == 0) {
        firstPathSizeText.setText(
            String.format(getResources().getString(R.string.download_path_size_info), storageTotal, storageFree));
      } else {
        secondPathSizeText.setText(
            String.format(getResources().getString(R.string.download_path_size_info), storageTotal, storageFree));
      }
      Logger.debug("dbg getRootDirects file Path= %s", root[i].getAbsolutePath());
    }
    if (root.length > 1) {
      hasSecondPath = true;
      // The second root's download path is the root plus the app's files/Download subfolder,
      // ending with a slash.
      secondDownloadPath = root[1].getAbsolutePath() + "/Android/data/com.dorvinia.lizhifm/files/Download/";
    } else {
      hasSecondPath = false;
    }
    LizhiCore.getAccountStorage();
    currentPath = StorageManager.getDownloadPath();
    if (!FormatUtils.isNullOrEmpty(currentPath)) {
      // The second root counts as selected only when a second root exists and the saved path
      // contains the app-specific download suffix. An empty or null saved path keeps the default
      // of 1.
      if (hasSecondPath && currentPath.contains("/Android/data/com.dorvinia.lizhifm/files/Download/")) {
        selectedPath = 2;
      }
    }
    // These two directories are only computed to be logged. getExternalFilesDir may return null,
    // which the log line allows for.
    File fSD = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    File dir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    Logger.debug("dbg getExternalStoragePublicDirectory file Path= %s", fSD.getAbsolutePath());
    Logger.debug("dbg getExternalFilesDir file Path= %s", dir == null ? null : dir.getAbsolutePath());

    if (hasSecondPath) {
      setSecondPathVisible(true);
    } else {
      setSecondPathVisible(false);
    }

    // The icons are drawn after the visibility step, which may already have reset selectedPath.
    // This call covers the case where nothing was reset.
    updateCheckIcons();
    currentPathText.setText(currentPath);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
