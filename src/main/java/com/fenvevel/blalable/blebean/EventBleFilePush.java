package com.fenvevel.blalable.blebean;

/**
 * File push progress. state: 1 running, 2 done, 3 failed. step: 1 start command, 2 data, 3 end
 * command. process: bytes sent during step 2, seconds taken when done or failed at step 3.
 */
public class EventBleFilePush {
    private final int type;
    private final int state;
    private final int step;
    private final long process;

    public EventBleFilePush(int type, int state, int step, long process) {
        this.type = type;
        this.state = state;
        this.step = step;
        this.process = process;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getStep() {
        return step;
    }

    public long getProcess() {
        return process;
    }

    @Override
    public String toString() {
        return "EventBleFilePush(type=" + type + ", state=" + state + ", step=" + step + ", process=" + process + ")";
    }
}
