/*
 * An h backed by a File. Its name comes from the file, each getInputStream opens a new
 * FileInputStream, and the content type comes from a k.
 */
package javax.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class j implements h {
    public File a = null;
    private k b = null;

    public j(File file) {
        this.a = file;
    }

    @Override
    public final String getContentType() {
        // Uses b when it is set; otherwise it asks the shared k instance for the file's type.
        return this.b == null ? k.a().a(this.a) : this.b.a(this.a);
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return new FileInputStream(this.a);
    }

    @Override
    public final String getName() {
        return this.a.getName();
    }
}
