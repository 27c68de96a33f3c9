/*
 * Tests under Robolectric drive LoginActivity, the LoginFragment mail form it switches to,
 * RegisterAccountActivity and CheckSMSCodeActivity. They click each submit button with incomplete
 * input and check that the refusal dialog shows and that activity.request stays null. They then
 * fill the form and read the built request's private fields by reflection. assertDialogSays and
 * field are the shared helpers, and each test builds its own activity.
 */
package com.dorvinia.lizhifm.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.InTheApp;
import com.dorvinia.lizhifm.util.Md5Utils;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The phone and mail login forms and the register form: what they refuse before any request, and the request it sends (the answer
 * needs the app's server, so the test stops where the request leaves); the SMS code screen's help.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest extends InTheApp {

    /**
     * Looks at the most recent dialog Robolectric recorded, which must still be showing, and some
     * text in its view tree must equal message exactly. The dismiss matters: if the next click
     * shows no new dialog, getLatestDialog returns this dismissed one, isShowing is false, and the
     * check fails instead of passing on stale text.
     */
    private static void assertDialogSays(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue("the dialog does not say " + message,
                dialog.isShowing() && texts(dialog.getWindow().getDecorView(), new ArrayList<String>()).contains(message));
        dialog.dismiss();
    }

    /**
     * getDeclaredField searches only the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException and the test fails.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Adds one input at a time, first an empty number, then a number without a password. Each
     * refusal must leave request null, so validation has to happen before any request is built.
     */
    @Test
    public void anEmptyNumberOrPasswordIsRefusedAndAFullFormSendsTheLogin() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView phone = (TextView) activity.findViewById(R.id.login_input_mail);
        LZInputText password = (LZInputText) activity.findViewById(R.id.input_password_view);
        View login = activity.findViewById(R.id.login_btn);

        login.performClick();
        assertDialogSays(activity.getString(R.string.validate_phone_number_error));
        assertNull(activity.request);

        // The spaces around the number check trimming: the expected mail value is 86- joined to
        // the bare 11 digits, with no spaces.
        phone.setText(" 13800000000 ");
        login.performClick();
        assertDialogSays(activity.getString(R.string.login_fail_password_empty_msg));
        assertNull(activity.request);

        password.setEditText("secret1");
        login.performClick();
        assertNotNull(activity.request);
        assertEquals("86-13800000000", field(activity.request, "mail"));
        // The password is expected as the Md5Utils hash of the typed text, not as typed.
        assertEquals(Md5Utils.md5("secret1"), field(activity.request, "password"));
    }

    @Test
    public void theMailFormRefusesAMalformedMailAndSendsAWellFormedOne() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView toMail = (TextView) activity.findViewById(R.id.login_phone); // the phone form's link to the mail form
        assertEquals(activity.getString(R.string.mail_login), toMail.getText().toString());
        toMail.performClick();
        // The switch to the mail form goes through the fragment manager, so the main looper is
        // idled to run the pending transaction before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View form = null;
        // The last LoginFragment in the list wins. If none is attached, form stays null and the
        // next assertion reports it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragment) {
                form = fragment.getView();
            }
        }
        assertNotNull("the mail form is not shown", form);
        TextView mail = (TextView) form.findViewById(R.id.login_input_mail);
        ((LZInputText) form.findViewById(R.id.input_password_view)).setEditText("secret1");

        mail.setText("listener@radio.example"); // the form takes top-level domains of 2 to 4 letters
        // the two fields' clear buttons (each shown with text in its field, the password's once it is focused) and the links say what they do
        TextView clearMail = (TextView) form.findViewById(R.id.login_btn_del_mail);
        assertTrue("login_btn_del_mail shows no word", clearMail.isShown() && clearMail.length() > 0);
        ((LZInputText) form.findViewById(R.id.input_password_view)).getLZEditText().requestFocus();
        for (int id : new int[] {R.id.right_icon, R.id.login_text_forget_password, R.id.login_phone, R.id.login_register_tv}) {
            TextView link = (TextView) form.findViewById(id);
            assertTrue(link.getResources().getResourceEntryName(id) + " shows no word", link.isShown() && link.length() > 0);
        }
        // The domain example has 7 letters, beyond the 2 to 4 the form takes, so this click must
        // draw the invalid-mail dialog.
        form.findViewById(R.id.login_btn).performClick();
        assertDialogSays(activity.getString(R.string.register_dialog_mail_invalid_msg));
        assertNull(activity.request);

        mail.setText("listener@radio.net");
        form.findViewById(R.id.login_btn).performClick();
        assertEquals("listener@radio.net", field(activity.request, "mail"));
        // A mail login's request is expected to carry networkType 0.
        assertEquals(0, field(activity.request, "networkType"));
    }

    /**
     * Checks run in order. An empty mail draws the mail message. abc12, five characters, draws the
     * first password message. abc12!, six characters with a symbol, draws the second. abc123
     * passes both, leaving only the unticked agreement to be refused.
     */
    @Test
    public void theRegisterFormChecksMailPasswordAndAgreementBeforeAsking() {
        RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterAccountActivity.class)).setup().get();
        TextView mail = (TextView) activity.findViewById(R.id.register_input_mail);
        TextView password = (TextView) activity.findViewById(R.id.register_input_password);
        View next = activity.findViewById(R.id.register_next_btn);
        assertTrue("the agreement's link shows no word", ((TextView) activity.findViewById(R.id.register_text_agree)).length() > 0);
        ImageView agree = (ImageView) activity.findViewById(R.id.register_btn_agree); // ticked, beside 同意 and the agreement
        // Drawables are compared by constant state because getDrawable returns a new Drawable
        // object on each call. Comparing the objects themselves would never match.
        assertEquals(agree.getResources().getDrawable(R.drawable.ic_tick).getConstantState(), agree.getDrawable().getConstantState());
        assertEquals("[同意, 用户协议]", texts((View) agree.getParent(), new ArrayList<String>()).toString());

        next.performClick();
        assertDialogSays(activity.getString(R.string.register_dialog_mail_msg));
        mail.setText("listener@radio.net");
        password.setText("abc12");
        next.performClick();
        assertDialogSays(activity.getString(R.string.register_dialog_password_msg));
        password.setText("abc12!");
        next.performClick();
        assertDialogSays(activity.getString(R.string.register_dialog_password_error_content));
        password.setText("abc123");
        activity.findViewById(R.id.register_btn_agree).performClick(); // untick the agreement
        next.performClick();
        assertDialogSays(activity.getString(R.string.register_dialog_agree_msg));
    }

    @Test
    public void theRegisterHelpShowsTheNumberThatATapCopies() {
        CheckSMSCodeActivity check = Robolectric.buildActivity(CheckSMSCodeActivity.class,
                CheckSMSCodeActivity.newIntent(RuntimeEnvironment.getApplication(), "13800000000", true, 3)).setup().get();
        assertTrue("the password's show toggle shows no word", ((TextView) check.findViewById(R.id.txt_show_psw)).length() > 0);
        // The tap must start RegisterHelpActivity, which the next line fetches.
        check.findViewById(R.id.check_code_phone_no_get).performClick();
        RegisterHelpActivity help = opened(RuntimeEnvironment.getApplication(), RegisterHelpActivity.class);
        TextView copy = (TextView) help.findViewById(R.id.register_help_copy);
        assertEquals(help.getString(R.string.register_help_qq_num), copy.getText().toString());
        copy.performClick();
        // The clipboard must hold exactly the text on the copy view, which was just checked to be
        // the register_help_qq_num string.
        assertEquals(copy.getText().toString(), ((ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }
}
