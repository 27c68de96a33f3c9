/*
 * Routes every launch of the app from one entry screen. onCreate captures the starting intent,
 * prepares background services, may ask the launcher to add a radio shortcut, and records whether
 * this instance runs in the same task as the last one. onResume sends launchIntent to one
 * destination: the car screen, a hard exit, a delayed finish, a notification target, splash or
 * guide, a deep link, a radio page, a stored component or the main screen. launchIntent is the
 * state these methods share: onNewIntent replaces it, onCreate and onResume refill it from
 * getIntent() when it is null, and the normal onResume branch clears it. onActivityResult writes
 * extras into getIntent(), which the next onResume reads once launchIntent has been refilled.
 * onStart requests location only while launchIntent is a MAIN plus LAUNCHER intent.
 */
package com.dorvinia.lizhifm.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bosch.myspin.serversdk.MySpinException;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.ValidatePhoneNumActivity;
import com.dorvinia.lizhifm.activities.carfm.CarFMActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.ad.AdManager;
import com.dorvinia.lizhifm.boot.CoreService;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.boot.ServiceLauncher;
import com.dorvinia.lizhifm.network.NetSceneQueue;
import com.dorvinia.lizhifm.network.scene.LocalProxyScene;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.LockRegistry;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.activitys.SubMainActivity;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.util.LocationHelper;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.ShortcutHelper;
import com.dorvinia.lizhifm.util.analytics.PageTracker;

import java.util.Set;

public class EntryPointActivity extends AppCompatActivity {
    /**
     * 启动应用程序的intent
     */
    private Intent launchIntent;

    private final String tag = this.getClass().getSimpleName();

    /**
     * True when this instance's task id matches the one stored by the previous onCreate; onResume
     * then finishes this activity after starting its destination.
     */
    private boolean sameTask = false;
    /**
     * Static, so it outlives each instance within the process; it is 0 until the first onCreate
     * stores a task id.
     */
    private static int lastTaskId = 0;

    /**
     * Request codes for the phone-validation screen opened when a stored component needs a
     * session; the result handler writes a different goto_login_or_register value back for each.
     */
    private static final int REQUEST_RECEIVE_GIFT_WITHOUT_LOGIN = 4097;
    private static final int REQUEST_RECEIVE_GIFT = 4098;

