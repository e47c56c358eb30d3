/*
 * Runs one Bluetooth LE operation synchronously on the calling thread. execute() may pause first,
 * then calls the RequestExecutor and blocks on an ack waiter and an optional response waiter,
 * making up to three attempts when retry is enabled, and finally runs the success or fail runner.
 * The callbacks (onSuccess, onError, onAbort, onResponseReady) and the timeout runnables posted to
 * a Handler set mReqResult and unlock those waiters; while a sub-request is running, the callbacks
 * are passed on to it instead. Sub-requests queued with addSubRequest run in order through
 * executeSubReq, which paces them. The builders supply defaults, and DataRequest also copies one
 * data packet along with progress values.
 */
package com.fenvevel.blalable.bluetooth.queue;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;

import com.fenvevel.blalable.bluetooth.BleRequestModel;
import com.fenvevel.blalable.bluetooth.body.IMessageBody;
import com.fenvevel.blalable.bluetooth.body.NullableMessage;
import com.wellevo.library.common.utils.LogUtils;

import java.util.LinkedList;
import java.util.Queue;

public class Request {
    private static final String TAG = "Request";

    public static long[] cary = {0x58, 0x272, 0x32, 0x1};

    /**
     * Returning true means the operation was started and the request goes on to its sub-requests
     * or its ack wait; returning false makes the attempt FAIL.
     */
    public interface RequestExecutor {
        boolean onExecute(Request request);
    }

    /**
     * Reset to SUCCESS at the start of execute. A non-SUCCESS value left by one attempt makes the
     * next attempt sleep 1 s before it runs.
     */
    private int mReqResult = ReqResult.SUCCESS;

    /**
     * Only SUCCESS leads to the success runner; every other code runs the fail runner.
     * NORMAL_ABORT and SUCCESS are the codes that end the retry loop through its condition.
     */
    public interface ReqResult {
        int SUCCESS = 0x0;
        int FAIL = 0x01;
        int ABORT = 0x02;
        int NORMAL_ABORT = 0x03;
        int TIMEOUT = 0x04;
    }

    /**
     * Set true by execute and cleared by onAbort and at the end of execute. execute and
     * executeSubReq check it between steps so an abort from another thread stops further work.
     */
    protected boolean mDoing;

    /**
     * Tells onAbort which waiter is blocking at that moment: in WAIT_ACK it releases the ack
     * waiter, in WAIT_RSP it resolves the response. In NORMAL it releases neither and leaves the
     * mDoing checks to end execute.
     */
    private int mReqState = ReqState.NORMAL;

    private Queue<Request> mSubReqList = new LinkedList<>();

    /**
     * While non-null, every callback and addSubRequest is passed on to this sub-request, so the
     * parent's own result and waiters stay untouched until execute sets it back to null.
     */
    private Request mSubReqDoing = null;

    private Request mParent = null;

    /**
     * Reset to true on each attempt. An ack timeout, or an abort while waiting for the ack, clears
     * it so that attempt skips the response wait.
     */
    private boolean mShouldWaitResp = true;

    /**
     * The timeout runnables run on this looper's thread, not on the thread blocked inside execute.
     */
    private Handler mHandler = new Handler(BleRequestModel.mMyLooper);

    /**
     * Posted with a 5000 ms delay when the ack wait starts, and removed once the wait ends.
     */
    private Runnable mAckTimeoutRunner = new Runnable() {
        @Override
        public void run() {
            LogPrint("wait ack timeout of 5 seconds." + mReqName);
            onAckTimeout();
        }
    };

    private int mRetryTimes = 0;

    /**
     * Marks the timeout first, then runs the response waiter's mExecutor, if it has one.
     */
    private Runnable mRespTimeoutRunner = new Runnable() {
        @Override
        public void run() {
            LogPrint(mReqName + " response timeout wait for " + mRespWaitMaxMills / 1000 + " seconds.");
            onRespTimeout();
            if (mRespWaiter.mExecutor != null) {
                mRespWaiter.mExecutor.run();
            }
        }
    };

    public interface ReqState {
        int NORMAL = 0;
        int WAIT_ACK = 0x01;
        int WAIT_RSP = 0x02;
    }


