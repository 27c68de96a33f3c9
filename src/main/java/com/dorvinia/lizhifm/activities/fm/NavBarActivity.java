/*
 * Builds the main tabbed screen: four pages (JSON pages 3003 and 164, a recommend grid and a
 * favorite list) in a view pager driven by NavHeaderView, with an analytics event per tab, a
 * no-network banner, version update checks, a backup/recover prompt and a new-label dialog.
 * onCreate reads the launch extras and either calls initTabs at once or, when delay_load is set,
 * leaves onResume to post NavBarLoadRunnable. initTabs registers six notification keys and a
 * network listener, which onDestroy removes again. The resumed flag is set by onStart/onResume and
 * cleared by every activity launch; it decides whether the new-label dialog opens now or waits in
 * pendingLabelDialog for the next onResume.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.activities.account.LoginFlowActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.FavoriteRadioFragment;
import com.dorvinia.lizhifm.activities.fm.fragment.RecommendRadioFragment;
import com.dorvinia.lizhifm.activities.record.CrashRestoreHelper;
import com.dorvinia.lizhifm.boot.TimingPushReceiver;
import com.dorvinia.lizhifm.coreservices.IOnNetworkChange;
import com.dorvinia.lizhifm.dialogs.NewLabelDialog;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.page.json.cards.PageContainer;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.LZViewPager;
import com.dorvinia.lizhifm.views.NavHeaderView;
import com.dorvinia.lizhifm.views.tablayout.TabPagerAdapter;

public class NavBarActivity extends LoginFlowActivity implements NotificationObserver {
    /**
     * The four tab fragments are assigned in initTabs and stay null until it has run.
     */
    RecommendRadioFragment recommendFragment;
    FavoriteRadioFragment subscribeFragment;
    JsonPageFragment labelFragment;
    public JsonPageFragment fmListFragment;
    /**
     * Passed to the draft list guide intent; openDraftList clears it when no user id is stored.
     */
    private boolean showPubGuide;
    private UpdateVersionUtil updateChecker;
    private NetworkStateListener networkStateListener;
    /**
     * Consumed once in onResume, which then schedules the tab load.
     */
    private boolean delayLoad;
    private boolean showUpdateDialog;
    /**
     * True after onStart or onResume, false as soon as this activity launches another, so it means
     * "no other screen started since we came to the front".
     */
    private boolean resumed;
    /**
     * Set when the label dialog is wanted while not resumed; onResume shows it and clears it.
     */
    private boolean pendingLabelDialog;
    /**
     * Flipped by showNewLabelDialog so that only every second call gets past the check; logout
     * resets it to false.
     */
    private boolean labelDialogToggle;
    private boolean showWebView;
    private LZViewPager viewPager;
    private TabPagerAdapter tabAdapter;
    public NavHeaderView navHeader;
    /**
     * Starts at 2; initTabs sets 1 or 0, and the network listener sets 5 or 0.
     * updateNetworkStatusView only tests for 0.
     */
    int networkState = 2;
    /**
     * Any nonzero value hides the no-network banner whatever networkState holds.
     */
    public int loadState;

    /**
     * Always asks for a delayed load, with no publish guide and no web view.
     */
    public static Intent createIntent(Context context, int pageId) {
        IntentBuilder builder = new IntentBuilder(context, NavBarActivity.class);
        builder.putInt("nav_type", 0);
        builder.putInt("page_id", pageId);
        builder.putBoolean("show_pub_guide", false);
        builder.putBoolean("delay_load", true);
        builder.putBoolean("show_webview", false);
        return builder.intent;
    }

    /**
     * Same extras as the other overload, except the caller chooses delay_load.
     */
    public static Intent createIntent(Context context, int pageId, boolean delayLoad) {
        IntentBuilder builder = new IntentBuilder(context, NavBarActivity.class);
        builder.putInt("nav_type", 0);
        builder.putInt("page_id", pageId);
        builder.putBoolean("show_pub_guide", false);
        builder.putBoolean("delay_load", delayLoad);
        builder.putBoolean("show_webview", false);
        return builder.intent;
    }

    /**
     * Refreshes the banner first, then sends one event for indexes 0 to 3; any other index sends
     * nothing.
     */
    private void reportTabEvent(int tabIndex) {
        updateNetworkStatusView();
        switch (tabIndex) {
            case 0:
                Analytics.onEvent(this, "EVENT_NAVBAR_FINDER");
                break;
            case 1:
                Analytics.onEvent(this, "EVENT_FINDER_SORT");
                break;
            case 2:
                Analytics.onEvent(this, "EVENT_NAVBAR_RECOMMAND");
                break;
            case 3:
                Analytics.onEvent(this, "EVENT_NAVBAR_FAV");
                break;
        }
    }

    /**
     * The checker is built on the first call only, so the config value 26 (default 16),
     * showUpdateDialog and updateListener taken then apply to later calls too. On an
     * install-after-download call the callback is dropped, so updateListener is not told about
     * that check. The checker is registered on queue code 10 before checkVersion(1); onDestroy
     * unregisters it.
     */
    private void checkVersionUpdate(boolean isInstallAfterDownload) {
        if (updateChecker == null) {
            updateChecker = new UpdateVersionUtil(this, LizhiCore.getConfig().get(26, Integer.valueOf(16)), showUpdateDialog, updateListener);
        }
        updateChecker.mInstallAfterDownload = isInstallAfterDownload;
        if (isInstallAfterDownload) {
            updateChecker.mCallback = null;
        }
        LizhiCore.getNetSceneQueue().register(10, updateChecker);
        updateChecker.checkVersion(1);
    }

    /**
     * Field initializers run before onCreate, so this is non-null by the time checkVersionUpdate
     * first passes it to the checker.
     */
    private UpdateVersionUtil.UpdateCallback updateListener = new NavBarUpdateCallback(this);

    /**
     * The progress dialog is shown on the calling thread before the work moves to a new thread.
     * Type 1 comes from checkBackupRecovery and type 2 from runRecoverTask.
     */
    final void runBackupTask(final int type) {
        showProgressDialog("", false, null);
        new Thread(new BackupRecoverRunnable(this, type)).start();
    }

    static void requestVersionCheck(NavBarActivity activity) {
        activity.checkVersionUpdate(false);
    }

    static void onTabChanged(NavBarActivity activity, int tabIndex) {
        activity.reportTabEvent(tabIndex);
    }

    /**
     * Indexes follow the tab order set in initTabs; calling this before that method has
     * run finds null fields.
     */
    static void hideTabRefreshView(NavBarActivity activity, int tabIndex) {
        switch (tabIndex) {
            case 0:
                activity.fmListFragment.hideTipsView();
                break;
            case 1:
                activity.labelFragment.hideTipsView();
                break;
            case 2:
                activity.recommendFragment.tipView.setVisibility(View.GONE);
                break;
            case 3:
                activity.subscribeFragment.tipView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Tabs 0 and 1 delegate to the page's head-click handling; tabs 2 and 3 scroll their list to
     * the top and start a pull-to-refresh.
     */
    static void scrollTabToTopAndRefresh(NavBarActivity activity, int tabIndex) {
        switch (tabIndex) {
            case 0:
                activity.fmListFragment.onHeadClick();
                break;
            case 1:
                activity.labelFragment.onHeadClick();
                break;
            case 2: {
                RecommendRadioFragment recommendFragment = activity.recommendFragment;
                if (recommendFragment.gridView != null) {
                    recommendFragment.gridView.stopScroll();
                    if (recommendFragment.gridView.getFirstVisiblePosition() > 0) {
                        // Jump close to the top first so the smooth scroll stays short
                        if (recommendFragment.gridView.getFirstVisiblePosition() > 10) {
                            // For example, from first visible position 40 the grid jumps to 10 and
                            // animates only the remaining 10 positions.
                            recommendFragment.gridView.setSelection(10);
                        }
                        recommendFragment.gridView.smoothScrollToPosition(0);
                    }
                    // Refresh starts even when the grid was already at the top.
                    recommendFragment.refreshLayout.startRefreshing();
                }
                break;
            }
            case 3: {
                FavoriteRadioFragment subscribeFragment = activity.subscribeFragment;
                if (subscribeFragment.listView != null) {
                    subscribeFragment.listView.stopScroll();
                    // The favorite list only scrolls back while FavoriteRadioFragment reports page
                    // 0, but it refreshes either way.
                    if (FavoriteRadioFragment.getCurrentPage() == 0 && subscribeFragment.listView.getFirstVisiblePosition() > 0) {
                        if (subscribeFragment.listView.getFirstVisiblePosition() > 10) {
                            subscribeFragment.listView.setSelection(10);
                        }
                        subscribeFragment.listView.smoothScrollToPosition(0);
                    }
                    subscribeFragment.refreshLayout.startRefreshing();
                }
                // This runs even when listView is null, unlike the scroll and refresh steps above.
                activity.subscribeFragment.onRefresh2();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each fragment is looked up by its tab title string as tag and created only when none is
     * found. The order of the addFragment calls fixes tab indexes 0 to 3, which the switch helpers
     * and reportTabEvent rely on.
     */
    final void initTabs() {
        navHeader = (NavHeaderView) findViewById(R.id.nav_home_header);
        viewPager = (LZViewPager) findViewById(R.id.nav_home_viewpager);
        fmListFragment = (JsonPageFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.fmlist_title));
        if (fmListFragment == null) {
            fmListFragment = JsonPageFragment.newInstance(3003, true);
        }
        labelFragment = (JsonPageFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.navibar_label_class_title));
        if (labelFragment == null) {
            labelFragment = JsonPageFragment.newInstance(164, true);
        }
        recommendFragment = (RecommendRadioFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.navibar_recomment_title));
        if (recommendFragment == null) {
            recommendFragment = new RecommendRadioFragment();
        }

        subscribeFragment = (FavoriteRadioFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.subscribe));
        if (subscribeFragment == null) {
            subscribeFragment = FavoriteRadioFragment.newInstance();
        }

        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(fmListFragment, getResources().getString(R.string.fmlist_title));

        tabAdapter.addFragment(labelFragment, getResources().getString(R.string.navibar_label_class_title));

        tabAdapter.addFragment(recommendFragment, getResources().getString(R.string.navibar_recomment_title));

        tabAdapter.addFragment(subscribeFragment, getResources().getString(R.string.subscribe));
        viewPager.setAdapter(tabAdapter);
        // With four pages, a limit of 3 on each side keeps every tab's fragment alive whichever
        // page is shown.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new NavBarPageChangeListener(this));

        navHeader.setSearchClickListener(new NavBarSearchClickListener(this));

        navHeader.setGoMyListener(new NavBarMyClickListener(this));

        navHeader.setViewPager(viewPager);

        String lastRecordPath;
        // A saved path of the last recording triggers a crash-restore check; with null, no check
        // is made.
        if ((lastRecordPath = SettingsPrefs.getLastRecordFilePath()) != null) {
            CrashRestoreHelper crashRestoreHelper = new CrashRestoreHelper(NavBarActivity.this);
            crashRestoreHelper.checkCrashFile(lastRecordPath, new NavBarRecordCallback(this));
        }

        navHeader.setOnNavHeaderTabListener(new NavBarHeaderListener(this));

        refreshDraftBadge();

        LizhiCore.getNotificationCenter().addObserver("updateFavorState", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLogOutOk", this);
        LizhiCore.getNotificationCenter().addObserver("notifiLoginOk", this);
        LizhiCore.getNotificationCenter().addObserver("updateMessageState", this);
        LizhiCore.getNotificationCenter().addObserver("newAppVersionChanged", this);
        LizhiCore.getNotificationCenter().addObserver("update_version_no_dialog", this);
        // The NavBarUpdateRunnable is posted on the main handler 2000 ms after tab setup.
        LizhiApplicationDelegate.mainHandler.postDelayed(new NavBarUpdateRunnable(this), 2000L);

        // The listener is created once and reused if initTabs runs again; onDestroy removes it.
        if (networkStateListener == null) {
            networkStateListener = new NetworkStateListener();
        }
        LizhiCore.addListener(networkStateListener);

        boolean isNetConnected = NetworkUtils.isNetworkConnected(this);
        // Seeds the network state from the current connection before any listener callback, then
        // logs tab 0 as the first tab shown.
        networkState = isNetConnected ? 1 : 0;
        navHeader.setNetUnconnectedStatusVisibility(!isNetConnected);
        reportTabEvent(0);
    }

    /**
     * The intent is the same in both branches; without a stored user id the publish guide flag is
     * also cleared, so later opens pass false.
     */
    final void openDraftList() {
        Intent intent;
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            intent = DraftListActivity.createGuideIntent(this, showPubGuide);
        } else {
            intent = DraftListActivity.createGuideIntent(this, showPubGuide);
            showPubGuide = false;
        }
        startActivity(intent);
    }

    private void refreshDraftBadge() {
        AccountStorage storage = LizhiCore.getAccountStorage().accountStorage;
        // The tab hint shows only for a logged-in user whose account value 19 is above 0.
        if (storage.hasUid() && storage.get(19, Integer.valueOf(0)).intValue() > 0) {
            navHeader.setTabHint(true);
        } else {
            navHeader.setTabHint(false);
        }
    }

    /**
     * The guard is needed because navHeader is set only in initTabs, and onResume can call this
     * before a delayed load has run.
     */
    private void hideHeaderBadge() {
        if (navHeader != null) {
            navHeader.refreshUserIcon();
        }
    }

    // Restores a backup if one is pending, otherwise continues with the new-label dialog flow
    static void checkBackupRecovery(NavBarActivity activity) {
        // The shared state is read and reset to 0 at once, so a pending backup or recover is
        // handled by a single call. State 2 asks first, state 1 runs backup type 1 straight away,
        // and any other value goes on to the label dialog.
        int backupState = LizhiCore.backupRecoverState;
        LizhiCore.backupRecoverState = 0;
        if (backupState == 2) {
            activity.showTwoButtonDialog(activity.getString(R.string.backup_recover_dialog_title),
                    activity.getString(R.string.backup_recover_dialog_content),
                    activity.getString(R.string.backup_recover_dialog_cancel),
                    activity.getString(R.string.backup_recover_dialog_sure), new BackupRecoverConfirmListener(activity));
        } else if (backupState == 1) {
            activity.runBackupTask(1);
        } else {
            activity.showNewLabelDialog();
        }
    }

    static void runRecoverTask(NavBarActivity activity) {
        activity.runBackupTask(2);
    }

    private void refreshHeaderStatus() {
        if (navHeader != null) {
            navHeader.renderMsgInfo();
        }
    }

    static void updateSubscribeFragment(NavBarActivity activity) {
        if (activity.subscribeFragment != null) {
            FavoriteRadioFragment subscribeFragment = activity.subscribeFragment;
            if (subscribeFragment.headerView != null) {
                subscribeFragment.headerView.refreshDownloadCount();
            }
        }
    }

    /**
     * A nonzero loadState hides the banner outright. Otherwise networkState 0 shows it and reports
     * a failed result to the first tab; any other value, such as 1 or 5, hides it.
     */
    final void updateNetworkStatusView() {
        if (loadState != 0) {
            navHeader.setNetUnconnectedStatusVisibility(false);
            return;
        }
        if (networkState == 0) {
            navHeader.setNetUnconnectedStatusVisibility(true);
            if (fmListFragment != null) {
                fmListFragment.onResult(false);
            }
        } else {
            navHeader.setNetUnconnectedStatusVisibility(false);
        }
    }

    /**
     * Trace: with the toggle false, the call only sets it true and returns; the next call finds
     * true, resets both flags and goes on. The dialog is launched only if the stored flag allows
     * it, either now when resumed or deferred through pendingLabelDialog.
     */
    final void showNewLabelDialog() {
        if (labelDialogToggle) {
            labelDialogToggle = false;
            pendingLabelDialog = false;
            SharedPreferences preferences = AppContextHolder.getContext()
                    .getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE);
            // Defaults to true when the preference has never been written, and is cleared only
            // when a dialog intent is actually launched.
            if (preferences.getBoolean("setting_new_label_flag", true)) {
                if (resumed) {
                    Intent intent = NewLabelDialog.createIntent(this);
                    if (intent != null) {
                        SettingsPrefs.clearSettingNewLabelFlag();
                        startActivity(intent);
                    }
                } else {
                    pendingLabelDialog = true;
                }
            }
        } else {
            labelDialogToggle = true;
        }
    }

    /**
     * The keys handled here are the six registered in initTabs.
     */
    @Override
    public final void onNotification(String key, Object value) {
        if ("updateFavorState".equals(key)) {
            refreshDraftBadge();
        } else if ("notifiLoginOk".equals(key) || "notifiLogOutOk".equals(key)) {
            refreshDraftBadge();
            hideHeaderBadge();
            refreshHeaderStatus();
            if ("notifiLoginOk".equals(key)) {
                showNewLabelDialog();
            } else {
                // Resets the toggle on logout, so the next login call to showNewLabelDialog only
                // arms it.
                labelDialogToggle = false;
            }
        } else if ("updateMessageState".equals(key)) {
            refreshHeaderStatus();
        } else if ("newAppVersionChanged".equals(key)) {
            // The header is refreshed only when the config reports a new version number above 0.
            if (LizhiCore.getConfig().getNewVersion() > 0) {
                refreshHeaderStatus();
                Logger.debug("yks has new version");
            }
        } else if ("update_version_no_dialog".equals(key)) {
            // Runs the check in install-after-download mode, with the update callback dropped.
            checkVersionUpdate(true);
            Logger.debug("yks update version");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a fade-out.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.error("NavBarActivity onActivityResult requestCode =%s,resultCode=%s,data=%s", requestCode, resultCode, data);
        // Only request 12 with result 1000 opens the draft list.
        if (requestCode == 12) {
            if (resultCode == 1000) {
                openDraftList();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Brings EntryPointActivity forward with clear-top and can_finish set before this activity
        // finishes. An exception from the default back handling is logged instead of thrown.
        Intent intent = new Intent(this, EntryPointActivity.class);
        intent.putExtra("can_finish", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_navbar);
        pendingLabelDialog = false;
        // Schedules the timing push 604800000 ms ahead, which is seven days.
        TimingPushReceiver.scheduleTimingPush(this, 604800000L);

        // Missing extras keep every flag false, so with no extras the tabs are built immediately.
        if (getIntent() != null && getIntent().getExtras() != null) {
            showPubGuide = getIntent().getExtras().getBoolean("show_pub_guide", false);
            delayLoad = getIntent().getExtras().getBoolean("delay_load", false);
            showUpdateDialog = getIntent().getExtras().getBoolean("show_update_dialog", false);
            showWebView = getIntent().getExtras().getBoolean("show_webview", false);
        }

        if (!delayLoad) {
            initTabs();
        }

        if (showWebView) {
            // Opens a fixed web page only when the show_webview extra is true.
            startActivity(WebViewActivity.createIntent(this, 26827705760128270L, "http://www.radio.example/digest/26827705760128270", true, null));
        }

        Analytics.configure(AppContextHolder.getContext(), true);

        Analytics.onEvent(this, "EVENT_CONFIRM_ACTIVE_USERS");

        Logger.debug("yks package name = %s", AppContextHolder.getPackageName());
    }

    @Override
    protected void onDestroy() {
        // The callback is dropped and the checker unregistered from queue code 10 before
        // super.onDestroy, undoing checkVersionUpdate.
        if (updateChecker != null) {
            updateChecker.mCallback = null;
            LizhiCore.getNetSceneQueue().unregister(10, updateChecker);
        }
        PageContainer.initPrefs(NavBarActivity.this);
        LizhiCore.getNotificationCenter().removeObserversForContext(this);
        if (networkStateListener != null) {
            LizhiCore.removeListener(networkStateListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // viewPager is non-null only after initTabs, and the badge needs navHeader, which
        // is set there too.
        if (viewPager != null) {
            refreshDraftBadge();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // The delayed load runs only once, 200 ms after the first resume that follows a delayed
        // launch.
        if (delayLoad) {
            delayLoad = false;
            LizhiApplicationDelegate.mainHandler.postDelayed(new NavBarLoadRunnable(this), 200L);
        }
        refreshHeaderStatus();
        hideHeaderBadge();
        // Shows a label dialog deferred while another screen was in front; the stored flag is
        // cleared only if an intent comes back.
        if (pendingLabelDialog) {
            pendingLabelDialog = false;
            Intent intent = NewLabelDialog.createIntent(this);
            if (intent != null) {
                SettingsPrefs.clearSettingNewLabelFlag();
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also set here, so the flag is already true between onStart and onResume.
        resumed = true;
        Logger.debug("yks NavBarActivity onStart");
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch, including the label dialog itself, marks the activity as not resumed until
        // onStart or onResume runs again.
        resumed = false;
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Covers the result-returning launch path, so requests started for a result also clear the
        // flag.
        resumed = false;
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Acts only when the state really changes. State 5 updates the banner at once, state 0 defers
     * the banner work to NavBarShowStateRunnable after 5000 ms, and every other state is only
     * logged.
     */
    final class NetworkStateListener extends IOnNetworkChange.Stub {
        final NavBarActivity activity = NavBarActivity.this;

        @Override
        public final void onNetworkChanged(int state) throws RemoteException {
            if (state == 5) {
                if (networkState != 5) {
                    networkState = 5;
                            updateNetworkStatusView();
                    Logger.debug("yks fireState EVENT_NETWORK_CONNECTED time = %s", System.currentTimeMillis());
                }
            } else if (state == 0) {
                if (networkState != 0) {
                    networkState = 0;
                    Logger.debug("yks fireState EVENT_NETWORK_LOST time = %s", System.currentTimeMillis());
                    navHeader.postDelayed(new NavBarShowStateRunnable(this), 5000L);
                }
            }
            Logger.debug("yks fireState state = %s", state);
        }
    }

}
