package com.dorvinia.lizhifm.share.callback;

import com.dorvinia.lizhifm.share.ShareContent;

/**
 * Holds the content being shared, so that the edit page and the result callbacks read back what the
 * share panel chose.
 */
public final class ShareDataHolder {
    private static final ShareDataHolder instance = new ShareDataHolder();

    public ShareContent shareContent;
    private boolean retained;

    public static ShareDataHolder getInstance() {
        return instance;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    /**
     * While retained, a share result does not end the content (its onShared is not called).
     */
    public boolean isRetained() {
        return retained;
    }

}
