/*
 * Checks that BorderScrollView reports a scroll stop only after the main looper runs, not inside
 * the touch handler: a lifted finger is sent, the stop count is checked right away, then again
 * after one second of looper time.
 */
package com.dorvinia.lizhifm.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dorvinia.lizhifm.AppContextHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BorderScrollViewTest {

    // A JSON page reports its cards' exposure when the user's scroll has come to rest.
    @Test
    public void liftingTheFingerReportsTheStopOnceTheScrollHasSettled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.init(activity);
        BorderScrollView view = new BorderScrollView(activity);
        activity.setContentView(view);
        // A one-element array lets the anonymous listener below change the count, since a captured
        // local must stay effectively final.
        final int[] stops = {0};
        view.setOnScrollStateChangedListener(new BorderScrollView.ScrollStateListener() {
            @Override
            public void onFirstDraw() {
            }

            @Override
            public void onScrollStopped() {
                stops[0]++;
            }
        });
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // The stop is not counted during onTouchEvent itself.
        assertEquals(0, stops[0]);
        // Runs whatever was posted to the main looper for up to one second; a stop reported later
        // than that would fail the next check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, stops[0]);
    }
}
