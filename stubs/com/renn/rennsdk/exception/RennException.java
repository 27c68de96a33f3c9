// Stand-in for the Renren sign-in and share SDK (com.renn.rennsdk): the failure of a request.
package com.renn.rennsdk.exception;

public class RennException extends Exception {
    public RennException(String message) {
        super(message);
    }
}
