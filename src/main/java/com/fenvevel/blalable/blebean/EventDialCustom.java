package com.fenvevel.blalable.blebean;

/**
 * The watch's custom-dial configuration (reply bb 0a 04): status, dial id (hex), dial type, screen
 * width and height, and a spare value.
 */
public class EventDialCustom {
    private final int state;
    private final String dialId;
    private final int dialType;
    private final int width;
    private final int height;
    private final int extra;

    public EventDialCustom(int state, String dialId, int dialType, int width, int height, int extra) {
        this.state = state;
        this.dialId = dialId;
        this.dialType = dialType;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    public int getState() {
        return state;
    }

    public String getDialId() {
        return dialId;
    }

    public int getDialType() {
        return dialType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getExtra() {
        return extra;
    }
}
