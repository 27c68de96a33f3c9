// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): a response of the Renren service.
package com.renn.rennsdk;

import org.json.JSONObject;

public class RennResponse {
    private final JSONObject response;

    public RennResponse(JSONObject response) {
        this.response = response;
    }

    public JSONObject getResponseObject() {
        return response;
    }
}
