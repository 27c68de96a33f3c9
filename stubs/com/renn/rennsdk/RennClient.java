// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): the sign-in. There is no Renren app or
// service here, so every sign-in ends as cancelled by the user; nothing reaches the network.
package com.renn.rennsdk;

import android.app.Activity;
import android.content.Context;

public class RennClient {
    private static RennClient instance;
    private final RennService service = new RennService();
    private LoginListener loginListener;
    private AccessToken accessToken;
    private String uid;
    private String appId;
    private String apiKey;
    private String secretKey;
    private String scope;

    public interface LoginListener {
        void onLoginSuccess();

        void onLoginCanceled();
    }

    private RennClient() {
    }

    public static synchronized RennClient getInstance(Context context) {
        if (instance == null) {
            instance = new RennClient();
        }
        return instance;
    }

    public void init(String appId, String apiKey, String secretKey) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setLoginListener(LoginListener listener) {
        this.loginListener = listener;
    }

    /**
     * The cancel comes on the caller's thread before login returns; without a listener nothing
     * happens, unlike the SDK, which opens its sign-in screen.
     */
    public void login(Activity activity) {
        if (loginListener != null) {
            loginListener.onLoginCanceled();
        }
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public RennService getRennService() {
        return service;
    }
}
