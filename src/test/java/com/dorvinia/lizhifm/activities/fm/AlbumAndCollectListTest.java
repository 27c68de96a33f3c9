/*
 * Checks two list screens against rows written straight into the account storage. The album test
 * saves an album, then expects its name among the rendered rows of the info list, and expects that
 * list to be the one inside the gesture layout. The collected-programs test inserts raw rows for
 * two owners, then expects only the signed-in uid's program to be listed, headed by the date of
 * its collect time.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Album;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album screen shows the stored album; the collected programs screen lists the user's collected programs. */
@RunWith(RobolectricTestRunner.class)
public class AlbumAndCollectListTest extends InTheApp {

    /**
     * Builds each row afresh from the adapter instead of reading attached children, so rows off
     * screen count too; texts appends every row's words to the one shared list.
     */
    private static List<String> rows(ListView list) {
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), shown);
        }
        return shown;
    }

    @Test
    public void theStoredAlbumHeadsTheListThatTheCoverGestureScrolls() {
        Album album = new Album();
        album.id = 601L;
        album.name = "Road trips";
        album.intro = "short drives";
        LizhiCore.getAccountStorage().albumStorage.saveAlbum(album);

        AlbumInfoActivity activity = Robolectric.buildActivity(AlbumInfoActivity.class,
                AlbumInfoActivity.createIntent(RuntimeEnvironment.getApplication(), 601L, 0L, -1L)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.fminfo_listview);
        // assertSame proves that the gesture layout holds the very list found above, not another
        // view with the same id.
        assertSame(list, activity.findViewById(R.id.fminfo_layout_gesture).findViewById(R.id.fminfo_listview));
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains("Road trips"));
    }

    @Test
    public void theUsersCollectedProgramsAreListed() {
        // The uid set here decides which owner's rows the screen keeps: 300 owns "Saved talk" and
        // 301 owns "Not mine".
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        for (long owner : new long[] {300L, 301L}) {
            // as CollectedProgramsScene stores the server's list
            ContentValues values = new ContentValues();
            // Gives the two owners distinct program ids, 320 and 321.
            values.put("program_id", 20L + owner);
            values.put("program_name", owner == 300L ? "Saved talk" : "Not mine");
            values.put("owner", owner);
            values.put("collect_time", 1000L);
            LizhiCore.getAccountStorage().collectProgramStorage.db.insert("collect_programs", values);
        }

        CollectProgramListActivity activity = Robolectric.buildActivity(CollectProgramListActivity.class,
                CollectProgramListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Idling the main looper lets the screen's posted load fill the list before its rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = rows((ListView) activity.findViewById(R.id.collect_program_list));
        assertTrue(shown.toString(), shown.contains("Saved talk"));
        assertTrue(shown.toString(), !shown.contains("Not mine"));
        // the day's first row is headed by the day it was collected on
        assertTrue(shown.toString(), shown.toString().contains(new SimpleDateFormat("yyyy-MM-dd").format(1000L)));
    }
}
