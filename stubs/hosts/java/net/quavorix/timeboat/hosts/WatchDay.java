// Part of the stand-in for the watch (WatchStandIn): one day of the watch's records, as a test or the start sets
// them, and the day-sync frames the watch sends for them (layouts as BleManager.valueAnalysis and BleSportAnalysis
// read them). Frames are kept within the 180-byte notification of the MTU the app assumes (183).
package net.quavorix.timeboat.hosts;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class WatchDay {
    static final int MAX_FRAME = 180;

    /** A single measurement: its time and value. */
    public static final class Measure {
        public final LocalDateTime time;
        public final int value;

        public Measure(LocalDateTime time, int value) {
            this.time = time;
            this.value = value;
        }
    }

    /** A recorded workout. */
    public static final class Workout {
        public final LocalDateTime start;
        public final int index, type, seconds, steps, distance, calories, heartRate;

        public Workout(LocalDateTime start, int index, int type, int seconds, int steps, int distance, int calories, int heartRate) {
            this.start = start;
            this.index = index;
            this.type = type;
            this.seconds = seconds;
            this.steps = steps;
            this.distance = distance;
            this.calories = calories;
            this.heartRate = heartRate;
        }

        /** The 26-byte record: start, index, type, seconds, steps, distance, calories (4 bytes each), heart rate. */
        byte[] record() {
            return le(26).put(time(start)).put((byte) index).put((byte) type).putInt(seconds)
                    .putInt(steps).putInt(distance).putInt(calories).put((byte) heartRate).array();
        }
    }

    public final LocalDate date;
    /** Activity per hour of the day (index 0..23). */
    public final int[] steps = new int[24], distance = new int[24], calories = new int[24];
    /** Continuous history, one sample (0..255, 0 = none) per slot of the day. */
    public int[] heartRate = {}, bloodPressure = {}, spo2 = {}, temperature = {};
    /** Single measurements; blood pressure and temperature carry 16-bit values. */
    public final List<Measure> heartRateMeasures = new ArrayList<>(), spo2Measures = new ArrayList<>(),
            bloodPressureMeasures = new ArrayList<>(), temperatureMeasures = new ArrayList<>();
    /** The night's sleep (none while sleepStart is null): totals in minutes and the raw stage bytes. */
    public LocalDateTime sleepStart;
    public int sleepTotal, sleepDeep, sleepLight, sleepAwake;
    public byte[] sleepDetail = {};
    public final List<Workout> workouts = new ArrayList<>();

    public WatchDay(LocalDate date) {
        this.date = date;
    }

    /** The data frames of this day, in the order the watch sends them (the terminator is the watch's). */
    List<byte[]> frames() {
        List<byte[]> out = new ArrayList<>();
        byte[] midnight = time(date.atStartOfDay());
        history(out, 0x01, midnight, heartRate);
        history(out, 0x02, midnight, bloodPressure);
        history(out, 0x03, midnight, spo2);
        history(out, 0x05, midnight, temperature);
        records(out, 0x01, 0x05, new byte[0], measures(heartRateMeasures, 1));
        records(out, 0x02, 0x05, new byte[0], measures(bloodPressureMeasures, 2));
        records(out, 0x03, 0x05, new byte[0], measures(spo2Measures, 1));
        records(out, 0x05, 0x05, new byte[0], measures(temperatureMeasures, 2));
        List<byte[]> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            hours.add(le(12).putInt(steps[h]).putInt(distance[h]).putInt(calories[h]).array());
        }
        records(out, 0x06, 0x03, midnight, hours);
        if (sleepStart != null) {
            if (sleepDetail.length > 0) out.add(WatchStandIn.frame(0x04, 0x02, concat(time(sleepStart), sleepDetail)));
            byte[] totals = le(8).putShort((short) sleepTotal).putShort((short) sleepDeep)
                    .putShort((short) sleepLight).putShort((short) sleepAwake).array();
            out.add(WatchStandIn.frame(0x04, 0x04, concat(time(sleepStart), totals)));
        }
        List<byte[]> list = new ArrayList<>();
        for (Workout w : workouts) list.add(w.record());
        records(out, 0x06, 0x07, new byte[0], list);
        return out;
    }

    /** History goes in one frame: the app keeps only the last frame of each kind. */
    private static void history(List<byte[]> out, int group, byte[] header, int[] samples) {
        if (samples.length == 0) return;
        byte[] data = new byte[samples.length];
        for (int i = 0; i < samples.length; i++) data[i] = (byte) samples[i];
        out.add(WatchStandIn.frame(group, 0x03, concat(header, data)));
    }

    private static List<byte[]> measures(List<Measure> measures, int valueBytes) {
        List<byte[]> list = new ArrayList<>();
        for (Measure m : measures) {
            ByteBuffer b = le(7 + valueBytes).put(time(m.time));
            list.add((valueBytes == 1 ? b.put((byte) m.value) : b.putShort((short) m.value)).array());
        }
        return list;
    }

    /** Whole records, as many as fit in a frame, each frame behind the same header. */
    private static void records(List<byte[]> out, int group, int cmd, byte[] header, List<byte[]> records) {
        if (records.isEmpty()) return;
        int per = (MAX_FRAME - 6 - header.length) / records.get(0).length;
        for (int i = 0; i < records.size(); i += per) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.writeBytes(header);
            for (byte[] r : records.subList(i, Math.min(records.size(), i + per))) b.writeBytes(r);
            out.add(WatchStandIn.frame(group, cmd, b.toByteArray()));
        }
    }

    /** The 7-byte date header: year (LE16), month, day, hour, minute, second. */
    static byte[] time(LocalDateTime t) {
        return le(7).putShort((short) t.getYear()).put((byte) t.getMonthValue()).put((byte) t.getDayOfMonth())
                .put((byte) t.getHour()).put((byte) t.getMinute()).put((byte) t.getSecond()).array();
    }

    static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
