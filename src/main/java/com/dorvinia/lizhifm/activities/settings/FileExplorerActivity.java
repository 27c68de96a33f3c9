/*
 * Hosts a file-browsing fragment declared in the layout, with save, create-folder and reset
 * buttons whose listeners receive the activity. The back key is routed through the public
 * backHandler field, so whichever object sets it can consume back presses.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewFragment;
import com.dorvinia.lizhifm.views.Header;

public class FileExplorerActivity extends BaseActivity {
  private Header header;
  private TextView saveButton;
  private TextView createButton;
  private TextView resetButton;
  /**
   * Looked up from the layout by id, so it must be declared in fragment_file_explorer.
   */
  FileViewFragment fileFragment;
  public BackHandler backHandler;

  public static Intent createIntent(Context context) {
    IntentBuilder builder = new IntentBuilder(context, FileExplorerActivity.class);
    return builder.intent;
  }

  //当点击back code,会传入这个方法
  @Override public void onBackPressed() {
    // The default back behavior runs only when a handler is set and reports that it did not
    // consume the press. With no handler set, the press is not passed to super.
    if (backHandler != null && !backHandler.handleBackPress()) {
      super.onBackPressed();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.fragment_file_explorer, false);
    header = (Header) findViewById(R.id.header);
    fileFragment =
        (FileViewFragment) getSupportFragmentManager().findFragmentById(R.id.file_explorer_fragment);

    // The fragment is explicitly shown after lookup. The commit is asynchronous, so it takes
    // effect after onCreate returns.
    getSupportFragmentManager().beginTransaction().show(fileFragment).commit();

    saveButton = (TextView) findViewById(R.id.save_download_path);
    createButton = (TextView) findViewById(R.id.create_download_path);
    resetButton = (TextView) findViewById(R.id.reset_download_path);

    header.setLeftButtonOnClickListener(new FileExplorerCloseListener(this));
    saveButton.setOnClickListener(new FileExplorerConfirmListener(this));
    createButton.setOnClickListener(new FileExplorerCreateFolderListener(this));
    resetButton.setOnClickListener(new FileExplorerSelectFolderListener(this));
  }

  public interface BackHandler {
    // 返回true表示已处理返回键
    boolean handleBackPress();
  }
}
