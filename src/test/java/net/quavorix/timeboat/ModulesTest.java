package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.device.ui.viewModel.viewStatus.VmState;
import com.fenvevel.blalable.BleSpUtils;
import com.fenvevel.blalable.blebean.EventMqttPayload;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.embedded.EmbeddedChannel;

import net.quavorix.timeboat.data.DbManager;
import net.quavorix.timeboat.data.DbSportManager;
import net.quavorix.timeboat.data.bean.RemindBean;
import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.hosts.MqttBroker;
import net.quavorix.timeboat.hosts.WatchDay;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.modules.netty.DataPacket;
import net.quavorix.timeboat.modules.netty.DataPacketEncoder;
import net.quavorix.timeboat.modules.notify.NotificationService;
import net.quavorix.timeboat.provide.viewModel.LoginViewModel;
import net.quavorix.timeboat.start.Hosts;
import net.quavorix.timeboat.ui.activity.AlertActivity;
import net.quavorix.timeboat.ui.activity.MainActivity;
import net.quavorix.timeboat.ui.newui.CamaraActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The service and module jobs from the app's own start (TimeBoatApplication binds ConnStatusService), with its hosts. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private static final String PHONE = "13800138000";

    @Test
    public void encoderWritesTheFrame() {
        DataPacket pkg = new DataPacket();
        pkg.version = new byte[]{1, 0};
        pkg.id = 7;
        pkg.type = new byte[]{0, 3};
        pkg.common = new byte[]{9, 9};
        pkg.content = new byte[]{0x41, 0x42};
        EmbeddedChannel channel = new EmbeddedChannel(new DataPacketEncoder());
        assertTrue(channel.writeOutbound(pkg));
        ByteBuf frame = channel.readOutbound();
        // size 16 + 2 | version | id | type | common not 4 bytes long: zeros | content
        assertArrayEquals(new byte[]{0, 0, 0, 18, 1, 0, 0, 0, 0, 7, 0, 3, 0, 0, 0, 0, 0x41, 0x42}, ByteBufUtil.getBytes(frame));
        frame.release();
    }

    @Test
    public void serviceSyncsForwardsReportsAndOpensScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BleSpUtils.put(app, "fenvevel_ble_mac", Hosts.WATCH_MAC); // the watch the user picked on an earlier run
        try (Hosts hosts = Hosts.start()) {
            WatchStandIn watch = hosts.watch;
            WatchDay day = new WatchDay(LocalDate.now());
            day.steps[8] = 1200;
            day.distance[8] = 900;
            day.calories[8] = 45;
            day.heartRate = new int[]{70, 0, 80};
            day.bloodPressure = new int[]{0, 0}; // no pressure measured
            watch.setDay(day);
            String userId = signIn(hosts);

            // The app's start, with the watch saved on an earlier run: onStartCommand reconnects it. Connecting syncs
            // the day, which is stored and uploaded.
            Hosts.deliverStartedServices();
            await(() -> !hosts.backend.uploads(userId, "daily").isEmpty() && !hosts.backend.uploads(userId, "health").isEmpty());
            SportBean daily = DbSportManager.Companion.getInstance().getSportDaily(userId, Hosts.WATCH_MAC, LocalDate.now().toString());
            assertEquals(1200, daily.getStep());
            assertEquals("70,0,80", daily.getHeartrateData());
            JSONObject uploaded = hosts.backend.uploads(userId, "daily").get(0);
            assertEquals(Hosts.WATCH_MAC, uploaded.getString("deviceId"));
            assertEquals(daily.getStepData(), uploaded.getString("stepData"));

            // A WeChat notification (its title styled) reaches the watch while its switch is on, and not once it is off.
            RemindBean weChat = new RemindBean();
            weChat.setType(1);
            weChat.setOpen(true);
            DbManager.getInstance().updateRemind(weChat);
            NotificationService listener = Robolectric.setupService(NotificationService.class);
            SpannableString alice = new SpannableString("Alice");
            alice.setSpan(new StyleSpan(Typeface.BOLD), 0, alice.length(), 0);
            listener.onNotificationPosted(weChatNotification(app, alice, "Dinner at 7?"));
            await(() -> watch.messages().size() == 1);
            assertEquals(1, watch.messages().get(0).type);
            assertEquals("Alice:Dinner at 7?", watch.messages().get(0).text);
            weChat.setOpen(false);
            DbManager.getInstance().updateRemind(weChat);
            listener.onNotificationPosted(weChatNotification(app, "Bob", "Still on?"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Thread.sleep(300);
            assertEquals(1, watch.messages().size());

            // MQTT, started by MainActivity (MainActivityViewModel.initSDK): online and watch status on connect, a measure.
            MqttBroker broker = hosts.broker;
            Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> !broker.clients().isEmpty());
            String id = broker.clients().get(0);
            await(() -> !broker.messages("/i/a/t/" + id).isEmpty() && !broker.messages("/i/w/" + id).isEmpty());
            assertEquals(1, JSON.parseObject(broker.messages("/i/a/t/" + id).get(0)).getIntValue("lg"));
            JSONObject status = JSON.parseObject(broker.messages("/i/w/" + id).get(0));
            assertEquals("C0FFEE123456", status.getString("wid"));
            assertEquals(1, status.getIntValue("c"));
            EventBus.getDefault().post(new EventMqttPayload(Hosts.WATCH_MAC, 2, 1, 0, true, null));
            await(() -> !broker.messages("/d/h/" + id).isEmpty());
            assertEquals(1, JSON.parseObject(broker.messages("/d/h/" + id).get(0)).getIntValue("tp"));
            // The backend's system info names a newer contact number: the service sets it on the watch. Its timers sync
            // the day, and the home screen hands the watch's heart-rate history on as a live reading.
            broker.publish("/bj/scr/sys/" + id, "{\"xlLevel\":60,\"xyLevel\":60,\"updatePhone\":\"13900139000\","
                    + "\"defaultPhone\":\"112\",\"updateTime\":" + System.currentTimeMillis() + "}");
            await(() -> "13900139000".equals(watch.contactNumber()) && !broker.messages("/bj/d/" + id).isEmpty());
            JSONObject reading = JSON.parseObject(broker.messages("/bj/d/" + id).get(0));
            assertEquals(1, reading.getIntValue("tp"));
            assertEquals("80", reading.getString("v")); // the last reading of the history
            // The blood-pressure history held no reading: its last value and minimum both go out as 0.
            await(() -> broker.messages("/bj/d/" + id).stream().anyMatch(m -> JSON.parseObject(m).getIntValue("tp") == 4));
            String pressure = broker.messages("/bj/d/" + id).stream().filter(m -> JSON.parseObject(m).getIntValue("tp") == 4).findFirst().get();
            assertEquals("0&0", JSON.parseObject(pressure).getString("v"));
            // The workout running on the watch goes out as the sport status: its type and duration.
            watch.liveSport(new WatchDay.Workout(LocalDateTime.now(), 1, 4, 125, 300, 250, 20, 110));
            await(() -> !broker.messages("/d/s/" + id).isEmpty());
            JSONObject sport = JSON.parseObject(broker.messages("/d/s/" + id).get(0));
            assertEquals(4, sport.getIntValue("st"));
            assertEquals(125, sport.getIntValue("act"));

            // The watch's find-phone frame opens the alert; its camera frame opens the camera, its close frame closes it.
            watch.findPhone(true);
            Intent alert = awaitStarted(app, AlertActivity.class);
            assertEquals(2, alert.getIntExtra("alert_data", -1));
            watch.camera(1);
            ActivityController<CamaraActivity> camera = Robolectric.buildActivity(CamaraActivity.class, awaitStarted(app, CamaraActivity.class)).setup();
            watch.camera(2); // "take photo": with no camera here, CameraView reports an error and the screen stays
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(camera.get().isFinishing());
            watch.camera(0);
            await(() -> camera.get().isFinishing());
        } finally {
            // Unbound, the service is destroyed: it leaves the EventBus, the watch link and MQTT to later tests.
            for (ServiceConnection c : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) app.unbindService(c);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs in through the app's LoginViewModel with the code the backend sent. */
    private static String signIn(Hosts hosts) throws Exception {
        SettingInfoManager.Companion.getInstance().refreshUserInfo(null); // a user an earlier test left in this JVM
        LoginViewModel login = new LoginViewModel();
        login.sendSms(PHONE, 1);
        await(() -> login.getSendCodeData().getValue() instanceof VmState.Success || login.getSendCodeData().getValue() instanceof VmState.Error);
        assertTrue(String.valueOf(login.getSendCodeData().getValue()), login.getSendCodeData().getValue() instanceof VmState.Success);
        login.phoneLogin(PHONE, hosts.backend.lastCode(PHONE));
        await(() -> login.getLoginData().getValue() instanceof VmState.Success);
        return SettingInfoManager.Companion.getInstance().getUserId();
    }

    private static Intent awaitStarted(Application app, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static StatusBarNotification weChatNotification(Context context, CharSequence title, String text) {
        Notification n = new NotificationCompat.Builder(context, "chat").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 10123, 0, 0, n,
                Process.myUserHandle(), System.currentTimeMillis());
    }

    /** Runs the main looper (its clock too) while the BLE queue, OkHttp and MQTT work on their threads (at most 10 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
