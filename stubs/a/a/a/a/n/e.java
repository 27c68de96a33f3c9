// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*):
// the context of a request (HttpContext), a.a.a.a.n.e.
package a.a.a.a.n;

public final class e {
}
