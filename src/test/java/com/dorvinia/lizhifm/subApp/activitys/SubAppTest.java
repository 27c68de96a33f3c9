package com.dorvinia.lizhifm.subApp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.subApp.notify.SubAppsRepository;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate3Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate4Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckListTemplate5Activity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubCheckVicePlayControl4;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTem13RadioGroupActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTem13RadioInfoActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemp13HomeActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate19PlayControlActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate19RadioInfoActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate20RadioListActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate21RadioInfoActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate21RadioListActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate22HomePage;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate23HomePage;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTemplate23PlaycontrolActivity;
import com.dorvinia.lizhifm.subApp.templates.activitys.Tem13PlayControlActivity;
import com.dorvinia.lizhifm.subApp.views.PullRefreshListView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A sub-app against the stand-in of the outside services (stubs/server: OutsideHosts, AudioPlatforms),
 * its screens started by their own intents: the splash takes the sub-app's config (its searches and
 * switches), its points and its recommended apps; template 22 lists the albums that the searches find
 * on both platforms and the categories, an album's page its tracks, whose play and download (which
 * costs points) fetch them; the settings show the points, which an installed recommended app raises.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SubAppTest extends InTheApp {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheSubAppsSplashOnWifi() throws Exception {
        openAnySound();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        startServer("src/test/resources/server/outside.json");
        // the core service and the scene queue outlive an earlier test's app: this test's app binds anew
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        LizhiCore.sState = 0; // and the points that an earlier test's splash took
        Robolectric.buildActivity(SubSplashActivity.class, new Intent(app, SubSplashActivity.class)).setup();
        assertTrue("the splash took no points", until(() -> LizhiCore.sState == 30));
        assertTrue("the splash took no config", until(() -> LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(3, false)));
        assertTrue("the splash took no recommended apps", until(() -> SubAppsRepository.loadCachedSubApps() != null));
        shadowOf(app).clearNextStartedActivities();
    }

    /** Runs the main looper, its clock going on, until done holds (false after about ten seconds). */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L));
            Thread.sleep(50L);
        }
        return done.getAsBoolean();
    }

    /**
     * Whether the screen shows text once drawn. Robolectric draws no frames, so the scrolls that views run while they are
     * drawn (a pull-refresh header closing) run here, as on a device.
     */
    private static boolean shows(Activity activity, String text) {
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
        return shownText(screen, text) != null;
    }

    /** The top of the text on the screen once drawn, or -1 where nothing of it is seen (its view or a parent of no size). */
    private static int top(Activity activity, String text) {
        Rect seen = new Rect();
        return shows(activity, text) && shownText(activity.getWindow().getDecorView(), text).getGlobalVisibleRect(seen) ? seen.top : -1;
    }

    /** Whether the screen shows each word on a view with room (its tabs, its buttons). */
    private static boolean withRoom(Activity activity, String... words) {
        return Arrays.stream(words).allMatch(word -> {
            View view = shownText(activity.getWindow().getDecorView(), word);
            return view != null && hasRoom(view);
        });
    }

    /** Whether the image button shows its word with room, on the image's own area (a tap on the word taps the button). */
    private static boolean says(Activity activity, int button, String word) {
        View image = activity.findViewById(button);
        TextView text = shownText((View) image.getParent(), word);
        return text != null && hasRoom(text) && text.getRight() <= image.getRight() && text.getBottom() <= image.getBottom();
    }

    /** Whether the screen's player bar shows how far its program played: a horizontal bar, not a spinner. */
    private static boolean showsProgress(Activity activity) {
        return !((ProgressBar) activity.findViewById(R.id.sub_home_play_control_progressbar)).isIndeterminate();
    }

    /** Clicks the view that shows text, or the one around it that takes the click. */
    private static void click(Activity activity, String text) {
        View view = shownText(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " is not shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Whether the template's grid, scrolled to its end, shows those titles: the sub-app's radios come first, and each
     * search's albums load as the end comes into view; its refresh may scroll it back.
     */
    private static boolean scrolledTo(SubTemplate22HomePage home, String... titles) {
        ListView grid = (ListView) home.findViewById(R.id.xListView);
        grid.scrollListBy(grid.getHeight());
        return Arrays.stream(titles).allMatch(title -> shows(home, title));
    }

    /** The template's home, once its grid shows the albums that the searches found. */
    private SubTemplate22HomePage home() throws InterruptedException {
        SubTemplate22HomePage home = Robolectric.buildActivity(SubTemplate22HomePage.class,
                new Intent(app, SubTemplate22HomePage.class)).setup().get();
        assertTrue("the searches found no albums", until(() -> scrolledTo(home, "睡前故事", "相声小段")));
        return home;
    }

    /** An album's page, opened from the template's grid, once its first page of tracks came (its loading footer gone). */
    private RadioInfoActivity album(SubTemplate22HomePage home, String title) throws InterruptedException {
        assertTrue(until(() -> scrolledTo(home, title)));
        click(home, title);
        RadioInfoActivity album = opened(app, RadioInfoActivity.class);
        ListAdapter list = album.listView.getAdapter();
        View loading = list.getView(list.getCount() - 1, null, album.listView).findViewById(R.id.list_footer_loading_layout);
        assertTrue(until(() -> loading.getVisibility() == View.GONE));
        return album;
    }

    /** Whether the dialog's words read dark on the light background nearest behind them (its content's or its window's). */
    private static boolean readable(Dialog dialog, int words) {
        TextView text = (TextView) dialog.findViewById(words);
        View behind = text;
        while (behind.getBackground() == null && behind.getParent() instanceof View) {
            behind = (View) behind.getParent();
        }
        int background = behind.getBackground() instanceof ColorDrawable ? ((ColorDrawable) behind.getBackground()).getColor() : 0;
        return Color.alpha(background) == 255 && Color.luminance(background) > 0.5f && Color.luminance(text.getCurrentTextColor()) < 0.5f;
    }

    private static View row(RadioInfoActivity album, int index) {
        return album.listView.getAdapter().getView(album.listView.getHeaderViewsCount() + index, null, album.listView);
    }

    @Test
    public void theTemplateListsTheAlbumsThatTheSearchesFindTheCategoriesAndAnAlbumsTracks() throws Exception {
        SubTemplate22HomePage home = home();
        assertTrue(shows(home, "故事空盒"));
        // its tabs under the grid, named for their pages
        assertTrue(withRoom(home, "电台", "分类"));
        assertTrue(until(() -> shows(home, "儿童") && shows(home, "曲艺")));

        RadioInfoActivity album = album(home, "睡前故事");
        assertTrue(showsProgress(album));
        assertTrue(rowTexts(album.listView).toString(), until(() -> rowTexts(album.listView).containsAll(Arrays.asList("小熊过河", "01'30''", "月亮船"))));
        // on the screen too, between the header and the player, once the list is scrolled past the cover's room
        assertTrue("the tracks are not seen", until(() -> {
            album.listView.setSelection(album.listView.getHeaderViewsCount());
            return top(album, "小熊过河") >= 0;
        }));
        assertTrue(withRoom(album, "返回", "分享"));
        // a track's play button and the player bar's say what they do
        assertTrue(says(album, R.id.program_list_item_menu_btn_playorpause, "播放暂停") && says(album, R.id.sub_home_play_control_img, "播放暂停"));
        RadioInfoActivity other = album(home, "相声小段");
        assertTrue(rowTexts(other.listView).toString(), until(() -> rowTexts(other.listView).contains("报菜名")));
    }

    @Test
    public void aTrackPlayedAndDownloadedForPointsAndItsCacheCleared() throws Exception {
        RadioInfoActivity album = album(home(), "睡前故事");
        row(album, 0).findViewById(R.id.program_list_item_menu_btn_playorpause).performClick();
        assertTrue("the track does not play", until(() -> "61001,71001".equals(PlayListManager.getCurrentPlayingId())
                && LizhiCore.getAudioEngine().getDuration() > 0));

        assertTrue("the downloader is not bound", until(() -> LizhiCore.getConnection() != null));
        row(album, 0).findViewById(R.id.program_list_item_menu_btn_download).performClick();
        assertTrue("the download cost no points", until(() -> LizhiCore.sState == 10));
        // the cost's tip, over the points left
        TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sub_dialog_tooltip_text);
        assertTrue(tip.length() > 0 && hasRoom(tip));
        // the next track costs more than the points left: the dialog that says so reads dark on light
        row(album, 1).findViewById(R.id.program_list_item_menu_btn_download).performClick();
        assertTrue(readable(ShadowDialog.getLatestDialog(), R.id.sub_dialog_later_download));
        assertTrue(until(() -> LizhiCore.getAccountStorage().downloadStorage.getDownload(71001L) != null));
        Download download = LizhiCore.getAccountStorage().downloadStorage.getDownload(71001L);
        File file = new File(download.downloadPath);
        assertTrue("the track was not downloaded", until(() -> download.size > 0 && file.length() == download.size));

        SubSettingActivity settings = Robolectric.buildActivity(SubSettingActivity.class, SubSettingActivity.createIntent(app)).setup().get();
        assertTrue(shows(settings, "10"));
        // the next track plays: clearing the cache keeps the playing track's and drops the first one's
        row(album, 1).findViewById(R.id.program_list_item_menu_btn_playorpause).performClick();
        assertTrue(until(() -> "61001,71002".equals(PlayListManager.getCurrentPlayingId())));
        File cache = new File(LizhiCore.getCachePath() + "onlineTmp/");
        assertTrue(Arrays.toString(cache.list()), Arrays.asList(cache.list()).contains("71001_64.mp3.tmp"));
        settings.findViewById(R.id.sub_setting_clear_cache_btn).findViewById(R.id.settings_btn).performClick();
        opened(app, SubClearCacheActivity.class).findViewById(R.id.sub_settings_clear_program_cache).findViewById(R.id.settings_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(Arrays.toString(cache.list()), until(() -> !Arrays.asList(cache.list()).contains("71001_64.mp3.tmp")));
    }

    @Test
    public void theSettingsShowThePointsThatAnInstalledRecommendedAppRaises() throws Exception {
        SubMainActivity main = Robolectric.buildActivity(SubMainActivity.class, new Intent(app, SubMainActivity.class)).setup().get();
        assertFalse("the exit shows before the menu key", main.findViewById(R.id.sub_main_exit_view).isShown());
        // nothing downloaded nor played: each page shows its ad (the splash turned the ads on), not its edit button and list
        click(main, "下载");
        assertTrue(main.findViewById(R.id.downloaded_list_empty_view).isShown() && !main.findViewById(R.id.sub_download_list_edit_text).isShown());
        click(main, "历史");
        assertTrue(until(() -> main.findViewById(R.id.play_history_empty_view) != null && main.findViewById(R.id.play_history_empty_view).isShown()));
        assertFalse(main.findViewById(R.id.sub_playhistory_edit).isShown() || main.findViewById(R.id.play_history_list).isShown());
        click(main, "设置");
        SubSettingActivity settings = opened(app, SubSettingActivity.class);
        assertTrue(shows(settings, "30") && withRoom(settings, "返回", "设置"));

        settings.findViewById(R.id.sub_setting_get_point_btn).findViewById(R.id.settings_btn).performClick();
        SubGainPointsActivity gain = opened(app, SubGainPointsActivity.class);
        assertTrue(rowTexts((ListView) gain.findViewById(R.id.sub_gain_point_listview)).contains("读书"));
        assertTrue(shows(gain, "下载安装") && shows(gain, "分享") && shows(gain, "分享节目可获得积分"));
        // the screen's own fetch of the recommended apps records them as not installed yet
        assertTrue(until(() -> LizhiCore.getAccountStorage().packageInstallStorage.isNotInstalled("com.example.reader")));
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.example.reader";
        shadowOf(app.getPackageManager()).installPackage(reader);
        settings.findViewById(R.id.sub_setting_get_point_btn).findViewById(R.id.settings_btn).performClick();
        SubGainPointsActivity installed = opened(app, SubGainPointsActivity.class);
        assertTrue("the installed app raised no points", until(() -> LizhiCore.sState == 40));
        assertTrue(shows(installed, "打开"));
        assertTrue(shows(Robolectric.buildActivity(SubSettingActivity.class, SubSettingActivity.createIntent(app)).setup().get(), "40"));

        settings.findViewById(R.id.sub_setting_about_us_btn).findViewById(R.id.settings_btn).performClick();
        opened(app, SubAboutUsActivity.class);
    }

    @Test
    public void anAlbumWithNoTracksListsNone() throws Exception {
        RadioInfoActivity album = album(home(), "故事空盒");
        assertEquals(0, album.listView.getAdapter().getCount() - album.listView.getHeaderViewsCount() - album.listView.getFooterViewsCount());
    }

    @Test
    public void theRadioTemplateListsTheRadiosThatTheConfigNames() throws Exception {
        // 1-10: the header shows the first radio, the grid the others
        SubTemplate20RadioListActivity radios = Robolectric.buildActivity(SubTemplate20RadioListActivity.class,
                new Intent(app, SubTemplate20RadioListActivity.class)).setup().get();
        assertTrue("the config's radios are not listed", until(() -> shows(radios, "雨声电台") && shows(radios, "夜读电台")));
        assertTrue("the first radio's jockey is not shown", until(() -> shows(radios, "小林")));
    }

    /** Whether the covers of the list's first row stand side by side on the screen, in the order of their ids. */
    private static boolean sideBySide(ListView list, int... covers) {
        View row = list.getChildAt(list.getHeaderViewsCount());
        for (int i = 0; row != null && i < covers.length; i++) {
            View cover = row.findViewById(covers[i]);
            if (!hasRoom(cover) || i > 0 && cover.getLeft() < row.findViewById(covers[i - 1]).getRight()) {
                return false;
            }
        }
        return row != null;
    }

    @Test
    public void listTemplates3And4SetARowsCoversSideBySideAndACardOpensItsRadio() throws Exception {
        // 2-3: a grid row of three covers, the radios first
        SubCheckListTemplate3Activity grid = Robolectric.buildActivity(SubCheckListTemplate3Activity.class,
                new Intent(app, SubCheckListTemplate3Activity.class)).setup().get();
        assertTrue(until(() -> sideBySide((ListView) grid.findViewById(R.id.xListView), R.id.img1, R.id.img2, R.id.img3)));
        // back asks first, dark on light
        grid.onBackPressed();
        assertTrue(readable(ShadowDialog.getLatestDialog(), R.id.exit_menu));
        // 2-4: a card of two
        SubCheckListTemplate4Activity cards = Robolectric.buildActivity(SubCheckListTemplate4Activity.class,
                new Intent(app, SubCheckListTemplate4Activity.class)).setup().get();
        ListView list = (ListView) cards.findViewById(R.id.xListView);
        assertTrue(sideBySide(list, R.id.img1, R.id.img2));
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.img2).performClick();
        // read before the looper runs on: the play that an earlier test left may fail and start its alert
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(SubCheckVicePlayControl4.class.getName(), player.getComponent().getClassName());
        assertEquals(2002L, player.getLongExtra("radio_id", 0L));
    }

    @Test
    public void listTemplate5ListsTheRadiosWhoseInfoARowOpens() throws Exception {
        SubCheckListTemplate5Activity radios = Robolectric.buildActivity(SubCheckListTemplate5Activity.class,
                new Intent(app, SubCheckListTemplate5Activity.class)).setup().get();
        PullRefreshListView list = (PullRefreshListView) radios.findViewById(R.id.xListView);
        // once whole (nothing more to load): the radios that the config names, and no album, which a row would open as a radio
        List<String> rows = Arrays.asList("雨声电台", "1个节目", "夜读电台", "1个节目");
        assertTrue(rowTexts(list).toString(), until(() -> rowTexts(list).equals(rows) && !list.getPullLoadEnable()));
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0L);
        SubTemplate19RadioInfoActivity info = opened(app, SubTemplate19RadioInfoActivity.class);
        assertTrue(until(() -> shows(info, "第一夜")));
        // its programs under its cover, the page's width
        assertEquals(info.getWindow().getDecorView().getWidth(), info.findViewById(R.id.list_view).getWidth());
        assertTrue(says(info, R.id.img_back_finish, "返回"));
    }

    @Test
    public void template21ListsTheRadiosAboveItsPlayer() throws Exception {
        // 1-11: the player under the list takes its own height, and the list the rest
        SubTemplate21RadioListActivity radios = Robolectric.buildActivity(SubTemplate21RadioListActivity.class,
                new Intent(app, SubTemplate21RadioListActivity.class)).setup().get();
        assertTrue("the config's radios are not listed", until(() -> shows(radios, "雨声电台") && shows(radios, "夜读电台")));
        assertTrue(says(radios, R.id.sub_home_play_control_img, "播放暂停"));
        // a radio's page: its tabs, the programs and the intro
        ListView list = (ListView) radios.findViewById(R.id.listview);
        list.performItemClick(null, list.getHeaderViewsCount(), 0L);
        SubTemplate21RadioInfoActivity info = opened(app, SubTemplate21RadioInfoActivity.class);
        assertTrue(showsProgress(radios) && withRoom(info, "节目", "简介") && says(info, R.id.img_back, "返回"));
    }

    @Test
    public void template13sHomeShowsItsTagsWhichOpenTheRadios() throws Exception {
        // 1-14: the tags' sections one under another, between the header and the player; a tag lists the radios
        SubTemp13HomeActivity home = Robolectric.buildActivity(SubTemp13HomeActivity.class,
                new Intent(app, SubTemp13HomeActivity.class)).setup().get();
        assertTrue("the tags are not seen", until(() -> top(home, "音乐") >= 0 && top(home, "新闻") > top(home, "音乐")));
        assertTrue(withRoom(home, "首页", "下载") && showsProgress(home));
        assertTrue(says(home, R.id.sub_home_play_control_img, "播放暂停") && says(home, R.id.img_sub_setting, "设置"));
        click(home, "音乐");
        SubTem13RadioGroupActivity radios = opened(app, SubTem13RadioGroupActivity.class);
        // its grid under its header, its cells the radios, named on the screen once the info that it asks for as it opens comes
        ListView grid = (ListView) radios.findViewById(R.id.list_grid);
        assertTrue(until(() -> shows(radios, "音乐") && grid.getHeight() > 0
                && texts(grid, new ArrayList<String>()).containsAll(Arrays.asList("雨声电台", "夜读电台"))));
        // the header one row, its back icon beside the title
        assertTrue(radios.findViewById(R.id.txt_title).getLeft() >= radios.findViewById(R.id.img_back).getRight());
        assertTrue(says(radios, R.id.img_back, "返回"));
        // a radio's page: the player under it, and its programs' tab under its info
        ((ViewGroup) grid.getAdapter().getView(grid.getHeaderViewsCount(), null, grid)).getChildAt(1).performClick();
        SubTem13RadioInfoActivity info = opened(app, SubTem13RadioInfoActivity.class);
        ScrollView page = (ScrollView) info.findViewById(R.id.strength_header_scroll_view);
        assertTrue(until(() -> info.findViewById(R.id.progress_view).getGlobalVisibleRect(new Rect())));
        assertTrue(shows(info, "全部下载"));
        // scrolled as a drag scrolls it (StretchHeaderView.onScroll) until the tabs reach its top; at its top a step first shrinks the image
        View tabs = info.findViewById(R.id.fm_info_navgroup_layout);
        assertTrue("the programs are not seen", until(() -> {
            int[] at = new int[2], tabsAt = new int[2];
            page.getLocationOnScreen(at);
            tabs.getLocationOnScreen(tabsAt);
            page.scrollTo(0, page.getScrollY() + tabsAt[1] - at[1]);
            return top(info, "第一夜") >= 0;
        }));
        assertTrue(withRoom(info, "节目", "简介") && says(info, R.id.img_back, "返回"));
        // its programs, one short page, are asked for once, not again each time a reply redraws the list
        int[] pages = new int[1];
        LizhiCore.getNetSceneQueue().addListener(55, (type, code, message, scene) -> pages[0]++);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100L));
            Thread.sleep(50L);
        }
        assertTrue(pages[0] + " pages asked for again", pages[0] < 5);
    }

    @Test
    public void template13DownloadsAllOfARadiosProgramsWhenAskedWhileItsFirstPageComes() throws Exception {
        // the second radio has 12 programs, more than a page of 10
        for (int i = 1; i <= 11; i++) {
            standIn.store.add("programs", new JSONObject().put("id", 3100 + i).put("radio", 2002).put("name", "第" + i + "篇")
                    .put("duration", 60).put("createTime", 1420000000 + i));
        }
        SubTemp13HomeActivity home = Robolectric.buildActivity(SubTemp13HomeActivity.class,
                new Intent(app, SubTemp13HomeActivity.class)).setup().get();
        assertTrue(until(() -> shows(home, "音乐")));
        click(home, "音乐");
        SubTem13RadioGroupActivity radios = opened(app, SubTem13RadioGroupActivity.class);
        ListView grid = (ListView) radios.findViewById(R.id.list_grid);
        assertTrue(until(() -> texts(grid, new ArrayList<String>()).contains("夜读电台")
                && LizhiCore.getAccountStorage().radioStorage.getRadio(2002L).programs == 12));
        // 全部下载 tapped while the first page is on its way (the stand-in answers once the store is free)
        synchronized (standIn.store) {
            ((ViewGroup) grid.getAdapter().getView(grid.getHeaderViewsCount(), null, grid)).getChildAt(1).performClick();
            click(opened(app, SubTem13RadioInfoActivity.class), "全部下载");
        }
        List<Long> programs = new ArrayList<Long>(Arrays.asList(3002L));
        for (long id = 3101L; id <= 3111L; id++) {
            programs.add(id);
        }
        assertTrue("not every program was downloaded", until(() -> programs.stream()
                .allMatch(id -> LizhiCore.getAccountStorage().downloadStorage.getDownload(id) != null)));
        // the other tests start with nothing downloaded
        programs.forEach(LizhiCore.getAccountStorage().downloadStorage::deleteByProgramId);
    }

    /** The player's 播放暂停 pauses the sub-app's first radio and plays it again; its close has room. */
    private static void pausesAndPlays(Activity player) throws InterruptedException {
        assertTrue(player.getClass().getSimpleName() + "'s close has no room", hasRoom(player.findViewById(R.id.img_back_finish)));
        assertTrue(withRoom(player, "返回", "上一个", "下一个"));
        for (boolean playing : new boolean[] {false, true}) {
            click(player, "播放暂停");
            assertTrue(player.getClass().getSimpleName() + (playing ? " does not play" : " does not pause"),
                    until(() -> PlayListManager.isPlaying() == playing && "2001,3001".equals(PlayListManager.getCurrentPlayingId())));
        }
    }

    @Test
    public void thePlayersPlayAndPauseByTheButtonThatSaysSo() throws Exception {
        // 1-13: the home plays its first radio once it has its programs; its player button opens the player (an earlier
        // test's stand-in paged them, their audio on its port: the home asks for them from the start)
        LizhiCore.getAccountStorage().database.delete("groups", "id = 2001");
        SubTemplate23HomePage home = Robolectric.buildActivity(SubTemplate23HomePage.class,
                new Intent(app, SubTemplate23HomePage.class)).setup().get();
        assertTrue(until(() -> LizhiCore.getAccountStorage().programStorage.getProgramsByGroup(2001L, false).stream()
                .anyMatch(program -> program.shareUrl.contains(":" + standIn.httpPort() + "/"))));
        assertTrue(says(home, R.id.img_program_list, "节目列表") && says(home, R.id.img_play_control, "播放器") && says(home, R.id.img_play_pause, "播放暂停"));
        home.findViewById(R.id.img_play_pause).performClick();
        assertTrue(until(() -> PlayListManager.isPlaying() && "2001,3001".equals(PlayListManager.getCurrentPlayingId())));
        home.findViewById(R.id.img_play_control).performClick();
        pausesAndPlays(opened(app, SubTemplate23PlaycontrolActivity.class));
        // 1-14: the home's player bar opens the player
        SubTemp13HomeActivity home13 = Robolectric.buildActivity(SubTemp13HomeActivity.class,
                new Intent(app, SubTemp13HomeActivity.class)).setup().get();
        home13.findViewById(R.id.progress_view).performClick();
        Tem13PlayControlActivity player13 = opened(app, Tem13PlayControlActivity.class);
        // the play order's button stands at the window's foot, below it as the tests lay it out: its word in its group
        assertTrue(says(player13, R.id.sub_play_control_share, "分享")
                && shownText((View) player13.findViewById(R.id.sub_play_control_play_order).getParent(), "播放顺序") != null);
        pausesAndPlays(player13);
        // 19's player, started by its own intent
        pausesAndPlays(Robolectric.buildActivity(SubTemplate19PlayControlActivity.class,
                SubTemplate19PlayControlActivity.newIntent(app)).setup().get());
    }
}
