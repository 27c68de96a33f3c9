package com.dorvinia.lizhifm.activities.fm;

import static com.dorvinia.lizhifm.views.WindowSize.blankTexts;
import static com.dorvinia.lizhifm.views.WindowSize.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.player.FMPlayerActivity;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.audioengine.cache.CacheFiles;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.share.ShareManagerImpl;
import com.dorvinia.lizhifm.share.views.SharePopWindow;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.views.LZViews.LZSeekBar;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;
import com.dorvinia.lizhifm.views.SimilarityRadioItemView;
import com.dorvinia.lizhifm.views.barrange.Danmaku;
import com.dorvinia.lizhifm.views.barrange.DanmakuView;
import com.dorvinia.lizhifm.views.barrange.DrawThread;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The listening jobs from the main screen against the server stand-in started with
 * server/listen.json, user 1001 signed in: the home page's cards and their clicks, a radio's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class ListeningTest extends InTheApp {

    private Application app;
    private NavBarActivity main;

    @Before
    public void openTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        openAnySound();
        startServer("src/test/resources/server/listen.json");
        // the core service and the scene queue outlive an earlier test's app: this test's app binds anew
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        // and the pages' refresh times, kept in a static of the page screen: a new process starts without them
        Field refreshTimes = JsonPageFragment.class.getDeclaredField("prefs");
        refreshTimes.setAccessible(true);
        refreshTimes.set(null, null);
        // and the app's coming to the front, which sends the sync, is AppManager's static: a new process has none
        Field manager = AppManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        // signed in as a login stores it
        LizhiCore.getAccountStorage().accountStorage.setUid(1001L);
        LizhiCore.getAccountStorage().accountStorage.put2(14, "lin-session");
        main = openMainScreen();
        idle(3000L); // the tabs are built 200 ms after onResume (delay_load)
        shadowOf(app).clearNextStartedActivities();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the app (its looper and its timers) until done holds; fails after twenty seconds. */
    private static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000L; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
            Thread.sleep(20);
            idle(100L);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static TextView shown(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the text's nearest clickable view. */
    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The screen that the last click opened, made from the intent that the click sent. */
    private <T extends Activity> T opened(Class<T> type) {
        idle(0L);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0L);
        return activity;
    }

    /** Runs what NotifyReceiver hands its service (the downloads' notices), as a device starts the service. */
    private void runNotices() {
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (NotifyReceiver.NotifyService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(NotifyReceiver.NotifyService.class, started).create().startCommand(0, 1);
            }
        }
    }

    /** On wifi (on mobile data the player holds back for the flow alert). */
    private void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The radio and program that the player service plays ("radio,program"). */
    private static String playing() {
        try {
            return MediaPlayerService.getPlayerBinder().getProgramKey();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The program as this test's stand-in sent it is stored: the page shows it at once from its card, or
     * as an earlier test's stand-in sent it (its audio on another port), before the reply comes.
     */
    private boolean stored(long programId) {
        Program program = LizhiCore.getStorage().programStorage.getProgram(programId);
        return program != null && program.track.lowBand.file.startsWith(standIn.url("/audio/"));
    }

    @Test
    public void theHomePageShowsTheDataCardsAndTheyOpenARadioAndAProgram() throws Exception {
        until("the home page's cards", () -> shown(main, "夜读电台") != null && shown(main, "第三夜") != null);
        assertNotNull(shown(main, "海边电台"));
        assertTrue("the new programs' card, under the radios'", shown(main, "第三夜").getWidth() > 0);
        click(shown(main, "第三夜"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        assertEquals(3003L, program.getIntent().getLongExtra("kProgramId", 0L));
        click(shown(main, "海边电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        assertEquals(2003L, radio.getIntent().getLongExtra("kRadioId", 0L));
    }

    @Test
    public void theHomePagesRadioCardsMoreListsItsGroupsRadios() throws Exception {
        until("the home page's cards", () -> shown(main, "推荐电台") != null);
        standIn.longConnection.failing.add(55); // the list's request fails first: its retry says so and loads it again
        click(shownText((View) shown(main, "推荐电台").getParent(), "更多")); // the more beside its title
        FMRadioListActivity list = opened(FMRadioListActivity.class);
        ListView radios = (ListView) list.findViewById(R.id.xListView);
        String retry = list.getString(R.string.list_load_failed_retry);
        until("the failed list's retry", () -> shown(list, retry) != null);
        standIn.longConnection.failing.clear();
        shown(list, retry).performClick();
        until("the group's radios", () -> rowTexts(radios).containsAll(Arrays.asList("海边电台", "夜读电台", "雨声电台")));
    }

    @Test
    public void theHomePagesTopicCardOpensTheTopicWithItsProgramsAndTheirRadios() throws Exception {
        until("the home page's cards", () -> shown(main, "雨夜专题") != null);
        click(shown(main, "雨夜专题"));
        FMSpecialActivity topic = opened(FMSpecialActivity.class);
        ListView programs = (ListView) topic.findViewById(R.id.fm_special_program_listview);
        until("the topic's programs", () -> programs.isShown()
                && rowTexts(programs).containsAll(Arrays.asList("春雨", "FM101.1  雨声电台", "第三夜", "FM102.2  夜读电台")));
        assertNotNull("the topic's name", shown(topic, "雨夜专题"));
        assertTrue(texts(programs.getAdapter().getView(0, null, programs), new ArrayList<String>()).contains("雨夜里听的节目"));
    }

    @Test
    public void aRadioPageShowsItsProgramsAndFansAndSubscribes() throws Exception {
        until("the home page's cards", () -> shown(main, "海边电台") != null);
        click(shown(main, "海边电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        TextView follow = (TextView) radio.findViewById(R.id.fminfo_header_follow_tv);
        until("the radio's info", () -> shown(radio, radio.getString(R.string.fmradio_detail_wave_name, "103.3", "海边电台")) != null);
        until("the radio's programs", () -> shown(radio, "浪花") != null);
        until("the radio's fan count", () -> ((TextView) radio.findViewById(R.id.radio_intro_fans_text)).getText().toString().endsWith("1")); // 阿青
        until("the radio's plays", () -> shown(radio, radio.getString(R.string.fm_radio_playcount, "155")) != null); // 120 + 35
        assertEquals(Arrays.asList(3006L, 3005L), LizhiCore.getStorage().radioProgramStorage.getProgramIds(2003L, false));
        assertEquals(radio.getString(R.string.fmradio_detail_subs), follow.getText().toString());

        click(follow);
        until("subscribed", () -> radio.getString(R.string.fmradio_subs_title).equals(follow.getText().toString()));
        View similar = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // the similar radios, offered once subscribed
        laidOut(similar, 320, 470);
        assertTrue(blankTexts(similar, new ArrayList<String>()).toString(), blankTexts(similar, new ArrayList<String>()).isEmpty()
                && hasRoom(similar.findViewById(R.id.subscribe_dialog_close)) && shownText(similar, "取消订阅") != null);
        assertTrue(LizhiCore.getAccountStorage().favoriteRadioStorage.exists(1001L, 2003L, false));
        assertTrue(standIn.store.find("users", 1001L).optJSONArray("subscriptions").toString().contains("2003"));

        // the fans' row, tapped for their list, shows their count, and the label's link shows only with the label
        assertTrue("the fans' row shows no word", showsAWord(radio.findViewById(R.id.radio_intro_fans_layout)));
        TextView label = (TextView) radio.findViewById(R.id.radio_intro_lable);
        assertTrue("the label's link shows no word", !label.isShown() || label.length() > 0);
        standIn.longConnection.failing.add(52); // the fans' request fails first: their retry says so and loads them again
        radio.findViewById(R.id.radio_intro_fans_layout).performClick();
        RadioFansListActivity fans = opened(RadioFansListActivity.class);
        until("the failed fans' retry", () -> shown(fans, fans.getString(R.string.list_load_failed_retry)) != null);
        standIn.longConnection.failing.clear();
        shown(fans, fans.getString(R.string.list_load_failed_retry)).performClick();
        until("the radio's fans", () -> fans.adapter.getCount() == 2);
        List<String> rows = rowTexts((ListView) fans.findViewById(R.id.radio_fans_list));
        assertTrue(rows.toString(), rows.indexOf("小林") >= 0 && rows.indexOf("阿青") >= 0);
        View fan = fans.findViewById(R.id.img_user_cover);
        assertTrue("a fan's head, a row wide", aHead(fan));

        click(follow);
        until("unsubscribed", () -> radio.getString(R.string.fmradio_detail_subs).equals(follow.getText().toString()));
        assertTrue(!LizhiCore.getAccountStorage().favoriteRadioStorage.exists(1001L, 2003L, false));
    }

    @Test
    public void aRadioPagesSimilarTabOpensASimilarRadio() throws Exception {
        until("the home page's cards", () -> shown(main, "海边电台") != null);
        click(shown(main, "海边电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        ((TabLayout) radio.findViewById(R.id.tabs)).getTabAt(3).select();
        View similarRadios = radio.findViewById(R.id.similarity_recyclerView);
        until("the similar radios", () -> shownText(similarRadios, "夜读电台") != null);
        View row = shownText(similarRadios, "夜读电台");
        while (!(row instanceof SimilarityRadioItemView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.similarity_radio_cover_s).performClick();
        FMInfoActivity similar = opened(FMInfoActivity.class);
        assertEquals(2002L, similar.getIntent().getLongExtra("kRadioId", 0L));
        until("its info", () -> shown(similar, similar.getString(R.string.fmradio_detail_wave_name, "102.2", "夜读电台")) != null);
    }

    /** Taps a popup's option by its id: its pager holds the options' grid (Robolectric attaches no popup window, where it would lay it out). */
    private static void tapOption(MoreOptionsPopup popup, int id) {
        ViewPager pages = (ViewPager) popup.getContentView().findViewById(R.id.face_viewpager);
        GridView options = (GridView) pages.getAdapter().instantiateItem(pages, 0);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (((MoreOptionsPopup.PopupOption) options.getAdapter().getItem(i)).id == id) {
                options.performItemClick(null, i, i);
            }
        }
    }

    /** The words that a more menu's first page shows, each option's under its icon. */
    private static List<String> optionWords(MoreOptionsPopup popup) {
        ViewPager pages = (ViewPager) popup.getContentView().findViewById(R.id.face_viewpager);
        GridView options = (GridView) pages.getAdapter().instantiateItem(pages, 0);
        List<String> words = new ArrayList<String>();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            texts(options.getAdapter().getView(i, null, options), words);
        }
        pages.getAdapter().destroyItem(pages, 0, options); // as tapOption finds it
        return words;
    }

    /** The popup laid out at its size leaves its options and its cancel room. */
    private static boolean optionsAndCancelHaveRoom(MoreOptionsPopup popup) {
        laidOut(popup.getContentView(), popup.getWidth(), popup.getHeight());
        return hasRoom(popup.getContentView().findViewById(R.id.more_options_layout)) && hasRoom(popup.getContentView().findViewById(R.id.cancel));
    }

    @Test
    public void aRadioIsSharedByItsLink() throws Exception {
        until("the home page's cards", () -> shown(main, "海边电台") != null);
        click(shown(main, "海边电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        until("the radio's info", () -> shown(radio, radio.getString(R.string.fmradio_detail_wave_name, "103.3", "海边电台")) != null
                && standIn.url("/radio/2003").equals(LizhiCore.getAccountStorage().radioStorage.getRadio(2003L).extraText)); // not an earlier test's
        radio.toolbar.moreButton.performClick();
        assertTrue("the menu's options and cancel", optionsAndCancelHaveRoom(radio.loadingDialog));
        List<String> options = optionWords(radio.loadingDialog); // each says what it does
        assertTrue(options.toString(), options.containsAll(Arrays.asList("二维码", "投稿")));
        tapOption(radio.loadingDialog, 3); // share
        Field panel = ShareManagerImpl.class.getDeclaredField("sharePanel");
        panel.setAccessible(true);
        assertTrue("the share panel's platforms and cancel", optionsAndCancelHaveRoom((SharePopWindow) panel.get(null)));
        tapOption((SharePopWindow) panel.get(null), R.id.btn_url);
        GridView platforms = (GridView) ((ViewGroup) ((SharePopWindow) panel.get(null)).getContentView().findViewById(R.id.face_viewpager)).getChildAt(0);
        Drawable icon = ((ImageView) platforms.getAdapter().getView(0, null, platforms).findViewById(R.id.more_option_item_image)).getDrawable();
        assertTrue("the first platform shows no icon", icon != null && icon.getIntrinsicHeight() > 0);
        ClipboardManager clipboard = (ClipboardManager) radio.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(standIn.url("/radio/2003"), String.valueOf(clipboard.getText()));
    }

    @Test
    public void aProgramPageShowsItsCommentsTakesOneAndItsDeletionAndALike() throws Exception {
        until("the home page's cards", () -> shown(main, "第三夜") != null);
        click(shown(main, "第三夜"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        until("the program's comments", () -> shown(program, "读得真好") != null);
        assertEquals("第三夜", ((TextView) program.findViewById(R.id.program_info_name)).getText().toString());
        assertEquals(String.format(program.getString(R.string.program_radio_info), "102.2", "夜读电台"),
                ((TextView) program.findViewById(R.id.program_info_radio_name)).getText().toString());
        assertNotNull(shownText(program.findViewById(R.id.program_info_comment_view), "查看评论")); // opens the comments' list
        // the header, its words white, stands over the page's cover, and its 更多 opens the program's options
        assertEquals(0, program.findViewById(R.id.program_info_fragment_layout).getTop());
        assertNotNull(shownText(program.findViewById(R.id.header_right_button), "更多"));
        // its action row: each says what it does, by its count
        int[] actions = {R.id.laud_layout, R.id.comment_layout, R.id.download_layout, R.id.share_layout};
        String[] words = {"赞", "评论", "下载", "分享"};
        for (int i = 0; i < actions.length; i++) {
            assertNotNull(words[i], shownText(program.findViewById(actions[i]), words[i]));
        }

        program.findViewById(R.id.laud_layout).performClick();
        until("liked", () -> LizhiCore.getAccountStorage().laudCache.isLauded(1001L, 3003L));
        assertEquals("[1001]", standIn.store.find("programs", 3003L).optJSONArray("likes").toString());
        program.findViewById(R.id.laud_layout).performClick();
        until("not liked", () -> !LizhiCore.getAccountStorage().laudCache.isLauded(1001L, 3003L));

        ((EditText) program.findViewById(R.id.editor_content)).setText("听完了");
        program.findViewById(R.id.editor_send_btn).performClick();
        until("the sent comment", () -> shown(program, "听完了") != null);
        assertEquals(3, standIn.store.list("programComments").length());

        // its author deletes it from the comment's menu
        click(shown(program, "听完了"));
        Dialog menu = ShadowDialog.getLatestDialog();
        laidOut(menu.getWindow().getDecorView(), 320, 470); // at most the screen: each row shows its word, the last 取消
        assertEquals("[]", blankTexts(menu.getWindow().getDecorView(), new ArrayList<String>()).toString());
        assertTrue(Arrays.stream(new String[] {"更多", "复制", "删除", "取消"}).allMatch(word -> shownText(menu.getWindow().getDecorView(), word) != null));
        ListView options = (ListView) menu.findViewById(R.id.dialog_list);
        options.performItemClick(null, 2, 2L);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        until("the deleted comment gone", () -> shown(program, "听完了") == null);
        assertEquals(2, standIn.store.list("programComments").length());

        // a reply to hers, from its menu, names her in colour
        click(shown(program, "读得真好"));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0L);
        ((EditText) program.findViewById(R.id.editor_content)).append("谢谢你来听");
        program.findViewById(R.id.editor_send_btn).performClick();
        String reply = program.getString(R.string.program_comments_default_reply_content, "阿青") + "谢谢你来听";
        until("the sent reply", () -> shown(program, reply) != null && shown(program, reply).getId() == R.id.comment_content_txt);
        Spanned shownReply = (Spanned) shown(program, reply).getText();
        ForegroundColorSpan name = shownReply.getSpans(0, shownReply.length(), ForegroundColorSpan.class)[0];
        assertEquals("@阿青", shownReply.subSequence(shownReply.getSpanStart(name), shownReply.getSpanEnd(name)).toString());
        // her comment, under the reply, shows its like button (laud_layout, which likes it)
        ViewGroup page = (ViewGroup) program.findViewById(R.id.program_info_scroll_view);
        page.scrollTo(0, page.getChildAt(0).getHeight()); // to its foot
        View hers = (View) shown(program, "读得真好").getParent();
        assertTrue("her comment's like", hasRoom(hers.findViewById(R.id.laud_layout)) && hasRoom(hers.findViewById(R.id.laud_btn))
                && shownText(hers.findViewById(R.id.laud_layout), "赞") != null);
        View head = hers.findViewById(R.id.user_image_img);
        assertTrue("her head, a row wide", aHead(head));
        assertTrue("a tap on the like's square goes past the row's checks", !hers.findViewById(R.id.laud_btn).hasOnClickListeners());
    }

    @Test
    public void aProgramThatIsNoLongerThereClosesItsPage() throws Exception {
        until("the home page's cards", () -> shown(main, "第三夜") != null);
        standIn.store.remove("programs", 3003L); // deleted on the server since the page came
        click(shown(main, "第三夜"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        until("the page closed", program::isFinishing);
        assertEquals(program.getString(R.string.program_not_exists), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProgramFromARadiosListPlaysFromTheServerAndTheListMovesOn() throws Exception {
        until("the home page's cards", () -> shown(main, "海边电台") != null);
        click(shown(main, "海边电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        until("the radio's programs", () -> shown(radio, "浪花") != null);
        click(shown(radio, "浪花"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        until("the program's info", () -> shown(program, "浪花") != null && stored(3006L));
        onWifi();
        View play = program.findViewById(R.id.program_info_play_btn); // reads 播放 while the program does not play
        assertEquals("播放", play.isShown() ? String.valueOf(play.getContentDescription()) : "gone");
        play.performClick();
        until("playing", () -> PlayListManager.isPlaying() && "2003,3006".equals(playing()));
        until("the play button gone while it plays", () -> !play.isShown());

        main.findViewById(R.id.cirlePlayerview).performClick();
        FMPlayerActivity player = opened(FMPlayerActivity.class);
        // the program (two seconds long) ends, and the list goes on to the next one, older
        until("the next program", () -> texts(player.findViewById(R.id.play_control_cur_program_name), new ArrayList<String>()).contains("潮汐"));
        assertEquals("2003,3005", playing());
        // the audio came from the stand-in's HTTP port into the player's cache
        assertTrue(new File(CacheFiles.getCachedPath(standIn.url("/audio/3006_hd.mp3"))).length() > 0);
    }

    /** Drags the player's seek bar (it fills its width) to that share of the program. */
    private static void drag(LZSeekBar bar, float share) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, bar.getWidth() * share, 1f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, bar.getWidth() * share, 1f, 0));
    }

    /**
     * The play position when the barrage first shows the text, the app's clock kept with the player's (the
     * real time); fails after twenty seconds.
     */
    private static long shownInTheBarrageAt(DanmakuView barrage, String text) throws InterruptedException {
        long start = System.currentTimeMillis();
        long clock = SystemClock.uptimeMillis();
        while (System.currentTimeMillis() < start + 20000L) {
            DrawThread drawing = barrage.drawThread;
            if (drawing != null) {
                synchronized (drawing.scrollList) {
                    for (Danmaku item : drawing.scrollList) {
                        if (text.equals(item.text)) {
                            return LizhiCore.getAudioEngine().getPosition();
                        }
                    }
                }
            }
            Thread.sleep(10);
            idle(Math.max(0L, System.currentTimeMillis() - start - (SystemClock.uptimeMillis() - clock)));
        }
        throw new AssertionError(text + " was not shown in the barrage");
    }

    /** The threads that draw the barrage and were not told to quit. */
    private static int drawThreads(DanmakuView barrage) throws ReflectiveOperationException {
        Field host = DrawThread.class.getDeclaredField("host");
        host.setAccessible(true);
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof DrawThread && !((DrawThread) thread).quit && host.get(thread) == barrage) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theBarrageShowsACommentWhereItWasSentWhileTheProgramPlayedAndTheDatasOwnAtTheirPlace() throws Exception {
        onWifi();
        until("the home page's cards", () -> shown(main, "夜读电台") != null);
        click(shown(main, "夜读电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        RecyclerView programs = (RecyclerView) radio.findViewById(R.id.program_recyclerView);
        // scrolled down to the second of its three programs (the list's header stands first)
        until("the radio's programs", () -> {
            programs.scrollToPosition(2);
            return shown(radio, "第二夜") != null;
        });
        click(shown(radio, "第二夜"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        until("the program's info", () -> shown(program, "第二夜") != null && stored(3002L));
        program.findViewById(R.id.program_info_play_btn).performClick();
        until("playing", () -> PlayListManager.isPlaying() && "2002,3002".equals(playing()));
        DanmakuView barrage = (DanmakuView) program.findViewById(R.id.program_barrange_container);
        main.findViewById(R.id.cirlePlayerview).performClick();
        LZSeekBar bar = (LZSeekBar) opened(FMPlayerActivity.class).findViewById(R.id.player_seekbar);

        drag(bar, 0.165f); // the program is a minute long: 9.6 s
        until("moved on", () -> LizhiCore.getAudioEngine().getPosition() >= 9000);
        long sentAt = LizhiCore.getAudioEngine().getPosition();
        shownText(program.findViewById(R.id.txt_input), "写评论").performClick();
        until("the comment's editor", () -> program.findViewById(R.id.comment_tool_bar_layout).isShown());
        assertTrue("the program's page has room", hasRoom(program.findViewById(R.id.program_info_scroll_view)));
        ((EditText) program.findViewById(R.id.editor_content)).setText("听到这里");
        shownText(program.findViewById(R.id.comment_tool_bar_layout), "发送").performClick();
        until("sent", () -> standIn.store.list("programComments").length() == 3);
        // back to 6 s: the barrage's part from there holds the comment, shown when the program comes to it again
        drag(bar, 0.105f);
        long shownAt = shownInTheBarrageAt(barrage, "听到这里");
        assertTrue("sent at " + sentAt + ", shown at " + shownAt, shownAt >= sentAt - 500 && shownAt < sentAt + 3000);

        drag(bar, 0.605f); // 36 s: the data's comment at 40 s
        shownAt = shownInTheBarrageAt(barrage, "这段最好听");
        assertTrue("shown at " + shownAt, shownAt >= 39500 && shownAt < 43000);
        assertEquals("the barrage's draw threads", 1, drawThreads(barrage)); // one, however soon its starts follow each other
        // the icons of the program's own lines (DanmakuHelper.pickDefaultIcon), which ScrollDanmaku decodes as bitmaps
        TypedValue icon = new TypedValue();
        for (int id : new int[] {R.drawable.default_danma_ico_0, R.drawable.default_danma_ico_1, R.drawable.default_danma_ico_2}) {
            program.getResources().getValue(id, icon, true);
            assertTrue(icon.string + " is a PNG", icon.string.toString().endsWith(".png"));
        }
        program.findViewById(R.id.program_info_play_btn).performClick(); // paused: it runs into no later test
        until("paused", () -> !PlayListManager.isPlaying());
    }

    /** Types words into a search header and submits them as the keyboard's search key does. */
    private static void searchFor(Activity activity, String words) {
        EditText input = (EditText) activity.findViewById(R.id.header_search);
        assertTrue("the search input has room", hasRoom(input));
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theSearchFindsRadiosAndProgramsByTheirNamesAndSaysWhenNothingIs() throws Exception {
        // the finder's page (the second tab) opens the search from its search bar
        until("the finder's search bar", () -> main.findViewById(R.id.finder_search_input_content) != null);
        assertEquals("搜索", ((TextView) main.findViewById(R.id.nav_header_search_img)).getText().toString()); // the header's way there
        // and shows its hot tags: each name over its image in its square, a large one with four small ones at its right
        tab(1);
        View large = main.findViewById(R.id.hotTag_frame_1), small = main.findViewById(R.id.hotTag_frame_5);
        assertEquals(large, main.findViewById(R.id.hotTag_image_1).getParent());
        assertEquals(small, main.findViewById(R.id.hotTag_name_5).getParent());
        assertEquals("脱口秀", ((TextView) main.findViewById(R.id.hotTag_name_5)).getText().toString());
        int[] at = new int[2], smallAt = new int[2];
        large.getLocationInWindow(at);
        small.getLocationInWindow(smallAt);
        assertTrue("the last small one, in the second row at the large one's right", smallAt[0] >= at[0] + large.getWidth()
                && smallAt[1] >= at[1] + small.getHeight() && smallAt[1] + small.getHeight() <= at[1] + large.getHeight());
        main.findViewById(R.id.finder_search_input_content).performClick();
        FinderSearchActivity search = opened(FinderSearchActivity.class);
        assertTrue("the history's and hot words' scroll has no room", hasRoom(search.findViewById(R.id.search_scroll_view)));
        searchFor(search, "夜读");
        EditText words = (EditText) search.findViewById(R.id.header_search);
        words.setText("海边"); // changed before the first words' reply comes: the radios found are the second words'
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until("the radio found", () -> shown(search, "海边电台") != null);
        assertEquals(null, shown(search, "夜读电台"));

        // the programs' tab searches the same words: none of the programs' names holds them
        ((ViewPager) search.findViewById(R.id.finder_search_viewpager)).setCurrentItem(1);
        until("no program found", () -> search.programFragment.emptyView.isShown());
        searchFor(search, "夜");
        ListView programs = (ListView) search.programFragment.getView().findViewById(R.id.fragment_search_xListView);
        until("the programs found", () -> rowTexts(programs).containsAll(Arrays.asList("第一夜", "第二夜", "第三夜")));
        assertTrue(!rowTexts(programs).contains("浪花"));
        assertTrue(!search.programFragment.emptyView.isShown());
    }

    @Test
    public void aFailedSearchEndsItsLoadingBeforeTheQueuesTimeout() throws Exception {
        until("the finder's search bar", () -> main.findViewById(R.id.finder_search_input_content) != null);
        main.findViewById(R.id.finder_search_input_content).performClick();
        FinderSearchActivity search = opened(FinderSearchActivity.class);
        standIn.longConnection.failing.add(36);
        searchFor(search, "海边");
        assertTrue("the search sent", search.radioFragment.loading);
        // waitFor runs the looper ten seconds at most, less than the scene queue's 30-second timeout
        assertTrue("the failed search still loads", waitFor(() -> !search.radioFragment.loading));
    }

    /** The main screen's tab at that index, tapped. */
    private void tab(int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.header_tab_layout)).getChildAt(0)).getChildAt(index).performClick();
        idle(1000L);
    }

    @Test
    public void theSubscriptionsTabListsTheRadiosAndOpensTheCollectedProgramsAndThePlayHistory() throws Exception {
        // a program played and collected from its page, once the start's update of the subscribed radio is in: it
        // replaces the radio's stored programs, the card's 第一夜 with them, which the play then would not find
        until("the home page's cards and the radio's update", () -> shown(main, "第一夜") != null
                && !LizhiCore.getStorage().radioProgramStorage.getProgramIds(2002L, false).isEmpty());
        click(shown(main, "第一夜"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        until("the program's info", () -> shown(program, "第一夜") != null && stored(3001L));
        program.findViewById(R.id.program_info_play_btn).performClick(); // on mobile data: loaded, held back
        program.findViewById(R.id.header_right_button).performClick();
        List<String> options = optionWords(program.moreOptionsDialog); // each says what it does
        assertTrue(options.toString(), options.containsAll(Arrays.asList("收藏", "二维码", "举报")));
        tapOption(program.moreOptionsDialog, 10); // collect
        until("collected", () -> standIn.store.find("users", 1001L).optJSONArray("collected").toString().contains("3001"));

        tab(3);
        ListView subscribed = (ListView) main.findViewById(R.id.fav_radio_list_grid);
        until("the subscribed radio", () -> rowTexts(subscribed).contains("夜读电台"));
        assertTrue(!rowTexts(subscribed).contains("海边电台"));
        // a subscribed radio's program: a tap on its download image asks for the download's quality
        Dialog shown = ShadowDialog.getLatestDialog();
        View download = subscribed.findViewById(R.id.subscribe_download_btn);
        assertNotNull("the download image shows no word", shownText((View) download.getParent(), "下载"));
        click(download);
        until("the qualities to choose from", () -> ShadowDialog.getLatestDialog() != shown
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null);
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.collect_layout).performClick();
        CollectProgramListActivity collected = opened(CollectProgramListActivity.class);
        ListView collectedList = (ListView) collected.findViewById(R.id.collect_program_list);
        until("the collected programs", () -> rowTexts(collectedList).containsAll(Arrays.asList("第一夜", "第二夜")));
        // 第二夜's day heading: the day that the server has it collected on
        String day = collected.getString(R.string.collect_data, new SimpleDateFormat("yyyy-MM-dd").format(1450000000000L));
        assertTrue(rowTexts(collectedList).toString(), rowTexts(collectedList).contains(day));
        // not being edited: its edit button, not its finish button nor the edit menu; once edited, those
        View edit = collected.findViewById(R.id.edit_list_layout), finish = collected.findViewById(R.id.finish_list_layout);
        View menu = collected.findViewById(R.id.collect_list_bottom_layout);
        assertTrue("完成 or the edit menu outside editing", edit.isShown() && !finish.isShown() && !menu.isShown());
        edit.performClick();
        assertTrue(!edit.isShown() && finish.isShown() && menu.isShown());
        assertTrue("the edit menu's mark-as-played shows no word", showsAWord(collected.findViewById(R.id.collect_download_list_marked_as_played_linear)));
        // all given up (全选, 取消收藏节目): the emptied list says so; nothing downloaded: so do the downloads
        collected.findViewById(R.id.collect_download_list_select_all).performClick();
        collected.findViewById(R.id.collect_download_list_delete).performClick();
        View none = collected.findViewById(R.id.collect_list_empty);
        until("the emptied list says so", () -> none.isShown() && showsAWord(none));
        main.findViewById(R.id.download_layout).performClick();
        View noDownloads = opened(DownloadListActivity.class).findViewById(R.id.download_list_empty);
        until("the empty downloads say so", () -> noDownloads.isShown() && showsAWord(noDownloads));

        main.findViewById(R.id.history_layout).performClick();
        PlayHistoryListActivity history = opened(PlayHistoryListActivity.class);
        until("the played program", () -> rowTexts((ListView) history.findViewById(R.id.play_history_list)).contains("第一夜"));
    }

    @Test
    public void aRadiosProgramsPickedInItsDownloadWindowDownloadInTheChosenQuality() throws Exception {
        onWifi();
        // room for them, on this test's storage (the default path, a static, may be on an earlier test's)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 0, 262144);
        SettingsPrefs.setDownloadPath(new File(Environment.getExternalStorageDirectory(), "download").getPath());
        // once the start's update of the subscribed radio is in, which keeps only its newest program
        until("the home page's cards and the radio's update", () -> shown(main, "夜读电台") != null
                && !LizhiCore.getStorage().radioProgramStorage.getProgramIds(2002L, false).isEmpty());
        click(shown(main, "夜读电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        until("the radio's programs", () -> radio.findViewById(R.id.fm_program_list_menu_multi_download) != null
                && LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(2002L, false).size() == 3);
        // the list's header: search, sort and multi-download, each with its word beside it
        int[] menu = {R.id.fm_program_list_menu_search, R.id.fm_program_list_menu_sort, R.id.fm_program_list_menu_multi_download};
        String[] words = {"搜索", "排序", "批量下载"};
        for (int i = 0; i < menu.length; i++) {
            assertNotNull(words[i], shownText((View) radio.findViewById(menu[i]).getParent(), words[i]));
        }
        radio.findViewById(R.id.fm_program_list_menu_multi_download).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View window = popup.getContentView();
        window.findViewById(R.id.download_pop_window_done_btn).performClick();
        assertTrue("closed with nothing picked", popup.isShowing());
        // the list takes what the lines under it leave (a window two thirds of the screen high), the qualities once opened too
        laidOut(window, popup.getWidth(), popup.getHeight());
        for (int id : new int[] {R.id.more_options_lists_container, R.id.download_pop_window_storage, R.id.download_pop_window_done_btn,
                R.id.download_pop_window_cancel}) {
            assertTrue(window.getResources().getResourceEntryName(id), hasRoom(window.findViewById(id)));
        }
        assertTrue(shownText(window, "音质：高音质") != null && shownText(window, "全选") != null);
        window.findViewById(R.id.download_pop_window_quality).performClick();
        laidOut(window, popup.getWidth(), popup.getHeight());
        for (int id : new int[] {R.id.download_pop_window_quality_low, R.id.download_pop_window_quality_high, R.id.download_pop_window_quality_super_high}) {
            assertTrue(window.getResources().getResourceEntryName(id), hasRoom(window.findViewById(id)));
        }
        window.findViewById(R.id.download_pop_window_quality_low).performClick(); // on wifi it offers the high one
        ListView list = (ListView) ((ViewGroup) window.findViewById(R.id.more_options_lists_container)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            List<String> names = texts(row, new ArrayList<String>());
            if (names.contains("第一夜") || names.contains("第二夜")) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
            }
        }
        window.findViewById(R.id.download_pop_window_done_btn).performClick();
        // both in the downloads, from their low-quality files (the stored programs' links: their port may be an earlier test's)
        until("both in the downloads", () -> LizhiCore.getAccountStorage().downloadDao.getDownload(3001L) != null
                && LizhiCore.getAccountStorage().downloadDao.getDownload(3002L) != null);
        assertTrue(LizhiCore.getAccountStorage().downloadDao.getDownload(3001L).file.endsWith("/3001.mp3"));
        assertTrue(LizhiCore.getAccountStorage().downloadDao.getDownload(3002L).file.endsWith("/3002.mp3"));
    }

    @Test
    public void aProgramDownloadsIntoTheDownloadPathIsListedAndPlaysFromItsFile() throws Exception {
        onWifi();
        until("the home page's cards", () -> shown(main, "第三夜") != null);
        click(shown(main, "第三夜"));
        ProgramInfoActivity program = opened(ProgramInfoActivity.class);
        until("the program's info", () -> shown(program, "第三夜") != null && stored(3003L));
        View progress = program.findViewById(R.id.program_info_download_progress); // while a download runs
        assertTrue("a progress with no room", !progress.isShown() || hasRoom(progress));
        program.findViewById(R.id.download_layout).performClick();
        until("the qualities to choose from", () -> ShadowDialog.getLatestDialog() != null);
        ListView qualities = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        qualities.performItemClick(null, 1, 1L); // the high quality
        until("downloaded", () -> {
            runNotices();
            Download download = LizhiCore.getAccountStorage().downloadDao.getDownload(3003L);
            return download != null && download.downloadStatus == 8;
        });
        File file = new File(LizhiCore.getAccountStorage().downloadDao.getDownload(3003L).downloadPath);
        assertEquals(LizhiCore.getStorageManager().getDownloadPath(), file.getParent() + "/");
        assertTrue(file.length() > 0);

        tab(3);
        main.findViewById(R.id.download_layout).performClick();
        DownloadListActivity downloads = opened(DownloadListActivity.class);
        assertNotNull("the running downloads' bar", shownText(downloads.findViewById(R.id.downloading_layout), "正在下载"));
        ListView list = (ListView) downloads.findViewById(R.id.download_list);
        until("the download listed", () -> rowTexts(list).contains("第三夜"));
        View edit = downloads.findViewById(R.id.edit_list_layout), finish = downloads.findViewById(R.id.finish_list_layout);
        View editMenu = downloads.findViewById(R.id.download_collect_bottom_menu);
        assertTrue("完成 or the edit menu outside editing", edit.isShown() && !finish.isShown() && !editMenu.isShown());
        edit.performClick();
        assertTrue(!edit.isShown() && finish.isShown() && editMenu.isShown());
        for (int id : new int[] {R.id.collect_download_list_marked_as_played_linear, R.id.collect_download_list_delete}) { // its edit menu's
            assertTrue("a button that shows no word", showsAWord(downloads.findViewById(id)));
        }
        finish.performClick();
        assertTrue(edit.isShown() && !finish.isShown() && !editMenu.isShown());
        int row = list.getHeaderViewsCount();
        // a long press on its row opens the download's menu
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("no menu was shown", menu.isShowing());
        assertTrue(rowTexts((ListView) menu.findViewById(R.id.dialog_list)).containsAll(
                Arrays.asList(downloads.getResources().getStringArray(R.array.download_program_list_dialog))));
        menu.dismiss();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        opened(FMPlayerActivity.class);
        until("playing from the file", () -> ("file://" + file.getAbsolutePath()).equals(LizhiCore.getAudioEngine().getCurrentPath()));
    }
}
