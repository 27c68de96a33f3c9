// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*): a
// request body (HttpEntity).
package a.a.a.a;

import java.io.IOException;
import java.io.OutputStream;

public interface l {
    /** The body's content type, or null. */
    String a();

    /** Writes the body. */
    void a(OutputStream out) throws IOException;
}
