// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): its
// configuration as fetched from the ad server.
package cn.com.a.a.a.b;

public final class g {
}
