// Stand-in for the car head unit SDK (com.bosch.myspin.serversdk): the failure of a call to it.
package com.bosch.myspin.serversdk;

public class MySpinException extends Exception {
    public MySpinException(String message) {
        super(message);
    }
}