    public final int mReqGroupType;
    public final String mReqName;
    public final BluetoothGattCharacteristic mGattChar;
    public final BluetoothGattDescriptor mGattDesp;
    public final IMessageBody mBody;
    public final boolean mExclusion;
    public final boolean mRetryOnfail;
    private final boolean mWaitGapExe;
    private final boolean mWaitAck;
    private final RequestExecutor mExecutor;
    public final Object mGenericParam;
    private final ConditionWaiter mRespWaiter;
    private final ConditionWaiter mAckWaiter;

    private final int mDelayExecuteMillsTime;
    private final int mRespWaitMaxMills;

    private final Runnable mFailRunner;
    private final Runnable mSuccRunner;
    private final Runnable mSendAckRunner;

    /**
     * Builds a fresh request with the same settings but new run state (result, state, sub-request
     * queue, handler, ack waiter). It shares the body and response-waiter objects, and the result
     * is always a plain Request, so a DataRequest's packet fields are not carried over.
     */
    @Override
    public Request clone() {
        return new Request(mReqGroupType, mReqName, mGattChar, mGattDesp, mBody, mExclusion, mRetryOnfail,
                mWaitGapExe, mWaitAck, mExecutor, mGenericParam, mRespWaiter, mDelayExecuteMillsTime, mRespWaitMaxMills,
                mFailRunner, mSuccRunner, mSendAckRunner);
    }

    /**
     * Each request gets its own ack waiter. The response waiter comes from the builder and may be
     * null, in which case no response wait takes place.
     */
    protected Request(int rgt, String reqName, BluetoothGattCharacteristic rgc, BluetoothGattDescriptor rgd, IMessageBody body,
                      boolean exclusion, boolean retryOnfail, boolean waitExe, boolean waitAck, RequestExecutor executor,
                      Object obj, ConditionWaiter waiter, int reDelayExeMills, int respMaxMills,
                      Runnable failRunner, Runnable succRunner, Runnable sendAckRunner) {
        mReqGroupType = rgt;
        mReqName = reqName;
        mWaitGapExe = waitExe;
        mWaitAck = waitAck;
        mGattChar = rgc;
        mGattDesp = rgd;
        mBody = body;
        mExclusion = exclusion;
        mRetryOnfail = retryOnfail;
        mExecutor = executor;
        mGenericParam = obj;
        mRespWaiter = waiter;
        mAckWaiter = new ConditionWaiter(mReqName + " AckResp ", null);
        mDelayExecuteMillsTime = reDelayExeMills;
        mRespWaitMaxMills = respMaxMills;
        mFailRunner = failRunner;
        mSuccRunner = succRunner;
        mSendAckRunner = sendAckRunner;
    }

    /**
     * Releases only the ack wait; the response wait ends through onResponseReady, onAbort or the
     * response timeout.
     */
    public void onSuccess() {
        if (mSubReqDoing != null) {
            LogPrint("onSuccess current subDoing..." + mSubReqDoing.mReqName);
            mSubReqDoing.onSuccess();
        } else {
            mReqResult = ReqResult.SUCCESS;

            unlockAckWaiter();
        }
    }

    public void onError() {
        if (mSubReqDoing != null) {
            LogPrint("onError current subDoing..." + mSubReqDoing.mReqName);
            mSubReqDoing.onError();
        } else {
            mReqResult = ReqResult.FAIL;

            unlockAckWaiter();
        }
    }

    /**
     * Both branches empty the queue and clear mDoing. After the current sub-request returns,
     * executeSubReq stops looping and the parent's execute breaks at its next mDoing check.
     */
    public void onAbort(boolean isAbortNormal) {
        if (mSubReqDoing != null) {
            LogPrint("onAbort current subDoing..." + mSubReqDoing.mReqName);
            mSubReqDoing.onAbort(isAbortNormal);

            mSubReqList.clear();
            mDoing = false;
        } else {
            LogPrint("im aborting..." + mReqName);

            mSubReqList.clear();

            mDoing = false;

            if (isAbortNormal) {
                mReqResult = ReqResult.NORMAL_ABORT;
            } else {
                mReqResult = ReqResult.ABORT;
            }

            if (mReqState == ReqState.WAIT_ACK) {
                mShouldWaitResp = false;
                unlockAckWaiter();
            } else if (mReqState == ReqState.WAIT_RSP) {
                // Passing false keeps an ABORT code as it is, because onResponseReady only
                // downgrades SUCCESS.
                onResponseReady(isAbortNormal);
            }
        }
    }

