/*
 * Stores two radios in the app's shared radio storage and starts the list template activity with a
 * plain intent. The test then checks that the adapter lists both radios and that clicking a row
 * starts RadioInfoActivity with the radio's id and platform extras. It also checks that the info
 * screen's list and cover sit inside its gesture layout. The radios must be stored before the
 * activity is built, and the main looper is idled before the adapter is read.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.subApp.activitys.RadioInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list template (2-1) lists the sub-app's stored radios; a row opens the radio's info screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SubCheckListTemplate1ActivityTest extends InTheApp {

    /**
     * Builds a minimal Radio2 with an id, a name and status 2, then inserts it through the same
     * storage the activity reads from.
     */
    private static void storeRadio(long id, String name) {
        Radio2 radio = new Radio2();
        radio.id = id;
        radio.name = name;
        radio.status = 2;
        LizhiCore.getStorage().radioStorage.insertRadio(radio);
    }

    @Test
    public void storedRadiosAreListedAndARowOpensTheRadio() {
        storeRadio(501L, "Night talk");
        storeRadio(502L, "Morning news");

        // the intent that subApp/config/TemplateIntentFactory builds for template "2-1"
        SubCheckListTemplate1Activity activity = Robolectric.buildActivity(SubCheckListTemplate1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubCheckListTemplate1Activity.class)).setup().get();
        // Runs the work posted to the main looper, so the list is filled before its count and rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.listView;
        assertEquals(2, activity.adapter.getCount());
        // ListView positions count header views first, so the header count is added; first + 1 is
        // the second data row.
        int first = list.getHeaderViewsCount();
        // The expected name shows that the second row holds the second radio stored, so rows
        // follow insertion order here.
        TextView name = (TextView) list.getAdapter().getView(first + 1, null, list).findViewById(R.id.sub_check_radio_name);
        assertEquals("Morning news", name.getText().toString());

        // Clicks that row with the radio's id 502 as the item id, the same pairing a real tap
        // would give.
        list.performItemClick(null, first + 1, 502L);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the row opened nothing", started);
        assertEquals(RadioInfoActivity.class.getName(), started.getComponent().getClassName());
        // The started intent must carry the clicked radio's id under "kRadioId" and the platform
        // value 2 under "platId".
        assertEquals(502L, started.getLongExtra("kRadioId", 0L));
        assertEquals(2, started.getIntExtra("platId", 0));

        // The info screen's list and cover are the gesture layout's own, which moves them.
        RadioInfoActivity info = Robolectric.buildActivity(RadioInfoActivity.class, started).setup().get();
        // assertSame proves that the list found from the activity root is the very view inside the
        // gesture layout, so it is that layout's descendant.
        assertSame(info.findViewById(R.id.fminfo_listview), info.findViewById(R.id.fminfo_layout_gesture).findViewById(R.id.fminfo_listview));
        assertSame(info.findViewById(R.id.fminfo_img_cover), info.findViewById(R.id.fminfo_layout_gesture).findViewById(R.id.fminfo_img_cover));
    }
}
