/*
 * Decodes bytes into MessageProtos2.StatusReport, stores it in response and returns its code
 * field; on an Exception it logs a fixed error text, not the exception itself, and returns -1.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public final class StatusReportParser extends ResponseParser
{
  public MessageProtos2.StatusReport response;

  @Override
  public final int parse(byte[] data)
  {
    try
    {
      this.response = MessageProtos2.StatusReport.parseFrom(data);
      return this.response.code;
    }
    catch (Exception e)
    {
      Logger.error("parse ResponseUploadProgram error");
    }
    return -1;
  }
}
