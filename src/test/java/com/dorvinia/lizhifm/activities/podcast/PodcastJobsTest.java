package com.dorvinia.lizhifm.activities.podcast;

import static com.dorvinia.lizhifm.views.WindowSize.blankTexts;
import static com.dorvinia.lizhifm.views.WindowSize.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.AppStartTest;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.activities.fm.AlbumInfoActivity;
import com.dorvinia.lizhifm.activities.fm.ApplyFMActivity;
import com.dorvinia.lizhifm.activities.fm.AlbumProgramActivity;
import com.dorvinia.lizhifm.activities.fm.EditAlbumActivity;
import com.dorvinia.lizhifm.activities.fm.DraftListActivity;
import com.dorvinia.lizhifm.activities.fm.EditFMActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.fm.MyActivity;
import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.activities.fm.PubProgramActivity;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.cropimage.CropImageActivity;
import com.dorvinia.lizhifm.activities.account.LoginFragment;
import com.dorvinia.lizhifm.activities.settings.SettingsActivity;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;
import com.dorvinia.lizhifm.views.LZViews.LizhiToolbar;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.MoreOptionsPopup;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListView;
import com.dorvinia.lizhifm.activities.drafts.SelectDraftPodcastActivity;
import com.dorvinia.lizhifm.activities.drafts.SelectDraftProgramActivity;
import com.dorvinia.lizhifm.activities.record.ContributionListActivity;
import com.dorvinia.lizhifm.activities.record.MaterialListActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.audioengine.MediaPlayerService;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.model.Upload;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.boot.NotifyReceiver;
import com.dorvinia.lizhifm.page.json.JsonPageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Publishing from the main screen: the podcast's record button, a recording saved as a draft, the
 * draft published from the drafts list and uploaded in chunks to the server stand-in, which makes it
 * a program of the podcast, listed there and played from the stand-in's HTTP port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = AppStartTest.APP_PROCESS)
public class PodcastJobsTest extends InTheApp {

    private Application app;
    private NavBarActivity main;
    private DraftListActivity drafts;
    private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

