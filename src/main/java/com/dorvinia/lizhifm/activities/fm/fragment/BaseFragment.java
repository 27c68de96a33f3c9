/*
 * Base for the app's fragments. It keeps at most one tracked progress dialog, hides the soft
 * keyboard on request, and pairs page-start and page-end tracking with the resume and pause
 * callbacks under the class's simple name. The dialog helpers cast the host activity to
 * BaseActivity, so they assume that host type.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.dialogs.DialogFactory;
import com.dorvinia.lizhifm.dialogs.LoadingDialog;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.analytics.PageTracker;

@NBSInstrumented
public class BaseFragment extends Fragment {
	/**
	 * Computed once per instance from the runtime subclass, so each subclass reports page events
	 * under its own name.
	 */
	private final String tag = getClass().getSimpleName();
    /**
     * This is the only dialog that dismissDialog closes; option dialogs are never stored here.
     */
    public LoadingDialog progressDialog;

    public BaseFragment() {
    }

    public final LoadingDialog showDialog(String s, String s1) {
        return LoadingDialog.createAndShow((BaseActivity) getActivity(), s, s1);
    }

    public final void bindHideKeyboardOnTouch(ScrollView scrollview) {
        if (scrollview != null)
            scrollview.setOnTouchListener(new HideKeyboardTouchListener(this));
    }

    public final void showProgressDialog(String s, Runnable runnable) {
        // Any earlier progress dialog is closed first, so its reference is not lost when the field
        // is overwritten.
        dismissDialog();
        progressDialog = new LoadingDialog((BaseActivity) getActivity(), DialogFactory.showProgressDialog((BaseActivity) getActivity(), s, true, runnable));
        progressDialog.show();
    }

    public final void showOptionDialog(String s, String s1, String s2, String s3, Runnable runnable) {
        (new LoadingDialog((BaseActivity) getActivity(), DialogFactory.showCommonDialogWithButtons((BaseActivity) getActivity(), s, s1, s2, null, s3, runnable))).show();
    }

    public final void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Does nothing when detached or when no view has focus, since the window token comes from the
     * focused view.
     */
    public void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null)
            ((InputMethodManager) getActivity().getSystemService("input_method")).
                    hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("%s onDestroy", getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("%s onPause", getClass().getSimpleName());
        // Paired with onPageStart in onResume under the same tag, so each visible period is
        // closed.
        PageTracker.onPageEnd(getActivity(), tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("%s onResume", getClass().getSimpleName());
        PageTracker.onPageStart(getActivity(), tag);
    }
}
