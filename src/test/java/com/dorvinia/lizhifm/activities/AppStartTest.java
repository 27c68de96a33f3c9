package com.dorvinia.lizhifm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplication;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.StoragePaths;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.record.RecordService;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.audioengine.PlayerStateReceiver;
import com.dorvinia.lizhifm.audioengine.RemoteViewsClickService;
import com.dorvinia.lizhifm.boot.CoreService;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.boot.StopPlayerService;
import com.dorvinia.lizhifm.interest.InterestActivity;
import com.dorvinia.lizhifm.liveplayer.services.LivePlayerService;
import com.dorvinia.lizhifm.modelstat.CobubEventService;
import com.dorvinia.lizhifm.startup.MainProcessWorker;

import java.io.File;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The app's start: Robolectric creates the manifest's Application, which runs the main process's
 * worker; the launcher activity is carried through the splash to the main screen, whose visible
 * views are printed one a line. Then each manifest service and receiver gets the intent that the
 * code sends it. Nothing here leaves the machine: every connection but to this machine is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class AppStartTest extends InTheApp {

    /**
     * Each test that runs the app's Application names this package, which holds no class, in
     * {@code @Config(instrumentedPackages = ...)}: those tests then share one sandbox (class loader), the
     * app's process. The native stand-ins load into one class loader only, and the app's process-wide
     * static state stays out of the other tests' sandbox.
     */
    public static final String APP_PROCESS = "com.dorvinia.lizhifm.appprocess";

    /** Android answers getProcessMemoryInfo with one entry a pid; Robolectric leaves it null. */
    @Implements(ActivityManager.class)
    public static class ShadowActivityManagerWithMemoryInfo extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
            }
            return infos;
        }
    }

    /** A device sets dalvik.vm.heapsize (the app sizes its image cache from it); Robolectric does not. */
    @Implements(className = "android.os.SystemProperties", isInAndroidSdk = false)
    public static class ShadowSystemPropertiesWithHeapSize extends ShadowSystemProperties {
        @Implementation
        protected static String native_get(String key, String def) {
            return "dalvik.vm.heapsize".equals(key) ? "256m" : ShadowSystemProperties.native_get(key, def);
        }

        @Implementation
        protected static String native_get(String key) {
            return native_get(key, "");
        }
    }

    private Application app;

    /**
     * Android binds a service by creating it (once) and handing its onBind binder to the connection;
     * Robolectric hands a null binder unless told which, which the app's connections refuse.
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class ShadowContextImplBindingServices extends ShadowContextImpl {
        private static final Map<String, Service> services = new HashMap<String, Service>();

        @Implementation
        protected boolean bindService(final Intent intent, final ServiceConnection connection, int flags) {
            final ComponentName component = intent.getComponent();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Service service = services.get(component.getClassName());
                    if (service == null) {
                        try {
                            Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                            service = Robolectric.buildService(type, intent).create().get();
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                        services.put(component.getClassName(), service);
                    }
                    connection.onServiceConnected(component, service.onBind(intent));
                }
            });
            return true;
        }

        @Resetter
        public static void forgetServices() {
            services.clear();
        }
    }

    /** An activity started from the launcher runs in a task with an id; Robolectric gives every activity 0. */
    @Implements(Activity.class)
    public static class ShadowActivityInTask extends ShadowActivity {
        @Implementation
        protected int getTaskId() {
            return 1;
        }
    }

    /**
     * Android's ViewAnimator shows the child that its own index names, by which TextSwitcher.setText
     * fills the next child; Robolectric's shows one by an index of its own, which setText never reads.
     */
    @Implements(ViewAnimator.class)
    public static class ShadowViewAnimatorAsAndroid extends ShadowViewGroup {
    }

    /**
     * The server stand-in starts with its shipped data (or the file that the property server.data
     * names) and the app's host list points at it before the app connects.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        openAnySound();
        startServer(null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent nextStarted() {
        idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theLauncherActivityGoesThroughTheSplashToTheMainScreen() throws Exception {
        assertTrue(app instanceof LizhiApplication);
        assertTrue(((LizhiApplication) app).worker instanceof MainProcessWorker);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(EntryPointActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<EntryPointActivity> entry = Robolectric.buildActivity(EntryPointActivity.class, launch).setup();

        // First run: the entry point shows the splash, which closes itself when its timer runs out.
        Intent toSplash = nextStarted();
        assertNotNull("the entry point started nothing", toSplash);
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        entry.pause();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        entry.stop();
        idle(toSplash.getLongExtra("delay_time", 5000L) + 1000L);
        assertTrue("the splash did not close", splash.get().isFinishing());
        splash.pause();

        // Back on the entry point, which now opens the interest screen (sub_app_id and template_type
        // lead to the main app's screens); until a choice is made or skipped it comes first.
        assertTrue("the entry point closed with the splash", !entry.get().isFinishing());
        entry.restart().start().resume();
        splash.stop().destroy();
        Intent toInterest = nextStarted();
        assertNotNull("the entry point did not open the interest screen", toInterest);
        assertEquals(InterestActivity.class.getName(), toInterest.getComponent().getClassName());
        entry.pause();
        ActivityController<InterestActivity> interest = Robolectric.buildActivity(InterestActivity.class, toInterest).setup();
        entry.stop();

        // Skipping it opens the main screen, the only one.
        interest.get().findViewById(R.id.interest_skip_btn).performClick();
        Intent toMain = nextStarted();
        assertNotNull("the interest screen did not open the main screen", toMain);
        assertEquals(NavBarActivity.class.getName(), toMain.getComponent().getClassName());
        assertNull("another screen was opened", nextStarted());
        interest.pause();
        ActivityController<NavBarActivity> main = Robolectric.buildActivity(NavBarActivity.class, toMain).setup();
        interest.stop().destroy();
        idle(3000L); // the tabs are built 200 ms after onResume (delay_load)

        NavBarActivity activity = main.get();
        // the home page comes from the stand-in over the connection: the app runs until a card of the page
        // names a radio of the data, or the page offers a reload
        List<String> names = new ArrayList<String>();
        for (JSONObject radio : standIn.store.records("radios")) {
            names.add(radio.getString("name"));
        }
        for (long end = System.currentTimeMillis() + 20000L; System.currentTimeMillis() < end
                && !activity.fmListFragment.getView().findViewById(R.id.reload_layout).isShown()
                && Collections.disjoint(names, texts(activity.fmListFragment.getView(), new ArrayList<String>())); idle(100L)) {
            Thread.sleep(20);
        }
        List<String> lines = new ArrayList<String>();
        printVisibleViews(activity.getWindow().getDecorView(), lines);
        System.out.println("The main screen (" + activity.getClass().getName() + "):");
        for (String line : lines) {
            System.out.println("  " + line);
        }

        assertTrue(activity.findViewById(R.id.nav_home_header).isShown());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.nav_home_viewpager);
        assertTrue(pager.isShown());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.fmlist_title), pager.getAdapter().getPageTitle(0).toString());
        assertEquals(activity.getString(R.string.subscribe), pager.getAdapter().getPageTitle(3).toString());
        // the tabs read what their pages are, not their strings' names
        assertEquals("[电台列表, 分类, 推荐, 订阅]", texts(activity.findViewById(R.id.header_tab_layout), new ArrayList<String>()).toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.fmListFragment.isAdded());

        // The first page is the home page of the stand-in's data: its cards name the data's radios,
        // and the reload offer is gone.
        List<String> shown = texts(activity.fmListFragment.getView(), new ArrayList<String>());
        assertTrue("no radio of the data is shown: " + shown, !Collections.disjoint(names, shown));
        assertTrue("a word over the cards' covers: " + shown, !shown.contains("电台封面"));
        assertTrue(!activity.fmListFragment.getView().findViewById(R.id.reload_layout).isShown());
    }

    /** One line a view on the screen that has an id or a text: id name, class, text. */
    private static void printVisibleViews(View view, List<String> lines) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String name = null;
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name = "0x" + Integer.toHexString(view.getId());
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (name != null || (text != null && text.length() > 0)) {
            lines.add((name == null ? "-" : name) + " " + view.getClass().getSimpleName()
                    + (text == null ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printVisibleViews(group.getChildAt(i), lines);
            }
        }
    }

    @Test
    public void aStartWithTheAccountDatabaseButNoBackupOneAsksForTheBackup() {
        // the app's start made its account database with no card in; the next start has one
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(StoragePaths.backupsPath + "backup.db").delete(); // none left by another test
        LizhiCore.init(null); // the network queue is the first start's
        assertEquals(1, LizhiCore.backupRecoverState); // the main screen backs the downloads up
    }

    @Test
    public void eachServiceAndReceiverStartsFromTheIntentTheCodeSendsIt() throws Exception {
        // services, each with the intent that its starter builds (file named beside it)
        startService(CoreService.class, new Intent(app, CoreService.class) // boot/ServiceLauncher.autoConnection
                .setPackage(app.getPackageName()).putExtra("closeConnection", false).putExtra("shadowless_kick", true));
        startService(NotifyReceiver.NotifyService.class, new Intent(app, NotifyReceiver.NotifyService.class) // boot/NotifyReceiver
                .setPackage(app.getPackageName()).putExtra("notify_option_type", 2));
        startService(StopPlayerService.class, new Intent(app, StopPlayerService.class)); // boot/StopPlayerService alarm
        startService(PlayerStateReceiver.PlayerOptionService.class, new Intent(app, PlayerStateReceiver.PlayerOptionService.class) // audioengine/KeepAliveTask
                .putExtra("op", 1).setPackage(app.getPackageName()));
        startService(RemoteViewsClickService.class, new Intent(app, RemoteViewsClickService.class) // widget/Player4_1Widget buttons
                .putExtra("id", R.id.widget_play_or_pause_btn));
        startService(MediaPlayerService.class, new Intent(app, MediaPlayerService.class) // audioengine/AudioPlayerProxy
                .setPackage(app.getPackageName()));
        startService(LivePlayerService.class, new Intent(app, LivePlayerService.class) // liveplayer/LivePlayerHelper
                .setPackage(app.getPackageName()));
        startService(RecordService.class, new Intent(app, RecordService.class)); // activities/record/RecordManager
        startService(CobubEventService.class, CobubEventService.createIntent(app, "EVENT_CDN_CONNECTION_DATA", "{}")); // network/download/DownloadManager

        // receivers (named as in the manifest), each with the broadcast that reaches it
        receive("boot.LZReceivers$AlarmReceiver", new Intent()); // boot/CoreService keep-awake alarm
        receive("boot.LZReceivers$BootReceiver", new Intent(Intent.ACTION_BOOT_COMPLETED));
        receive("boot.LZReceivers$ConnectionReceiver", new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        receive("boot.NotifyReceiver", new Intent().putExtra("notify_option_type", 2)); // boot/NotifyBroadcaster
        receive("boot.OpenLockScreenReceiver", new Intent());
        receive("boot.ScreenOnOrOffReceiver", new Intent("com.dorvinia.lizhiFM.ACTION.lock_screen_activity_state")
                .putExtra("lock_screen_activity_state", false)); // boot/ScreenOnOrOffReceiver
        receive("boot.TimingPushReceiver", new Intent("LIZHI_TIMIMG_PUSH_ALARM"));
        receive("boot.AutoStopPlayerReceiver", new Intent("com.dorvinia.lizhiFM.ACTION.stop_player_because_timeout"));
        receive("audioengine.MediaButtonEventReceiver", new Intent(Intent.ACTION_MEDIA_BUTTON));
        receive("modelstat.WatchDogPushReceiver", new Intent().putExtra("time", System.currentTimeMillis())); // audioengine/BasePlayer
        receive("sdk.platformtools.EmptyReceiver", new Intent());
        receive("activities.record.RecordStateReceiver$AlarmReceiver", new Intent("com.android.alarmclock.ALARM_ALERT")); // activities/record/RecordService
        receive("activities.record.RecordStateReceiver$BatteryLevelReceiver", new Intent(Intent.ACTION_BATTERY_CHANGED));
        receive("widget.Player4_1Widget", new Intent("android.appwidget.action.APPWIDGET_UPDATE"));
    }

    private void startService(Class<? extends Service> type, Intent intent) {
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        idle(0);
    }

    private void receive(String name, Intent intent) throws Exception {
        Class<?> type = Class.forName("com.dorvinia.lizhifm." + name);
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        intent.setClassName(app, type.getName());
        ((BroadcastReceiver) constructor.newInstance()).onReceive(AppContextHolder.getContext(), intent);
        idle(0);
    }
}
