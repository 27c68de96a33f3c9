// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): a request's path, method and parameters.
package com.renn.rennsdk;

import java.util.Map;

public abstract class RennParam {
    private final String path;
    private final RennRequest.Method method;

    public RennParam(String path, RennRequest.Method method) {
        this.path = path;
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public RennRequest.Method getMethod() {
        return method;
    }

    public abstract Map<String, String> toMap();
}
