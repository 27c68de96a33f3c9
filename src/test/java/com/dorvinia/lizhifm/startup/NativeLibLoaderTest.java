/*
 * Asks NativeLibLoader for a library that exists nowhere and checks the message of the
 * AssertionFailedError it throws: the library's name, the first cause, and whether the file
 * exists.
 */
package com.dorvinia.lizhifm.startup;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorvinia.lizhifm.AppContextHolder;

import junit.framework.AssertionFailedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeLibLoaderTest {
    @Test
    public void aLibraryMissingFromBothPlacesStopsTheStartWithBothCauses() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        try {
            // fail throws a plain AssertionError, which this catch does not take, so a load that
            // returns normally still fails the test.
            NativeLibLoader.loadLibrary("nosuchlib");
            fail("a missing library must not pass");
        } catch (AssertionFailedError e) {
            String message = e.getMessage();
            assertTrue(message, message.startsWith("Load:[nosuchlib] failed"));
            assertTrue(message, message.contains(" E1:["));
            // The message ends by reporting that the library's file does not exist.
            assertTrue(message, message.endsWith("file [exist:false]"));
        }
    }
}
