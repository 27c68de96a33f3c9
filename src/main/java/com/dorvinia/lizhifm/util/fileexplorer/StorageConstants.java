/*
 * Picks the storage root shown by the browser. If the external storage directory's parent contains
 * "/storage", as with /storage/emulated/0, the root is "/storage"; otherwise it is "/".
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.os.Environment;

public abstract class StorageConstants {

    public static final String storageRoot = Environment.getExternalStorageDirectory().getParent().contains("/storage") ? "/storage" : "/";
}
