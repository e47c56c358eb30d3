package com.fenvevel.blalable.blebean;

import java.util.List;

/**
 * Alarms read from the watch, with the event type of the reply.
 */
public class AlarmEvent {
    private final int eventType;
    private final List<AlarmBean> alarms;

    public AlarmEvent(int eventType, List<AlarmBean> alarms) {
        this.eventType = eventType;
        this.alarms = alarms;
    }

    public int getEventType() {
        return eventType;
    }

    public List<AlarmBean> getAlarms() {
        return alarms;
    }
}
