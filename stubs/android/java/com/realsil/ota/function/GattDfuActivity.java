// Stand-in for the Realtek OTA screen (not served). The transfer itself is done by Realtek's DFU core, a
// device-side engine not available here: this screen shows what it was given (title, device, firmware
// file and its size) and says the update cannot run without that core.
package com.realsil.ota.function;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.realsil.sdk.dfu.support.settings.BinParametersSettingsHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GattDfuActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FILE_PATH = "filePath";
    public static final String EXTRA_DEVICE_NAME = "deviceName";
    public static final String EXTRA_DEVICE_ADDRESS = "deviceAddress";
    public static final String EXTRA_BLUETOOTH_DEVICE = "BluetoothDevice";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        String deviceName = getIntent().getStringExtra(EXTRA_DEVICE_NAME);
        String deviceAddress = getIntent().getStringExtra(EXTRA_DEVICE_ADDRESS);
        BluetoothDevice device = getIntent().getParcelableExtra(EXTRA_BLUETOOTH_DEVICE);
        if (title != null) setTitle(title);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        addLine(layout, title);
        addLine(layout, "Device: " + deviceName + " (" + (device != null ? device.getAddress() : deviceAddress) + ")");
        addLine(layout, "Firmware: " + filePath + " - " + describeFile(filePath));
        addLine(layout, "The update cannot run: the Realtek DFU core is not part of this build.");
        setContentView(layout);
    }

    private void addLine(LinearLayout layout, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        layout.addView(view);
    }

    private String describeFile(String path) {
        if (path == null) return "no file given";
        if (BinParametersSettingsHelper.getInstance().isFileType()) {
            try (InputStream in = getAssets().open(path)) {
                long size = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) size += n;
                return "app asset, " + size + " bytes";
            } catch (IOException e) {
                return "app asset not found";
            }
        }
        File file = new File(path);
        return file.isFile() ? file.length() + " bytes" : "file not found";
    }
}
