/*
 * Immutable holder for one raise-to-wake reply. Every field is set once in the constructor and
 * returned unchanged. toString prints the selectable values with Arrays.toString for logging.
 */
package com.fenvevel.blalable.blebean;

import java.util.Arrays;

/**
 * Raise-to-wake. type 0: the watch's setting (switch, currentId = current time value, handlight =
 * the selectable values); type 1: result of a set (state 0 success).
 */
public class HandLightEvent {
    private final int type;
    private final int state;
    private final int switchStatus;
    private final int currentId;
    /**
     * The array passed in is stored without copying. getHandlight returns that same array, so
     * changes made by the caller or a reader show through.
     */
    private final byte[] handlight;

    public HandLightEvent(int type, int state, int switchStatus, int currentId, byte[] handlight) {
        this.type = type;
        this.state = state;
        this.switchStatus = switchStatus;
        this.currentId = currentId;
        this.handlight = handlight;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    /**
     * The getter name differs from the field it returns, switchStatus.
     */
    public int getSwitch() {
        return switchStatus;
    }

    public int getCurrentId() {
        return currentId;
    }

    public byte[] getHandlight() {
        return handlight;
    }

    @Override
    public String toString() {
        return "HandLightEvent(type=" + type + ", state=" + state + ", switch=" + switchStatus
                + ", currentId=" + currentId + ", handlight=" + Arrays.toString(handlight) + ")";
    }
}
