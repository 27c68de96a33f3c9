/*
 * Drives the draft publishing screen, and the name editor it opens, through Robolectric. The first
 * test stores an account uid, a radio value and an Upload draft, then opens PubProgramActivity
 * with the draft's row id. It answers the edit screen's request by hand, opens the album chooser
 * from the intent the screen started, and presses the header's right button before and after the
 * recording file exists. The second test opens EditContentActivity on its own and walks its clear
 * button and done checks, from empty through overlong to valid text.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.Upload;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a draft: the screen shows the stored draft, takes a new name from the edit screen (which
 * checks it), and sends the upload only when the recording is on disk (the upload itself needs the
 * app's server).
 */
@RunWith(RobolectricTestRunner.class)
public class PubProgramActivityTest extends InTheApp {

    @Test
    public void theDraftIsRenamedAndSentOnlyWithItsRecording() throws Exception {
        // The draft's jockeyId of 300 matches this uid, and the sent upload is checked for the
        // same 300 at the end.
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        LizhiCore.getAccountStorage().accountStorage.setValue(10, Long.valueOf(400L)); // the user's radio
        // Only a path is built here; the file itself is created after the first publish attempt,
        // so that attempt sees no recording.
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "draft.aac");
        Upload draft = new Upload();
        draft.jockeyId = 300L;
        draft.name = "Morning show";
        draft.text = "notes";
        draft.uploadPath = recording.getPath();
        // The returned row id is what newIntent carries to the screen so it can load this draft.
        long id = LizhiCore.getAccountStorage().uploadStorage.insertUpload(draft, false);

        // as the drafts list opens it
        PubProgramActivity activity = Robolectric.buildActivity(PubProgramActivity.class,
                PubProgramActivity.newIntent(RuntimeEnvironment.getApplication(), id, 2)).setup().get();
        View name = activity.findViewById(R.id.pub_program_name);
        // The row is matched on any text shown under it, not on one TextView id.
        assertTrue(texts(name, new ArrayList<String>()).contains("Morning show"));
        assertTrue(texts(activity.findViewById(R.id.pub_program_text), new ArrayList<String>()).contains("notes"));

        name.findViewById(R.id.settings_btn).performClick(); // the row, as SettingsButton listens on it
        // The edit screen is started for a result, so the test reads the pending request and
        // answers it itself with receiveResult.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditContentActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The reply carries the new name under the "content" extra, the same key the editor fills
        // in the second test.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("content", "Evening show"));
        assertTrue(texts(name, new ArrayList<String>()).contains("Evening show"));

        // the album row: the choice lists the user's radio's album (as GroupDataScene stores it) after "none"
        Album album = new Album();
        album.id = 601L;
        album.name = "Road trips";
        LizhiCore.getAccountStorage().albumStorage.saveAlbum(album);
        // The saved album alone is not enough: this group list entry ties album 601 to radio 400,
        // the value stored for the user's radio above.
        LizhiCore.getAccountStorage().groupListStorage.addItem(400L, 601L, 4, false, 0);
        activity.findViewById(R.id.pub_program_album).findViewById(R.id.settings_btn).performClick();
        SelectAlbumActivity albums = Robolectric.buildActivity(SelectAlbumActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Idling the main looper lets work the chooser posted fill its list before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) albums.findViewById(R.id.select_album_listView);
        assertTrue("the album choice is hidden", list.isShown());
        // On failure, the message prints the texts the rows actually show.
        assertTrue(rowTexts(list).toString(), rowTexts(list).containsAll(Arrays.asList(activity.getString(R.string.publish_no_select_album), "Road trips")));

        View done = activity.findViewById(R.id.header_right_button);
        // The recording does not exist yet, so this press must only show the toast and leave
        // programUploadRequest null.
        done.performClick();
        assertEquals(activity.getString(R.string.upload_file_not_exist), ShadowToast.getTextOfLatestToast());
        assertNull(activity.programUploadRequest);

        // createNewFile returning true also proves the file was absent before, so the earlier
        // refusal was for the missing recording.
        assertTrue(recording.createNewFile());
        done.performClick();
        assertNotNull(activity.programUploadRequest);
        // The request carries the name returned by the edit screen, not the stored "Morning show".
        assertEquals("Evening show", activity.programUploadRequest.upload.name);
        assertEquals(300L, activity.programUploadRequest.upload.jockeyId);
    }

    @Test
    public void theNameEditorRefusesEmptyAndOverlongTextAndHandsBackTheRest() {
        // as the publish screen's name row opens it (PubProgramNameEditListener)
        EditContentActivity activity = Robolectric.buildActivity(EditContentActivity.class, EditContentActivity.createIntent(
                RuntimeEnvironment.getApplication(), "name", "Morning show", 90, false, true)).setup().get();
        TextView input = (TextView) activity.findViewById(R.id.content_edit);
        View clear = activity.findViewById(R.id.content_del);
        View done = activity.findViewById(R.id.header_right_button);
        assertEquals(View.VISIBLE, clear.getVisibility());

        // Clearing empties the field and hides the clear button, so the button's visibility
        // follows whether there is any text.
        clear.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        done.performClick();
        assertEquals(activity.getString(R.string.input_content_empty), ShadowToast.getTextOfLatestToast());

        // 31 characters are well under 90, but at three UTF-8 bytes each they make 31 × 3 = 93, so
        // the refusal shows that the limit is counted in bytes.
        input.setText(new String(new char[31]).replace('\0', '\u8282')); // 93 bytes, over the 90
        assertEquals(View.VISIBLE, clear.getVisibility());
        done.performClick();
        assertEquals(activity.getString(R.string.input_content_to_long), ShadowToast.getTextOfLatestToast());
        // A refused entry leaves the editor open.
        assertTrue(!activity.isFinishing());

        input.setText("Evening show");
        done.performClick();
        assertTrue(activity.isFinishing());
        // Only accepted text finishes the activity, handing the text back under "content".
        assertEquals("Evening show", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
