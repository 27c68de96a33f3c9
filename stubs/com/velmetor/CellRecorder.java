// Stand-in for the AMap location SDK's internals that the first commit's com.velmetor.CellWifiLocator calls:
// the record of the cells seen, which the locator declares and never fills.
package com.velmetor;

public class CellRecorder {
}
