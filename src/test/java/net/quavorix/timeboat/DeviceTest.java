/*
 * Tests the device tab's screens under Robolectric against the watch from WatchStandIn, reached
 * through the real BleOperateManager, plus a BackendServer for versions and goals. joinWatch
 * starts the server, clears the stored user and goals, connects the watch, and waits for its
 * serial and supported functions before any test runs. leaveWatch destroys every activity started
 * through start, then the link, then the server. App keeps the link service from starting, so the
 * tests own the connection. await pumps the main looper for up to 60 s while background work runs,
 * and idle advances the looper's clock to fire delayed tasks.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.device.ui.viewModel.viewStatus.VmState;

import com.bonlala.widget.view.StringScrollPicker;
import com.bonlala.widget.view.SwitchButton;
import com.fenvevel.blalable.BleOperateManager;

import net.quavorix.timeboat.data.DbManager;
import net.quavorix.timeboat.data.bean.ContactsBean;
import net.quavorix.timeboat.data.bean.RemindBean;
import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean;
import net.quavorix.timeboat.provide.dataModel.TargetAllBean;
import net.quavorix.timeboat.provide.dataModel.TargetDailyBean;
import net.quavorix.timeboat.provide.dataModel.TargetSportBean;
import net.quavorix.timeboat.provide.viewModel.LoginViewModel;
import net.quavorix.timeboat.provide.viewModel.TargetSetViewModel;
import net.quavorix.timeboat.ui.activity.AudioPairingActivity;
import net.quavorix.timeboat.ui.activity.ContactsActivity;
import net.quavorix.timeboat.ui.activity.DeviceSettingActivity;
import net.quavorix.timeboat.ui.activity.DialCustomActivity;
import net.quavorix.timeboat.ui.activity.HandLightActivity;
import net.quavorix.timeboat.ui.activity.RemindActivity;
import net.quavorix.timeboat.ui.activity.TargetSettingActivity;
import net.quavorix.timeboat.ui.activity.VersionCheckActivity;
import net.quavorix.timeboat.ui.fragment.DeviceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The screens of the device tab, each reading and setting its value on the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceTest.App.class)
public class DeviceTest {
    private static final String MAC = "C0:FF:EE:12:34:56";
    private static final String PHONE = "13800138000";
    private final BleOperateManager ble = BleOperateManager.getInstance();
    private WatchStandIn watch;
    private BackendServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The app as it starts, less its link service: each test links the watch itself, on a plain link. */
    public static class App extends TimeBoatApplication {
        /**
         * Returning null and false makes the app's own service start and bind do nothing.
         */
        @Override
        public ComponentName startService(Intent service) {
            return null;
        }

        @Override
        public boolean bindService(Intent service, ServiceConnection conn, int flags) {
            return false;
        }
    }

    /**
     * The watch the user picks in the Bluetooth search connected (the app saves it), then what the app's link
     * service reads once linked: its serial and device info; the
     * backend up and nobody signed in, with no goals stored.
     */
    @Before
    public void joinWatch() throws Exception {
        server = new BackendServer(0);
        server.start();
        HttpRequestConfig.INSTANCE.setBaseUrl(server.url());
        SettingInfoManager.Companion.getInstance().refreshUserInfo(null);
        SettingInfoManager.Companion.getInstance().refreshTargetInfo(null);
        Context app = RuntimeEnvironment.getApplication();
        // LitePal is set up on the test application before any record is saved or read.
        LitePal.initialize(app);
        watch = WatchStandIn.attach(app, MAC);
        ble.init(app);
        ble.connect(MAC);
        await(ble::isConnected);
        // The await ends once the serial differs from its default and the supported functions are
        // known; the screens read both.
        ble.readValue();
        ble.getDeviceInfo();
        await(() -> !"default".equals(ble.getSerialNumber()) && ble.getSupportFunctions() != null);
    }

    @After
    public void leaveWatch() {
        // The screens leave the event bus first: an event for them queued to the main looper as the test ends
        // would be dropped with the looper's reset and hold up every later main-thread event.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        ble.onDestroy();
        // One second of looper time lets the callbacks queued by onDestroy run before the server
        // stops.
        idle(1);
        server.stop();
    }

    @Test
    public void deviceTabCellsOpenTheirScreens() {
        AppCompatActivity host = start(AppCompatActivity.class);
        DeviceFragment tab = new DeviceFragment();
        // A plain host activity limits the test to the fragment; commitNow attaches it at once, so
        // its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle(1);
        RecyclerView cells = tab.requireView().findViewById(R.id.item_device_set_layout_rv);
        Class<?>[] screens = {RemindActivity.class, DeviceSettingActivity.class, AudioPairingActivity.class, HandLightActivity.class};
        // One cell per screen, in this order.
        assertEquals(screens.length, cells.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            cells.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        tab.requireView().findViewById(R.id.device_dial_item_layout).performClick();
        assertEquals(DialCustomActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchLanguageListComesFromTheWatchAndAPickIsSetOnIt() throws Exception {
        watch.languages = 1 | 1 << 14 | 1 << 16 | 1 << 19; // Tiếng Việt (current), Français, Deutsch, English
        DeviceSettingActivity screen = start(DeviceSettingActivity.class);
        TextView label = screen.findViewById(R.id.device_setting_language);
        await(() -> "Tiếng Việt".equals(label.getText().toString()));
        screen.findViewById(R.id.device_setting_yuyan).performClick();
        StringScrollPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.dialogHeightPick);
        assertArrayEquals(new String[]{"Tiếng Việt", "Français", "Deutsch", "English"}, picker.getDisplayedValues());
        // Position 3 of the picker is the fourth language listed, whose bit is 19; confirming sets
        // it on the watch and updates the label.
        picker.setSelectedPosition(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogHeightBorderTv).performClick();
        await(() -> watch.language() == 19 && "English".equals(label.getText().toString()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firmwareCheckSaysLatestThenOpensTheUpdateForANewerOne() throws Exception {
        DeviceSettingActivity screen = start(DeviceSettingActivity.class);
        String name = ble.getDeviceName();
        // A version equal to what the watch reports, so the check says it is the latest and starts
        // nothing.
        server.addVersion(1, name, "1.2.3", "Current", 0, "lrw", "fw-1.2.3.bin"); // what the watch runs (v1.2.3)
        screen.findViewById(R.id.device_setting_gjsj).performClick();
        await(() -> screen.getString(R.string.device_setting_toast2).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A newer version makes the same click open VersionCheckActivity, with the version passed
        // as a parcelable.
        server.addVersion(1, name, "1.3.0", "Fixes", 0, "lrw", "fw-1.3.0.bin");
        screen.findViewById(R.id.device_setting_gjsj).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent update = shadowOf(screen).getNextStartedActivity();
        assertEquals(VersionCheckActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(1, update.getIntExtra("alert_data", 0));
        DeviceOtaBean ota = update.getParcelableExtra("otaVersion");
        assertEquals("1.3.0", ota.getVersionName());
        assertEquals(server.url() + "files/fw-1.3.0.bin", ota.getDownloadUrl());
    }

    @Test
    public void signedInGoalsComeFromTheBackendAndAreSavedThereAndOnTheWatch() throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.sendSms(PHONE, 1);
        success(login.getSendCodeData());
        login.phoneLogin(PHONE, server.lastCode(PHONE));
        success(login.getLoginData());
        TargetSetViewModel backend = new TargetSetViewModel();
        backend.targetSet(new TargetAllBean(new TargetDailyBean(300, 5, 12000, 8), new TargetSportBean(500, 40, 1800)));
        success(backend.getTargetSetData());
        // With the local copy cleared, the screen can only load the goals from the backend.
        SettingInfoManager.Companion.getInstance().refreshTargetInfo(null); // only the backend has them

        TargetSettingActivity screen = start(TargetSettingActivity.class);
        EditText step = screen.findViewById(R.id.goal_setting_step_edit);
        await(() -> "12000".equals(step.getText().toString()));
        // The backend's sport time of 1800 shows as 30, so the screen divides it by 60.
        assertEquals("30", ((EditText) screen.findViewById(R.id.goal_setting_sporttime_edit)).getText().toString());
        step.setText("9000");
        screen.findViewById(R.id.title_bar_right_txt).performClick();
        // Saving sends the goals to the watch and finishes the screen; the typed 9000 steps go out
        // as goal 1.
        await(() -> watch.goal(1) == 9000 && screen.isFinishing());
        assertEquals(30, watch.goal(5));
        assertEquals(500, watch.goal(7));
        backend.targetGet();
        // The backend also holds the new step goal.
        assertEquals(9000, success(backend.getTargetGetData()).getDailyTarget().getStep());
    }

    @Test
    public void signedOutGoalsAreKeptLocallyAndSentToTheWatch() throws Exception {
        TargetSettingActivity screen = goalsTyped();
        screen.findViewById(R.id.title_bar_right_txt).performClick();
        await(() -> watch.goal(1) == 7000 && screen.isFinishing());
        assertEquals(45, watch.goal(5));
        assertEquals(20, watch.goal(8));
        TargetAllBean stored = SettingInfoManager.Companion.getInstance().getTargetBean();
        // The typed 45 is stored as 2700, which is 45 * 60, the reverse of the division on load.
        assertEquals(7000, stored.getDailyTarget().getStep());
        assertEquals(2700, stored.getSportTarget().getSportTime());
    }

    @Test
    public void goalsSavedWithTheWatchAwayAreKeptLocallyOnly() throws Exception {
        TargetSettingActivity screen = goalsTyped();
        // With the link down, the save finishes at once and does not wait on the watch.
        ble.disconnect();
        await(() -> !ble.isConnected());
        screen.findViewById(R.id.title_bar_right_txt).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(7000, SettingInfoManager.Companion.getInstance().getTargetBean().getDailyTarget().getStep());
        idle(1);
        // After a second of looper time, the watch still holds no step goal.
        assertEquals(0, watch.goal(1));
    }

    @Test
    public void remindSwitchIsStored() {
        RemindActivity screen = start(RemindActivity.class);
        RecyclerView list = screen.findViewById(R.id.alarmRecyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        // After row 1 is switched, only the type 1 reminder is stored as open.
        press(list.getChildAt(1).findViewById(R.id.itemRemindSwitch)); // WeChat
        for (RemindBean bean : DbManager.getInstance().getAllRemind()) assertEquals(bean.getType() == 1, bean.isOpen());
    }

    @Test
    public void contactTypedIsSentWithoutDroppingAnother() throws Exception {
        // A contact already stored and checked; sending a new one must uncheck it, not delete it.
        ContactsBean dad = new ContactsBean();
        dad.setName("Dad");
        dad.setPhone("5550001");
        dad.setCheck(true);
        dad.saveOrUpdate();
        ContactsActivity screen = start(ContactsActivity.class);
        EditText name = screen.findViewById(R.id.contact_edit_name_et);
        EditText phone = screen.findViewById(R.id.contact_edit_phone_et);
        name.setText("Mum");
        screen.findViewById(R.id.contact_edit_send).performClick();
        idle(1);
        assertEquals("an empty phone is not sent", "", watch.contactName());

        phone.setText("555-1234");
        screen.findViewById(R.id.contact_edit_send).performClick();
        await(() -> "Mum".equals(watch.contactName()) && !stored("Dad").isCheck());
        // The dash is dropped, so 555-1234 reaches the watch as 5551234.
        assertEquals("5551234", watch.contactNumber());
        assertEquals(1, watch.contactState());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.contacts_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void handLightReadsAndSetsTheWatch() throws Exception {
        HandLightActivity screen = start(HandLightActivity.class);
        TextView time = screen.findViewById(R.id.handLightTimeTv);
        // On opening, the screen reads the watch's value, 10, and its on state.
        await(() -> "10".equals(time.getText().toString()));
        assertTrue(((SwitchCompat) screen.findViewById(R.id.handLightSwitch)).isChecked());
        screen.findViewById(R.id.handLightTimeLayout).performClick();
        StringScrollPicker hours = ShadowDialog.getLatestDialog().findViewById(R.id.hourPicker);
        assertArrayEquals(new String[]{"05", "10", "15", "20", "30"}, hours.getDisplayedValues());
        // Index 3 of 05, 10, 15, 20, 30 is 20, which confirm writes to the label at once.
        hours.setValue(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.timeSelectConfirmTv).performClick();
        assertEquals("20", time.getText().toString());
        screen.findViewById(R.id.title_bar_right).performClick();
        // Saving sends the time as the second value of the watch's setting and closes the screen.
        await(() -> watch.handLight()[1] == 20 && screen.isFinishing());
    }

    @Test
    public void audioPairingSetsTheWatchAndRevertsAfterItsTimeout() throws Exception {
        AudioPairingActivity screen = start(AudioPairingActivity.class);
        idle(1);
        RecyclerView list = screen.findViewById(R.id.alarmRecyclerView);
        SwitchButton row = list.getChildAt(0).findViewById(R.id.itemRemindSwitch);
        assertFalse(row.isChecked());
        press(row);
        // With the link up the watch answers, the progress dialog closes and the row stays on.
        await(() -> watch.audioPairing() && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(row.isChecked());

        // With no link the watch never answers: after 6 s the row goes back and the failure is shown.
        ble.disconnect();
        await(() -> !ble.isConnected());
        press(row);
        // The row flips at once, while the watch keeps its earlier state.
        assertFalse(row.isChecked());
        // Seven seconds passes the 6 s timeout, so the delayed revert has run.
        idle(7);
        assertTrue(((SwitchButton) list.getChildAt(0).findViewById(R.id.itemRemindSwitch)).isChecked());
        assertTrue(watch.audioPairing());
        assertEquals(screen.getString(R.string.toast_set_failed), ShadowToast.getTextOfLatestToast());
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup runs create through resume; each controller is kept for leaveWatch.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    /** The goal screen, with nothing stored, typed in full (sport time 45 min). */
    private TargetSettingActivity goalsTyped() {
        TargetSettingActivity screen = start(TargetSettingActivity.class);
        int[] fields = {R.id.goal_setting_step_edit, R.id.goal_setting_distance_edit, R.id.goal_setting_calorie_edit,
                R.id.goal_setting_stand_edit, R.id.goal_setting_skipping_edit, R.id.goal_setting_situp_edit,
                R.id.goal_setting_sporttime_edit};
        String[] values = {"7000", "5", "300", "8", "100", "20", "45"};
        for (int i = 0; i < fields.length; i++) ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T> T success(MutableLiveData<VmState<T>> data) throws InterruptedException {
        await(() -> data.getValue() instanceof VmState.Success || data.getValue() instanceof VmState.Error);
        // The message holds the actual state, so an Error shows its content.
        assertEquals(String.valueOf(data.getValue()), VmState.Success.class, data.getValue().getClass());
        T value = ((VmState.Success<T>) data.getValue()).getData();
        // Clearing the value makes a later success on the same LiveData wait for a new result
        // instead of returning this one.
        data.setValue(null);
        return value;
    }

    private static ContactsBean stored(String name) {
        // Exactly one row must hold the name, so a dropped or duplicated contact fails here.
        List<ContactsBean> found = LitePal.where("name = ?", name).find(ContactsBean.class);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** A finger on the switch: the app's adapters only take pressed changes. */
    private static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static void idle(int seconds) {
        // Advances the looper clock and runs every task due within that time, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper while the app's request queue and OkHttp work on their own threads, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 60 s wall-time deadline; each pass drains the looper and sleeps 10 ms so that
        // background threads can post their results.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
