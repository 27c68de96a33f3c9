/*
 * Contract for content handlers: read an h source as an object or as data for a requested flavor,
 * list the supported flavors, and write an object with a type string.
 */
package javax.a;

import java.io.IOException;
import java.io.OutputStream;

import myjava.awt.datatransfer.DataFlavor;
import myjava.awt.datatransfer.UnsupportedFlavorException;

public interface c_2 {
    Object getContent(h dataSource) throws IOException;

    Object getTransferData(DataFlavor dataFlavor, h dataSource) throws UnsupportedFlavorException, IOException;

    DataFlavor[] getTransferDataFlavors();

    void writeTo(Object obj, String str, OutputStream outputStream) throws IOException;
}
