package com.minonor.android.coroutineble.model

/** GATT link state of a BluetoothPeripheral. */
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
