// Part of the stand-in backend (see BackendServer): statistics computed from what the app uploaded.
package net.quavorix.timeboat.hosts;

import com.alibaba.fastjson.JSONObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Turns uploaded health, activity, sleep and workout records (fastjson objects) into statistics
 * for a period. A Period, chosen by type 1 to 4, fixes a date range and maps each timestamp to the
 * start of its hour, day or month. Each statistic method drops records outside that range and
 * groups the rest in a TreeMap keyed by bucket start, so the per-bucket list comes out in time
 * order alongside an "info" summary. The series method spreads a day's CSV values evenly over
 * 86400 seconds from generateTime, and sleepDay assigns each night to the date of its start plus
 * 12 hours. Epoch seconds are converted in the JVM's default zone throughout. homeSport reuses
 * steps and allSport for today's period.
 */
final class BackendStats {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BackendStats() {
    }

    static LocalDateTime time(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
    }

    static String format(long seconds) {
        return time(seconds).format(TIME);
    }

    static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** "yyyy-MM-dd" (anything after is ignored); null or empty = today. */
    static LocalDate day(String date) {
        return date == null || date.length() < 10 ? LocalDate.now() : LocalDate.parse(date.substring(0, 10));
    }

    /** A statistics period: type 1 day, 2 week (Monday first), 3 month, 4 year; buckets are hours, days, days, months. */
    static final class Period {
        final int type;
        final LocalDate from, to;

        Period(LocalDate day, int type) {
            this.type = type;
            switch (type) {
                case 2 -> { from = day.with(DayOfWeek.MONDAY); to = from.plusWeeks(1); }
                case 3 -> { from = day.withDayOfMonth(1); to = from.plusMonths(1); }
                case 4 -> { from = day.withDayOfYear(1); to = from.plusYears(1); }
                default -> { from = day; to = day.plusDays(1); }
            }
        }

        boolean contains(LocalDateTime t) {
            return !t.toLocalDate().isBefore(from) && t.toLocalDate().isBefore(to);
        }

        LocalDateTime bucket(LocalDateTime t) {
            return type == 1 ? t.truncatedTo(ChronoUnit.HOURS)
                    : type == 4 ? t.toLocalDate().withDayOfMonth(1).atStartOfDay() : t.toLocalDate().atStartOfDay();
        }

        /** The bucket's number: hour of day, day of week (1 = Monday), day of month, or month. */
        int id(LocalDateTime b) {
            return switch (type) {
                case 2 -> b.getDayOfWeek().getValue();
                case 3 -> b.getDayOfMonth();
                case 4 -> b.getMonthValue();
                default -> b.getHour();
            };
        }
    }

    record Sample(long time, double value) {
    }

    /**
     * A day's CSV series (one value per interval, the day split evenly among the values) as samples
     * from the item's generateTime.
     */
    static List<Sample> series(JSONObject item, String field) {
        List<Sample> out = new ArrayList<>();
        String csv = item.getString(field);
        if (csv == null || csv.isEmpty()) return out;
        String[] values = csv.split(",");
        long start = item.getLongValue("generateTime"), step = 86400 / values.length;
        for (int i = 0; i < values.length; i++) {
            try {
                out.add(new Sample(start + i * step, Double.parseDouble(values[i].trim())));
            } catch (NumberFormatException ignored) {
                // a gap in the series
            }
        }
        return out;
    }

    private static int avg(double sum, int count) {
        return count == 0 ? 0 : (int) Math.round(sum / count);
    }

