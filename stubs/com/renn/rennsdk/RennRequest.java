// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): a request to the Renren service.
package com.renn.rennsdk;

public class RennRequest {
    public enum Method {
        GET, POST, PUT, DELETE
    }
}
