package com.fenvevel.blalable.blebean;

/**
 * Audio (classic Bluetooth) pairing. type 0: the watch's switch (isOpen); type 1: result of a set
 * (state 0 success); type 2: the watch's classic address to bond with.
 */
public class AudioPairingBean {
    private final int type;
    private final int state;
    private final boolean isOpen;
    private String address;

    public AudioPairingBean(int type, int state, boolean isOpen) {
        this.type = type;
        this.state = state;
        this.isOpen = isOpen;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "AudioPairingBean(type=" + type + ", state=" + state + ", isOpen=" + isOpen + ", address=" + address + ")";
    }
}
