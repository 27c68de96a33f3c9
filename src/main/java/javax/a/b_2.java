/*
 * Lazily creates one shared l and returns it; subclasses map a string to a c_2.
 */
package javax.a;

public abstract class b_2 {
    private static b_2 a = null;

    public static b_2 a() {
        if (a == null) {
            a = new l();
        }
        return a;
    }

    public abstract c_2 a(String str);
}
