package com.dorvinia.lizhifm.activities.account;

import static com.dorvinia.lizhifm.views.WindowSize.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.fm.EditContentActivity;
import com.dorvinia.lizhifm.activities.settings.AuthorizationManagerActivity;
import com.dorvinia.lizhifm.activities.settings.ChangeUserInfoActivity;
import com.dorvinia.lizhifm.activities.settings.SettingsActivity;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.h.socket.Request;
import com.dorvinia.lizhifm.h.socket.Response;
import com.dorvinia.lizhifm.network.request.UploadRequest;
import com.dorvinia.lizhifm.network.task.CmdTask1;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The accounts through the screens against the server stand-in: from the main screen to the login
 * form, logging in and the sync that follows, a wrong password, logging out, and what the session
 * rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class AccountJobsTest extends InTheApp {

    private Application app;
    private NavBarActivity main;

    @Before
    public void openTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        if (account().hasUid()) {
            // the account that an earlier test of this process signed in, before the app connects:
            // its session, unknown to this server, would start an auto-auth that ends after it
            LizhiCore.logout();
        }
        startServer(null);
        main = openMainScreen();
        idle(3000L);
        shadowOf(app).clearNextStartedActivities();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private SettingsActivity openSettings() {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(app, MyActivity.class).findViewById(R.id.my_settings_layout).performClick();
        return opened(app, SettingsActivity.class);
    }

    private static AccountStorage account() {
        return LizhiCore.getAccountStorage().accountStorage;
    }

    /** Settings' login button, the mail form, and the login button with this mail and password. */
    private LoginActivity logIn(String mail, String password) {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.settings_login).performClick();
        LoginActivity login = opened(app, LoginActivity.class);
        login.findViewById(R.id.login_phone).performClick();
        idle(0L);
        View form = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) {
                form = fragment.getView();
            }
        }
        ((TextView) form.findViewById(R.id.login_input_mail)).setText(mail);
        ((LZInputText) form.findViewById(R.id.input_password_view)).setEditText(password);
        form.findViewById(R.id.login_btn).performClick();
        return login;
    }

    @Test
    public void loggingInThroughTheScreensSignsInAndTheSyncBringsTheProfile() throws Exception {
        LoginActivity login = logIn("lin@example.com", "lin123");
        Dialog wait = ShadowDialog.getLatestDialog(); // the wait, with no words: a spinner shows that it loads
        laidOut(wait.getWindow().getDecorView(), 320, 470);
        View spinner = ((ViewGroup) wait.findViewById(R.id.progress_text).getParent()).getChildAt(0);
        assertTrue("the wait shows no spinner", spinner instanceof ProgressBar && spinner.isShown() && spinner.getWidth() > 0); // not hasRoom: its idling ends the login and the wait
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        assertEquals(1001L, account().getUid());
        assertTrue("the sync did not bring the name", waitFor(() -> "小林".equals(account().get(2, ""))));
        assertEquals(1001L, standIn.store.uidOf(account().get(14, "")));
    }

    /** A new name typed in the profile screen reaches the server through the sync's upstream wrap. */
    @Test
    public void aNameEditedInTheProfileReachesTheServerThroughTheSync() throws Exception {
        LoginActivity login = logIn("lin@example.com", "lin123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        // with the server's name: an earlier test's may still be stored, and editing to it changes nothing
        assertTrue("the sync did not bring the user", waitFor(() -> LizhiCore.getAccountStorage().userStorage.getUser(1001L) != null
                && "小林".equals(LizhiCore.getAccountStorage().userStorage.getUser(1001L).name)));

        openSettings().findViewById(R.id.settings_edit_prifile).findViewById(R.id.settings_btn).performClick();
        Intent toProfile = shadowOf(app).peekNextStartedActivity();
        ChangeUserInfoActivity profile = opened(app, ChangeUserInfoActivity.class);
        profile.findViewById(R.id.user_name).findViewById(R.id.settings_btn).performClick();
        Intent toEdit = shadowOf(app).peekNextStartedActivity();
        EditContentActivity edit = opened(app, EditContentActivity.class);
        ((TextView) edit.findViewById(R.id.content_edit)).setText("林小雨");
        edit.findViewById(R.id.header_right_button).performClick();
        shadowOf(profile).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertTrue("the name did not reach the server",
                waitFor(() -> "林小雨".equals(standIn.store.find("users", 1001).optString("name"))));
        assertTrue("the op log still holds the edit", waitFor(() -> LizhiCore.getAccountStorage().opLogStore.records.isEmpty()));
    }

    /**
     * A push reaches NotifyReceiver, which starts its NotifyService with it; Robolectric records a
     * started service without running it, so the service that the push started is run here.
     */
    private boolean runPushedNotice() throws InterruptedException {
        Intent[] pushed = new Intent[1];
        boolean started = waitFor(() -> {
            for (Intent next; pushed[0] == null && (next = shadowOf(app).getNextStartedService()) != null;) {
                if (next.getComponent().getClassName().equals(NotifyReceiver.NotifyService.class.getName())
                        && next.getIntExtra("notify_option_type", 0) == 2) {
                    pushed[0] = next;
                }
            }
            return pushed[0] != null;
        });
        if (started) {
            Robolectric.buildService(NotifyReceiver.NotifyService.class, pushed[0]).create().startCommand(0, 1);
        }
        return started;
    }

    /** A change of the user's data on the server is pushed as a sync notice, and the app syncs. */
    @Test
    public void aSyncNoticeMakesTheAppSync() throws Exception {
        LoginActivity login = logIn("lin@example.com", "lin123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        assertTrue("the sync did not bring the name", waitFor(() -> "小林".equals(account().get(2, ""))));
        synchronized (standIn.store) {
            standIn.store.find("users", 1001).put("name", "林小雨");
        }
        standIn.store.changed(1001);
        assertTrue("the notice did not reach the app", runPushedNotice());
        assertTrue("the notice did not bring the new name", waitFor(() -> "林小雨".equals(account().get(2, ""))));
    }

    /** The same account signs in on another connection: the server says goodbye here, and the app signs out. */
    @Test
    public void signingInElsewhereSignsThisAppOut() throws Exception {
        LoginActivity login = logIn("lin@example.com", "lin123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        CmdTask1 elsewhere = new CmdTask1();
        UploadRequest request = (UploadRequest) elsewhere.getRequest();
        request.content = "lin@example.com";
        request.title = Md5Utils.md5("lin123");
        try (Socket other = new Socket(InetAddress.getLoopbackAddress(), standIn.port())) {
            other.getOutputStream().write(new Request(11, 1, request.encode()).serialize());
            assertTrue(new Response().unserialize(new DataInputStream(other.getInputStream())));
            assertTrue("the goodbye did not reach the app", runPushedNotice());
            assertTrue("the app did not sign out", waitFor(() -> !account().hasUid()));
        }
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginActivity login = logIn("lin@example.com", "wrong1");
        assertTrue("the login did not end", waitFor(() -> login.request == null));
        assertTrue(!login.isFinishing());
        assertTrue(!account().hasUid());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing() && texts(refused.getWindow().getDecorView(), new ArrayList<String>())
                .containsAll(Arrays.asList("登录失败", "账号或密码错误", "再试一次", "找回密码")));
        laidOut(refused.getWindow().getDecorView(), 320, 470); // its title over its message, then its two buttons side by side
        assertTrue("the title stands under the message", refused.findViewById(R.id.dialog_title).getTop() < refused.findViewById(R.id.dialog_message).getTop());
        View retry = refused.findViewById(R.id.dialog_cancel), find = refused.findViewById(R.id.dialog_ok);
        assertTrue("the buttons stand one over the other", retry.getTop() == find.getTop() && retry.getRight() <= find.getLeft());
    }

    @Test
    public void loggingOutEndsTheSession() throws Exception {
        LoginActivity login = logIn("qing@example.com", "qing123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        String session = account().get(14, "");
        assertEquals(1002L, standIn.store.uidOf(session));

        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.settings_logout).performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_ok).performClick();
        assertTrue("the logout did not end", waitFor(() -> !account().hasUid()));
        assertEquals(0L, standIn.store.uidOf(session));
    }

    /**
     * A session that the server no longer holds is answered with 252; the app signs in again with the
     * stored account (auto-auth) and resends the request, which then succeeds.
     */
    @Test
    public void aSessionThatTheServerDropsIsRenewedByAutoAuth() throws Exception {
        LoginActivity login = logIn("lin@example.com", "lin123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        String old = account().get(14, "");
        standIn.store.endSessions(1001L);

        DraftListScene sync = new DraftListScene(2);
        List<Integer> ends = new ArrayList<Integer>();
        LizhiCore.getNetSceneQueue().addSceneListener(128, new NetworkListener2() {
            @Override
            public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
                if (scene == sync) {
                    ends.add(errType);
                }
            }
        });
        LizhiCore.getNetSceneQueue().send(sync);
        assertTrue("the sync did not end", waitFor(() -> !ends.isEmpty()));
        assertEquals(Integer.valueOf(0), ends.get(0));
        String renewed = account().get(14, "");
        assertTrue(!renewed.equals(old));
        assertEquals(1001L, standIn.store.uidOf(renewed));
    }

    /**
     * A platform account signs one user in, so binding one that another user has bound is refused:
     * the app says so and does not keep it as bound.
     */
    @Test
    public void aPlatformAccountThatAnotherUserHasBoundIsRefused() throws Exception {
        synchronized (standIn.store) {
            standIn.store.find("users", 1001).put("platforms", new JSONArray("[{\"platform\": 1, \"openId\": \"wb-lin\", \"token\": \"wb-token\"}]"));
        }
        LoginActivity login = logIn("qing@example.com", "qing123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        assertTrue("the sync did not bring the name", waitFor(() -> "阿青".equals(account().get(2, ""))));
        openSettings().findViewById(R.id.settings_authorization_manager).findViewById(R.id.settings_btn).performClick();
        AuthorizationManagerActivity page = opened(app, AuthorizationManagerActivity.class);

        // her weibo sign-in ends with 小林's account (no Weibo here: the test gives it, as the sign-in's end does)
        ShareItem weibo = ShareManager2.getManager().getItemById(1);
        ShareAccount lins = new ShareAccount(1);
        lins.openId = "wb-lin";
        lins.token = "wb-token";
        weibo.setAccount(lins);
        new ShareManager2.AuthListener(page, page).onShareCancel(1);
        String refused = page.getString(R.string.thirdplatform_bind_failed, weibo.getName());
        assertTrue("the refusal was not shown", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<String>()).contains(refused)));
        assertTrue(!weibo.isAuthorized());
    }

    /** Her Weibo sign-in from the authorization screen, which she cancels (as the stand-in's Weibo ends each), binds nothing. */
    @Test
    public void aCancelledPlatformSignInBindsNothing() throws Exception {
        LoginActivity login = logIn("qing@example.com", "qing123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        openSettings().findViewById(R.id.settings_authorization_manager).findViewById(R.id.settings_btn).performClick();
        AuthorizationManagerActivity page = opened(app, AuthorizationManagerActivity.class);
        for (int list : new int[]{R.id.thirdplatform_can_login_layout, R.id.thirdplatform_cannot_login_layout}) {
            ViewGroup rows = (ViewGroup) page.findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (((ShareItem) rows.getChildAt(i).getTag()).getPlatformId() == 1) {
                    rows.getChildAt(i).findViewById(android.R.id.button1).performClick();
                }
            }
        }
        assertTrue("a cancel bound her Weibo", !waitFor(() -> standIn.store.find("users", 1002).has("platforms")));
        assertTrue(!ShareManager2.getManager().getItemById(1).isAuthorized());
    }

    /** A bound platform that this app does not offer (3) is left out of the sync: it binds none of the app's platforms. */
    @Test
    public void aBoundPlatformThatTheAppDoesNotOfferBindsNoneOfItsPlatforms() throws Exception {
        synchronized (standIn.store) {
            standIn.store.find("users", 1002).put("platforms", new JSONArray("[{\"platform\": 3, \"openId\": \"tw-qing\", \"token\": \"tw-token\"},"
                    + " {\"platform\": 24, \"openId\": \"qq-qing\", \"token\": \"qq-token\"}]"));
        }
        LoginActivity login = logIn("qing@example.com", "qing123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        assertTrue("the sync did not bind her QQ", waitFor(() -> ShareManager2.getManager().getItemById(24).isAuthorized()));
        assertTrue(!ShareManager2.getManager().getItemById(1).isAuthorized()); // Weibo, the first platform
    }

    /** The latest dialog's button with that text, tapped once the dialog shows it. */
    private static void tapInDialog(String text) throws InterruptedException {
        assertTrue(text + " is not offered", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
        shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** The number typed into a validation screen and checked by the server, and the dialog's choice taken. */
    private static void validate(ValidatePhoneNumActivity screen, String number, int choice) throws InterruptedException {
        ((LZInputText) screen.findViewById(R.id.input_phone_view)).setEditText(number);
        screen.findViewById(R.id.validate_phone_done_btn).performClick();
        tapInDialog(screen.getString(choice));
    }

    /**
     * Registering with 小林's number offers the phone login, whose form holds the number; a refused sign-in's
     * 找回密码 there, with a number that is no user's, offers to register it, and the registration opens with it.
     */
    @Test
    public void thePhoneFormTakesTheNumberThatIsAUsersAndItsFindPasswordGoesOnToRegisterANewOne() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.settings_login).performClick();
        Intent toLogin = shadowOf(app).peekNextStartedActivity();
        LoginActivity login = opened(app, LoginActivity.class);
        assertNotNull(shownText(login.findViewById(R.id.header_title), "手机登录")); // the header says which screen it is
        login.findViewById(R.id.login_register_tv).performClick();
        shadowOf(settings).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Intent toRegister = shadowOf(app).peekNextStartedActivity();
        ValidatePhoneNumActivity register = opened(app, ValidatePhoneNumActivity.class);
        assertTrue("the agreement's link shows no word", ((TextView) register.findViewById(R.id.register_text_agree)).length() > 0);
        ImageView agree = (ImageView) register.findViewById(R.id.register_btn_agree); // ticked, beside 同意 and the agreement
        assertEquals(agree.getResources().getDrawable(R.drawable.ic_tick).getConstantState(), agree.getDrawable().getConstantState());
        assertEquals("[同意, 用户协议]", texts((View) agree.getParent(), new ArrayList<String>()).toString());
        assertNotNull(shownText(register.findViewById(R.id.header_title), "手机注册"));
        validate(register, "13800000001", R.string.phone_login_title);
        List<String> used = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(used.toString(), used.contains("手机号已被注册") && !used.toString().contains("邮箱")); // a number, not a mail, is taken
        shadowOf(settings).receiveResult(toRegister, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        Intent toPhoneLogin = shadowOf(app).peekNextStartedActivity();
        LoginActivity phoneLogin = opened(app, LoginActivity.class);
        assertEquals("13800000001", ((TextView) phoneLogin.findViewById(R.id.login_input_mail)).getText().toString());

        ((LZInputText) phoneLogin.findViewById(R.id.input_password_view)).setEditText("wrong1");
        phoneLogin.findViewById(R.id.login_btn).performClick();
        tapInDialog(phoneLogin.getString(R.string.find_password_title));
        Intent toFind = shadowOf(app).peekNextStartedActivity();
        ValidatePhoneNumActivity find = opened(app, ValidatePhoneNumActivity.class);
        TextView byMail = (TextView) find.findViewById(R.id.find_password_not_phone); // finding a password, not registering
        assertTrue("the link to finding it by mail shows no word", byMail.isShown() && byMail.length() > 0);
        validate(find, "13900000009", R.string.register_title);
        shadowOf(phoneLogin).receiveResult(toFind, shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
        assertTrue("the login did not go on to registering", phoneLogin.isFinishing());
        shadowOf(settings).receiveResult(toPhoneLogin, shadowOf(phoneLogin).getResultCode(), shadowOf(phoneLogin).getResultIntent());
        ValidatePhoneNumActivity registerNew = opened(app, ValidatePhoneNumActivity.class);
        assertEquals(1, registerNew.fromActivity);
        assertEquals("13900000009", registerNew.phoneInput.getEditText());
    }

    /** Settings' phone row for a user with a number: changing it asks for the new number's code, and for no password. */
    @Test
    public void changingTheBoundNumberAsksForItsCodeAndNoPassword() throws Exception {
        LoginActivity login = logIn("lin@example.com", "lin123");
        assertTrue("the login did not end", waitFor(() -> login.isFinishing()));
        assertTrue("the sync did not bring the number", waitFor(() -> !account().get(48, "").isEmpty()));
        openSettings().findViewById(R.id.settings_bind_phone).findViewById(R.id.settings_btn).performClick();
        opened(app, ChangePhoneActivity.class).findViewById(R.id.activity_change_phone_change_btn).performClick();
        ValidatePhoneNumActivity change = opened(app, ValidatePhoneNumActivity.class);
        ((LZInputText) change.findViewById(R.id.input_phone_view)).setEditText("13900000005");
        change.findViewById(R.id.validate_phone_country_code).performClick(); // the country picker: the typed number stays
        Intent toCountries = shadowOf(app).peekNextStartedActivity();
        CountryCodeActivity countries = opened(app, CountryCodeActivity.class);
        ListView list = (ListView) countries.findViewById(R.id.country_code_list_view);
        assertTrue("the countries did not load", waitFor(() -> rowTexts(list).contains("中国(+86)")));
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row, new ArrayList<String>()).contains("中国(+86)")) {
                list.performItemClick(row, i, i);
            }
        }
        shadowOf(change).receiveResult(toCountries, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("13900000005", change.phoneInput.getEditText());
        change.findViewById(R.id.validate_phone_done_btn).performClick();
        assertTrue("the number was not checked", waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        CheckSMSCodeActivity check = opened(app, CheckSMSCodeActivity.class);
        assertTrue(check.findViewById(R.id.check_code_text).isShown());
        assertFalse("a password asked for", check.findViewById(R.id.check_code_password).isShown());
    }

    /** Registering by phone makes an account that is signed in, and the sync brings its own radio. */
    @Test
    public void registeringByPhoneMakesAnAccountThatIsSignedIn() throws Exception {
        registerByPhone(main, "13900000003", "fang123", "小芳");

        JSONObject user = standIn.store.findBy("users", "phone", "86-13900000003");
        assertNotNull(user);
        assertEquals("小芳", user.getString("name"));
        assertEquals("fang123", user.getString("password"));
        assertEquals(user.getLong("id"), account().getUid());
        assertEquals(user.getLong("id"), standIn.store.uidOf(account().get(14, "")));
        assertTrue("the sync did not bring her radio", waitFor(() -> account().get(10, 0L) != 0L
                && standIn.store.find("radios", account().get(10, 0L)).optLong("owner") == user.optLong("id")));
    }
}
