/*
 * Screen for composing and sending a feed with a title, a body and an optional program. onCreate
 * restores a saved draft, wires the header, emoji and program-picker listeners and registers for
 * scene type 192; sendFeed checks lengths and duplicates, builds a JSON payload and queues a
 * SendMessageScene kept in request; onSceneEnd matches the reply against that request and reacts
 * to its result code. The emoji panel and soft keyboard are swapped by toggleEmojiLayout, and
 * appendEmoji writes into whichever field has focus. The 192 listener is removed in onDestroy.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.request.SendedFeedStore;
import com.dorvinia.lizhifm.emoji.view.EmojiRelativeLayout;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderCabin;
import com.dorvinia.lizhifm.network.scene.SendMessageScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.SettingsPrefs;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class SendFeedActivity extends SnsBaseActivity implements EmojiRelativeLayout.ChatContentListener, NetworkListener2 {
    private Header header;
    private TextView selectedProgramView;
    private RelativeLayout programLayout;
    ImageView emojiButton;
    EmojiRelativeLayout emojiLayout;

    EditText titleEdit;
    EditText contentEdit;
    /**
     * Read from the kSnsId extra in onCreate; 0 when absent, and passed to every SendMessageScene.
     */
    long snsId;
    /**
     * Set from kProgramId at start and replaced by the picker result; only values above 0 name a
     * program.
     */
    long programId;

    /**
     * Extras are added only for positive ids; onCreate reads both with default 0, so omitting one
     * and passing 0 give the same result.
     */
    public static Intent newIntent(Context context, long snsId, long programId) {
        IntentBuilder intentBuilder = new IntentBuilder(context, SendFeedActivity.class);
        Logger.error("SendFeedActivity snsId=%s,programId=%s", Long.valueOf(snsId), Long.valueOf(programId));
        if (snsId > 0L) {
            intentBuilder.putLong("kSnsId", snsId);
        }
        if (programId > 0L) {
            intentBuilder.putLong("kProgramId", programId);
        }
        return intentBuilder.intent;
    }

    /**
     * Static entry point for the send action: hides the keyboard, validates the trimmed title and
     * body, then queues the request unless a check fails, each failure showing a message dialog
     * and sending nothing.
     */
    static void sendFeed(SendFeedActivity activity) {
        if (activity.getCurrentFocus() != null) {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        String title = activity.getTitleText();
        String content = activity.getContentText();
        // getTitleText never returns null, so the null checks never skip validation; lengths are
        // counted in bytes of the default charset, so with UTF-8 an accented character counts two
        // and a CJK character three.
        if (title != null && title.getBytes().length <= 0) {
            activity.showMessageDialog(
                    activity.getResources().getString(R.string.feed_content_error_title),
                    activity.getResources().getString(R.string.feed_title_error_no_title));
        } else if (title != null && title.getBytes().length > 60) {
            activity.showMessageDialog(
                    activity.getResources().getString(R.string.feed_content_error_title),
                    activity.getResources().getString(R.string.feed_title_error));
        } else {
            // an empty body falls back to the title
            if (content != null && content.getBytes().length <= 0) {
                content = title;
            }
            // After the fallback, a body over 6000 bytes is rejected; an empty body with a valid
            // title always passes here, since the title is at most 60 bytes.
            if (content != null && content.getBytes().length > 6000) {
                activity.showMessageDialog(
                        activity.getResources().getString(R.string.feed_content_error_title),
                        activity.getResources().getString(R.string.feed_content_error));
            } else {
                try {
                    // The JSON holds title, content and programid, and the same object is both
                    // checked for duplicates and sent, as a string, in the scene payload.
                    JSONObject object = new JSONObject();
                    object.put("title", title);
                    object.put("content", content);
                    object.put("programid", activity.programId);
                    // A payload that SendedFeedStore reports as a duplicate gets a repeat-warning
                    // dialog and is never queued.
                    if (SendedFeedStore.isDuplicateFeed(object)) {
                        activity.showMessageDialog(
                                activity.getResources().getString(R.string.send_feed_failed),
                                activity.getResources().getString(R.string.send_feed_repeated));
                    } else {
                        Logger.error("devuser sendFeedScene json=%s",
                                !(object instanceof JSONObject) ? object.toString()
                                : NBSJSONObjectInstrumentation.toString(object));
                        // The scene is stored in request so onSceneEnd can tell this send's reply
                        // from other type-192 scenes by identity.
                        activity.request = new SendMessageScene(208, 0L, 0L, 0L, activity.snsId,
                                !(object instanceof JSONObject) ? object.toString()
                                : NBSJSONObjectInstrumentation.toString(object), 0L);
                        LizhiCore.getNetSceneQueue().addScene(activity.request);
                        // Cancelling the progress dialog runs SendFeedCancelRequestRunnable.
                        activity.showProgressDialog("", true, new SendFeedCancelRequestRunnable(activity));
                    }
                } catch (JSONException e) {
                    Logger.exception(e);
                }
            }
        }
    }

    /**
     * Looks up programId in account storage; with no positive id or no stored program the label
     * keeps its current text.
     */
    private void showSelectedProgram() {
        if (programId > 0L) {
            Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
            if (program != null) selectedProgramView.setText(program.name);
        }
    }

    /**
     * Switching to the emoji panel hides the keyboard first and then shows the panel; switching
     * back hides the panel and asks for the keyboard on the body field, with the button icon
     * swapped to match each state.
     */
    static void toggleEmojiLayout(SendFeedActivity activity) {
        if (activity.emojiLayout.getVisibility() == View.VISIBLE) {
            activity.emojiLayout.setVisibility(View.GONE);
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.contentEdit, 0);
            activity.emojiButton.setImageResource(R.drawable.btn_chat_emoji_selector);
        } else {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(activity.contentEdit.getWindowToken(), 0);
            activity.emojiLayout.setVisibility(View.VISIBLE);
            activity.emojiButton.setImageResource(R.drawable.btn_chat_soft_key_selector);
        }
    }

    /**
     * Trimmed text, or an empty string when the view was not found; the null checks in sendFeed
     * therefore never see null.
     */
    final String getTitleText() {
        return titleEdit != null ? titleEdit.getText().toString().trim() : "";
    }

    final String getContentText() {
        return contentEdit != null ? contentEdit.getText().toString().trim() : "";
    }
    /**
     * Last queued send; replaced on each send, so only the newest request's reply is acted on.
     */
    SendMessageScene request;
    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        Logger.info("SendFeedActivity errType=%s  ,errCode=%s ,errMsg=%s",
                new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode), errMsg });
        dismissProgressDialog();
        if ((scene != null) && ((errType == 0) || (errType == 4))) {
            switch (scene.getType()) {
                case 192:
                    SendMessageScene sendScene = (SendMessageScene) scene;
                    // Only the reply to this activity's own request is read; a scene with no
                    // request object is skipped.
                    if ((request == sendScene) && (sendScene.request != null)) {
                        ResponseReaderCabin reader = (ResponseReaderCabin) sendScene.request.getResult();
                        // The response count is used as the result code: 0 clears the saved title
                        // and content, shows a toast, returns RESULT_OK and finishes; 1, 2 and 3
                        // show toasts; 4 and 250 show dialogs; any other value shows nothing and
                        // the screen stays open.
                        switch (reader.response.count) {
                            case 0:
                                Logger.error("SendFeedActivity send Feed ok");
                                SettingsPrefs.setSendFeedTitle("");
                                SettingsPrefs.setSendFeedContent("");
                                ToastUtils.show(this,getResources().getString(R.string.send_feed_success) );
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                            case 2:
                                ToastUtils.show(this,getResources().getString(R.string.chat_un_standard) );
                                break;
                            case 1:
                                ToastUtils.show(this,getResources().getString(R.string.chat_no_target) );
                                break;
                            case 3:
                                ToastUtils.show(this,getResources().getString(R.string.chat_refused) );
                                break;
                            case 250:
                                showMessageDialog(getString(R.string.tips), getString(R.string.send_feed_need_join_sns));
                                break;
                            case 4:
                                showMessageDialog(getString(R.string.tips), getString(R.string.send_comment_ban_notice));
                                break;
                        }
                        // This log line runs after every code, including 0 after finish has been
                        // called.
                        Logger.error("SendFeedActivity send Feed error rcode=%s",
                                reader.response.count);
                    }
                    break;
            }
        } else {
            openWithCallback(errType, errCode, scene);
        }
    }

    @Override
    public final void appendEmoji(SpannableString emoji) {
        // The body field gets the emoji only when it holds focus; otherwise, including when
        // nothing is focused, it goes to the title.
        if (getCurrentFocus() == contentEdit) {
            contentEdit.append(emoji);
        } else {
            titleEdit.append(emoji);
        }
    }

    @Override
    public Editable getEditText() {
        // Uses the same focus rule as appendEmoji, so the emoji panel reads the text and selection
        // of the field it appends to.
        return getCurrentFocus() == contentEdit?contentEdit.getText():titleEdit.getText();
    }

    @Override
    public int getSelectionStart() {
        return getCurrentFocus() == contentEdit?contentEdit.getSelectionStart():titleEdit.getSelectionStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // -1 is RESULT_OK. A missing program_id extra sets the id to 0, and showSelectedProgram
            // then leaves the label unchanged.
            case -1:
                if (data != null) {
                    programId = data.getLongExtra("program_id", 0L);
                    showSelectedProgram();
                    Logger.debug("devuser FeedActivity onActivityResult id=%s,requestCode=%s,resultCode=%s",
                            new Object[]{Long.valueOf(programId), Integer.valueOf(requestCode), Integer.valueOf(resultCode)});
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBaseLayout(R.layout.activity_send_feed, false);
        // Missing extras read as 0; a programId of 0 makes showSelectedProgram leave the label
        // alone.
        snsId = getIntent().getLongExtra("kSnsId", 0L);
        programId = getIntent().getLongExtra("kProgramId", 0L);
        header = (Header) findViewById(R.id.header);
        selectedProgramView = (TextView) findViewById(R.id.feed_selected_program);
        programLayout = (RelativeLayout) findViewById(R.id.feed_program_layout);
        emojiButton = (ImageView) findViewById(R.id.feed_emoji);
        emojiLayout = (EmojiRelativeLayout) findViewById(R.id.feed_face_ralative_layout);
        emojiLayout.setChatContentListner(this);
        // The emoji panel starts hidden, so the first emoji-button press in toggleEmojiLayout
        // shows it.
        emojiLayout.setVisibility(View.GONE);
        titleEdit = (EditText) findViewById(R.id.feed_title);
        contentEdit = (EditText) findViewById(R.id.feed_content);
        if (titleEdit != null) {
            // The draft is restored from the app's private shared preferences under
            // send_feed_title and send_feed_content; an absent key restores an empty field.
            titleEdit.setText(AppContextHolder.getContext().getSharedPreferences(
                            AppContextHolder.getPreferencesName(),
                            Context.MODE_PRIVATE
                    ).getString("send_feed_title", "")
            );
        }

        if (contentEdit != null) {
            contentEdit.setText(AppContextHolder.getContext().getSharedPreferences(
                            AppContextHolder.getPreferencesName(),
                            Context.MODE_PRIVATE
                    ).getString("send_feed_content", "")
            );
        }
        header.setLeftButtonOnClickListener(new SendFeedExitListener(this));
        header.setRightButtonOnClickListener(new SendFeedMenuClickListener(this));
        programLayout.setOnClickListener(new SendFeedChooseProgramListener(this));

        emojiButton.setOnClickListener(new SendFeedViewPagerClickListener(this));
        contentEdit.setOnFocusChangeListener(new SendFeedEditFocusListener(this));
        contentEdit.setOnClickListener(new SendFeedHideOnClickListener(this));
        titleEdit.setOnFocusChangeListener(new SendFeedInputFocusListener(this));
        titleEdit.setOnClickListener(new SendFeedHideClickListener(this));
        // Title edits also go through SendFeedTitleLengthWatcher; sendFeed still applies its own
        // byte checks when sending.
        titleEdit.addTextChangedListener(new SendFeedTitleLengthWatcher(this));
        showSelectedProgram();
        // Registers for type-192 scene results; onDestroy removes the same registration, and the
        // two must stay paired so a destroyed screen gets no callbacks.
        LizhiCore.getNetSceneQueue().addListener(192, this);
    }

    @Override
    protected void onDestroy() {
        LizhiCore.getNetSceneQueue().removeListener(192, this);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An empty draft closes at once; otherwise the user is asked before the draft is cleared
        // and the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both fields are trimmed first, so a draft of only spaces counts as empty.
            if ((FormatUtils.isNullOrEmpty(getContentText())) && (FormatUtils.isNullOrEmpty(getTitleText())))
                finish();
            else {
                showConfirmDialog(getResources().getString(R.string.tips),
                        getResources().getString(R.string.send_feed_exist_content), new SendFeedClearAndFinishRunnable(this));
            }
        }
        // false is returned for every key, and super.onKeyDown is never called.
        return false;
    }
}
