// Stand-in for the Apache HttpClient that the async HTTP library carries under shortened names (a.a.a.a.*): a
// response header, a.a.a.a.e (e_2 here).
package a.a.a.a;

public final class e_2 {
    public final String a;
    public final String b;

    public e_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