    /**
     * When a sub-request is running, this calls that sub-request's ack-timeout handling and
     * empties the queue.
     */
    private void onRespTimeout() {
        if (mSubReqDoing != null) {
            LogPrint("onRespTimeout current subDoing..." + mSubReqDoing.mReqName);
            mSubReqDoing.onAckTimeout();

            mSubReqList.clear();
        } else {
            mSubReqList.clear();

            mReqResult = ReqResult.TIMEOUT;

            if (mReqState == ReqState.WAIT_RSP) {
                // The result is already TIMEOUT here, so passing true leaves it unchanged and only
                // releases the response waiter.
                onResponseReady(true);
            }
        }
    }

    /**
     * Marks the attempt TIMEOUT and cancels its response wait. If retry is enabled and attempts
     * remain, the loop in execute tries again after 1 s.
     */
    private void onAckTimeout() {
        if (mSubReqDoing != null) {
            LogPrint("onAckTimeout current subDoing..." + mSubReqDoing.mReqName);
            mSubReqDoing.onAckTimeout();

            mSubReqList.clear();
        } else {
            mSubReqList.clear();

            mShouldWaitResp = false;

            mReqResult = ReqResult.TIMEOUT;

            unlockAckWaiter();

        }
    }

    /**
     * Passing false turns SUCCESS into FAIL but keeps an earlier TIMEOUT or ABORT. For example, an
     * ack that succeeded followed by onResponseReady(false) ends the attempt as FAIL.
     */
    public void onResponseReady(boolean success) {
        if (mSubReqDoing != null) {
            mSubReqDoing.onResponseReady(success);
        } else {
            LogPrint("onResponseReady reqName:" + mReqName + " expected:" + success);
            if (!success && mReqResult == ReqResult.SUCCESS) {
                mReqResult = ReqResult.FAIL;
            }
            unlockRespWaiter();
        }
    }

    private void unlockAckWaiter() {
        if (mAckWaiter != null) {
            mAckWaiter.unlock();
        }
    }

    /**
     * Returns false as soon as one sub-request fails; an abort ends the loop without changing the
     * last result. Sub-requests that have not run yet are then discarded.
     */
    private boolean executeSubReq() {
        boolean suc = true;
        if (mSubReqList != null) {
            LogPrint("executeSubReq sub req list size:" + mSubReqList.size());
        }

        // keeps sub requests at least 55 ms apart from the one sent three steps earlier
        final long count = 3L;
        long[] lastTimes = {0L, 0L, 0L};
        long lastTime = 0L;
        long now;
        int counter = 0;
        int index;
        while (suc && mDoing && mSubReqList.size() > 0) {

            counter++;

            now = System.currentTimeMillis();
            // counter starts at 1, so index cycles 1, 2, 0, and each slot holds the send time of
            // the sub-request three iterations back. Slots start at 0, so the first three
            // iterations never sleep. If sub 1 went out at t=1000 and sub 4 is ready at t=1030,
            // then left = 1055 − 1030 = 25 ms.
            index = counter % (int) count;
            lastTime = lastTimes[index];
            lastTime += 55L;
            long left = lastTime - now;
            // Skips the sleep when the computed wait is 1000 ms or more.
            if (now < lastTime && left < 1000) {
                try {
                    LogPrint("im delay sleeping " + left + " ms.");
                    Thread.sleep(left);
                } catch (InterruptedException e) {
                    LogPrint(e.getMessage());
                }
            }

            // Records the time after any sleep, so the next spacing counts from when this
            // sub-request actually started.
            lastTimes[index] = System.currentTimeMillis();

            mSubReqDoing = mSubReqList.poll();
            if (mSubReqDoing != null) {
                // The sub-request runs its whole execute here on this thread, including its own
                // waits, retries and runners. Callbacks reach it through mSubReqDoing.
                suc = mSubReqDoing.execute();
            }
        }

        if (mSubReqList != null) mSubReqList.clear();

        LogPrint("executeSubReq post to all sub req. ");

        return suc;
    }


    public int getRetryTimes() {
        return mRetryTimes;
    }

