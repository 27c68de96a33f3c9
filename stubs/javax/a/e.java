// Stand-in for part of the JavaBeans Activation Framework that the first commit's javax.a files
// (javax.activation under shortened names) call: DataHandler, javax.a.e: data from a source (h), or an object
// of a MIME type (c, d) that the data content handler of that type writes out through a pipe (the task f).
package javax.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public class e {
    private final h a;
    final Object c;
    final String d;

    public e(h source) {
        this.a = source;
        this.c = null;
        this.d = null;
    }

    public e(Object object, String mimeType) {
        this.a = null;
        this.c = object;
        this.d = mimeType;
    }

    /** The source's name, or null for an object. */
    public String b() {
        return a != null ? a.getName() : null;
    }

    /** The MIME type of the data. */
    public String c() {
        return a != null ? a.getContentType() : d;
    }

    /** The data; for an object, as its handler writes it. */
    public InputStream d() throws IOException {
        if (a != null) {
            return a.getInputStream();
        }
        c_2 handler = b_2.a().a(d);
        if (handler == null) {
            throw new y("no DCH for MIME type " + d);
        }
        PipedOutputStream pipe = new PipedOutputStream();
        PipedInputStream in = new PipedInputStream(pipe);
        new Thread(new f(this, pipe, handler), "DataHandler.getInputStream").start();
        return in;
    }
}
