/*
 * Filter that updateRange passes to loadTempFiles: it evicts an old URI before a new one joins a
 * full file, then stores value under key when value is positive.
 */
package com.dorvinia.lizhifm.audioengine.cache;

import java.util.Properties;

final class CacheWriteFilter implements CacheFiles.PropertiesFilter {
	final boolean overwrite;
	final String key;
	final long value;

	CacheWriteFilter(boolean overwrite, String key, long value) {
		this.overwrite = overwrite;
		this.key = key;
		this.value = value;
	}

	@Override
	public final boolean accept(Properties properties) {
		boolean modified = false;
		// Example: with 10 entries and a new key, one entry is evicted before the add, so 10
		// remain; overwrite evicts even for a known key.
		if (overwrite || !properties.containsKey(key)) {
			if (overwrite || properties.size() >= 10) {
				// Limit the file count
				modified = CacheFiles.evictOldest(key, properties);
			}
		}
		// Update properties
		if (value > 0) {
			properties.setProperty(key, String.valueOf(value));
			modified = true;
		}
		// Write properties if it is modified.
		return modified;
	}
}
