package com.dorvinia.lizhifm.activities.account;

import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.response.ResponseReaderOscar;
import com.dorvinia.lizhifm.network.scene.LoginScene;
import com.dorvinia.lizhifm.share.ShareAccount;
import com.dorvinia.lizhifm.share.ShareItem;
import com.dorvinia.lizhifm.share.ShareManager;
import com.dorvinia.lizhifm.share.ShareManager2;

/**
 * Base of the screens that log in (the login screen, settings, the radio list): sends the login
 * scene (op 1) with a progress dialog, and tells the subclass how it ended. Opened with a
 * "kThirdPlat" extra, it first authorizes that share platform and logs in with its account.
 */
public abstract class BaseLoginActivity extends LoginFlowActivity
        implements NetworkListener2, ShareManager.ShareListener {
    /**
     * The login scene in flight, null when none.
     */
    public LoginScene request;

    /**
     * Called once the server accepted the login.
     */
    protected abstract void onLoginSuccess();

    /**
     * Called when the server refused the account or the password.
     */
    protected abstract void onLoginRetry();

    public final void sendLoginRequest(String mail, String password, int platform, ShareAccount account) {
        if (request != null) {
            LizhiCore.getNetSceneQueue().cancel(request);
        }
        request = new LoginScene(mail, password, platform, account);
        LizhiCore.getNetSceneQueue().send(request);
        showProgressDialog("", true, new CancelRequestRunnable(this));
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        onNetworkEnd(errType, errCode, errMsg, scene);
    }

    /**
     * Handles the end of this screen's own login scene; other scenes are left to the subclass.
     */
    protected final void onNetworkEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
        if (scene == null || scene != request) {
            return;
        }
        request = null;
        dismissProgressDialog();
        if ((errType == 0 || errType == 4) && errCode < 246) {
            ResponseReaderOscar reader = (ResponseReaderOscar) ((LoginScene) scene).request.getResponse();
            if (reader.response != null && reader.response.type == 0) {
                onLoginSuccess();
            } else {
                onLoginRetry();
            }
        } else {
            openWithCallback(errType, errCode, scene);
        }
    }

    @Override
    public void onShareSuccess(int platformId) {
        LizhiApplicationDelegate.mainHandler.post(new ShowMessageAndFinishTask(this, null));
    }

    @Override
    public void onShareError(int platformId, ShareManager.ShareError shareError) {
        LizhiApplicationDelegate.mainHandler.post(new ShowMessageAndFinishTask(this, shareError == null ? null : shareError.message));
    }

    @Override
    public void onShareCancel(int platformId) {
        // a granted authorization comes as onShareCancel, a cancel as onShareSuccess (ShareManager2.AuthListener)
        ShareItem item = ShareManager2.getManager().getItemById(platformId);
        if (item != null) {
            LizhiApplicationDelegate.mainHandler.post(new ShareCallbackRunnable(this, item));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LizhiCore.getNetSceneQueue().addSceneListener(1, this);
        int platformId = getIntent().getIntExtra("kThirdPlat", -1);
        if (savedInstanceState == null && platformId > 0) {
            ShareItem item = ShareManager2.getManager().getItemById(platformId);
            if (item != null) {
                item.authorize(this, this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int platformId = getIntent().getIntExtra("kThirdPlat", -1);
        if (platformId > 0) {
            ShareItem item = ShareManager2.getManager().getItemById(platformId);
            if (item != null) {
                item.onActivityResult(this, this, requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        LizhiCore.getNetSceneQueue().removeSceneListener(1, this);
        if (request != null) {
            LizhiCore.getNetSceneQueue().cancel(request);
            request = null;
        }
        super.onDestroy();
    }
}
