package com.dorvinia.lizhifm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.dorvinia.lizhifm.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's own Application starts the whole app; this job needs none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayingProgramDataTest {

    @Test
    public void thePlayingProgramCrossesThePlayerBinderIntact() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PlayingProgramData data = new PlayingProgramData();
        data.programName = "Morning";
        data.radioName = "Radio";
        data.programId = 5000000000L;
        data.playUrl = "/cache/cover.jpg";
        data.isPlaying = false;
        data.isLoop = true;
        data.duration = 1800;
        data.currentPosition = 61;
        data.lastUpdateTime = 1234567890123L;
        data.playMode = 2;

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PlayingProgramData copy = PlayingProgramData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Morning", copy.programName);
        assertEquals("Radio", copy.radioName);
        assertEquals(5000000000L, copy.programId);
        assertEquals("/cache/cover.jpg", copy.playUrl);
        assertFalse(copy.isPlaying);
        assertTrue(copy.isLoop);
        assertEquals(1800, copy.duration);
        assertEquals(61, copy.currentPosition);
        assertEquals(1234567890123L, copy.lastUpdateTime);
        assertEquals(2, copy.playMode);
    }
}
