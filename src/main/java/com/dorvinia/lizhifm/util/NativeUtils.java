/*
 * Loads the native_utils library once at class initialization and exposes its native rename.
 */
package com.dorvinia.lizhifm.util;

public class NativeUtils {
	static {
		System.loadLibrary("native_utils");
	}

	public static native boolean rename(String oldName, String newName);
}
