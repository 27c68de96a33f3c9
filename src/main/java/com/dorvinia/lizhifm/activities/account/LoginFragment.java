/*
 * Fragment for email login. onCreateView inflates the layout, keeps its views in package-visible
 * fields, and wires one small listener class to each view; every listener holds this fragment and
 * reads or changes those fields. The mail field is filled in from the launching intent's kMail
 * extra, or else from the saved last_login_mail preference, but only when the value matches the
 * email pattern. submitLogin checks both fields and, if they pass, hands the mail and password to
 * the LoginCallback in listener.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;

import java.util.regex.Pattern;

public class LoginFragment extends BaseFragment {
    /**
     * Receives login and switch-to-phone requests; it may be null, and then valid input leads to
     * no login call.
     */
    LoginCallback listener;
    /**
     * Icon in front of the mail field, recoloured by LoginMailFocusListener as focus moves.
     */
    TextView mailIcon;
    private ScrollView scroller;
    /**
     * Mail entry whose drop-down suggestions LoginMailTextWatcher supplies.
     */
    AutoCompleteTextView mailInput;
    TextView deleteMailButton;
    /**
     * Custom field whose right icon clears the password.
     */
    LZInputText passwordInput;
    private TextView forgetPasswordView;
    private Button loginButton;
    private TextView phoneLoginView;
    private TextView registerView;

    public static void init() {
    }

    final String getMail() {
        return this.mailInput != null ? this.mailInput.getText().toString().trim() : "";
    }

    final String getPassword() {
        // Not trimmed, unlike getMail, so spaces stay part of the password; this is empty before
        // the view exists.
        return this.passwordInput != null ? this.passwordInput.getEditText() : "";
    }

    // Checks the mail and password fields before handing them to the callback.
    void submitLogin() {
        // The keyboard is hidden before any check, so it closes whether or not validation passes.
        hideKeyboard();
        // Checks run in order and stop at the first failure: empty mail, then empty password, then
        // email format.
        if (FormatUtils.isNullOrEmpty(getMail())) {
            BaseActivity activity = (BaseActivity) getActivity();
            String title = getResources().getString(R.string.input_tip_title);
            String message = getResources().getString(R.string.login_fail_mail_empty_msg);
            // The dialog is given a runnable that shows the keyboard for the mail field when the
            // dialog runs it.
            activity.showMessageDialogWithAction(title, message, new LoginShowMailKeyboardRunnable(this));
        } else if (FormatUtils.isNullOrEmpty(getPassword())) {
            BaseActivity activity = (BaseActivity) getActivity();
            String title = getString(R.string.input_tip_title);
            String message = getString(R.string.login_fail_password_empty_msg);
            activity.showMessageDialogWithAction(title, message, new LoginShowPasswordKeyboardRunnable(this));
        } else if (!Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}").matcher(getMail()).matches()) {
            String title = getString(R.string.register_dialog_mail_invalid_title);
            String message = getString(R.string.register_dialog_mail_invalid_msg);
            showDialog(title, message);
        } else if (this.listener != null) {
            this.listener.login(getMail(), getPassword(), 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_other_login, container, false);
        this.scroller = (ScrollView) rootView.findViewById(R.id.scroller);
        this.mailInput = (AutoCompleteTextView) rootView.findViewById(R.id.login_input_mail);
        this.passwordInput = (LZInputText) rootView.findViewById(R.id.input_password_view);
        // The password is masked.
        this.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The icon starts in the unfocused colour that LoginPasswordFocusListener restores when
        // the field loses focus.
        this.passwordInput.setLeftIconColor(R.color.color_ccc7c0);
        this.deleteMailButton = (TextView) rootView.findViewById(R.id.login_btn_del_mail);
        this.forgetPasswordView = (TextView) rootView.findViewById(R.id.login_text_forget_password);
        this.loginButton = (Button) rootView.findViewById(R.id.login_btn);
        this.phoneLoginView = (TextView) rootView.findViewById(R.id.login_phone);
        this.registerView = (TextView) rootView.findViewById(R.id.login_register_tv);
        this.mailIcon = (TextView) rootView.findViewById(R.id.input_mail_icon);
        bindHideKeyboardOnTouch(this.scroller);
        // Each listener below keeps this fragment and reaches its fields directly, so those fields
        // must stay package-visible.
        this.mailInput.addTextChangedListener(new LoginMailTextWatcher(this));
        this.mailInput.setOnFocusChangeListener(new LoginMailFocusListener(this));
        this.mailInput.setOnItemClickListener(new LoginMailItemClickListener(this));
        this.passwordInput.setTextChangedListener(new LoginPasswordTextWatcher(this));
        this.passwordInput.getLZEditText().setOnFocusChangeListener(new LoginPasswordFocusListener(this));
        this.deleteMailButton.setOnClickListener(new LoginMailClearListener(this));
        // The password field's right icon acts as its clear button.
        this.passwordInput.setRightIconClickListener(new LoginPasswordClearListener(this));
        this.forgetPasswordView.setOnClickListener(new LoginForgetPasswordListener(this));
        this.loginButton.setOnClickListener(new LoginSubmitListener(this));
        this.phoneLoginView.setOnClickListener(new LoginPhoneClickListener(this));
        this.registerView.setOnClickListener(new LoginRegisterClickListener(this));
        // getActivity is non-null here because onCreateView runs while the fragment is attached.
        String mail = getActivity().getIntent().getStringExtra("kMail");
        Pattern emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        // A non-empty intent mail takes precedence: if it fails the pattern, the field stays empty
        // and the saved mail is not tried.
        if (!FormatUtils.isNullOrEmpty(mail)) {
            if (emailPattern.matcher(mail).matches()) {
                this.mailInput.setText(mail);
            }
        } else {
            // The fallback reads last_login_mail from the app's private preferences and gets null
            // if it was never saved.
            String lastMail = getActivity().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("last_login_mail", null);
            // A saved value must also match the pattern, so any value without "@" and a dotted
            // domain is skipped.
            if (!FormatUtils.isNullOrEmpty(lastMail) && emailPattern.matcher(lastMail).matches()) {
                this.mailInput.setText(lastMail);
            }
        }
        return rootView;
    }
}
