/*
 * Computes MD5 digests of strings or byte arrays and converts between bytes and lowercase
 * hexadecimal text.
 */
package com.dorvinia.lizhifm.util;

import java.security.MessageDigest;

/**
 * <p>
 * Title: MD5計算
 * </p>
 */
public final class Md5Utils {
    private static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    
    /**
     * 計算md5
     * @param data 字符串
     * @return md5
     * @throws Exception
     */
    public static String md5(String data) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // The string is hashed as its UTF-8 bytes; the 16-byte digest becomes 32 hex characters.
        digest.update(data.getBytes("utf8"));
        return Md5Utils.toHex(digest.digest());
    }
    
    /**
     * 計算md5
     * @param data 字節
     * @return md5
     * @throws Exception
     */
    public static String md5OfBytes(byte[] data) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(data);
        return Md5Utils.toHex(digest.digest());
    }
    
    /**
     * 轉換字節成為十六進制字符串
     * @param bytes 字節
     * @return 十六進制字符串
     */
    public static String toHex(byte[] bytes) {
        final int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        int j = len + 0;
        for (int i = 0; i < j; i++) {
            byte b = bytes[i];
            // Masking before the shift discards sign extension: byte 0xAB (-85) gives high nibble
            // 0xA, written 'a', then low nibble 0xB, written 'b', so "ab".
            int k = (b & 0xF0) >> 4;
            char c = hexDigits[k];
            buf.append(c);
            k = b & 0xF;
            c = hexDigits[k];
            buf.append(c);
        }
        return buf.toString();
    }
    
    /**
     * 十六進制字符串轉數組
     * @param hexString 十六進制字符串
     * @return 字節數組
     */
    public static byte[] fromHex(String hexString) {
       if (hexString != null) {
           // Two characters make one byte and an odd trailing character is ignored; "0aff" gives
           // {0x0A, (byte) 0xFF = -1}. Character.getNumericValue reads 'a'-'f' and 'A'-'F' as
           // 10-15.
           byte[] byteArray = new byte[hexString.length() / 2];

           for (int i = -1; ++i < byteArray.length;) {
               int input = Character.getNumericValue(hexString.charAt(i * 2)) << 4
                       | Character.getNumericValue(hexString.charAt(i * 2 + 1));
               byteArray[i] = (byte) input;
           }

           return byteArray;
       }

       return null;
   }
    
}
