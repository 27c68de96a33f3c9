// Stand-in for part of the JavaBeans Activation Framework that the first commit's javax.a files
// (javax.activation under shortened names) call: UnsupportedDataTypeException, javax.a.y.
package javax.a;

import java.io.IOException;

public class y extends IOException {
    public y(String message) {
        super(message);
    }
}
