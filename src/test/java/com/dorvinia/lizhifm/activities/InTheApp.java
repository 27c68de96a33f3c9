package com.dorvinia.lizhifm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.CheckSMSCodeActivity;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.account.RegisterProfileActivity;
import com.dorvinia.lizhifm.activities.account.ValidatePhoneNumActivity;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.settings.SettingsActivity;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What every test that runs the app's own screens or services extends: AppStartTest's shadows, and no
 * connection but to this machine.
 */
@Config(shadows = {AppStartTest.ShadowActivityManagerWithMemoryInfo.class, AppStartTest.ShadowSystemPropertiesWithHeapSize.class,
        AppStartTest.ShadowContextImplBindingServices.class, AppStartTest.ShadowActivityInTask.class,
        AppStartTest.ShadowViewAnimatorAsAndroid.class})
public abstract class InTheApp {

    /** The app's server stand-in that startServer started, stopped after the test. */
    protected server.Server standIn;

    /**
     * Connections to other hosts go to the local proxy port that the JVM's properties name
     * (http.proxyPort for HTTP, https.proxyPort for HTTPS, socksProxyPort for the rest): a closed port,
     * so they fail here and reach no server (the tests' proxies in pom.xml), or for HTTP the server
     * stand-in's HTTP port once startServer has named it, which answers the outside hosts that it
     * serves. A fixed IP address always goes to the closed port 9, as does every host in a run outside
     * Maven that names no port.
     */
    @BeforeClass
    public static void keepConnectionsOnThisMachine() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                // no name is looked up here: only this machine's own names go direct
                if (host == null || host.equals("localhost") || host.startsWith("127.")) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                String scheme = uri.getScheme();
                String kind = scheme.equals("http") || scheme.equals("https") ? scheme + ".proxy" : "socksProxy";
                int port = host.matches("[0-9.]+") || host.contains(":") ? 9 : Integer.getInteger(kind + "Port", 9);
                Proxy.Type type = scheme.startsWith("http") ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
                return Collections.singletonList(new Proxy(type, new InetSocketAddress("127.0.0.1", port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * Starts the server stand-in (stubs/server) on free loopback ports with a data file (null: the one
     * that the property server.data names, else the shipped stubs/server/data.json), and points the app
     * at it as its host list (files/dns/dns_ex_addr.cfg), which the app reads when it connects, and as
     * the HTTP proxy of the JVM (http.proxyPort), through which the app reaches the outside hosts.
     */
    protected server.Server startServer(String dataFile) throws IOException {
        String data = dataFile != null ? dataFile : System.getProperty("server.data", "stubs/server/data.json");
        if (standIn == null) {
            closedProxyPort = System.getProperty("http.proxyPort", "9");
        }
        standIn = server.Server.start(new File(data), 0, 0);
        System.setProperty("http.proxyPort", String.valueOf(standIn.httpPort()));
        File hosts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dns/dns_ex_addr.cfg");
        hosts.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(hosts)) {
            out.write(standIn.address().getBytes("UTF-8"));
        }
        return standIn;
    }

    private String closedProxyPort;

    @After
    public void stopServer() {
        if (standIn != null) {
            standIn.stop();
            System.setProperty("http.proxyPort", closedProxyPort);
        }
    }

    private final List<ActivityController<NavBarActivity>> mainScreens = new ArrayList<ActivityController<NavBarActivity>>();

    /** The main screen, as the app opens it on its home page. */
    protected NavBarActivity openMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        mainScreens.add(Robolectric.buildActivity(NavBarActivity.class,
                NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true)).setup());
        return mainScreens.get(mainScreens.size() - 1).get();
    }

    /**
     * The main screens end with the test, as Android ends them, and leave the scene queue's listeners:
     * a scene that ends after the test (its server stopped) then shows no toast while the next test's
     * app is set up, where Robolectric's toast throws.
     */
    @After
    public void closeTheMainScreens() {
        for (ActivityController<NavBarActivity> screen : mainScreens) {
            try {
                screen.destroy();
            } catch (RuntimeException e) {
                // ended already
            }
        }
    }

    /**
     * Runs the main looper, its clock going on with the time, until done holds (true), or until ten
     * seconds have passed (false).
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The screen that the last click opened, made from the intent that the click sent. */
    public static <T extends Activity> T opened(Application app, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(0L));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(0L));
        return activity;
    }

    /**
     * Registers by phone from the main screen, as a new user does: settings' login screen and its
     * register link, the number, the SMS code that the server writes into its log typed with a password,
     * and the profile form with a nickname, until the registration ends.
     */
    protected void registerByPhone(Activity main, String number, String password, String nickname) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        main.findViewById(R.id.header_user_icon).performClick();
        opened(app, MyActivity.class).findViewById(R.id.my_settings_layout).performClick();
        SettingsActivity settings = opened(app, SettingsActivity.class);
        settings.findViewById(R.id.settings_login).performClick();
        Intent toLogin = shadowOf(app).peekNextStartedActivity();
        LoginActivity login = opened(app, LoginActivity.class);
        login.findViewById(R.id.login_register_tv).performClick();
        shadowOf(settings).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        ValidatePhoneNumActivity phone = opened(app, ValidatePhoneNumActivity.class);
        ((LZInputText) phone.findViewById(R.id.input_phone_view)).setEditText(number);
        phone.findViewById(R.id.validate_phone_done_btn).performClick();
        assertTrue("the number was not checked", waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        CheckSMSCodeActivity check = opened(app, CheckSMSCodeActivity.class);
        assertTrue("no SMS code was sent", waitFor(() -> standIn.store.map("smsCodes").has("86-" + number)));
        String code = standIn.store.map("smsCodes").optJSONObject("86-" + number).optString("code");
        ((TextView) check.findViewById(R.id.check_code_text)).setText(code);
        ((TextView) check.findViewById(R.id.check_code_password)).setText(password);
        check.findViewById(R.id.check_code_done_btn).performClick();
        assertTrue("the code was not checked", waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));

        RegisterProfileActivity profile = opened(app, RegisterProfileActivity.class);
        ImageView cover = (ImageView) profile.findViewById(R.id.register_btn_cover); // tapped to choose a head picture
        assertTrue("the head picture to choose", hasRoom(cover) && cover.getDrawable() != null);
        profile.findViewById(R.id.register_btn_female).performClick();
        ((TextView) profile.findViewById(R.id.register_input_nickname)).setText(nickname);
        profile.findViewById(R.id.register_done_btn).performClick();
        assertTrue("the registration did not end", waitFor(() -> profile.isFinishing()));
    }

    /** Android's MediaPlayer opens any sound the app ships (raw/noise); Robolectric's only those it is told of. */
    public static void openAnySound() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo();
            }
        });
    }

    /** Adds the texts that view and the views in it show to out, in order. */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The shown text view with that text under view, or null. */
    public static TextView shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of a list's rows, without its headers and footers. */
    public static List<String> rowTexts(ListView list) {
        List<String> shown = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), shown);
        }
        return shown;
    }

    /**
     * Whether the view has room on its screen as the window lays it out: shown, with a width and a height,
     * and its top above the window's foot.
     */
    public static boolean hasRoom(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(0L));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] < view.getRootView().getHeight();
    }

    /** Whether the view, or the views in it, show a word. */
    public static boolean showsAWord(View view) {
        return String.join("", texts(view, new ArrayList<String>())).length() > 0;
    }

    /** A head with room, of its own size: not a row wide. */
    public static boolean aHead(View head) {
        return hasRoom(head) && head.getWidth() == head.getHeight();
    }
}
