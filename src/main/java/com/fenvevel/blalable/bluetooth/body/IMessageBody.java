package com.fenvevel.blalable.bluetooth.body;

/**
 * Every message body supplies both its transmitted bytes and its log text.
 */
public interface IMessageBody {
    /* To make a PDU(Protocol Data Unit) string for BLE transmission */
    byte[] makePDUString();
    /* To make a Log string for display */
    String makeLogString();
}
