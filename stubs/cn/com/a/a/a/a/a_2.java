// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): its settings,
// cn.com.a.a.a.a.a (a_2 here); b is the period of the tracker's tasks in seconds.
package cn.com.a.a.a.a;

public final class a_2 {
    public static long b = 3600;

    private a_2() {
    }
}
