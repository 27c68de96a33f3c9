/*
 * Drives the settings screens under Robolectric and checks what each one writes or starts. Switch
 * taps land in the shared preferences, SettingsPrefs and NotifySettings, and quality buttons
 * change the URL that PlayListManager.getPlayUrl returns. Links and icons start activities whose
 * Intents are read back from the activity's shadow. A feedback photo goes from a faked gallery
 * through CropImageActivity back to FeedBackActivity. Each activity is built with
 * buildActivity(...).setup(), so its views are laid out before they are clicked or measured.
 */
package com.dorvinia.lizhifm.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.NotifySettings;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AnimalGuideActivity;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.model.BandSet;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.page.json.WebViewActivity;
import com.dorvinia.lizhifm.util.SettingsPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The play, quality and notice settings write what the player and notices read; the about and
 * contact pages' links and guide; the share accounts page; a feedback's photo.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends InTheApp {

    /**
     * Every settings row reuses the framework id android.R.id.button1 for its toggle, so the
     * search is scoped to the row; the row id alone decides which switch is clicked.
     */
    private static void tapSwitch(PlaySettingsActivity activity, int row) {
        activity.findViewById(row).findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void eachSwitchFlipsItsSettingAndBack() {
        PlaySettingsActivity activity = Robolectric.buildActivity(PlaySettingsActivity.class,
                PlaySettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        SharedPreferences prefs = AppContextHolder.getPreferences();

        tapSwitch(activity, R.id.settings_lockscreen_switch);
        tapSwitch(activity, R.id.settings_headset_wire_switch);
        tapSwitch(activity, R.id.settings_network_switch);
        tapSwitch(activity, R.id.settings_auto_play_switch);
        // Each key is read with a default of true, so the test fails both when the tap wrote
        // nothing and when it wrote true; only a stored false passes.
        assertFalse(prefs.getBoolean("lockscreen_switch", true));
        assertFalse(prefs.getBoolean("headset_wire_switch", true));
        assertFalse(prefs.getBoolean("network_switch", true));
        // Auto-play is read back through SettingsPrefs rather than a raw key, so this checks the
        // getter and the switch against each other.
        assertFalse(SettingsPrefs.isAutoPlaySwitch());

        // A second tap on two of the four switches must bring back true, so the click flips the
        // value rather than only clearing it; the default of false now makes an unwritten key
        // fail.
        tapSwitch(activity, R.id.settings_lockscreen_switch);
        tapSwitch(activity, R.id.settings_auto_play_switch);
        assertTrue(prefs.getBoolean("lockscreen_switch", false));
        assertTrue(SettingsPrefs.isAutoPlaySwitch());
    }

    @Test
    public void theChosenOnlineQualityPicksTheBandThePlayerPlays() {
        SelectAudioQualityActivity activity = Robolectric.buildActivity(SelectAudioQualityActivity.class,
                SelectAudioQualityActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The program carries both a low and a high band, so the chosen quality alone decides
        // which file getPlayUrl returns; the URLs are only compared as strings here.
        Program program = new Program();
        program.programId = 901L;
        program.track = new BandSet();
        program.track.lowBand.file = "http://127.0.0.1/low.mp3";
        program.track.highBand.file = "http://127.0.0.1/high.mp3";

        activity.findViewById(R.id.settings_online_audio_quality_high).findViewById(android.R.id.button1).performClick();
        // The high row stores 2 under online_audio_quality, and getPlayUrl(program, false) must
        // then give the high band's file.
        assertEquals(2, AppContextHolder.getPreferences().getInt("online_audio_quality", 0));
        assertEquals("http://127.0.0.1/high.mp3", PlayListManager.getPlayUrl(program, false));
        // Download quality has its own key: choosing low there writes 1 and leaves the online
        // value at 2, so the two settings share no state.
        activity.findViewById(R.id.settings_download_audio_quality_low).findViewById(android.R.id.button1).performClick();
        assertEquals(1, AppContextHolder.getPreferences().getInt("download_audio_quality", 0));
        assertEquals(2, AppContextHolder.getPreferences().getInt("online_audio_quality", 0));
        // The last row can sit below the visible area; requestRectangleOnScreen with immediate set
        // to true scrolls it into view before hasRoom measures it.
        View last = activity.findViewById(R.id.settings_download_audio_quality_super).findViewById(android.R.id.button1);
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true); // the last row, scrolled to
        assertTrue("the last quality", hasRoom(last));
    }

    @Test
    public void theMessageNoticeSwitchesTurnOffWhatTheNoticesUse() {
        MessageNotificationActivity activity = Robolectric.buildActivity(MessageNotificationActivity.class,
                MessageNotificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The current values are captured first so the test holds whatever the defaults are; each
        // tap must invert its own setting.
        boolean voice = NotifySettings.isVoiceNotifyEnabled();
        boolean vibrate = NotifySettings.isVibrateNotifyEnabled();
        activity.findViewById(R.id.settings_switch_voice).findViewById(android.R.id.button1).performClick();
        activity.findViewById(R.id.settings_switch_vibrate).findViewById(android.R.id.button1).performClick();
        assertEquals(!voice, NotifySettings.isVoiceNotifyEnabled());
        assertEquals(!vibrate, NotifySettings.isVibrateNotifyEnabled());
    }

    @Test
    public void theAgreementLinkOpensItsPageInTheApp() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class,
                AboutActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView agree = (TextView) activity.findViewById(R.id.agree);
        // The agreement text carries its links as URLSpans; exactly two are expected, and the
        // first is clicked directly, with the TextView as its widget.
        URLSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.getText().length(), URLSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agree);
        // getNextStartedActivity pops the Intent that the span's click issued; its component and
        // its url extra show the page opens in WebViewActivity.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/agreement.html"));
    }

    @Test
    public void theMailIconWritesToTheAddressAfterItsLabel() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class,
                ContactActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The shown label has a three-character prefix before the address, so substring(3) strips
        // it; the mail Intent's data must be mailto: followed by exactly that remainder.
        String shown = ((TextView) activity.findViewById(R.id.contact_feedback_email)).getText().toString();
        activity.findViewById(R.id.contact_send_email_feedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + shown.substring(3), mail.getDataString());
        // Each pair holds an address view and its send icon, and the loop checks all four pairs
        // the same way.
        int[][] rows = {{R.id.contact_feedback_email, R.id.contact_send_email_feedback}, {R.id.contact_market_email,
                R.id.contact_send_email_market}, {R.id.contact_media_email, R.id.contact_send_email_media},
                {R.id.contact_cooperation_email, R.id.contact_send_email_cooperation}};
        for (int[] row : rows) { // each mail icon stands beside its address and says so
            View address = activity.findViewById(row[0]);
            View send = activity.findViewById(row[1]);
            int[] a = new int[2];
            int[] s = new int[2];
            address.getLocationInWindow(a);
            send.getLocationInWindow(s);
            // Two vertical ranges overlap when each top lies above the other's bottom: an address
            // at 100..140 and an icon at 110..150 give 110 < 140 and 100 < 150, so they share a
            // row.
            assertTrue(hasRoom(send) && s[1] < a[1] + address.getHeight() && a[1] < s[1] + send.getHeight());
            // The label is searched in the icon's parent, so text placed beside the icon counts as
            // well as text on it.
            assertNotNull(shownText((View) send.getParent(), "发邮件"));
        }
    }

    @Test
    public void theNetworkHelpCopiesItsOwnSupportContact() {
        NetUnConnectedHelpActivity activity = Robolectric.buildActivity(NetUnConnectedHelpActivity.class,
                NetUnConnectedHelpActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.findViewById(R.id.txt_click_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected value comes from the activity's own supportQq field rather than a literal,
        // so the test follows whatever value the screen holds.
        assertEquals(activity.supportQq, clipboard.getText().toString());
    }

    @Test
    public void eachSharePlatformIsListedAsNotAuthorized() {
        AuthorizationManagerActivity activity = Robolectric.buildActivity(AuthorizationManagerActivity.class,
                AuthorizationManagerActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewGroup canLogin = (ViewGroup) activity.findViewById(R.id.thirdplatform_can_login_layout);
        ViewGroup cannotLogin = (ViewGroup) activity.findViewById(R.id.thirdplatform_cannot_login_layout);
        int rows = canLogin.getChildCount() + cannotLogin.getChildCount();
        // With no rows at all, the per-row checks below would pass without checking anything, so
        // at least one row is required.
        assertTrue(rows > 0);
        // one row under the other, each as wide as the screen and with its platform's icon
        for (ViewGroup list : new ViewGroup[]{canLogin, cannotLogin}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row must start at the list's left edge and span its full width, and its
                // text1 label needs a left compound drawable (index 0) for the platform icon.
                assertEquals(0, list.getChildAt(i).getLeft());
                assertEquals(list.getWidth(), list.getChildAt(i).getWidth());
                assertNotNull(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getCompoundDrawables()[0]);
            }
        }
        List<String> shown = new ArrayList<String>();
        texts(canLogin, shown);
        texts(cannotLogin, shown);
        // Both lists' shown strings are gathered into one list; the not-authorized string must
        // appear as many times as there are rows.
        assertEquals(rows, Collections.frequency(shown, activity.getString(R.string.authorization_not_exist)));
    }

    @Test
    public void theAboutGuidesFirstPageNamesItsSkipButton() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                AboutActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        about.findViewById(R.id.about_guide_btn).performClick();
        // The guide is started for a result, so its Intent comes from
        // getNextStartedActivityForResult and is then handed to a freshly built
        // AnimalGuideActivity.
        Intent toGuide = shadowOf(about).getNextStartedActivityForResult().intent;
        AnimalGuideActivity guide = Robolectric.buildActivity(AnimalGuideActivity.class, toGuide).setup().get();
        assertEquals(guide.getString(R.string.guide_next), ((TextView) guide.findViewById(R.id.guide_cancel)).getText().toString());
    }

    @Test
    public void aGalleryPictureForTheFeedbackIsCroppedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery.app";
        gallery.activityInfo.name = "Gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE), gallery);
        // A real PNG in the cache directory gives the crop step a file it can decode from a file
        // Uri.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(app)).setup().get();
        assertNotNull(shownText(settings.findViewById(R.id.header_title), "设置")); // the header says which screen it is
        // The feedback row's inner settings_btn is clicked, and opened returns the
        // FeedBackActivity that this click started.
        settings.findViewById(R.id.settings_feedback).findViewById(R.id.settings_btn).performClick();
        FeedBackActivity feedback = opened(app, FeedBackActivity.class);
        View upload = feedback.findViewById(R.id.feedback_img_upload);
        assertNotNull(shownText((View) upload.getParent(), feedback.getString(R.string.choose_photo_title)));
        upload.performClick();
        Intent toGallery = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // The gallery's answer is sent back against the exact Intent that was started, carrying
        // the photo's file Uri; FeedBackActivity must then start the crop screen for a result.
        shadowOf(feedback).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent toCrop = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        for (int id : new int[] {R.id.cancel, R.id.rotate, R.id.save}) { // under the picture, each with its word
            View button = crop.findViewById(id);
            // The resource entry name labels a failure with the button that lacked room or a word.
            assertTrue(crop.getResources().getResourceEntryName(id), hasRoom(button) && showsAWord(button));
        }
        crop.findViewById(R.id.save).performClick();
        // The crop screen's result code and Intent are relayed to FeedBackActivity as if the crop
        // screen had finished; a non-null selectedImage shows the picture arrived.
        shadowOf(feedback).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertNotNull(feedback.selectedImage);
    }
}
