/*
 * Saves an AppConfig to the file at AppConfig.configFilePath and reads it back into a new
 * instance. setUp deletes that file first, so the test starts with nothing saved.
 */
package com.dorvinia.lizhifm.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvinia.lizhifm.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTest {
    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // The delete's result is ignored; with no file there, loadConfig below has nothing to
        // read.
        new File(AppConfig.configFilePath).delete();
    }

    @Test
    public void savedConfigIsReadBackAndAutoPlayIsBitNineOfFlag() {
        AppConfig missing = new AppConfig();
        // loadConfig returns false when the file is absent, and the instance keeps its defaults.
        assertFalse(missing.loadConfig());
        // The defaults stand for a missing file: flag 512 means auto play.
        assertTrue(missing.isAutoPlay());

        AppConfig config = new AppConfig();
        config.configId = 77L;
        config.timeStamp = 1234;
        config.imageSizeSection = 60;
        // Flag 1 has bit nine (512) clear: 1 & 512 = 0, so once read back, auto play is off.
        config.flag = 1;
        assertTrue(config.saveConfig());

        AppConfig loaded = new AppConfig();
        assertTrue(loaded.loadConfig());
        assertEquals(77L, loaded.configId);
        assertEquals(1234, loaded.timeStamp);
        assertEquals(60, loaded.imageSizeSection);
        assertFalse(loaded.isAutoPlay());
    }
}
