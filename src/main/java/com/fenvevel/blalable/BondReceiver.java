/*
 * Re-bonds one classic Bluetooth device. removeAndBond records the device, and if it is already
 * bonded it asks BondHelper to unpair it and sets bondAfterRemoval. The bond-state broadcast
 * receiver then pairs again once that device reports BOND_NONE. registerReceiver must run first
 * for that second step to happen. release undoes the registration, and disConnectHeadset unpairs
 * without re-pairing.
 */
package com.fenvevel.blalable;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellevo.library.common.utils.LogUtils;

import ble.bond.BondHelper;

/**
 * Classic-Bluetooth bonding of the watch's audio (headset) side. removeAndBond first removes an
 * existing bond and bonds again once the system reports the bond gone; disConnectHeadset removes
 * the bond made here, which drops the headset link.
 */
public class BondReceiver {
    private static final String TAG = "BondReceiver";
    private final Context context;
    /**
     * Guards against registering twice and against unregistering a receiver that was never
     * registered.
     */
    private boolean registered;
    /**
     * The last device passed to removeAndBond. Broadcasts for any other address are ignored.
     */
    private BluetoothDevice device;
    /**
     * True only between a successful unpair request and the BOND_NONE broadcast that follows it.
     */
    private boolean bondAfterRemoval;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice changed = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
            // Events that arrive before removeAndBond has set a device are dropped.
            if (changed == null || device == null || !changed.getAddress().equals(device.getAddress())) return;
            LogUtils.i(TAG, "bond state " + state + " : " + changed.getAddress());
            // The flag is cleared before pairing, so a repeated BOND_NONE broadcast does not start
            // a second pairing.
            if (state == BluetoothDevice.BOND_NONE && bondAfterRemoval) {
                bondAfterRemoval = false;
                BondHelper.pairDevice(changed);
            }
        }
    };

    public BondReceiver(Context context) {
        this.context = context;
    }

    public void registerReceiver() {
        if (registered) return;
        context.registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        registered = true;
    }

    public void removeAndBond(BluetoothDevice device) {
        if (device == null) return;
        this.device = device;
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            bondAfterRemoval = true;
            // When the unpair call is refused or throws, no BOND_NONE broadcast is expected, so
            // pairing starts right away instead.
            if (!removeBond(device)) {
                bondAfterRemoval = false;
                BondHelper.pairDevice(device);
            }
        } else {
            BondHelper.pairDevice(device);
        }
    }

    public void disConnectHeadset() {
        // Cleared first, so the BOND_NONE broadcast caused by this removal does not trigger a
        // re-pair.
        bondAfterRemoval = false;
        if (device != null && device.getBondState() != BluetoothDevice.BOND_NONE) {
            removeBond(device);
        }
    }

    /** Safe to call when not registered. */
    public void release() {
        if (!registered) return;
        // If the receiver is already unregistered, unregisterReceiver throws
        // IllegalArgumentException. That exception is swallowed so the flag still resets.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        registered = false;
    }

    /**
     * Turns any exception from BondHelper into false after logging it, so callers only have to
     * check the return value.
     */
    private boolean removeBond(BluetoothDevice device) {
        try {
            return BondHelper.unpairDevice(device);
        } catch (Exception e) {
            LogUtils.e(TAG, "removeBond failed", e);
            return false;
        }
    }
}
