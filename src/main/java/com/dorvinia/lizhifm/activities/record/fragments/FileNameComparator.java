/*
 * Orders files for the file browser so that directories come before files, and entries of the same
 * kind sort by name.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator<File> {

  final FileSelectFragment fragment;

  FileNameComparator(FileSelectFragment fileSelectFragment) {
    fragment = fileSelectFragment;
  }

  // directories first, then by name
  @Override
  public final int compare(File lhs, File rhs) {
    int result = 0;

    boolean lhsIsDir = lhs.isDirectory();
    boolean rhsIsDir = rhs.isDirectory();

    if (lhsIsDir && !rhsIsDir) {
      result = -1;
    } else if (!lhsIsDir && rhsIsDir) {
      result = 1;
    } else {
      // String.compareTo is case-sensitive, so "Zebra" sorts before "apple".
      result = lhs.getName().compareTo(rhs.getName());
    }

    return result;
  }

}
