/*
 * Walks storage directories on the executor thread and collects audio files by extension. The
 * scanner.pending queue is seeded with the common scan directories as recursive entries and the
 * account's saved scan paths as non-recursive ones. Each loop pass takes the head entry, reports
 * it through pathListener, lists it with an extension filter, queues the subdirectories it allows,
 * and sends that directory's files to resultListener. The loop ends when the queue is empty or
 * enabled is cleared, and the finish step is then posted to scanHandler.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.scan.ScanManager;
import com.dorvinia.lizhifm.util.scan.ScanUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ScanTask implements Runnable {
    final LocalMaterialFragment fragment;

    ScanTask(LocalMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Logger.debug("ykss start scan...");
        List<File> prioritized = ScanUtils.findScanDirs();
        List<File> unprioritized = LizhiCore.getAccountStorage().scanPaths.getScanPaths();
        ScanManager scanner = this.fragment.scanner;
        // Enabled doubles as the cancel flag: ScanCancelRunnable and onDestroy clear it to end the
        // loop below.
        scanner.enabled = true;
        // Drops entries left by an earlier, cancelled scan so they are not walked again.
        scanner.pending.clear();
        List<String> extensions = ScanUtils.getAudioExtensions();
        // With no extensions nothing is scanned, but the finish step below still runs, so the
        // dialog is still dismissed.
        if (extensions.size() != 0) {
            // Scan directories recursively, external directories only at their top level.
            if (prioritized != null) {
                for (File dir : prioritized) {
                    if (dir != null && dir.exists() && dir.isDirectory()) {
                        scanner.addFile(new ScanManager.ScanEntry(dir, true, 0));
                    }
                }
            }

            if (unprioritized.size() > 0) {
                for (File dir : unprioritized) {
                    if (dir != null && dir.exists() && dir.isDirectory()) {
                        scanner.addFile(new ScanManager.ScanEntry(dir, false, 0));
                    }
                }
            }

            // Gathers the paths from the whole scan, while batchResults below holds only one
            // directory's paths.
            Map<String, List<String>> resultsMap = new HashMap<>();
            if (extensions.size() > 0) {
                for (String extension : extensions) {
                    resultsMap.put(extension, new ArrayList<>());
                }
            }

            FileFilter filter = FileUtils.getExtensionFilter(extensions);

            while (scanner.pending.size() > 0 && scanner.enabled) {
                Logger.debug("yks mQueuedDirectors.size = %s ", scanner.pending.size());
                // A fresh map for each directory, so each onResult call carries only that
                // directory's files. Pre-filled keys make the null checks below drop extensions
                // not in the list.
                Map<String, List<String>> batchResults = new HashMap<>();
                if (extensions.size() > 0) {
                    for (String extension : extensions) {
                        batchResults.put(extension, new ArrayList<>());
                    }
                }

                // Taking from the head means entries are handled in the order they sit in pending.
                ScanManager.ScanEntry dirEntry = scanner.pending.remove(0);
                if (dirEntry != null && dirEntry.file != null) {
                    if (scanner.pathListener != null) {
                        scanner.pathListener.onPathFound(dirEntry.file.getAbsolutePath());
                    }

                    // listFiles returns null on an I/O error or for a non-directory, and the check
                    // below then skips the entry.
                    File[] files = dirEntry.file.listFiles(filter);
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            if (f.isDirectory()) {
                                // A subdirectory is queued only if its parent is recursive, the
                                // parent's depth is below limit (or limit is 0 or less), and,
                                // unless allowed, its name neither starts with a dot nor contains
                                // "cache". With limit 3, a top directory at depth 0 queues
                                // children at depth 1, then 2, then 3, and entries at depth 3
                                // queue nothing.
                                if (!dirEntry.recursive) {
                                    Logger.debug("yks ignore unRecursive path : %s", dirEntry.file.getAbsolutePath());
                                } else if ((scanner.limit <= 0 || dirEntry.depth < scanner.limit)
                                        && (scanner.includeHidden || f.getName().charAt(0) != '.')
                                        && (scanner.includeCacheDirs || !f.getName().toLowerCase().contains("cache"))) {
                                    scanner.addFile(new ScanManager.ScanEntry(f, dirEntry.recursive, dirEntry.depth + 1));
                                }
                            } else if (f.isFile()) {
                                String extension = FileUtils.getExtension(f.getName());
                                if (extension.length() > 0) {
                                    List<String> allPaths = resultsMap.get(extension);
                                    if (allPaths != null) {
                                        allPaths.add(f.getAbsolutePath());
                                    }

                                    List<String> batchPaths = batchResults.get(extension);
                                    if (batchPaths != null) {
                                        batchPaths.add(f.getAbsolutePath());
                                    }
                                }
                            }
                        }
                    }

                    // batchResults holds one key per extension, so it is sent even when the
                    // directory had no matching files.
                    if (batchResults.size() > 0 && scanner.resultListener != null) {
                        scanner.resultListener.onResult(batchResults);
                    }
                }
            }

            Logger.debug("ykss scan methods return");
            // Resetting enabled means a cancel that arrives after this point does nothing.
            scanner.enabled = false;
        }

        Logger.debug("ykss start finish scan...");
        // Posting to scanHandler rather than the main thread queues the finish step behind every
        // batch that onResult has already posted.
        this.fragment.scanHandler.post(new ScanFinishedRunnable(this));
    }
}
