// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*): a
// request with a body (HttpEntityEnclosingRequestBase), a.a.a.a.b.c.g; a_6 is its body.
package a.a.a.a.b.c;

import java.net.URI;

public abstract class g {
    public a.a.a.a.l a_6;
    public final URI b_6;

    g(URI uri) {
        this.b_6 = uri;
    }

    /** The HTTP method. */
    public abstract String c_6();
}
