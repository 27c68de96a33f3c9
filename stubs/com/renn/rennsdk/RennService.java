// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): sends requests to the Renren service. The
// service can't be reached from here, so each request fails as it would without a network; nothing is sent.
package com.renn.rennsdk;

import com.renn.rennsdk.exception.RennException;

public class RennService {
    RennService() {
    }

    public void sendAsynRequest(RennParam param, RennExecutor.CallBack callBack) throws RennException {
        callBack.onFailed("network_unavailable", "Renren service not available: " + param.getPath());
    }
}
