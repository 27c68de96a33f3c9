// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): runs requests and calls back.
package com.renn.rennsdk;

public final class RennExecutor {
    private RennExecutor() {
    }

    public interface CallBack {
        void onSuccess(RennResponse response);

        void onFailed(String errorCode, String errorMessage);
    }
}
