package com.dorvinia.lizhifm.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What every test that runs the app's own screens or services extends: AppStartTest's shadows, and no
 * connection but to this machine.
 */
@Config(shadows = {AppStartTest.ShadowActivityManagerWithMemoryInfo.class, AppStartTest.ShadowSystemPropertiesWithHeapSize.class,
        AppStartTest.ShadowContextImplBindingServices.class, AppStartTest.ShadowActivityInTask.class})
public abstract class InTheApp {

    /**
     * Connections to other hosts go to a closed local port, so they fail here and reach no server (the
     * tests' proxies in pom.xml do the same for every test; this covers a run outside Maven too).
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
                Proxy.Type type = uri.getScheme().startsWith("http") ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
                return Collections.singletonList(new Proxy(type, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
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

    /** The texts of a list's rows, without its headers and footers. */
    public static List<String> rowTexts(ListView list) {
        List<String> shown = new ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), shown);
        }
        return shown;
    }
}
