// Stand-in for the ZXing barcode library, called under shortened names (com.d.b.*): BarcodeFormat, com.d.b.a
// (a_2 here); a is QR_CODE.
package com.d.b;

public final class a_2 {
    /** A QR code. */
    public static final a_2 a = new a_2(com.google.zxing.BarcodeFormat.QR_CODE);

    final com.google.zxing.BarcodeFormat real;

    private a_2(com.google.zxing.BarcodeFormat real) {
        this.real = real;
    }
}
