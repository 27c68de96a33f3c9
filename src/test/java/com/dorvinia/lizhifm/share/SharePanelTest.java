/*
 * Tests the share panel of a saved program, opened by the intent that SharePopWindowActivity
 * builds for a program id. The first test checks the loaded platforms against the panel's cells
 * and then clicks the last cell. The second gives the program's radio flag 8 and expects a shorter
 * list. The third installs a package for one platform and clicks its cell. All three save their
 * program through LizhiCore's account storage first, each under its own id (31, 32, 33), and only
 * then open the panel.
 */
package com.dorvinia.lizhifm.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.ImageInfo;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio2;
import com.dorvinia.lizhifm.share.activities.SharePopWindowActivity;
import com.dorvinia.lizhifm.share.callback.PlatformLoader;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Sharing: the platforms come from assets/share.xml, and a program's share panel lists them with "copy url" last. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class SharePanelTest extends InTheApp {

    /**
     * Searches depth first and returns the first GridView in child order, or null if there is
     * none. This finds the panel's grid without knowing its id.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    @Test
    public void theSharePanelOfAProgramListsThePlatformsAndCopiesItsUrl() {
        ShareItem[] platforms = PlatformLoader.loadPlatforms();
        // Seven platforms are read from the file. The loop below fails on the first entry that
        // came back null.
        assertEquals(7, platforms.length);
        List<String> names = new ArrayList<String>();
        for (ShareItem item : platforms) {
            assertNotNull("share.xml names a platform id that PlatformLoader does not build", item);
            names.add(item.getName());
        }
        // This order is the one the grid must show. The loop below compares titles index by index.
        assertEquals("[sinaweibo, douban, qzone, renren, wechat, wechatmoments, qq]", names.toString());

        Program program = new Program();
        // This id matches the one passed to createIntent below, so the panel opens on this saved
        // program.
        program.programId = 31L;
        program.name = "Morning";
        program.shareUrl = "http://127.0.0.1/p/31";
        program.track = new BandSet();
        program.image = new ImageInfo();
        // A positive return from saveProgram is taken as a stored row.
        assertTrue(LizhiCore.getAccountStorage().programStorage.saveProgram(program) > 0);

        // the intent a push notice builds (model/bundle/PushMessageHandler)
        SharePopWindowActivity activity = Robolectric.buildActivity(SharePopWindowActivity.class,
                SharePopWindowActivity.createIntent(RuntimeEnvironment.getApplication(), 31L, true)).setup().get();
        // Runs the work posted while the activity was set up, so the panel is on screen before the
        // grid is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = findGrid(activity.findViewById(android.R.id.content));
        assertNotNull("no share panel was shown", grid);
        // Eight cells: the seven platforms at indexes 0 to 6, then the copy-url cell at index 7.
        assertEquals(8, grid.getAdapter().getCount());
        for (int i = 0; i < platforms.length; i++) {
            assertEquals(platforms[i].getTitle(), ((MoreOptionsPopup.PopupOption) grid.getAdapter().getItem(i)).title);
        }

        // Position 7 is the last cell, so the program's shareUrl is copied to the clipboard and
        // the host activity finishes.
        grid.performItemClick(null, 7, 7L);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/p/31", clipboard.getText().toString());
        assertTrue("the panel's host did not close", activity.isFinishing());
    }

    @Test
    public void aPodcastProgramIsOfferedToTheChatPlatformsOnly() {
        Radio2 radio = new Radio2();
        radio.id = 12L;
        radio.name = "Pod";
        // With flag 8 on its radio, the program gets the four-cell list checked at the end of this
        // test.
        radio.flag = 8;
        LizhiCore.getStorage().radioStorage.insertRadio(radio);
        Program program = new Program();
        program.programId = 32L;
        // Links the program to radio 12, saved above, so the panel can read that radio's flag.
        program.radioId = 12L;
        program.shareUrl = "http://127.0.0.1/p/32";
        program.track = new BandSet();
        program.image = new ImageInfo();
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);

        SharePopWindowActivity activity = Robolectric.buildActivity(SharePopWindowActivity.class,
                SharePopWindowActivity.createIntent(RuntimeEnvironment.getApplication(), 32L, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = findGrid(activity.findViewById(android.R.id.content));
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.add(((MoreOptionsPopup.PopupOption) grid.getAdapter().getItem(i)).id);
        }
        // Three chat platforms and then copy url, in the grid's order.
        assertEquals(Arrays.asList(R.id.btn_wechat, R.id.btn_wechatmoments, R.id.btn_qq, R.id.btn_url), ids);
    }

    /** A program shared to QQ, whose stand-in ends every share as cancelled: the app says that the share was cancelled. */
    @Test
    public void aShareThatQqCancelsIsToldAsCancelled() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = "9.0.0";
        // Registers a package under this name and version with Robolectric's package manager
        // before the panel opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        Program program = new Program();
        program.programId = 33L;
        program.shareUrl = "http://127.0.0.1/p/33";
        program.track = new BandSet();
        program.image = new ImageInfo();
        LizhiCore.getAccountStorage().programStorage.saveProgram(program);

        SharePopWindowActivity activity = Robolectric.buildActivity(SharePopWindowActivity.class,
                SharePopWindowActivity.createIntent(RuntimeEnvironment.getApplication(), 33L, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 6 is the last platform cell, qq in the list checked by the first test, just
        // before copy url.
        findGrid(activity.findViewById(android.R.id.content)).performItemClick(null, 6, 6L);
        // Runs the main looper again, so the share's outcome posted to it produces its toast
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.share_canceled), ShadowToast.getTextOfLatestToast());
    }
}
