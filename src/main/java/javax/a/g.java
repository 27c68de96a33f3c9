/*
 * Adapts an e into an h by forwarding content type, stream and name to e's c(), d() and b().
 */
package javax.a;

import java.io.IOException;
import java.io.InputStream;

final class g implements h {
    e a = null;

    public g(e source) {
        this.a = source;
    }

    @Override
    public final String getContentType() {
        return this.a.c();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return this.a.d();
    }

    @Override
    public final String getName() {
        return this.a.b();
    }
}
