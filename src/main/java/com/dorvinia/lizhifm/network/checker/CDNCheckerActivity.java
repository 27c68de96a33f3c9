/*
 * Runs a CDN check over a dimmed full-window view and turns the checker's callbacks into progress
 * dialogs, toasts and closing the activity. onCreate reads the "url" extra and, if it is set,
 * creates a CdnChecker with this activity as its callback and starts it. The checker then calls
 * onStart2, onHostsResult when the host list arrives, onProgress for each host and onFinished at
 * the end. The same finishRunnable goes to every progress dialog. onDestroy sets the checker's
 * cancelled flag, which run() checks before it starts timing.
 */
package com.dorvinia.lizhifm.network.checker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.IntentBuilder;
import com.dorvinia.lizhifm.util.ToastUtils;

import java.util.List;

/**
 * 后台开始搜索cdn，进行测速选择最佳的进行使用
 */
public class CDNCheckerActivity extends BaseActivity implements CdnChecker.CheckCallback {
    /**
     * The path is stored under the "url" key that onCreate reads back. An empty path makes the
     * activity close at once.
     */
    public static Intent createIntent(Context context, String path) {
        IntentBuilder builder = new IntentBuilder(context, CDNCheckerActivity.class);
        builder.putString("url", path);
        return builder.intent;
    }

    /**
     * Created once per activity and passed to every progress dialog shown below.
     */
    private Runnable finishRunnable = new CdnCheckerFinishRunnable(this);

    /**
     * Called from CdnChecker.start4 right after it registers for command 16 and before any network
     * work, so the first dialog text is about the host-list request.
     */
    @Override
    public void onStart2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            showProgressDialog(getString(R.string.request_cdn_list), true, finishRunnable);
        } else {
            showProgressDialog(getString(R.string.request_cdn_list), true, finishRunnable);
        }
    }

    @Override
    public void onProgress(int current, int total) {
        // current counts from 1, so the third of five hosts reads 3/5.
        showProgressDialog(getString(R.string.check_cdn_address, current + "/" + total)
                , true, finishRunnable);
    }

    @Override
    public void onHostsResult(int errType, int errCode, NetworkScene scene, List<String> hosts) {
        // Error types 0 and 4 with a code below 0xf7 are handled as a delivered reply. Any other
        // result goes to openWithCallback, and then the activity closes.
        if ((errType == 0 || errType == 4)
                && errCode < 0xf7) {
            // A non-zero code inside that range shows the list error toast and closes the
            // activity.
            if (errCode != 0) {
                ToastUtils.show(this, getString(R.string.request_cdn_list_err));
                dismissProgressDialog();
                finish();
            } else {
                int size = hosts.size();
                // With at least one host the activity stays open and leaves the dialog to the
                // timing callbacks.
                if (size > 0) {

                } else {
                    ToastUtils.show(this, getString(R.string.request_cdn_list_empty));
                    dismissProgressDialog();
                    finish();
                }
            }
        } else {
            openWithCallback(errType, errCode, scene);
            dismissProgressDialog();
            finish();
        }
    }

    @Override
    public void onFinished(boolean hasEffectCdn) {
        // Both outcomes dismiss the dialog and close the activity; only the toast text differs.
        // hasEffectCdn is true when the checker's latency map holds at least one host.
        if (hasEffectCdn) {
            dismissProgressDialog();
            ToastUtils.show(this, getString(R.string.cdn_check_success));
            finish();
        } else {
            dismissProgressDialog();
            ToastUtils.show(this, getString(R.string.cdn_check_failed));
            finish();
        }
    }

    private CdnChecker checker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A plain view filled with a colour resource covers the whole window behind the dialogs.
        View v = new View(this);
        v.setBackgroundColor(getResources().getColor(R.color.color_bb000000));
        setBaseViewWithParams(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT
        ), false);

        String path = getIntent().getStringExtra("url");
        // The url is only tested for emptiness; its value is not passed to the checker.
        if (FormatUtils.isEmptyString(path)) {
            finish();
        } else {
            // With this activity as callback, onProgress and onFinished reach it through runnables
            // posted to the main handler.
            checker = new CdnChecker(this);
            checker.start4();
        }
    }

    @Override
    protected void onDestroy() {
        // checker is null when onCreate finished early on an empty url.
        if (checker != null) {
            // The checker's timing thread returns at once if it has not started by the time this
            // flag is set.
            checker.cancelled = true;
        }
        super.onDestroy();
    }
}
