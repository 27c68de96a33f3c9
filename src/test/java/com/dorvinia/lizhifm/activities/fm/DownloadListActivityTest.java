package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.model.Download;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The downloads screen lists the finished downloads, and its search finds them by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowActivityManagerWithMemoryInfo.class, AppStartTest.ShadowSystemPropertiesWithHeapSize.class,
        AppStartTest.ShadowContextImplBindingServices.class, AppStartTest.ShadowActivityInTask.class})
public class DownloadListActivityTest {

    @BeforeClass
    public static void keepConnectionsOnThisMachine() {
        AppStartTest.keepConnectionsOnThisMachine();
    }

    private static void storeDownload(long programId, String name, int status) {
        Download download = new Download();
        download.programId = programId;
        download.name = name;
        download.downloadStatus = status;
        download.realDownloadUrl = "http://127.0.0.1/" + programId + ".mp3";
        LizhiCore.getAccountStorage().downloadDao.insert(download);
    }

    private static List<String> rows(ListView list) {
        List<String> shown = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), shown);
        }
        return shown;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void finishedDownloadsAreListedAndFoundByName() {
        storeDownload(11L, "Evening news", 8);
        storeDownload(12L, "Half done", 2);

        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class,
                DownloadListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = rows((ListView) activity.findViewById(R.id.download_list));
        assertTrue(shown.toString(), shown.contains("Evening news"));
        assertFalse(shown.toString(), shown.contains("Half done"));

        // as the list's search row opens it (DownloadSearchClickListener)
        FMSearchActivity search = Robolectric.buildActivity(FMSearchActivity.class, FMSearchActivity.createIntent(activity,
                activity.getString(R.string.search_program_name_hint), 3, 0L)).setup().get();
        ((EditText) search.findViewById(R.id.header_search)).setText("news");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = rows((ListView) search.findViewById(R.id.fragment_search_xListView));
        assertTrue(found.toString(), found.contains("Evening news"));
        assertEquals(View.GONE, search.findViewById(R.id.search_tv_noresult).getVisibility());
    }
}
