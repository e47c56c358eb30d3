/*
 * Drives the scanner dialog under Robolectric with a shadow Bluetooth adapter. One bonded device
 * and one device found by the shadow LE scanner are set up before the dialog is shown, so the
 * dialog's first scan can see both. The test then lays the device list out by hand and reads names
 * from its rows. It clicks the scanned row and checks three things: the callback got that same
 * device object, the presenter stopped scanning, and the shadow scanner holds no active scan.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.realsil.sdk.core.bluetooth.scanner.ExtendedBluetoothDevice;
import com.realsil.sdk.support.scanner.ScannerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The Realtek scanner dialog lists the paired watch and what a BLE scan finds, and hands the pick back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerTest {

    @Test
    public void dialogListsPairedAndScannedDevicesAndReturnsThePick() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the dialog exists, so both Bluetooth permissions are already held when
        // the dialog starts scanning.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        // Marked enabled so the dialog finds Bluetooth switched on.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice paired = adapter.getRemoteDevice("C0:FF:EE:00:00:01");
        shadowOf(paired).setName("Old watch");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        BluetoothDevice advertising = adapter.getRemoteDevice("C0:FF:EE:00:00:02");
        shadowOf(advertising).setName("New watch");
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // The result is queued on the shadow scanner before the dialog starts its scan.
        scanner.addScanResult(new ScanResult(advertising, null, -58, 0));

        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<ExtendedBluetoothDevice> picked = new AtomicReference<>();
        // The listener stores whatever device the dialog hands back, so the pick can be compared
        // by identity later.
        ScannerDialogFragment dialog = ScannerDialogFragment.getInstance(null, picked::set);
        dialog.show(page.getSupportFragmentManager(), ScannerDialogFragment.TAG);
        // Idling runs the fragment transaction and the dialog's start-up, after which scanning
        // must be under way.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.presenter.isScanning());
        RecyclerView list = dialog.dialog.findViewById(com.realsil.sdk.support.R.id.devices_list);
        // The list is measured and laid out at 480 by 1600 by hand so the adapter binds its rows;
        // without this, findViewHolderForAdapterPosition returns null for positions 1 and 3.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // paired header, the paired watch, available header, the scanned watch
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Old watch", name(list, 1));
        assertEquals("New watch", name(list, 3));

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(advertising, picked.get().device);
        assertFalse(dialog.presenter.isScanning());
        // An empty active-scan list shows the scan was stopped at the scanner itself, not only
        // flagged in the presenter.
        assertTrue(scanner.getActiveScans().isEmpty());
    }

    /**
     * Reads the name text of a bound row; the position must already be laid out, or the holder is
     * null and this throws.
     */
    private static String name(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(com.realsil.sdk.support.R.id.textview_name)).getText().toString();
    }
}
