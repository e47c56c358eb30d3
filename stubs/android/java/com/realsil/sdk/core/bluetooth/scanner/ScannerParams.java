// Stand-in for the Realtek Bluetooth core SDK (not served): how long a LeScannerPresenter scans.
package com.realsil.sdk.core.bluetooth.scanner;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannerParams implements Parcelable {
    /** Milliseconds a scan runs before it stops by itself. */
    public long scanPeriod = 10000;

    public ScannerParams() {
    }

    protected ScannerParams(Parcel in) {
        scanPeriod = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(scanPeriod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScannerParams> CREATOR = new Creator<ScannerParams>() {
        @Override
        public ScannerParams createFromParcel(Parcel in) {
            return new ScannerParams(in);
        }

        @Override
        public ScannerParams[] newArray(int size) {
            return new ScannerParams[size];
        }
    };
}
