/*
 * Checks that Response.unserialize refuses a frame from Request after one header byte, the fifth,
 * is changed.
 */
package com.dorvinia.lizhifm.h.socket;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

// The app's own Application starts the whole app; these jobs need none of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PacketFramingTest {

    @Test
    public void headerOfAnotherVersionIsRefused() throws Exception {
        // Serialize gives the whole frame as bytes, so a header byte can be edited before reading
        // it back.
        byte[] frame = new Request(12, 150, new byte[] {1}).serialize();
        frame[4] = 3;
        // Refusal shows as a false return.
        assertFalse(new Response().unserialize(new DataInputStream(new ByteArrayInputStream(frame))));
    }
}
