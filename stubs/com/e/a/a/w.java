// Stand-in for the async HTTP library for Android, called under shortened names (com.e.a.a.*): a request's
// parameters (RequestParams): text fields and files, sent as multipart/form-data.
package com.e.a.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class w {
    final Map<String, String> fields = new LinkedHashMap<String, String>();
    final Map<String, File> files = new LinkedHashMap<String, File>();
    final Map<String, String> fileTypes = new LinkedHashMap<String, String>();

    public void a(String key, String value) {
        fields.put(key, value);
    }

    public void a(String key, int value) {
        fields.put(key, String.valueOf(value));
    }

    public void a(String key, File file, String contentType) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        files.put(key, file);
        fileTypes.put(key, contentType);
    }
}
