// Stand-in for part of the JavaBeans Activation Framework that the first commit's javax.a files
// (javax.activation under shortened names) call: ActivationDataFlavor, javax.a.a (a_2 here).
package javax.a;

import myjava.awt.datatransfer.DataFlavor;

public class a_2 extends DataFlavor {
    public a_2(String mimeType, String humanPresentableName) {
        super(mimeType, humanPresentableName);
    }
}
