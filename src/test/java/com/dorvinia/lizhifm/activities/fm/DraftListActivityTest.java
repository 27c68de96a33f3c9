package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.model.Upload;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The drafts list shows the signed-in jockey's stored uploads, or a "no drafts" row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowActivityManagerWithMemoryInfo.class, AppStartTest.ShadowSystemPropertiesWithHeapSize.class,
        AppStartTest.ShadowContextImplBindingServices.class, AppStartTest.ShadowActivityInTask.class})
public class DraftListActivityTest {

    @BeforeClass
    public static void keepConnectionsOnThisMachine() {
        AppStartTest.keepConnectionsOnThisMachine();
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

    private static void storeDraft(long jockey, String name) {
        Upload upload = new Upload();
        upload.jockeyId = jockey;
        upload.name = name;
        LizhiCore.getAccountStorage().uploadStorage.insertUpload(upload, false);
    }

    @Test
    public void theJockeysDraftsAreListedAndOthersAreNot() {
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        DraftListActivity empty = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("[" + empty.getString(R.string.no_drafts) + "]", rows((ListView) empty.findViewById(R.id.draft_list)).toString());

        storeDraft(300L, "Morning show");
        storeDraft(301L, "Someone else's");
        DraftListActivity activity = Robolectric.buildActivity(DraftListActivity.class,
                DraftListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        List<String> shown = rows((ListView) activity.findViewById(R.id.draft_list));
        assertTrue(shown.toString(), shown.contains("Morning show"));
        assertTrue(shown.toString(), !shown.contains("Someone else's"));
    }
}
