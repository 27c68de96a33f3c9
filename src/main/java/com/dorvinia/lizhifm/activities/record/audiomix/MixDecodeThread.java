/*
 * Decodes PCM through the decoder handle into the shared ring buffer that MixEncodeThread drains.
 * It stops once the encoder's static finished flag is set or readPcm returns zero or less, then
 * raises its own static flag, which tells the encoder no more input will come.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public final class MixDecodeThread extends Thread {
  public static boolean finished = false;

  public  FFmpegDecoder decoder = null;
  public  long          decoderHandle = 0;

  public  ShortRingBuffer buffer = null;
  public  String          path = null;

  private long readOffset = 0;

  public  long sampleCount = 0;

  @Override
  public final void run() {
    short[] bDecode = new short[4096];

    finished = false;

    while (!MixEncodeThread.finished) {
      // Back-pressure: while more than 102400 samples wait unread, it sleeps 1 ms and checks again
      // instead of decoding.
      if (buffer.available > 102400) {
        try {
          sleep(1);
          continue;
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      long uReadSamples = decoder.readPcm(decoderHandle, bDecode);
      if (uReadSamples > 0) {
        buffer.write(bDecode, (int) uReadSamples);
      } else {
        break;
      }
    }

    finished = true;
  }
}
