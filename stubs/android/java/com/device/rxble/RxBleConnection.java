// Stand-in for the RxAndroidBle fork in the com.device library (not served): only the connection states are used.
package com.device.rxble;

public interface RxBleConnection {

    enum RxBleConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
    }
}