    /** SpO2 (health type 3): day series and live readings, averaged per bucket (BloodOxygenBean). */
    static JSONObject bloodOxygen(List<JSONObject> health, List<JSONObject> current, Period p) {
        List<Sample> samples = new ArrayList<>();
        for (JSONObject h : health) {
            if (h.getIntValue("type") == 3) samples.addAll(series(h, "sensorValue"));
        }
        for (JSONObject h : current) {
            // a live reading is one value at its own time
            if (h.getIntValue("type") == 3) samples.add(new Sample(h.getLongValue("generateTime"), h.getDoubleValue("sensorValue")));
        }
        samples.sort(Comparator.comparingLong(Sample::time));
        TreeMap<LocalDateTime, List<Sample>> buckets = new TreeMap<>();
        double sum = 0;
        int count = 0;
        for (Sample s : samples) {
            if (s.value() <= 0 || !p.contains(time(s.time()))) continue;
            buckets.computeIfAbsent(p.bucket(time(s.time())), k -> new ArrayList<>()).add(s);
            sum += s.value();
            count++;
        }
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<LocalDateTime, List<Sample>> e : buckets.entrySet()) {
            double bucketSum = 0;
            for (Sample s : e.getValue()) bucketSum += s.value();
            Sample last = e.getValue().get(e.getValue().size() - 1);
            list.add(new JSONObject(true).fluentPut("averageBloodOxygen", avg(bucketSum, e.getValue().size()))
                    .fluentPut("bloodOxygen", (int) Math.round(last.value())).fluentPut("id", p.id(e.getKey()))
                    .fluentPut("month", e.getKey().getMonthValue()).fluentPut("deviceTime", format(last.time()))
                    .fluentPut("date", e.getKey().toLocalDate().toString()));
        }
        return new JSONObject(true).fluentPut("list", list)
                .fluentPut("info", new JSONObject().fluentPut("averageBloodOxygen", avg(sum, count)));
    }

    /** Steps, distance and calories from the daily-activity series, summed per bucket (TotalStepBean). */
    static JSONObject steps(List<JSONObject> daily, Period p) {
        String[] fields = {"stepData", "distanceData", "calData"};
        TreeMap<LocalDateTime, long[]> buckets = new TreeMap<>();
        Set<LocalDate> days = new HashSet<>();
        long[] total = new long[3];
        for (JSONObject d : daily) {
            for (int f = 0; f < 3; f++) {
                for (Sample s : series(d, fields[f])) {
                    LocalDateTime t = time(s.time());
                    if (!p.contains(t)) continue;
                    buckets.computeIfAbsent(p.bucket(t), k -> new long[3])[f] += (long) s.value();
                    total[f] += (long) s.value();
                    if (f == 0 && s.value() > 0) days.add(t.toLocalDate());
                }
            }
        }
        List<JSONObject> list = new ArrayList<>();
        buckets.forEach((b, v) -> list.add(new JSONObject(true).fluentPut("id", p.id(b))
                .fluentPut("date", b.toLocalDate().toString()).fluentPut("month", b.getMonthValue())
                .fluentPut("step", v[0]).fluentPut("distance", v[1]).fluentPut("calorie", v[2])));
        return new JSONObject(true).fluentPut("list", list).fluentPut("info", new JSONObject(true)
                .fluentPut("totalStep", total[0]).fluentPut("totalDistance", total[1]).fluentPut("totalCalorie", total[2])
                .fluentPut("averageStep", days.isEmpty() ? 0 : total[0] / days.size()));
    }

    /** The day a night belongs to: the day of (start + 12 h), so a night that starts in the evening counts for the next day. */
    static LocalDate sleepDay(JSONObject sleep) {
        return time(sleep.getLongValue("generateTime") + 12 * 3600).toLocalDate();
    }

    private static final String[] STAGES = {"deepSleep", "lightSleep", "eyeMovement", "sober"};

    /** Totals of the given nights divided by their number (SleepMonitorInfoModel). */
    private static JSONObject sleepInfo(List<JSONObject> nights) {
        int n = Math.max(1, nights.size());
        JSONObject info = new JSONObject(true);
        int total = 0;
        for (String stage : STAGES) {
            int sum = 0;
            for (JSONObject s : nights) sum += s.getIntValue(stage);
            info.put(stage.equals("sober") ? "soberSleep" : stage, sum / n);
            if (!stage.equals("sober")) total += sum / n;
        }
        return info.fluentPut("totalSleep", total).fluentPut("count", nights.size());
    }

    /**
     * One day's sleep (SleepDailyListBean). The stage order inside a night is not in the upload (its
     * sleepData is the watch's raw record), so each night is laid out as deep, light, eye movement, awake
     * segments of the uploaded minutes, from its start. States: 1 deep, 2 light, 3 awake, 4 eye movement.
     */
    static JSONObject sleepDaily(List<JSONObject> sleeps, LocalDate day) {
        List<JSONObject> nights = new ArrayList<>();
        for (JSONObject s : sleeps) if (sleepDay(s).equals(day)) nights.add(s);
        nights.sort(Comparator.comparingLong(s -> s.getLongValue("generateTime")));
        List<JSONObject> list = new ArrayList<>(), deep = new ArrayList<>(), light = new ArrayList<>(), sober = new ArrayList<>();
        int[] states = {1, 2, 4, 3};
        for (JSONObject night : nights) {
            long t = night.getLongValue("generateTime");
            for (int i = 0; i < STAGES.length; i++) {
                int minutes = night.getIntValue(STAGES[i]);
                if (minutes <= 0) continue;
                JSONObject segment = new JSONObject(true).fluentPut("duration", minutes).fluentPut("sleepState", states[i])
                        .fluentPut("time", format(t));
                list.add(segment);
                if (i == 0) deep.add(segment);
                if (i == 1) light.add(segment);
                if (i == 3) sober.add(segment);
                t += minutes * 60L;
            }
        }
        return new JSONObject(true).fluentPut("info", sleepInfo(nights)).fluentPut("list", list)
                .fluentPut("deepSleep", deep).fluentPut("lightSleep", light).fluentPut("soberSleep", sober);
    }

    /** Sleep per day (week, month) or per month (year), averaged per night (SleepStatisticsListBean). */
    static JSONObject sleepStatistics(List<JSONObject> sleeps, Period p) {
        TreeMap<LocalDateTime, List<JSONObject>> buckets = new TreeMap<>();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject s : sleeps) {
            LocalDateTime t = sleepDay(s).atStartOfDay();
            if (!p.contains(t)) continue;
            buckets.computeIfAbsent(p.bucket(t), k -> new ArrayList<>()).add(s);
            all.add(s);
        }
        List<JSONObject> list = new ArrayList<>();
        buckets.forEach((b, nights) -> list.add(sleepInfo(nights).fluentPut("id", p.id(b))
                .fluentPut("date", b.toLocalDate().toString()).fluentPut("month", b.getMonthValue())));
        return new JSONObject(true).fluentPut("info", sleepInfo(all)).fluentPut("list", list);
    }

    /** Workouts of the period: calories and time per bucket, totals per sport type (AllSportBean). */
    static JSONObject allSport(List<JSONObject> sports, Period p) {
        TreeMap<LocalDateTime, int[]> buckets = new TreeMap<>();
        TreeMap<Integer, int[]> types = new TreeMap<>();
        int totalCalorie = 0, totalTime = 0;
        for (JSONObject s : sports) {
            LocalDateTime t = time(s.getLongValue("startTime"));
            if (!p.contains(t)) continue;
            int cal = s.getIntValue("cal"), act = s.getIntValue("actTime");
            int[] b = buckets.computeIfAbsent(p.bucket(t), k -> new int[2]);
            b[0] += cal;
            b[1] += act;
            int[] ty = types.computeIfAbsent(s.getIntValue("sportType"), k -> new int[4]);
            ty[0] += cal;
            ty[1] += s.getIntValue("distance");
            ty[2] += act;
            ty[3]++;
            totalCalorie += cal;
            totalTime += act;
        }
        List<JSONObject> dayList = new ArrayList<>(), typeList = new ArrayList<>();
        buckets.forEach((b, v) -> dayList.add(new JSONObject(true).fluentPut("id", p.id(b))
                .fluentPut("calorie", v[0]).fluentPut("useTime", v[1])));
        types.forEach((type, v) -> typeList.add(new JSONObject(true).fluentPut("totalCalorie", v[0])
                .fluentPut("totalDistance", v[1]).fluentPut("totalTime", v[2]).fluentPut("count", v[3])
                .fluentPut("sportType", type).fluentPut("sportName", "").fluentPut("sportIcon", "")));
        return new JSONObject(true).fluentPut("info", new JSONObject(true).fluentPut("dayList", dayList)
                .fluentPut("totalCalorie", totalCalorie).fluentPut("totalTime", totalTime)).fluentPut("list", typeList);
    }

    /**
     * Today for the home page (HomeSportDataModel): steps, distance, calories from the daily series or
     * the latest real-time sample, whichever is larger, and today's workouts.
     */
    static JSONObject homeSport(List<JSONObject> daily, List<JSONObject> realTime, List<JSONObject> sports) {
        Period today = new Period(LocalDate.now(), 1);
        JSONObject steps = steps(daily, today).getJSONObject("info");
        long step = steps.getLongValue("totalStep"), distance = steps.getLongValue("totalDistance"), cal = steps.getLongValue("totalCalorie");
        JSONObject latest = null;
        for (JSONObject r : realTime) {
            if (today.contains(time(r.getLongValue("generateTime"))) && (latest == null
                    || r.getLongValue("generateTime") >= latest.getLongValue("generateTime"))) latest = r;
        }
        if (latest != null && latest.getLongValue("step") > step) {
            step = latest.getLongValue("step");
            distance = latest.getLongValue("distance");
            cal = latest.getLongValue("cal");
        }
        JSONObject workouts = allSport(sports, today).getJSONObject("info");
        int count = 0;
        for (JSONObject s : sports) if (today.contains(time(s.getLongValue("startTime")))) count++;
        return new JSONObject(true).fluentPut("date", LocalDate.now().toString()).fluentPut("step", step)
                .fluentPut("distance", distance).fluentPut("calorie", cal).fluentPut("sportCount", count)
                .fluentPut("sportTime", workouts.getIntValue("totalTime")).fluentPut("sportCalorie", workouts.getIntValue("totalCalorie"));
    }
}
