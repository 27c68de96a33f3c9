/*
 * Builds FMPlayerActivity from a bare intent and checks two behaviours. The play-order button
 * cycles through three modes, and each click updates the button's label, the play_order preference
 * and a toast. The radio-style fragment, once told of a program change, shows the name of the
 * stored radio as its title.
 */
package com.dorvinia.lizhifm.activities.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The player screen's play-order button cycles the order, tells it, and keeps it for the next start. */
@RunWith(RobolectricTestRunner.class)
public class FMPlayerActivityTest extends InTheApp {

    @Test
    public void thePlayOrderButtonCyclesThroughTheOrders() {
        // as FMPlayerActivity.start2 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FMPlayerActivity.class);
        FMPlayerActivity activity = Robolectric.buildActivity(FMPlayerActivity.class, intent).setup().get();
        TextView order = (TextView) activity.findViewById(R.id.txt_player_order);
        // told and titles are both in mode order, so index i of each list belongs to the mode
        // value i that is saved under play_order.
        List<String> told = Arrays.asList(activity.getString(R.string.insequence), activity.getString(R.string.inreverse),
                activity.getString(R.string.single_recycle));
        List<String> titles = Arrays.asList(activity.getString(R.string.player_order), activity.getString(R.string.player_reverse),
                activity.getString(R.string.player_repeat));
        // The starting mode is read from the label, so the test holds whatever order was stored
        // before it.
        int first = titles.indexOf(order.getText().toString());
        assertTrue("shown: " + order.getText(), first >= 0);

        for (int i = 1; i <= 3; i++) {
            order.performClick();
            // For example, a start of 2 gives modes 0, 1 and 2 on the three clicks, which brings
            // the order back to where it began.
            int mode = (first + i) % 3;
            assertEquals(titles.get(mode), order.getText().toString());
            // The default of -1 would show that nothing was saved.
            assertEquals(mode, AppContextHolder.getPreferences().getInt("play_order", -1));
            assertEquals(told.get(mode), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theRadioStyleShowsTheRadioNameAsItsTitle() {
        FMPlayerActivity activity = Robolectric.buildActivity(FMPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FMPlayerActivity.class)).setup().get();
        FMRadioFragment radioStyle = (FMRadioFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FMRadioFragment.class.getSimpleName());
        // If the player opened in its other style, the change-layout button switches styles, and
        // executePendingTransactions commits the fragment so that it can be found by tag.
        if (radioStyle == null) {
            activity.findViewById(R.id.player_change_layout).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            radioStyle = (FMRadioFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(FMRadioFragment.class.getSimpleName());
        }
        Radio2 radio = new Radio2();
        radio.id = 7001L;
        radio.name = "Night Radio";
        // The radio is stored so that the fragment can look up its name from the id it is given.
        LizhiCore.getAccountStorage().radioStorage.insertRadio(radio);
        Program program = new Program();
        program.programId = 8001L;
        program.radioId = radio.id;

        // The radio's id and a program belonging to that radio are passed in, and the title must
        // then show the radio's name.
        radioStyle.onProgramChanged(true, radio.id, program, 0);

        TextView title = (TextView) radioStyle.getView().findViewById(R.id.fmradio_text_wave_band);
        assertEquals("Night Radio", title.getText().toString());
    }
}