    /** A microphone gives its samples as they come: 44100 a second, a read waiting for them. */
    static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
            try {
                Thread.sleep(sizeInShorts * 1000L / 44100L);
            } catch (InterruptedException e) {
                return 0;
            }
            return sizeInShorts;
        }
    }

    @Before
    public void openTheMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the queue and the test's service binder are static and outlive an earlier test's app
        AppStartTest.ShadowContextImplBindingServices.forgetServices();
        LizhiCore.getNetSceneQueue().reset();
        if (LizhiCore.getAccountStorage().accountStorage.hasUid()) {
            LizhiCore.logout(); // the account that an earlier test of this process signed in, out before the app connects
        }
        startServer("src/test/resources/server/podcast.json");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main = show(NavBarActivity.class, NavBarActivity.createIntent(app, JsonPageFragment.defaultPageId, true));
        idle(3000L);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Logs in through settings' login screen and waits for the sync that brings the user's radio. */
    private void signIn(String mail, String password, long radio) throws InterruptedException {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_settings_layout).performClick();
        opened(SettingsActivity.class).findViewById(R.id.settings_login).performClick();
        LoginActivity login = opened(LoginActivity.class);
        login.findViewById(R.id.login_phone).performClick();
        idle(0L);
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) {
                ((TextView) fragment.getView().findViewById(R.id.login_input_mail)).setText(mail);
                ((LZInputText) fragment.getView().findViewById(R.id.input_password_view)).setEditText(password);
                fragment.getView().findViewById(R.id.login_btn).performClick();
            }
        }
        until("the sign-in and its sync", () -> LizhiCore.getAccountStorage().accountStorage.hasUid()
                && LizhiCore.getAccountStorage().accountStorage.get(10, 0L) == radio);
        shadowOf(app).clearNextStartedActivities();
    }

    /** The screens that the test made: they end with it, as Android ends them, and leave the queue's listeners. */
    @After
    public void closeTheScreens() {
        ShadowAudioRecord.clearSource();
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).destroy();
            } catch (RuntimeException e) {
                // ended already
            }
        }
    }

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen that the last click opened, made from the intent that the click sent. */
    private <T extends Activity> T opened(Class<T> type) {
        idle(0L);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = show(type, intent);
        idle(0L);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the app (its looper and its timers) until done holds; fails after a minute. */
    private static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50L);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<String>());
    }

    private static List<String> screen(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView(), new ArrayList<String>());
    }

    /** The view under view that shows text, or null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a list that shows text, made and bound by the list's adapter as the list does, or null. */
    static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder;
            try {
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            } catch (IllegalStateException e) {
                continue; // a row whose one view the adapter keeps and the list shows already (its loading footer)
            }
            adapter.bindViewHolder(holder, i);
            if (texts(holder.itemView, new ArrayList<String>()).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The intent with which activity started a screen of that type for a result (the last click's). */
    private static Intent startedForResult(Activity activity, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(type.getSimpleName() + " was not opened", () -> {
            for (ShadowActivity.IntentForResult started; found[0] == null
                    && (started = shadowOf(activity).getNextStartedActivityForResult()) != null;) {
                found[0] = type.getName().equals(started.intent.getComponent().getClassName()) ? started.intent : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks a view's nearest clickable view. */
    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private MyPodcastActivity openMyPodcast() {
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_private_radio_layout).performClick();
        return opened(MyPodcastActivity.class);
    }

    /** Records some seconds on the record screen and saves them under a name. */
    private static void record(RecordActivity recorder, String name) throws InterruptedException {
        ShadowAudioRecord.setSource(new Microphone());
        idle(0L);
        ShadowDialog.getLatestDialog().dismiss(); // the headset tip
        recorder.findViewById(R.id.record_btn).performClick();
        View finish = recorder.findViewById(R.id.confirm_record_btn); // shown once three seconds are recorded
        until("the finish button", () -> finish.getVisibility() == View.VISIBLE);
        finish.performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.dialog_program_name)).setText(name);
        naming.findViewById(R.id.dialog_ok).performClick();
        // the encoder finishes in its own time: the looper runs, its clock does not jump ahead
        for (int i = 0; i < 400 && !recorder.isFinishing(); i++) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the recording was not saved", recorder.isFinishing());
    }

    /** The URL that the player service plays, or null. */
    private static String playing() {
        try {
            return MediaPlayerService.getPlayerBinder() == null ? null : MediaPlayerService.getPlayerBinder().getUrl();
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
    }

    /** Chooses a label on a radio form's label pages: its class, then the label. */
    private static void chooseLabel(View labels, String labelClass, String label) throws InterruptedException {
        until("the labels", () -> shown(labels, labelClass) != null);
        assertTrue("the labels have no room", hasRoom(labels.findViewById(R.id.tag_viewpager)));
        assertNull("the class page's marker reads 左", shown(labels, "左"));
        click(shown(labels, labelClass));
        View back = ((View) shown(labels, "选择标签").getParent()).findViewById(R.id.ic_back); // to the classes
        assertEquals("返回分类", back.isShown() ? String.valueOf(back.getContentDescription()) : "gone");
        click(shown(labels, label));
    }

    /** Picks a cover from the phone's gallery and crops it, as a radio form's cover opens them. */
    private void pickCover(Activity form, View cover) throws InterruptedException, IOException {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "gallery.example";
        galleryApp.activityInfo.name = "Gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(gallery, galleryApp);
        File photo = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        cover.performClick();
        Intent toGallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent toCrop = startedForResult(form, CropImageActivity.class);
        shadowOf(form).receiveResult(toCrop, Activity.RESULT_OK, new Intent().putExtra("image_path", photo.getPath()));
    }

    /** Fills the application form as a user does, then done and the confirm dialog's OK. */
    private void apply(ApplyFMActivity form, String name) throws Exception {
        chooseLabel(form.findViewById(R.id.apply_fm_select_labels), "生活", "旅行");
        pickCover(form, form.findViewById(R.id.apply_fm_img_cover));
        ((EditText) form.findViewById(R.id.apply_fm_input_name)).setText(name);
        ((EditText) form.findViewById(R.id.apply_fm_input_intro)).setText("走山路时听的节目");
        form.findViewById(R.id.header_right_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
    }

    /** Settings' edit-radio row opens the radio's form: its name, intro, cover and label change. */
    @Test
    public void myRadiosNameIntroCoverAndLabelAreEdited() throws Exception {
        signIn("zhou@example.com", "zhou123", 2003L);
        main.findViewById(R.id.header_user_icon).performClick();
        opened(MyActivity.class).findViewById(R.id.my_settings_layout).performClick();
        opened(SettingsActivity.class).findViewById(R.id.settings_edit_radio).findViewById(R.id.settings_btn).performClick();
        EditFMActivity form = opened(EditFMActivity.class);
        assertEquals("山路电台", ((EditText) form.findViewById(R.id.edit_fm_input_name)).getText().toString());
        chooseLabel(form.findViewById(R.id.label_select_view), "生活", "读书");
        pickCover(form, form.findViewById(R.id.edit_fm_img_cover));
        ((EditText) form.findViewById(R.id.edit_fm_input_name)).setText("山路夜话");
        ((EditText) form.findViewById(R.id.edit_fm_input_intro)).setText("夜里走山路时听");
        form.findViewById(R.id.header_right_button).performClick();
        until("the edit sent with the sync", form::isFinishing);
        JSONObject radio = standIn.store.find("radios", 2003L);
        assertEquals("山路夜话", radio.optString("name"));
        assertEquals("夜里走山路时听", radio.optString("intro"));
        assertEquals(12L, radio.optLong("label"));
        assertTrue(radio.optInt("coverSize") > 0);
    }

    @Test
    public void myPodcastShowsItsProgramsAndAppliesForARadio() throws Exception {
        signIn("zhou@example.com", "zhou123", 2003L);
        MyPodcastActivity podcast = openMyPodcast();
        until("the podcast's programs", () -> row(podcast.recyclerView, "上山") != null && row(podcast.recyclerView, "下山") != null);
        TextView newest = shownText(podcast.recyclerView, "下山");
        assertTrue("its programs have no room", newest != null && hasRoom(newest));
        assertTrue(((TextView) podcast.findViewById(R.id.podcast_header_podcast_name_tv)).getText().toString().contains("老周"));
        // the header's rows, tapped for the host's page and for the application, show their words
        for (int id : new int[] {R.id.podcast_header_title_layout, R.id.podcast_header_apply_podcast_layout}) {
            assertTrue("a row that shows no word", showsAWord(podcast.findViewById(id)));
        }
        assertNotNull(shownText((View) podcast.findViewById(R.id.podcast_header_camera_img).getParent(), "更换封面"));
        podcast.findViewById(R.id.podcast_header_apply_podcast_layout).performClick();
        Intent toForm = startedForResult(podcast, ApplyFMActivity.class);
        ApplyFMActivity form = show(ApplyFMActivity.class, toForm);
        assertTrue("the form has no room", hasRoom(form.findViewById(R.id.scroller)));
        assertEquals("同意《电台申请规则》", ((TextView) form.findViewById(R.id.apply_fm_text_agree)).getText().toString());
        apply(form, "山路");
        until("the application sent", form::isFinishing);
        JSONObject application = standIn.store.findBy("applications", "user", 1003L);
        assertEquals("山路", application.optString("name"));
        assertEquals(11L, application.optLong("label"));
        shadowOf(podcast).receiveResult(toForm, shadowOf(form).getResultCode(), null);
        TextView state = (TextView) podcast.findViewById(R.id.podcast_header_apply_podcast_tv);
        assertEquals(podcast.getString(R.string.my_private_podcast_in_audit_status), state.getText().toString());
    }

    /** A user who applied before (the data holds the application) is told the radio exists. */
    @Test
    public void aRadioAppliedForTwiceIsRefused() throws Exception {
        signIn("qing@example.com", "qing123", 2002L);
        MyPodcastActivity podcast = openMyPodcast();
        podcast.findViewById(R.id.podcast_header_apply_podcast_layout).performClick();
        ApplyFMActivity form = show(ApplyFMActivity.class, startedForResult(podcast, ApplyFMActivity.class));
        apply(form, "夜读");
        until("the refusal", () -> screen(ShadowDialog.getLatestDialog()).contains(form.getString(R.string.apply_fm_fail_existed_msg)));
        assertTrue(!form.isFinishing());
        assertEquals(1, standIn.store.list("applications").length());
    }

    @Test
    public void anAlbumOfMyRadioIsShownEditedAndGivenTheProgramsSelectedForIt() throws Exception {
        signIn("zhou@example.com", "zhou123", 2003L);
        // an earlier test of the class may have stored the radio's programs and the page after them, which 55 would ask next: from the start
        LizhiCore.getInstance().programStore.deleteProgramsOfRadio(2003L, false);
        LizhiCore.getInstance().groupStorage.updateGroupField(2003L, 3, "page_index", 0, false);
        main.findViewById(R.id.header_user_icon).performClick();
        standIn.longConnection.failing.add(55); // the radio's programs fail to load, so none are stored for its program picker
        opened(MyActivity.class).findViewById(R.id.my_radio_layout).performClick();
        FMInfoActivity radio = opened(FMInfoActivity.class);
        until("the programs' failure", () -> radio.findViewById(R.id.program_list_netrror_layout).getVisibility() == View.VISIBLE);
        standIn.longConnection.failing.clear();
        ((ViewGroup) ((ViewGroup) radio.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2).performClick();
        RecyclerView albums = (RecyclerView) radio.findViewById(R.id.album_recyclerView);
        until("the radio's albums", () -> row(albums, "一天的山路") != null);
        click(shown(row(albums, "一天的山路"), "一天的山路"));
        AlbumInfoActivity album = opened(AlbumInfoActivity.class);
        ListView programs = (ListView) album.findViewById(R.id.fminfo_listview);
        until("the album's programs", () -> rowTexts(programs).contains("上山"));
        assertEquals("一天的山路", ((TextView) album.findViewById(R.id.album_info_detail_name)).getText().toString());
        assertTrue("the add-program button shows no word", ((TextView) album.findViewById(R.id.add_album_program_btn)).length() > 0);
        View sort = album.findViewById(R.id.fm_program_list_menu_sort), download = album.findViewById(R.id.fm_program_list_menu_multi_download);
        assertTrue("the sort and multi-download show no word", shownText((View) sort.getParent(), "排序") != null
                && shownText((View) download.getParent(), "批量下载") != null);
        View edit = album.findViewById(R.id.album_info_detail_edit), delete = album.findViewById(R.id.album_info_detail_delete);
        assertTrue("the owner's edit and delete show no word", edit.isShown() && "编辑专辑".equals(String.valueOf(edit.getContentDescription()))
                && delete.isShown() && "删除专辑".equals(String.valueOf(delete.getContentDescription())));

        edit.performClick();
        EditAlbumActivity editor = show(EditAlbumActivity.class, startedForResult(album, EditAlbumActivity.class));
        EditText name = (EditText) editor.findViewById(R.id.edit_album_input_name);
        name.setText("");
        editor.findViewById(R.id.header_right_button).performClick(); // an empty name is refused here
        assertTrue(screen(ShadowDialog.getLatestDialog()).contains(editor.getString(R.string.add_album_empty_name_msg)));
        ShadowDialog.getLatestDialog().dismiss();
        name.setText("山路一日");
        assertTrue("the program picker's button shows no word", showsAWord(editor.findViewById(R.id.add_album_btn)));
        standIn.longConnection.failing.add(55); // and the picker's own request fails: its retry says so and loads them again
        editor.findViewById(R.id.add_album_btn).performClick();
        Intent toPicker = startedForResult(editor, AlbumProgramActivity.class);
        AlbumProgramActivity picker = show(AlbumProgramActivity.class, toPicker);
        ListView choices = (ListView) ((ViewGroup) picker.findViewById(R.id.fmradio_ambum_program_fragment)).getChildAt(0);
        ((SwipeLoadListView) choices).startLoadMore(); // as a pull up does (the empty list takes none)
        String retry = picker.getString(R.string.list_load_failed_retry);
        until("the failed programs' retry", () -> shown(choices, retry) != null && shown(choices, retry).isShown());
        standIn.longConnection.failing.clear();
        click(shown(choices, retry));
        until("the radio's programs to choose from", () -> rowTexts(choices).contains("下山"));
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            View choice = shown(choices.getAdapter().getView(i, null, choices), "下山");
            if (choice != null) {
                click(choice);
            }
        }
        picker.findViewById(R.id.header_right_button).performClick();
        shadowOf(editor).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        editor.findViewById(R.id.header_right_button).performClick();
        until("the album saved", editor::isFinishing);
        JSONObject saved = standIn.store.find("albums", 4001L);
        assertEquals("山路一日", saved.optString("name"));
        assertEquals("[3003,3002]", saved.optJSONArray("programs").toString()); // in the picker's order, newest first
    }

    /**
     * From the main screen: my empty podcast's record button, a recording saved under a name, and
     * the drafts list that opens after it; the draft's row there.
     */
    private View recordADraft(String name) throws Exception {
        MyPodcastActivity podcast = openMyPodcast();
        until("the empty podcast's record button", () -> podcast.findViewById(R.id.podcast_record_btn).isShown());
        assertTrue("the record button shows no word", ((TextView) podcast.findViewById(R.id.podcast_record_btn)).length() > 0);
        podcast.findViewById(R.id.podcast_record_btn).performClick();
        Intent toRecorder = startedForResult(podcast, RecordActivity.class);
        RecordActivity recorder = show(RecordActivity.class, toRecorder);
        record(recorder, name);
        shadowOf(podcast).receiveResult(toRecorder, shadowOf(recorder).getResultCode(), null);
        drafts = opened(DraftListActivity.class);
        ListView list = (ListView) drafts.findViewById(R.id.draft_list);
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row, new ArrayList<String>()).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("the draft is not listed");
    }

    /**
     * A draft contributed from the drafts list to a radio the user subscribes to is uploaded to it;
     * the drafts' list of fans' contributions to the user's own radio shows one, which is taken out.
     */
    @Test
    public void aDraftIsContributedAndAFansContributionIsTakenOut() throws Exception {
        signIn("lin@example.com", "lin123", 2001L);
        View row = recordADraft("给夜读的雨");
        assertNotNull(shownText(drafts.findViewById(R.id.header_title), "草稿")); // the header says which screen it is
        row.findViewById(R.id.draft_list_item_contribute_btn).performClick();
        SelectDraftPodcastActivity radios = opened(SelectDraftPodcastActivity.class);
        ListView subscribed = (ListView) radios.findViewById(R.id.select_draft_podcast_listview);
        until("the radios subscribed to", () -> rowTexts(subscribed).contains("夜读电台"));
        for (int i = subscribed.getHeaderViewsCount(); i < subscribed.getCount(); i++) {
            View radio = subscribed.getAdapter().getView(i, null, subscribed);
            if (texts(radio, new ArrayList<String>()).contains("夜读电台")) {
                radio.findViewById(R.id.draft_podcast_item_draft_btn).performClick();
            }
        }
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        laidOut(confirm, 320, 470); // at most the screen: cancel and contribute read their words
        assertEquals("[]", blankTexts(confirm, new ArrayList<String>()).toString());
        assertTrue(hasRoom(confirm.findViewById(R.id.draft_confir_dialog_cancel)) && hasRoom(confirm.findViewById(R.id.subscribe_dialog_confir)));
        assertNotNull("to whom it goes", shown(confirm, "投稿给：夜读电台（1002）"));
        ShadowDialog.getLatestDialog().findViewById(R.id.subscribe_dialog_confir).performClick();
        until("the contribution uploaded", () -> standIn.store.findBy("contributions", "name", "给夜读的雨") != null);
        JSONObject contribution = standIn.store.findBy("contributions", "name", "给夜读的雨");
        assertEquals(1001L, contribution.optLong("user"));
        assertEquals(2002L, contribution.optLong("radio"));

        drafts.findViewById(R.id.fans_draft_btn).performClick();
        ContributionListActivity fans = opened(ContributionListActivity.class);
        ListView list = (ListView) fans.findViewById(R.id.material_list);
        until("the fans' contributions", () -> rowTexts(list).contains("山里的雨"));
        View fansContribution = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // its contributor's name, in the larger size, and its length
        Spanned by = (Spanned) ((TextView) fansContribution.findViewById(R.id.material_user_name)).getText();
        AbsoluteSizeSpan larger = by.getSpans(0, by.length(), AbsoluteSizeSpan.class)[0];
        assertEquals("老周", by.subSequence(by.getSpanStart(larger), by.getSpanEnd(larger)).toString());
        assertTrue(((TextView) fansContribution.findViewById(R.id.material_program_duration)).getText().toString().contains("01'00''"));
        assertTrue("the more button shows no word", ((TextView) fansContribution.findViewById(R.id.material_more)).length() > 0);
        fansContribution.findViewById(R.id.material_more).performClick();
        ListView options = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        assertEquals(fans.getString(R.string.list_remove), rowTexts(options).get(0));
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        until("the contribution taken out", () -> standIn.store.find("contributions", 5L) == null && !rowTexts(list).contains("山里的雨"));
    }

    /**
     * A draft contributed from a subscribed radio's page (its menu's contribute): the draft's row shows
     * its contribute button, and once contributed its "contributed" label.
     */
    @Test
    public void aDraftIsContributedFromASubscribedRadiosPage() throws Exception {
        signIn("lin@example.com", "lin123", 2001L);
        recordADraft("夜里的雨");
        until("the home page's cards", () -> shown(main.getWindow().getDecorView(), "夜读电台") != null);
        click(shown(main.getWindow().getDecorView(), "夜读电台"));
        FMInfoActivity radio = opened(FMInfoActivity.class);
        until("the subscribed radio", () -> LizhiCore.getAccountStorage().favoriteRadioStorage.exists(1001L, 2002L, false));
        ((LizhiToolbar) radio.findViewById(R.id.toolbar)).moreButton.performClick();
        ViewPager pages = (ViewPager) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.face_viewpager);
        GridView options = (GridView) pages.getAdapter().instantiateItem(pages, 0);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (((MoreOptionsPopup.PopupOption) options.getAdapter().getItem(i)).id == 6) { // contribute
                options.performItemClick(null, i, i);
            }
        }
        SelectDraftProgramActivity choice = opened(SelectDraftProgramActivity.class);
        ListView list = (ListView) choice.findViewById(R.id.select_draft_program_listview);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertTrue(texts(row, new ArrayList<String>()).contains("夜里的雨"));
        until("its row shown", () -> list.findViewById(R.id.draft_program_item_name) != null && list.findViewById(R.id.draft_program_item_name).isShown());
        assertFalse("an upload's cancel on a draft not uploading", list.findViewById(R.id.draft_program_item_upload_cancel).isShown());
        View contribute = shown(row, choice.getString(R.string.contribute));
        assertTrue("no contribute button", contribute != null && contribute.getVisibility() == View.VISIBLE);
        click(contribute);
        ShadowDialog.getLatestDialog().findViewById(R.id.subscribe_dialog_confir).performClick();
        until("the draft contributed", () -> standIn.store.findBy("contributions", "name", "夜里的雨") != null);
        until("its label", () -> {
            View label = shown(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), choice.getString(R.string.has_contribute));
            return label != null && label.getVisibility() == View.VISIBLE;
        });
    }

    /**
     * A fans' contribution stored from the drafts' list of them downloads its audio from the stand-in,
     * is listed among the materials (empty until then) and hands its file to the recording.
     */
    @Test
    public void aFansContributionStoredIsListedAmongTheMaterialsAndRecordedWith() throws Exception {
        signIn("lin@example.com", "lin123", 2001L);
        recordADraft("雨前");
        drafts.findViewById(R.id.material_draft_btn).performClick();
        TextView none = (TextView) opened(MaterialListActivity.class).findViewById(R.id.material_list_empty);
        assertTrue(none.isShown() && none.getText().length() > 0);
        drafts.findViewById(R.id.fans_draft_btn).performClick();
        ContributionListActivity fans = opened(ContributionListActivity.class);
        ListView list = (ListView) fans.findViewById(R.id.material_list);
        until("the fans' contributions", () -> rowTexts(list).contains("山里的雨"));
        until("its row shown", () -> list.findViewById(R.id.material_store) != null && list.findViewById(R.id.material_store).isShown());
        assertFalse("a download's cancel on a contribution not downloading", list.findViewById(R.id.material_cancel).isShown());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.material_store).performClick();
        until("the contribution stored", () -> {
            for (Intent notice; (notice = shadowOf(app).getNextStartedService()) != null; ) { // as a device starts NotifyService
                if (NotifyReceiver.NotifyService.class.getName().equals(notice.getComponent().getClassName())) {
                    Robolectric.buildService(NotifyReceiver.NotifyService.class, notice).create().startCommand(0, 1);
                }
            }
            Download download = LizhiCore.getAccountStorage().downloadDao.findByProgramId(5L);
            return download != null && download.downloadStatus == 8;
        });
        row.findViewById(R.id.material_store).performClick(); // stored: it opens the materials
        MaterialListActivity materials = show(MaterialListActivity.class, startedForResult(fans, MaterialListActivity.class));
        ListView stored = (ListView) materials.findViewById(R.id.material_list);
        assertTrue(rowTexts(stored).toString(), rowTexts(stored).contains("山里的雨"));
        View by = stored.findViewById(R.id.material_user_image);
        assertTrue("its contributor's head, a row wide", aHead(by));
        stored.getAdapter().getView(0, null, stored).findViewById(R.id.material_record).performClick();
        RecordActivity recorder = show(RecordActivity.class, startedForResult(materials, RecordActivity.class));
        String path = RecordManager.getInstance().mainAudio.path;
        assertEquals(LizhiCore.getAccountStorage().downloadDao.findByProgramId(5L).downloadPath, path);
        assertTrue(new File(path).length() > 0);
        ((Header) recorder.findViewById(R.id.header)).findViewById(R.id.header_left_button).performClick(); // no music left for the next recording
    }

    /**
     * The recording changes on the phone while its chunks go up (its first bytes, which the server
     * has): the whole file then does not match the md5 of what the server holds, which refuses it,
     * and the app resets the draft to be sent again.
     */
    @Test
    public void anUploadWhoseMd5IsWrongIsRefusedAndTheDraftReset() throws Exception {
        signIn("lin@example.com", "lin123", 2001L);
        recordADraft("变了的雨").findViewById(R.id.draft_list_item_publish_btn).performClick();
        opened(PubProgramActivity.class).findViewById(R.id.header_right_button).performClick();
        JSONObject[] sent = new JSONObject[1];
        int[] received = new int[1];
        // the app sends each chunk from its looper once it has the reply to the one before, run here a
        // millisecond at a time with the stand-in held, so that no reply comes while it runs (a run can
        // take the whole file); it sends no more, nor the whole file's md5, until it runs again
        for (long end = System.currentTimeMillis() + 20000L; System.currentTimeMillis() < end
                && !((sent[0] = standIn.store.findBy("uploads", "name", "变了的雨")) != null
                && (received[0] = sent[0].optInt("received")) > 0); Thread.sleep(5)) {
            synchronized (standIn.store) {
                idle(1L);
            }
        }
        assertTrue("a first chunk of the file, not all: " + received[0], received[0] > 0 && received[0] < sent[0].optInt("size"));
        Upload draft = null;
        for (Upload upload : LizhiCore.getAccountStorage().uploadStorage.listByJockey(1001L)) {
            draft = "变了的雨".equals(upload.name) ? upload : draft;
        }
        long draftId = draft.id;
        try (RandomAccessFile recording = new RandomAccessFile(draft.uploadPath, "rw")) {
            byte[] start = new byte[16];
            recording.readFully(start);
            for (int i = 0; i < start.length; i++) {
                start[i] = (byte) ~start[i];
            }
            recording.seek(0);
            recording.write(start);
        }
        until("the upload refused", () -> standIn.store.findBy("uploads", "name", "变了的雨") == null);
        assertEquals(null, standIn.store.findBy("programs", "name", "变了的雨"));
        until("the draft reset", () -> LizhiCore.getAccountStorage().uploadStorage.findById(draftId).programId == 0);
        assertEquals(0, LizhiCore.getAccountStorage().uploadStorage.findById(draftId).uploadStatus);
    }

    /**
     * By a user who registers through the app, whose own radio the sync brings: the recording that she
     * publishes goes to it and plays in her podcast, from which she may then apply for a radio.
     */
    @Test
    public void aRecordingIsPublishedFromTheDraftsAndPlaysInThePodcast() throws Exception {
        registerByPhone(main, "13900000004", "fang123", "小芳");
        long radio = standIn.store.findBy("users", "name", "小芳").optLong("radio");
        until("the sync that brings her radio", () -> radio != 0L && LizhiCore.getAccountStorage().accountStorage.get(10, 0L) == radio);
        shadowOf(app).clearNextStartedActivities();
        View row = recordADraft("山间的雨");
        row.findViewById(R.id.draft_list_item_publish_btn).performClick();
        PubProgramActivity publish = opened(PubProgramActivity.class);
        publish.findViewById(R.id.header_right_button).performClick();

        until("the program published", () -> standIn.store.findBy("programs", "name", "山间的雨") != null);
        JSONObject program = standIn.store.findBy("programs", "name", "山间的雨");
        assertEquals(radio, program.optLong("radio"));
        // and the request that published it named the recording's sample rate (44100)
        assertEquals(44100, MessageProtos2.MessageRecord.parseFrom(publish.programUploadRequest.request.getRequest().encode()).type);

        // Back on the podcast: the sync brings the publish message, which ends the draft, and the
        // podcast lists the program, which plays from the stand-in.
        MyPodcastActivity again = openMyPodcast();
        until("the program in the podcast", () -> row(again.recyclerView, "山间的雨") != null);
        row(again.recyclerView, "山间的雨").performClick();
        ProgramInfoActivity info = opened(ProgramInfoActivity.class);
        info.findViewById(R.id.program_info_play_btn).performClick();
        String url = standIn.url("/audio/" + program.optLong("id"));
        until("the program played from " + url, () -> String.valueOf(playing()).startsWith(url));
        again.findViewById(R.id.podcast_header_apply_podcast_layout).performClick();
        startedForResult(again, ApplyFMActivity.class);
    }

}