    /**
     * Blocks the caller until the request finishes, so it must not run on BleRequestModel's looper
     * thread, or the timeout runnables could not fire.
     */
    public final boolean execute() {
        boolean suc = true;
        mDoing = true;

        // The pause is mDelayExecuteMillsTime + 500 ms. With the builder defaults (gap wait on,
        // delay 0) it is 500 ms; with delay 200 it is 700 ms.
        if (mWaitGapExe || mDelayExecuteMillsTime > 0) {
            try {
                Thread.sleep(mDelayExecuteMillsTime + 500, 0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        // onAbort during the pause clears mDoing. The request then returns false without running
        // the executor or either runner.
        if (!mDoing) {
            return false;
        }

        mReqResult = ReqResult.SUCCESS;

        mRetryTimes = 0;
        // Makes at most three attempts, with mRetryTimes going 1, 2, 3. Without mRetryOnfail it
        // makes exactly one.
        do {
            mRetryTimes++;
            mReqState = ReqState.NORMAL;
            mShouldWaitResp = true;

            if (mReqResult != ReqResult.SUCCESS) {
                try {
                    Thread.sleep(1000, 0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            LogPrint("i am executing the request: " + mReqName + " for " + mRetryTimes + " times.");

            if (!mDoing) {
                break;
            }

            if (mExecutor != null && mExecutor.onExecute(this)) {
                // Sub-requests the executor queued during onExecute run right away, and the ack
                // wait is skipped for this attempt.
                if (mSubReqList.size() > 0) {
                    mReqResult = executeSubReq() ? ReqResult.SUCCESS : ReqResult.FAIL;
                    mSubReqDoing = null;

                } else if (mWaitAck) {
                    mHandler.removeCallbacks(mAckTimeoutRunner);
                    mHandler.postDelayed(mAckTimeoutRunner, 5000);
                    mReqState = ReqState.WAIT_ACK;
                    // Blocks until onSuccess, onError, onAbort or the 5 s ack timeout releases the
                    // ack waiter.
                    mAckWaiter.lock();

                    mReqState = ReqState.NORMAL;
                    mHandler.removeCallbacks(mAckTimeoutRunner);

                } else {
                    mReqResult = ReqResult.SUCCESS;
                }

            } else {
                mReqResult = ReqResult.FAIL;
            }

            if (!mDoing) {
                break;
            }

            // The response wait runs only after a successful attempt that was not cancelled.
            // mSendAckRunner runs after that wait returns, whatever its outcome. It runs at once
            // when there is no response waiter.
            if (mReqResult == ReqResult.SUCCESS && mShouldWaitResp) {
                lockRespWaiter();

                if (mSendAckRunner != null) mSendAckRunner.run();

            }

            if (!mDoing) {
                break;
            }

        } while (mReqResult != ReqResult.SUCCESS && mReqResult != ReqResult.NORMAL_ABORT && mRetryOnfail && mRetryTimes < 3);

        // Sub-requests added during the ack or response wait only run once the loop has ended with
        // SUCCESS, and they can still turn the result into FAIL.
        if (mReqResult == ReqResult.SUCCESS && mSubReqList.size() > 0) {
            mReqResult = executeSubReq() ? ReqResult.SUCCESS : ReqResult.FAIL;
            mSubReqDoing = null;
        }

        // Both runners run on the executing thread, after all waits and sub-requests.
        if (mReqResult == ReqResult.SUCCESS) {
            if (mSuccRunner != null) mSuccRunner.run();
        } else {
            if (mFailRunner != null) mFailRunner.run();
        }

        mDoing = false;

        LogPrint("the request " + mReqName + " is completed with result code:" + mReqResult);

        suc = mReqResult == ReqResult.SUCCESS ? true : false;
        return suc;
    }

    /**
     * With a null response waiter this does nothing, so mReqState never becomes WAIT_RSP. The
     * timeout defaults to 5000 ms through the builder.
     */
    private void lockRespWaiter() {
        if (mRespWaiter != null) {
            mHandler.removeCallbacks(mRespTimeoutRunner);
            mHandler.postDelayed(mRespTimeoutRunner, mRespWaitMaxMills);
            mReqState = ReqState.WAIT_RSP;
            mRespWaiter.lock();

            mReqState = ReqState.NORMAL;
            mHandler.removeCallbacks(mRespTimeoutRunner);
        }
    }

    private void unlockRespWaiter() {
        if (mRespWaiter != null) {
            mRespWaiter.unlock();
        }
    }

    @Override
    public String toString() {
        return "Request: " + mReqName
                + " /exclusion:" + mExclusion
                + " /retryOnfail:" + mRetryOnfail
                + " /state(1:ack-2:resp):" + mReqState;
    }

    private static void LogPrint(String msg) {
        LogUtils.i(TAG, msg);
    }

    public Request getParent() {
        return mParent;
    }

    /**
     * Goes down to the deepest sub-request that is running, so sub-requests added during a nested
     * run join that child's queue rather than this one.
     */
    public void addSubRequest(Request sub) {
        if (mSubReqDoing != null) {
            mSubReqDoing.addSubRequest(sub);

        } else {
            LogPrint(mReqName + " add subRequest " + sub.mReqName);
            sub.mParent = this;
            mSubReqList.offer(sub);
        }
    }

    public static class ErrorCause {
        public static final int OP_ERROR = 0;
        public static final int BT_ERROR = 1;
    }

    public static class DataRequest extends Request {

        public final static int MAX_PACKET_SIZE = 20;

        private DataRequest(int rgt, String reqName, BluetoothGattCharacteristic rgc, BluetoothGattDescriptor rgd, IMessageBody body,
                            boolean exclusion, boolean retryOnfail, boolean waitExe, boolean waitAck,
                            RequestExecutor executor, byte[] datas, int size, long total, long cur,
                            Object obj, ConditionWaiter waiter, int delayMills, int respMaxMills,
                            Runnable failRunner, Runnable succRunner, Runnable sendAckRunner) {
            super(rgt, reqName, rgc, rgd, body, exclusion, retryOnfail, waitExe, waitAck,
                    executor, obj, waiter, delayMills, respMaxMills, failRunner, succRunner, sendAckRunner);
            // An over-long source array is only logged, not rejected. Only the first size bytes
            // are kept.
            if (datas.length > MAX_PACKET_SIZE) {
                LogPrint("data length is larger than MAX_PACKET_SIZE(" + MAX_PACKET_SIZE + ")" + datas.length);
            }
            // A size larger than datas.length makes arraycopy throw IndexOutOfBoundsException, and
            // a negative size makes array creation throw NegativeArraySizeException.
            mDatas = new byte[size];
            System.arraycopy(datas, 0, mDatas, 0, size);
            mSize = size;
            mTotal = total;
            mCurr = cur;
        }

        public final byte[] mDatas;
        public final int mSize;
        public final long mTotal;
        public final long mCurr;

        /**
         * Defaults to a zero-filled 20-byte buffer with size 20. setDataAndSize keeps the caller's
         * array, and the copy is made only in build.
         */
        public static class DataRequestBuilder extends RequestBuilder {

            protected byte[] mDatas = new byte[MAX_PACKET_SIZE];
            protected int mSize = MAX_PACKET_SIZE;
            protected long mTotal = 0;
            protected long mCurr = 0;

            public DataRequestBuilder setDataAndSize(byte[] datas, int size) {
                this.mDatas = datas;
                this.mSize = size;
                return this;
            }

            public DataRequestBuilder setTotalAndCurProgress(long total, long curr) {
                this.mTotal = total;
                this.mCurr = curr;
                return this;
            }

            @Override
            public DataRequest build() {
                return new DataRequest(mRgt, mReqName, mGattChar, mGattDesp, mBody, mExclusion, mRetryOnfail,
                        mWaitGapExe, mWaitAck,
                        mExecutor, mDatas, mSize, mTotal, mCurr, mGenericParam, mRespWaiter, mDelayExeMillsTime,
                        mRespMaxMills, mFailRunner, mSuccRunner, mSendAckRunner);
            }
        }

    }


    /**
     * Defaults: group type 1, the 500 ms pause and the ack wait on, no retry, no response waiter,
     * and a 5000 ms response timeout.
     */
    public static class RequestBuilder {
        protected int mRgt = 1;

        protected String mReqName = "UNKOWN";

        protected BluetoothGattCharacteristic mGattChar = null;

        protected BluetoothGattDescriptor mGattDesp = null;

        protected IMessageBody mBody = new NullableMessage();

        protected boolean mExclusion = false;

        protected boolean mRetryOnfail = false;

        protected boolean mWaitGapExe = true;

        protected boolean mWaitAck = true;

        protected Object mGenericParam = null;

        protected int mDelayExeMillsTime = 0;

        protected int mRespMaxMills = 5000;

        protected Runnable mFailRunner = null;

        protected Runnable mSuccRunner = null;

        protected Runnable mSendAckRunner = null;

        /**
         * The default executor returns false, so a request built without setExecutor or
         * setNullExecutor always ends in FAIL (after up to three attempts when retry is on).
         */
        protected RequestExecutor mExecutor = new RequestExecutor() {
            @Override
            public boolean onExecute(Request request) {
                return false;
            }
        };

        /**
         * Returns true without doing anything, so the request goes straight to its sub-requests
         * or, if mWaitAck is set, to an ack wait that a callback or the 5 s timeout must end.
         */
        protected RequestExecutor mNullExecutor = new RequestExecutor() {
            @Override
            public boolean onExecute(Request request) {
                return true;
            }
        };

        protected ConditionWaiter mRespWaiter = null;

        public Request build() {
            return new Request(mRgt, mReqName, mGattChar, mGattDesp, mBody, mExclusion, mRetryOnfail,
                    mWaitGapExe, mWaitAck,
                    mExecutor, mGenericParam, mRespWaiter, mDelayExeMillsTime, mRespMaxMills,
                    mFailRunner, mSuccRunner, mSendAckRunner);
        }


        public RequestBuilder setReqGroupType(int rgt) {
            this.mRgt = rgt;
            return this;
        }

        public RequestBuilder setNullExecutor() {
            mExecutor = mNullExecutor;
            return this;
        }

        public RequestBuilder setRespMaxMillsTime(int respMaxModis) {
            mRespMaxMills = respMaxModis;
            return this;
        }

        public RequestBuilder setDelayExcuteMillsTime(int delay) {
            mDelayExeMillsTime = delay;
            return this;
        }

        public RequestBuilder setRequestName(String reqName) {
            this.mReqName = reqName;
            return this;
        }

        public RequestBuilder setMessageBody(IMessageBody body) {
            this.mBody = body;
            return this;
        }

        public RequestBuilder setBleGattChar(BluetoothGattCharacteristic gattChar) {
            this.mGattChar = gattChar;
            return this;
        }

        public RequestBuilder setBleGattDesp(BluetoothGattDescriptor gattDesp) {
            this.mGattDesp = gattDesp;
            return this;
        }

        public RequestBuilder setExclusion(boolean exclusion) {
            this.mExclusion = exclusion;
            return this;
        }

        public RequestBuilder setRetryOnFail(boolean retryOnFail) {
            this.mRetryOnfail = retryOnFail;
            return this;
        }

        public RequestBuilder setWaitGapExe(boolean exc) {
            this.mWaitGapExe = exc;
            return this;
        }

        public RequestBuilder setWaitAck(boolean ack) {
            this.mWaitAck = ack;
            return this;
        }

        public RequestBuilder setExecutor(RequestExecutor executor) {
            this.mExecutor = executor;
            return this;
        }

        public RequestBuilder setGenericParam(Object obj) {
            this.mGenericParam = obj;
            return this;
        }

        public RequestBuilder setRespWaiter(ConditionWaiter waiter) {
            this.mRespWaiter = waiter;
            return this;
        }

        public RequestBuilder setSuccessExe(Runnable runnable) {
            this.mSuccRunner = runnable;
            return this;
        }

        public RequestBuilder setFailExe(Runnable runnable) {
            this.mFailRunner = runnable;
            return this;
        }

        public RequestBuilder setSendAckRunner(Runnable r) {
            this.mSendAckRunner = r;
            return this;
        }

        /**
         * No pause and no ack or response wait, so the executor's return value and any
         * sub-requests it queues decide the outcome.
         */
        public static RequestBuilder createCollectionRequestBuilder(String reqName) {
            RequestBuilder builder = new RequestBuilder().setRequestName(reqName)
                    .setWaitGapExe(false)
                    .setWaitAck(false);
            return builder;
        }

        /**
         * Removes only the pause; the ack wait stays on and no response waiter is set.
         */
        public static RequestBuilder createWaitAckOnlyRequestBuilder(String reqName) {
            RequestBuilder builder = new RequestBuilder().setRequestName(reqName)
                    .setWaitGapExe(false);
            return builder;
        }

        public static RequestBuilder createWaitAckAndRespRequestBuilder(String reqName) {
            return RequestBuilder.createWaitAckAndRespRequestBuilder(reqName, null);
        }

        /**
         * Sets a response waiter named after the request and gives it r. The response timeout
         * runnable runs the waiter's mExecutor.
         */
        public static RequestBuilder createWaitAckAndRespRequestBuilder(String reqName, Runnable r) {
            RequestBuilder builder = new RequestBuilder().setRequestName(reqName)
                    .setWaitGapExe(false)
                    .setRespWaiter(new ConditionWaiter(reqName + " response ", r));
            return builder;
        }
    }


}
