/*
 * Checks the drafts screen against uploads written into the account storage, with uid 300 signed
 * in. Drafts are stored per jockey id, and each test builds the activity after storing, so the
 * list reads them fresh. The tests check the empty-list row and that only the signed-in jockey's
 * drafts and their buttons show. They also check that a running upload shows progress in place of
 * those buttons and that a paused photo upload is stored with status 4. The last test checks that
 * a draft's play button makes the drafts play list current with the recording's details.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.ListenRecord;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Upload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drafts list shows the signed-in jockey's stored uploads, or a "no drafts" row. */
@RunWith(RobolectricTestRunner.class)
public class DraftListActivityTest extends InTheApp {
    /**
     * Gives each test a fresh directory, removed afterwards, for the recording file that the play
     * test needs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only the jockey id and name are set; every other upload field keeps its default.
     */
    private static void storeDraft(long jockey, String name) {
        Upload upload = new Upload();
        upload.jockeyId = jockey;
        upload.name = name;
        LizhiCore.getAccountStorage().uploadStorage.insertUpload(upload, false);
    }

    @Test
    public void theJockeysDraftsAreListedAndOthersAreNot() {
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        // Built before any draft is stored, so the whole list is a single row holding the
        // no_drafts text.
        DraftListActivity empty = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("[" + empty.getString(R.string.no_drafts) + "]", rowTexts((ListView) empty.findViewById(R.id.draft_list)).toString());

        storeDraft(300L, "Morning show");
        storeDraft(301L, "Someone else's");
        // A second activity is built because the first one read the storage while it was still
        // empty.
        DraftListActivity activity = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.draft_list);
        List<String> shown = rowTexts(list);
        assertTrue(shown.toString(), shown.contains("Morning show"));
        assertTrue(shown.toString(), !shown.contains("Someone else's"));
        // Takes the first child after the header views as the draft's row, which holds only while
        // that draft is the first one listed.
        View row = list.getChildAt(list.getHeaderViewsCount()); // its buttons, each with its word
        assertNotNull(shownText((View) row.findViewById(R.id.draft_list_item_publish_btn).getParent(), "发布"));
        assertNotNull(shownText((View) row.findViewById(R.id.draft_list_item_contribute_btn).getParent(), "投稿"));
        assertNotNull(shownText((View) row.findViewById(R.id.draft_list_item_continue_record_btn).getParent(), "继续录音"));
    }

    /** A draft being uploaded shows its progress, and none of the buttons that act on a draft at rest. */
    @Test
    public void aDraftBeingUploadedShowsItsProgressAndNoPublishButton() {
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        Upload upload = new Upload();
        upload.jockeyId = 300L;
        upload.name = "Uploading draft";
        upload.size = 1000;
        // 250 of 1000 bytes sent, so the row is mid-upload rather than finished.
        upload.currentSize = 250;
        upload.uploadStatus = 2; // running
        LizhiCore.getAccountStorage().uploadStorage.insertUpload(upload, false);
        DraftListActivity activity = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        ListView list = (ListView) activity.findViewById(R.id.draft_list);
        View row = null;
        // Searches only attached children; the last match wins, and no match leaves row null, so
        // the next line fails.
        for (int i = 0; i < list.getChildCount(); i++) { // the rows that the list shows
            row = texts(list.getChildAt(i), new ArrayList<String>()).contains("Uploading draft") ? list.getChildAt(i) : row;
        }
        // isShown is true only when the view and every ancestor are visible, so a hidden parent
        // also fails this check.
        assertTrue(row.findViewById(R.id.draft_list_item_progress).isShown());
        assertNotNull(shownText((View) row.findViewById(R.id.draft_list_item_upload_cancel).getParent(), "取消上传"));
        assertFalse("a publish button on a draft being uploaded", row.findViewById(R.id.draft_list_item_publish_btn).isShown());
        assertFalse(row.findViewById(R.id.draft_list_item_contribute_btn).isShown());
    }

    /** Pausing a photo upload, as the upload queue does, marks its row paused (4) like a program's. */
    @Test
    public void aPausedPhotoUploadIsStoredAsPaused() {
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        ListenRecord photo = new ListenRecord();
        photo.uploadStatus = 0; // queued, as UploadGalleryImageScene queues it
        LizhiCore.getAccountStorage().photoUploadStorage.insert(photo);
        // The record's id is read back after pauseUpload, so the stored status that getById
        // returns must be 4.
        photo.pauseUpload();
        assertEquals(4, LizhiCore.getAccountStorage().photoUploadStorage.getById(photo.id).uploadStatus);
    }

    @Test
    public void aDraftsPlayButtonPlaysThatDraft() throws Exception {
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        // A real, empty file gives uploadPath a path that exists on disk.
        File recorded = folder.newFile("evening.aac");
        Upload upload = new Upload(); // as RecordUploadFile fills it after a recording
        upload.jockeyId = 300L;
        upload.name = "Evening draft";
        upload.duration = 120;
        upload.createTime = 1700000000;
        upload.format = "aac";
        upload.sampleRate = 44100;
        upload.bitRate = 64;
        upload.stereo = true;
        upload.size = 960000;
        upload.uploadPath = recorded.getAbsolutePath();
        upload.programId = 0L; // not yet sent: the server has given it no program id
        // Keeps the id that insertUpload returns; the played draft's program id must equal it
        // later.
        long uploadId = LizhiCore.getAccountStorage().uploadStorage.insertUpload(upload, false);
        DraftListActivity activity = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        ListView list = (ListView) activity.findViewById(R.id.draft_list);
        // Skips header and footer rows and builds each row from the adapter, so the draft is found
        // even if its row is not attached.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row, new ArrayList<String>()).contains("Evening draft")) {
                // The play toggle sits inside the row's play-or-pause container, hence the two
                // lookups.
                View play = row.findViewById(R.id.draft_list_item_btn_playorpause).findViewById(R.id.program_playorpause_btn);
                assertTrue("the toggle says what it is", texts((View) play.getParent(), new ArrayList<String>()).contains("播放暂停"));
                play.performClick();
            }
        }
        assertEquals(1L, PlayListManager.getPlayList().getRadioId()); // the drafts list
        Program draft = PlayListManager.getPlayList().getCurrentProgram();
        // The played program carries the upload's storage id as its program id, since the upload
        // itself has program id 0.
        assertEquals(uploadId, draft.programId);
        // the recording's details, as the drafts play list reads them back
        assertEquals("Evening draft", draft.name);
        assertEquals(120, draft.duration);
        assertEquals(1700000000, draft.createTime);
        // The recording's path and audio details come back on the track's low band, field by field
        // as they were set on the upload.
        assertEquals(recorded.getAbsolutePath(), draft.track.lowBand.file);
        assertEquals("aac", draft.track.lowBand.format);
        assertEquals(44100, draft.track.lowBand.sampleRate);
        assertEquals(64, draft.track.lowBand.bitRate);
        assertTrue(draft.track.lowBand.stereo);
        assertEquals(960000, draft.track.lowBand.size);
    }
}
