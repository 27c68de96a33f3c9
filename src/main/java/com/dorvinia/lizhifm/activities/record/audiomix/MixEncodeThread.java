/*
 * Reads fixed-size PCM blocks from the ring buffer, encodes each to AAC and appends the result to
 * the output file, reporting progress as it goes. The loop runs until stopped is set, or until the
 * decoder's static finished flag is up and less than one block remains. Callers must set
 * bufferSize, pcmBuffer, encoder, encodeHandle, outputPath and totalDuration before start().
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import java.io.RandomAccessFile;

public final class MixEncodeThread extends Thread {
  private MixProgressListener listener;

  public static boolean finished = false;

  public JNIAACEncode encoder = null;
  public long         encodeHandle = 0;

  public int                 bufferSize = 0;
  public ShortRingBuffer     pcmBuffer = null;

  private RandomAccessFile   outputFile = null;
  public String              outputPath = null;

  private RandomAccessFile   spareFile = null;

  public long totalDuration = 0;

  public boolean stopped = false;

  public MixEncodeThread(MixProgressListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    finished = false;

    // One block is bufferSize / 2 samples, so bufferSize 8192 means 4096-sample reads and encodes.
    short[] buffer = new short[bufferSize / 2];

    System.currentTimeMillis();
    long totalRead = 0;

    byte[] encodeAACData;
    try {
      outputFile = new RandomAccessFile(outputPath, "rw");

      while (!stopped) {
        // Only full blocks are encoded; a partial block waits until more data arrives.
        if (pcmBuffer.available >= bufferSize / 2) {
          int samples = pcmBuffer.read(buffer, bufferSize / 2);

          encodeAACData = encoder.encode(encodeHandle, buffer,
              bufferSize / 2);

          if (encodeAACData != null && encodeAACData.length > 0) {
            outputFile.write(encodeAACData, 0,
                encodeAACData.length);

            // Samples are counted only when the encoder returned bytes, so blocks that produce no
            // output add no progress.
            totalRead += samples;

            // samples at 44.1 kHz over two channels, relative to the total duration
            if (listener != null) {
              // Example: 88200 samples with totalDuration 1000 gives 88200 / 44.1 / 2 / 1000 =
              // 1.0.
              listener.onProgress(
                  (float) (totalRead / 44.1 / 2 / totalDuration));
            }

          }
        } else if (MixDecodeThread.finished) {
          break;
        } else {
          sleep(1);
        }
      }

      outputFile.close();
      outputFile = null;

      if (listener != null) {
        // Reports true when the loop ended because input ran out, and false when stopped was set;
        // after an exception it is not called at all.
        listener.onFinished(!stopped);
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Set even after an exception, so MixDecodeThread's loop still ends.
    finished = true;
  }

  public interface MixProgressListener {
    void onProgress(float progress);

    void onFinished(boolean success);
  }
}
