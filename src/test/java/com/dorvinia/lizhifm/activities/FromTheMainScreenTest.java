package com.dorvinia.lizhifm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.settings.AboutActivity;
import com.dorvinia.lizhifm.activities.settings.ClearCacheActivity;
import com.dorvinia.lizhifm.activities.settings.DownloadPathSettingsActivity;
import com.dorvinia.lizhifm.activities.settings.FileExplorerActivity;
import com.dorvinia.lizhifm.activities.settings.PlaySettingsActivity;
import com.dorvinia.lizhifm.activities.settings.SettingsActivity;
import com.dorvinia.lizhifm.network.checker.NetCheckerActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.util.fileexplorer.FileItem;
import com.dorvinia.lizhifm.views.LZWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs that start on the main screen, against the server stand-in with its shipped data: its tabs, its
 * home page, and the way through the "my" screen to settings, play settings and about, and on from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class FromTheMainScreenTest extends InTheApp {

    /**
     * The Robolectric application of this test's sandbox; started activities are read from its
     * shadow.
     */
    private Application app;
    /**
     * The main screen opened afresh before each test; every walk through the screens starts from
     * its views.
     */
    private NavBarActivity main;

    @Before
    public void openTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        startServer(null); // the shipped data: its home page recommends 第一夜, played 17 times
        AppStartTest.ShadowContextImplBindingServices.forgetServices(); // the core service and the scene queue outlive an earlier test's app
        LizhiCore.getNetSceneQueue().reset();
        // Field.set with a null target works here only because prefs is static. Nulling it drops
        // the object an earlier test's page left behind.
        Field refreshTimes = JsonPageFragment.class.getDeclaredField("prefs"); // an earlier test's page refresh
        refreshTimes.setAccessible(true);
        refreshTimes.set(null, null);
        main = openMainScreen();
        idle(3000L); // the tabs are built 200 ms after onResume (delay_load)
        // Clears the main screen's own start, so later opened() checks see only the activities
        // each test's clicks start.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Advances the paused main looper by this much fake time and runs every task that falls due;
     * idle(0) runs only what is due now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A settings row takes clicks on its inner button. */
    private static void tapRow(Activity activity, int row) {
        // The click goes to the settings_btn inside the row, not to the row itself; a row without
        // that child fails here with a NullPointerException.
        activity.findViewById(row).findViewById(R.id.settings_btn).performClick();
    }

    /**
     * Head icon, then the "my" screen, then its settings row: each click must open the next screen
     * before the following findViewById can reach it.
     */
    private SettingsActivity openSettings() {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(app, MyActivity.class).findViewById(R.id.my_settings_layout).performClick();
        return opened(app, SettingsActivity.class);
    }

    @Test
    public void tappingATabShowsItsPage() throws Exception {
        ViewPager pager = (ViewPager) main.findViewById(R.id.nav_home_viewpager);
        // The first child of header_tab_layout holds the tab views in page order, so index 2 is
        // the recommended page and index 3 the subscribe page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.header_tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick(); // 推荐: a recommended radio's close says what it does
        // Polls until the first radio_item_close exists and its parent shows the words 不感兴趣, which
        // needs the recommended page's data to have arrived.
        assertTrue("a recommended radio's close shows no word", waitFor(() -> main.findViewById(R.id.radio_item_close) != null
                && shownText((View) main.findViewById(R.id.radio_item_close).getParent(), "不感兴趣") != null));
        tabs.getChildAt(3).performClick();
        // A second of fake time lets the pager settle on the clicked page before its current item
        // and the tab's selected state are checked.
        idle(1000L);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        View head = main.findViewById(R.id.header_user_icon); // beside the tabs, a head's size
        assertTrue("the user's head", aHead(head) && hasRoom(tabs.getChildAt(3)));
        // signed out, the tab offers the sign-in
        TextView login = shownText(main.findViewById(R.id.my_subscribe_unlogin_layout), "登录");
        assertTrue("no sign-in on the signed-out tab", login != null && hasRoom(login));
        login.performClick();
        opened(app, LoginActivity.class);
    }

    @Test
    public void theHomePagesRecommendedProgramsShowTheirPlays() throws Exception {
        // The play count is read from the first program_item_play_count_txt in the page's view
        // tree, so the check relies on 第一夜 being the first program shown.
        assertTrue("no recommended program", waitFor(() -> shownText(main.fmListFragment.getView(), "第一夜") != null));
        assertEquals("17", ((TextView) main.fmListFragment.getView().findViewById(R.id.program_item_play_count_txt)).getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndThreeTapsOnItOpenTheNetworkChecker() {
        tapRow(openSettings(), R.id.settings_about);
        AboutActivity about = opened(app, AboutActivity.class);
        TextView version = (TextView) about.findViewById(R.id.about_tv_version);
        // The expected text is the subtitle string followed by the app's version name and build,
        // written out as "1.0 build1".
        assertEquals(about.getString(R.string.about_subtitle_01) + "1.0 build1", version.getText().toString());

        // Three clicks in a row, with no idle between them, must be enough to open the network
        // checker.
        version.performClick();
        version.performClick();
        version.performClick();
        opened(app, NetCheckerActivity.class);
    }

    @Test
    public void playSettingsOpenTheDownloadPathScreen() {
        // Robolectric's StatFs uses 4096-byte blocks: 1000000 blocks give 4096000000 bytes, about
        // 3.81 GB in all, and 262144 available blocks give exactly 1.00 GB. The free-block count
        // is 0, so "1.00" can come only from the available count.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 0, 262144);
        tapRow(openSettings(), R.id.settings_play);
        tapRow(opened(app, PlaySettingsActivity.class), R.id.settings_download_path);
        DownloadPathSettingsActivity paths = opened(app, DownloadPathSettingsActivity.class);
        assertEquals(LizhiCore.getStorageManager().getDownloadPath(),
                ((TextView) paths.findViewById(R.id.current_download_path)).getText().toString());
        String sizes = ((TextView) paths.findViewById(R.id.txt_first_download_path_size_info)).getText().toString();
        assertTrue(sizes, sizes.contains("3.81") && sizes.contains("1.00")); // GB in all, and free
    }

    /** Below API 19 the download path row opens the file explorer, where a new folder is made and chosen. */
    @Test
    public void onAnOlderDeviceTheDownloadPathIsChosenInTheFileExplorer() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tapRow(openSettings(), R.id.settings_play);
        PlaySettingsActivity playSettings = opened(app, PlaySettingsActivity.class);
        // SDK_INT is lowered only around the tap that picks the screen and is restored in finally.
        // Later code and later tests see the real level even if the tap throws.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        try {
            tapRow(playSettings, R.id.settings_download_path);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        FileExplorerActivity explorer = opened(app, FileExplorerActivity.class);
        // Each of the explorer's three buttons must carry some text.
        for (int id : new int[] {R.id.save_download_path, R.id.create_download_path, R.id.reset_download_path}) {
            assertTrue("the explorer's buttons say what they do", ((TextView) explorer.findViewById(id)).length() > 0);
        }

        explorer.findViewById(R.id.create_download_path).performClick();
        // The folder-name dialog is the latest dialog shown; its OK button must read 确定 before the
        // name "mine" is typed and confirmed.
        Dialog name = ShadowDialog.getLatestDialog();
        assertEquals("确定", ((TextView) name.findViewById(R.id.dialog_ok)).getText().toString());
        ((EditText) name.findViewById(R.id.dialog_program_name)).setText("mine");
        name.findViewById(R.id.dialog_ok).performClick();
        // Runs the tasks posted by the dialog's OK, so the list shows the new folder before it is
        // searched.
        idle(0L);
        ListView folders = (ListView) explorer.findViewById(R.id.file_path_list);
        // Clicks every list item whose FileItem is named "mine", choosing that folder as the one
        // the save button keeps.
        for (int i = 0; i < folders.getCount(); i++) {
            if (folders.getItemAtPosition(i) instanceof FileItem && "mine".equals(((FileItem) folders.getItemAtPosition(i)).name)) {
                folders.performItemClick(folders.getChildAt(i), i, folders.getItemIdAtPosition(i));
            }
        }
        explorer.findViewById(R.id.save_download_path).performClick();
        // After saving, the download path must end in the new folder, and that folder must exist
        // as a directory.
        File chosen = new File(LizhiCore.getStorageManager().getDownloadPath());
        assertEquals("mine", chosen.getName());
        assertTrue(chosen.isDirectory());
    }

    @Test
    public void clearingTheImageCacheAsksWithAnOkButton() throws Exception {
        // createNewFile returns false if the file already exists, so the assertion needs a cache
        // without cached.png at the start.
        File cached = new File(LizhiCore.getImagePath(), "cached.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        tapRow(openSettings(), R.id.settings_play);
        tapRow(opened(app, PlaySettingsActivity.class), R.id.settings_clear_cache);
        tapRow(opened(app, ClearCacheActivity.class), R.id.settings_clear_image_cache);

        Dialog ask = ShadowDialog.getLatestDialog();
        TextView ok = (TextView) ask.findViewById(R.id.dialog_ok);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        // Up to 500 rounds of 10 ms of fake looper time plus 10 ms of real sleep, so the loop
        // waits whether the delete runs on the main looper or on another thread.
        for (int i = 0; i < 500 && cached.exists(); i++) {
            idle(10L);
            Thread.sleep(10L);
        }
        assertTrue("the image cache was not cleared", !cached.exists());
    }

    /**
     * The agreement page gets the bridge script, which is run here as the page's own script (Rhino, with
     * a document whose frames' addresses go to the page's WebViewClient as a WebView sends them); the
     * page asks the app for its info and gets it in its callback.
     */
    @Test
    public void aWebPageCallsTheAppThroughTheBridgeScript() throws Exception {
        tapRow(openSettings(), R.id.settings_about);
        TextView agree = (TextView) opened(app, AboutActivity.class).findViewById(R.id.agree);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), URLSpan.class)[0].onClick(agree);
        WebViewActivity page = opened(app, WebViewActivity.class);
        LZWebView webView = (LZWebView) page.findViewById(R.id.webview_content);
        // the page lies under the header, uncovered: Robolectric leaves a WebView no size of its own to ask hasRoom
        assertTrue(page.findViewById(R.id.header).getBottom() <= ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).topMargin
                && !page.findViewById(R.id.comment_tool_bar_layout).isShown());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Rhino binds its Context to this thread, so exit must run in finally even when an
        // assertion fails.
        Context js = Context.enter();
        try {
            // Level -1 makes Rhino interpret the scripts instead of compiling them to JVM classes.
            js.setOptimizationLevel(-1);
            Scriptable window = js.initStandardObjects();
            js.evaluateString(window, "var window = this, frames = [], info = null;"
                    + "var document = {documentElement: {appendChild: function (f) { frames.push(f.src); }, removeChild: function () {}},"
                    + " createElement: function () { return {style: {}}; }};"
                    + "function setTimeout() {}"
                    + "function btoa(s) { return java.util.Base64.getEncoder().encodeToString(new java.lang.String(s).getBytes('ISO-8859-1')); }",
                    "page", 1, null);
            // Finishing the page makes the client hand the bridge script to the WebView; it is
            // read back as the last evaluated JavaScript and run in the page's scope.
            client.onPageFinished(webView, page.getIntent().getStringExtra("url"));
            js.evaluateString(window, shadowOf(webView).getLastEvaluatedJavascript(), "lizhijs.js", 1, null);

            js.evaluateString(window, "LizhiJSBridge.call('getAppInfo', {}, function (answer) { info = answer; })", "page", 1, null);
            Object frame;
            // Takes frame addresses until frames is empty (shift then returns undefined), at most
            // 10 times. Each address must be taken by the client, and the JavaScript the app
            // answers with is run back in the page, which may append further frames.
            for (int i = 0; i < 10 && !Context.getUndefinedValue().equals(frame = js.evaluateString(window, "frames.shift()", "page", 1, null)); i++) {
                assertTrue(client.shouldOverrideUrlLoading(webView, Context.toString(frame)));
                js.evaluateString(window, shadowOf(webView).getLastEvaluatedJavascript(), "app", 1, null);
            }
            // The callback stored the app's answer in info; its version must equal the installed
            // package's versionName.
            assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                    Context.toString(js.evaluateString(window, "info.version", "page", 1, null)));
        } finally {
            Context.exit();
        }
    }
}
