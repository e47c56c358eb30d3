/*
 * Drives the home tab and the sleep and blood-oxygen chart screens under Robolectric. A
 * WatchStandIn, attached under MAC, serves a made-up watch day, and a BackendServer answers the
 * app's HTTP calls. Each test waits through await for work on the watch-link and network threads
 * to reach the main looper, then reads views or started intents. The server is started and the
 * base URL pointed at it before every test. Every activity built through start is recorded in
 * started, so the teardown can take it down before the watch link is dropped and the server
 * stopped. Small helpers read visible texts from view trees and Y values from charts.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.device.ui.viewModel.viewStatus.VmState;
import com.fenvevel.blalable.BleOperateManager;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.imlaidian.utilslibrary.utils.DateUtil;
import com.realsil.sdk.support.scanner.ScannerDialogFragment;

import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.WatchDay;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;
import net.quavorix.timeboat.provide.dataModel.UploadHealthData;
import net.quavorix.timeboat.provide.viewModel.LoginViewModel;
import net.quavorix.timeboat.provide.viewModel.SportUploadViewModel;
import net.quavorix.timeboat.ui.activity.BloodOxDataActivity;
import net.quavorix.timeboat.ui.activity.MainActivity;
import net.quavorix.timeboat.ui.utils.MmkvUtils;
import net.quavorix.timeboat.ui.activity.SleepPieActivity;
import net.quavorix.timeboat.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The home tab and the chart screens its cards open, against the watch and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The address the watch is attached under and the app connects to; the add-device test checks
     * the saved connection equals it.
     */
    private static final String MAC = "C0:FF:EE:12:34:56";
    /**
     * Number used for the SMS login in the blood-oxygen test; the code the server issued for it is
     * read back and used to log in.
     */
    private static final String PHONE = "13800138000";
    private BackendServer server;
    /**
     * Controllers set up by start, taken down in stop in the order they were started.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The base URL comes from url() once the server is running, so requests made during the
        // test go to this server.
        server = new BackendServer(0);
        server.start();
        HttpRequestConfig.INSTANCE.setBaseUrl(server.url());
        SettingInfoManager.Companion.getInstance().refreshUserInfo(null);
    }

    @After
    public void stop() {
        // Each started screen goes through pause, stop and destroy before the watch link and the
        // server go away, so no screen is left running against a closed link.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        BleOperateManager.getInstance().disconnect();
        server.stop();
    }

    @Test
    public void homeShowsTheWatchDayAndItsCardsOpenTheirScreens() throws Exception {
        // The watch gets its day before startAndConnect, so the records are there when the app
        // connects.
        WatchStandIn watch = watchWithToday();
        watch.functions = 0xF0000000; // heart rate, blood pressure, SpO2, sleep; no temperature
        startAndConnect();
        // A plain AppCompatActivity hosts the fragment; commitNow attaches it at once, so its
        // binding can be read right after.
        AppCompatActivity host = start(AppCompatActivity.class);
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // Steps are the sum of the day's slots: 1200 plus 3000 gives 4200. The distance of 900
        // metres shows as 0.90 km, and the calories as 45.
        await(() -> "4200".equals(home.getHomeBinding().totalStep.getText().toString()));
        assertEquals("0.90", home.getHomeBinding().killoMeterCount.getText().toString());
        assertEquals("45", home.getHomeBinding().hotCount.getText().toString());
        RecyclerView cards = home.getHomeBinding().homeMeasureView.findViewById(R.id.item_home_measure_layout_rv);
        // Sleep of 420 minutes reads as 7 h 0 min. 96 is the mean of the SpO2 readings 97 and 95
        // with the zero slot left out, and 75 is likewise the mean of heart rates 70 and 80.
        await(() -> texts(cards).contains("7 h 0 min") && texts(cards).contains("96"));
        assertTrue(texts(cards).contains("75"));
        // A card the functions mask does not enable is not shown at all, so its title text is
        // absent.
        assertFalse(texts(cards).contains(host.getString(R.string.item_home_measure_name3)));

        // opened drains any earlier start first, so each assertion sees only what that one click
        // launched; the card titled item_home_measure_name1 launches nothing.
        assertEquals(SleepPieActivity.class.getName(), opened(host, cards, R.string.item_home_measure_name2));
        assertEquals(BloodOxDataActivity.class.getName(), opened(host, cards, R.string.item_home_measure_name4));
        assertNull(opened(host, cards, R.string.item_home_measure_name1));

        // Scan code: with the camera and location granted, the watch search opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home.getHomeBinding().fragHomeScancode.performClick();
        // The dialog is added through the looper, so it must be idled before the child fragment
        // manager can find it by its tag.
        idle();
        assertNotNull(home.getChildFragmentManager().findFragmentByTag(ScannerDialogFragment.TAG));
    }

    @Test
    public void liveStepsAndBloodPressureFromTheWatchShowOnHome() throws Exception {
        // Attached with no day set, so the totals shown come only from the live values pushed
        // below.
        WatchStandIn watch = WatchStandIn.attach(RuntimeEnvironment.getApplication(), MAC);
        startAndConnect();
        AppCompatActivity host = start(AppCompatActivity.class);
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // The arguments are steps, calories and distance in metres: 3900 shows as 3.90 km and 210
        // as calories.
        watch.liveSteps(5230, 210, 3900);
        await(() -> "5230".equals(home.getHomeBinding().totalStep.getText().toString()));
        assertEquals("3.90", home.getHomeBinding().killoMeterCount.getText().toString());
        assertEquals("210", home.getHomeBinding().hotCount.getText().toString());
        // A finished measurement from the watch, high 128 then low 82.
        watch.measuredBloodPressure(128, 82);
        RecyclerView cards = home.getHomeBinding().homeMeasureView.findViewById(R.id.item_home_measure_layout_rv);
        await(() -> texts(cards).contains("82"));
        List<String> shown = texts(cards);
        assertEquals("128", shown.get(shown.indexOf("82") + 2)); // low, its unit, then high
    }

    @Test
    public void addDeviceSearchesAndBindsThePickedWatch() throws Exception {
        // The watch is attached but not connected; the app must find it through the search dialog.
        WatchStandIn.attach(RuntimeEnvironment.getApplication(), MAC);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // MainActivity runs its own start, so the tab bar and its fragments come from the app's
        // setup.
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.glx_menu_device).performClick();
        idle();
        // Add device switches back to the home tab and opens the scanner from there; the home
        // fragment is found under the tag "tab" plus the tab's id.
        main.findViewById(R.id.add_device).performClick();
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.glx_menu_home)).isChecked());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab" + R.id.glx_menu_home);
        ScannerDialogFragment search = (ScannerDialogFragment) home.getChildFragmentManager().findFragmentByTag(ScannerDialogFragment.TAG);
        RecyclerView list = search.dialog.findViewById(com.realsil.sdk.support.R.id.devices_list);
        // The dialog's list is measured and laid out explicitly, so its rows exist as child views
        // for texts to read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertTrue(texts(list).contains("A10"));
        assertFalse(BleOperateManager.getInstance().isConnected());
        // Only the row showing A10 is clicked; the app then connects, and the saved MAC is checked
        // once the link is up.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("A10")) list.getChildAt(i).performClick();
        }
        await(() -> BleOperateManager.getInstance().isConnected());
        assertEquals(MAC, MmkvUtils.getConnDeviceMac());
    }

    @Test
    public void sleepPieShowsAStoredNightAnEmptyNightAndNoFutureDay() throws Exception {
        long now = System.currentTimeMillis();
        SportBean night = new SportBean();
        night.setSportType(999);
        night.setWatchId("");
        // Dated one day before now. The screen opens on this night, and the right arrow then
        // refuses a later day.
        night.setSportDate(DateUtil.getTimeStampYMD(now - 24L * 3600 * 1000));
        night.setSyncTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // Minutes: 420 in all (shown as 07:00), 120 deep (02:00), 270 light and 30 awake; the pie
        // lists the slices as awake, light, deep.
        night.setActTime(420);
        night.setSleepDeep(120);
        night.setSleepLight(270);
        night.setSleepSober(30);
        // saveOrUpdateDailyOrSleep returns true when the row is stored; that row is what
        // SleepPieActivity loads.
        assertTrue(night.saveOrUpdateDailyOrSleep());
        idle(); // the app's start (no watch)

        SleepPieActivity pie = start(SleepPieActivity.class);
        PieChart chart = pie.findViewById(R.id.sleep_pie_view);
        assertEquals(List.of(30f, 270f, 120f), values(chart));
        assertEquals("02:00", ((TextView) pie.findViewById(R.id.deep_sleep_time)).getText().toString());
        assertEquals("07:00", ((TextView) pie.findViewById(R.id.average_sleep_time)).getText().toString());

        pie.findViewById(R.id.right_arrow_date).performClick();
        assertEquals(pie.getString(R.string.toast_only_history_data), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        pie.findViewById(R.id.left_arrow_date).performClick();
        idle();
        // The day before holds no record, so all three slices are zero and the centre text says
        // there is no data.
        assertEquals(List.of(0f, 0f, 0f), values(chart));
        assertEquals(pie.getString(R.string.sleep_no_data), chart.getCenterText().toString());
    }

    @Test
    public void bloodOxShowsTheSyncedDayCurveAndTheBackendMonthBars() throws Exception {
        // Today's SpO2 on the watch is 97, 0, 95; the day curve below is read after the
        // connection.
        watchWithToday();
        startAndConnect();
        // The SMS code step must finish before phoneLogin, because lastCode reads the code the
        // server issued for that request.
        LoginViewModel login = new LoginViewModel();
        login.sendSms(PHONE, 1);
        success(login.getSendCodeData());
        login.phoneLogin(PHONE, server.lastCode(PHONE));
        success(login.getLoginData());
        SportUploadViewModel upload = new SportUploadViewModel();
        // Local midnight today in epoch milliseconds; the readings are timed at 01:00 and 02:00.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (int hour : new int[]{1, 2}) {
            UploadHealthData reading = new UploadHealthData();
            // Hour 1 sends 97 and hour 2 sends 95.
            reading.parseFromMeasureBean(MAC, 3, 1, 3, hour == 1 ? "97" : "95", midnight + hour * 3600_000L);
            upload.pushMeasureData(reading);
            // success waits for each push and clears the LiveData, so the second push's result is
            // not mistaken for the first.
            success(upload.getPushData());
        }

        BloodOxDataActivity screen = start(BloodOxDataActivity.class);
        Chart<?> day = screen.findViewById(R.id.blood_ox_chart);
        await(() -> day.getData() != null);
        // The curve keeps the watch's three slots, zero included, while the average 96 leaves the
        // zero out.
        assertEquals(List.of(97f, 0f, 95f), values(day));
        assertEquals("96", ((TextView) screen.findViewById(R.id.average_blood_ox_count)).getText().toString());

        ((ViewPager2) screen.findViewById(R.id.blood_ox_content)).setCurrentItem(1, false);
        idle();
        Chart<?> month = screen.findViewById(R.id.month_bar);
        await(() -> month.getData() != null);
        // A single bar for the month, 96, equal to the mean of the two uploaded readings.
        assertEquals(List.of(96f), values(month));
    }

    /** The watch with today's records (and last night's sleep). */
    private static WatchStandIn watchWithToday() {
        WatchStandIn watch = WatchStandIn.attach(RuntimeEnvironment.getApplication(), MAC);
        LocalDate today = LocalDate.now();
        WatchDay day = new WatchDay(today);
        // Slot 8 gets 1200 steps, 900 metres and 45 calories, and slot 17 gets 3000 more steps, so
        // the totals are 4200 steps, 900 metres and 45 calories.
        day.steps[8] = 1200;
        day.distance[8] = 900;
        day.calories[8] = 45;
        day.steps[17] = 3000;
        // Three slots with a zero gap in the middle; the home averages skip the zero, and the day
        // chart keeps it.
        day.heartRate = new int[]{70, 0, 80};
        day.spo2 = new int[]{97, 0, 95};
        // Sleep starts at 23:10 the evening before; its 420 minutes split into 120 deep, 270 light
        // and 30 awake.
        day.sleepStart = today.minusDays(1).atTime(23, 10);
        day.sleepTotal = 420;
        day.sleepDeep = 120;
        day.sleepLight = 270;
        day.sleepAwake = 30;
        day.sleepDetail = new byte[]{1, 2, 2, 3};
        watch.setDay(day);
        return watch;
    }

    /** The app's start, then the watch the user picks in the Bluetooth search: the app connects and saves it. */
    private static void startAndConnect() throws InterruptedException {
        idle();
        // Called after the start has idled; await then polls until the link, working on its own
        // thread, reports connected.
        BleOperateManager.getInstance().connect(MAC);
        await(() -> BleOperateManager.getInstance().isConnected());
    }

    /**
     * setup takes the activity through create, start and resume. The controller is kept for the
     * teardown, and the looper is idled so work posted during start runs.
     */
    private <T extends Activity> T start(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type);
        started.add(c.setup());
        idle();
        return c.get();
    }

    /** Clicks the card titled [name]; the screen it opened, or null. */
    private static String opened(Activity host, RecyclerView cards, int name) {
        // Drains any earlier start, so the read below returns only what this click launched.
        shadowOf(host).getNextStartedActivity();
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (texts(card).contains(host.getString(name))) card.performClick();
        }
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Walks the tree depth-first, collecting the text of each visible TextView. A hidden group is
     * not entered, so nothing inside a hidden card is returned.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static List<Float> values(Chart<?> chart) {
        List<Float> out = new ArrayList<>();
        // Reads only the first data set, giving each entry's Y value in the set's order.
        IDataSet<?> set = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) out.add(((Entry) set.getEntryForIndex(i)).getY());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T> T success(MutableLiveData<VmState<T>> data) throws InterruptedException {
        await(() -> data.getValue() instanceof VmState.Success || data.getValue() instanceof VmState.Error);
        assertEquals(VmState.Success.class, data.getValue().getClass());
        T value = ((VmState.Success<T>) data.getValue()).getData();
        data.setValue(null);
        return value;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock too) while the watch link and OkHttp work on their own threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, each moving the looper clock 100 ms and sleeping 10 ms of real time,
        // so up to about 50 s of looper time passes. The final assertion fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
