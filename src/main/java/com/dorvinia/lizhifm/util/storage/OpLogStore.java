/*
 * Keeps an append-only binary operation log on disk and mirrors it in memory. Each entry is
 * written as a big-endian int type, a big-endian int length, then that many data bytes. The
 * constructor first merges any pending op.tem contents into op.log, then parses op.log into
 * records. addRecord appends to op.log and records, or to op.tem and tempRecords when useTempFile
 * is set; temp entries only reach op.log at the next construction.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class OpLogStore {
  private static final String LOG_FILE_NAME = "op.log";

  /**
   * Prefix joined directly to the file names, so it must already end with a path separator.
   */
  public String basePath;
  public List<LogRecord> records;

  public boolean useTempFile;
  public List<LogRecord> tempRecords;

  private static final class OpLogRecord implements LogRecord {
    int type;
    byte[] data;

    private OpLogRecord() {
    }

    @Override
    public final byte[] getData() {
      return data;
    }

    @Override
    public final int getType() {
      return type;
    }
  }

  public OpLogStore(String basePath_) {
    // basePath has to be assigned before loadRecords runs, because it builds both file paths from
    // it.
    tempRecords = new ArrayList<LogRecord>();
    basePath = basePath_;
    records = loadRecords();
  }

  // Reads a big-endian int as written by DataOutputStream.writeInt
  private static int readInt(int i, byte[] buf) {
    // Lower bytes are masked because Java bytes are signed; the top byte needs no mask since
    // shifting by 24 discards its sign bits. Example: bytes 00 00 01 02 give 258.
    return (buf[i++] << 24) | ((buf[i++] & 0xFF) << 16) | ((buf[i++] & 0xFF) << 8) | (buf[i++] & 0xFF);
  }

  public final void mergeTempLog() {
    final String TEM_FILE_NAME = "op.tem";
    File f = new File(basePath + TEM_FILE_NAME);
    if (f.exists()) {
      if (f.length() != 0) {
        try {
          FileOutputStream os = new FileOutputStream(basePath + LOG_FILE_NAME, true);
          FileInputStream fis = new FileInputStream(f);
          byte[] buf=new byte[(int)f.length()];
          fis.read(buf);
          os.write(buf);
          fis.close();
          os.close();
        } catch (Exception e) {
            Logger.error(e);
        }
      }
      // Runs even when the copy threw, and also removes an empty temp file.
      f.delete();
    }
  }

  private List<LogRecord> loadRecords() {
    mergeTempLog();
    List<LogRecord> list = new ArrayList<LogRecord>();
    try {
      Logger.debug("getOPListFromFiles, file=%s%s", basePath, LOG_FILE_NAME);
      File f = new File(basePath + LOG_FILE_NAME);
      if (!f.exists()) {
        f.createNewFile();
      }
      FileInputStream fis = new FileInputStream(f);
      byte[] buf = new byte[(int) f.length()];
      fis.read(buf);
      fis.close();
      // A truncated last entry makes readInt or arraycopy throw; the exception is logged and the
      // entries parsed so far are still returned.
      for (int i = 0; i < buf.length; ) {
        OpLogRecord record = new OpLogRecord();
        record.type = readInt(i, buf);
        i += 4;
        int len = readInt(i, buf);
        i += 4;
        record.data = new byte[len];
        System.arraycopy(buf, i, record.data, 0, len);
        i += len;
        list.add(record);
      }
    } catch (Exception e) {
        Logger.error(e);
    }
    return list;
  }

  private void appendRecord(LogRecord record, String fileName) {
    File f = new File(basePath + fileName);
    try {
      if (!f.exists()) {
        f.createNewFile();
      }
      DataOutputStream os = new DataOutputStream(new FileOutputStream(f, true));
      byte[] data = record.getData();
      os.writeInt(record.getType());
      os.writeInt(data.length);
      os.write(data);
      os.close();
    } catch (Exception e) {
        Logger.error(e);
    }
  }

  public final void addRecord(LogRecord record) {
    if (useTempFile) {
      appendRecord(record, "op.tem");
      tempRecords.add(record);
    } else {
      appendRecord(record, LOG_FILE_NAME);
      records.add(record);
    }
  }

}
