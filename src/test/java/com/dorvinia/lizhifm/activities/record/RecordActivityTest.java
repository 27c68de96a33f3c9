package com.dorvinia.lizhifm.activities.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.views.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The record screen, up to where the native recorder is needed: it opens from the intent that the
 * record entries build, tells to plug in a headset, and closes on back while nothing was recorded.
 * (The mic button starts the native mixer, a stand-in with no functions here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class RecordActivityTest extends InTheApp {

    @Test
    public void theRecordScreenOpensWithTheHeadsetTipAndBackClosesIt() {
        // as activities/fm/fragment/RecordClickListener opens it
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record_btn).getVisibility());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull("no headset tip", tip);
        assertTrue(tip.isShowing());

        ((Header) activity.findViewById(R.id.header)).findViewById(R.id.header_left_button).performClick();
        assertTrue("back did not close the screen", activity.isFinishing());
        assertEquals(null, RecordManager.getInstance().mainAudio);
    }
}
