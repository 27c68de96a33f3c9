package com.dorvinia.lizhifm.activities.record.fragments;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.scanner.FileScanner;
import com.dorvinia.lizhifm.util.scanner.ScanPaths;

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
        List<File> prioritized = ScanPaths.getScanDirs();
        List<File> unprioritized = LizhiCore.getAccountStorage().externalDirs.getDirs();
        FileScanner scanner = this.fragment.scanner;
        // Reset because a cancelled or finished scan leaves the shared scanner stopped, and the
        // loop would exit at once.
        scanner.stopped = false;
        // Drops directories queued by an earlier scan that was cut short.
        scanner.queue.clear();
        List<String> extensions = ScanPaths.getExtensions();
        // With no extensions, nothing is scanned but the finish step still runs so the dialog
        // closes.
        if (extensions.size() != 0) {
            // Scan directories recursively, external directories only at their top level.
            if (prioritized != null) {
                for (File dir : prioritized) {
                    if (dir != null && dir.exists() && dir.isDirectory()) {
                        scanner.enqueue(new FileScanner.DirEntry(dir, true, 0));
                    }
                }
            }

            if (unprioritized.size() > 0) {
                for (File dir : unprioritized) {
                    if (dir != null && dir.exists() && dir.isDirectory()) {
                        // Not recursive: subdirectories found here are skipped, only files at the
                        // top level count.
                        scanner.enqueue(new FileScanner.DirEntry(dir, false, 0));
                    }
                }
            }

            Map<String, List<String>> resultsMap = new HashMap<>();
            if (extensions.size() > 0) {
                for (String extension : extensions) {
                    resultsMap.put(extension, new ArrayList<>());
                }
            }

            // The filter decides what listFiles returns; subdirectories must pass it or recursion
            // never happens.
            FileFilter filter = FileUtils.getExtensionFilter(extensions);

            while (scanner.queue.size() > 0 && !scanner.stopped) {
                Logger.debug("yks mQueuedDirectors.size = %s ", scanner.queue.size());
                // Each directory reports its own batch so songs show up while the scan continues.
                Map<String, List<String>> batchResults = new HashMap<>();
                if (extensions.size() > 0) {
                    for (String extension : extensions) {
                        batchResults.put(extension, new ArrayList<>());
                    }
                }

                // Breadth-first: directories are taken from the head of the queue.
                FileScanner.DirEntry dirEntry = scanner.queue.remove(0);
                if (dirEntry != null && dirEntry.dir != null) {
                    if (scanner.progressListener != null) {
                        scanner.progressListener.onDirectoryScanned(dirEntry.dir.getAbsolutePath());
                    }

                    File[] files = dirEntry.dir.listFiles(filter);
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            if (f.isDirectory()) {
                                if (!dirEntry.recursive) {
                                    Logger.debug("yks ignore unRecursive path : %s", dirEntry.dir.getAbsolutePath());
                                } else if ((scanner.maxDepth <= 0 || dirEntry.depth < scanner.maxDepth)
                                        && (scanner.includeHidden || f.getName().charAt(0) != '.')
                                        && (scanner.includeCacheDirs || !f.getName().toLowerCase().contains("cache"))) {
                                    scanner.enqueue(new FileScanner.DirEntry(f, dirEntry.recursive, dirEntry.depth + 1));
                                }
                            } else if (f.isFile()) {
                                String extension = FileUtils.getExtension(f.getName());
                                if (extension.length() > 0) {
                                    List<String> allPaths = resultsMap.get(extension);
                                    // Extensions not in the configured list are dropped.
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

                    // Always true when extensions exist, so a batch is sent even if it is empty.
                    if (batchResults.size() > 0 && scanner.resultListener != null) {
                        scanner.resultListener.onFilesFound(batchResults);
                    }
                }
            }

            Logger.debug("ykss scan methods return");
            scanner.stopped = true;
        }

        Logger.debug("ykss start finish scan...");
        // Routed through the scan handler so it runs after every ScanResultsRunnable already
        // posted there, then hops to main.
        this.fragment.scanHandler.post(new ScanFinishedRunnable(this));
    }
}
