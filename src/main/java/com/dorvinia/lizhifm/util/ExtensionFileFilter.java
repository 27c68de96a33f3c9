/*
 * Accepts every directory, plus regular files whose lowercase, dot-prefixed extension from
 * FileUtils.getExtension (such as ".mp3") is in the list; any other path is rejected.
 */
package com.dorvinia.lizhifm.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

final class ExtensionFileFilter implements FileFilter {
	final  List extensions;

	ExtensionFileFilter(List extensions) {
		this.extensions = extensions;
	}

	@Override
	public final boolean accept(File file) {
		boolean result = true;
		if (file.isDirectory()) {
			return result;
		}

		if (file.isFile()) {
			result = this.extensions.contains(FileUtils.getExtension(file.getName()));
		} else {
			result = false;
		}
		return result;
	}
}
