/*
 * Behavior-free mutable record of an upload's id, type, progress, byte total, creation time, host
 * address, retries and error code.
 */
package com.dorvinia.lizhifm.network.upload;

import com.dorvinia.lizhifm.h.socket.HostAddress;

public final class UploadTaskInfo {
   public long uploadId;
   public int type;
   public int progress;
   public long totalBytes;
   public long createTime;
   public HostAddress scene;
   public int retryCount;
   public int errorCode;
}