    /**
     * Builds the same MAIN plus LAUNCHER intent the home screen sends, so onCreate's launcher
     * branch and onStart's location request both apply to it; NEW_TASK is added for non-Activity
     * contexts because starting an activity from them needs a task.
     */
    public static Intent createLauncherIntent(Context context) {
        Intent i = new Intent("android.intent.action.MAIN");
        i.setClassName(context, EntryPointActivity.class.getName());
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("EntryPointActivity onActivityResult requestCode = %s, resultCode = %s", requestCode, resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not acted on here but written into getIntent() extras; the following
        // onResume reads them through launchIntent.
        switch (requestCode) {
            // Request 10 is the guide screen started from onResume's splash branch; an OK result
            // only flags show_web_view.
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    getIntent().putExtra("show_web_view", true);
                }
                break;
            // Result 1 flips the route for the next attempt. Example: need_session is set with no
            // session and goto_login_or_register is absent (read as true), so REQUEST_RECEIVE_GIFT
            // is used; result 1 stores false, and the next onResume uses
            // REQUEST_RECEIVE_GIFT_WITHOUT_LOGIN, whose result 1 stores true again.
            case REQUEST_RECEIVE_GIFT_WITHOUT_LOGIN:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        break;
                    case 1:
                        getIntent().putExtra("goto_login_or_register", true);
                        break;
                    default:
                        // Any result other than OK or 1, cancel included, drops component_name, so
                        // the next onResume takes the to == null branch instead of reopening
                        // validation.
                        getIntent().removeExtra("component_name");
                        break;
                }
                break;
            case REQUEST_RECEIVE_GIFT:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        break;
                    case 1:
                        getIntent().putExtra("goto_login_or_register", false);
                        break;
                    default:
                        getIntent().removeExtra("component_name");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug("EntryPointActivity onCreate taskid = %s", getTaskId());
        ServiceLauncher.autoConnection(AppContextHolder.getContext(), EntryPointActivity.class.getName());
        if (launchIntent == null) {
            launchIntent = getIntent();
        }
        Intent startIntent = getIntent();
        String action = startIntent.getAction();
        super.onCreate(savedInstanceState);
        NotifyReceiver.registerSyncListener();
        // Launcher starts only; finish() does not return early, so the shortcut check and the
        // task-id bookkeeping below still run for a duplicate instance.
        if (startIntent != null && startIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
            if (!isTaskRoot()) {
                finish();
            }
            // Sends the launcher's install-shortcut broadcast when the package named here is not
            // installed and the account flag checked here is set; the shortcut opens the intent
            // built by ShortcutHelper.createRadioIntent, and duplicate=false asks the launcher not
            // to add a second copy.
            if (!ApkUtils.isPackageInstalled("com.dorvinia.lizhifm") && LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(1, false)) {
                LizhiCore.getAccountStorage().subKeyValueDao.isFlagSet(1, false);
                Context c = AppContextHolder.getContext();
                Intent shorcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                shorcutIntent.putExtra("duplicate", false); // 不允许重复创建
                shorcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                        c.getResources().getString(R.string.lizhi_fm_name));// 快捷方式的标题
                shorcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(c, R.drawable.icon));// 快捷方式的图标
                shorcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, ShortcutHelper.createRadioIntent(c));// 快捷方式的动作
                c.sendBroadcast(shorcutIntent);// 发出广播
            }
        }

        // Example: the previous onCreate stored 12 and this task is 12, so sameTask is true; if
        // this task is 15, sameTask is false and 15 is stored for the next instance.
        if (lastTaskId == getTaskId()) {
            sameTask = true;
        } else {
            sameTask = false;
            lastTaskId = getTaskId();
        }

        // A failed MySpin registration is swallowed, so startup continues; onResume then checks
        // isConnected on the same shared instance.
        try {
            MySpinServerSDK.sharedInstance().registerApplication(getApplication());
        } catch (MySpinException e) {
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug("EntryPointActivity onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.debug("EntryPointActivity onNewIntent");
        // The new intent replaces the pending one so the following onResume routes it; setIntent
        // keeps getIntent() in step for the extras that onResume and onActivityResult read.
        launchIntent = intent;
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPageEnd(this, tag);
        PageTracker.onPause2(this);
    }

    @Override
    public void onResume() {
        Logger.debug("EntryPointActivity onResume");
        super.onResume();
        PageTracker.onResume2(this);
        PageTracker.onPageStart(this, tag);
        // Refills launchIntent after an earlier onResume cleared it, for example on return from a
        // screen started for a result.
        if (launchIntent == null) {
            launchIntent = getIntent();
        }

        // Unpauses the network queue on every resume before routing; the can_finish branch below
        // stops it again.
        NetSceneQueue sceneQueue = LizhiCore.getNetSceneQueue();
        sceneQueue.paused = false;
        sceneQueue.resume();

        Logger.debug("EntryPointActivity intent.action = %s, isConnected MySpinServerSDK = %s",
                getIntent().getAction(), MySpinServerSDK.sharedInstance().isConnected());

        // Car mode comes before every other extra. Because this branch does not clear
        // launchIntent, setting its action to null stops a later resume from re-entering here on
        // the action alone; only a live connection can bring it back.
        if (MySpinServerSDK.sharedInstance().isConnected() || "com.bosch.myspin.action.MAIN".equals(launchIntent.getAction())) {
            ServiceLauncher.setFullyExit(false);
            startActivity(new Intent(this, CarFMActivity.class));
            launchIntent.setAction(null);
        } else if (launchIntent.getBooleanExtra("absolutely_exit", false) && !ServiceLauncher.isFullyExit()) {
            Logger.debug("exit absolutely!!!");
            // Optional intent to show while exiting. Its selector and URI-grant flags are removed,
            // and it is started only if it resolves to an activity that is exported or belongs to
            // another package.
            Intent intent = launchIntent.getParcelableExtra("exit_and_view");
            if (intent != null) {
                intent.setSelector(null);
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
                if (info != null && info.activityInfo != null
                        && (info.activityInfo.exported || !getPackageName().equals(info.activityInfo.packageName))) {
                    Logger.debug("jump to exit:%s", intent);
                    startActivity(intent);
                }
            }
            // Finishes before AppManager.killApp(), whether or not the exit intent was started.
            finish();
            AppManager.killApp();
        } else {
            // Soft exit: stops the network queue and stops CoreService only when a full exit is
            // flagged. FinishEntryPointRunnable is then posted to the main handler with a 100 ms
            // delay rather than finishing at once.
            if (launchIntent.getBooleanExtra("can_finish", false)) {
                Logger.debug("exit obviously");
                LizhiCore.getNetSceneQueue().stop(true);

                if (ServiceLauncher.isFullyExit()) {
                    Context c = getApplicationContext();
                    Intent stopIntent = new Intent(c, CoreService.class);
                    c.stopService(stopIntent);
                }
                LizhiApplicationDelegate.mainHandler.postDelayed(new FinishEntryPointRunnable(this), 100);
            } else {
                ServiceLauncher.setFullyExit(false);
                SharedPreferences preferences = getSharedPreferences(AppContextHolder.getPreferencesName(), MODE_PRIVATE);
                boolean pushProcessRunning = DeviceInfoUtils.isProcessRunning(EntryPointActivity.this, ":push");
                // settings_fully_exit defaults to true, so the lock is taken here only if it was
                // stored as false and the other three conditions hold. The result of this tryLock
                // is ignored; the same key is tried again below to pick the splash branch.
                boolean need_fully_exit = preferences.getBoolean("settings_fully_exit", true);
                if (
                        pushProcessRunning
                                && !need_fully_exit
                                && LizhiCore.getConnection() != null
                                && !AdManager.shouldShowAd()) {
                    LockRegistry.tryLock("welcome_page_show");
                }

                // Notification intents skip splash and deep-link handling and open NavBarActivity
                // on the default page; CLEAR_TOP with SINGLE_TOP reuses an instance already in the
                // task.
                String notificationType = launchIntent.getStringExtra("nofification_type");
                if (notificationType != null && (notificationType.equals("new_msg_nofification") || notificationType.equals("update_nofification"))) {
                    String notification = launchIntent.getStringExtra("nofification_type");
                    if (notification != null) {
                        if (notification.equals("new_msg_nofification")) {
                            Logger.debug("dealWithNewMsgNotification");
                            int talkCount = launchIntent.getIntExtra("talkerCount", 0);
                            int bottleMsgCount = launchIntent.getIntExtra("Intro_Bottle_unread_count", 0);
                            String mainUser = launchIntent.getStringExtra("Main_User");
                            int mainUserLastMsgType = launchIntent.getIntExtra("MainUI_User_Last_Msg_Type", 0);

                            Intent guideIntent = NavBarActivity.createIntent(this, JsonPageFragment.defaultPageId, false);
                            // With 0 or 1 talkers, the single-talker flag and the bottle unread
                            // count are sent; talkerCount 3 sets only the multi-talker flag and
                            // omits the count.
                            if (talkCount <= 1) {
                                guideIntent.putExtra("Intro_Is_Muti_Talker", false);
                                guideIntent.putExtra("Intro_Bottle_unread_count", bottleMsgCount);
                            } else {
                                guideIntent.putExtra("Intro_Is_Muti_Talker", true);
                            }
                            guideIntent.putExtra("Main_User", mainUser);
                            guideIntent.putExtra("MainUI_User_Last_Msg_Type", mainUserLastMsgType);
                            guideIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            guideIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(guideIntent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (notification.equals("update_nofification")) {
                            Logger.debug("dealWithUpdateNotification");
                            // update_type is 0 when absent and is forwarded together with the
                            // request to show the update dialog.
                            int updateType = launchIntent.getIntExtra("update_type", 0);

                            Intent guideIntent = NavBarActivity.createIntent(this, JsonPageFragment.defaultPageId, false);
                            guideIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            guideIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            guideIntent.putExtra("show_update_dialog", true);
                            guideIntent.putExtra("update_type", updateType);
                            startActivity(guideIntent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                } else if (LockRegistry.tryLock("welcome_page_show")) {
                    ServiceLauncher.setFullyExit(false);
                    SharedPreferences mPreferences = AppContextHolder.getContext().getSharedPreferences(
                            AppContextHolder.getPreferencesName(), MODE_PRIVATE);
                    // With show_guide_page set, the guide is started for request 10 and a
                    // SplashActivity built with 2000L is started right after it. Otherwise a
                    // SplashActivity built with 5000L starts with no transition animation.
                    if (mPreferences.getBoolean("show_guide_page", false)) {
                        Intent intent = new Intent(this, AnimalGuideActivity.class);
                        startActivityForResult(intent, 10);
                        startActivity(SplashActivity.createIntent(this, 2000L, false));
                        SettingsPrefs.hideInterestActivity();
                    } else {
                        Logger.error("WorkerProfile onCreate EntryPointActivity start Splash");
                        startActivity(SplashActivity.createIntent(this, 5000L, true));
                        overridePendingTransition(0, 0);
                    }
                } else {
                    // Direct launch: sends a LocalProxyScene whose callback holds this activity
                    // before choosing a destination.
                    NetSceneQueue netSceneQueue = LizhiCore.getNetSceneQueue();
                    netSceneQueue.send(new LocalProxyScene(new EntryPointNetworkCallback(this)));
                    Logger.debug("[Launching Application]");
                    ServiceLauncher.setFullyExit(false);
                    ComponentName to = launchIntent.getParcelableExtra("component_name");
                    String msgTitle = launchIntent.getStringExtra("push_notification_title");
                    int type = launchIntent.getIntExtra("push_notification_type", 0);
                    // Each push click is reported once, because the title and type are removed
                    // after logging; a type of 0, the default when absent, is not reported. The
                    // timestamp is seconds since the epoch, cast to int.
                    if (msgTitle != null && type > 0) {
                        int timestamp = (int) (System.currentTimeMillis() / 1000);
                        Analytics.onEventWithData(this, "EVENT_PUSH_NOTIFICATION_CLICK",
                                EventJsonUtils.buildPushExposureJson(msgTitle, timestamp, type), 1);
                        launchIntent.removeExtra("push_notification_title");
                        launchIntent.removeExtra("push_notification_type");

                        Logger.debug("yks EVENT_PUSH_NOTIFICATION_CLICK " + EventJsonUtils.buildPushExposureJson(msgTitle, timestamp, type));
                    }

                    // While RecordManager's outputReadyB is set, a MAIN plus LAUNCHER intent is
                    // not routed at all; any other intent finishes this activity and restarts it
                    // with createLauncherIntent.
                    if (RecordManager.getInstance().outputReadyB) {
                        String action = launchIntent.getAction();
                        if (!(launchIntent != null && launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN))) {
                            launchIntent.putExtras(new Bundle());
                            finish();
                            startActivity(createLauncherIntent(EntryPointActivity.this));
                        }
                    } else {
                        // For the lizhifm scheme, the last path segment must parse as a positive
                        // long. For example, path /radio/42 opens FMInfoActivity for 42. An
                        // unparsable segment is logged and leaves id at 0, so nothing opens. The
                        // data is then cleared so the link is handled once.
                        Uri uri = launchIntent.getData();
                        if (uri != null && uri.getScheme().equals("lizhifm")) {
                            long id = 0;
                            try {
                                id = Long.parseLong(uri.getLastPathSegment());
                            } catch (Exception e) {
                                Logger.error(e);
                            }

                            if (id > 0) {
                                String type2 = uri.getPath();
                                if (type2.contains("radio")) {
                                    Intent intent = FMInfoActivity.createIntent(EntryPointActivity.this, id);
                                    startActivity(intent);
                                } else if (type2.contains("program")) {

                                }
                            }

                            if (getIntent() != null) {
                                getIntent().setData(null);
                            }
                        } else if (to == null) {
                            String componentRadioName = launchIntent.getStringExtra("component_radio_name");
                            long radioId = launchIntent.getLongExtra("kRadioId", 0);
                            if (componentRadioName != null) {
                                launchIntent.removeExtra("component_radio_name");
                                launchIntent.removeExtra("kRadioId");
                                if (radioId > 0) {
                                    Intent intent = FMInfoActivity.createIntent(EntryPointActivity.this, radioId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                } else {
                                    Intent intent = NavBarActivity.createIntent(this, JsonPageFragment.defaultPageId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            } else {
                                startActivity(SubMainActivity.createIntent(this));

                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        } else {
                            // When a session is needed and none exists, phone validation starts
                            // for a result; goto_login_or_register, read as true when absent,
                            // picks the request code.
                            if (launchIntent.getBooleanExtra("need_session", false) && !LizhiCore.getAccountStorage().session.hasSession()) {
                                if (launchIntent.getBooleanExtra("goto_login_or_register", true)) {
                                    startActivityForResult(ValidatePhoneNumActivity.createIntent(EntryPointActivity.this, 1), REQUEST_RECEIVE_GIFT);
                                } else {
                                    startActivityForResult(ValidatePhoneNumActivity.createIntent(EntryPointActivity.this, 1), REQUEST_RECEIVE_GIFT_WITHOUT_LOGIN);
                                }
                            } else {
                                // The target is read from getIntent() and removed so it opens
                                // once. Only a component in this app's own package is started,
                                // carrying all of launchIntent's extras; any other target is
                                // logged and ignored.
                                ComponentName target = getIntent().getParcelableExtra("component_name");
                                getIntent().removeExtra("component_name");
                                if (target != null && getPackageName().equals(target.getPackageName())) {
                                    Intent intent = new Intent();
                                    intent.setComponent(target);
                                    intent.putExtras(launchIntent);
                                    startActivity(intent);
                                } else {
                                    Logger.error("EntryPointActivity ignore component_name = %s", target);
                                }
                            }
                        }
                    }
                }
            }

            // When the previous onCreate ran in the same task, this routing instance closes itself
            // after starting the destination.
            if (sameTask) {
                finish();
            }

            // Cleared so the next onResume reloads from getIntent(); the car and hard-exit
            // branches do not reach this line.
            launchIntent = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requests location with key "lbs" and 5 * 1000 only for a MAIN plus LAUNCHER intent.
        // After a normal onResume has cleared launchIntent, a later onStart skips the request
        // unless launchIntent has been set again.
        if (this.launchIntent != null) {
            Set<String> categories = launchIntent.getCategories();
            if (categories != null && categories.size() > 0 && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                String action = launchIntent.getAction();
                if (Intent.ACTION_MAIN.equals(action)) {
                    LocationHelper.getInstance().requestLocation("lbs", 5 * 1000, new EntryPointCallback(this));
                }
            }
        }
    }
}
