// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): the start-up
// task, cn.com.a.a.a.a.c (c_2 here); it sends nothing.
package cn.com.a.a.a.a;

public final class c_2 implements Runnable {
    public c_2(b_2 tracker, android.content.Context context) {
    }

    @Override
    public void run() {
    }
}
