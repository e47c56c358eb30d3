/*
 * Wraps the RequestQueue singleton, runs it on its own thread and forwards added requests and
 * result callbacks to it. initModel also starts a HandlerThread and publishes its Looper in the
 * static mMyLooper. Until initModel has run, mReqQueue is null and each forwarding method only
 * logs.
 */
package com.fenvevel.blalable.bluetooth;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import com.fenvevel.blalable.bluetooth.queue.Request;
import com.fenvevel.blalable.bluetooth.queue.RequestQueue;
import com.wellevo.library.common.utils.LogUtils;

public class BleRequestModel {
    private final String TAG = BleRequestModel.class.getSimpleName();

    /**
     * Static so other classes can reach the "BleAL-Thread" looper; it is replaced each time
     * initModel runs.
     */
    public static Looper mMyLooper;
    private RequestQueue mReqQueue;
    private Context mContext;

    public void initModel(Context context) {
        mContext = context;

        // HandlerThread.getLooper waits for the looper of a started thread, so start() has to come
        // first.
        HandlerThread thread = new HandlerThread("BleAL-Thread");
        thread.start();
        mMyLooper = thread.getLooper();

        mReqQueue = RequestQueue.getInstance();
        // The queue itself is the Runnable; each initModel call starts another thread over the
        // same singleton queue.
        Thread executor = new Thread(mReqQueue);
        executor.start();
    }

    public void releaseModel(){
        LogUtils.i(TAG,"releaseModel");
        // Releasing only clears the queue's requests.
        clear();
    }

    public void clear() {
        if (mReqQueue != null) {
            mReqQueue.clear();
        }
    }

    /**
     * Returns false when there is no queue yet.
     */
    public boolean isWorking() {
        boolean bool = false;
        if (mReqQueue != null && mReqQueue.isWorking()) {
            bool = true;
        }
        LogUtils.i(TAG, "mReqQueue : " + bool);
        return bool;
    }

    public void addRequest(Request cmd) {
        if (mReqQueue != null) {
            mReqQueue.addRequest(cmd);
        } else {
            LogUtils.i(TAG, "mReqQueue is null addRequest");
        }
    }

    public void addSubRequest(Request cmd) {
        if (mReqQueue != null) {
            mReqQueue.addSubRequest(cmd);
        } else {
            LogUtils.i(TAG, "mReqQueue is null addRequest");
        }
    }

    public void onRequestSuccess() {
        if (mReqQueue != null) {
            mReqQueue.onRequestSuccess();
        } else {
            LogUtils.i(TAG, "mReqQueue is null onRequestSuccess");
        }
    }

    /**
     * onRequestError and onResponseReady are synchronized on this model, so these two never run at
     * once; onRequestSuccess has no such guard.
     */
    public synchronized void onRequestError() {
        if (mReqQueue != null) {
            mReqQueue.onRequestError();
        } else {
            LogUtils.i(TAG, "mReqQueue is null onRequestError");
        }
    }

    public synchronized void onResponseReady(boolean isReady) {
        if (mReqQueue != null) {
            mReqQueue.onResponseReady(isReady);
        } else {
            LogUtils.i(TAG, "mReqQueue is null onResponseReady");
        }
    }


}
