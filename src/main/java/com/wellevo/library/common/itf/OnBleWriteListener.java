package com.wellevo.library.common.itf;

/** Result of a characteristic write (a BluetoothGatt status). */
public interface OnBleWriteListener {
    void onCharacteristicWrite(int status);
}
