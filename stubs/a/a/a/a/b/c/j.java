// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*): a
// POST request (HttpPost), a.a.a.a.b.c.j.
package a.a.a.a.b.c;

import java.net.URI;

public final class j extends g {
    public j(URI uri) {
        super(uri);
    }

    @Override
    public String c_6() {
        return "POST";
    }
}
