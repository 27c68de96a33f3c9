package com.dorvinia.lizhifm.activities.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The player screen's play-order button cycles the order, tells it, and keeps it for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowActivityManagerWithMemoryInfo.class, AppStartTest.ShadowSystemPropertiesWithHeapSize.class,
        AppStartTest.ShadowContextImplBindingServices.class, AppStartTest.ShadowActivityInTask.class})
public class FMPlayerActivityTest {

    @BeforeClass
    public static void keepConnectionsOnThisMachine() {
        AppStartTest.keepConnectionsOnThisMachine();
    }

    @Test
    public void thePlayOrderButtonCyclesThroughTheOrders() {
        // as FMPlayerActivity.start2 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FMPlayerActivity.class);
        FMPlayerActivity activity = Robolectric.buildActivity(FMPlayerActivity.class, intent).setup().get();
        TextView order = (TextView) activity.findViewById(R.id.txt_player_order);
        List<String> told = Arrays.asList(activity.getString(R.string.insequence), activity.getString(R.string.inreverse),
                activity.getString(R.string.single_recycle));
        List<String> titles = Arrays.asList(activity.getString(R.string.player_order), activity.getString(R.string.player_reverse),
                activity.getString(R.string.player_repeat));
        int first = titles.indexOf(order.getText().toString());
        assertTrue("shown: " + order.getText(), first >= 0);

        for (int i = 1; i <= 3; i++) {
            order.performClick();
            int mode = (first + i) % 3;
            assertEquals(titles.get(mode), order.getText().toString());
            assertEquals(mode, AppContextHolder.getPreferences().getInt("play_order", -1));
            assertEquals(told.get(mode), ShadowToast.getTextOfLatestToast());
        }
    }
}
