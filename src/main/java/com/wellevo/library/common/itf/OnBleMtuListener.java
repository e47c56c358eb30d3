package com.wellevo.library.common.itf;

/** The negotiated MTU, or -1 when the request failed. */
public interface OnBleMtuListener {
    void onMtuChanged(int mtu);
}
