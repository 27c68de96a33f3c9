// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*): a
// body of bytes (ByteArrayEntity), a.a.a.a.g.d.
package a.a.a.a.g;

import java.io.IOException;
import java.io.OutputStream;

public final class d implements a.a.a.a.l {
    private final byte[] content;

    public d(byte[] content, byte unused) {
        this.content = content;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public void a(OutputStream out) throws IOException {
        out.write(content);
    }
}
