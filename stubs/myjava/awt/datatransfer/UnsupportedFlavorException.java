// Stand-in for the java.awt.datatransfer classes that JAF for Android carries as myjava.awt.datatransfer: a
// data format that can't be supplied.
package myjava.awt.datatransfer;

public class UnsupportedFlavorException extends Exception {
    public UnsupportedFlavorException(DataFlavor flavor) {
        super(flavor != null ? flavor.getHumanPresentableName() : null);
    }
}
