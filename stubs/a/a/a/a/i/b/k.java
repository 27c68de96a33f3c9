// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*):
// the client that the async client sends through (DefaultHttpClient), a.a.a.a.i.b.k; a holds the timeouts in
// milliseconds.
package a.a.a.a.i.b;

public final class k {
    public int a = 10000;
}
