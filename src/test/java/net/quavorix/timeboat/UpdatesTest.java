/*
 * Exercises the update and transfer screens end to end. A BackendServer on a free port serves
 * files and becomes the app's HTTP base URL, and a WatchStandIn is linked through the app's
 * BleOperateManager. Each test builds a screen from its entry intent and clicks through it. It
 * then waits with await, which steps the main looper while downloads and BLE traffic run in real
 * time. Finally it compares what the watch, the file cache or the started intent received with the
 * bytes it fed in. The fields server and linked record what a test started, so the @After method
 * tears down only that.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.fenvevel.blalable.BleOperateManager;
import com.realsil.ota.function.GattDfuActivity;
import com.imlaidian.utilslibrary.UtilsApplication;
import com.imlaidian.utilslibrary.utils.FileUtils;
import com.wellevo.library.common.utils.GlobalContext;

import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean;
import net.quavorix.timeboat.ui.activity.DialCustomActivity;
import net.quavorix.timeboat.ui.activity.TestActivity;
import net.quavorix.timeboat.ui.activity.VersionCheckActivity;
import net.quavorix.timeboat.ui.fragment.DeviceFragment;
import net.quavorix.timeboat.ui.newui.QrcodeDialActivity;
import net.quavorix.timeboat.util.ImageUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Firmware and app updates, watch faces and the test bench, against the backend and watch stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpdatesTest.App.class)
public class UpdatesTest {
    /**
     * Set by startServer; it stays null in tests that serve nothing, which stop() checks.
     */
    private BackendServer server;
    /**
     * True once link() has run, so stop() releases the BLE manager only for tests that used it.
     */
    private boolean linked;

    /** What the app's Application sets up for these screens; the watch link it starts is made by each test. */
    public static class App extends UtilsApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            GlobalContext.init(this);
        }
    }

    @After
    public void stop() {
        // Tears down only what this test started: the server if startServer ran, and the BLE
        // manager if link ran.
        if (server != null) server.stop();
        if (linked) BleOperateManager.getInstance().onDestroy();
    }

    @Test
    public void firmwareFromTheBackendReachesTheWatch() throws Exception {
        WatchStandIn watch = link();
        byte[] firmware = bytes(20000);
        // addFile makes the bytes downloadable at the server URL plus "files/" and the name, the
        // same URL passed to otaIntent.
        startServer().addFile("watch_1.3.0.bin", firmware);
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class,
                otaIntent(1, server.url() + "files/watch_1.3.0.bin")).setup().get();
        // Confirm starts the download and the transfer to the linked watch; the success text in
        // alert_content marks the end of both.
        page.findViewById(R.id.alert_btn_confirm).performClick();
        TextView content = page.findViewById(R.id.alert_content);
        await(() -> page.getString(R.string.alert_version_ota_tast_succeed).contentEquals(content.getText()));
        assertArrayEquals(firmware, watch.firmware());
    }

    @Test
    public void realtekFirmwareGoesToTheDfuScreen() throws Exception {
        link();
        byte[] firmware = bytes(8000);
        startServer().addFile("rtk_1.3.0.bin", firmware);
        Intent intent = otaIntent(1, server.url() + "files/rtk_1.3.0.bin");
        DeviceOtaBean ota = intent.getParcelableExtra("otaVersion");
        // Changing otaType to "ry" makes VersionCheckActivity hand the downloaded file to
        // GattDfuActivity instead of sending it itself, as the assertions below check.
        ota.setOtaType("ry"); // a Realtek watch
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class, intent.putExtra("otaVersion", ota)).setup().get();
        page.findViewById(R.id.alert_btn_confirm).performClick();
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent dfu = shadowOf(page).getNextStartedActivity();
        assertEquals(GattDfuActivity.class.getName(), dfu.getComponent().getClassName());
        assertEquals("C0:FF:EE:12:34:56", dfu.getStringExtra("deviceAddress"));
        // The DFU screen gets the linked watch's address and a path to the downloaded file, which
        // must hold the served bytes. The version page then finishes.
        assertArrayEquals(firmware, FileUtils.readFileToByteArray(new File(dfu.getStringExtra("filePath"))));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFailedDownloadShowsTheFailure() throws Exception {
        // Nothing is added to the server and no watch is linked, so the download of missing.bin
        // fails. The page must show the failure text within await's 60 s limit.
        startServer();
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class,
                otaIntent(1, server.url() + "files/missing.bin")).setup().get();
        page.findViewById(R.id.alert_btn_confirm).performClick();
        TextView content = page.findViewById(R.id.alert_content);
        await(() -> page.getString(R.string.alert_version_ota_upgrade_failed).contentEquals(content.getText()));
    }

    @Test
    public void anAppUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = bytes(5000);
        startServer().addFile("timeboat_2.0.31.apk", apk);
        // Lets the app request package installs, so the install step runs with that permission
        // granted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class,
                otaIntent(3, server.url() + "files/timeboat_2.0.31.apk")).setup().get();
        page.findViewById(R.id.alert_btn_confirm).performClick();
        // The second confirm button appears once the APK is downloaded; clicking it starts the
        // installer intent.
        await(() -> page.findViewById(R.id.alert_btn_confirm_other).isShown());
        page.findViewById(R.id.alert_btn_confirm_other).performClick();

        // Read from the application's shadow rather than the page's, because the test expects the
        // installer to be started through the application context.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File saved = FileUtils.getSaveCacheFile("apps", "timeboat_2.0.31.apk");
        // The APK is saved in cache folder "apps" under the URL's file name and shared through the
        // app's FileProvider authority, so the installer gets a content uri.
        assertEquals(FileProvider.getUriForFile(page, "net.quavorix.timeboat.fileprovider", saved), install.getData());
        assertArrayEquals(apk, FileUtils.readFileToByteArray(saved));
    }

    @Test
    public void theTestBenchPushesTheCachedFile() throws Exception {
        WatchStandIn watch = link();
        byte[] file = bytes(3000);
        // The test bench sends test/test.bin from the cache, so 3000 seeded bytes are written
        // there first.
        FileUtils.write2SDFromInput(FileUtils.getSaveCacheFile("test", "test.bin").getPath(), file);
        Activity bench = Robolectric.buildActivity(TestActivity.class).setup().get();
        bench.findViewById(R.id.test_sync_file).performClick();
        // The bench only starts VersionCheckActivity; the test builds that activity from the
        // started intent.
        Intent push = shadowOf(bench).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class, push).setup().get();
        page.findViewById(R.id.alert_btn_confirm).performClick();
        await(() -> watch.file(1) != null);
        assertArrayEquals(file, watch.file(1));
        TextView content = page.findViewById(R.id.alert_content);
        // Uses startsWith because more text can follow the success string here, unlike the exact
        // match in the firmware test.
        await(() -> content.getText().toString().startsWith(page.getString(R.string.alert_version_ota_tast_succeed)));
    }

    @Test
    public void qrcodeDialSendsTheCachedFaceInPackets() throws Exception {
        WatchStandIn watch = link();
        byte[] face = bytes(1000);
        FileUtils.write2SDFromInput(FileUtils.getSaveCacheFile("test", "test.bin").getPath(), face);
        Activity bench = Robolectric.buildActivity(TestActivity.class).setup().get();
        bench.findViewById(R.id.test_sync_resource).performClick();
        Activity page = Robolectric.buildActivity(QrcodeDialActivity.class, shadowOf(bench).getNextStartedActivity()).setup().get();
        // The page must show the address linked in link(), which proves it found the current
        // connection.
        assertEquals("C0:FF:EE:12:34:56", ((TextView) page.findViewById(R.id.qrcodeSelectDeviceMacTv)).getText().toString());
        page.findViewById(R.id.qrcodeSyncBtnTv).performClick();
        TextView schedule = page.findViewById(R.id.qrcodeSyncScheduleTv);
        // dial_send_complete appears when the packet transfer ends, and the whole 1000-byte face
        // must then be stored under 3.
        await(() -> page.getString(R.string.dial_send_complete).contentEquals(schedule.getText()));
        assertArrayEquals(face, watch.file(3));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWatchFaceImageBecomesTheBytesTheWatchReceives() throws Exception {
        WatchStandIn watch = link();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // the app reads the crop result through its FileProvider; Robolectric closes such streams by reflection (java.io opened in the pom)
        // from the device tab, which asks the linked watch for its face size (the stand-in's screen, 240×280)
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Hosted in a plain AppCompatActivity, so only DeviceFragment's own code runs around the
        // tab.
        DeviceFragment tab = new DeviceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A one-element array lets the lambda pass the started intent out.
        Intent[] face = new Intent[1];
        // The click repeats on every poll until a started intent carries mDialCustomBean, because
        // earlier clicks may start nothing usable before the watch's face size is known.
        await(() -> {
            tab.requireView().findViewById(R.id.device_dial_item_layout).performClick();
            return (face[0] = shadowOf(host).getNextStartedActivity()).hasExtra("mDialCustomBean");
        });
        Activity page = Robolectric.buildActivity(DialCustomActivity.class, face[0]).setup().get();
        ShadowActivity shadow = shadowOf(page);

        // background from the gallery: the picker, then the crop screen, answer as their apps would
        page.findViewById(R.id.dial_custom_choose_img).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The second bottom-sheet item opens the gallery, which the REQUEST_GALLERY code confirms.
        sheet.findViewById(R.id.dialog_bottom_select_item2).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(ImageUtils.REQUEST_GALLERY, pick.requestCode);
        File photo = new File(page.getCacheDir(), "photo.png");
        // A 480×560 all-red picture is the gallery pick.
        writeRed(new FileOutputStream(photo), 480, 560);
        // Answering the gallery request makes the page start the crop request next.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(ImageUtils.REQUEST_CROP, crop.requestCode);
        // the crop app writes the file behind the FileProvider uri (files-path "files")
        writeRed(new FileOutputStream(new File(page.getFilesDir(), ImageUtils.cropImageUri.getPath().substring("/files/".length()))), 240, 280);
        // The crop returns no data intent, so the page must read the picture from cropImageUri.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        Thread.sleep(1000); // the model reads the picture on its own thread

        page.findViewById(R.id.dialSendTv).performClick();
        await(() -> watch.file(3) != null);
        byte[] dial = watch.file(3);
        // 300-byte header (ff ff ff ff, width, height, ...), then the background in RGB565, high byte first
        assertEquals((byte) 0xff, dial[0]);
        // Width and height are little-endian 16-bit values: 240 is bytes f0 00, and 280 (0x118) is
        // bytes 18 01.
        assertEquals(240, (dial[4] & 0xff) | (dial[5] & 0xff) << 8);
        assertEquals(280, (dial[6] & 0xff) | (dial[7] & 0xff) << 8);
        // Pure red in RGB565 is 11111 000000 00000, which is 0xF800. Sent high byte first, the
        // first pixel after the header reads f8 00.
        assertEquals((byte) 0xf8, dial[300]);
        assertEquals((byte) 0x00, dial[301]);
        // The header plus 240×280 pixels at 2 bytes each is 300 + 134400 = 134700 bytes, and the
        // file must be longer than that.
        assertTrue(dial.length > 300 + 240 * 280 * 2);
        // The sent bytes must equal the .bin cached under customDial; only the first listed file
        // is compared.
        File[] bins = FileUtils.saveAppCacheFolder("customDial").listFiles((dir, name) -> name.endsWith(".bin"));
        assertNotNull(bins);
        assertArrayEquals(FileUtils.readFileToByteArray(bins[0]), dial);
    }

    /**
     * Writes an opaque red PNG of width×height to out and closes it; real pixels need native
     * graphics mode.
     */
    private static void writeRed(OutputStream out, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream o = out) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        // Seeding with the size makes the data repeatable across runs, and equal sizes give equal
        // bytes.
        new Random(size).nextBytes(data);
        return data;
    }

    /** What DeviceSettingActivity (1: watch firmware) or ConnStatusService (3: app) starts for a new version. */
    private static Intent otaIntent(int type, String url) {
        // Type 1 gets firmware version 1.3.0 and otaType "lrw"; any other type gets 2.0.31 and an
        // empty otaType.
        DeviceOtaBean ota = new DeviceOtaBean();
        ota.setType(type);
        ota.setNewVersion(1);
        ota.setVersionName(type == 1 ? "1.3.0" : "2.0.31");
        ota.setVersionDec("Improvements");
        ota.setOtaType(type == 1 ? "lrw" : "");
        ota.setDownloadUrl(url);
        return new Intent(RuntimeEnvironment.getApplication(), VersionCheckActivity.class)
                .putExtra("alert_data", type).putExtra("otaVersion", ota);
    }

    private BackendServer startServer() throws Exception {
        // Port 0 lets the system pick a free port, which server.url() then reports.
        server = new BackendServer(0);
        server.start();
        // Points the app's HTTP base URL at this server for the rest of the test.
        HttpRequestConfig.INSTANCE.setBaseUrl(server.url());
        return server;
    }

    /** The watch stand-in, picked in the Bluetooth search and linked through the app's BLE stack. */
    private WatchStandIn link() throws InterruptedException {
        // Set before connecting, so stop() still releases the manager if the link below fails.
        linked = true;
        Context context = RuntimeEnvironment.getApplication();
        WatchStandIn watch = WatchStandIn.attach(context, "C0:FF:EE:12:34:56");
        BleOperateManager ble = BleOperateManager.getInstance();
        ble.init(context);
        ble.connect(watch.mac);
        await(ble::isConnected);
        // what ConnStatusService asks once linked: the watch's serial, time and device info (its product type)
        ble.readValue();
        ble.syncDeviceTime();
        ble.getDeviceInfo();
        // Product type stays 0 until the device-info reply is handled, so this wait ends only
        // after the watch has identified itself.
        await(() -> ble.getProductType() != 0);
        return watch;
    }

    /** Runs the main looper (its clock in step) while the app's request queue and downloads work on their own threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 60 s of real time. Each round moves the looper clock 10 ms and sleeps at
        // least 2 ms, so looper time can run up to about five times faster than wall time.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
        // Checks once more after the loop, so a timeout fails as an assertion.
        assertTrue(condition.getAsBoolean());
    }
}
