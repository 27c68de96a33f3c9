/*
 * Screen where the user enters a phone number and asks the server to check it before the SMS code
 * step. onCreate reads the flow code and any registration profile extras, wires the listeners and
 * subscribes to network scenes of type 26. requestValidatePhone checks the number's format and
 * queues a RequestTextScene built from getFullPhoneNumber. onSceneEnd reads the server's answer
 * and, depending on the answer value and the flow, opens CheckSMSCodeActivity for request 101,
 * shows a dialog or shows a toast. onResume renders the send button from the stored time of the
 * last SMS and restarts smsTimer; onDestroy unsubscribes and cancels the timer.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderYankee;
import com.dorvinia.lizhifm.network.scene.RequestTextScene;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.secret.LizhiSecret;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.Header;
import com.dorvinia.lizhifm.views.LZViews.LZInputText;

import java.util.regex.Pattern;

public class ValidatePhoneNumActivity
  extends BaseActivity
  implements NetworkListener2
{
  private Header titleHeader;
  private TextView countryCodeView;
  LZInputText phoneInput;
  private TextView findPasswordNotPhoneView;
  Button doneButton;
  ImageView agreeImage;
  private TextView agreeText;
  /**
   * The scene most recently sent by requestValidatePhone; onSceneEnd ignores any finished scene
   * that is not this exact instance.
   */
  RequestTextScene validatePhoneScene;
  /**
   * Country label chosen on the country screen. getFullPhoneNumber takes the text between "+" and
   * ")" as the dial code. Comparing the label with the default-country string decides both the
   * 11-digit rule and the fromChina flag.
   */
  String selectCountry;
  /**
   * Flow code from the extre_key_from_activity extra, or 3 when absent. The values 1, 2, 4 and 5
   * select titles, preference keys and result branches, and any other value takes the default
   * branches.
   */
  int fromActivity;
  private String phone;
  /**
   * Filled in onCreate from the k-prefixed extras, and passed on to CheckSMSCodeActivity only in
   * flow 5.
   */
  private RegisterProfileActivity.RegisterProfileData registerProfile;
  /**
   * renderDoneButton enables the button only while this is true.
   */
  boolean canResend = true;
  /**
   * Started in onResume, and cancelled by renderDoneButton once the wait has passed and again in
   * onDestroy.
   */
  RepeatingTimer smsTimer = new RepeatingTimer(new ValidateEnabledCondition(this), true);
  
  /**
   * Builds an intent with no preset phone; onCreate reads the flow code back from
   * extre_key_from_activity.
   */
  public static Intent createIntent(Context context, int from)
  {
    IntentBuilder builder = new IntentBuilder(context, ValidatePhoneNumActivity.class);
    builder.putInt("extre_key_from_activity", from);
    return builder.intent;
  }
  
  /**
   * Example: "+86-123" is stored as "123" by cutting after the first "-". "1-123" is kept as is,
   * because only the two 86 prefixes are stripped, and null passes through unchanged.
   */
  public static Intent createIntent(Context context, int from, String phoneNumber)
  {
    IntentBuilder builder = new IntentBuilder(context, ValidatePhoneNumActivity.class);
    // strip a leading mainland China country code
    builder.putString("extre_key_phone", (phoneNumber != null) && ((phoneNumber.startsWith("+86-")) || (phoneNumber.startsWith("86-"))) ? phoneNumber.substring(phoneNumber.indexOf("-") + 1) : phoneNumber);
    builder.putInt("extre_key_from_activity", from);
    return builder.intent;
  }
  
  /**
   * Copies only the profile fields that are set into extras: a positive network, non-empty
   * strings, gender as its ordinal and platform as a bundle. The flow is always 5. onCreate also
   * reads kSmscode and kToken, which this method does not write.
   */
  public static Intent newIntentWithProfile(Context context, RegisterProfileActivity.RegisterProfileData profile)
  {
    IntentBuilder builder = new IntentBuilder(context, ValidatePhoneNumActivity.class);
    if (profile.network > 0) {
      builder.putInt("kNetwork", profile.network);
    }
    if (!FormatUtils.isNullOrEmpty(profile.platName)) {
      builder.putString("kPlatname", profile.platName);
    }
    if (!FormatUtils.isNullOrEmpty(profile.nickname)) {
      builder.putString("kNickname", profile.nickname);
    }
    if (!FormatUtils.isNullOrEmpty(profile.cover)) {
      builder.putString("kCover", profile.cover);
    }
    if (profile.gender != null) {
      builder.putInt("kGender", profile.gender.ordinal());
    }
    if (profile.platform != null) {
      builder.putParcelable("kPlatform", profile.platform.toBundle());
    }
    builder.putInt("extre_key_from_activity", 5);
    return builder.intent;
  }
  
  /**
   * Example for the default country: "12345678901" passes and "1234" fails. For any other country
   * only digits are allowed, so an empty input passes. A failing number shows the alert dialog and
   * sends nothing. Otherwise the scene is kept in validatePhoneScene so that onSceneEnd can match
   * it, then queued, and a progress dialog is shown with CancelRequestTask.
   */
  static void requestValidatePhone(ValidatePhoneNumActivity activity)
  {
    String input = activity.phoneInput.getEditText();
    Logger.debug("ValidatePhoneNumActivity phone=%s,mSelectCountry=%s", new Object[] { input, activity.selectCountry });
    // numbers for the default country must have exactly 11 digits
    Pattern pattern = activity.getResources().getString(R.string.country_code_default).equals(activity.selectCountry) ? Pattern.compile("\\d{11}") : Pattern.compile("\\d*");
    if (!pattern.matcher(input).matches())
    {
      LoadingDialog.createAndShow(activity, activity.getResources().getString(R.string.tips), activity.getResources().getString(R.string.validate_phone_num_alert));
      return;
    }
    activity.validatePhoneScene = new RequestTextScene(activity.getFullPhoneNumber());
    LizhiCore.getNetSceneQueue().send(activity.validatePhoneScene);
    activity.showProgressDialog("", true, new CancelRequestTask(activity));
  }
  
  private void updateHeaderAndViews()
  {
    // The title follows the flow: 1 uses the register title, 2 the find password title with the
    // not-phone link shown, 4 the change phone title, and any other value the generic validate
    // title.
    switch (this.fromActivity)
    {
    case 1: 
      this.titleHeader.getTitleView().setText(getResources().getString(R.string.register_phone_head_title));
      this.findPasswordNotPhoneView.setVisibility(View.GONE);
      break;
    case 2: 
      this.titleHeader.getTitleView().setText(getResources().getString(R.string.find_password_title));
      this.findPasswordNotPhoneView.setVisibility(View.VISIBLE);
      break;
    case 4: 
      this.titleHeader.getTitleView().setText(getResources().getString(R.string.account_security_change_phone));
      this.findPasswordNotPhoneView.setVisibility(View.GONE);
      break;
    default: 
      this.titleHeader.getTitleView().setText(getResources().getString(R.string.validate_phone_head_title));
      this.findPasswordNotPhoneView.setVisibility(View.GONE);
      break;
    }
    // After this, selectCountry is never empty, which onSceneEnd relies on when it calls equals on
    // it.
    if (FormatUtils.isNullOrEmpty(this.selectCountry)) {
      this.selectCountry = getResources().getString(R.string.country_code_default);
    }
    this.countryCodeView.setText(this.selectCountry);
    // onActivityResult saves the typed phone into phone before calling this method, so picking a
    // country keeps the number.
    this.phoneInput.setEditText(this.phone);
  }
  
  /**
   * Returns "<dial code>-<number>". Example: selectCountry "Name(+86)" with input "123" gives
   * "86-123". With no country the result is "-123", and without phoneInput it is "". A non-empty
   * selectCountry needs a ")" after any "+", or substring throws.
   */
  final String getFullPhoneNumber()
  {
    String fullNumber = "";
    if (this.phoneInput != null)
    {
      String number = this.phoneInput.getEditText();
      if (!FormatUtils.isNullOrEmpty(this.selectCountry)) {
        fullNumber = this.selectCountry.substring(this.selectCountry.indexOf("+") + 1, this.selectCountry.indexOf(")"));
      }
      fullNumber = fullNumber + "-" + number;
    }
    return fullNumber;
  }
  
  @Override
  public final void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene)
  {
    // Every finished type-26 scene is logged here before the instance check.
    Logger.error("ValidatePhoneNumActivity end errType=%s,errCode=%s,mFromActivity=%s", new Object[] { Integer.valueOf(errType), Integer.valueOf(errCode), Integer.valueOf(this.fromActivity) });
    if (scene != this.validatePhoneScene) {
      return;
    }
    dismissProgressDialog();
    // Example: errType 4 with errCode 0 continues, while errType 0 with errCode 247 goes to
    // openWithCallback.
    if (((errType != 0) && (errType != 4)) || (errCode >= 247))
    {
      openWithCallback(errType, errCode, scene);
      return;
    }
    ResponseReaderYankee reader = (ResponseReaderYankee)this.validatePhoneScene.packet.getResponse();
    // A null response leaves the screen as it is, with the progress dialog already dismissed.
    if (reader.response == null) {
      return;
    }
    String fullNumber = getFullPhoneNumber();
    // Drops the dial code for display, so "86-123" becomes "123".
    String localNumber = !FormatUtils.isNullOrEmpty(fullNumber) ? fullNumber.substring(fullNumber.indexOf("-") + 1) : fullNumber;
    switch (reader.response.value)
    {
    // Value 0: flow 2 shows a dialog whose register button is handled by ReturnMailResultCallback.
    // Flow 5 opens the SMS code screen with the profile, and other flows open it without the
    // profile, both for request 101.
    case 0: 
      if (reader.response.hasSecretKey()) {
        // Any secret key in the response replaces the shared LizhiSecret key before the next
        // screen opens.
        LizhiSecret.LiZhiSecretKey = reader.response.getSecretKey();
      }
      switch (this.fromActivity)
      {
      case 2: 
        new LoadingDialog(this, DialogFactory.showCommonDialogWithButtons(this, getString(R.string.phone_find_password_register_title), String.format(getString(R.string.phone_find_password_register_msg), new Object[] { localNumber }), getString(R.string.cancel), null, getString(R.string.register_title), new ReturnMailResultCallback(this))).show();
        break;
      case 5: 
      {
        boolean fromChina = this.selectCountry.equals(getResources().getString(R.string.country_code_default));
        Logger.error("ValidatePhoneNumActivity china=%s,mSelectCountry=%s", new Object[] { Boolean.valueOf(fromChina), this.selectCountry });
        startActivityForResult(CheckSMSCodeActivity.newIntentWithProfile(this, getFullPhoneNumber(), fromChina, this.fromActivity, this.registerProfile), 101);
        break;
      }
      default: 
      {
        boolean fromChina = this.selectCountry.equals(getResources().getString(R.string.country_code_default));
        Logger.error("ValidatePhoneNumActivity china=%s,mSelectCountry=%s", new Object[] { Boolean.valueOf(fromChina), this.selectCountry });
        startActivityForResult(CheckSMSCodeActivity.newIntent(this, getFullPhoneNumber(), fromChina, this.fromActivity), 101);
        break;
      }
      }
      break;
    // Value 1: flow 1 shows a dialog with a re-input button (ShowKeyboardTask) and a login button
    // (ReturnMailResultTask), plus a toast. Flow 2 goes on to the SMS code screen. Other flows
    // show a tips dialog naming the typed number.
    case 1: 
      if (reader.response.hasSecretKey())
      {
        LizhiSecret.LiZhiSecretKey = reader.response.getSecretKey();
        Logger.debug("ValidatePhoneNumActivity end LiZhiSecretKey updated");
      }
      switch (this.fromActivity)
      {
      case 1: 
        new LoadingDialog(this, DialogFactory.showCommonDialogWithButtons(this, getString(R.string.register_dialog_phone_used_title), String.format(getString(R.string.register_dialog_mail_used_msg), new Object[] { getFullPhoneNumber() }), getString(R.string.reinput), new ShowKeyboardTask(this), getString(R.string.phone_login_title), new ReturnMailResultTask(this))).show();
        ToastUtils.show(this, getResources().getString(R.string.validate_phone_has_bind));
        break;
      case 2: 
      {
        boolean fromChina = this.selectCountry.equals(getResources().getString(R.string.country_code_default));
        Logger.error("ValidatePhoneNumActivity china=%s,mSelectCountry=%s", new Object[] { Boolean.valueOf(fromChina), this.selectCountry });
        startActivityForResult(CheckSMSCodeActivity.newIntent(this, getFullPhoneNumber(), fromChina, this.fromActivity), 101);
        break;
      }
      default: 
      {
        String input = this.phoneInput == null ? "" : this.phoneInput.getEditText();
        LoadingDialog.createAndShow(this, getResources().getString(R.string.tips), String.format(getResources().getString(R.string.check_code_phone_used_please_re_input), new Object[] { input }));
        break;
      }
      }
      break;
    // Value 2 only shows a toast, and the user stays on this screen to correct the number.
    case 2: 
      ToastUtils.show(this, getResources().getString(R.string.validate_phone_number_error));
      break;
    default: 
      break;
    }
  }
  
  /**
   * Sets the send button from the last SMS send time stored for this flow.
   * The wait is 60 s for the default country and 120 s for others.
   */
  public final void renderDoneButton()
  {
    // Each flow reads its own preference key, so a wait in one flow does not hold back another. A
    // missing key gives "".
    String str;
    switch (this.fromActivity)
    {
    case 1: 
      str = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("sms_code_request_from_phone_register", "");
      break;
    case 2: 
      str = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("sms_code_request_from_forget_password", "");
      break;
    case 4: 
      str = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("sms_code_request_from_change_phone", "");
      break;
    default: 
      str = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("sms_code_request_from_default", "");
      break;
    }
    try
    {
      // With no stored record, lastSendTime stays 0 and fromChina stays false, so runTime is the
      // full current epoch time and the button can be enabled at once.
      long lastSendTime = 0L;
      boolean fromChina = false;
      // stored as "<fromChina>,<lastSendTime>"
      if ((!FormatUtils.isNullOrEmpty(str)) && (str.contains(",")))
      {
        String[] parts = str.split(",");
        if (Integer.parseInt(parts[0]) == 1) {
          fromChina = true;
        }
        lastSendTime = Long.parseLong(parts[1]);
      }
      // Example: the record "1,1000" read at time 31000 gives a runTime of 30000 against a 60000
      // wait. The button stays disabled and shows 30 seconds left.
      long runTime = System.currentTimeMillis() - lastSendTime;
      long waitTime;
      if (fromChina) {
        waitTime = 60000L;
      } else {
        waitTime = 120000L;
      }
      Logger.debug("ValidatePhoneNumActivity renderDoneBtnView mFromActivity=%s,lastSmsCodeSendTime=%s,runTime=%s,fromChina=%s", new Object[] { Integer.valueOf(this.fromActivity), Long.valueOf(lastSendTime), Long.valueOf(runTime), Boolean.valueOf(fromChina) });
      // The button is enabled only when all three hold: the wait has passed, the input is
      // non-empty and canResend is true.
      if ((runTime > waitTime) && (!FormatUtils.isNullOrEmpty(this.phoneInput == null ? "" : this.phoneInput.getEditText())) && (this.canResend))
      {
        this.doneButton.setEnabled(true);
        this.doneButton.setBackgroundResource(R.drawable.lizhi_red_btn_selector);
        this.doneButton.setTextColor(getResources().getColor(R.color.color_ffffff));
        this.doneButton.setText(getResources().getString(R.string.validate_phone_num_bottom_text));
        this.smsTimer.cancel();
      }
      else
      {
        this.doneButton.setEnabled(false);
        this.doneButton.setBackgroundResource(R.drawable.btn_selector);
        this.doneButton.setTextColor(getResources().getColor(R.color.color_817b74));
        long remaining = waitTime - runTime;
        // If the wait has passed but the input is empty or canResend is false, remaining is zero
        // or less. The normal label comes back and the timer stops, while the button stays
        // disabled.
        if (remaining > 0L)
        {
          this.doneButton.setText(String.format(getResources().getString(R.string.validate_phone_num_time_bottom_text), new Object[] { Long.valueOf(remaining / 1000L) }));
        }
        else
        {
          this.doneButton.setText(getResources().getString(R.string.validate_phone_num_bottom_text));
          this.smsTimer.cancel();
        }
      }
    }
    catch (Exception e)
    {
      // A malformed record, such as "1," with no time after the comma or a part that is not
      // numeric, fails before any button change, so the button keeps its previous state.
      Logger.error(e);
    }
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK, including cancellations, are ignored.
    if (resultCode == Activity.RESULT_OK)
    {
      if ((requestCode == 11) && (data != null))
      {
        this.selectCountry = data.getStringExtra("country");
        this.phone = this.phoneInput.getEditText();
        Logger.debug("ValidatePhoneNumActivity mSelectCountry=%s", new Object[] { this.selectCountry });
        updateHeaderAndViews();
        showKeyboardFor(this.phoneInput.getLZEditText());
      }
      // RESULT_OK from the SMS code screen is passed on to this screen's caller, and this screen
      // then closes.
      if (requestCode == 101)
      {
        setResult(Activity.RESULT_OK);
        finish();
      }
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setBaseLayout(R.layout.activity_validate_phone_num, false);
    // Without the extra the flow is 3, which takes the default branch in every switch of this
    // class.
    this.fromActivity = getIntent().getIntExtra("extre_key_from_activity", 3);
    this.phone = getIntent().getStringExtra("extre_key_phone");
    this.registerProfile = new RegisterProfileActivity.RegisterProfileData();
    this.registerProfile.network = getIntent().getIntExtra("kNetwork", 0);
    this.registerProfile.platName = getIntent().getStringExtra("kPlatname");
    this.registerProfile.nickname = getIntent().getStringExtra("kNickname");
    this.registerProfile.cover = getIntent().getStringExtra("kCover");
    // A missing gender extra gives ordinal 0, so the first Gender value is used. An ordinal
    // outside the enum's range would throw here.
    this.registerProfile.gender = RegisterProfileActivity.Gender.values()[getIntent().getIntExtra("kGender", 0)];
    this.registerProfile.smsCode = getIntent().getStringExtra("kSmscode");
    this.registerProfile.token = getIntent().getStringExtra("kToken");
    // platform stays null unless a bundle was passed, which newIntentWithProfile does only for a
    // non-null platform.
    if (getIntent().hasExtra("kPlatform")) {
      this.registerProfile.platform = new ShareAccount(getIntent().getBundleExtra("kPlatform"));
    }
    this.titleHeader = ((Header)findViewById(R.id.header));
    this.countryCodeView = ((TextView)findViewById(R.id.validate_phone_country_code));
    this.phoneInput = ((LZInputText)findViewById(R.id.input_phone_view));
    this.doneButton = ((Button)findViewById(R.id.validate_phone_done_btn));
    // Starts disabled until renderDoneButton runs in onResume.
    this.doneButton.setEnabled(false);
    this.doneButton.setBackgroundResource(R.drawable.btn_selector);
    this.doneButton.setTextColor(getResources().getColor(R.color.color_817b74));
    this.findPasswordNotPhoneView = ((TextView)findViewById(R.id.find_password_not_phone));
    this.agreeImage = ((ImageView)findViewById(R.id.register_btn_agree));
    this.agreeText = ((TextView)findViewById(R.id.register_text_agree));
    this.titleHeader.setLeftButtonOnClickListener(new FinishClickListener2(this));
    this.phoneInput.setTextChangedListener(new PhoneTextWatcher2(this));
    this.countryCodeView.setOnClickListener(new OpenCountryCodeClickListener(this));
    this.phoneInput.getLZEditText().setOnEditorActionListener(new SubmitEditorActionListener(this));
    this.doneButton.setOnClickListener(new VerifyClickListener(this));
    this.findPasswordNotPhoneView.setOnClickListener(new ForgotPasswordClickListener(this));
    this.agreeImage.setOnClickListener(new AgreeToggleClickListener2(this));
    this.agreeText.setOnClickListener(new OpenRuleClickListener2(this));
    updateHeaderAndViews();
    // Paired with the removal in onDestroy; until then every finished type-26 scene reaches
    // onSceneEnd.
    LizhiCore.getNetSceneQueue().addSceneEndListener(26, this);
  }
  
  @Override
  protected void onDestroy()
  {
    LizhiCore.getNetSceneQueue().removeSceneEndListener(26, this);
    // Stops the timer so that it does not keep running after the screen is gone.
    this.smsTimer.cancel();
    super.onDestroy();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    this.phoneInput.getLZEditText().requestFocus();
    ((InputMethodManager)getSystemService("input_method")).showSoftInput(this.phoneInput.getLZEditText(), 2);
    // Renders the button once right away. The timer is then cancelled before it is started again,
    // so a timer left running from an earlier resume is stopped first.
    renderDoneButton();
    this.smsTimer.cancel();
    this.smsTimer.start(1000L);
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState)
  {
    super.onSaveInstanceState(outState, outPersistentState);
  }
}
