/*
 * Lets the user browse device storage for audio files and pick one as a song. Browsing starts at
 * the storage roots and can jump to the last saved folder. Directories are listed through the
 * audio-extension filter and sorted. Picking a file saves the folder as a scan path, parses it
 * into a SongInfo and hands it to the host activity. currentDir is shared by navigateTo, goBack
 * and the navigation view, and setCurrentDir keeps them in step.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.activities.record.SelectAssignPathCallback;
import com.dorvinia.lizhifm.activities.record.SelectAssignPathRunnable;
import com.dorvinia.lizhifm.activities.record.SelectSongByAssignPathActivity;
import com.dorvinia.lizhifm.activities.record.a.FileListAdapter;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.StorageDirs;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.scan.ScanUtils;
import com.dorvinia.lizhifm.util.storage.ScanPathStore;
import com.dorvinia.lizhifm.views.FileNavigateView;
import com.dorvinia.lizhifm.views.LZViews.LZEmptyView;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileSelectFragment extends BaseFragment implements
    FileNavigateView.OnFileNavigateViewListener {

  private SwipeLoadListView listView = null;
  private FileNavigateView navigateView = null;
  private LZEmptyView emptyView;

  /**
   * The folder being shown; when a file is picked, this is the path that gets saved.
   */
  private File currentDir = null;

  /**
   * Filled once with the storage roots and used only to derive the starting folder.
   */
  private List<File> fileList = new ArrayList<>();

  FileListAdapter adapter = null;

  /**
   * Built in onCreateView; navigateTo passes it to listFiles, so it must exist first.
   */
  private FileFilter fileFilter = null;
  /**
   * Created on the first file pick and released in onDestroy.
   */
  private MediaMetadataRetriever retriever = null;

  /**
   * A null or empty array yields an empty list.
   */
  private static List<File> toFileList(File[] fileArray) {
    List<File> files = new ArrayList<>();

    if (fileArray != null) {
      if (fileArray.length > 0) {
        for (File f : fileArray) {
          files.add(f);
        }
      }
    }

    return files;
  }

  /**
   * Example: root /storage/emulated/0 makes /storage/emulated the current folder while the roots
   * are listed. With restorePath set, navigateTo then opens the folder saved under
   * "lat_scan_path".
   */
  private void loadFiles(boolean restorePath) {
    List<File> roots = getDefaultRoots();

    adapter.updateFiles(roots);

    if (fileList.size() == 0) {
      fileList.addAll(roots);
    }

    if (fileList.size() > 0 && fileList.get(0).getParentFile() != null) {
      this.setCurrentDir(fileList.get(0).getParentFile());
    }

    if (restorePath) {
      String lastPath = AppContextHolder.getAppContext()
          .getSharedPreferences(AppContextHolder.getPreferencesName(),
              Context.MODE_PRIVATE)
          .getString("lat_scan_path", "");
      if (!FormatUtils.isNullOrEmpty(lastPath)) {
        navigateTo(new File(lastPath));
      }
    }
  }

  /**
   * True for null, for a path with no parent, or for one whose parent has no parent: "/storage"
   * counts as root, but "/storage/emulated" does not.
   */
  public static boolean isRootDir(File f) {
    if (f == null) {
      return true;
    }

    if (f.getParentFile() == null) {
      return true;
    }

    if (f.getParentFile().getParentFile() == null) {
      return true;
    }

    return false;
  }

  /**
   * Falls back to the external storage directory when no roots are returned; if an exception is
   * thrown it is logged, and an empty list results when no array was set.
   */
  private List<File> getDefaultRoots() {
    File[] fileArray = null;
    try {
      fileArray = StorageDirs.getStorageRoots(getActivity());
      if (fileArray == null) {
        fileArray = new File[1];
        fileArray[0] = Environment.getExternalStorageDirectory();
      }
    } catch (Exception e) {
      Logger.d("yks" + e);
    }

    return toFileList(fileArray);
  }

  /**
   * A folder whose listing returns null leaves the screen unchanged; a path that does not exist
   * shows a toast; an existing file is parsed as a song.
   */
  final void navigateTo(File file) {
    if (file != null) {
      if (file.isDirectory()) {
        File[] subFiles = file.listFiles(fileFilter);
        if (subFiles != null) {
          setCurrentDir(file);
          Logger.d("yks refreshList mCurPath = %s", currentDir.getAbsolutePath());
          Arrays.sort(subFiles, new FileNameComparator(this));
          List<File> files = toFileList(subFiles);
          adapter.updateFiles(files);
        }
      } else if (!file.exists()) {
        Logger.d("yks file not exist");
        ToastUtils.showToast(getActivity(),
            getResources().getString(R.string.record_select_song_not_exist));
      } else {
        if (retriever == null) {
          retriever = new MediaMetadataRetriever();
        }

        // Saved before parsing, so the folder is recorded even when the file turns out not to be a
        // valid song.
        saveScanPath(currentDir);
        SongInfo song = SongInfo.parseFromFile(retriever, file.getPath());
        if (song == null) {
          ToastUtils.showToast(getActivity(), getResources()
              .getString(R.string.record_select_song_not_validate));
        } else {
          // The cast requires the host to be SelectSongByAssignPathActivity; when the fragment is
          // detached, getActivity() is null and nothing more happens.
          SelectSongByAssignPathActivity activity =
              (SelectSongByAssignPathActivity) getActivity();

          if (activity != null) {
            activity.showProgressDialog(
                activity.getString(R.string.tips_handling),
                true, new SelectAssignPathRunnable(activity, song));
            ScanUtils.startTypeCheck(song,
                new SelectAssignPathCallback(activity, song));
          }
        }
      }
    }
  }

  /**
   * Folders that already appear in ScanUtils.findScanDirs are skipped, and neither stored nor
   * saved as the last path. Any other folder is inserted into the "scan_path" table and saved
   * under "lat_scan_path", which loadFiles reads back.
   */
  private static void saveScanPath(File mAssignPath) {

    if (mAssignPath != null) {
      for (File path : ScanUtils.findScanDirs()) {
        if (path.getAbsolutePath().equals(mAssignPath.getAbsolutePath())) {
          Logger.d("yks saveFilePath fail this path has in default path");
          return;
        }
      }
      ScanPathStore scanPaths = LizhiCore.getAccountStorage().scanPaths;
      String assignPath = mAssignPath.getAbsolutePath();
      if (!FormatUtils.isNullOrEmpty(assignPath)) {
        ContentValues values = new ContentValues();
        values.put("path", assignPath);
        scanPaths.database.insert("scan_path", values);
        Logger.d("yks addPath : %s", assignPath);
      }

      String mLaterScanPath;
      mLaterScanPath = mAssignPath.getAbsolutePath();

      AppContextHolder.getAppContext()
          .getSharedPreferences(AppContextHolder.getPreferencesName(),
              Context.MODE_PRIVATE).edit().putString(
          "lat_scan_path", mLaterScanPath).commit();
    }
  }

  /**
   * navigateView is null before onCreateView, so at that point only the field changes.
   */
  private void setCurrentDir(File mCurDir) {
    this.currentDir = mCurDir;
    if (navigateView != null) {
      navigateView.setCurPath(mCurDir);
    }
  }

  /**
   * Returns true only when it moved to a parent folder. Example: from /storage/emulated/0 it opens
   * /storage/emulated; at /storage it returns false. currentDir moves to the parent even if that
   * folder then fails to list.
   */
  public final boolean goBack() {
    boolean handled = false;

    if (currentDir != null && !isRootDir(currentDir)) {
      if (isRootDir(currentDir)) {
        this.loadFiles(false);
        handled = true;
      } else {
        File parent = currentDir.getParentFile();
        setCurrentDir(parent);
        Logger.d("yks  onBack curPath = %s", currentDir);
        if (currentDir != null) {
          navigateTo(currentDir);
          handled = true;
        }
      }
    }

    return handled;
  }

  @Override
  public final void onBackClick() {
    goBack();
  }

  @Override
  public final void onFileSelected(File file) {
    navigateTo(file);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Order matters: adapter, filter and navigateView must exist before loadFiles, because
    // navigateTo and setCurrentDir use them.
    View view = inflater.inflate(R.layout.fragment_select_song_assign_path, null);

    listView = (SwipeLoadListView) view.findViewById(R.id.file_list_view);
    listView.setCanLoadMore(false);

    adapter = new FileListAdapter(getActivity());
    listView.setAdapter(adapter);
    fileFilter = FileUtils.getExtensionFilter(ScanUtils.getAudioExtensions());
    navigateView = (FileNavigateView) view.findViewById(R.id.file_navigate);
    navigateView.setOnFileNavigateViewListener(this);

    emptyView = (LZEmptyView) view.findViewById(R.id.lz_empty_view);
    listView.setOnItemClickListener(new FileItemClickListener(this));
    getActivity();
    this.loadFiles(true);
    listView.setEmptyView(emptyView);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (retriever != null) {
      // A failed release is only logged.
      try { retriever.release(); } catch (java.io.IOException e) { Logger.error(e); }
    }
  }
}
