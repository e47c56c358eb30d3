package com.wellevo.library.common.itf;

public interface OnBleExceptionListener {
    void onException(Exception e);
}
