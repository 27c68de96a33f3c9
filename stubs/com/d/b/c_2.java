// Stand-in for the ZXing barcode library, called under shortened names (com.d.b.*): the writer, com.d.b.c (c_2
// here); hands on to com.google.zxing.MultiFormatWriter. It encodes into a 100 by 100 matrix.
package com.d.b;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

public final class c_2 {
    private static final int SIZE = 100;

    /** Encodes the text in the format. */
    public com.d.b.a.b_2 a(String contents, a_2 format) throws WriterException {
        return new com.d.b.a.b_2(new MultiFormatWriter().encode(contents, format.real, SIZE, SIZE));
    }
}
