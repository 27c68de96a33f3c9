package com.dorvinia.lizhifm.util.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A recorded program kept as a draft (the uploads table) and read back by the drafts play list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS,
        shadows = {AppStartTest.ShadowActivityManagerWithMemoryInfo.class, AppStartTest.ShadowSystemPropertiesWithHeapSize.class,
        AppStartTest.ShadowContextImplBindingServices.class, AppStartTest.ShadowActivityInTask.class})
public class DraftStorageTest {
    @Test
    public void aSavedDraftIsListedWithItsFileAndItsRecordingDetails() {
        Upload upload = new Upload(); // as RecordUploadFile fills it after a recording
        upload.name = "My draft";
        upload.duration = 120;
        upload.createTime = 1700000000;
        upload.format = "aac";
        upload.sampleRate = 44100;
        upload.bitRate = 64;
        upload.stereo = true;
        upload.size = 960000;
        upload.uploadPath = "/sdcard/record/draft.aac";
        long id = LizhiCore.getAccountStorage().uploadStorage.insertUpload(upload, false);
        assertTrue(id > 0);

        // The drafts list that DraftProgramItemView plays: selectPlay(1, 1L, upload.id).
        Program draft = null;
        for (Program program : PlayListManager.createProgramList(1, 1L, false).getItems()) {
            if (program.programId == id) {
                draft = program;
            }
        }
        assertNotNull("the draft is not in the drafts list", draft);
        assertEquals("My draft", draft.name);
        assertEquals(120, draft.duration);
        assertEquals(1700000000, draft.createTime);
        assertEquals("/sdcard/record/draft.aac", draft.track.lowBand.file);
        assertEquals("aac", draft.track.lowBand.format);
        assertEquals(44100, draft.track.lowBand.sampleRate);
        assertEquals(64, draft.track.lowBand.bitRate);
        assertTrue(draft.track.lowBand.stereo);
        assertEquals(960000, draft.track.lowBand.size);
    }
}
