package net.quavorix.timeboat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bonlala.widget.view.StringScrollPicker;
import com.bonlala.widget.view.SwitchButton;
import com.fenvevel.blalable.BleOperateManager;
import com.imlaidian.utilslibrary.UtilsApplication;

import net.quavorix.timeboat.data.bean.ContactsBean;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.ui.activity.AudioPairingActivity;
import net.quavorix.timeboat.ui.activity.ContactsActivity;
import net.quavorix.timeboat.ui.activity.HandLightActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The screens of the device tab, each reading and setting its value on the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UtilsApplication.class)
public class DeviceTest {
    private static final String MAC = "C0:FF:EE:12:34:56";
    private final BleOperateManager ble = BleOperateManager.getInstance();
    private WatchStandIn watch;

    /** What the app's link service does: the saved watch reconnected, then its serial and device info read. */
    @Before
    public void joinWatch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        watch = WatchStandIn.attach(app, MAC);
        ble.init(app);
        ble.startCommand();
        await(ble::isConnected);
        ble.readValue();
        ble.getDeviceInfo();
        await(() -> !"default".equals(ble.getSerialNumber()) && ble.getSupportFunctions() != null);
    }

    @After
    public void leaveWatch() {
        ble.onDestroy();
    }

    @Test
    public void contactTypedIsStoredAndSentWithoutDroppingAnother() throws Exception {
        ContactsBean dad = new ContactsBean();
        dad.setName("Dad");
        dad.setPhone("5550001");
        dad.setCheck(true);
        dad.saveOrUpdate();
        ContactsActivity screen = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.contact_edit_name_et);
        EditText phone = screen.findViewById(R.id.contact_edit_phone_et);
        name.setText("Mum");
        screen.findViewById(R.id.contact_edit_send).performClick();
        idle(1);
        assertEquals("an empty phone is not sent", "", watch.contactName());

        phone.setText("555-1234");
        screen.findViewById(R.id.contact_edit_send).performClick();
        await(() -> "Mum".equals(watch.contactName()) && stored("Mum").isCheck());
        assertEquals("5551234", watch.contactNumber());
        assertEquals(1, watch.contactState());
        assertFalse(stored("Dad").isCheck());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.contacts_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void handLightReadsAndSetsTheWatch() throws Exception {
        HandLightActivity screen = Robolectric.buildActivity(HandLightActivity.class).setup().get();
        TextView time = screen.findViewById(R.id.handLightTimeTv);
        await(() -> "10".equals(time.getText().toString()));
        assertTrue(((SwitchCompat) screen.findViewById(R.id.handLightSwitch)).isChecked());
        screen.findViewById(R.id.handLightTimeLayout).performClick();
        StringScrollPicker hours = ShadowDialog.getLatestDialog().findViewById(R.id.hourPicker);
        assertArrayEquals(new String[]{"05", "10", "15", "20", "30"}, hours.getDisplayedValues());
        hours.setValue(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.timeSelectConfirmTv).performClick();
        assertEquals("20", time.getText().toString());
        screen.findViewById(R.id.title_bar_right).performClick();
        await(() -> watch.handLight()[1] == 20 && screen.isFinishing());

        // Unlinked, a save is refused at once instead of waiting for a reply that cannot come.
        HandLightActivity again = Robolectric.buildActivity(HandLightActivity.class).setup().get();
        ble.disconnect();
        await(() -> !ble.isConnected());
        again.findViewById(R.id.title_bar_right).performClick();
        assertEquals(again.getString(R.string.toast_set_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void audioPairingSetsTheWatchAndRevertsAfterItsTimeout() throws Exception {
        AudioPairingActivity screen = Robolectric.buildActivity(AudioPairingActivity.class).setup().get();
        idle(1);
        RecyclerView list = screen.findViewById(R.id.alarmRecyclerView);
        SwitchButton row = list.getChildAt(0).findViewById(R.id.itemRemindSwitch);
        assertFalse(row.isChecked());
        press(row);
        await(() -> watch.audioPairing() && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(row.isChecked());

        // With no link the watch never answers: after 6 s the row goes back and the failure is shown.
        ble.disconnect();
        await(() -> !ble.isConnected());
        press(row);
        assertFalse(row.isChecked());
        idle(7);
        assertTrue(((SwitchButton) list.getChildAt(0).findViewById(R.id.itemRemindSwitch)).isChecked());
        assertTrue(watch.audioPairing());
        assertEquals(screen.getString(R.string.toast_set_failed), ShadowToast.getTextOfLatestToast());
    }

    private static ContactsBean stored(String name) {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper while the app's request queue works on its own thread, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
