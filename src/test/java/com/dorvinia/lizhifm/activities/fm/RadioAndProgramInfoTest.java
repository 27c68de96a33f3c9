/*
 * Checks where FMInfoActivity's intent factory sends a stored radio, and how the radio and
 * subscription screens show stored data. storeRadio writes a Radio2 into the account storage, with
 * at most one listener id. The first test stores a radio with flag 8 and listener 77, plus user
 * 77, and shows that createIntent opens PodcastActivity with that user's name, while id 0 finishes
 * the radio screen. The second test stores a radio with a cover and two identities and subscribes
 * uid 300 to it. It then opens the list, taps the row, opens the intent that was started and opens
 * the intro tab.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.podcast.PodcastActivity;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.model.RadioIdentity;
import com.dorvinia.lizhifm.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The radio screen, opened with the intents its callers build: a podcast radio goes to its host's
 * page, a missing id closes it; the subscribed radios list opens a radio, whose page names its frequency.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioAndProgramInfoTest extends InTheApp {

    private static Radio2 storeRadio(long id, String name, String waveband, int flag, Long jockey) {
        Radio2 radio = new Radio2();
        radio.id = id;
        radio.name = name;
        radio.waveband = waveband;
        radio.flag = flag;
        // A null jockey leaves listenerIds null rather than a list holding a null.
        radio.listenerIds = jockey == null ? null : Arrays.asList(jockey);
        LizhiCore.getAccountStorage().radioStorage.insertRadio(radio);
        return radio;
    }

    @Test
    public void aPodcastRadioOpensItsHostsPageAndAMissingIdClosesTheRadioScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // For this stored radio, with flag 8 and listener 77, createIntent picks PodcastActivity;
        // the host added below uses the same id, 77.
        storeRadio(502L, "Talk", "90.0", 8, 77L);

        UserInfo host = new UserInfo();
        host.id = 77L;
        host.name = "Carol";
        LizhiCore.getAccountStorage().users.addUser(host);

        // The factory chooses its target from stored data, so the radio must be inserted before
        // the intent is built.
        Intent podcast = FMInfoActivity.createIntent(app, 502L);
        assertEquals(PodcastActivity.class.getName(), podcast.getComponent().getClassName());
        PodcastActivity page = Robolectric.buildActivity(PodcastActivity.class, podcast).setup().get();
        assertEquals("Carol", ((TextView) page.findViewById(R.id.podcast_header_name_tv)).getText().toString());
        // her name's row (to her profile), the chat's and, with no programs, the add-friend's show their words, her head its default
        for (int id : new int[] {R.id.podcast_header_title_layout, R.id.podcast_header_chat_layout, R.id.podcast_addfriend_view}) {
            View row = page.findViewById(id);
            // Both checks are needed, since a row can be visible and still carry no text.
            assertTrue("a row that shows no word", row.isShown() && showsAWord(row));
        }
        ImageView head = (ImageView) page.findViewById(R.id.podcast_header_ico_img);
        assertNotNull("her head shows nothing", head.getDrawable());
        assertTrue("her head, a row wide", aHead(head));
        // The empty view is expected hidden here, even though the radio has no programs.
        assertTrue("a blank empty text", !page.findViewById(R.id.podcast_empty_view).isShown()); // shown to a follower

        // Id 0 was never stored, and the screen finishes itself during setup.
        FMInfoActivity activity = Robolectric.buildActivity(FMInfoActivity.class, FMInfoActivity.createIntent(app, 0L)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSubscribedRadioIsListedAndOpensItsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        LizhiCore.getAccountStorage().accountStorage.setUid(300L);
        Radio2 jazz = new Radio2();
        jazz.id = 511L;
        jazz.name = "Jazz nights";
        jazz.waveband = "103.3";
        jazz.cover = new ImageInfo();
        // Thumb and original share one URL, so the row has a cover address whichever one it draws.
        jazz.cover.thumb.url = jazz.cover.original.url = "http://127.0.0.1/511.png"; // the list draws every cover
        jazz.identities = new ArrayList<RadioIdentity>();
        for (String name : new String[] {"主播认证", "官方电台"}) {
            RadioIdentity identity = new RadioIdentity();
            identity.radioId = 511L;
            identity.identy = name;
            identity.icon = "http://127.0.0.1/identity.png";
            jazz.identities.add(identity);
        }
        LizhiCore.getAccountStorage().radioStorage.insertRadio(jazz);
        // The favourite is keyed by uid 300, the uid set above, so this account's list includes
        // it.
        LizhiCore.getAccountStorage().favorites.saveFavorite(300L, 511L, 0, false);

        FavRadioActivity activity = Robolectric.buildActivity(FavRadioActivity.class, FavRadioActivity.createIntent(app)).setup().get();
        ListView grid = (ListView) activity.findViewById(R.id.fav_radio_listview);
        // One stored favourite gives exactly one adapter item.
        assertEquals(1, activity.adapter.getCount());
        assertTrue("the screen is hidden", grid.isShown());
        assertTrue("the empty text under a list", !activity.findViewById(R.id.fav_radio_empty_view).isShown());
        // The header count indexes the first radio row, and its first child is the view that is
        // tapped.
        ViewGroup row = (ViewGroup) grid.getAdapter().getView(grid.getHeaderViewsCount(), null, grid);
        row.getChildAt(0).performClick();
        Intent radio = shadowOf(activity).getNextStartedActivity();
        assertEquals(FMInfoActivity.class.getName(), radio.getComponent().getClassName());
        // The started intent carries 511 under the "kRadioId" extra.
        assertEquals(511L, radio.getLongExtra("kRadioId", 0L));
        FMInfoActivity page = Robolectric.buildActivity(FMInfoActivity.class, radio).setup().get();
        // The header joins "FM", the waveband and the name: "FM" + "103.3" + " " + "Jazz nights".
        assertEquals("FM103.3 Jazz nights", ((TextView) page.findViewById(R.id.fminfo_header_radio_name_tv)).getText().toString());
        // its intro lists its identities one under another
        ((View) shownText(page.getWindow().getDecorView(), "简介").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each identity is looked up by its own text and must have room, so two identities stacked
        // into no space fail the check.
        assertTrue("an identity with no room", hasRoom(shownText(page.getWindow().getDecorView(), "主播认证"))
                && hasRoom(shownText(page.getWindow().getDecorView(), "官方电台")));
    }
}
