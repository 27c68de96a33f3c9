// Stand-in for the ad-tracking SDK that the app starts under shortened names (cn.com.a.a.a.*): the task that
// would send the stored events; it sends nothing.
package cn.com.a.a.a.a;

public final class d extends java.util.TimerTask {
    public d(b_2 tracker) {
    }

    @Override
    public void run() {
    }
}
