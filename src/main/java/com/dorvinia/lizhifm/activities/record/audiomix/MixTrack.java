/*
 * Groups one mix job: the source and target paths, the decode and encode threads, and the ring
 * buffer that passes samples between them; the constructor fills only the two paths.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public final class MixTrack {
  public String  sourcePath;
  public String  targetPath;

  public MixDecodeThread   decodeThread = null;
  public MixEncodeThread   encodeThread = null;

  public ShortRingBuffer   buffer = null;

  public MixTrack(String path, String name) {
    this.sourcePath = path;
    this.targetPath = name;
  }
}
