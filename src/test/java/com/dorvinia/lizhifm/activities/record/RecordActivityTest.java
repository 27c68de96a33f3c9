package com.dorvinia.lizhifm.activities.record;

import static com.dorvinia.lizhifm.views.WindowSize.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.activities.record.audiomix.AacEncodeThread;
import com.dorvinia.lizhifm.dialogs.TransProgressDialog;
import com.dorvinia.lizhifm.model.SongInfo;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.views.EditWaveView;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.RecordPauseWindow;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The record screen: it opens from the intent that the record entries build and tells to plug in a
 * headset; a recording with background music is mixed and encoded by the native stand-ins, cut,
 * saved under its name and listed among the drafts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class RecordActivityTest extends InTheApp {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A phone's microphone gives its samples as they come: 44100 a second, a read waiting for them; a voice at 1000. */
    static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 1000);
            try {
                Thread.sleep(sizeInShorts * 1000L / 44100L);
            } catch (InterruptedException e) {
                return 0;
            }
            return sizeInShorts;
        }
    }

    @After
    public void unplugTheMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRecordScreenOpensWithTheHeadsetTipAndBackClosesIt() {
        // as activities/fm/fragment/RecordClickListener opens it
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record_btn).getVisibility());
        assertNotNull("the record button's word", shownText((View) activity.findViewById(R.id.record_btn).getParent(), "录音"));
        assertNotNull(shownText((View) activity.findViewById(R.id.first_add_song_btn).getParent(), "添加"));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull("no headset tip", tip);
        assertTrue(tip.isShowing());
        assertNotNull("the tip tells of no headset", shownText(tip.getWindow().getDecorView(), "戴上耳机录音，效果更好"));

        ((Header) activity.findViewById(R.id.header)).findViewById(R.id.header_left_button).performClick();
        assertTrue("back did not close the screen", activity.isFinishing());
        assertEquals(null, RecordManager.getInstance().mainAudio);
    }

    /** The record screen's first "add" button opens the material picker. */
    private static RecordMaterialSelectActivity openThePicker(RecordActivity activity) {
        activity.findViewById(R.id.first_add_song_btn).performClick();
        return Robolectric.buildActivity(RecordMaterialSelectActivity.class,
                shadowOf(activity).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** Clicks the row of a list that shows text. */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row, new ArrayList<String>()).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    @Test
    public void aSoundEffectOfTheAppsOwnBecomesTheFirstTrack() throws Exception {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        ShadowDialog.getLatestDialog().dismiss(); // the headset tip
        RecordMaterialSelectActivity picker = openThePicker(activity);
        ListView sounds = (ListView) picker.findViewById(R.id.sounds_list);
        assertTrue("the sound effects: " + rowTexts(sounds), waitFor(() -> rowTexts(sounds).containsAll(Arrays.asList("Applause.mp3", "Laughter.mp3"))));
        clickRow(sounds, "Applause.mp3");
        assertTrue("the sound was not taken", waitFor(picker::isFinishing));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Applause.mp3", ((TextView) activity.findViewById(R.id.first_music_name)).getText().toString());
        assertEquals(".mp3", RecordManager.getInstance().mainAudio.format);
        for (int id : new int[] {R.id.first_music_name, R.id.first_music_play, R.id.first_music_cycle, R.id.second_music_name}) { // the tracks' rows
            assertTrue(activity.getResources().getResourceEntryName(id), hasRoom(activity.findViewById(id)));
        }
        assertEquals("播放暂停 循环", activity.findViewById(R.id.first_music_play).getContentDescription() + " "
                + activity.findViewById(R.id.first_music_cycle).getContentDescription()); // the track's play and loop
        ((Header) activity.findViewById(R.id.header)).findViewById(R.id.header_left_button).performClick();
    }

    /** The wave, not drawn while 500 bars were recorded (more than it holds, as with the screen off): drawn again, it takes them in. */
    @Test
    public void theWaveDrawnAgainAfterMoreBarsThanItHoldsTakesThemIn() {
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        EditWaveView wave = activity.waveView;
        Canvas screen = new Canvas(Bitmap.createBitmap(wave.getWidth(), wave.getHeight(), Bitmap.Config.ARGB_8888));
        wave.draw(screen);
        wave.draw(screen);
        for (int i = 0; i < 500; i++) {
            activity.onVolumeChanged(0.5f);
        }
        wave.draw(screen); // shifts the 500 bars in (a count taken modulo the 0 bars drawn before divided by zero)
    }

    /** A file chosen in the folder picker whose content is Ogg, named .m4a, is told unsupported. */
    @Test
    public void aFileOfAnotherFormatChosenInTheFolderPickerIsToldUnsupported() throws Exception {
        File root = Environment.getExternalStorageDirectory(); // the picker's root, no other being mounted
        root.mkdirs();
        Files.write(new File(root, "ogg.m4a").toPath(), "OggS\u0000\u0002 vorbis".getBytes(StandardCharsets.ISO_8859_1));
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        RecordMaterialSelectActivity picker = openThePicker(activity);
        View local = (View) picker.findViewById(R.id.music_list).getParent(); // no song found: its empty page says so
        assertTrue("the local tab's empty page", waitFor(() -> shownText(local, "没有找到本地音乐") != null && shownText(local, "手动查找") != null));
        picker.findViewById(R.id.header_right_button1).performClick();
        SelectSongByAssignPathActivity folders = Robolectric.buildActivity(SelectSongByAssignPathActivity.class,
                shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();
        ListView files = (ListView) folders.findViewById(R.id.file_list_view);
        clickRow(files, root.getName());
        assertNotNull(shownText(folders.findViewById(R.id.ic_back), "上一级")); // the parent folder, not the header's 返回
        clickRow(files, "ogg.m4a");
        String notSupported = activity.getString(R.string.tips_select_song_not_support);
        assertTrue("no message", waitFor(() -> shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notSupported) != null));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) { // and the wait's "processing" is gone
            assertTrue(!dialog.isShowing() || shownText(dialog.getWindow().getDecorView(), activity.getString(R.string.tips_handling)) == null);
        }
        assertTrue(!folders.isFinishing());
    }

    /** The pause button during a recording opens the pause window, which plays what was recorded. */
    @Test
    public void thePauseWindowDuringARecordingPlaysItWithItsPlayedTime() throws Exception {
        ShadowAudioRecord.setSource(new Microphone());
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        ShadowDialog.getLatestDialog().dismiss(); // the headset tip
        activity.findViewById(R.id.record_btn).performClick();
        View finish = activity.findViewById(R.id.confirm_record_btn); // shown once three seconds are recorded
        assertTrue("no recording", waitFor(() -> finish.getVisibility() == View.VISIBLE));
        ImageView record = (ImageView) activity.findViewById(R.id.record_btn); // the open microphone's colour, no image over it
        assertTrue("the record button's state", record.getDrawable() == null && record.getBackground().getConstantState() == activity.getDrawable(R.drawable.btn_record_doing_p).getConstantState());
        activity.findViewById(R.id.record_pause_btn).performClick(); // the window opens playing
        TextView played = (TextView) activity.pendingEditCallback.getContentView().findViewById(R.id.listen_record_real_time);
        assertTrue("no played time", waitFor(() -> played.getText().length() > 0));
        assertEquals("继续录音", ((TextView) played.getRootView().findViewById(R.id.dialog_ok)).getText().toString());
        laidOut(played, activity.pendingEditCallback.getWidth(), activity.pendingEditCallback.getHeight()); // the whole screen
        for (int id : new int[] {R.id.listen_play, R.id.popup_progressbar, R.id.listen_record_real_time, R.id.listen_record_time,
                R.id.dialog_cancel, R.id.dialog_ok}) {
            assertTrue(activity.getResources().getResourceEntryName(id), hasRoom(played.getRootView().findViewById(id)));
        }
        assertTrue("the play button", activity.pendingEditCallback.playButton.getHeight() >= played.getHeight());
        Field mixPlayer = RecordPauseWindow.class.getDeclaredField("mixPlayer");
        mixPlayer.setAccessible(true);
        PcmFilePlayer player = (PcmFilePlayer) mixPlayer.get(activity.pendingEditCallback);
        assertTrue("not played to the end", waitFor(() -> player.finished && !player.running));
        played.getRootView().findViewById(R.id.dialog_ok).performClick(); // the recording continued, the window closed
        assertTrue("the played file was left open", player.released);
        ((Header) activity.findViewById(R.id.header)).findViewById(R.id.header_left_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick(); // left, the recording dropped
        assertTrue(activity.isFinishing());
    }

    /** A headset plugged in a second into a recording: too short to stop, and the screen says so. */
    @Test
    public void aHeadsetPluggedInASecondIntoARecordingIsToldTooShort() throws Exception {
        ShadowAudioRecord.setSource(new Microphone());
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        ShadowDialog.getLatestDialog().dismiss(); // the headset tip
        activity.findViewById(R.id.record_btn).performClick();
        assertTrue("no recording", waitFor(() -> RecordManager.getInstance().getRecordedTime() >= 500L));
        Intent plugged = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1);
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.intentFilter.hasAction(Intent.ACTION_HEADSET_PLUG)) {
                registered.broadcastReceiver.onReceive(activity, plugged); // as a device hands it: with the screen that registered it
            }
        }
        idle();
        assertEquals(activity.getString(R.string.record_time_short), ShadowToast.getTextOfLatestToast());
        assertNull("the stop dialog", shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.stop_recording)));
        ((Header) activity.findViewById(R.id.header)).findViewById(R.id.header_left_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick(); // left, the recording dropped
    }

    /** A draft left by an older version, an MP3, continued from the drafts: the dialog that converts it. */
    @Test
    public void aDraftOfAnOlderVersionContinuedIsConverted() throws Exception {
        File mp3 = folder.newFile("older.mp3");
        Files.write(mp3.toPath(), new byte[] {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0});
        Upload older = new Upload();
        older.name = "older";
        older.uploadPath = mp3.getPath();
        LizhiCore.getAccountStorage().uploadStorage.insertUpload(older, false);
        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = (ListView) drafts.findViewById(R.id.draft_list);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.draft_list_item_continue_record_btn).performClick();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, shadowOf(drafts).getNextStartedActivity()).setup().get();
        Dialog conversion = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            conversion = shown instanceof TransProgressDialog ? shown : conversion;
        }
        assertNotNull("no conversion shown", conversion);
        Dialog converting = conversion; // it takes no back: the conversion runs as it shows, and it closes at the end
        assertTrue("the draft was not converted", waitFor(() -> !converting.isShowing()
                && mp3.getPath().replace(".mp3", ".aac").equals(record.lastRecordFilePath)));
        laidOut(conversion.getWindow().getDecorView(), 320, 470); // at most the screen
        for (int id : new int[] {R.id.dialog_title, R.id.dialog_content, R.id.dialog_cancel, R.id.dialog_ok}) {
            TextView shown = (TextView) conversion.findViewById(id);
            assertTrue(texts(conversion.getWindow().getDecorView(), new ArrayList<String>()).toString(),
                    shown.getText().length() > 0 && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
    }

    @Test
    public void aRecordingWithBackgroundMusicIsSavedAndListedAmongTheDrafts() throws Exception {
        ShadowAudioRecord.setSource(new Microphone());
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        // The background music: ten seconds of MP3 frames (MPEG-1 layer III, 128 kbit/s, 44100 Hz).
        File music = folder.newFile("music.mp3");
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        FileOutputStream out = new FileOutputStream(music);
        for (int i = 0; i < 383; i++) {
            out.write(frame);
        }
        out.close();

        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.getRecordIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        idle();
        ShadowDialog.getLatestDialog().dismiss(); // the headset tip
        // The first track's "add" button opens the material picker, which hands back the file chosen.
        activity.findViewById(R.id.first_add_song_btn).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        SongInfo song = new SongInfo();
        song.name = "music.mp3";
        song.path = music.getAbsolutePath();
        song.format = ".mp3";
        song.duration = 10000; // ms, as the picker's scan reads it
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(song.toBundle()));
        TextView musicLeft = (TextView) activity.findViewById(R.id.first_music_time);
        assertEquals("00:10", musicLeft.getText().toString());
        // the music bar at a fifth: dragged across to its left end, then a fifth of its width back
        View bar = activity.findViewById(R.id.volume_layout);
        float width = bar.getWidth();
        bar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, width, 0f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, 0f, 0f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, width / 5f, 0f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, width / 5f, 0f, 0));
        assertEquals(0.2f, RecordManager.getVolumeScale(), 0.01f);
        activity.findViewById(R.id.first_music_play).performClick();
        activity.findViewById(R.id.record_btn).performClick();

        View finish = activity.findViewById(R.id.confirm_record_btn); // shown once three seconds are recorded
        long end = System.currentTimeMillis() + 30000L;
        while (RecordManager.getInstance().getRecordedTime() < 7000L && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
        assertEquals("the finish button did not show", View.VISIBLE, finish.getVisibility());
        for (int id : new int[] {R.id.record_pause_btn, R.id.confirm_record_btn}) { // its pause and finish say what they do
            assertTrue("a button that shows no word", ((TextView) activity.findViewById(id)).length() > 0);
        }
        assertTrue("the music did not play along: " + musicLeft.getText(), !"00:10".equals(musicLeft.getText().toString()));
        // the music bar itself dragged to 7/10 while recording: the mixer takes the new volume
        View volumeBar = activity.findViewById(R.id.volume_progress_bar);
        volumeBar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, volumeBar.getWidth() * 0.7f, 0f, 0));
        volumeBar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, volumeBar.getWidth() * 0.7f, 0f, 0));
        assertEquals(0.7f, RecordManager.getInstance().getAudioMixer().mixThread.volume, 0.01f);
        // edit: the cut mark stands three seconds before the end; done, and the cut confirmed
        View edit = activity.findViewById(R.id.btn_recordedit);
        assertTrue("the edit button's word", edit.isShown() && "剪辑".equals(String.valueOf(edit.getContentDescription())));
        edit.performClick();
        assertTrue("no edit mode", waitFor(() -> edit.getVisibility() != View.VISIBLE));
        assertTrue("the edit bar's words", shownText((View) activity.findViewById(R.id.btn_recordedit_cancel).getParent(), "取消") != null
                && shownText((View) activity.findViewById(R.id.btn_recordedit_play_or_pause).getParent(), "播放暂停") != null
                && shownText((View) activity.findViewById(R.id.btn_recordedit_done).getParent(), "完成") != null);
        long uncut = RecordManager.getInstance().getRecordedTime();
        activity.findViewById(R.id.btn_recordedit_done).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // and the encoder back at the cut (16 bytes a millisecond)
        assertTrue("the cut did not end", waitFor(() -> edit.getVisibility() == View.VISIBLE
                && AacEncodeThread.getInstance().getFilePosition() < (uncut - 2000L) * 16L));
        assertTrue(RecordManager.getInstance().getRecordedTime() < uncut - 2000L);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick(); // no more recording
        finish.performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.dialog_program_name)).setText("With music");
        // its title and buttons: the name, saved or cleared, or the recording continued
        assertTrue(Arrays.stream(new String[] {"节目名称", "完成录音", "继续录音", "清除"})
                .allMatch(word -> shownText(name.getWindow().getDecorView(), word) != null));
        name.findViewById(R.id.dialog_ok).performClick();
        end = System.currentTimeMillis() + 10000L;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            idle();
        }
        assertTrue("the recording was not saved", activity.isFinishing());
        long seconds = RecordManager.getInstance().getRecordedTime() / 1000L;
        assertTrue(seconds >= 3L);
        List<Upload> uploads = LizhiCore.getAccountStorage().uploadStorage.listByJockey(300L);
        assertEquals(1, uploads.size());
        assertEquals(seconds, uploads.get(0).duration);
        // the encoder's frames, at 128 kbit/s, as long as the cut recording (the cut keeps two
        // frames of 1024 samples more)
        long size = new File(uploads.get(0).uploadPath).length();
        assertTrue("the file is not as long as the cut recording: " + size + " bytes", size >= seconds * 16000L && size < (seconds + 1L) * 16000L + 800L);
        // the voice as the microphone gave it, with the music bar at a fifth
        String recorded = new String(Files.readAllBytes(new File(uploads.get(0).uploadPath).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue("the voice was scaled", recorded.contains("\u00e8\u0003\u00e8\u0003"));

        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        List<String> shown = rowTexts((ListView) drafts.findViewById(R.id.draft_list));
        assertTrue(shown.toString(), shown.contains("With music"));
        assertTrue(shown.toString(), shown.contains(String.format("%02d'%02d''", seconds / 60, seconds % 60)));
    }
}
