package com.fenvevel.blalable.listener;

/**
 * Slot kept by InterfaceManager; the module defines no callbacks for it.
 */
public interface OnBleStatusBackListener {
}
