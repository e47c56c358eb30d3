/*
 * Runs Bluetooth requests one at a time through a single shared queue, worked by whatever thread
 * runs run(). addRequest files each request into the exclusion or the normal FIFO, and the loop
 * takes exclusion requests first and holds the one it is executing in mDoingRequest. Response
 * callbacks, sub-requests and aborts from other threads are routed to that current request under
 * the object's monitor. execute() is called outside the monitor so those calls can reach the
 * request while it executes. When both queues are empty the loop posts an IDLE state and calls
 * mInnerLock.lock(), which addRequest and stop pair with unlock().
 */
package com.fenvevel.blalable.bluetooth.queue;

import com.fenvevel.blalable.blebean.EventBleState;
import com.fenvevel.blalable.bluetooth.BleState;
import com.wellevo.library.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class RequestQueue implements Runnable
{
    private final String TAG = "RequestQueue";

    /**
     * Created eagerly in the static block, so getInstance never returns null and every caller
     * shares the same queues.
     */
    private static RequestQueue sMe;
    static
    {
        sMe = new RequestQueue();
    }
    public static RequestQueue getInstance()
    {
        return sMe;
    }

    private Queue<Request> mNormalReqList;
    /**
     * run() polls this queue before mNormalReqList, so any queued exclusion request runs ahead of
     * all normal ones.
     */
    private Queue<Request> mExclusionReqList;
    /**
     * The request being executed, or null; set and cleared by run(), cleared early by
     * abortRequest, and the target of every on* forwarder.
     */
    private Request mDoingRequest;
    private ConditionWaiter mInnerLock = null;
    /**
     * Volatile so that a stop() made on another thread is seen by the run() loop.
     */
    private volatile boolean mIsRunning = false;

    private RequestQueue()
    {
        mNormalReqList = new LinkedList<>();
        mExclusionReqList = new LinkedList<>();
        mDoingRequest = null;
        mInnerLock = new ConditionWaiter("REQ-QUEUE InnerLock", null);
    }

    /**
     * Appends the group type of each request, in queue order, to queen; a null or empty queue
     * leaves it unchanged. Example: a current type 1 and a queue of [1, 3] give [1, 3].
     */
    public void restoreRequestGroupType(Queue<Request> queenRequest, ArrayList<Integer> queen) {
        if (queenRequest != null && queenRequest.size() > 0) {
            for (Request rBase : queenRequest) {
                // group type 1 is only listed once
                if ((rBase.mReqGroupType == 1) && queen.contains(1)) {
                    continue;
                }
                queen.add(rBase.mReqGroupType);
            }
        }
    }

    //返回正在处理及排队中的请求分组类型。

    public synchronized ArrayList<Integer> getRequsetList() {
        ArrayList<Integer> queen = new ArrayList<>();
        if (mDoingRequest != null) {
            queen.add(mDoingRequest.mReqGroupType);
        }
        restoreRequestGroupType(mExclusionReqList, queen);
        restoreRequestGroupType(mNormalReqList, queen);
        return queen;
    }

    /**
     * Example: a running X plus normal A and B gives five lines: the doing line, the normal
     * header, A, B and "TOTAL REQUEST COUNT:3".
     */
    public ArrayList<String> allRequestName()
    {
        ArrayList<String> ret = new ArrayList<>(0);
        int total = 0;

        if (mDoingRequest != null)
        {
            ret.add("THE DOING REQUEST: "+ mDoingRequest.mReqName);
            total++;
        }

        if (mExclusionReqList.size() > 0)
        {
            ret.add("ALL EXCLUSION REQUESTS:");
            for (Request rBase: mExclusionReqList)
            {
                total++;
                ret.add(rBase.mReqName);
            }
        }

        if (mNormalReqList.size() > 0)
        {
            ret.add("ALL NORMAL REQUESTS:");
            for (Request rBase: mNormalReqList)
            {
                total++;
                ret.add(rBase.mReqName);
            }
        }

        ret.add("TOTAL REQUEST COUNT:"+total);

        return ret;
    }

    /**
     * Adds to the tail of the queue chosen by mExclusion, so each queue is FIFO; null is ignored.
     */
    public synchronized void addRequest(Request request)
    {
        if (request == null)
        {
            return;
        }
        LogPrint("add a request:"+request.toString());
        if (request.mExclusion == true)
        {
            mExclusionReqList.offer(request);
        }
        else
        {
            mNormalReqList.offer(request);
        }

        // Unlocks only when this add took the queues from empty to one request with nothing
        // running, the state that sends run() to mInnerLock.lock(). Example: adding A to empty
        // queues unlocks; adding B right after does not.
        int totalCount = mExclusionReqList.size() + mNormalReqList.size();
        if ((mDoingRequest == null) && (totalCount == 1))
        {
            mInnerLock.unlock();
        }
    }

    /**
     * With a request running, sub is handed to that request; otherwise it is queued through
     * addRequest, which re-enters the same monitor.
     */
    public synchronized void addSubRequest(Request sub)
    {
        if (sub == null)
        {
            return;
        }

        if (mDoingRequest != null)
        {
            mDoingRequest.addSubRequest(sub);
        }
        else
        {
            LogPrint("the doing requests is null addSubRequest");
            addRequest(sub);
        }
    }

    /**
     * This and the two forwarders below only log when nothing is current, so such a response is
     * dropped.
     */
    public synchronized void onRequestSuccess()
    {
        if (mDoingRequest != null)
        {
            mDoingRequest.onSuccess();
        }
        else
        {
            LogPrint("the doing requests is null onRequestSuccess");
        }
    }

    public synchronized void onRequestError()
    {
        if (mDoingRequest != null)
        {
            mDoingRequest.onError();
        }
        else
        {
            LogPrint("the doing requests is null onRequestError");
        }
    }

    public synchronized void onResponseReady(boolean state) {
        if (mDoingRequest != null) {
            mDoingRequest.onResponseReady(state);
        } else {
            LogPrint("the doing requests is null onResponseReady");
        }
    }

    public synchronized void abortRequest(Request abortedRequest)
    {
        abortRequest(abortedRequest, false);
    }

    /**
     * Removes the request from whichever queue holds it and then calls onAbort(isExit) on it even
     * if it was neither queued nor running. mDoingRequest is cleared only if it is this request,
     * and null aborts the current request instead. Exceptions are printed and swallowed. The
     * one-argument overload passes isExit false.
     */
    public synchronized void abortRequest(Request abortedRequest, boolean isExit)
    {
        try {
            if (abortedRequest != null) {
                if (mExclusionReqList.contains(abortedRequest)) {
                    mExclusionReqList.remove(abortedRequest);
                }

                if (mNormalReqList.contains(abortedRequest)) {
                    mNormalReqList.remove(abortedRequest);
                }

                abortedRequest.onAbort(isExit);

                if (mDoingRequest != null && mDoingRequest.equals(abortedRequest)) {
                    mDoingRequest = null;
                }
            } else {
                LogPrint("the aborted request is null, so that DOING-REQ is being abort." + (mDoingRequest != null ? mDoingRequest.mReqName : ""));
                if (mDoingRequest != null) {
                    mDoingRequest.onAbort(isExit);
                    mDoingRequest = null;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //停止任务队列的后台处理进程
    public synchronized void stop()
    {
        // The unlock lets a loop parked in mInnerLock.lock() get back to the while check and see
        // the cleared flag.
        mIsRunning = false;
        mInnerLock.unlock();
    }

    /**
     * True while a request runs or any request is queued.
     */
    public boolean isWorking()
    {
        return (mDoingRequest != null || mNormalReqList.size() > 0 || mExclusionReqList.size() > 0);
    }

    @Override
    public void run() {
        LogPrint("i am running...");
        // Set here, so a stop() made before this line does not keep the loop from starting.
        mIsRunning = true;

        // Holds the last send time for each of three slots, and slideBar picks the slot, so each
        // request is spaced from the one sent three requests earlier. The slots start at 0, so the
        // first three requests never wait.
        long sendTimeArray[] = { 0, 0, 0 };
        int slideBar = 0;

        while (mIsRunning) {
            Request next = null;
            try {
                // Selecting under the monitor keeps addRequest and abortRequest from changing the
                // queues or mDoingRequest mid-selection.
                synchronized (this) {
                    mDoingRequest = mExclusionReqList.poll();
                    if (mDoingRequest == null) {
                        mDoingRequest = mNormalReqList.poll();
                    }
                    next = mDoingRequest;
                }
            } catch (NoSuchElementException ne) {
                mDoingRequest = null;
                LogPrint(ne.getMessage());
            } finally {
                if (next != null) {
                    EventBus.getDefault().post(new EventBleState(BleState.TRANSFERRING, null));
                    slideBar++;
                    long cur_time = System.currentTimeMillis();
                    // keep at least 55 ms between every third request
                    int index = slideBar % 3;
                    long can_send_time = (sendTimeArray[index] + 50 + 5);
                    long dynamicSleepTime = can_send_time - cur_time;
                    // The wait is normally at most 55 ms; the 1000 ms bound only skips sleeping
                    // when the stored time lies far ahead of now, e.g. after the system clock
                    // moved back.
                    if (cur_time < can_send_time && dynamicSleepTime < 1000) {
                        try {
                            LogPrint("im delay sleeping " + dynamicSleepTime + " ms.(In ReqQueue)");
                            Thread.sleep(dynamicSleepTime);
                        } catch (InterruptedException e) {
                            LogPrint(e.getMessage());
                        }
                    }
                    // This stores the time read after any sleep, so the next spacing counts from
                    // the actual send.
                    sendTimeArray[index] = System.currentTimeMillis();
                    Request doing;
                    // Re-read under the monitor because abortRequest may have cleared
                    // mDoingRequest during the sleep, in which case nothing is executed.
                    synchronized (this) {
                        doing = mDoingRequest;
                    }
                    if (doing != null) {
                        doing.execute();
                        synchronized (this) {
                            mDoingRequest = null;
                        }
                    } else {
                        mDoingRequest = null;
                    }
                } else {
                    LogPrint("We're waiting new request arrived.");
                    EventBus.getDefault().post(new EventBleState(BleState.IDLE, null));
                    // Pacing restarts at slot 1 after idling, but the stored send times are kept.
                    slideBar = 0;
                    mInnerLock.lock();
                }
            }
        }
        LogPrint("i am exiting...");
    }

    /**
     * 移除全部任务。
     */
    public synchronized void clear()
    {
        // The running request is aborted with isExit false, while queued requests are dropped
        // without onAbort.
        LogPrint("clear...");
        abortRequest(null);
        mNormalReqList.clear();
        mExclusionReqList.clear();
    }

    /**
     * 移除普通任务；正在执行的非互斥任务也会被中止。
     */
    public synchronized void clearNormal()
    {
        LogPrint("clearNormal...");
        // A running exclusion request is left alone, and the exclusion queue is kept.
        if (mDoingRequest != null && mDoingRequest.mExclusion == false) {
            abortRequest(null);
        }
        mNormalReqList.clear();
    }

    /**
     * Unlike clear, the running request is not aborted: it gets onResponseReady(false) and stays
     * current, and both queues are emptied without onAbort.
     */
    public synchronized void clearRequest()
    {
        LogPrint("clearRequest...");
        onResponseReady(false);
        mNormalReqList.clear();
        mExclusionReqList.clear();
    }

    private void LogPrint(String info)
    {
        LogUtils.i(TAG, info);
    }
}
