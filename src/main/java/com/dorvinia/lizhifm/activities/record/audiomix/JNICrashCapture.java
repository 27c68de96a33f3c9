/*
 * Loads the crashcapture native library on class initialisation and exposes its initial entry
 * point.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.startup.NativeLibLoader;

public class JNICrashCapture {
	static{
		NativeLibLoader.loadLibrary("crashcapture");
	}
  public static native void initial(String fileName);
}
