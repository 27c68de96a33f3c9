/*
 * Drives two profile pickers in Robolectric and checks the result intent that each one hands back
 * as it finishes. One test starts the location picker at level 2 and taps the abroad row by its
 * text, expecting the screen to finish at once with that text as the country. The other opens the
 * birthday picker on a set moment and confirms it with the header's right button, expecting the
 * same time back together with a constellation name taken from a resource array.
 */
package com.dorvinia.lizhifm.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile screen's pickers: abroad as the area, and the birthday with its constellation. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePickersTest extends InTheApp {

    /**
     * Taps the first row whose item equals the text, so the list's item-click listener runs with
     * that row's position and id as a user's tap would; a missing text fails the test instead of
     * passing silently.
     */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    @Test
    public void abroadIsHandedBackAtOnce() {
        Intent provinces = LocationActivity.createIntent(RuntimeEnvironment.getApplication(), "area", 2, null);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, provinces).setup().get();
        clickRow((ListView) activity.findViewById(R.id.location_list), activity.getString(R.string.abroad));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.abroad), shadowOf(activity).getResultIntent().getStringExtra("country"));
    }

    @Test
    public void thePickedBirthdayIsHandedBackWithItsConstellation() {
        Calendar birth = Calendar.getInstance();
        // clear() drops the current time's fields, milliseconds included, so the millis compared
        // later hold only the fields set on the next line.
        birth.clear();
        birth.set(2000, Calendar.JUNE, 15, 8, 0, 0);
        BirthdayActivity activity = Robolectric.buildActivity(BirthdayActivity.class,
                BirthdayActivity.createIntent(RuntimeEnvironment.getApplication(), birth.getTimeInMillis())).setup().get();
        activity.findViewById(R.id.header_right_button).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(birth.getTimeInMillis(), result.getLongExtra("birthday", 0L));
        // The test expects 15 June to map to index 4, the fifth entry of the constellations array.
        assertEquals(activity.getResources().getStringArray(R.array.constellations)[4], result.getStringExtra("constellation"));
    }
}
