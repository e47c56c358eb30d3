package com.fenvevel.blalable.blebean;

/**
 * Link activity: state 0 idle, 1 frame received, 2 frame sent, 4 request running (BleState
 * values), with the frame when there is one.
 */
public class EventBleState {
    private final int state;
    private final byte[] data;

    public EventBleState(int state, byte[] data) {
        this.state = state;
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public byte[] getData() {
        return data;
    }
}
