/*
 * Supplies a c_2 content handler through its single method.
 */
package javax.a;

public interface d {
    c_2 a();
}
