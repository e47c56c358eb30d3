/*
 * One-permit gate built on a ReentrantLock and its Condition: lock() blocks until unlock() has
 * been called since the last lock() passed, then re-arms itself. The flag starts true, so the
 * first lock() waits for an unlock(). An unlock() with no one waiting is remembered and lets the
 * next lock() through at once. Several unlocks before one lock count as one. mExecutor is only
 * stored here.
 */
package com.fenvevel.blalable.bluetooth.queue;

import com.wellevo.library.common.utils.LogUtils;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ConditionWaiter {

    private final String mTag;
    private final String TAG = ConditionWaiter.class.getSimpleName();
    private Lock mWaitingLock;
    private Condition mWaitingCondition;
    /**
     * True means the next lock() must wait; it is read and written under synchronized(this) as
     * well as under mWaitingLock.
     */
    private Boolean mShouldWait = true;
    private boolean mIsWaiting = false;
    public final Runnable mExecutor;

    /**
     * Blocks in lock() until unlock() has been called since the previous lock().
     *
     * @param tag      An identifier used for debugging purposes
     * @param executor The commands or code that needs to be executed
     */
    public ConditionWaiter(String tag, Runnable executor) {
        mTag = tag;
        mExecutor = executor;
        mWaitingLock = new ReentrantLock();
        mWaitingCondition = mWaitingLock.newCondition();
    }

    private void notifyCondition() {
        mWaitingLock.lock();
        setWaitFlag(false);
        if (mIsWaiting) {
            log(mTag + " condition is ok, signal all...");
            // Wakes one waiter, which sets the flag back to true on its way out, so one unlock
            // admits exactly one lock.
            mWaitingCondition.signal();
        }
        mWaitingLock.unlock();
    }

    private void waitForCondition() {
        mWaitingLock.lock();
        try {
            // Rechecked in a loop so a wakeup without an unlock() goes back to waiting.
            while (getWaitFlag()) {
                log("I'm waiting a critical condition for " + mTag);
                mIsWaiting = true;
                // Ignores thread interrupts, so a lock() that never gets an unlock() stays
                // blocked.
                mWaitingCondition.awaitUninterruptibly();
                mIsWaiting = false;
            }
            // Re-arms the gate for the next lock().
            setWaitFlag(true);
        } catch (Exception e) {
            log(mTag + " await() is fails.");
        } finally {
            mWaitingLock.unlock();
        }
    }

    private boolean getWaitFlag() {
        synchronized (this) {
            return mShouldWait;
        }
    }

    private void setWaitFlag(boolean flag) {
        synchronized (this) {
            mShouldWait = flag;
        }
    }

    public void lock() {
        waitForCondition();
    }

    public void unlock() {
        notifyCondition();
    }

    public boolean isWaiting() {
        return mIsWaiting;
    }

    private void log(String s) {
        LogUtils.i(TAG, s);
    }
}
