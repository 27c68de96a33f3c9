/*
 * Phone login form on the shared other-login layout. The login button checks the number and
 * password and hands them to the presenter. Find-password opens phone validation under request
 * code 1. Register finishes the activity with result 1. The listener classes read phoneInput and
 * passwordInput directly, and submitLogin dereferences phoneInput, so onCreateView must have built
 * the view before any of these run.
 */
package com.dorvinia.lizhifm.activities.account;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.fm.fragment.BaseFragment;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;

/**
 * 手机登录: the phone number, under the default country code, and the password, handed to the
 * login screen as account type 19. The mail-login link switches to LoginFragment (onCancel).
 */
public class PhoneLoginFragment extends BaseFragment {
    /**
     * Receives login and onCancel; while it is null, a valid form and the mail-login link both do
     * nothing.
     */
    LoginCallback presenter;
    AutoCompleteTextView phoneInput;
    LZInputText passwordInput;

    /**
     * The number as the server keeps it, "86-13800000000"; empty before the view is built.
     */
    final String getPhone() {
        if (this.phoneInput == null) {
            return "";
        }
        String phone = this.phoneInput.getText().toString().trim();
        String country = getString(R.string.country_code_default);
        int plus = country.indexOf("+");
        int end = country.indexOf(")");
        // The code is the text between the first "+" and the first ")" of the default country
        // string, so "(+852)" with 91234567 typed gives "852-91234567". If there is no "+", or the
        // first ")" does not come after it, the code falls back to "86".
        return (plus >= 0 && end > plus ? country.substring(plus + 1, end) : "86") + "-" + phone;
    }

    final String getPassword() {
        // Empty before the view is built, so submitLogin treats that the same as an empty
        // password.
        return this.passwordInput != null ? this.passwordInput.getEditText() : "";
    }

    /**
     * Checks run in order and stop at the first failure: an empty trimmed number shows a plain
     * message, then an empty password shows a dialog whose action puts the keyboard back on the
     * password field, and only then does the presenter get the full "code-number" string as type
     * 19.
     */
    void submitLogin() {
        hideKeyboard();
        BaseActivity activity = (BaseActivity) getActivity();
        if (FormatUtils.isNullOrEmpty(this.phoneInput.getText().toString().trim())) {
            activity.showMessageDialog(getString(R.string.input_tip_title), getString(R.string.validate_phone_number_error));
        } else if (FormatUtils.isNullOrEmpty(getPassword())) {
            activity.showMessageDialogWithAction(getString(R.string.input_tip_title), getString(R.string.login_fail_password_empty_msg), new PhoneLoginRetryListener(this));
        } else if (this.presenter != null) {
            this.presenter.login(getPhone(), getPassword(), 19);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same form as the mail login: its mail field takes the number here and its phone
        // link leads to the mail login.
        View rootView = inflater.inflate(R.layout.fragment_other_login, container, false);
        this.phoneInput = (AutoCompleteTextView) rootView.findViewById(R.id.login_input_mail);
        this.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // The number that LoginFlowActivity hands on as "kMail" ("86-13800000000") fills the field.
        String phone = getActivity().getIntent().getStringExtra("kMail");
        if (!FormatUtils.isNullOrEmpty(phone)) {
            // Everything up to and including the first "-" is dropped, so "86-13800000000" shows
            // "13800000000". A value with no "-" gives indexOf -1, and the whole string is kept.
            this.phoneInput.setText(phone.substring(phone.indexOf("-") + 1));
        }
        this.passwordInput = (LZInputText) rootView.findViewById(R.id.input_password_view);
        // The password variation only takes effect together with TYPE_CLASS_TEXT, so both flags
        // are set.
        this.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        TextView mailLoginView = (TextView) rootView.findViewById(R.id.login_phone);
        mailLoginView.setText(R.string.mail_login);
        bindHideKeyboardOnTouch((ScrollView) rootView.findViewById(R.id.scroller));
        rootView.findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });
        rootView.findViewById(R.id.login_text_forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation opens in mode 2 with the trimmed number as typed, without the country
                // code that getPhone adds.
                new PhoneLoginFindPasswordListener(PhoneLoginFragment.this).run();
            }
        });
        mailLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onCancel();
                }
            }
        });
        rootView.findViewById(R.id.login_register_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 1 asks LoginFlowActivity for the phone registration.
                getActivity().setResult(1);
                getActivity().finish();
            }
        });
        return rootView;
    }
}
