/*
 * Contract for a log entry: an int type plus its raw data bytes.
 */
package com.dorvinia.lizhifm.util.storage;

public interface LogRecord {
  public int getType();

  public byte[] getData();
}
