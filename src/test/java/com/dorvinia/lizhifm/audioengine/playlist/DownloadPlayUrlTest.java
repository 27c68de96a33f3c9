package com.dorvinia.lizhifm.audioengine.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Which file the player gets for a program: a finished download (the app's downloads table) while
 * its file is there, else the band that the quality setting picks. The app's own start builds the
 * storages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class DownloadPlayUrlTest extends InTheApp {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static boolean isListed(long programId) {
        for (Program program : LizhiCore.getAccountStorage().downloadStorage.listFinishedWithExistingFile()) {
            if (program.programId == programId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFinishedDownloadPlaysFromItsFileUntilTheFileIsGone() throws Exception {
        Program program = new Program();
        program.programId = 401L;
        program.radioId = 9L;
        program.track = new BandSet();
        program.track.lowBand.file = "http://127.0.0.1:9/401_low.mp3";
        program.track.highBand.file = "http://127.0.0.1:9/401_hd.mp3";

        File file = folder.newFile("401_hd.mp3");
        Download download = new Download();
        download.programId = program.programId;
        download.radioId = program.radioId;
        download.realDownloadUrl = program.track.highBand.file;
        download.downloadPath = file.getAbsolutePath();
        download.downloadStatus = 8; // finished, as the downloader marks it
        LizhiCore.getAccountStorage().downloadStorage.insert(download);

        assertEquals("file://" + file.getAbsolutePath(), PlayListManager.getPlayUrl(program, false));
        assertEquals(2, PlayListManager.getCurPlayQuality()); // "_hd" in the path
        assertTrue(isListed(program.programId)); // in the downloads play list

        // The file was deleted outside the app: the low band that the setting asks for is played.
        assertTrue(file.delete());
        AppContextHolder.getPreferences().edit().putInt("online_audio_quality", 1).commit();
        assertEquals(program.track.lowBand.file, PlayListManager.getPlayUrl(program, false));
        assertEquals(3, PlayListManager.getCurPlayQuality());
        assertFalse(isListed(program.programId));
    }
}
