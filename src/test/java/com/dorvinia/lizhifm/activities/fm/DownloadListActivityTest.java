/*
 * Exercises the downloads storage and screen. storeDownload inserts a minimal download with a
 * given status; the tests treat 8 as finished and 2 as not. They check that a played mark survives
 * a later update. They also check that the list shows only finished rows and that the radios tab
 * lists radios with downloads and opens one on a tap. Finally, the search screen opened with mode
 * 3 must find a finished download by part of its name.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Radio2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloads screen lists the finished downloads, and its search finds them by name. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest extends InTheApp {

    /**
     * The link is built from the program id, so each stored download gets its own URL.
     */
    private static void storeDownload(long programId, String name, int status) {
        Download download = new Download();
        download.programId = programId;
        download.name = name;
        download.downloadStatus = status;
        download.realDownloadUrl = "http://127.0.0.1/" + programId + ".mp3";
        LizhiCore.getAccountStorage().downloadDao.insert(download);
    }


    @Test
    public void aPlayedMarkOutlivesALaterSaveOfTheDownload() {
        storeDownload(13L, "Heard it", 8);
        LizhiCore.getAccountStorage().downloadDao.markPlayed(13L);
        Download download = LizhiCore.getAccountStorage().downloadDao.getDownload(13L);
        // Saves again the row read back after markPlayed, with false as the second argument; the
        // assertion then requires that update keep the marked flag rather than clear it.
        LizhiCore.getAccountStorage().downloadDao.update(download, false);
        assertTrue(LizhiCore.getAccountStorage().downloadDao.getDownload(13L).marked);
    }

    @Test
    public void finishedDownloadsAreListedAndFoundByName() {
        storeDownload(11L, "Evening news", 8);
        storeDownload(12L, "Half done", 2);
        // two radios' downloads, for the radios' tab
        for (long radioId = 21L; radioId <= 22L; radioId++) {
            Radio2 radio = new Radio2();
            radio.id = radioId;
            radio.name = "Radio " + radioId;
            LizhiCore.getAccountStorage().radioStorage.insertRadio(radio);
            Download download = new Download();
            download.programId = radioId * 10;
            download.name = "Show " + radioId;
            download.radioId = radioId;
            download.lastModifyTime = radioId; // the later first
            download.downloadStatus = 8;
            download.realDownloadUrl = "http://127.0.0.1/" + download.programId + ".mp3";
            LizhiCore.getAccountStorage().downloadDao.insert(download);
        }

        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class,
                DownloadListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Lets the screen's posted work run so the download list is filled before its rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = rowTexts((ListView) activity.findViewById(R.id.download_list));
        assertTrue(shown.toString(), shown.contains("Evening news"));
        assertFalse(shown.toString(), shown.contains("Half done"));

        // the radios' tab: a tap on a radio's row opens that radio's downloads
        ((ViewPager) activity.findViewById(R.id.download_viewpager)).setCurrentItem(1);
        // Idling after the page switch lets the pager build the radios' page before list_view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView radios = (ListView) activity.findViewById(R.id.list_view);
        // containsAll checks only that both radios are present, not their order.
        assertTrue(rowTexts(radios).toString(), rowTexts(radios).containsAll(Arrays.asList("Radio 22", "Radio 21")));
        // Row 0 must be radio 22, the one whose download has the larger lastModifyTime (22 against
        // 21), as the extra checked below requires.
        radios.performItemClick(radios.getChildAt(0), 0, 0L);
        assertEquals(22L, shadowOf(activity).getNextStartedActivity().getLongExtra("radio_id", 0L));

        // as the list's search row opens it (DownloadSearchClickListener)
        FMSearchActivity search = Robolectric.buildActivity(FMSearchActivity.class, FMSearchActivity.createIntent(activity,
                activity.getString(R.string.search_program_name_hint), 3, 0L)).setup().get();
        ((EditText) search.findViewById(R.id.header_search)).setText("news");
        shadowOf(Looper.getMainLooper()).idle();
        // A top of 0 means the search header sits at the very top of its parent.
        assertEquals("the search stands on top", 0, search.findViewById(R.id.header).getTop());
        List<String> found = rowTexts((ListView) search.findViewById(R.id.fragment_search_xListView));
        assertTrue(found.toString(), found.contains("Evening news"));
        // The no-result view being GONE confirms that the search matched rather than just showing
        // an empty list.
        assertEquals(View.GONE, search.findViewById(R.id.search_tv_noresult).getVisibility());
    }
}
