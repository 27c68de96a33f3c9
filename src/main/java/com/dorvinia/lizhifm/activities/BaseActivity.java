/*
 * Base for the app's screens. It wraps content in a shared frame that holds a floating circle
 * player, offers dialog and soft-keyboard helpers, and adds slide transitions when activities
 * start and finish. setContentView is overridden so layouts land in the main_content frame; the
 * player view found there is started in onStart, stopped in onStop and released in onDestroy.
 * onCreate writes values kept across a configuration change back into fields marked with
 * RuntimeMarker. onResume runs a chain of checks on config and SharedPreferences flags and starts
 * at most one follow-up screen, such as an update notice, ad splash, car mode or an alert, while
 * resolveLocale picks the app language from a saved preference or the system locale.
 */
package com.dorvinia.lizhifm.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.carfm.CarFMActivity;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.ad.AdManager;
import com.dorvinia.lizhifm.audioengine.playlist.PlayListManager;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.dialogs.ShowAlertDialogActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.RemoteFile;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.sdk.platformtools.LocaleUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.share.activities.SharePopWindowActivity;
import com.dorvinia.lizhifm.subApp.download.ApkUtils;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.util.FieldUtils;
import com.dorvinia.lizhifm.util.FileDownloader;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.UpdateVersionUtil;
import com.dorvinia.lizhifm.util.analytics.PageTracker;
import com.dorvinia.lizhifm.views.player.CirclePlayerView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BaseActivity extends AppCompatActivity {
  /**
   * Static, so it is shared by every activity: when true, the next onResume of any subclass skips
   * its prompt chain, and onResume then clears it, so setting it once suppresses one resume.
   */
  public static boolean skipResumeChecks = false;

  /**
   * Set only when content goes through the activity_base wrapper; it stays null for plain layouts,
   * which is why every method that touches it checks for null first.
   */
  protected CirclePlayerView circlePlayerView;

  /**
   * Every dialog in this list is dismissed in onDestroy, and null entries are skipped.
   */
  public LinkedList<Dialog> dialogs = new LinkedList();
  private View.OnClickListener circlePlayerClickListener = new BottomPlayerClickListener(this);
  /**
   * The one progress dialog tracked by showProgressDialog; dismissProgressDialog dismisses it and
   * sets this back to null.
   */
  protected LoadingDialog progressDialog;

  /**
   * Returns the locale to use and also applies it through LocaleUtils.updateLocale. A stored
   * language_key that is neither empty nor language_default is kept and written back; otherwise a
   * key is derived from the system locale and saved, so later calls read the saved value. Example:
   * system zh_HK gives zh_TW and Locale.TAIWAN; system fr_FR matches no case, so it stays en and
   * gives Locale.ENGLISH.
   */
  public static Locale resolveLocale(Context paramContext) {
    String str;
    Locale localLocale;
    str = FormatUtils.nullToEmpty(paramContext.getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getString("language_key", null));
    if (str.length() > 0 && !str.equals("language_default")) {
      paramContext.getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("language_key", str).commit();
    } else {
      // en is the result when the system language matches none of the cases below.
      str = "en";
      localLocale = Locale.getDefault();
      String region = localLocale.getLanguage().trim();
      if (!region.equals("en")) {
        String languageCountry = Locale.getDefault().getLanguage().trim() + "_" + Locale.getDefault().getCountry().trim();
        // The Traditional Chinese regions are checked before zh_CN, and both of them map to zh_TW.
        if (!languageCountry.equals("zh_TW") && !languageCountry.equals("zh_HK")) {
          if ((Locale.getDefault().getLanguage().trim() + "_" + Locale.getDefault().getCountry().trim())
              .equals("zh_CN")) {
            str = "zh_CN";
          } else if (Locale.getDefault().getLanguage().trim().equals("th")) {
            str = "th";
          } else if (Locale.getDefault().getLanguage().trim().equals("id")) {
            str = "id";
          } else if (Locale.getDefault().getLanguage().trim().equals("vi")) {
            str = "vi";
          } else if (Locale.getDefault().getLanguage().trim().equals("pt")) {
            str = "pt";
          } else if (Locale.getDefault().getLanguage().trim().equals("es")) {
            str = "es";
          }else if (Locale.getDefault().getLanguage().trim().equals("ru")) {
            str = "ru";
          }else if (Locale.getDefault().getLanguage().trim().equals("ar")) {
            str = "ar";
          }else if (Locale.getDefault().getLanguage().trim().equals("iw")) {
            str = "iw";
          }else if (Locale.getDefault().getLanguage().trim().equals("pl")) {
            str = "pl";
          }else if (Locale.getDefault().getLanguage().trim().equals("hi")) {
            str = "hi";
          }else if (Locale.getDefault().getLanguage().trim().equals("ja")) {
            str = "ja";
          }else if (Locale.getDefault().getLanguage().trim().equals("it")) {
            str = "it";
          }else if (Locale.getDefault().getLanguage().trim().equals("ko")) {
            str = "ko";
          }else if (Locale.getDefault().getLanguage().trim().equals("ms")) {
            str = "ms";
          }else if (Locale.getDefault().getLanguage().trim().equals("tr")) {
            str = "tr";
          }
        } else {
          str = "zh_TW";
        }
      } else {
        str = region;
      }
      paramContext.getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).edit().putString("language_key", str).commit();
    }
    // The short codes are compared ignoring case, while en, zh_TW, zh_HK and zh_CN must match
    // exactly; a stored value matching no case, such as de, is logged and English is applied.
    if (str.equals("language_default")) {
      LocaleUtils.updateLocale(paramContext, Locale.ENGLISH);
      localLocale = Locale.getDefault();
    } else if (str.equals("zh_TW") || str.equals("zh_HK")) {
      localLocale = Locale.TAIWAN;
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equals("en")) {
      localLocale = Locale.ENGLISH;
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equals("zh_CN")) {
      localLocale = Locale.CHINA;
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equalsIgnoreCase("th")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equalsIgnoreCase("id")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equalsIgnoreCase("vi")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equalsIgnoreCase("pt")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    } else if (str.equalsIgnoreCase("es")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("ru")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("ar")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("iw")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("pl")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("hi")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("ja")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("it")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("ko")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("ms")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else if (str.equalsIgnoreCase("tr")) {
      localLocale = new Locale(str);
      LocaleUtils.updateLocale(paramContext, localLocale);
    }else {
      Logger.warn("transLanguageToLocale country = %s", str);
      Locale localLocale5 = Locale.ENGLISH;
      LocaleUtils.updateLocale(paramContext, localLocale5);
      localLocale = Locale.ENGLISH;
    }
    return localLocale;
  }

  /**
   * Same as navigateWithCallback with its flag set to true; both just hand their arguments to
   * ToastUtils.showErrorToast.
   */
  public final void openWithCallback(int paramInt1, int paramInt2, NetworkScene paramINetWorkScene) {
    navigateWithCallback(paramInt1, true, paramInt2, paramINetWorkScene);
  }

  public final void navigateWithCallback(int paramInt1, boolean paramBoolean, int paramInt2,
                                         NetworkScene paramINetWorkScene) {
    ToastUtils.showErrorToast(this, paramBoolean, paramInt1, paramInt2, paramINetWorkScene);
  }

  /**
   * Must run after activity_base is inflated, because the player view is looked up in that layout.
   */
  private void initCirclePlayer() {
    this.circlePlayerView = ((CirclePlayerView) findViewById(R.id.cirlePlayerview));
    this.circlePlayerView.setOnClickListener(this.circlePlayerClickListener);
  }

  /**
   * With the flag set, the layout is inflated into the main_content frame of activity_base, next
   * to the circle player; without it the layout replaces the whole content and no player is wired.
   * super.setContentView is called so the call does not loop back into this class's overrides.
   */
  public void setBaseLayout(int paramInt, boolean paramBoolean) {
    if (paramBoolean) {
      super.setContentView(R.layout.activity_base);
      LayoutInflater.from(this).inflate(paramInt, (ViewGroup) findViewById(R.id.main_content));
      initCirclePlayer();
      return;
    }
    super.setContentView(paramInt);
  }

  /**
   * Follows the same wrapping rule as setBaseLayout, adding the given view to main_content with
   * its layout params.
   */
  public void setBaseViewWithParams(View paramView, ViewGroup.LayoutParams paramLayoutParams,
                                    boolean paramBoolean) {
    if (paramBoolean) {
      super.setContentView(R.layout.activity_base);
      FrameLayout localFrameLayout = (FrameLayout) findViewById(R.id.main_content);
      initCirclePlayer();
      localFrameLayout.addView(paramView, paramLayoutParams);
      return;
    }
    super.setContentView(paramView, paramLayoutParams);
  }

  protected void setBaseView(View paramView, boolean paramBoolean) {
    if (paramBoolean) {
      super.setContentView(R.layout.activity_base);
      FrameLayout localFrameLayout = (FrameLayout) findViewById(R.id.main_content);
      initCirclePlayer();
      localFrameLayout.addView(paramView);
      return;
    }
    super.setContentView(paramView);
  }

  /**
   * Acts only when the field is non-null and takes focus; it then toggles the soft input and
   * forces it to show for that field.
   */
  public final void showKeyboardFor(EditText paramEditText) {
    if ((paramEditText != null) && (paramEditText.requestFocus())) {
      InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService("input_method");
      localInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      localInputMethodManager.showSoftInput(paramEditText, InputMethodManager.SHOW_FORCED);
    }
  }

  /**
   * The list must not be null. Its listener hides the keyboard when the user starts dragging the
   * list.
   */
  public final void hideKeyboardOnScroll(ListView paramListView) {
    paramListView.setOnScrollListener(new HideKeyboardScrollListener(this));
  }

  /**
   * A null view is ignored; any touch on a non-null view hides the keyboard.
   */
  public final void hideKeyboardOnTouch(ScrollView paramScrollView) {
    if (paramScrollView != null) {
      paramScrollView.setOnTouchListener(new HideKeyboardTouchListener(this));
    }
  }

  /**
   * No dialog is shown when url is empty. The title joins a string resource with token, and the
   * message is hash. Cancelable false means the back key cannot close it, so one of its two
   * buttons must be pressed.
   */
  public final void showUpdateDialog(RemoteFile paramRemoteFile) {
    if (!FormatUtils.isEmptyString(paramRemoteFile.url)) {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
      AlertDialog localAlertDialog = localBuilder.setTitle(getString(R.string.about_dialog_false_title) + paramRemoteFile.token).setMessage(paramRemoteFile.hash).setPositiveButton(getString(R.string.update_version), new OpenUpdateUrlListener(this, paramRemoteFile)).setNegativeButton(getString(R.string.update_cancel), new UpdateCancelListener(this, paramRemoteFile)).show();
      localAlertDialog.setCancelable(false);
    }
  }

  /**
   * Wraps the dialog built by DialogFactory in a LoadingDialog and shows it at once.
   */
  public final void showMessageDialog(String paramString1, String paramString2) {
    LoadingDialog localLoadingDialog = new LoadingDialog(this, DialogFactory.showCommonDialog(this, paramString1, paramString2, null));
    localLoadingDialog.show();
  }

  /**
   * Like showMessageDialog, but the runnable is given to DialogFactory as the dialog's action.
   */
  public final void showMessageDialogWithAction(String paramString1, String paramString2, Runnable paramRunnable) {
    LoadingDialog localLoadingDialog = new LoadingDialog(this, DialogFactory.showCommonDialog(this, paramString1, paramString2, paramRunnable));
    localLoadingDialog.show();
  }

  /**
   * Two-button variant: the third string is paired with a null action and the fourth with the
   * runnable.
   */
  public final void showTwoButtonDialog(String paramString1, String paramString2, String paramString3, String paramString4, Runnable paramRunnable) {
    LoadingDialog localLoadingDialog = new LoadingDialog(this, DialogFactory.showCommonDialogWithButtons(this, paramString1, paramString2, paramString3, null, paramString4, paramRunnable));
    localLoadingDialog.show();
  }

  /**
   * Reuses a progress dialog that is already showing, updating its message, its cancelable flag
   * and its cancel callback, so repeated calls never stack dialogs.
   */
  public final void showProgressDialog(String paramString, boolean paramBoolean, Runnable paramRunnable) {
    if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
      this.progressDialog.setMessage(paramString);
      Dialog localDialog = this.progressDialog.dialog;
      localDialog.setCancelable(paramBoolean);
      if (paramRunnable != null) {
        localDialog.setOnCancelListener(new DismissRunnableListener(this, paramRunnable));
      } else {
        // Clears a listener left by an earlier call, so a stale callback cannot run on cancel.
        localDialog.setOnCancelListener(null);
      }
      return;
    }
    // A tracked dialog that is no longer showing is replaced here without being dismissed.
    this.progressDialog = new LoadingDialog(this, DialogFactory.showProgressDialog(this, paramString, paramBoolean, paramRunnable));
    this.progressDialog.show();
  }

  /**
   * Hook that runs before super.onCreate; it is empty here.
   */
  protected void onPreCreate() {
  }

  /**
   * Also restarts the player's updates; hidePlayer only hides the view, and updates stop in
   * onStop.
   */
  public void showPlayer() {
    if (this.circlePlayerView != null) {
      this.circlePlayerView.setVisibility(View.VISIBLE);
      this.circlePlayerView.startUpdates();
    }
  }

  public void hidePlayer() {
    if (this.circlePlayerView != null) {
      this.circlePlayerView.setVisibility(View.GONE);
    }
  }

  /**
   * Uses the focused view's window token; with nothing focused, nothing happens.
   */
  public final void hideKeyboard() {
    if (getCurrentFocus() != null) {
      ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
  }

  /**
   * An empty first argument does nothing. When the APK file for it is missing or incomplete, a
   * download thread starts unless FileDownloader already reports listeners for the second
   * argument.
   */
  public final void openOrDownloadSubApp(String paramString1, String paramString2) {
    if (!FormatUtils.isEmptyString(paramString1)) {
      File localFile = ApkUtils.getApkFile(paramString1);
      if ((!localFile.exists()) || (!FileDownloader.isComplete(localFile))) {
        if (!FileDownloader.hasListeners(paramString2)) {
          new SubAppDownloadThread(this, paramString1, paramString2).start();
        }
      } else {
        // A complete file goes to the installer instead of being downloaded again.
        startActivity(ApkUtils.getInstallIntent(ApkUtils.getApkPath(paramString1)));
      }
    }
  }

  public final void showConfirmDialog(String paramString1, String paramString2, Runnable paramRunnable) {
    LoadingDialog localLoadingDialog = new LoadingDialog(this, DialogFactory.showCommonDialogWithActivity(this, paramString1, paramString2, paramRunnable));
    localLoadingDialog.show();
  }

  /**
   * Same as showTwoButtonDialog, except that false is passed for cancelable.
   */
  public final void showTwoButtonDialogNoCancel(String paramString1, String paramString2, String paramString3, String paramString4, Runnable paramRunnable) {
    LoadingDialog localLoadingDialog = new LoadingDialog(this, DialogFactory.showCommonDialogCancelable(this, paramString1, paramString2, paramString3, null, paramString4, paramRunnable, false));
    localLoadingDialog.show();
  }

  public void dismissProgressDialog() {
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
      this.progressDialog = null;
    }
  }

  /**
   * Adds the left-to-right slide after finishing, the mirror of the slide in
   * startActivityForResult.
   */
  @Override
  public void finish() {
    Logger.debug("%s finish", new Object[]{getClass().getSimpleName()});
    super.finish();
    overridePendingTransition(R.anim.enter_lefttoright, R.anim.exit_lefttoright);
  }

  @Override
  protected void onCreate(Bundle paramBundle) {
    Logger.debug("%s onCreate", new Object[]{getClass().getSimpleName()});
    // onPreCreate runs before super.onCreate, so subclasses can act before the framework sets up
    // the activity.
    onPreCreate();
    super.onCreate(paramBundle);
    getWindow().setFormat(1);
    // Restore the marked fields kept across a configuration change
    Map localMap = (Map) getLastNonConfigurationInstance();
    if ((localMap != null) && (!localMap.isEmpty())) {
      // Fields that FieldUtils.collectFields gathers for this class and that carry RuntimeMarker
      // are keyed by name. Each key found in the retained map is written into this instance by
      // reflection, and the field's accessibility is restored afterwards. An
      // IllegalAccessException is logged and the loop goes on to the next field.
      Iterable localFields = FieldUtils.collectFields(new ArrayList(), getClass());
      LinkedHashMap fieldMap = new LinkedHashMap();
      for (Field localField : (Iterable<Field>) localFields) {
        if (localField.getAnnotation(FieldUtils.RuntimeMarker.class) != null) {
          fieldMap.put(localField.getName(), localField);
        }
      }
      for (Map.Entry localEntry : (Set<Map.Entry>) fieldMap.entrySet()) {
        try {
          if (localMap.containsKey(localEntry.getKey())) {
            Field localField = (Field) localEntry.getValue();
            Object localObject = localMap.get(localEntry.getKey());
            boolean bool2 = localField.isAccessible();
            if (!bool2) {
              localField.setAccessible(true);
            }
            localField.set(this, localObject);
            if (!bool2) {
              localField.setAccessible(false);
            }
          }
        } catch (IllegalAccessException localIllegalAccessException) {
          Logger.error(localIllegalAccessException);
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    Logger.debug("%s onDestroy", new Object[]{getClass().getSimpleName()});
    // Images in the content view are recycled before the dialogs are dismissed and the player
    // released; super.onDestroy runs last.
    ImageUtils.recycleView(DisplayUtils.getContentView(this));
    Iterator localIterator = this.dialogs.iterator();
    while (localIterator.hasNext()) {
      Dialog localDialog = (Dialog) localIterator.next();
      if (localDialog != null) {
        localDialog.dismiss();
      }
    }
    if (this.circlePlayerView != null) {
      this.circlePlayerView.release();
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    Logger.debug("%s onPause", new Object[]{getClass().getSimpleName()});
    super.onPause();
    // The keyboard is hidden only when the activity is finishing, not on every pause.
    if (isFinishing()) {
      hideKeyboard();
    }
    PageTracker.onPause2(this);
    AppManager.setActivated(false);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  @Override
  protected void onResume() {
    Logger.debug("%s onResume", new Object[]{getClass().getSimpleName()});
    super.onResume();
    PageTracker.onResume2(this);
    // The splash and lock screens never run the prompt chain.
    if ((!skipResumeChecks) && (!getClass().equals(SplashActivity.class))) {
      if (!getClass().equals(LockScreenActivity.class)) {
        // The update prompt is considered only when config value 26 equals 17; any other value,
        // including the default 0, skips it.
        int updateType = LizhiCore.getConfig().getValue(26, Integer.valueOf(0)).intValue();
        // Each later step runs only if no earlier step started an activity, so a resume shows at
        // most one prompt, in the order update, ad, car mode, play error, network alert, share.
        SharedPreferences sp = AppContextHolder.getPreferences();
        // 升级提醒
        boolean showed = updateType == 17
            ? deliveryUpdateCheckUpgrade(sp) : false;
        // 广告
        if (!showed) {
          showed = deliveryShowAd();
        }
        // 车载
        if (!showed) {
          showed = deliveryCarFmActivity();
        }
        // When MySpin is connected on the car screen, everything below is skipped, including
        // setActivated(true) and the reset of skipResumeChecks.
        if (MySpinServerSDK.sharedInstance().isConnected() && this.getClass().equals(
            CarFMActivity.class)) {
          return;
        }
        // 播放错误的情况
        if (!showed) {
          showed = deliveryPlayError(sp);
        }
        // 网络流量告警
        if (!showed) {
          showed = deliveryNetworkFlowAlert(sp);
        }
        // The share flag is removed before launching, so it fires once. While recording, the flag
        // stays set for a later resume, and a null pending intent still uses up the flag.
        boolean needShare = sp.getBoolean("share_pop_window_need_show", false);
        if ((!showed) && (needShare) && (!RecordManager.getInstance().isRecording())) {
          sp.edit().remove("share_pop_window_need_show").commit();
          Intent localIntent = SharePopWindowActivity.getPendingShareIntent(this);
          if (localIntent != null) {
            startActivity(localIntent);
          }
        }
      }
    }
    // Runs after the checks, so deliveryShowAd reads the state as it was before this resume.
    AppManager.setActivated(true);
    skipResumeChecks = false;
  }

  @Override
  protected void onStart() {
    Logger.debug("%s onStart", new Object[]{getClass().getSimpleName()});
    super.onStart();
    boolean debugMode = LizhiApplicationDelegate.debugMode;
    if (this.circlePlayerView != null) {
      this.circlePlayerView.startUpdates();
    }
  }

  @Override
  protected void onStop() {
    Logger.debug("%s onStop", new Object[]{getClass().getSimpleName()});
    super.onStop();
    if (this.circlePlayerView != null) {
      this.circlePlayerView.stopUpdates();
    }
  }

  /**
   * All three overrides pass true, so every subclass gets the activity_base frame; calling
   * setBaseLayout or its siblings with false skips it.
   */
  @Override
  public void setContentView(int paramInt) {
    setBaseLayout(paramInt, true);
  }

  @Override
  public void setContentView(View paramView) {
    setBaseView(paramView, true);
  }

  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
    setBaseViewWithParams(paramView, paramLayoutParams, true);
  }

  /**
   * In the platform Activity, plain startActivity calls reach this method, so they also get the
   * right-to-left slide; deliveryPlayError and deliveryNetworkFlowAlert replace that slide right
   * after.
   */
  @Override
  public void startActivityForResult(Intent paramIntent, int paramInt, Bundle paramBundle) {
    super.startActivityForResult(paramIntent, paramInt, paramBundle);
    overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
  }

  /**
   * check_update_version defaults to true and is set to false before launching, so the prompt
   * appears once until the flag is set again.
   */
  private boolean deliveryUpdateCheckUpgrade(SharedPreferences sp) {
    if (sp.getBoolean("check_update_version", true)) {
      sp.edit().putBoolean("check_update_version", false).commit();
      Intent it = UpdateVersionUtil.createNotificationIntent(this, 17);
      startActivity(it);
      return true;
    }
    return false;
  }

  /**
   * Opens SplashActivity only when AppManager is not marked activated, AdManager allows an ad and
   * this is not the car screen.
   */
  private boolean deliveryShowAd() {
    // 展现广告
    if (!AppManager.getInstance().activated && AdManager.shouldShowAd() && !this.getClass().equals(CarFMActivity.class)) {
      Intent intent = SplashActivity.createIntent(this, 5000L, true);
      startActivity(intent);
      return true;
    }
    return false;
  }

  /**
   * Jumps to CarFMActivity whenever a MySpin connection exists and the current screen is any other
   * activity.
   */
  private boolean deliveryCarFmActivity() {
    // 车载电台
    if (MySpinServerSDK.sharedInstance().isConnected() && !this.getClass().equals(CarFMActivity.class)) {
      startActivity(new Intent(this, CarFMActivity.class));
      return true;
    }
    return false;
  }

  /**
   * The stored message is removed before the alert opens, so each message is shown once. With no
   * current program, the alert gets null instead of a file.
   */
  private boolean deliveryPlayError(SharedPreferences sp) {
    // 播放错误的情况
    String sErrMsg = sp.getString("show_player_err_msg", null);
    if (!FormatUtils.isEmpty(sErrMsg)) {
      sp.edit().remove("show_player_err_msg").commit();
      Program program = PlayListManager.getPlayList().getCurrentProgram();
      Intent intent = ShowAlertDialogActivity.newIntent(this,
              1,
              program == null ? null : program.track.highBand.file,
              this.getString(R.string.tips), sErrMsg,
              this.getString(R.string.re_connect), this.getString(R.string.try_again_later));
      startActivity(intent);
      // Replaces the slide set by startActivityForResult with a scale-fade.
      overridePendingTransition(R.anim.scale_fade_in, 0);
      return true;
    }
    return false;
  }

  /**
   * The flag defaults to false and is removed when used, so each time it is set gives one alert.
   */
  private boolean deliveryNetworkFlowAlert(SharedPreferences sp) {
    // 网络流量告警
    if (sp.getBoolean("show_network_alert_msg", false)) {
      sp.edit().remove("show_network_alert_msg").commit();
      Intent intent = ShowAlertDialogActivity.newIntent(this,
              2,
              null,
              this.getString(R.string.network_flow_alert_title),
              this.getString(R.string.network_flow_alert_msg),
              this.getString(R.string.continue_play), this.getString(R.string.cancel));
      startActivity(intent);
      overridePendingTransition(R.anim.scale_fade_in, 0);
      return true;
    }
    return false;
  }
}
