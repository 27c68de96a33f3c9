package com.dorvinia.lizhifm.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScrollableViewTest {

    // The stretch headers of the sub-app screens take pulls at the top themselves and let the rest scroll.
    @Test
    public void stepsTakenByTheListenerAreNotScrolledAndOffsetsAreReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollableView view = new ScrollableView(activity);
        View content = new View(activity);
        content.setMinimumHeight(2000);
        view.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 200);

        final int[] reported = {-1, -1};
        final StringBuilder offered = new StringBuilder();
        view.setOnYScrollChangedListener(new ScrollableView.YScrollListener() {
            @Override
            public void onYScrollChanged(int newY, int oldY) {
                reported[0] = newY;
                reported[1] = oldY;
            }
        });
        view.setOnBeforeYScrollListener(new ScrollableView.BeforeYScrollListener() {
            @Override
            public boolean onBeforeYScroll(int diff, int scrollY) {
                offered.append(diff).append('@').append(scrollY).append(' ');
                // Takes only pulls past the top.
                return scrollY == 0 && diff < 0;
            }
        });

        view.scrollTo(0, -30);
        assertEquals(0, view.getScrollY());
        view.scrollTo(0, 50);
        assertEquals(50, view.getScrollY());
        assertEquals(50, reported[0]);
        assertEquals(0, reported[1]);
        assertEquals("-30@0 50@0 ", offered.toString());
    }
}
