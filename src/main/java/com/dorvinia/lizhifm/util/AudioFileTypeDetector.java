/*
 * Guesses an audio file's extension from its bytes. getAudioFileExtension reads the file in
 * 2048-byte chunks and first tests the opening chunk with isAudioHeader, answering ".m4a" on a
 * match. It then scans each chunk with containsKnownSignature against the knownSignatures table
 * and answers ".mp3" on the first hit. Any other outcome, including a path that cannot be opened,
 * gives an empty string. The signature arrays are static state built once in the static block;
 * isMp3Header is a separate fixed-offset test over similar prefixes.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class AudioFileTypeDetector
{
  private static final byte[] id3Signature = { 73, 68, 51 };
  private static final byte[] mp4FtypTag = { 102, 116, 121, 112 };
  private static final byte[] syncSignature1 = { -1, -6 };
  private static final byte[] syncSignature10 = { -1, -11 };
  private static final byte[] syncSignature11 = { -1, -10 };
  private static final byte[] syncSignature12 = { -1, -9 };
  private static final byte[] syncSignature13 = { -1, -30 };
  private static final byte[] syncSignature14 = { -1, -29 };
  private static final byte[] syncSignature15 = { -1, -28 };
  private static final byte[] syncSignature16 = { -1, -27 };
  private static final byte[] syncSignature17 = { -1, -26 };
  private static final byte[] syncSignature18 = { -1, -25 };
  private static final byte[] syncSignature2 = { -1, -5 };
  private static final byte[] syncSignature3 = { -1, -4 };
  private static final byte[] syncSignature4 = { -1, -3 };
  private static final byte[] syncSignature5 = { -1, -2 };
  private static final byte[] syncSignature6 = { -1, -1 };
  private static final byte[] syncSignature7 = { -1, -14 };
  private static final byte[] syncSignature8 = { -1, -13 };
  private static final byte[] syncSignature9 = { -1, -12 };
  /**
   * The patterns containsKnownSignature tries at each offset: the three-byte ID3 prefix first,
   * then the 18 two-byte sync patterns. Their order does not change the result, because any match
   * returns at once.
   */
  private static final byte[][] knownSignatures;

  static
  {
    byte[][] arrayOfByte = new byte[19][];
    arrayOfByte[0] = id3Signature;
    arrayOfByte[1] = syncSignature1;
    arrayOfByte[2] = syncSignature2;
    arrayOfByte[3] = syncSignature3;
    arrayOfByte[4] = syncSignature4;
    arrayOfByte[5] = syncSignature5;
    arrayOfByte[6] = syncSignature6;
    arrayOfByte[7] = syncSignature7;
    arrayOfByte[8] = syncSignature8;
    arrayOfByte[9] = syncSignature9;
    arrayOfByte[10] = syncSignature10;
    arrayOfByte[11] = syncSignature11;
    arrayOfByte[12] = syncSignature12;
    arrayOfByte[13] = syncSignature13;
    arrayOfByte[14] = syncSignature14;
    arrayOfByte[15] = syncSignature15;
    arrayOfByte[16] = syncSignature16;
    arrayOfByte[17] = syncSignature17;
    arrayOfByte[18] = syncSignature18;
    knownSignatures = arrayOfByte;
  }

  /**
   * Returns ".m4a", ".mp3" or "" for the file at the given path. The finally block closes the
   * stream on every return path, and a failure to close is only logged.
   */
  public static String getAudioFileExtension(String paramString)
  {
    byte[] arrayOfByte = new byte[2048];
    FileInputStream localFileInputStream = null;
    try
    {
      File localFile = new File(paramString);
      localFileInputStream = new FileInputStream(localFile);
      // j is the byte count of this read, or -1 at end of file; isAudioHeader needs at least 10
      // before it looks at the header bytes.
      int j = localFileInputStream.read(arrayOfByte);
      if (isAudioHeader(arrayOfByte, j))
        return ".m4a";
      // i counts the bytes consumed so far, and the loop stops once i reaches the file length or a
      // read returns no bytes. For a 5000-byte file with no match, the chunks are 2048, 2048 and
      // 904 bytes, after which i is 5000 and the loop breaks.
      int i = 0;
      do
      {
        if (containsKnownSignature(arrayOfByte))
          return ".mp3";
        i += j;
        if (i >= localFile.length())
          break;
        j = localFileInputStream.read(arrayOfByte);
      }
      while (j > 0);
      return "";
    }
    catch (Exception localException)
    {
      // A path that cannot be opened, or a read error, is logged and treated as an unknown type.
      Logger.error(localException);
      return "";
    }
    finally
    {
      if (localFileInputStream != null)
        try
        {
          localFileInputStream.close();
        }
        catch (IOException localIOException)
        {
          Logger.error(localIOException);
        }
    }
  }

  // looks for an ID3 tag or an MPEG audio frame sync anywhere in the buffer
  public static final boolean containsKnownSignature(byte[] paramArrayOfByte)
  {
    boolean bool = false;
    if (paramArrayOfByte != null)
    {
      // Tries every signature at every start offset and skips one that would run past the end. In
      // a 2048-byte buffer, a two-byte pattern is tried at offsets 0 to 2046 and the three-byte
      // one at 0 to 2045.
      for (int i = 0; i < paramArrayOfByte.length; i++)
      {
        for (int j = 0; j < knownSignatures.length; j++)
        {
          byte[] arrayOfByte = knownSignatures[j];
          if (i + arrayOfByte.length > paramArrayOfByte.length)
            continue;
          // The comparison stops at the first differing byte; reaching the last index with every
          // byte equal is a full match.
          for (int k = 0; (k < arrayOfByte.length) && (paramArrayOfByte[(i + k)] == arrayOfByte[k]); k++)
            if (arrayOfByte.length - 1 == k)
              return true;
        }
      }
    }
    // Null input, or no match at any offset, gives false.
    return bool;
  }

  // MP4 "ftyp" box, ADTS sync word or ADIF header
  public static boolean isAudioHeader(byte[] paramArrayOfByte, int paramInt)
  {
    boolean bool = false;
    if (paramArrayOfByte != null)
    {
      // When paramInt is the count read into this array, a value of at least 10 means indices 0 to
      // 7 hold data. Smaller counts, including -1 at end of file, give false without reading them.
      if ((paramInt >= 10) && (((paramArrayOfByte[4] == mp4FtypTag[0]) && (paramArrayOfByte[5] == mp4FtypTag[1]) && (paramArrayOfByte[6] == mp4FtypTag[2]) && (paramArrayOfByte[7] == mp4FtypTag[3])) || (((paramArrayOfByte[0] == -1) && (((paramArrayOfByte[1] == -15) || (paramArrayOfByte[1] == -16) || (paramArrayOfByte[1] == -7) || (paramArrayOfByte[1] == -8)))) || ((paramArrayOfByte[0] == 65) && (paramArrayOfByte[1] == 68) && (paramArrayOfByte[2] == 73) && (paramArrayOfByte[3] == 70)))))
        bool = true;
      return bool;
    }
    return false;
  }

  /**
   * True when the buffer starts with the three ID3 bytes, or when byte 0 is -1 and byte 1 has a
   * bit of mask 0x6 set. For example, byte 1 = -6 (0xFA) gives 0xFA & 0x6 = 2 and passes, while -7
   * (0xF9) gives 0 and fails.
   */
  public static boolean isMp3Header(byte[] paramArrayOfByte)
  {
    if (((paramArrayOfByte[0] == 73) && (paramArrayOfByte[1] == 68) && (paramArrayOfByte[2] == 51)) || ((paramArrayOfByte[0] == -1) && ((paramArrayOfByte[1] & 0x6) != 0)))
      return true;
    return false;
  }
}
