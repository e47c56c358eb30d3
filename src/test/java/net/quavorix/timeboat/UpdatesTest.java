package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.fenvevel.blalable.BleOperateManager;
import com.imlaidian.utilslibrary.UtilsApplication;
import com.imlaidian.utilslibrary.utils.FileUtils;
import com.wellevo.library.common.utils.GlobalContext;

import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.ui.newui.QrcodeDialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Firmware and app updates, watch faces and the test bench, against the backend and watch stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpdatesTest.App.class)
public class UpdatesTest {

    /** What the app's Application sets up for these screens (it also starts the watch link; the tests link here). */
    public static class App extends UtilsApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            GlobalContext.init(this);
        }
    }

    @Test
    public void qrcodeDialSendsTheCachedFaceInPackets() throws Exception {
        WatchStandIn watch = link();
        byte[] face = new byte[1000];
        new Random(7).nextBytes(face);
        FileUtils.write2SDFromInput(FileUtils.getSaveCacheFile("test", "test.bin").getPath(), face);

        Activity page = Robolectric.buildActivity(QrcodeDialActivity.class).setup().get();
        assertEquals("C0:FF:EE:12:34:56", ((TextView) page.findViewById(R.id.qrcodeSelectDeviceMacTv)).getText().toString());
        page.findViewById(R.id.qrcodeSyncBtnTv).performClick();
        TextView schedule = page.findViewById(R.id.qrcodeSyncScheduleTv);
        await(() -> page.getString(R.string.dial_send_complete).contentEquals(schedule.getText()));
        assertArrayEquals(face, watch.file(3));
    }

    /** The watch stand-in, linked through the app's BLE stack as ConnStatusService links it. */
    private static WatchStandIn link() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        WatchStandIn watch = WatchStandIn.attach(context, "C0:FF:EE:12:34:56");
        BleOperateManager ble = BleOperateManager.getInstance();
        ble.init(context);
        ble.startCommand();
        await(ble::isConnected);
        // what ConnStatusService asks once linked: the watch's serial, time and device info (its product type)
        ble.readValue();
        ble.syncDeviceTime();
        ble.getDeviceInfo();
        await(() -> ble.getProductType() != 0);
        return watch;
    }

    /** Runs the main looper (its clock in step) while the app's request queue and downloads work on their own threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
