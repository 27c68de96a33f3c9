/*
 * Wraps an optional c_2 handler together with an h source. When the handler is present, every call
 * is delegated to it. Without one, content is the source's raw input stream, a single flavor is
 * built from the source's content type, and writeTo throws y.
 */
package javax.a;

import java.io.IOException;
import java.io.OutputStream;

import myjava.awt.datatransfer.DataFlavor;
import myjava.awt.datatransfer.UnsupportedFlavorException;

final class i implements c_2 {
    private h a = null;
    private DataFlavor[] b = null;
    private c_2 c = null;

    public i(c_2 handler, h dataSource) {
        this.a = dataSource;
        this.c = handler;
    }

    @Override
    public final Object getContent(h dataSource) throws IOException {
        return this.c != null ? this.c.getContent(dataSource) : dataSource.getInputStream();
    }

    @Override
    public final Object getTransferData(DataFlavor dataFlavor, h dataSource) throws UnsupportedFlavorException, IOException {
        if (this.c != null) {
            return this.c.getTransferData(dataFlavor, dataSource);
        }
        // Without a handler, only the single fallback flavor is accepted, compared with
        // DataFlavor.equals. Any other flavor raises UnsupportedFlavorException.
        if (dataFlavor.equals(getTransferDataFlavors()[0])) {
            return dataSource.getInputStream();
        }
        throw new UnsupportedFlavorException(dataFlavor);
    }

    @Override
    public final DataFlavor[] getTransferDataFlavors() {
        // The flavor list is computed on the first call and cached, so later calls return the same
        // array.
        if (this.b == null) {
            if (this.c != null) {
                this.b = this.c.getTransferDataFlavors();
            } else {
                this.b = new DataFlavor[1];
                this.b[0] = new a_2(this.a.getContentType(), this.a.getContentType());
            }
        }
        return this.b;
    }

    @Override
    public final void writeTo(Object object, String mimeType, OutputStream os) throws IOException {
        if (this.c == null) {
            throw new y("no DCH for content type " + this.a.getContentType());
        }
        this.c.writeTo(object, mimeType, os);
    }
}
