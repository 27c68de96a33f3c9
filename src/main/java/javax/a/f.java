/*
 * A Runnable that writes the object and type string held in e's fields c and d through the c_2
 * handler into a pipe. The pipe is closed on every outcome so the reading end sees end of stream.
 */
package javax.a;

import java.io.IOException;
import java.io.PipedOutputStream;

final class f implements Runnable {
    private final PipedOutputStream b;
    final e a;
    private final c_2 c;

    f(e source, PipedOutputStream pipe, c_2 contentHandler) {
        this.a = source;
        this.b = pipe;
        this.c = contentHandler;
    }

    @Override
    public final void run() {
        try {
            this.c.writeTo(this.a.c, this.a.d, b);
            try {
                b.close();
            } catch (IOException e) {
            }
        } catch (IOException e2) {
            try {
                b.close();
            } catch (IOException e3) {
            }
        } catch (Throwable th) {
            try {
                b.close();
            } catch (IOException e4) {
            }
            // IOExceptions end the write silently, but any other Throwable is rethrown after the
            // pipe is closed.
            throw th;
        }
    }
}
