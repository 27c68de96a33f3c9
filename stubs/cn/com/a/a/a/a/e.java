// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): the task that
// would send the stored failures; it sends nothing.
package cn.com.a.a.a.a;

public final class e extends java.util.TimerTask {
    public e(b_2 tracker) {
    }

    @Override
    public void run() {
    }
}
