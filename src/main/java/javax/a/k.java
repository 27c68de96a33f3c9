/*
 * Lazily creates one shared k, a p, that maps a File or a string to a content type string.
 */
package javax.a;

import java.io.File;

public abstract class k {
    private static k a = null;

    public abstract String a(File file);

    public abstract String a(String str);

    public static k a() {
        if (a == null) {
            a = new p();
        }
        return a;
    }
}
