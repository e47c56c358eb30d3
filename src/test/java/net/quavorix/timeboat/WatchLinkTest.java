/*
 * Links the app's BleOperateManager to a WatchStandIn loaded with one day of data and checks what
 * the app learns from it. The test registers itself on EventBus. Its connect-state handler sends
 * the app's follow-up requests, and every connect, device-info and find-phone event it receives
 * goes into events, which has() and last() search. The test waits for the watch's identity fields,
 * then syncs the day through the sport-data listener and checks the totals, sleep and workout it
 * receives. Last, it runs find-phone from the watch and the stop back from the app. Unregistering
 * in finally stops this instance from getting events after the test.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.fenvevel.blalable.BleOperateManager;
import com.fenvevel.blalable.blebean.DeviceInfoBean;
import com.fenvevel.blalable.blebean.EventConnectState;
import com.fenvevel.blalable.blebean.FindPhoneEvent;
import com.fenvevel.blalable.blebean.SportDetailBean;

import net.quavorix.timeboat.hosts.WatchDay;
import net.quavorix.timeboat.hosts.WatchStandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app joins the watch stand-in through its own BLE stack, as ConnStatusService does, and the watch serves it.
 * The BLE stack needs nothing of the app's Application class, so a plain Application runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchLinkTest {
    /**
     * Copy-on-write, so last() can iterate while subscribers, which run on the posting thread,
     * append.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    /** What ConnStatusService does when the link is up: serial, time sync, device info. */
    @Subscribe
    public void onEvent(EventConnectState event) {
        events.add(event);
        // Only a connected state sends the requests; a disconnect is only recorded.
        if (event.isConnect()) {
            BleOperateManager.getInstance().readValue();
            BleOperateManager.getInstance().syncDeviceTime();
            BleOperateManager.getInstance().getDeviceInfo();
        }
    }

    @Subscribe
    public void onEvent(DeviceInfoBean event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(FindPhoneEvent event) {
        events.add(event);
    }

    @Test
    public void appJoinsSyncsADayAndIsFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WatchStandIn watch = WatchStandIn.attach(context, "C0:FF:EE:12:34:56");
        LocalDate date = LocalDate.of(2024, 5, 20);
        WatchDay day = new WatchDay(date);
        // Steps fall in hours 8 and 17: 1200 + 3000 = 4200, the daily total checked below.
        // Distance and calories are set only in hour 8.
        day.steps[8] = 1200;
        day.distance[8] = 900;
        day.calories[8] = 45;
        day.steps[17] = 3000;
        // With a zero in the readings, the expected average of 75 is (70 + 80) / 2, so a zero
        // counts as no reading.
        day.heartRate = new int[]{70, 0, 80};
        // Sleep that begins the evening before is reported under 2024-05-19; deep 120 + light 270
        // + awake 30 = 420, the total.
        day.sleepStart = date.minusDays(1).atTime(23, 10);
        day.sleepTotal = 420;
        day.sleepDeep = 120;
        day.sleepLight = 270;
        day.sleepAwake = 30;
        day.sleepDetail = new byte[]{1, 2, 2, 3};
        // Of this workout's values, the test checks the start time and the 2500 that comes back as
        // its distance.
        day.workouts.add(new WatchDay.Workout(date.atTime(18, 30), 1, 4, 1800, 3000, 2500, 180, 132));
        watch.setDay(day);
        // Registered before connecting, so the first connect-state event sends the follow-up
        // requests.
        EventBus.getDefault().register(this);
        try {
            // ConnStatusService's init in onCreate, then the watch the user picks in the Bluetooth search.
            BleOperateManager ble = BleOperateManager.getInstance();
            ble.init(context);
            ble.connect(watch.mac);
            // The serial stays "default" until its read is answered, so these three conditions
            // together mean every follow-up from onEvent has come back.
            await(() -> ble.isConnected() && has(DeviceInfoBean.class) && !"default".equals(ble.getSerialNumber()));
            assertEquals("C0:FF:EE:12:34:56", ble.getDeviceAddress());
            assertEquals("TBC0FFEE123456", ble.getSerialNumber());
            assertEquals(3, ble.getProductType());
            assertEquals("v1.2.3", ble.getDeviceVersionTxt());
            // 32 function flags as characters, with the first six set.
            assertEquals("11111100" + "0".repeat(24), ble.getSupportFunctions());
            assertNotNull(watch.time());

            // The day sync (ConnStatusService.getSportDaily) reaches the app's OnSportDataListener.
            List<Object[]> synced = new CopyOnWriteArrayList<>();
            // The list is copied so later changes to the original cannot alter what the test
            // checks.
            ble.setOnSportDataListener((daily, list, sleep) -> synced.add(new Object[]{daily, new ArrayList<>(list), sleep}));
            // Any instant on the day selects it; noon in the system zone keeps well clear of the
            // midnight boundaries.
            ble.syncDataByDay(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            await(() -> !synced.isEmpty());
            SportDetailBean daily = (SportDetailBean) synced.get(0)[0], sleep = (SportDetailBean) synced.get(0)[2];
            @SuppressWarnings("unchecked")
            List<SportDetailBean> sports = (List<SportDetailBean>) synced.get(0)[1];
            assertEquals("2024-05-20", daily.getSportDate());
            assertEquals(4200, daily.getStep());
            assertEquals(900, daily.getDistance());
            assertEquals(45, daily.getCalories());
            // Step data holds one comma-separated value per hour, 24 in all.
            assertEquals(24, daily.getStepData().split(",").length);
            assertEquals(75, daily.getHeartrate());
            assertEquals("70,0,80", daily.getHeartrateData());
            assertEquals("2024-05-19", sleep.getSportDate());
            assertEquals(120, sleep.getSleepDeep());
            assertEquals("1,2,2,3", sleep.getSleepData());
            assertEquals(1, sports.size());
            assertEquals("2024-05-20 18:30:00", sports.get(0).getStartTime());
            assertEquals(2500, sports.get(0).getDistance());

            watch.findPhone(true);
            await(() -> has(FindPhoneEvent.class));
            assertEquals(FindPhoneEvent.STATE_START, ((FindPhoneEvent) last(FindPhoneEvent.class)).getState());
            ble.findPhoneStop();
            await(() -> !watch.findingPhone());
            // The last packet the watch received is the app's stop, checked on its first five
            // bytes only.
            byte[] stop = watch.sent().get(watch.sent().size() - 1);
            assertArrayEquals(new byte[]{(byte) 0xbb, 0x09, 0x02, 0x01, 0x00}, Arrays.copyOf(stop, 5));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean has(Class<?> type) {
        return last(type) != null;
    }

    /**
     * Returns the latest matching event, since events are appended in arrival order, or null when
     * none has arrived.
     */
    private Object last(Class<?> type) {
        Object found = null;
        for (Object e : events) if (type.isInstance(e)) found = e;
        return found;
    }

    /** Runs the main looper while the app's request queue works on its own thread, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of idle() plus a 10 ms sleep, about 5 s. idle() runs due tasks
        // without moving the looper clock.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
