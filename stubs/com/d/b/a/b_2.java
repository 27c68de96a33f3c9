// Stand-in for the ZXing barcode library, called under shortened names (com.d.b.*): BitMatrix, com.d.b.a.b
// (b_2 here); hands on to com.google.zxing.common.BitMatrix. a is its width, b its height, and a(x, y) whether
// that module is dark.
package com.d.b.a;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final int a;
    public final int b;
    private final BitMatrix real;

    public b_2(BitMatrix real) {
        this.real = real;
        this.a = real.getWidth();
        this.b = real.getHeight();
    }

    public boolean a(int x, int y) {
        return real.get(x, y);
    }
}
