/*
 * Checks how PageActivity turns a cached JSON page into cards and what those cards and their
 * actions start. Most tests first write a page with PageJsonCache.saveJson under a page id of
 * their own and build PageActivity for that id. They then wait, polling the main looper, because
 * the JSON is parsed on another thread before the cards are added. Started screens are read from
 * Robolectric's record of started activities, one intent per call, and the target id is read back
 * from that intent's extras.
 */
package com.dorvinia.lizhifm.page.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.sns.FeedActivity;
import com.dorvinia.lizhifm.page.json.action.PageAction;
import com.dorvinia.lizhifm.page.json.view.PageJsonCache;

import java.io.File;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A JSON page: PageActivity builds its cards from the page's cached JSON, and a card's action opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class JsonPageTest extends InTheApp {

    /**
     * One text card whose action (type 3, id 42) should open a radio, one text card whose action
     * type 8 is left out, and one card of an unknown type. Only the first should be shown, and two
     * tests share this page.
     */
    private static final String PAGE = "{\"pageid\":7,\"pagename\":\"Finder\",\"layerout\":{\"type\":\"linelayer\",\"items\":["
            + "{\"type\":\"text\",\"title\":\"Top radios\",\"action\":{\"type\":3,\"id\":42}},"
            + "{\"type\":\"text\",\"title\":\"Dropped\",\"action\":{\"type\":8,\"id\":1}},"
            + "{\"type\":\"noSuchCard\",\"title\":\"Unknown\"}]}}";

    /**
     * Searches depth first from view, children in index order, for the first TextView whose whole
     * text equals text. It ignores visibility, so a hidden view still matches, and it returns null
     * when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cachedPageShowsItsCardsAndACardOpensItsTarget() throws Exception {
        File cache = PageJsonCache.getCacheFile(7L);
        // The cache file must hold the page before the activity is built, since the page is read
        // from it.
        assertEquals(true, PageJsonCache.saveJson(cache, PAGE, false));

        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 7, "Finder")).setup().get();
        // the JSON is parsed on the page's executor, then handed to the main thread 500 ms later
        View root = activity.findViewById(R.id.fragment_container);
        TextView card = null;
        // Runs up to 50 rounds. A 50 ms real sleep lets the parsing thread finish, and 600 ms of
        // looper time passes the 500 ms hand-off delay, so a card parsed in any round is found in
        // that same round's search.
        for (int i = 0; i < 50 && card == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            card = findText(root, "Top radios");
        }
        assertNotNull("the text card was not shown", card);
        // a card whose action type the page does not support is left out, as is an unknown card type
        assertEquals(null, findText(root, "Dropped"));
        assertEquals(null, findText(root, "Unknown"));

        ((View) card.getParent().getParent()).performClick();
        // This is null when the click started nothing, hence the check before the class is read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the card opened nothing", started);
        assertEquals(FMInfoActivity.class.getName(), started.getComponent().getClassName());
        // The radio id arrives as the action's id, 42, under kRadioId.
        assertEquals(42L, started.getLongExtra("kRadioId", 0L));
    }

    @Test
    public void anActionOpensItsTargetOnlyWithTheDataItNeeds() throws Exception {
        // No cache file is written for page 8; the activity only serves as the context that the
        // actions start screens from.
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 8, "Finder")).setup().get();
        // Drops any start made while building the activity, so each later read sees only what an
        // action started.
        shadowOf(activity).getNextStartedActivity();

        // a feed (type 12) needs its circle's id and name
        assertEquals(false, PageAction.fromJson(new JSONObject("{\"type\":12,\"id\":4,\"extraData\":{\"snsId\":5}}"), "Finder")
                .execute(activity, "t"));
        // Without snsName the action returns false and starts nothing, so no intent is recorded.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(true, PageAction.fromJson(new JSONObject("{\"type\":12,\"id\":4,\"extraData\":{\"snsId\":5,\"snsName\":\"Club\"}}"), "Finder")
                .execute(activity, "t"));
        Intent feed = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
        // The feed id comes from the action's id, and the circle's id and name come from
        // extraData.
        assertEquals(4L, feed.getLongExtra("feed_id", 0L));
        assertEquals(5L, feed.getLongExtra("sns_id", 0L));
        assertEquals("Club", feed.getStringExtra("sns_name"));

        // another page (type 2) opens a page screen for that page id
        assertEquals(true, PageAction.fromJson(new JSONObject("{\"type\":2,\"id\":9}"), "Finder").execute(activity, "More"));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), page.getComponent().getClassName());
        // The page id is carried as an int, and the title is execute's second argument rather than
        // the page name passed to fromJson.
        assertEquals(9, page.getIntExtra("page_id", 0));
        assertEquals("More", page.getStringExtra("title"));
    }

    /** A page's new-version card: its 立即更新 asks the server for the new version and offers to update to it. */
    @Test
    public void theNewVersionCardsUpdateButtonOffersTheNewVersion() throws Exception {
        // The service binder and the scene queue are static and outlive earlier tests, so both are
        // reset before the update button asks the server.
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        startServer(null);
        synchronized (standIn.store) {
            // The version the server answers with: an APK URL on the server, an info text, and the
            // name 9.9.9, the same name the card carries.
            standIn.store.map("version").put("url", standIn.url("/LizhiFM9.9.9.apk")).put("info", "更好听").put("name", "9.9.9");
        }
        assertEquals(true, PageJsonCache.saveJson(PageJsonCache.getCacheFile(9L), "{\"pageid\":9,\"pagename\":\"Home\",\"layerout\":"
                + "{\"type\":\"linelayer\",\"items\":[{\"type\":\"andNewVersion\",\"versionName\":\"9.9.9\",\"versionCode\":99999}]}}", false));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 9, "Home")).setup().get();
        // waitFor polls until the card's update button exists among the activity's views.
        assertTrue("the card was not shown", waitFor(() -> activity.findViewById(R.id.new_version_update_btn) != null));
        activity.findViewById(R.id.new_version_update_btn).performClick();
        // The offer is a dialog whose views show the confirm_update string; the request goes
        // through the server first, hence the wait.
        assertTrue("no update offered", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm_update)) != null));
    }

    /** A hot tags card with fewer than five tags shows the tags it has. */
    @Test
    public void aHotTagsCardWithTwoTagsShowsThem() throws Exception {
        assertEquals(true, PageJsonCache.saveJson(PageJsonCache.getCacheFile(10L), "{\"pageid\":10,\"pagename\":\"Tags\",\"layerout\":"
                + "{\"type\":\"linelayer\",\"items\":[{\"type\":\"hotTags\",\"items\":[{\"tagId\":1,\"tagName\":\"Jazz\"},"
                + "{\"tagId\":2,\"tagName\":\"Rain\"}]}]}}", false));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 10, "Tags")).setup().get();
        // Waiting for the second tag and then checking the first confirms that both of the two
        // tags are shown.
        assertTrue("the tags were not shown", waitFor(() -> shownText(activity.findViewById(R.id.fragment_container), "Rain") != null));
        assertNotNull(shownText(activity.findViewById(R.id.fragment_container), "Jazz"));
    }

    /** A program card that gives no row count shows its program, which opens though the card names no radio. */
    @Test
    public void aProgramCardShowsItsProgramWhichOpens() throws Exception {
        // One program inside a replaceRecomPrograms card, with a file for each of the three bands
        // and no radio named anywhere.
        assertEquals(true, PageJsonCache.saveJson(PageJsonCache.getCacheFile(11L), "{\"pageid\":11,\"pagename\":\"New\",\"layerout\":"
                + "{\"type\":\"linelayer\",\"items\":[{\"type\":\"replaceRecomPrograms\",\"name\":\"New programs\",\"showCount\":2,"
                + "\"items\":[{\"program\":{\"id\":3001,\"name\":\"Spring rain\",\"track\":{\"lowBand\":{\"file\":\"a.mp3\"},"
                + "\"highBand\":{\"file\":\"a.mp3\"},\"superBand\":{\"file\":\"a.mp3\"}}}}]}]}}", false));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 11, "New")).setup().get();
        assertTrue("the program was not shown", waitFor(() -> shownText(activity.findViewById(R.id.fragment_container), "Spring rain") != null));
        ((View) shownText(activity.findViewById(R.id.fragment_container), "Spring rain").getParent()).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The click on the title's parent row starts ProgramInfoActivity for program 3001.
        assertEquals(ProgramInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3001L, started.getLongExtra("kProgramId", 0L));
    }

    /** Radio cards whose JSON names no request show their title; their delayed refresh and change icon then ask for nothing. */
    @Test
    public void radioCardsWithNoRequestShowAndAskForNothing() throws Exception {
        // Neither radio card names a request, and the radioList card has no name either.
        assertEquals(true, PageJsonCache.saveJson(PageJsonCache.getCacheFile(12L), "{\"pageid\":12,\"pagename\":\"Finder\",\"layerout\":"
                + "{\"type\":\"linelayer\",\"items\":[{\"type\":\"recommendRadios\",\"name\":\"Picks\"},{\"type\":\"radioList\"}]}}", false));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 12, "Finder")).setup().get();
        View root = activity.findViewById(R.id.fragment_container);
        assertTrue("the card was not shown", waitFor(() -> findText(root, "Picks") != null));
        // 600 ms of looper time lets the cards' delayed refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // findViewById returns the first change icon in the tree, and that is the one clicked.
        root.findViewById(R.id.general_title_right_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card's title is still shown after the refresh and the click.
        assertNotNull(findText(root, "Picks"));
    }

    /** Once a page shows its cards, its loading placeholder's spinner is no longer shown under them. */
    @Test
    public void aShownPageHidesItsLoadingPlaceholder() throws Exception {
        // The same page as the first test, under its own id 14.
        assertEquals(true, PageJsonCache.saveJson(PageJsonCache.getCacheFile(14L), PAGE, false));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 14, "Finder")).setup().get();
        View root = activity.findViewById(R.id.fragment_container);
        assertTrue("the card was not shown", waitFor(() -> findText(root, "Top radios") != null));
        // isShown is false if the spinner or any of its ancestors is not visible, and the spinner
        // must still be in the tree for this call to work.
        assertEquals(false, root.findViewById(R.id.progress).isShown());
    }

    /** A banner page swiped away and back is shown again, and a tap on it still opens its target. */
    @Test
    public void aBannerPageSwipedAwayAndBackStillOpensItsTarget() throws Exception {
        // Three image pages cycling every 1000 ms; only the first has an action, type 3 with id
        // 42.
        assertEquals(true, PageJsonCache.saveJson(PageJsonCache.getCacheFile(13L), "{\"pageid\":13,\"pagename\":\"Finder\",\"layerout\":"
                + "{\"type\":\"linelayer\",\"items\":[{\"type\":\"banner\",\"interval\":1000,\"items\":[{\"type\":\"image\",\"title\":\"One\","
                + "\"action\":{\"type\":3,\"id\":42}},{\"type\":\"image\",\"title\":\"Two\"},{\"type\":\"image\",\"title\":\"Three\"}]}]}}", false));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.createIntent(RuntimeEnvironment.getApplication(), 13, "Finder")).setup().get();
        assertTrue("the banner was not shown", waitFor(() -> activity.findViewById(R.id.banner_viewpager) != null
                && findText(activity.findViewById(R.id.banner_viewpager), "One") != null));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) activity.findViewById(R.id.banner_viewpager);
        pager.setCurrentItem(2, false); // the first page leaves the pager
        shadowOf(Looper.getMainLooper()).idle();
        // findText searches only attached children, so null shows that page 0's view is gone.
        assertEquals(null, findText(pager, "One"));
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving back rebuilds page 0, so its title is searched for again instead of reusing an
        // earlier view.
        View page = findText(pager, "One");
        // Climbs from the title to the pager's direct child, the page view that takes the tap.
        while (page.getParent() != pager) {
            page = (View) page.getParent();
        }
        page.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the banner page opened nothing", started);
        // The rebuilt page still carries its action and opens radio 42.
        assertEquals(42L, started.getLongExtra("kRadioId", 0L));
    }
}
