/*
 * Checks the play history screen against rows written straight into the playlist storage. The
 * helper played inserts one program per call and then lets the main looper run. The first test
 * reads each data row's program name from the adapter, skipping header and footer views. The
 * second taps the first row's play control and checks the play list's current program. Both tests
 * open the activity only after every insert is done.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The play history lists the programs the play list stored, newest first, leaving out deleted ones. */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryListActivityTest extends InTheApp {

    /**
     * Every program gets radio 1000 and an empty BandSet track, so only the id, the name and the
     * deleted flag differ between calls.
     */
    private static void played(long id, String name, boolean deleted) {
        Program program = new Program();
        program.programId = id;
        program.radioId = 1000L;
        program.name = name;
        program.track = new BandSet();
        // as PlayList stores each program it plays
        LizhiCore.getAccountStorage().playlistStorage.insertProgram(1000L, program, 0, deleted, false);
        // A second of looper time after each insert lets work posted by the storage finish before
        // the next insert, which keeps the order 31, 32, 33 meaningful for the newest-first check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theHistoryShowsThePlayedProgramsNewestFirst() {
        played(31L, "First", false);
        played(32L, "Removed", true);
        played(33L, "Second", false);

        PlayHistoryListActivity activity = Robolectric.buildActivity(PlayHistoryListActivity.class,
                PlayHistoryListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.play_history_list);
        List<String> names = new ArrayList<String>();
        // The index runs from the header count up to the count minus the footers, so only the
        // program rows are read.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.download_program_name)).getText().toString());
        }
        // 33 comes before 31: the deleted 32 is left out and the last insert comes first.
        assertEquals("[Second, First]", names.toString());
    }

    @Test
    public void thePlayControlOfAHistoryRowPlaysItsProgram() {
        played(41L, "Heard", false);

        PlayHistoryListActivity activity = Robolectric.buildActivity(PlayHistoryListActivity.class,
                PlayHistoryListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.play_history_list);
        // The header count is the index of the first program row, here the only one, program 41.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.program_playorpause_btn).performClick();
        // The current program is read only after a second of looper time, so any work the click
        // posted has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(41L, PlayListManager.getPlayList().getCurrentProgram().programId);
    }
}
